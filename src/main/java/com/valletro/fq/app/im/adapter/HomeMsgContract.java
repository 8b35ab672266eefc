/*
 * Declares the view callbacks a home-message screen receives: a SayHelloBean result and an integer
 * count.
 */
package com.valletro.fq.app.im.adapter;

import com.valletro.fq.stub.entity.SayHelloBean;
import com.valletro.fq.stub.mvp.IView;

public class HomeMsgContract {


    public interface HomeMsgView extends IView {
        void showSayHello(SayHelloBean bean);

        void showCount(int count);
    }
}
