package com.valletro.fq.mine.view2;

import com.valletro.fq.stub.entity.ChargeBean;
import com.valletro.fq.stub.entity.PayBean;
import com.valletro.fq.stub.entity.RecordListBean;
import com.valletro.fq.stub.entity.WalletBean;
import com.valletro.fq.stub.entity.WalletRecord;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

/**
 * View contracts for wallet and payment screens.
 */
public class WalletViews {
    public interface WalletRecordView extends IView {
        /**
         * hasMore tells whether more pages follow; both methods take it.
         */
        void showRecords(List<WalletRecord> list, boolean hasMore);

        void showMoreRecords(List<WalletRecord> list, boolean hasMore);
    }

    public interface RecordListView extends IView {
        void showRecordList(RecordListBean bean);
    }

    public interface WalletView extends IView {
        void showWallet(WalletBean bean);

        void showWalletUpdate(WalletBean bean);
    }

    public interface WalletBalanceView extends IView {
        void showWallet(WalletBean bean);

        void showMessage(String message);
    }

    /**
     * Adds nothing, so it is only the balance view under a name of its own.
     */
    public interface PayMethodView extends WalletBalanceView {

    }

    /**
     * A pay screen also gets the balance callbacks; each pay channel's order arrives through its own
     * callback, most with a PayBean.
     */
    public interface PayView extends WalletBalanceView {
        void showCharge(ChargeBean bean);

        void showUnifyPayOrder(PayBean bean);

        void showPayStatus(PayBean bean);

        void showAlipayOrder(String orderInfo);

        void showPayOrder(PayBean bean);

        void showBankOrder(PayBean bean);

        void showNowPayOrder(PayBean bean);
    }
}
