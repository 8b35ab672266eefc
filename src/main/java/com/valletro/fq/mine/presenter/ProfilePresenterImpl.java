/*
 * Sends the profile, relationship, account, phone and dress-up requests of the mine module and
 * routes each reply to view callbacks held in fields. Each request method builds one call, passes
 * it through the inherited transformer(), registers it with addSubscription, and handles the reply
 * in an anonymous NewSubscriberCallBack whose onSuccess and onError forward to the view fields
 * serving that request. The view fields are the shared state: several requests report to the same
 * view, and a view that is null when the reply arrives gets nothing. onDestroy clears every view
 * field before handing over to the base class, so a reply arriving after that reaches no view.
 */
package com.valletro.fq.mine.presenter;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.core.utils.ApplicationUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.view2.ProfileViews;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.AppDataBean;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.BlackUserData;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.CustomerServiceBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.ProfileGiftWallBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.entity.VisitorBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.DeviceInfoUtil;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;

import java.util.List;

/**
 * Inherits getApi, transformer, addSubscription, TAG and the onDestroy lifecycle hook from
 * BasePresenter; each request below uses getApi(ApiService.class, 1) except loadAppData and
 * loadCountryCodes, which obtain the service through RetrofitClient.getServiceForUrl with the same
 * arguments.
 */
public class ProfilePresenterImpl extends BasePresenter {
    /**
     * Receives loadProfile results alongside userView; both get the same ProfileBean or the same
     * error.
     */
    private ProfileViews.ProfileView profileView;
    /**
     * Second receiver of loadProfile results and the only receiver of loadCustomerService results.
     */
    private ProfileViews.ProfileLevelView userView;
    /**
     * Told of follow results from careUser and of block state from addBlock (true) and delBlock
     * (false), and receives the errors of all three.
     */
    private ProfileViews.ProfileExtView relationView;
    /**
     * Receives follow and fan list pages from loadFollowFan and, through careUser, the follow type
     * after a follow change.
     */
    private ProfileViews.FollowFanView followFanView;
    /**
     * Receives loadAppData results and errors only.
     */
    private ProfileViews.AppDataView appDataView;
    /**
     * Receives visitor pages from loadVisitors and the follow type from careUser.
     */
    private ProfileViews.VisitorView visitorView;
    /**
     * Shared by sendCode(String), verifyMobile, changeMobile, bindPhone, login and
     * loadCountryCodes; all six send their errors to the same onError.
     */
    private ProfileViews.UserDetailView actionView;
    /**
     * Receives loadGiftWall results and errors.
     */
    private ProfileViews.GiftWallView giftWallView;
    /**
     * Shared by eight dress-up and shop requests; each forwards its raw error to the same onError,
     * so the callback alone does not say which request failed.
     */
    private ProfileViews.AttireView attireView;
    /**
     * Receives loadBlackList pages and errors.
     */
    private ProfileViews.BlackListView blackListView;
    /**
     * Receives cancelUser results and the replies of sendCode(String, String).
     */
    private ProfileViews.ResultView cancelUserView;
    private ProfileViews.EmptyView extraView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Views are cleared before super.onDestroy runs, so a reply still in flight finds null
        // fields and the null check in each callback turns it into a no-op.
        profileView = null;
        userView = null;
        relationView = null;
        followFanView = null;
        visitorView = null;
        actionView = null;
        giftWallView = null;
        appDataView = null;
        attireView = null;
        blackListView = null;
        cancelUserView = null;
        extraView = null;
        super.onDestroy(owner);
    }

    /**
     * Chooses the isvisit flag and then requests the user's info; the flag starts at "1" and keeps
     * that value when no user is logged in or the logged-in uid is empty.
     */
    public void loadProfile(String uid) {
        String isvisit = "1";
        if (UserManager.getUser() != null && !TextUtils.isEmpty(UserManager.getUser().getUid())) {
            // Viewing one's own profile sends "0" whatever the level; for example uid "42" with
            // logged-in uid "42" gives "0".
            if (UserManager.getUser().getUid().equals(uid)) {
                isvisit = "0";
            } else if (UserManager.getUser().getDuke_id() >= 7) {
                // Reached only for another user's profile at duke_id 7 or above; for example
                // duke_id 8 with state_visit 0 still sends "1".
                LogUtils.print(TAG, "防问隐身，个人页面请求人员信息:getDukeId:" + UserManager.getUser().getDuke_id() + " >=7  isvisit = \"0\"！userID：" + UserManager.getUser().getUid());
                // 7级及以上用户：开启隐身访问（state_visit == 1）时传 "0"
                isvisit = UserManager.getUserInfo().getState_visit() == 1 ? "0" : "1";
            } else {
                // Another user's profile with duke_id below 7, for example 6, keeps the default
                // "1"; only the log line runs in this branch.
                LogUtils.print(TAG, "防问隐身，个人页面请求人员信息:getDukeId:" + UserManager.getUser().getDuke_id() + " <7  isvisit = \"1\"！userID：" + UserManager.getUser().getUid());
            }
        }
        // The uid is sent together with a signature computed from it by TokenUtils and with the
        // chosen isvisit flag.
        addSubscription(getApi(ApiService.class, 1)
                .getUserInfo(uid, TokenUtils.getSignatureWithSuffix(uid),isvisit)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<ProfileBean>() {
                    // NewSubscriberCallBack splits the reply into onSuccess with the typed body
                    // and onError with a code and message; every request below follows this
                    // pattern.
                    @Override
                    protected void onSuccess(ProfileBean profileBean) {
                        handleProfile(profileBean);
                    }

                    // Both profile views get the same bean; each is null-checked on its own, so
                    // one may be absent while the other still updates.
                    protected void handleProfile(ProfileBean profileBean) {
                        if (profileView != null) {
                            profileView.showProfile(profileBean);
                        }
                        if (userView != null) {
                            userView.showProfile(profileBean);
                        }
                    }

                    // Errors reach the same two views with the server code and message unchanged.
                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (profileView != null) {
                            profileView.onError(code, errorMessage);
                        }
                        if (userView != null) {
                            userView.onError(code, errorMessage);
                        }
                    }
                }));
    }


    /**
     * Sends a follow ("1") or unfollow ("2") request for the user.
     */
    public void careUser(String uid, final String type) {
        // The type is sent to the server unchanged; up to three views that may show follow state
        // are notified of the outcome.
        addSubscription(getApi(ApiService.class, 1)
                .careUser(uid, type)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        handleCareUser(s);
                    }

                    // The server reply is ignored; every present view is shown the caller's own
                    // type, captured as final, not the returned message.
                    protected void handleCareUser(String msg) {
                        if (relationView != null) {
                            relationView.showCareResult(type);
                        }
                        if (followFanView != null) {
                            followFanView.showCareResult(type);
                        }
                        if (visitorView != null) {
                            visitorView.showCareResult(type);
                        }
                    }

                    // Each non-null view among the three receives the same code and message.
                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (relationView != null) {
                            relationView.onError(code, errorMessage);
                        }
                        if (followFanView != null) {
                            followFanView.onError(code, errorMessage);
                        }
                        if (visitorView != null) {
                            visitorView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * 拉黑
     *
     * @param uid
     */
    public void addBlock(String uid) {
        // On success the relation view is told the user is now blocked (true); no other view
        // is updated.
        addSubscription(getApi(ApiService.class, 1)
                .addBlock(uid)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        handleAddBlock(s);
                    }

                    protected void handleAddBlock(String msg) {
                        if (relationView != null) {
                            relationView.showBlockResult(true);
                        }
                    }

                    // Failure reaches only the relation view, with the server code and message
                    // unchanged.
                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (relationView != null) {
                            relationView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    // 获取 专属客服
    public void loadCustomerService() {
        // Success and failure both go to the level view: the returned id feeds showCustomerService, and
        // on error the code and message go to showCustomerServiceError rather than onError.
        addSubscription(getApi(ApiService.class, 1)
                .getCustomerService()
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<CustomerServiceBean>() {
                    @Override
                    protected void onSuccess(CustomerServiceBean customerServiceBean) {
                        handleCustomerService(customerServiceBean);
                    }

                    // Only the id is taken from the bean and passed on, not the whole bean.
                    protected void handleCustomerService(CustomerServiceBean sserviceBean) {
                        if (userView != null) {
                            userView.showCustomerService(sserviceBean.getId());
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (userView != null) {
                            userView.showCustomerServiceError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * 取消拉黑
     *
     * @param uid
     */
    public void delBlock(String uid) {
        // The mirror of addBlock; on success the relation view is told false.
        addSubscription(getApi(ApiService.class, 1).delBlock(uid)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        handleDelBlock(s);
                    }

                    protected void handleDelBlock(String msg) {
                        if (relationView != null) {
                            relationView.showBlockResult(false);
                        }
                    }

                    // Errors keep the server code, as in addBlock; only the boolean on success
                    // differs between the two methods.
                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (relationView != null) {
                            relationView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The page is captured as final so the error callback can use it.
     */
    public void loadFollowFan(String type, final int page) {
        // type and page go to getCareUserList unchanged; page 1 is the value treated as a refresh
        // in onError below.
        addSubscription(getApi(ApiService.class, 1).getCareUserList(type, page)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<FollowFanBean>() {
                    @Override
                    protected void onSuccess(FollowFanBean followFanBean) {
                        handleFollowFan(followFanBean);
                    }

                    // The whole FollowFanBean is passed on; success does not use page at all.
                    protected void handleFollowFan(FollowFanBean followFanBean) {
                        if (followFanView != null) {
                            followFanView.showFollowFan(followFanBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (followFanView != null) {
                            // On error the raw server code is dropped and replaced by the load
                            // kind: 1 when page is 1 (a refresh), otherwise 2 (a load-more). For
                            // example, page 0 or 3 both report 2.
                            followFanView.onError(
                                    page != 1 ? 2 : 1, errorMessage);
                        }
                    }
                }));
    }

    public void loadAppData() {
        // Builds the service through RetrofitClient.getServiceForUrl rather than getApi; the
        // result and error go only to appDataView.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).getAppData()
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<AppDataBean>() {
                    @Override
                    protected void onSuccess(AppDataBean appDataBean) {
                        handleAppData(appDataBean);
                    }

                    protected void handleAppData(AppDataBean datas) {
                        if (appDataView != null) {
                            appDataView.showAppData(datas);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (appDataView != null) {
                            appDataView.onError(errorCode, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Loads the given page of visitors.
     */
    public void loadVisitors(final int page) {
        // The page number is the only parameter; success passes the whole VisitorBean to
        // visitorView without looking at page.
        addSubscription(getApi(ApiService.class, 1).getVisitorList(page)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<VisitorBean>() {
                    @Override
                    protected void onSuccess(VisitorBean visitorBean) {
                        handleVisitor(visitorBean);
                    }

                    protected void handleVisitor(VisitorBean visitorBean) {
                        if (visitorView != null) {
                            visitorView.showVisitor(visitorBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (visitorView != null) {
                            // As in loadFollowFan, the error reports the load kind (1 when page is
                            // 1, otherwise 2) in place of the server code, so the view knows which
                            // load failed.
                            visitorView.onError(
                                    page != 1 ? 2 : 1, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The SMS type is fixed at "2" here; sendCode(String, String) calls the same endpoint with a
     * value chosen by the caller.
     */
    public void sendCode(String phone) {
        // The reply is typed as Object and handed to the view as is; this overload reports to
        // actionView, while the two-argument overload reports to cancelUserView.
        addSubscription(getApi(ApiService.class, 1)
                .sendcode(phone, "2")
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (actionView != null) {
                            actionView.showSendCodeResult(data);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (actionView != null) {
                            actionView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Verifies the SMS code for a mobile number and routes the result to showVerifyMobileResult on
     * the action view.
     */
    public void verifyMobile(String mobile, String code) {
        addSubscription(getApi(ApiService.class, 1)
                .verifyMobile(mobile, code)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (actionView != null) {
                            actionView.showVerifyMobileResult(o);
                        }
                    }

                    // Errors share actionView.onError with the other phone and login requests, so
                    // the code and message are all the view has to tell them apart.
                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (actionView != null) {
                            actionView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The success result is tagged with code 0 so the action view can tell it apart from
     * bindPhone, which uses 1.
     */
    public void changeMobile(String mobile, String code) {
        addSubscription(getApi(ApiService.class, 1)
                .changeMobile(mobile, code)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (actionView != null) {
                            // The reply object is passed through as is; only the tag 0 marks it as
                            // a mobile change.
                            actionView.showResultWithCode(o, 0);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (actionView != null) {
                            actionView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Uses the same result method as changeMobile, tagged with code 1.
     */
    public void bindPhone(String phone, int isGetui, String gyToken, String gyUid, String code) {
        // All five arguments, including isGetui, gyToken and gyUid, are sent as given; none is
        // checked here.
        addSubscription(getApi(ApiService.class, 1)
                .bindphone(phone, isGetui, gyToken, gyUid, code)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (actionView != null) {
                            actionView.showResultWithCode(o, 1);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (actionView != null) {
                            actionView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The password is Base64-encoded with the platform default charset before it is sent.
     * DEFAULT flags add line breaks, so longer payloads contain newlines.
     */
    public void login(int type, String thirdId, String phone, String code, String pwd) {
        // A null pwd argument fails here before any request is made.
        String base64Data = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
        // deviceId starts empty so a failure in DeviceInfoUtil still leaves a value to send.
        String deviceId = "";
        try {
            // Any exception while reading the device info is swallowed and login goes ahead with
            // the empty deviceId.
            deviceId = new DeviceInfoUtil().getDeviceInfo(ApplicationUtils.getApplication());
        } catch (Exception e) {
        }
        // The encoded password is sent in place of pwd, with type, thirdId, phone and code
        // unchanged.
        addSubscription(getApi(ApiService.class, 1)
                .login(type, thirdId, phone, code, base64Data, deviceId)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean userBean) {
                        handleLogin(userBean);
                    }

                    // The UserBean goes straight to showLoginResult; nothing is stored by this
                    // presenter.
                    protected void handleLogin(UserBean tags) {
                        if (actionView != null) {
                            actionView.showLoginResult(tags);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (actionView != null) {
                            actionView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadAttireTypes() {
        // Takes no arguments; the returned list, empty or not, is handed to showAttireTypes as is.
        addSubscription(getApi(ApiService.class, 1)
                .getAttireType()
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<List<AttireTypeBean>>() {
                    @Override
                    protected void onSuccess(List<AttireTypeBean> attirs) {
                        handleAttireTypes(attirs);
                    }

                    protected void handleAttireTypes(List<AttireTypeBean> attires) {
                        if (attireView != null) {
                            attireView.showAttireTypes(attires);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        // Attire errors keep the server code unchanged, unlike the paged follow
                        // and visitor lists, which replace it with 1 or 2.
                        if (attireView != null) {
                            attireView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadShopMall(int type) {
        // type is the only parameter of getNewAttireList; the list is handed to showShopMallList
        // unchanged.
        addSubscription(getApi(ApiService.class, 1)
                .getNewAttireList(type)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<List<ShopMallListBean>>() {
                    @Override
                    protected void onSuccess(List<ShopMallListBean> shopMallBean) {
                        handleShopMall(shopMallBean);
                    }

                    protected void handleShopMall(List<ShopMallListBean> datas) {
                        if (attireView != null) {
                            attireView.showShopMallList(datas);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (attireView != null) {
                            attireView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * The returned string goes to the attire view as the purchase result.
     */
    public void buyAttire(int attireId, String longtime) {
        // attireId and longtime are sent unchanged; longtime stays a string and is not parsed
        // here.
        addSubscription(getApi(ApiService.class, 1)
                .buyAttire(attireId, longtime)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        handleBuyAttire(s);
                    }

                    protected void handleBuyAttire(String message) {
                        if (attireView != null) {
                            attireView.showBuyAttireResult(message);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (attireView != null) {
                            attireView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadDressUpList(int type) {
        // Same shape as loadShopMall but calls getAttireList and reports through showDressUpList;
        // both share attireView and its onError.
        addSubscription(getApi(ApiService.class, 1)
                .getAttireList(type)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<List<DressUpListBean>>() {
                    @Override
                    protected void onSuccess(List<DressUpListBean> tags) {
                        handleDressUpList(tags);
                    }

                    protected void handleDressUpList(List<DressUpListBean> attires) {
                        if (attireView != null) {
                            attireView.showDressUpList(attires);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (attireView != null) {
                            attireView.onError(code, errorMessage);
                        }
                    }
                }));
    }


    public void loadGiftInfo() {
        // Calls getNewUserPackList, yet the result lands on the attire view through showGiftInfo.
        addSubscription(getApi(ApiService.class, 1)
                .getNewUserPackList()
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<GiftInfoBean>() {
                    @Override
                    protected void onSuccess(GiftInfoBean giftInfoBean) {
                        handleGiftInfo(giftInfoBean);
                    }

                    protected void handleGiftInfo(GiftInfoBean giftInfoBean) {
                        if (attireView != null) {
                            attireView.showGiftInfo(giftInfoBean);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (attireView != null) {
                            attireView.onError(code, errorMessage);
                        }
                    }
                }));
    }


    public void setAttire(String attireId, String pid) {
        // The server's success string is shown as a tip through showTip, unlike buyAttire, which
        // uses a dedicated result method.
        addSubscription(getApi(ApiService.class, 1)
                .setAttire(attireId, pid)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        handleSetAttire(s);
                    }

                    protected void handleSetAttire(String msg) {
                        if (attireView != null) {
                            attireView.showTip(msg);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (attireView != null) {
                            attireView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    public void loadAttireInit() {
        // Takes no arguments; the AttirInitBean goes to showAttireInit and errors to the shared
        // attire onError.
        addSubscription(getApi(ApiService.class, 1)
                .getAttireInit()
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<AttirInitBean>() {
                    @Override
                    protected void onSuccess(AttirInitBean attirBean) {
                        handleAttireInit(attirBean);
                    }

                    protected void handleAttireInit(AttirInitBean attirs) {
                        if (attireView != null) {
                            attireView.showAttireInit(attirs);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (attireView != null) {
                            attireView.onError(errorCode, errorMessage);
                        }
                    }
                }));
    }

    public void loadFirstCharge() {
        // Calls checkFirstPay and routes its FirstChargeData to the attire view, so first-charge
        // state shares a view and an error path with the dress-up requests.
        addSubscription(getApi(ApiService.class, 1)
                .checkFirstPay()
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<FirstChargeData>() {
                    @Override
                    protected void onSuccess(FirstChargeData firstChargeData) {
                        handleFirstCharge(firstChargeData);
                    }

                    protected void handleFirstCharge(FirstChargeData data) {
                        if (attireView != null) {
                            attireView.showFirstCharge(data);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (attireView != null) {
                            attireView.onError(errorCode, errorMessage);
                        }
                    }
                }));
    }

    public void loadBlackList(int page) {
        // Unlike loadFollowFan and loadVisitors, page is not captured and errors keep the server
        // code, so the view cannot tell a refresh failure from a load-more failure by code.
        addSubscription(getApi(ApiService.class, 1)
                .getUserBlackList(page)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<BlackUserData>() {
                    @Override
                    protected void onSuccess(BlackUserData blackUserData) {
                        handleBlackList(blackUserData);
                    }

                    protected void handleBlackList(BlackUserData blackUserData) {
                        if (blackListView != null) {
                            blackListView.showBlackList(blackUserData);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMessage) {
                        if (blackListView != null) {
                            blackListView.onError(errorCode, errorMessage);
                        }
                    }
                }));
    }


    public void cancelUser(final int type, String phone, String code) {
        // type is captured as final and handed back to showCancelUserResult on success; the reply
        // object itself is not used.
        addSubscription(getApi(ApiService.class, 1).cancelUser(type, phone, code)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object d) {
                        if (cancelUserView != null) {
                            cancelUserView.showCancelUserResult(type);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (cancelUserView != null) {
                            cancelUserView.onError(code, errorMessage);
                        }
                    }
                }));
    }

    /**
     * Uses the same endpoint as sendCode(String), but with an SMS type chosen by the caller, and
     * delivers the result to the cancel-user view instead.
     */
    public void sendCode(String phone, String smsType) {
        // Errors go to cancelUserView.onError, so this request and cancelUser share one error
        // path.
        addSubscription(getApi(ApiService.class, 1).sendcode(phone, smsType)
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object var) {
                        if (cancelUserView != null) {
                            cancelUserView.showSendCodeResult(var);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (cancelUserView != null) {
                            cancelUserView.onError(code, errorMessage);
                        }
                    }
                }));
    }


    public void loadGiftWall(String uid ) {
        // uid is the only parameter; the list reaches giftWallView unchanged and errors keep the
        // server code.
        addSubscription(getApi(ApiService.class, 1)
                .getProfileGiftWall(uid )
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<List<ProfileGiftWallBean>>() {
                    @Override
                    protected void onSuccess(List<ProfileGiftWallBean> profileBean) {
                        handleGiftWall(profileBean );
                    }

                    protected void handleGiftWall(List<ProfileGiftWallBean> giftWallBeans) {
                        if (giftWallView != null) {
                            giftWallView.showGiftWall(giftWallBeans);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (giftWallView != null) {
                            giftWallView.onError(code, errorMessage);
                        }
                    }
                }));
    }


    /**
     * 获取国家码
     */
    public void loadCountryCodes() {
        // Like loadAppData, builds the service through RetrofitClient.getServiceForUrl; the list
        // goes to actionView, which also takes login and phone results, and errors share its
        // onError.
        addSubscription(RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1).getCountryCode()
                .compose(this.transformer())
                .subscribe(new NewSubscriberCallBack<List<CountryCodeBean>>() {
                    @Override
                    protected void onSuccess(List<CountryCodeBean> viewBean) {
                        handleCountryCodes(viewBean);
                    }

                    protected void handleCountryCodes(List<CountryCodeBean> mCodeBeans) {
                        if (actionView != null) {
                            actionView.showCountryCodes(mCodeBeans);
                        }
                    }

                    @Override
                    protected void onError(int code, String errorMessage) {
                        if (actionView != null) {
                            actionView.onError(code, errorMessage);
                        }
                    }
                }));
    }

}
