/*
 * Wraps one view with two callbacks, one for VipPayInitData and one for VipPayRespData, each
 * delivered as its own entity type.
 */
package com.valletro.fq.stub.contract;

import com.valletro.fq.stub.entity.vip.VipPayInitData;
import com.valletro.fq.stub.entity.vip.VipPayRespData;
import com.valletro.fq.stub.mvp.IView;

/**
 * Contract for buying VIP (BuyVipActivity and VipPayDialog), served by VipPresenterImpl.
 */
public class VipContract {

    public interface VipPayView extends IView {

        void onVipPayInitLoaded(VipPayInitData vipPayInitData);

        void onVipPayRespLoaded(VipPayRespData vipPayRespData);
    }
}
