/*
 * Adjusts the parent callback for plain requests: three codes become errors and 200 becomes
 * success before the parent's handling.
 */
package com.valletro.fq.stub.mvp;

/**
 * The callback the presenters and dialogs subscribe with: NewSocketSubscriberCallBack's handling
 * of ResponseModel codes (0 success, token expiry, update, transport errors), except that the
 * room socket's codes 1, 501 and 502 are plain errors here (GoldMallActivity reads 501 as too
 * little gold), and code 200 is success too: ApiService reads some paths both through this
 * callback and through LiveData, which takes 200 as success (newUserPackList, checkfirstpay,
 * createroom).
 */
public abstract class NewSubscriberCallBack<T> extends NewSocketSubscriberCallBack<T> {

    @Override
    public void onNext(ResponseModel<T> t) {
        // For example, code 501 calls onError(501, desc) and returns, so the parent never sees it.
        if (t.code == 1 || t.code == 501 || t.code == 502) {
            onError(t.code, t.desc);
            return;
        }
        if (t.code == 200) {
            onSuccess(t.data);
            return;
        }
        // Every other code, including 0, gets the parent's handling.
        super.onNext(t);
    }
}
