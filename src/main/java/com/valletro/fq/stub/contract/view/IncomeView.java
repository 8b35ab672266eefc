/*
 * Declares one callback through which parsed income data reaches the screen.
 */
package com.valletro.fq.stub.contract.view;

import com.valletro.fq.stub.entity.IncomeData;
import com.valletro.fq.stub.mvp.IView;

/**
 * View of the income details screen, fed by IncomePresenterImpl.
 */
public interface IncomeView extends IView {

    void onIncomeLoaded(IncomeData data);
}
