// Stand-in for the QQ SDK (com.tencent.tauth.IUiListener): result listener of QQ login and share.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
