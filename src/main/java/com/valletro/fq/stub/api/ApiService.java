/*
 * Declares the HTTP contract for the app's backend as a Retrofit interface, so no request logic
 * lives here: Retrofit builds each call from the annotations, putting @Query arguments into the
 * URL and @Field arguments into a form-encoded body. Results come back in one of two wrappers, an
 * rx Observable of ResponseModel or a LiveData of ApiResponse around BaseApiResult. Several
 * endpoints are declared twice, once in each style, so a caller can pick the flavour that fits its
 * layer. Methods share no state and the interface imposes no call order. Most paths are relative
 * to the base URL, while those starting with "/" resolve from the host root.
 */
package com.valletro.fq.stub.api;

import androidx.lifecycle.LiveData;

import com.valletro.fq.core.network.response.ApiResponse;
import com.valletro.fq.stub.data.BaseApiResult;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.entity.ActiveBean;
import com.valletro.fq.stub.entity.AddTalkTimesBean;
import com.valletro.fq.stub.entity.AppDataBean;
import com.valletro.fq.stub.entity.AttenDynamicBean;
import com.valletro.fq.stub.entity.AttirInitBean;
import com.valletro.fq.stub.entity.AttireTypeBean;
import com.valletro.fq.stub.entity.AuthenticAtionBean;
import com.valletro.fq.stub.entity.BlackUserData;
import com.valletro.fq.stub.entity.BlacklistBean;
import com.valletro.fq.stub.entity.BoxGiftResultsBean;
import com.valletro.fq.stub.entity.BoxJackPotBean;
import com.valletro.fq.stub.entity.BoxRankBean;
import com.valletro.fq.stub.entity.BoxRulesBean;
import com.valletro.fq.stub.entity.ChargeBean;
import com.valletro.fq.stub.entity.CountryCodeBean;
import com.valletro.fq.stub.entity.CustomMsgBean;
import com.valletro.fq.stub.entity.CustomerServiceBean;
import com.valletro.fq.stub.entity.DressUpListBean;
import com.valletro.fq.stub.entity.DynamicDetailReplylistBean;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.DynamicMsgBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.EggRanKingBean;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.stub.entity.EnableChatBean;
import com.valletro.fq.stub.entity.ExpenseData;
import com.valletro.fq.stub.entity.FansRankBean;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.FollowFanBean;
import com.valletro.fq.stub.entity.GetTalkTimesBean;
import com.valletro.fq.stub.entity.GiftInfoBean;
import com.valletro.fq.stub.entity.HomeCreatRoomBean;
import com.valletro.fq.stub.entity.HomeHallBean;
import com.valletro.fq.stub.entity.HomeSearchBean;
import com.valletro.fq.stub.entity.HomeSearchContentBean;
import com.valletro.fq.stub.entity.HomeTypeListBean;
import com.valletro.fq.stub.entity.IncomeData;
import com.valletro.fq.stub.entity.IsJoinRoomBean;
import com.valletro.fq.stub.entity.LevelData;
import com.valletro.fq.stub.entity.LuckBoxDocBean;
import com.valletro.fq.stub.entity.MDRecord;
import com.valletro.fq.stub.entity.MineRooms;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.entity.MuaNewRoomRecommend;
import com.valletro.fq.stub.entity.MuaRoomKingKongBean;
import com.valletro.fq.stub.entity.MusicAllBean;
import com.valletro.fq.stub.entity.NobilityBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.OnLineUserBean;
import com.valletro.fq.stub.entity.OpenBoxInitBean;
import com.valletro.fq.stub.entity.OpenLuckBagBean;
import com.valletro.fq.stub.entity.P2PGiftsData;
import com.valletro.fq.stub.entity.P2PMsgLimit;
import com.valletro.fq.stub.entity.PackBean;
import com.valletro.fq.stub.entity.PayBean;
import com.valletro.fq.stub.entity.PresentWallBean;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.ProfileGiftWallBean;
import com.valletro.fq.stub.entity.RecommendUserData;
import com.valletro.fq.stub.entity.RecordListBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.entity.ReportsBean;
import com.valletro.fq.stub.entity.RoomManagers;
import com.valletro.fq.stub.entity.RoomModes;
import com.valletro.fq.stub.entity.RoomSetBean;
import com.valletro.fq.stub.entity.RoomTags;
import com.valletro.fq.stub.entity.RoomThemeBean;
import com.valletro.fq.stub.entity.RoomsBean;
import com.valletro.fq.stub.entity.SayHelloBean;
import com.valletro.fq.stub.entity.SearchFriendBean;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.entity.StartPageBean;
import com.valletro.fq.stub.entity.SystemMsgBean;
import com.valletro.fq.stub.entity.TheReacllBean;
import com.valletro.fq.stub.entity.UnionInfoBean;
import com.valletro.fq.stub.entity.UnionStatusBean;
import com.valletro.fq.stub.entity.UpDataBean;
import com.valletro.fq.stub.entity.UpPerfectBean;
import com.valletro.fq.stub.entity.UpdateUserTokenBean;
import com.valletro.fq.stub.entity.UploadRoomBgImgBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.entity.UserOnLineData;
import com.valletro.fq.stub.entity.VisitorBean;
import com.valletro.fq.stub.entity.VoiceBanner;
import com.valletro.fq.stub.entity.VoiceRoomBean;
import com.valletro.fq.stub.entity.WalletBean;
import com.valletro.fq.stub.entity.YoungerIsOpenBean;
import com.valletro.fq.stub.entity.YoungerTimeBean;
import com.valletro.fq.stub.entity.drawguess.DrawGuessReconnectData;
import com.valletro.fq.stub.entity.drawguess.DrawGuessUpMicData;
import com.valletro.fq.stub.entity.redpacket.RedEnvelopePayBean;
import com.valletro.fq.stub.entity.redpacket.RedPacketCountData;
import com.valletro.fq.stub.entity.redpacket.RedPacketData;
import com.valletro.fq.stub.entity.redpacket.RedPacketPreviewData;
import com.valletro.fq.stub.entity.redpacket.RedPacketReceiveData;
import com.valletro.fq.stub.entity.redpacket.RedPacketReceiveDetailData;
import com.valletro.fq.stub.entity.socket.RoomData;
import com.valletro.fq.stub.entity.socket.RoomRank;
import com.valletro.fq.stub.entity.task.GoldExchangeResultData;
import com.valletro.fq.stub.entity.task.GoldMallData;
import com.valletro.fq.stub.entity.task.GoldMallExchangeData;
import com.valletro.fq.stub.entity.task.HaveTaskData;
import com.valletro.fq.stub.entity.task.SignBean;
import com.valletro.fq.stub.entity.task.TaskData;
import com.valletro.fq.stub.entity.task.TaskGetAwardData;
import com.valletro.fq.stub.entity.task.TaskGoldLotteryData;
import com.valletro.fq.stub.entity.task.TaskLotteryInitData;
import com.valletro.fq.stub.entity.task.TaskLotteryRecordData;
import com.valletro.fq.stub.entity.undercover.UndercoverUserEnterData;
import com.valletro.fq.stub.entity.vip.VipPayInitData;
import com.valletro.fq.stub.entity.vip.VipPayRespData;
import com.valletro.fq.stub.entity.vip.VipPrivilegeData;
import com.valletro.fq.stub.mvp.ResponseModel;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service interface. Every method maps to one endpoint on the configured base URL. Two
 * return styles are mixed here, Observable<ResponseModel<T>> and LiveData<ApiResponse<BaseApiResult<T>>>,
 * so the Retrofit instance must have a call adapter registered for each. Otherwise creating the
 * service or calling such a method fails at runtime.
 */
public interface ApiService {
    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("api/v1/canceluser")
    Observable<ResponseModel<Object>> cancelUser(@Field("type") int type, @Field("mobile") String phone,
                                          @Field("verify") String vertify);

    /**
     * 检查更新
     */
    @GET("api/v1/checkupdate")
    Observable<ResponseModel<UpDataBean>> checkUpdate(@Query("type") int type, @Query("simulator") boolean isSimulator);

    /**
     * Posts a single integer task_id as a form field; the payload is left as Object, so callers
     * get no typed data back.
     */
    @FormUrlEncoded
    @POST("api/v1/gettask")
    Observable<ResponseModel<Object>> getTask(@Field("task_id") int taskid);

    /**
     * 获取充值列表
     */
    @GET("api/v1/appchargelist")
    Observable<ResponseModel<ChargeBean>> getChargelist();

    /**
     * 创建支付
     */
    @FormUrlEncoded
    @POST("api/v1/payment")
    Observable<ResponseModel<PayBean>> payment(@Field("rmb") String rmb,
                                        @Field("channel") int payType,
                                        @Field("is_active") int isActive);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("api/v1/sendsms")
    Observable<ResponseModel<Object>> sendcode(@Field("phone") String phoneNumber, @Field("type") String smsType);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/v1/forgetpassword")
    Observable<ResponseModel<String>> resetPassword(@Field("mobile") String phoneNumber,
                                             @Field("vertify") String code,
                                             @Field("pwd") String setPws);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("api/v1/userregister")
    Observable<ResponseModel<UserBean>> register(@Field("type") String type,
                                          @Field("third_id") String thirdId,
                                          @Field("username") String userPhone,
                                          @Field("vertify") String userVertify,
                                          @Field("isgetui") String isGetui);

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("api/v1/userlogin")
    Observable<ResponseModel<UserBean>> login(@Field("type") int type,
                                       @Field("third_id") String thirdId,
                                       @Field("username") String number,
                                       @Field("vertify") String code,
                                       @Field("pwd") String pws,
                                       @Field("simulator_info") String simulator);

    /**
     * 完善用户信息
     */
    @FormUrlEncoded
    @POST("api/v1/perfectuserinfo")
    Observable<ResponseModel<UserBean>> upPerfectUserInfo(
            @Field("birthday") String birthday,
            @Field("sex") String gender,
            @Field("avatar") String avatarUrl,
            @Field("nickname") String nickname,
            @Field("invitcode") String invitCode,
            @Field("simulator") Boolean simulator);

    /**
     * 自动登录
     */
    @FormUrlEncoded
    @POST("api/v1/autologin")
    LiveData<ApiResponse<BaseApiResult<UserBean>>> autoLogin(
            @Field("simulator_info") String simulator);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("api/v1/userbindmobile")
    Observable<ResponseModel<Object>> bindphone(@Field("username") String userPhone,
                                         @Field("isgetui") int isGetui,
                                         @Field("gytoken") String gyToken,
                                         @Field("gyuid") String gyUid,
                                         @Field("verify") String code);

    /**
     * APP 启动页
     */
    @GET("api/v1/initList")
    LiveData<ApiResponse<BaseApiResult<StartPageBean>>> getStartPageInit();

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("api/v1/changemobile")
    Observable<ResponseModel<Object>> changeMobile(@Field("mobile") String mobile, @Field("verify") String code);

    /**
     * 第三方登录信息
     */
    @GET("/api/v1/thirdinfo")
    Observable<ResponseModel<UpPerfectBean>> getThirdInfo(@Query("third_id") String thirdId);

    /**
     * Sends the same field names as changeMobile ("mobile" and "verify"), but to a different path.
     */
    @FormUrlEncoded
    @POST("api/v1/verifymobile")
    Observable<ResponseModel<Object>> verifyMobile(@Field("mobile") String mobile, @Field("verify") String code);

    /**
     * Plain GET with no parameters; the response is decoded straight into AppDataBean.
     */
    @GET("api/v1/appdata")
    Observable<ResponseModel<AppDataBean>> getAppData();

    /**
     * 获取首页列表类型
     */
    @GET("api/v1/indexListType")
    Observable<ResponseModel<List<HomeTypeListBean>>> getIndexListType();

    @GET("api/v1/userinfo")
    Observable<ResponseModel<ProfileBean>> getUserInfo(@Query("user_id") String userId,
                                                @Query("signature") String signature,
                                                @Query("isvisit") String isVisit);

    /**
     * 个人中心动态
     */
    @GET("/api/v1/newOwnForumList")
    Observable<ResponseModel<DynamicLisistBean>> getProfileForum(
            @Query("page") String page,
            @Query("pagenum") String pagenum,
            @Query("userid") String userId);

    /**
     * 音乐列表
     */
    @GET("api/v1/MusicList")
    Observable<ResponseModel<MusicAllBean>> getMusicList(@Query("user_id") String userId, @Query("page") int page);

    /**
     * 删除音乐
     */
    @GET("api/v1/DelMusic")
    Observable<ResponseModel<Object>> delMusic(@Query("music_id") String musicId, @Query("user_id") String userId);

    /**
     * 收藏音乐
     */
    @FormUrlEncoded
    @POST("api/v1/AddMusic")
    Observable<ResponseModel<Object>> addMusic(@Field("music_id") String musicId, @Field("user_id") String userId);

    /**
     * 展示已经收藏的音乐
     */
    @GET("api/v1/LikeList")
    Observable<ResponseModel<List<MusicAllBean>>> getLikeList(@Query("user_id") String userId);

    /**
     * 获取标签
     */
    @GET("api/v1/forumTagList")
    Observable<ResponseModel<DynamicTagTopicBean>> getForumTagList();

    /**
     * 标签下的动态列表
     */
    @GET("/api/v1/forumList")
    Observable<ResponseModel<DynamicLisistBean>> getForumList(@Query("page") String page,
                                                       @Query("pagenum") String pagenum,
                                                       @Query("tid") String tid);

    /**
     * 发布动态接口
     */
    @FormUrlEncoded
    @POST("/api/v1/addforum")
    Observable<ResponseModel<String>> addForum(@Field("content") String content,
                                        @Field("image") String image,
                                        @Field("voice") String voice,
                                        @Field("forum_voice_time") String voicetime,
                                        @Field("tid") String tid,
                                        @Field("longitude") String longitude,
                                        @Field("latitude") String latitude);

    /**
     * Paged GET; the int page is converted to its decimal text, so page 3 becomes ?page=3.
     */
    @GET("api/v1/callList")
    Observable<ResponseModel<SayHelloBean>> getCallList(@Query("page") int page);

    /**
     * No-argument GET whose result type P2PGiftsData is the gift list for one-to-one messaging,
     * next to checkMessage.
     */
    @GET("api/v1/msggiftlist")
    Observable<ResponseModel<P2PGiftsData>> getMsgGiftList();

    /**
     * 计费检查
     */
    @GET("api/v1/checkMessage")
    Observable<ResponseModel<P2PMsgLimit>> checkMessage(@Query("image") String image,
                                                 @Query("fromUid") String fromId,
                                                 @Query("toUid") String toId,
                                                 @Query("textContent") String textContent);

    /**
     * 获取个人中心礼物墙
     */
    @GET("api/v1/userGiftMap")
    Observable<ResponseModel<List<ProfileGiftWallBean>>> getProfileGiftWall(@Query("user_id") String userId);

    /**
     * 获取关注/粉丝列表
     */
    @GET("api/v1/careUserList")
    Observable<ResponseModel<FollowFanBean>> getCareUserList(
            @Query("type") String type, @Query("page") int page);

    /**
     * 关注、取关
     */
    @GET("api/v1/careUser")
    Observable<ResponseModel<String>> careUser(@Query("userided") String userId,
                                        @Query("type") String type);

    /**
     * 个人中心签名个人资料
     */
    @FormUrlEncoded
    @POST("api/v1/editUser")
    Observable<ResponseModel<UserBean>> editUser(@Field("profile") String profile);

    /**
     * 编辑个人相册
     */
    @FormUrlEncoded
    @POST("api/v1/setalbum")
    Observable<ResponseModel<List<String>>> setAlbum(@Field("album") String album);

    /**
     * 换头像
     */
    @FormUrlEncoded
    @POST("api/v1/setavatar")
    Observable<ResponseModel<String>> changeHeadPic(@Field("avatar") String avatar);

    /**
     * Returns the list of attire categories; an element of this list is what getAttireList and
     * setAttire then work within.
     */
    @GET("api/v1/attireType")
    Observable<ResponseModel<List<AttireTypeBean>>> getAttireType();

    /**
     * Form POST with attire_id and pid as strings; a null pid is dropped from the body rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("api/v1/setattire")
    Observable<ResponseModel<String>> setAttire(@Field("attire_id") String attireId,
                                         @Field("pid") String pid);

    /**
     * 获取装扮内容列表
     */
    @GET("api/v1/selfAttire")
    Observable<ResponseModel<List<DressUpListBean>>> getAttireList(@Query("type") int type);

    /**
     * 购买挂件
     */
    @FormUrlEncoded
    @POST("api/v1/buyattire")
    Observable<ResponseModel<String>> buyAttire(@Field("attid") int attId,
                                         @Field("longtime") String longtime);

    /**
     * Paged system notices; like the other page-based lists here, the page number is passed
     * through unchanged and the server decides where paging starts.
     */
    @GET("api/v1/noticeNewlist")
    Observable<ResponseModel<SystemMsgBean>> getSystemMsg(@Query("page") int page);

    /**
     * 搜索用户或者房间
     */
    @GET("api/v1/search")
    Observable<ResponseModel<HomeSearchContentBean>> doSearch(@Query("search") String key,
                                                       @Query("mora") int mora);

    /**
     * 获取搜索历史记录
     */
    @GET("api/v1/searchlog")
    Observable<ResponseModel<HomeSearchBean>> getSearchlog();

    /**
     * 清除搜索历史记录
     */
    @GET("api/v1/searchclear")
    Observable<ResponseModel<Object>> clearSearchlog();

    /**
     * 加入黑名单
     */
    @FormUrlEncoded
    @POST("api/v1/addblock")
    Observable<ResponseModel<String>> addBlock(@Field("uid") String userId);

    /**
     * 解除拉黑某人
     */
    @FormUrlEncoded
    @POST("api/v1/delblock")
    Observable<ResponseModel<String>> delBlock(@Field("uid") String userId);

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("index.php/Api/Feedback/setFeedback")
    Observable<ResponseModel<Object>> setFeedback(@Field("content") String content, @Field("signature") String signature);

    /**
     * 获取等级
     */
    @GET("api/v1/levelPrivilegeList")
    Observable<ResponseModel<List<LevelData>>> levelPrivilegeList();

    /**
     * 获取礼物包
     */
    @GET("api/v1/packlist")
    Observable<ResponseModel<GiftInfoBean>> getPackList(@Query("user_id") String userId);

    /**
     * 我的背包
     */
    @FormUrlEncoded
    @POST("index.php/api/gift/packlist")
    LiveData<ApiResponse<BaseApiResult<List<PackBean>>>> getPacks(@Field("signature") String signature);

    /**
     * No-argument GET decoded into NobilityBean.
     */
    @GET("api/v1/dukeinfo")
    Observable<ResponseModel<NobilityBean>> getDukeinfo();

    /**
     * 获取我的钱包
     */
    @GET("api/v1/inintexchange")
    Observable<ResponseModel<WalletBean>> getExchangeinfo();

    /**
     * Form POST carrying room_id, pwd and an int type; a null password omits the pwd field
     * entirely, while type is a primitive and is always sent.
     */
    @FormUrlEncoded
    @POST("api/v1/lockRoom")
    Observable<ResponseModel<Object>> lockRoom(@Field("room_id") String roomId,
                                              @Field("pwd") String password,
                                              @Field("type") int type);

    @POST("api/v1/estoppel")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> estoppel(@Field("room_id") String roomId,
                                        @Field("user_id") String userId,
                                        @Field("longtime") long longtime,
                                        @Field("type") int type);

    /**
     * Same room_id, user_id and longtime fields as estoppel but without type, posted to a
     * different path.
     */
    @POST("api/v1/addBlackUser")
    @FormUrlEncoded
    Observable<ResponseModel<Object>> addBlackUser(@Field("room_id") String roomId,
                                            @Field("user_id") String userId,
                                            @Field("longtime") long longtime);

    /**
     * Paged room blacklist; BlacklistBean nests ListBean, which is also the element type
     * findBlackUser returns, so search results and pages share one item model.
     */
    @GET("api/v1/roomBlackList")
    Observable<ResponseModel<BlacklistBean>> getBlackList(@Query("room_id") String roomId,
                                                   @Query("page") int page,
                                                   @Query("type") int type);

    /**
     * Searches within one room's blacklist by the "search" key and returns bare ListBean items
     * rather than a paged wrapper.
     */
    @GET("api/v1/findBlackUser")
    Observable<ResponseModel<List<BlacklistBean.ListBean>>> findBlackUser(@Query("room_id") String roomId,
                                                                 @Query("search") String search);

    /**
     * Removal is a GET with query parameters, unlike addBlackUser which posts a form body.
     */
    @GET("api/v1/delBlackUser")
    Observable<ResponseModel<Object>> delBlackUser(@Query("room_id") String roomId,
                                            @Query("user_id") String userId);

    /**
     * LiveData-style GET returning a list of CustomMsgBean; no parameters are sent beyond what the
     * client adds globally.
     */
    @GET("api/v1/msgList")
    LiveData<ApiResponse<BaseApiResult<List<CustomMsgBean>>>> getMsgList();

    /**
     * Fetches room settings for one room_id; a null id would omit the key and send a bare request.
     */
    @GET("api/v1/roomInfo")
    Observable<ResponseModel<RoomSetBean>> getRoomInfo(@Query("room_id") String roomId);

    /**
     * Shares the api/v1/createroom path with createRoomWithType but sends room_mode as well and
     * expects a VoiceRoomBean payload instead of a String.
     */
    @FormUrlEncoded
    @POST("api/v1/createroom")
    LiveData<ApiResponse<BaseApiResult<VoiceRoomBean>>> createRoom(@Field("room_name") String roomName,
                                                                   @Field("room_mode") String roomMode,
                                                                   @Field("room_type") String roomType);

    /**
     * 获取根据房间类型获取的标签
     */
    @GET("api/v1/newRoomTypeList")
    Observable<ResponseModel<List<RoomModes>>> getRoomTypeList(@Query("type") int roomtype);

    /**
     * No-argument LiveData GET for room tags, decoded into RoomTags.
     */
    @GET("api/v1/taglist")
    LiveData<ApiResponse<BaseApiResult<RoomTags>>> getRoomTags();

    /**
     * Both values are primitives, so both keys, including the literal "postion", are always
     * present; the key text must match what the server reads.
     */
    @GET("api/v1/chartsAdd")
    Observable<ResponseModel<Object>> getChartsAdd(@Query("type") int type, @Query("postion") int postion);

    /**
     * 获取贡献榜
     */
    @GET("api/v1/chartsList")
    Observable<ResponseModel<RoomRank>> chartsList(@Query("room_id") String roomId,
                                            @Query("type") String type,
                                            @Query("status") String status);

    /**
     * 上传房间图片
     */
    @POST("api/v1/uploadRoomBgImg")
    @FormUrlEncoded
    Observable<ResponseModel<UploadRoomBgImgBean>> uploadRoomBgImg(@Field("room_id") String roomId, @Field("custom_img") String imgUrl);

    /**
     * The parameter named current is sent under the query key "page", and room_type is passed as a
     * string.
     */
    @GET("api/v1/newRoomList")
    Observable<ResponseModel<HomeHallBean>> newRoomList(@Query("room_type") String roomtype,
                                                 @Query("page") int current);

    /**
     * Unlike most paged calls here, page is a String, so null omits it and the server sees no page
     * at all.
     */
    @GET("api/v1/followlist")
    Observable<ResponseModel<MineRooms>> getFollowList(@Query("page") String page);

    /**
     * 获取个人创建的语音房信息
     */
    @FormUrlEncoded
    @POST("index.php/Api/Languageroom/myRoom")
    Observable<ResponseModel<MineRooms>> getMyRoom(@Field("signature") String authToken);

    /**
     * 获取语音房的管理员
     */
    @GET("api/v1/managerList")
    Observable<ResponseModel<List<RoomManagers>>> managerList(@Query("room_id") String id);

    /**
     * Search uses the same "search" query key as findBlackUser, but against the manager list.
     */
    @GET("api/v1/searchManager")
    Observable<ResponseModel<List<RoomManagers>>> getSearchManager(@Query("room_id") String roomId,
                                                            @Query("search") String key);

    /**
     * Second declaration of api/v1/createroom with only room_type and room_name; the server's
     * reply is decoded as a plain String.
     */
    @FormUrlEncoded
    @POST("api/v1/createroom")
    Observable<ResponseModel<String>> createRoomWithType(@Field("room_type") String roomType, @Field("room_name") String roomName);

    /**
     * 获取OSS上传东西的配置
     */
    @GET("index.php/api/alists/getststoken")
    Observable<ResponseModel<OSSConfigBean>> getTokenForOSS();

    /**
     * Undo of attentionroom, but as an Observable GET with a query parameter while attentionroom
     * is a LiveData form POST.
     */
    @GET("api/v1/removeattentionroom")
    Observable<ResponseModel<String>> removeattentionroom(@Query("room_id") String roomId);

    /**
     * BaseApiResult is used raw here, with no payload type argument, so only the wrapper itself is
     * described to the converter.
     */
    @FormUrlEncoded
    @POST("api/v1/attentionroom")
    LiveData<ApiResponse<BaseApiResult>> attentionroom(@Field("room_id") String roomId);

    /**
     * The leading "/" makes this path resolve from the host root, so any path segment in the base
     * URL is not prefixed.
     */
    @GET("/api/v1/photoWall")
    Observable<ResponseModel<List<RoomThemeBean>>> getphotoWall(@Query("room_id") String roomId);

    /**
     * 添加管理员
     */
    @FormUrlEncoded
    @POST("api/v1/addManager")
    Observable<ResponseModel<RoomManagers>> addManager(@Field("room_id") String id,
                                                      @Field("user_id") String uid);

    /**
     * 删除管理员
     */
    @GET("api/v1/removeManager")
    Observable<ResponseModel<RoomManagers>> removeManager(@Query("room_id") String id,
                                                   @Query("user_id") String uid);

    /**
     * Leading "/" path, so it resolves from the host root; status is a primitive int and is always
     * posted.
     */
    @FormUrlEncoded
    @POST("/api/v1/closeRoom")
    Observable<ResponseModel<String>> closeRoom(@Field("room_id") String id,
                                         @Field("status") int status);

    /**
     * 获取一个动态内的回复列表。
     * @param forum_id    动态id。
     * @param page        当前页数。
     * @param pagenum     每页数量。
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/forum/replylist")
    Observable<ResponseModel<DynamicDetailReplylistBean>> getDyReplyList(@Field("forum_id") String forum_id,
                                                                  @Field("page") String page, @Field("pagenum") String pagenum);

    /**
     * 评论提交。
     * @param forum_id    动态id。
     * @param content     评论内容。
     * @param reply_atuid 要回复得用户id。
     * @param reply_id    引用的回复的id。
     * @return
     */
    @FormUrlEncoded
    @POST("index.php/api/forum/addreply")
    Observable<ResponseModel<AttenDynamicBean>> addReply(@Field("forum_id") String forum_id, @Field("type") String type,
                                                         @Field("content") String content, @Field("reply_atuid") String reply_atuid,@Field("reply_id") String reply_id);

    /**
     * Posts to the problem list endpoint and returns ReportsBean, the list of report options.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Problem/getList")
    LiveData<ApiResponse<BaseApiResult<ReportsBean>>> getProblemList(
            @Field("type") String type,
            @Field("signature") String signature);

    /**
     * Posts a report against a forum post; "repely_id" is the literal form key, and a null replyId
     * drops that field so only the post itself is reported.
     */
    @FormUrlEncoded
    @POST("index.php/api/report/report")
    Observable<ResponseModel<AttenDynamicBean>> reportDynamic(
            @Field("forum_id") String forumId,
            @Field("report_content") String reportContent,
            @Field("report_option_id") String reportoption,
            @Field("repely_id") String replyId);

    /**
     * Same path and fields as setFeedback, returned through LiveData with a raw BaseApiResult.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Feedback/setFeedback")
    LiveData<ApiResponse<BaseApiResult>> setFeedbackLive(@Field("content") String content,
                                                     @Field("signature") String signature);

    /**
     * Form POST keyed by touid, returning the gift ranking entries as PresentWallBean items.
     */
    @FormUrlEncoded
    @POST("index.php/api/gift/giftranklist")
    Observable<ResponseModel<List<PresentWallBean>>> getGiftRankList(@Field("touid") String touid);

    /**
     * Posts only a type field; whatever the server returns is decoded into OSSConfigBean, the same
     * model getTokenForOSS uses.
     */
    @FormUrlEncoded
    @POST("api/v1/delMonitoringData")
    Observable<ResponseModel<OSSConfigBean>> delMonitoringData(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/v1/careusergroup")
    Observable<ResponseModel<Object>> careusergroup(@Field("type") int type,
                                        @Field("uids") Object uids);

    @POST("index.php/api/report/option")
    Observable<ResponseModel<List<ReportListBean>>> reportOption();

    @POST("api/v1/userSetting")
    Observable<ResponseModel<Object>> setUserPrivacySwitch(@Query("state_rank") int state_rank,
                                                    @Query("state_visit") int state_visit,
                                                    @Query("state_online") int state_online);

    /**
     * Returns a single DynamicLisistBean.ListEntity, the same item type that getForumList and
     * getProfileForum return inside their pages.
     */
    @FormUrlEncoded
    @POST("index.php/api/forum/detail")
    Observable<ResponseModel<DynamicLisistBean.ListEntity>> forumDetail(@Field("forum_id") String forum_id);

    /**
     * Form POST with oldpwd and pwd; the reply payload is decoded as a String.
     */
    @FormUrlEncoded
    @POST("api/v1/setpassword")
    Observable<ResponseModel<String>> setPassword(@Field("oldpwd") String oldpwd,@Field("pwd") String pwd);

    /**
     * Same endpoint as editUser, returned as LiveData instead of Observable.
     */
    @FormUrlEncoded
    @POST("api/v1/editUser")
    LiveData<ApiResponse<BaseApiResult<UserBean>>> editUserLive(@Field("profile") String profile);

    /**
     * 消息推送开关（1 开，0 关）
     */
    @GET("api/v1/pushNotice")
    LiveData<ApiResponse<BaseApiResult<User>>> updatePushNotice(@Query("push_notice") int pushNotice);

    /**
     * GET under the index.php tree rather than api/v1, returning a raw BaseApiResult.
     */
    @GET("index.php/Api/Member/fansmenusatatus")
    LiveData<ApiResponse<BaseApiResult>> fansmenusatatus(@Query("type") String type);

    /**
     * Form POST with to_uid, contents and signature; any null argument drops its field from the
     * body.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Member/complain")
    LiveData<ApiResponse<BaseApiResult>> complain(@Field("to_uid") String to_uid, @Field("contents") String contents,
                                                  @Field("signature") String signature);

    /**
     * No-argument LiveData GET for the YoungerTimeBean time settings, paired with getOpen for the
     * on/off state.
     */
    @GET("api/v1/monitortime")
    LiveData<ApiResponse<BaseApiResult<YoungerTimeBean>>> getTime();

    /**
     * No-argument LiveData GET decoded into YoungerIsOpenBean.
     */
    @GET("api/v1/checkteen")
    LiveData<ApiResponse<BaseApiResult<YoungerIsOpenBean>>> getOpen();

    /**
     * 获取界面首部的数据
     */
    @FormUrlEncoded
    @POST("index.php/Api/Languageroom/bannerlist")
    LiveData<ApiResponse<BaseApiResult<VoiceBanner>>> getBannerListLive(@Field("type") String type);

    /**
     * POST with no form annotation and no parameters, so the request body is empty.
     */
    @POST("index.php/Api/Monitoring/checkParStatus")
    LiveData<ApiResponse<BaseApiResult>> getCheckParStatus();

    /**
     * Sends the password under the key parents_pwd; the sibling Monitoring calls differ mainly in
     * path and key name, so check both when calling one.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Monitoring/checkPaPwd")
    LiveData<ApiResponse<BaseApiResult>> getCheckPaPwd(@Field("parents_pwd") String password);

    /**
     * Same shape as the parents_pwd calls but the key here is monitoring_pwd.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Monitoring/setChildPwd")
    LiveData<ApiResponse<BaseApiResult>> setChildPwd(@Field("monitoring_pwd") String password);

    /**
     * Lives under api/v1 rather than index.php and uses the plain key "password".
     */
    @FormUrlEncoded
    @POST("api/v1/switchmonitor")
    LiveData<ApiResponse<BaseApiResult>> switchmonitor(@Field("password") String password);

    /**
     * Posts parents_pwd to closeParent under the index.php Monitoring path.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Monitoring/closeParent")
    LiveData<ApiResponse<BaseApiResult>> closeParent(@Field("parents_pwd") String password);

    /**
     * api/v1 path with the plain "password" key, like switchmonitor.
     */
    @FormUrlEncoded
    @POST("api/v1/renewaltime")
    LiveData<ApiResponse<BaseApiResult>> renewaltime(@Field("password") String password);

    /**
     * Posts parents_pwd to setParentPwd; same single-field shape as the other Monitoring calls.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Monitoring/setParentPwd")
    LiveData<ApiResponse<BaseApiResult>> setParentPwd(@Field("parents_pwd") String password);

    /**
     * Posts parents_pwd to upParentPwd.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Monitoring/upParentPwd")
    LiveData<ApiResponse<BaseApiResult>> upParentPwd(@Field("parents_pwd") String password);

    /**
     * Posts parents_pwd to upCheckPaPwd, a different path from checkPaPwd with the same field.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Monitoring/upCheckPaPwd")
    LiveData<ApiResponse<BaseApiResult>> upCheckPaPwd(@Field("parents_pwd") String password);

    /**
     * No-argument GET returning BoxRulesBean; related box calls are getBoxInit, breakBox and
     * getBoxIntroduce.
     */
    @GET("api/v1/boxgiftpool")
    Observable<ResponseModel<BoxRulesBean>> getBoxGiftPool();

    /**
     * GET with certifyId as its only query value; the payload is untyped Object.
     */
    @GET("api/v1/queryIdentity")
    Observable<ResponseModel<Object>> queryIdentity(@Query("certifyId") String certifyId);

    /**
     * Form POST carrying only uid; the interface itself does not schedule repeats, so any periodic
     * sending must come from the caller.
     */
    @FormUrlEncoded
    @POST("api/v1/userOnlineHeartBeat")
    Observable<ResponseModel<Object>> userOnlineHeartBeat(@Field("uid") String uid);

    /**
     * LiveData flavour of the api/v1/checkfirstpay GET; checkFirstPay sends the same request as an
     * Observable.
     */
    @GET("api/v1/checkfirstpay")
    LiveData<ApiResponse<BaseApiResult<FirstChargeData>>> checkFirstPayLive();

    /**
     * GET with room_id and red_id, returning preview data before receiveRedPacket is called with
     * the same two ids.
     */
    @GET("api/v1/packetsnew")
    Observable<ResponseModel<RedPacketPreviewData>> getRedPacketPreview(@Query("room_id") String roomId,
                                                                 @Query("red_id") String redId);

    /**
     * No-argument LiveData GET returning a list of TheReacllBean.
     */
    @GET("api/v1/reCallReWard")
    LiveData<ApiResponse<BaseApiResult<List<TheReacllBean>>>> getRecallReward();

    /**
     * Takes red_id first and room_id second, the reverse of getRedPacketPreview's argument order,
     * so callers must not swap them.
     */
    @FormUrlEncoded
    @POST("api/v1/getredpackets")
    Observable<ResponseModel<RedPacketReceiveData>> receiveRedPacket(@Field("red_id") String redId,
                                                              @Field("room_id") String roomId);

    /**
     * No-argument GET decoded into AttirInitBean.
     */
    @GET("api/v1/attireinit")
    Observable<ResponseModel<AttirInitBean>> getAttireInit();

    /**
     * Unlike payment, channel here is a String and there is no is_active field; for example ("1",
     * "30") posts channel=1&rmb=30.
     */
    @FormUrlEncoded
    @POST("api/v1/appVipPayment")
    Observable<ResponseModel<VipPayRespData>> vipPayment(@Field("channel") String channel, @Field("rmb") String rmb);

    /**
     * GET with fromUid and toUid; getTalkTimes uses the same two keys on a different path.
     */
    @GET("api/v1/addTalkTimes")
    Observable<ResponseModel<AddTalkTimesBean>> addTalkTimes(@Query("fromUid") String fromUid, @Query("toUid") String toUid);

    /**
     * Reads with the same fromUid/toUid pair that addTalkTimes writes, returning GetTalkTimesBean.
     */
    @GET("api/v1/getTalkTimes")
    Observable<ResponseModel<GetTalkTimesBean>> getTalkTimes(@Query("fromUid") String fromUid, @Query("toUid") String toUid);

    /**
     * Same path as checkFirstPayLive, returned as Observable.
     */
    @GET("api/v1/checkfirstpay")
    Observable<ResponseModel<FirstChargeData>> checkFirstPay();

    /**
     * Mixes key styles, room_id and userId, so both literals must stay as written.
     */
    @GET("api/v1/isJoinRoom")
    Observable<ResponseModel<IsJoinRoomBean>> isJoinRoom(@Query("room_id") String roomId, @Query("userId") String userId);

    /**
     * No-argument GET returning RedPacketData, the setup data for sendRedPackets.
     */
    @GET("api/v1/redpacketsinit")
    Observable<ResponseModel<RedPacketData>> getRedPacketInit();

    /**
     * No-argument GET returning the TaskData for the task centre.
     */
    @GET("api/v1/taskcenter")
    Observable<ResponseModel<TaskData>> getTaskCenter();

    /**
     * Deletion is a GET with room_id and photo_id; photo_id is a String here while saveRoomWall
     * sends it as an int.
     */
    @GET("api/v1/deletePhoto")
    Observable<ResponseModel<String>> deletePhoto(@Query("room_id") String roomId, @Query("photo_id") String photoId);

    /**
     * POST with no parameters and no form annotation, so the body is empty; the reply is
     * TaskGetAwardData.
     */
    @POST("api/v1/weeksign")
    Observable<ResponseModel<TaskGetAwardData>> weekSign();

    /**
     * Leading "/" path, so it resolves from the host root instead of below the base URL's path.
     */
    @GET("/api/v1/shareForum")
    Observable<ResponseModel<Object>> shareForum(@Query("forum_id") String forumId);

    /**
     * POST with no parameters and therefore an empty body; payload is untyped.
     */
    @POST("api/v1/setshare")
    Observable<ResponseModel<Object>> setShare();

    /**
     * Sends the term under the key "search", like findBlackUser and getSearchManager, and returns
     * SearchFriendBean items.
     */
    @GET("api/v1//searchFriend")
    Observable<ResponseModel<List<SearchFriendBean>>> searchFriend(@Query("search") String search);

    /**
     * LiveData GET returning a list of SignBean entries.
     */
    @GET("api/v1/weeksignpop")
    LiveData<ApiResponse<BaseApiResult<List<SignBean>>>> getWeekSignPop();

    /**
     * Init call for the gold coin box; openGoldCoinBox and getGoldCoinBoxLog work with the same
     * feature.
     */
    @GET("api/v1/goldcoinboxinit")
    Observable<ResponseModel<TaskLotteryInitData>> getGoldCoinBoxInit();

    /**
     * GET keyed by room_id, returning RedPacketCountData.
     */
    @GET("api/v1/packetsnum")
    Observable<ResponseModel<RedPacketCountData>> getRedPacketCount(@Query("room_id") String roomId);

    /**
     * Init call for the gold mall; goldMallExchange and getGoldMallLog make up the rest of that
     * flow.
     */
    @GET("api/v1/goldmallinit")
    Observable<ResponseModel<GoldMallData>> getGoldMallInit();

    /**
     * GET keyed only by red_id, with no room id, returning RedPacketReceiveDetailData.
     */
    @GET("api/v1/packetsdetail")
    Observable<ResponseModel<RedPacketReceiveDetailData>> getRedPacketDetail(@Query("red_id") String redId);

    /**
     * No-argument GET whose payload is a list of strings.
     */
    @GET("api/v1/getCpImage")
    Observable<ResponseModel<List<String>>> getCpImage();

    /**
     * GET with a single toUid query value and an untyped payload.
     */
    @GET("api/v1/TakeShot")
    Observable<ResponseModel<Object>> takeShot(@Query("toUid") String toUid);

    /**
     * Relative path outside both api/v1 and index.php, but still appended to the base URL because
     * it has no leading "/".
     */
    @GET("GiftBox/info")
    Observable<ResponseModel<LuckBoxDocBean>> getLuckBoxInfo();

    /**
     * No-argument GET returning a list of strings.
     */
    @GET("api/v1/talkBreakIce")
    Observable<ResponseModel<List<String>>> getTalkBreakIce();

    /**
     * No-argument GET decoded into CustomerServiceBean.
     */
    @GET("api/v1/customerService")
    Observable<ResponseModel<CustomerServiceBean>> getCustomerService();

    /**
     * No-argument GET decoded into UpdateUserTokenBean.
     */
    @GET("api/v1/updateUserToken")
    Observable<ResponseModel<UpdateUserTokenBean>> updateUserToken();

    /**
     * Leading "/" path, resolved from the host root; returns a list of CountryCodeBean.
     */
    @GET("/api/v1/getCountryCode")
    Observable<ResponseModel<List<CountryCodeBean>>> getCountryCode();

    /**
     * Both ids are primitive ints, so guild_id and id are always posted, even when zero.
     */
    @FormUrlEncoded
    @POST("api/v1/cancelGuild")
    Observable<ResponseModel<String>> cancelGuild(@Field("guild_id") int guildId, @Field("id") int id);

    /**
     * Eight form fields; the ints are always present, while a null roomId, userId or stageType is
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST("api/v1/vote")
    Observable<ResponseModel<Object>> vote(@Field("gameId") int gameId, @Field("round") int round,
                                    @Field("targetId") int targetId, @Field("roomId") String roomId,
                                    @Field("seatId") int seatId, @Field("userId") String userId,
                                    @Field("opType") int opType, @Field("stageType") String stageType);

    /**
     * Form POST with num, type and room_id, returning one BoxGiftResultsBean per result.
     */
    @FormUrlEncoded
    @POST("api/v1/breakbox")
    Observable<ResponseModel<List<BoxGiftResultsBean>>> breakBox(@Field("num") int num, @Field("type") int type,
                                                          @Field("room_id") String roomId);

    /**
     * Game calls in this group share pluginId, userId, roomId and gameId as camel-case form keys.
     */
    @FormUrlEncoded
    @POST("api/v1/game_start")
    Observable<ResponseModel<Object>> gameStart(@Field("pluginId") int pluginId, @Field("userId") String userId,
                                         @Field("roomId") String roomId, @Field("gameId") int gameId);

    /**
     * Adds seatId and wordId to the shared game fields; both ints are always sent.
     */
    @FormUrlEncoded
    @POST("api/v1/word_draw")
    Observable<ResponseModel<Object>> wordDraw(@Field("pluginId") int pluginId, @Field("userId") String userId,
                                        @Field("roomId") String roomId, @Field("gameId") int gameId,
                                        @Field("seatId") int seatId, @Field("wordId") int wordId);

    /**
     * Adds seatId and a String action to the shared game fields.
     */
    @FormUrlEncoded
    @POST("api/v1/game_ready")
    Observable<ResponseModel<Object>> gameReady(@Field("pluginId") int pluginId, @Field("userId") String userId,
                                         @Field("roomId") String roomId, @Field("gameId") int gameId,
                                         @Field("seatId") int seatId, @Field("action") String action);

    /**
     * The widest game form: answer text plus the answering seat (anrSeatId), nickname and avatar
     * alongside the shared keys.
     */
    @FormUrlEncoded
    @POST("api/v1/word_answer")
    Observable<ResponseModel<Object>> wordAnswer(@Field("pluginId") int pluginId, @Field("userId") String userId,
                                          @Field("roomId") String roomId, @Field("gameId") int gameId,
                                          @Field("seatId") int seatId, @Field("answer") String answer,
                                          @Field("anrSeatId") int anrSeatId, @Field("nickname") String nickname,
                                          @Field("avatar") String avatar);

    /**
     * Unlike the other game calls this one has no gameId but adds ownerId, and it returns
     * DrawGuessUpMicData.
     */
    @FormUrlEncoded
    @POST("api/v1/game_mico")
    Observable<ResponseModel<DrawGuessUpMicData>> gameMic(@Field("pluginId") int pluginId, @Field("userId") String userId,
                                                   @Field("roomId") String roomId, @Field("seatId") int seatId,
                                                   @Field("action") String action, @Field("ownerId") String ownerId);

    /**
     * Sends roomId, seatId, pluginId, round, userId and stageType, with the ints always present.
     */
    @FormUrlEncoded
    @POST("api/v1/speak_pass")
    Observable<ResponseModel<Object>> speakPass(@Field("roomId") String roomId, @Field("seatId") int seatId,
                                         @Field("pluginId") int pluginId, @Field("round") int round,
                                         @Field("userId") String userId, @Field("stageType") String stageType);

    /**
     * Same key set as getMusicList plus "search".
     */
    @GET("api/v1/SearchMusic")
    Observable<ResponseModel<MusicAllBean>> searchMusic(@Query("user_id") String userId, @Query("page") int page,
                                                 @Query("search") String search);

    /**
     * Mixes an int page with a String pageNum, so a null pageNum omits that key while page is
     * always sent.
     */
    @GET("api/v1/getMuaOnlineUserList")
    Observable<ResponseModel<OnLineUserBean>> getMuaOnlineUserList(@Query("filterSex") String filterSex,
                                                            @Query("type") int type,
                                                            @Query("dataFrom") String dataFrom,
                                                            @Query("page") int page,
                                                            @Query("pageNum") String pageNum);

    /**
     * All fields except type are strings, so numbers must be formatted by the caller, for example
     * ("r1", "60", "100", "5", 0).
     */
    @FormUrlEncoded
    @POST("api/v1/sendpackets")
    Observable<ResponseModel<RedEnvelopePayBean>> sendRedPackets(@Field("room_id") String roomId, @Field("time") String time,
                                                          @Field("coin") String coin, @Field("num") String num,
                                                          @Field("type") int type);

    /**
     * No-argument LiveData GET returning a list of EmojiBean.
     */
    @GET("api/v1/emojiList")
    LiveData<ApiResponse<BaseApiResult<List<EmojiBean>>>> getEmojiList();

    /**
     * GET with an int type, returning the GiftInfoBean model that getPackList and
     * getNewUserPackList also use.
     */
    @GET("api/v1/giftList")
    LiveData<ApiResponse<BaseApiResult<GiftInfoBean>>> getGiftList(@Query("type") int type);

    /**
     * LiveData GET with room_type and page, returning RoomsBean.
     */
    @GET("api/v1/muaHotRoom")
    LiveData<ApiResponse<BaseApiResult<RoomsBean>>> getMuaHotRoom(@Query("room_type") String roomType,
                                                                  @Query("page") int page);

    /**
     * GET under index.php with report_roomid and report_content as query values, so the content
     * text is URL-encoded into the query string.
     */
    @GET("index.php/Api/Problem/report_room")
    LiveData<ApiResponse<BaseApiResult>> reportRoom(@Query("report_roomid") String reportRoomId,
                                                    @Query("report_content") String reportContent);

    /**
     * Retrofit writes fields in parameter order, and here skip comes before mic and num;
     * sendRoomGift takes skip last, so switching between the two needs the arguments reordered.
     */
    @FormUrlEncoded
    @POST("api/v1/sendroomgift")
    LiveData<ApiResponse<BaseApiResult<String>>> sendRoomGiftLive(@Field("roomid") String roomId,
                                                                  @Field("giftid") String giftId,
                                                                  @Field("touid") String toUid,
                                                                  @Field("ispack") String isPack,
                                                                  @Field("skip") String skip,
                                                                  @Field("mic") String mic,
                                                                  @Field("num") String num);

    /**
     * Both ids are ints and always sent; payload is untyped.
     */
    @GET("api/v1/forumDetailMsg")
    Observable<ResponseModel<Object>> forumDetailMsg(@Query("detail_id") int detailId, @Query("type") int type);

    /**
     * Shares api/v1/reconnect and all three fields with reconnectDrawGuess; the reply is decoded
     * into UndercoverUserEnterData here.
     */
    @FormUrlEncoded
    @POST("api/v1/reconnect")
    Observable<ResponseModel<UndercoverUserEnterData>> reconnectUndercover(@Field("roomId") String roomId,
                                                                    @Field("userId") String userId,
                                                                    @Field("pluginId") int pluginId);

    /**
     * Form POST with problem, mode, account and phone; any null string drops its field.
     */
    @FormUrlEncoded
    @POST("api/v1/loginFeedBack")
    Observable<ResponseModel<Object>> loginFeedBack(@Field("problem") String problem, @Field("mode") String mode,
                                             @Field("account") String account, @Field("phone") String phone);

    /**
     * GET under index.php whose reply uses the same WalletBean model as getExchangeinfo.
     */
    @GET("index.php/Api/AliPay/initmymoney")
    Observable<ResponseModel<WalletBean>> initMyMoney();

    /**
     * Paged GET returning RecordListBean.
     */
    @GET("api/v1//chargeRecordList")
    Observable<ResponseModel<RecordListBean>> getChargeRecordList(@Query("page") int page);

    /**
     * Same path and fields as reconnectUndercover; only the target type differs, so the server's
     * reply is decoded into DrawGuessReconnectData.
     */
    @FormUrlEncoded
    @POST("api/v1/reconnect")
    Observable<ResponseModel<DrawGuessReconnectData>> reconnectDrawGuess(@Field("roomId") String roomId,
                                                                  @Field("userId") String userId,
                                                                  @Field("pluginId") int pluginId);

    /**
     * Observable variant of sendRoomGiftLive. Its payload is typed Object rather than String.
     */
    @FormUrlEncoded
    @POST("api/v1/sendroomgift")
    Observable<ResponseModel<Object>> sendRoomGift(@Field("roomid") String roomId, @Field("giftid") String giftId,
                                            @Field("touid") String toUid, @Field("ispack") String isPack,
                                            @Field("mic") String mic, @Field("num") String num,
                                            @Field("skip") String skip);

    /**
     * Third declaration of the careUser GET, with the same userided and type keys as careUser and
     * toggleCareUser, returned as LiveData with a raw BaseApiResult.
     */
    @GET("api/v1/careUser")
    LiveData<ApiResponse<BaseApiResult>> careUserLive(@Query("userided") String userId, @Query("type") String type);

    /**
     * Paged GET under index.php returning MDRecord.
     */
    @GET("index.php/Api/order/chargeList")
    Observable<ResponseModel<MDRecord>> getOrderChargeList(@Query("page") int page);

    /**
     * Both ints are always posted, even when zero.
     */
    @FormUrlEncoded
    @POST("api/v1/goldmall")
    Observable<ResponseModel<GoldExchangeResultData>> goldMallExchange(@Field("reward_id") int rewardId,
                                                                @Field("reward_type") int rewardType);

    /**
     * A different endpoint from removeManager: a form POST under index.php that also carries
     * signature and returns a String payload.
     */
    @FormUrlEncoded
    @POST("index.php/Api/RoomManager/removeManager")
    Observable<ResponseModel<String>> removeRoomManager(@Field("room_id") String roomId, @Field("user_id") String userId,
                                                 @Field("signature") String signature);

    /**
     * LiveData GET using the same "search" key and result model as doSearch, but without the mora
     * value.
     */
    @GET("api/v1/searchmore")
    LiveData<ApiResponse<BaseApiResult<HomeSearchContentBean>>> searchMore(@Query("search") String search);

    /**
     * Form POST under index.php with signature and status, returning a list of FansRankBean.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Member/rank_list")
    LiveData<ApiResponse<BaseApiResult<List<FansRankBean>>>> getFansRankList(@Field("signature") String signature,
                                                                            @Field("status") String status);

    /**
     * Writes the value read by getEnableChat, under the key "unable_chat"; being an int, it is
     * always sent.
     */
    @FormUrlEncoded
    @POST("api/v1/saveEnableChat")
    Observable<ResponseModel<Object>> saveEnableChat(@Field("unable_chat") int unableChat);

    /**
     * Both user ids are ints here, unlike the String user ids used by most other calls.
     */
    @GET("api/v1/getFoldStatus")
    Observable<ResponseModel<String>> getFoldStatus(@Query("fromUserId") int fromUserId, @Query("toUserId") int toUserId);

    /**
     * Takes photo_id as an int, whereas deletePhoto takes it as a String.
     */
    @FormUrlEncoded
    @POST("api/v1/saveRoomWall")
    Observable<ResponseModel<Object>> saveRoomWall(@Field("room_id") String roomId, @Field("photo_id") int photoId);

    /**
     * Form POST with uid, toUid and exchangeDiamond, returning WalletBean, the same model as the
     * other wallet calls.
     */
    @FormUrlEncoded
    @POST("api/v1/tradeUnionAgent")
    Observable<ResponseModel<WalletBean>> tradeUnionAgent(@Field("uid") String uid, @Field("toUid") String toUid,
                                                   @Field("exchangeDiamond") String exchangeDiamond);

    /**
     * No-argument GET returning a list of MuaNewRoomRecommend.
     */
    @GET("api/v1/muaNewRoomRecommend")
    Observable<ResponseModel<List<MuaNewRoomRecommend>>> getMuaNewRoomRecommend();

    /**
     * Paged GET returning VisitorBean.
     */
    @GET("api/v1/visitorlist")
    Observable<ResponseModel<VisitorBean>> getVisitorList(@Query("page") int page);

    /**
     * No-argument GET returning a list of MuaRoomKingKongBean.
     */
    @GET("api/v1/muaRoomKingKong")
    Observable<ResponseModel<List<MuaRoomKingKongBean>>> getMuaRoomKingKong();

    /**
     * GET with an int type, returning OpenBoxInitBean.
     */
    @GET("api/v1/boxinit")
    Observable<ResponseModel<OpenBoxInitBean>> getBoxInit(@Query("type") int type);

    /**
     * Paged GET for one forum_id, returning MsgDynamicEnjoyListBean.
     */
    @GET("api/v1/forumEnjoyPeopleList")
    Observable<ResponseModel<MsgDynamicEnjoyListBean>> getForumEnjoyPeopleList(@Query("forum_id") String forumId,
                                                                        @Query("page") int page);

    /**
     * Form POST with oldpassword and password, returning a raw BaseApiResult.
     */
    @FormUrlEncoded
    @POST("api/v1/setmonitor")
    LiveData<ApiResponse<BaseApiResult>> setMonitor(@Field("oldpassword") String oldPassword,
                                                    @Field("password") String password);

    /**
     * GET with an int type, returning a list of ShopMallListBean.
     */
    @GET("api/v1/newAttireList")
    Observable<ResponseModel<List<ShopMallListBean>>> getNewAttireList(@Query("type") int type);

    /**
     * GET with user_id and type; the payload is decoded as an Integer.
     */
    @GET("api/v1/clearAllMsg")
    Observable<ResponseModel<Integer>> clearAllMsg(@Query("user_id") String userId, @Query("type") int type);

    /**
     * LiveData GET with filterSex and type, returning a list of UserOnLineData.
     */
    @GET("api/v1/getOnlineList")
    LiveData<ApiResponse<BaseApiResult<List<UserOnLineData>>>> getOnlineList(@Query("filterSex") String filterSex,
                                                                            @Query("type") int type);

    /**
     * Form POST with exchangediamond as a string, returning the updated WalletBean.
     */
    @FormUrlEncoded
    @POST("api/v1/diamondexchanggecoin")
    Observable<ResponseModel<WalletBean>> diamondExchangeCoin(@Field("exchangediamond") String exchangeDiamond);

    /**
     * Leading "/" path; forum_id and type are both strings, and a null one is omitted.
     */
    @GET("/api/v1/praise")
    Observable<ResponseModel<String>> praise(@Query("forum_id") String forumId, @Query("type") String type);

    /**
     * Form POST with guild_id, phone and vertify, returning a String payload.
     */
    @FormUrlEncoded
    @POST("api/v1/guildadd")
    Observable<ResponseModel<String>> guildAdd(@Field("guild_id") String guildId, @Field("phone") String phone,
                                        @Field("vertify") String vertify);

    /**
     * GET with greetUser and an int type; the type key is always present.
     */
    @GET("api/v1/greet")
    Observable<ResponseModel<Object>> greet(@Query("greetUser") String greetUser, @Query("type") int type);

    /**
     * Same GET as careUser with identical keys and return type; either method sends the same
     * request.
     */
    @GET("api/v1/careUser")
    Observable<ResponseModel<String>> toggleCareUser(@Query("userided") String userId, @Query("type") String type);

    /**
     * LiveData flavour of api/v1/newUserPackList; getNewUserPackList issues the same request as an
     * Observable.
     */
    @GET("api/v1/newUserPackList")
    LiveData<ApiResponse<BaseApiResult<GiftInfoBean>>> getNewUserPackListLive();

    /**
     * Paged GET returning DynamicMsgBean.
     */
    @GET("api/v1/msgReplyList")
    Observable<ResponseModel<DynamicMsgBean>> getMsgReplyList(@Query("page") int page);

    /**
     * Name and number are sent as query values, so they appear in the URL of the GET rather than
     * in a body.
     */
    @GET("api/v1/memberIdentityInit")
    Observable<ResponseModel<AuthenticAtionBean>> memberIdentityInit(@Query("certName") String certName,
                                                              @Query("certNo") String certNo);

    /**
     * Observable twin of getNewUserPackListLive.
     */
    @GET("api/v1/newUserPackList")
    Observable<ResponseModel<GiftInfoBean>> getNewUserPackList();

    /**
     * Same endpoint and field as getBannerListLive, returned as Observable.
     */
    @FormUrlEncoded
    @POST("index.php/Api/Languageroom/bannerlist")
    Observable<ResponseModel<VoiceBanner>> getBannerList(@Field("type") String type);

    /**
     * GET with action and week as strings, returning EggRanKingBean.
     */
    @GET("api/v1/egglist")
    Observable<ResponseModel<EggRanKingBean>> getEggList(@Query("action") String action, @Query("week") String week);

    /**
     * Leading "/" path; sends reply_id, reply_uid and user_id as query values.
     */
    @GET("/api/v1/delReply")
    Observable<ResponseModel<String>> delReply(@Query("reply_id") String replyId, @Query("reply_uid") String replyUid,
                                        @Query("user_id") String userId);

    /**
     * LiveData GET for one room_id, returning RoomData from the socket package.
     */
    @GET("api/v1/roomdetails")
    LiveData<ApiResponse<BaseApiResult<RoomData>>> getRoomDetails(@Query("room_id") String roomId);

    /**
     * No-argument GET returning ActiveBean.
     */
    @GET("api/v1/activelist")
    Observable<ResponseModel<ActiveBean>> getActiveList();

    /**
     * Paged GET returning MsgDynamicEnjoyListBean, the same model as getForumEnjoyPeopleList.
     */
    @GET("api/v1/forumEnjoyList")
    Observable<ResponseModel<MsgDynamicEnjoyListBean>> getForumEnjoyList(@Query("page") int page);

    /**
     * Paged user-level blacklist, separate from the per-room getBlackList.
     */
    @GET("api/v1/blackList")
    Observable<ResponseModel<BlackUserData>> getUserBlackList(@Query("page") int page);

    /**
     * GET with an int type, returning VipPrivilegeData.
     */
    @GET("api/v1/vipPrivilege")
    Observable<ResponseModel<VipPrivilegeData>> getVipPrivilege(@Query("type") int type);

    /**
     * Form POST with room_id and profile; payload is untyped.
     */
    @FormUrlEncoded
    @POST("api/v1/saveRoom")
    Observable<ResponseModel<Object>> saveRoom(@Field("room_id") String roomId, @Field("profile") String profile);

    /**
     * GET with an int showType, returning VipPayInitData for the vipPayment flow.
     */
    @GET("api/v1/vipChargeInit")
    Observable<ResponseModel<VipPayInitData>> getVipChargeInit(@Query("showType") int showType);

    /**
     * Form POST with an int num, returning TaskGetAwardData.
     */
    @FormUrlEncoded
    @POST("api/v1/activebox")
    Observable<ResponseModel<TaskGetAwardData>> openActiveBox(@Field("num") int num);

    /**
     * GET with an int type, returning HaveTaskData.
     */
    @GET("api/v1/ishavetask")
    Observable<ResponseModel<HaveTaskData>> isHaveTask(@Query("type") int type);

    /**
     * No-argument GET returning UnionStatusBean.
     */
    @GET("api/v1/guildList")
    Observable<ResponseModel<UnionStatusBean>> getGuildList();

    /**
     * Form POST with an int num, returning TaskGoldLotteryData.
     */
    @FormUrlEncoded
    @POST("api/v1/goldcoinbox")
    Observable<ResponseModel<TaskGoldLotteryData>> openGoldCoinBox(@Field("num") int num);

    /**
     * LiveData GET whose payload is a list of strings.
     */
    @GET("api/v1/invisUser")
    LiveData<ApiResponse<BaseApiResult<List<String>>>> getInvisUser();

    /**
     * Paged history for the gold coin box, returning TaskLotteryRecordData.
     */
    @GET("api/v1/goldcoinboxlog")
    Observable<ResponseModel<TaskLotteryRecordData>> getGoldCoinBoxLog(@Query("page") int page);

    /**
     * Paged history for the gold mall, returning GoldMallExchangeData.
     */
    @GET("api/v1/goldmalllog")
    Observable<ResponseModel<GoldMallExchangeData>> getGoldMallLog(@Query("page") int page);

    /**
     * Form POST under index.php with forum_id, returning AttenDynamicBean like the other forum
     * write calls.
     */
    @FormUrlEncoded
    @POST("index.php/api/forum/delforum")
    Observable<ResponseModel<AttenDynamicBean>> delForum(@Field("forum_id") String forumId);

    /**
     * No-argument GET returning EnableChatBean.
     */
    @GET("api/v1/enableChat")
    Observable<ResponseModel<EnableChatBean>> getEnableChat();

    /**
     * Paged GET returning IncomeData.
     */
    @GET("api/v1/incomeNewDetails")
    Observable<ResponseModel<IncomeData>> getIncomeDetails(@Query("page") int page);

    /**
     * No-argument GET returning HomeCreatRoomBean.
     */
    @GET("api/v1/newTagList")
    Observable<ResponseModel<HomeCreatRoomBean>> getNewTagList();

    /**
     * Paged GET returning ExpenseData.
     */
    @GET("api/v1/expendDetails")
    Observable<ResponseModel<ExpenseData>> getExpendDetails(@Query("page") int page);

    /**
     * Form POST with room_id and mic, both as strings.
     */
    @FormUrlEncoded
    @POST("api/v1/delcharm")
    Observable<ResponseModel<Object>> delCharm(@Field("room_id") String roomId, @Field("mic") String mic);

    /**
     * No-argument GET returning BoxRankBean.
     */
    @GET("api/v1/rankboxlist")
    Observable<ResponseModel<BoxRankBean>> getRankBoxList();

    /**
     * filterSex is an int here, while getMuaOnlineUserList and getOnlineList send it as a String.
     */
    @GET("api/v1/recommendUser")
    Observable<ResponseModel<RecommendUserData>> getRecommendUser(@Query("filterSex") int filterSex);

    /**
     * Form POST with giftId and roomId, returning OpenLuckBagBean.
     */
    @FormUrlEncoded
    @POST("api/v1/openBagGift")
    Observable<ResponseModel<OpenLuckBagBean>> openBagGift(@Field("giftId") String giftId, @Field("roomId") String roomId);

    /**
     * No-argument GET returning BoxJackPotBean.
     */
    @GET("api/v1/boxintroduce")
    Observable<ResponseModel<BoxJackPotBean>> getBoxIntroduce();

    /**
     * GET with an int userid, returning a list of integers.
     */
    @GET("api/v1/getOutFoldMessageUserList")
    Observable<ResponseModel<List<Integer>>> getOutFoldMessageUserList(@Query("userid") int userId);

    /**
     * GET keyed by guild_id as a String, returning UnionInfoBean.
     */
    @GET("api/v1/guilddetail")
    Observable<ResponseModel<UnionInfoBean>> getGuildDetail(@Query("guild_id") String guildId);

    /**
     * 点击统计: id is what was tapped (a banner or entry id), position its place in the list or -1.
     */
    @FormUrlEncoded
    @POST("api/v1/report")
    Observable<ResponseModel<Object>> report(@Field("id") int id, @Field("position") int position);

    /**
     * Reports the push token of this device for the signed-in user.
     */
    @FormUrlEncoded
    @POST("api/v1/reportToken")
    Observable<ResponseModel<Object>> reportToken(@Field("token") String token, @Field("signature") String signature);
}
