/*
 * Wraps one view interface whose single callback receives the loaded NobilityBean.
 */
package com.valletro.fq.stub.contract;

import com.valletro.fq.stub.entity.NobilityBean;
import com.valletro.fq.stub.mvp.IView;

/**
 * Contract for the nobility screen served by NobilityPresenterImpl.
 */
public class NobilityContract {

    public interface NobilityView extends IView {

        void onNobilityLoaded(NobilityBean bean);
    }
}
