package com.valletro.fq.dynamic.mvp;

import com.valletro.fq.stub.entity.DynamicDetailReplylistBean;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.mvp.IView;

import java.util.List;

/**
 * Groups the view callbacks used by the dynamic screens. One presenter can drive several of these
 * views at once, and it delivers each result to every attached view.
 */
public class DynamicContract {
    /**
     * Feed screen view. showError receives a numeric reason chosen by the calling request, so the
     * reason alone tells which request failed.
     */
    public interface DynamicFeedView extends IView {
        void showDynamicList(DynamicLisistBean dynamicLisistBean);

        void showReportList(List<ReportListBean> reportListBeans);

        /**
         * The second argument is the tid the presenter passed when the request was made, not a
         * value read from the response.
         */
        void showTagDynamics(DynamicLisistBean dynamicLisistBean, String tid);

        void showPraiseResult(String result);

        void showTagTopics(DynamicTagTopicBean tagTopicBean);

        /**
         * reason is 0 for most failures; blocking reports 9 and deleting reports 8.
         */
        void showError(int reason, String errorMsg);

        void showCareResult(String result, String userId);

        void onReported();

        void onDeleted(); // 删除

        void onBlocked();
    }

    /**
     * View for the publishing screen. It needs tag topics and OSS configuration before it
     * publishes.
     */
    public interface DynamicTopicView extends IView {
        void showTagTopics(DynamicTagTopicBean tagTopicBean);

        void showError(int reason, String errorMsg);

        void showOssConfig(OSSConfigBean ossConfigBean);

        void onPublished();
    }

    /**
     * Detail screen view. Its showError reasons differ per request so the screen can tell the
     * failures apart.
     */
    public interface DynamicDetailView extends IView {
        void showDynamicDetail(DynamicLisistBean.ListEntity listEntity);

        void showReportList(List<ReportListBean> reportListBeans);

         void showPraiseResult(String result);

         /**
          * Fixed reasons are 1 for praise, 2 for report options, 3 for block and delete, 5 for
          * replies, 6 for follow and 7 for report. Detail load, reply deletion and reply pass the
          * server error number through.
          */
         void showError(int reason, String errorMsg);

        void onReported();

        void onDeleted(); // 删除

        void onReplied();

        void showReplyDeleted(String result);

        void onBlocked();

        void showCareResult(String result, String userId);

        void showReplies(DynamicDetailReplylistBean replylistBean);

    }

    /**
     * List view. It receives the praise, follow and list results that are also sent to the feed
     * view.
     */
    public interface DynamicListView extends IView {
        void showDynamicList(DynamicLisistBean dynamicLisistBean);

        void showError(int reason, String errorMsg);

        void showCareResult(String result, String userId);

         void showPraiseResult(String result);

        void onDeleted();
    }
}
