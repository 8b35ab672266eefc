/*
 * Minimal view contract that presenters call for progress display and error reports.
 */
package com.valletro.fq.stub.mvp;

public interface IView {
    void showProgress();
    void hideProgress();
    void onError(int code, String msg);
}
