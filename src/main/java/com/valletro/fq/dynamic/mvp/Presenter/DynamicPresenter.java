/*
 * Sends each request for dynamics (feed posts, tags, topics, replies, reports, follows and blocks)
 * to ApiService and routes the outcome to up to four views. The four view fields are the only
 * state the callbacks share. Each request follows the same path: build the call, apply
 * transformer(), subscribe an anonymous NewSubscriberCallBack and register it through
 * addSubscription. Success goes through a local handleSuccess that calls every non-null view.
 * Failure calls showError with a reason that depends on the view and the request. Views are
 * checked when the response arrives, not when the request is made.
 */
package com.valletro.fq.dynamic.mvp.Presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.entity.AttenDynamicBean;
import com.valletro.fq.stub.entity.DynamicDetailReplylistBean;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;

import java.util.List;

/**
 * The callback objects read the view fields when they run, so a view that is attached or cleared
 * while a request is in flight decides whether that response is shown.
 */
public class DynamicPresenter extends BasePresenter {
    /**
     * Notified by praise, report options, report, block, delete, the profile list, the tag list,
     * tag topics and follow.
     */
    private DynamicContract.DynamicFeedView feedView;
    /**
     * Notified only by publishing, tag topics and the OSS config request.
     */
    private DynamicContract.DynamicTopicView topicView;
    /**
     * Notified by every request except publishing, the tag list, tag topics and the OSS config
     * request.
     */
    private DynamicContract.DynamicDetailView detailView;
    /**
     * Notified only by praise, delete, the profile list and follow.
     */
    private DynamicContract.DynamicListView listView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // After these fields are cleared, a response that still arrives finds every field null, so
        // each null check skips its view call instead of reaching a destroyed screen.
        this.feedView = null;
        this.topicView = null;
        this.detailView = null;
        this.listView = null;
        super.onDestroy(owner);
    }


    /**
     * 发布动态
     */
    public void publishDynamic(String content, String image, String voice, String voiceTime, String tid, String longitude, String latitude) {
        // The seven strings go to addForum unchanged and in the same order, and only the topic
        // view hears the result.
        addSubscription(getApi(ApiService.class, 1)
                .addForum(content, image, voice, voiceTime, tid, longitude, latitude)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // With no topic view attached, a successful publish is dropped without any
                        // call.
                        if (topicView != null) {
                            topicView.onPublished();
                        }
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        // The topic view gets the server's errorNo only from this request; tag
                        // topics and the OSS config request both send it reason 0.
                        if (topicView != null) {
                            topicView.showError(errorNo, errorMsg);
                        }
                    }
                }));
    }

    /**
     * 收藏 点赞
     */
    public void praise(String forumId, int type) {
        // type is sent as its decimal string, so praise("x", 2) sends "2".
        addSubscription(getApi(ApiService.class, 1)
                .praise(forumId, type + "")
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // handleSuccess is a plain method on the anonymous callback, not an
                        // override. onSuccess only delegates to it, which keeps the fan-out to
                        // each view in one place per request.
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        // For the same failure the detail view gets reason 1 while the feed and
                        // list views get 0, and the server's errorNo is not passed to any of them.
                        if (detailView != null) {
                            detailView.showError(1, errorMsg);
                        }
                        if (feedView != null) {
                            feedView.showError(0, errorMsg);
                        }
                        if (listView != null) {
                            listView.showError(0, errorMsg);
                        }
                    }

                    protected void handleSuccess(String result) {
                        // The raw result string is passed on without being read. When all three
                        // views are attached they are called in the order detail, feed, list.
                        if (detailView != null) {
                            detailView.showPraiseResult(result);
                        }
                        if (feedView != null) {
                            feedView.showPraiseResult(result);
                        }
                        if (listView != null) {
                            listView.showPraiseResult(result);
                        }
                    }
                }));
    }


    /**
     * 获取举报列表
     */
    public void loadReportList() {
        // Report options, report, delete, detail, reply deletion, OSS config, replies and reply
        // use the single-argument getApi. Publish, praise, block, the profile list, the tag list,
        // tag topics and follow pass 1 as a second argument.
        addSubscription(getApi(ApiService.class)
                .reportOption()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<List<ReportListBean>>() {
                    @Override
                    protected void onSuccess(List<ReportListBean> result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        // Reason 2 lets the detail view tell a failed option load apart from a
                        // failed report submission, which uses 7.
                        if (detailView != null) {
                            detailView.showError(2, errorMsg);
                        }
                        if (feedView != null) {
                            feedView.showError(0, errorMsg);
                        }
                    }

                    protected void handleSuccess(List<ReportListBean> result) {
                        if (detailView != null) {
                            // Both views get the same list reference, so a change one view makes
                            // to the list is visible to the other.
                            detailView.showReportList(result);
                        }
                        if (feedView != null) {
                            feedView.showReportList(result);
                        }
                    }
                }));
    }


    /**
     * 举报
     */
    public void reportDynamic(String forumId, String content, String reportOptionId, String replyId) {
        // On success the feed view and the detail view are both notified through onReported.
        addSubscription(getApi(ApiService.class)
                .reportDynamic(forumId, content, reportOptionId, replyId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<AttenDynamicBean>() {
                    @Override
                    protected void onSuccess(AttenDynamicBean result) {
                        // Only the fact of success is passed on; neither view is given data from
                        // the response bean.
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (feedView != null) {
                            feedView.showError(0, errorMsg);
                        }

                        if (detailView != null) {
                            // This failure sends no reason to the list view, and the feed view
                            // gets the generic 0.
                            detailView.showError(7, errorMsg);
                        }
                    }

                    protected void handleSuccess(AttenDynamicBean result) {
                        if (feedView != null) {
                            feedView.onReported();
                        }

                        if (detailView != null) {
                            detailView.onReported();
                        }
                    }

                }));
    }


    /**
     * 拉黑
     */
    public void addBlock(String userId, String signature) {
        // signature is not used by this request; only userId is sent.
        addSubscription(getApi(ApiService.class, 1)
                .addBlock(userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // On success the detail view is told before the feed view, and the result
                        // string itself is not passed on.
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (detailView != null) {
                            // deleteDynamic also sends the detail view 3, so in that view the
                            // reason alone does not show whether a block or a delete failed; the
                            // feed view gets 9 here and 8 for a delete.
                            detailView.showError(3, errorMsg);
                        }

                        if (feedView != null) {
                            feedView.showError(9, errorMsg);
                        }
                    }

                    protected void handleSuccess(String result) {
                        if (detailView != null) {
                            detailView.onBlocked();
                        }

                        if (feedView != null) {
                            feedView.onBlocked();
                        }
                    }
                }));
    }

    /**
     * 删除动态
     */
    public void deleteDynamic(String forum_id) {
        addSubscription(getApi(ApiService.class)
                .delForum(forum_id)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<AttenDynamicBean>() {
                    @Override
                    protected void onSuccess(AttenDynamicBean result) {
                        // forum_id is sent to delForum as is, and the response bean is not
                        // forwarded to any view.
                        handleSuccess(result);
                    }

                    // The detail view gets reason 3, the list view 0 and the feed view 8. The
                    // detail view's 3 is the same reason that addBlock uses.
                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (detailView != null) {
                            detailView.showError(3, errorMsg);
                        }

                        if (listView != null) {
                            listView.showError(0, errorMsg);
                        }

                        if (feedView != null) {
                            feedView.showError(8, errorMsg);
                        }
                    }

                    // The detail, list and feed views all get onDeleted.
                    protected void handleSuccess(AttenDynamicBean result) {
                        if (detailView != null) {
                            // A successful delete reaches all three views that can show dynamics.
                            // The topic view is not told.
                            detailView.onDeleted();
                        }

                        if (listView != null) {
                            listView.onDeleted();
                        }

                        if (feedView != null) {
                            feedView.onDeleted();
                        }
                    }
                }));
    }

    // 动态列表请求
    public void loadDynamicList(int page, String pageNum, String userId) {
        // page is sent as its decimal string (page 3 becomes "3"), while pageNum and userId go
        // through unchanged.
        addSubscription(getApi(ApiService.class, 1)
                .getProfileForum(page + "", pageNum, userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<DynamicLisistBean>() {

                    @Override
                    protected void onSuccess(DynamicLisistBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        // Both views get reason 0 and the error message; the server's errorNo is
                        // discarded.
                        if (feedView != null) {
                            feedView.showError(0, errorMsg);
                        }
                        if (listView != null) {
                            listView.showError(0, errorMsg);
                        }
                    }

                    protected void handleSuccess(DynamicLisistBean result) {
                        if (feedView != null) {
                            // The feed and list views get the same bean reference for one
                            // response.
                            feedView.showDynamicList(result);
                        }
                        if (listView != null) {
                            listView.showDynamicList(result);
                        }
                    }
                }));
    }


    /**
     * 标签下的动态列表
     */
    public void loadTagDynamics(int page, String pageNum, String tid) {
        // Only the feed view hears this request. page is converted the same way as in
        // loadDynamicList.
        addSubscription(getApi(ApiService.class, 1)
                .getForumList(page + "", pageNum, tid)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<DynamicLisistBean>() {
                    @Override
                    protected void onSuccess(DynamicLisistBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        // A failed tag list uses the same reason 0 as a failed profile list, so
                        // the feed view cannot tell the two apart by reason.
                        if (feedView != null) {
                            feedView.showError(0, errorMsg);
                        }
                    }

                    // tid is captured from the method argument and passed along.
                    protected void handleSuccess(DynamicLisistBean result) {
                        // Each anonymous callback captures the tid of the call that created it. If
                        // two tag lists are loading at once, each response is paired with its own
                        // request's tid.
                        if (feedView != null) {
                            feedView.showTagDynamics(result, tid);
                        }
                    }
                }));
    }


    //话题列表
    public void loadTagTopics() {
        // The feed view and the topic view both take tag topics, so one request serves whichever
        // of them is attached.
        addSubscription(getApi(ApiService.class, 1)
                .getForumTagList()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<DynamicTagTopicBean>() {
                    @Override
                    protected void onSuccess(DynamicTagTopicBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (feedView != null) {
                            feedView.showError(0, errorMsg);
                        }
                        if (topicView != null) {
                            // Both views get reason 0 here.
                            topicView.showError(0, errorMsg);
                        }
                    }

                    protected void handleSuccess(DynamicTagTopicBean result) {
                        if (feedView != null) {
                            // The same bean reference is shown in both views when both are
                            // attached.
                            feedView.showTagTopics(result);
                        }
                        if (topicView != null) {
                            topicView.showTagTopics(result);
                        }
                    }
                }));
    }


    /**
     * 获取动态详情
     */
    public void loadDynamicDetail(String forum_id) {
        // The response type is a single ListEntity rather than a whole list bean, and only the
        // detail view receives it.
        addSubscription(getApi(ApiService.class)
                .forumDetail(forum_id)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<DynamicLisistBean.ListEntity>() {
                    @Override
                    protected void onSuccess(DynamicLisistBean.ListEntity result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (detailView != null) {
                            // The server's errorNo reaches the detail view unchanged, unlike the
                            // fixed reasons 1 to 7 used by its other requests.
                            detailView.showError(errorNo, errorMsg);
                        }
                    }

                    protected void handleSuccess(DynamicLisistBean.ListEntity result) {
                        if (detailView != null) {
                            detailView.showDynamicDetail(result);
                        }
                    }
                }));
    }


    /**
     * 关注用户
     */
    public void careUser(String userId, int type) {
        // type is sent as its decimal string.
        addSubscription(getApi(ApiService.class, 1)
                .careUser(userId, type + "")
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // The result string is forwarded as is, together with the userId from the
                        // request.
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (detailView != null) {
                            // The detail view gets reason 6 and the feed and list views 0, the
                            // same pattern as praise, which uses 1 for the detail view.
                            detailView.showError(6, errorMsg);
                        }

                        if (feedView != null) {
                            feedView.showError(0, errorMsg);
                        }

                        if (listView != null) {
                            listView.showError(0, errorMsg);
                        }
                    }

                    // userId is captured from the method argument so each view can match the
                    // result to its items.
                    protected void handleSuccess(String result) {
                        if (detailView != null) {
                            // The views are called in the order detail, feed, list, each with the
                            // same result and userId.
                            detailView.showCareResult(result, userId);
                        }

                        if (feedView != null) {
                            feedView.showCareResult(result, userId);
                        }

                        if (listView != null) {
                            listView.showCareResult(result, userId);
                        }
                    }
                }));
    }


    /**
     * 删除评论
     */
    public void deleteReply(String replyId, String replyUid, String userId) {
        // Only the detail view is notified, through showReplyDeleted on success or showError with the
        // server error number on failure.
        addSubscription(getApi(ApiService.class)
                .delReply(replyId, replyUid, userId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<String>() {
                    // replyId, replyUid and userId are sent to delReply in that order without
                    // change.
                    @Override
                    protected void onSuccess(String result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (detailView != null) {
                            detailView.showError(errorNo, errorMsg);
                        }
                    }

                    protected void handleSuccess(String result) {
                        if (detailView != null) {
                            // The raw result string is passed on for the detail view to read.
                            detailView.showReplyDeleted(result);
                        }
                    }
                }));
    }


    //获取oss配置
    public void loadOssConfig() {
        // Only the topic view is notified, and this is the one request that calls showOssConfig.
        addSubscription(getApi(ApiService.class)
                .getTokenForOSS()
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<OSSConfigBean>() {
                    @Override
                    protected void onSuccess(OSSConfigBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {

                        // A failed config load reaches the topic view as reason 0, the same reason
                        // as a failed tag topic load.
                        if (topicView != null) {
                            topicView.showError(0, errorMsg);
                        }
                    }

                    protected void handleSuccess(OSSConfigBean result) {
                        if (topicView != null) {
                            topicView.showOssConfig(result);
                        }
                    }
                }));
    }

    /**
     * 获取评论列表
     */
    public void loadReplies(String forumId, int page, String pageNum) {
        // page becomes its decimal string (page 1 becomes "1"), and forumId and pageNum are sent
        // as given.
        addSubscription(getApi(ApiService.class)
                .getDyReplyList(forumId, page + "", pageNum)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<DynamicDetailReplylistBean>() {

                    @Override
                    protected void onSuccess(DynamicDetailReplylistBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (detailView != null) {
                            // Reason 5 marks a failed reply page; the server's errorNo is
                            // discarded.
                            detailView.showError(5, errorMsg);
                        }
                    }

                    protected void handleSuccess(DynamicDetailReplylistBean result) {
                        if (detailView != null) {
                            // Each call delivers one page of replies. Merging pages is left to the
                            // detail view.
                            detailView.showReplies(result);
                        }
                    }
                }));
    }

    //评论
    public void addReply(String forumId, int type, String content, String replyAtUid, String replyId) {
        // type is sent as its decimal string. content, replyAtUid and replyId go through
        // unchanged.
        addSubscription(getApi(ApiService.class)
                .addReply(forumId, type + "", content, replyAtUid, replyId)
                .compose(transformer())
                .subscribe(new NewSubscriberCallBack<AttenDynamicBean>() {
                    @Override
                    protected void onSuccess(AttenDynamicBean result) {
                        handleSuccess(result);
                    }

                    @Override
                    protected void onError(int errorNo, String errorMsg) {
                        if (detailView != null) {
                            // As with detail load and reply deletion, the server's errorNo reaches
                            // the detail view unchanged.
                            detailView.showError(errorNo, errorMsg);
                        }
                    }

                    protected void handleSuccess(AttenDynamicBean result) {
                        if (detailView != null) {
                            // onReplied carries no data, so the detail view must reload the
                            // replies, for example through loadReplies, if it wants to show the
                            // new reply.
                            detailView.onReplied();
                        }
                    }
                }));
    }
}
