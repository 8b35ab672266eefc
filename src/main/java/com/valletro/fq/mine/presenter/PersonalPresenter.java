/*
 * Backs identity verification, the gift ranking wall and guild screens. Each public method sends
 * one ApiService request through transformer(), registers it with addSubscription, and routes the
 * outcome to one of three view fields, which onDestroy clears. Failures reach the view with a
 * fixed number in place of the server's code, marking which request failed. Authentication uses 1
 * for submission and 2 for the result query, and the gift wall uses 1. The guild detail load uses
 * 1, and every other guild request uses 2.
 */
package com.valletro.fq.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.mine.view2.UnionViews;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.AuthenticAtionBean;
import com.valletro.fq.stub.entity.PresentWallBean;
import com.valletro.fq.stub.entity.UnionInfoBean;
import com.valletro.fq.stub.entity.UnionStatusBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;

import java.util.List;

public class PersonalPresenter extends BasePresenter {

    /**
     * Each view field serves one screen family. A method only ever calls the field its callbacks
     * name.
     */
    private UnionViews.AuthView authenticView;
    private UnionViews.PresentWallView presentWallView;
    private UnionViews.UnionView unionView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Nulling these before super.onDestroy makes callbacks that guard with a null check skip
        // the UI after teardown.
        authenticView = null;
        presentWallView = null;
        unionView = null;
        super.onDestroy(owner);
    }

    /**
     * name and identity are sent to memberIdentityInit, and the returned bean goes to
     * showAuthentication.
     */
    public void submitAuthentication(String name, String identity) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).memberIdentityInit(name, identity)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<AuthenticAtionBean>() {
                    @Override
                    protected void onSuccess(AuthenticAtionBean data) {
                        authenticView.showAuthentication(data);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (authenticView != null){
                            // The server's code is discarded and replaced by 1. For example, a
                            // server code of 500 still reaches the view as 1, while the same
                            // failure in fetchAuthenticResult arrives as 2.
                            authenticView.onError(1,  msg);
                        }
                    }
                }));
    }


    /**
     * certifyId is passed to queryIdentity, and the untyped result goes to showResult as is.
     */
    public void fetchAuthenticResult(String certifyId) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).queryIdentity(certifyId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (authenticView != null){
                            authenticView.showResult(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (authenticView != null){
                            authenticView.onError(2, msg);
                        }
                    }
                }));
    }

    public void loadPresentWall(String id) {
        // getService is called without the second argument that every other request in this class
        // passes. id is sent unchanged to getGiftRankList.
        addSubscription(RetrofitClient.getInstance().getService(ApiService.class)
                .getGiftRankList(id)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<PresentWallBean>>() {
                    @Override
                    protected void onSuccess(List<PresentWallBean> data) {
                        // There is no null check here, so a success after onDestroy dereferences a
                        // null presentWallView.
                        presentWallView.showPresentWall(data);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (presentWallView != null){
                            // Every gift wall failure reaches the view with the fixed code 1.
                            presentWallView.onError(1, msg);
                        }
                    }
                }));
    }


    /**
     * 加载公会信息
     */
    public void loadUnionInfo(final String guildId) {
        // The guild detail for guildId is fetched. A failure is tagged 1, which separates it from
        // the other guild requests, which use 2.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getGuildDetail(guildId).compose(transformer()).subscribe(new NewSubscriberCallBack<UnionInfoBean>() {

            @Override
            protected void onSuccess(UnionInfoBean data) {
                // This if has no braces, so only the single statement after it is guarded. A
                // second line added beneath it would run even when unionView is null.
                if (unionView != null)
                    unionView.showUnionInfo(data);
            }

            @Override
            protected void onError(int code, String msg) {
                if (unionView != null)
                    unionView.onError(1,msg);
            }
        }));
    }

    public void loadUnionStatus() {
        // No id is passed: getGuildList is called, and its UnionStatusBean result goes to
        // showUnionStatus.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).getGuildList().compose(transformer()).subscribe(new NewSubscriberCallBack<UnionStatusBean>() {
            @Override
            protected void onSuccess(UnionStatusBean data) {
                if (unionView != null)
                    unionView.showUnionStatus(data);
            }

            @Override
            protected void onError(int code, String msg) {
                if (unionView != null)
                    unionView.onError(2, msg);
            }
        }));
    }

    /**
     * Calls guildAdd. The server's message string is passed on as is.
     */
    public void joinUnion(String guildId,String phone,String code) {
        // guildId, phone and code travel together. sendCode below is the only method in this class
        // that requests a code.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).guildAdd(guildId,phone,code)
                .compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                if (unionView != null)
                    unionView.showJoinResult(data);
            }

            @Override
            protected void onError(int code, String msg) {
                if (unionView != null)
                    unionView.onError(2,msg);
            }
        }));
    }

    /**
     * Calls cancelGuild(guildId, id) and passes the returned string to showCancelResult.
     */
    public void cancelUnion(int guildId, int id) {
        // The ids are ints here, while joinUnion takes guildId as a String. Both are passed to
        // cancelGuild unchanged.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).cancelGuild(guildId,id).compose(transformer()).subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String data) {
                if (unionView != null)
                    unionView.showCancelResult(data);
            }

            @Override
            protected void onError(int code, String msg) {
                if (unionView != null)
                    unionView.onError(2,msg);
            }
        }));
    }

    /**
     * Sends an SMS code to the phone number with the fixed SMS type "2", and hands the raw result
     * to unionView.
     */
    public void sendCode(String phone) {
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class,1).sendcode(phone, "2")
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (unionView != null){
                            unionView.showSendCodeResult(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // Failures use code 2, the same tag as joining, cancelling and the status
                        // load. The view cannot tell these failures apart by code alone.
                        if (unionView != null){
                            unionView.onError(2, msg);
                        }
                    }
                }));
    }
}
