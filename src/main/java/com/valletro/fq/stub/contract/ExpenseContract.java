/*
 * Wraps one view interface whose single callback delivers the parsed ExpenseData to the screen.
 */
package com.valletro.fq.stub.contract;

import com.valletro.fq.stub.entity.ExpenseData;
import com.valletro.fq.stub.mvp.IView;

/**
 * Contract for the expense details screen served by ExpensePresenterImpl.
 */
public class ExpenseContract {

    public interface ExpenseView extends IView {

        void onExpenseLoaded(ExpenseData expenseData);
    }
}
