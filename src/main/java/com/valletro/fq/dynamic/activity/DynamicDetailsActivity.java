/*
 * Shows one post in a header above a paged list of its replies, with a popup comment box, and
 * sends each user action to DynamicPresenter, whose callbacks update the screen. initView requests
 * the post and the report reasons, and replies are requested only once showDynamicDetail has the
 * post. The page field is shared by loadReplies, loadNextPage, showReplies and showError. Follow,
 * like, reply, reply delete, post delete and block results flip or refresh local state and post a
 * RedPacketInfo on EventBus carrying a number and the post or poster id. Many handlers read
 * dynamic, which stays null until the detail arrives.
 */
package com.valletro.fq.dynamic.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.KeyboardUtils2;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.binding.DynamicDetailsBinding;
import com.valletro.fq.dynamic.dialog.DeleteDialog;
import com.valletro.fq.dynamic.dialog.MoreDialog;
import com.valletro.fq.dynamic.dialog.ReportDialog;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.dynamic.utils.KeyboardHeightUtils;
import com.valletro.fq.dynamic.view.DynamicItemHelper;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.listener.OnActionClickListener;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.OptionListDialog;
import com.valletro.fq.stub.dialog.UnauthorizedDialog;
import com.valletro.fq.stub.entity.DynamicDetailReplylistBean;
import com.valletro.fq.stub.entity.DynamicLisistBean;
import com.valletro.fq.stub.entity.ReportListBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.FrequencyUtils;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.TokenUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
@Route(path = "/dynamic/detail")
public class DynamicDetailsActivity extends BaseActivity implements TextWatcher, BaseQuickAdapter.RequestLoadMoreListener, DynamicContract.DynamicDetailView, OnActionClickListener {

    /**
     * Filled from the "ID" extra by the generated ARouter injector and used as the post id for the
     * detail, replies and reports.
     */
    @Autowired(name = "ID")
    String forumId;

    /**
     * When true, onResume opens the comment box once after a delay, and showCommentIfRequested
     * then resets it.
     */
    @Autowired(name = "ISCOMMENT")
    boolean isComment;
    MixedItemAdapter adapter;
    /**
     * One-based reply page; each request asks for 15 replies.
     */
    int page = 1;
    PopupWindow popupWindow;
    EditText commentEditText;
    TextView submitTv;
    /**
     * 1 for a comment on the post and 2 for a reply to a reply; onSubmitClick passes replyUid only
     * in mode 2.
     */
    int commentMode;
    DynamicItemHelper itemHelper;
    /**
     * Null until showDynamicDetail receives a non-null post.
     */
    DynamicLisistBean.ListEntity dynamic;

    List<ReportListBean> reportList;

    MoreDialog moreDialog;

    DeleteDialog deleteDialog;
    //回复或@的用户uid
    String replyUid;
    //回复或@的用户回复的id
    String replyId;

    //选择的回复
    DynamicDetailReplylistBean.ListEntity selectReply;
    OptionListDialog optionDialog;

    /**
     * True between onResume and onPause; the delayed openings of the comment box check it.
     */
    boolean isResumed;
    BindPhoneDialog bindPhoneDialog;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    protected void initView() {
        ((DynamicDetailsBinding) mBinding).titleBar.getLeftImg().setImageResource(R.drawable.ic_back_black);
        ((DynamicDetailsBinding) mBinding).titleBar.getTitleTv().setTextColor(getResources().getColor(R.color.F999999));
        ((DynamicDetailsBinding) mBinding).titleBar.getTitleTv().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ((DynamicDetailsBinding) mBinding).titleBar.getRightTv().setVisibility(View.GONE);
        ((DynamicDetailsBinding) mBinding).titleBar.getRightImg().setVisibility(View.GONE);
        ((DynamicDetailsBinding) mBinding).titleBar.getRightTv().setTextColor(getResources().getColor(R.color.F66666));
        //评论列表
        adapter = new MixedItemAdapter(2, R.layout.dynamic_content);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        ((DynamicDetailsBinding) mBinding).aRecyclerView.setLayoutManager(manager);
        ((DynamicDetailsBinding) mBinding).aRecyclerView.setAdapter(adapter);
        // The header is added before any data, so it sits at adapter position 0, which is why
        // onReplied scrolls to position 1.
        setupHeader();

        adapter.setOnLoadMoreListener(this, ((DynamicDetailsBinding) mBinding).aRecyclerView);
        //初始化popupWindow
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_comment, null, false);
        ImageLoader.loadCircleThumbnail(popupView.findViewById(R.id.head_iv), UserManager.getUser().getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
        commentEditText = popupView.findViewById(R.id.put_content);
        submitTv = popupView.findViewById(R.id.submit_tv);
        // A width and height of -1 mean MATCH_PARENT, and focusable true lets the EditText take
        // input and bring up the keyboard.
        popupWindow = new PopupWindow(popupView, -1, -1, true);
        popupWindow.setAnimationStyle(R.style.date_picker_dialog);

        // Losing focus closes the box and clears any unsent text.
        commentEditText.setOnFocusChangeListener(this::onCommentFocusChange);
        commentEditText.addTextChangedListener(this);
        submitTv.setOnClickListener(this::onSubmitClick);
        adapter.setClickListener(this);

        //添加评论
        subscribeClick(((DynamicDetailsBinding) mBinding).addCommentLl, this::onCommentClick);

        //删除
        subscribeClick(((DynamicDetailsBinding) mBinding).titleBar.getRightTv(), this::onDeleteClick);

        //举报
        subscribeClick(((DynamicDetailsBinding) mBinding).titleBar.getRightImg(), this::onReportClick);

        //加载
        ((DynamicPresenter) mPresenter).loadDynamicDetail(forumId);
        ((DynamicPresenter) mPresenter).loadReportList();

        // Hiding the keyboard also dismisses the popup, so closing the keyboard closes the comment
        // box.
        KeyboardHeightUtils.register(this, new KeyboardHeightUtils.KeyboardHeightListener() {
            @Override
            public void onKeyboardShown(int height) {

            }

            @Override
            public void onKeyboardHidden(int height) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 输入框焦点监听
     */
    private void onCommentFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardUtils2.hideKeyboard(commentEditText);
            popupWindow.dismiss();
            commentEditText.setText("");
        }
    }

    /**
     * 提交回复
     */
    private void onSubmitClick(View view) {
        // Checks run in this order: rate limit, then phone binding, then non-empty text. Text of
        // only spaces is rejected, while accepted text is sent untrimmed.
        if (FrequencyUtils.isFrequent()) {
            SafeToastUtils.showShortToast("频率过快，请稍后~");
            return;
        }
        if (!UserManager.hasMobile()) {
            showLoginDialog();
            return;
        }
        if (!TextUtils.isEmpty(commentEditText.getText().toString().trim())) {
            ((DynamicPresenter) mPresenter).addReply(forumId, commentMode, commentEditText.getText().toString(), commentMode == 2 ? replyUid : "", replyId);
        } else {
            SafeToastUtils.showShortToast("说点什么");
        }
    }

    private void onCommentClick(Object o) throws Exception {
        if (!UserManager.hasMobile()) {
            showLoginDialog();
            return;
        }
        commentMode = 1;
        commentEditText.setHint("说点什么");
        showCommentInput();
    }

    /**
     * The delete button becomes visible only in showDynamicDetail, after dynamic is set and only
     * for the post's own author.
     */
    private void onDeleteClick(Object o) throws Exception {
        showDeleteDialog(dynamic.forum_id);
    }

    private void onReportClick(Object o) throws Exception {
        showMoreDialog(null);
    }

    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    /**
     * 评论列表
     */
    private void loadReplies() {
        // page is read at call time, so callers set it first: onReplied and showReplyDeleted reset
        // it to 1, and loadNextPage increments it.
        if (mPresenter != null) {
            ((DynamicPresenter) mPresenter).loadReplies(forumId, page, "15");
        }
    }

    @SuppressLint("RestrictedApi")
    private void setupHeader() {
        // Inflated against the list's parent only for its layout params, without attaching it; the
        // helper binds the post into it and sends its actions to onClick.
        View footerView = getLayoutInflater().inflate(R.layout.dynamic_detial_head, (ViewGroup) ((DynamicDetailsBinding) mBinding).aRecyclerView.getParent(), false);
        itemHelper = new DynamicItemHelper(this, footerView, 0);
        adapter.addHeaderView(footerView);
        itemHelper.setActionListener(this);
    }

    @Override
    public void showDynamicDetail(DynamicLisistBean.ListEntity dynamic) {
        hideProgress();
        if (dynamic != null) {
            this.dynamic = dynamic;
            // Exactly one of the two title buttons shows: the delete text for the post's author
            // and the report icon for anyone else.
            itemHelper.bind(dynamic);
            ((DynamicDetailsBinding) mBinding).titleBar.getRightTv().setVisibility(this.dynamic.forum_uid.equals(UserManager.getUser().getUid()) ? View.VISIBLE : View.GONE);
            ((DynamicDetailsBinding) mBinding).titleBar.getRightImg().setVisibility(!this.dynamic.forum_uid.equals(UserManager.getUser().getUid()) ? View.VISIBLE : View.GONE);
            // Replies are loaded only here, so they always follow a successful detail load.
            loadReplies();
        }
    }

    @Override
    public void showReplies(DynamicDetailReplylistBean replies) {
        hideProgress();
        // The first page replaces the list, and a null list leaves the old rows. Later pages
        // append and finish the load-more spinner, while an empty or null page marks the end so no
        // further loads are requested.
        if (page == 1) {
            if (replies.list != null)
                adapter.replaceData(replies.list);
        } else {
            if (replies.list != null && replies.list.size() > 0) {
                adapter.addData(replies.list);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }


        }

    }

    @Override
    public void showCareResult(String msg, String key) {
        hideProgress();
        // The state is flipped locally rather than reloaded: 1 becomes 0 and any other value
        // becomes 1. The header then shows the new state, and an event with count 2 carries it
        // with the poster's uid.
        if (dynamic.is_attention == 1) {
            dynamic.is_attention = 0;
        } else {
            dynamic.is_attention = 1;
        }
        itemHelper.updateFocus(dynamic.is_attention);

        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(2);
        redPacketInfo.setRemaining(dynamic.is_attention);
        redPacketInfo.setSender(dynamic.forum_uid);
        EventBus.getDefault().post(redPacketInfo);
    }

    @Override
    public void showPraiseResult(String msg) {
        hideProgress();
        // Same toggle as showCareResult, applied to is_enjoy; its event uses count 1 and the post
        // id instead of the poster uid.
        if (dynamic.is_enjoy == 1) {
            dynamic.is_enjoy = 0;
        } else {
            dynamic.is_enjoy = 1;
        }
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(1);
        redPacketInfo.setRemaining(dynamic.is_enjoy);
        redPacketInfo.setSender(dynamic.forum_id);
        EventBus.getDefault().post(redPacketInfo);
        itemHelper.updateLike(dynamic.is_enjoy);
    }


    @Override
    public void showReportList(List<ReportListBean> reportList) {
        // Kept for onReportReplyClick, which opens the report dialog only when this list is
        // non-empty.
        this.reportList = reportList;
    }

    @Override
    public void onDeleted() {
        hideProgress();
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(3);
        redPacketInfo.setSender(dynamic.forum_id);
        EventBus.getDefault().post(redPacketInfo);
        // Reached after the delete dialog confirms; the event carries count 3 and the post id, and
        // the screen closes.
        finish();
    }

    @Override
    public void onReported() {
        hideProgress();
        SafeToastUtils.showShortToast("举报成功");
    }

    @Override
    public void onReplied() {
        // Position 1 is the first reply, just under the header at 0. The box is cleared and
        // closed, replies reload from page 1, and the header count rises by one before the event
        // with count 5 is posted.
        hideProgress();
        ((DynamicDetailsBinding) mBinding).aRecyclerView.scrollToPosition(1);
        KeyboardUtils2.hideKeyboard(commentEditText);
        commentEditText.setText("");
        popupWindow.dismiss();
        page = 1;
        loadReplies();
        itemHelper.incrementReplyCount();

        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(5);
        redPacketInfo.setSender(dynamic.forum_id);
        EventBus.getDefault().post(redPacketInfo);
    }

    @Override
    public void onBlocked() {
        hideProgress();
        // The more dialog may still be open from the block action. The event with count 7 carries
        // the blocked poster's uid before the screen closes.
        if (moreDialog != null) {
            moreDialog.dismiss();
        }
        SafeToastUtils.showShortToast("拉黑成功");
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(7);
        redPacketInfo.setSender(dynamic.forum_uid);
        EventBus.getDefault().post(redPacketInfo);
        finish();
    }


    private void showMoreDialog(DynamicDetailReplylistBean.ListEntity bean) {
        // One dialog is reused, but its listener is replaced on each call so the callbacks read
        // the current dynamic.
        if (moreDialog == null) {
            moreDialog = new MoreDialog(mContext);
        }
        moreDialog.setListener(new MoreDialog.Listener() {
            @Override
            public void onDelete() {
                // This callback opens DyReportActivity with the post id and the author nickname,
                // which that screen reads as extras.
                Intent intent = new Intent(mContext, DyReportActivity.class);
                intent.putExtra("forum_id", dynamic.forum_id);
                intent.putExtra("forum_name", dynamic.nickname);
                mContext.startActivity(intent);
            }

            @Override
            public void onBlock() {
                showProgress();
                // The poster's uid is signed by TokenUtils and sent along with it; the result
                // comes back through onBlocked.
                String sign;
                sign = TokenUtils.getSignatureWithSuffix(dynamic.forum_uid);
                ((DynamicPresenter) mPresenter).addBlock(dynamic.forum_uid, sign);

            }

            @Override
            public void onReport() {

            }
        });
        moreDialog.showAtBottom();
    }

    private void showDeleteDialog(String friend) {
        if (deleteDialog == null) {
            deleteDialog = new DeleteDialog(mContext);
        }
        deleteDialog.setListener(new DeleteDialog.Listener() {
            @Override
            public void onConfirm() {
                // Confirming deletes the post whose id was passed in, and onDeleted then handles
                // the result.
                showProgress();
                ((DynamicPresenter) mPresenter).deleteDynamic(friend);
            }

            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.showAtBottom();
    }

    private void showCommentInput() {
        // Nothing opens while paused. The focus and keyboard request waits 100 ms so the popup is
        // already showing when the field asks for the keyboard.
        if (isResumed) {
            commentEditText.postDelayed(this::focusCommentInput, 100);
            if (popupWindow != null) {
                popupWindow.showAtLocation(((DynamicDetailsBinding) mBinding).emptyLayout, Gravity.NO_GRAVITY, 0, Gravity.BOTTOM);
            }
        }
    }

    private void focusCommentInput() {
        commentEditText.requestFocus();
        KeyboardUtils2.showKeyboard(commentEditText);
    }

    @Override
    public void onClick(int type, int position, String uid) {
        switch (type) {
            // Types 1 and 10 toggle following the poster: 2 is sent when already following and 1
            // otherwise, and showCareResult flips the local state.
            case 1:
            case 10:
                showProgress();
                ((DynamicPresenter) mPresenter).careUser(dynamic.forum_uid, dynamic.is_attention == 1 ? 2 : 1);
                break;
            case 20:
                // The tapped reply is kept in selectReply for the reply, delete and report
                // handlers, and replyUid is the uid passed with the click.
                selectReply = (DynamicDetailReplylistBean.ListEntity) adapter.getData().get(position);
                commentMode = 2;
                replyUid = uid;
                replyId = selectReply.reply_id;
                commentEditText.setHint("回复:" + selectReply.reply_uid_nickname);
                showCommentInput();
                break;
            case 21:
                selectReply = (DynamicDetailReplylistBean.ListEntity) adapter.getData().get(position);
                if (optionDialog == null) {
                    optionDialog = new OptionListDialog(mContext);
                }
                // The shared option dialog is cleared and rebuilt each time so its items are not
                // added twice; the last item has no handler.
                optionDialog.clear();
                optionDialog.addCustomItem("删除", 0xFF121212, 16, 50, this::onDeleteReplyClick)
                        .addSpacer(1)
                        .addCustomItem("投诉", 0xFF121212, 16, 50, this::onReportReplyClick)
                        .addSpacer(10)
                        .addCustomItem("取消", 0xFF121212, 16, 50, null);
                optionDialog.showAtBottom();
                break;
            case 31://点赞
                // Same 2-or-1 toggle as following, applied to the like state; showPraiseResult
                // flips it locally.
                showProgress();
                ((DynamicPresenter) mPresenter).praise(dynamic.forum_id, dynamic.is_enjoy == 1 ? 2 : 1);
                break;
            case 32://评论
                //注册
                if (!UserManager.hasMobile()) {
                    showLoginDialog();
                    return;
                }
                commentMode = 1;
                commentEditText.setHint("说点什么");
                showCommentInput();
                break;
        }
    }

    /**
     * 删除评论
     */
    private void onDeleteReplyClick(View v, OptionListDialog dialog) {
        String uid = UserManager.getUser().getUid();
        String dynamicUid = selectReply.reply_uid;
        // Deletion is sent only when the current user matches either reply_atuid or reply_uid;
        // otherwise only a toast is shown.
        if (selectReply.reply_atuid.equals(uid) || dynamicUid.equals(uid)) {
            ((DynamicPresenter) mPresenter).deleteReply(selectReply.reply_id, dynamicUid, uid);
        } else {
            SafeToastUtils.showShortToast("您无权删除此评论！");
        }
    }

    /**
     * 举报回复
     */
    private void onReportReplyClick(View v, OptionListDialog dialog) {
        // Nothing opens until the report reasons have arrived. A new dialog is built for each
        // report and shows the selected reply when there is one.
        if (reportList != null && reportList.size() > 0) {
            ReportDialog reportDialog = new ReportDialog(mContext, 1);
            reportDialog.updateReasons(reportList);
            if (selectReply != null) {
                reportDialog.showReplyInfo(selectReply);
            }
            reportDialog.getReasonAdapter().setOnItemClickListener((adapter, view1, position) -> onReportReasonClick(reportDialog, adapter, view1, position));
            reportDialog.showAtBottom();
        }
    }

    private void onReportReasonClick(ReportDialog reportDialog, BaseQuickAdapter adapter, View view1, int position1) {
        ReportListBean rBean = (ReportListBean) reportDialog.getReasonAdapter().getData().get(position1);
        // The chosen reason's text and id are sent with the post id and the selected reply's id,
        // or an empty string when no reply is selected.
        showProgress();
        ((DynamicPresenter) mPresenter).reportDynamic(forumId, rBean.content, rBean.id, selectReply == null ? "" : selectReply.reply_id);
        reportDialog.dismiss();
    }

    @Override
    public void showReplyDeleted(String msg) {
        SafeToastUtils.showShortToast("删除成功");
        hideProgress();
        page = 1;
        loadReplies();
        itemHelper.decrementReplyCount();
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        // Mirrors onReplied: replies reload from page 1, the count goes down by one, and an event
        // with count 25 carries the post id.
        redPacketInfo.setCount(25);
        redPacketInfo.setSender(dynamic.forum_id);
        EventBus.getDefault().post(redPacketInfo);

    }

    /**
     * The next page is requested after 500 ms through loadNextPage, which increments page before
     * loading.
     */
    @Override
    public void onLoadMoreRequested() {
        ((DynamicDetailsBinding) mBinding).aRecyclerView.postDelayed(this::loadNextPage, 500);
    }

    private void loadNextPage() {
        page++;
        loadReplies();
    }

    @Override
    public void showError(int code, String errorMsg) {
        hideProgress();
        // A failed load-more rolls page back so the next attempt asks for the same page: a failure
        // on page 3 leaves page 2, and the retry increments it to 3 again.
        if (page > 1 && adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
        switch (code) {
            case 500://动态不存在
                SafeToastUtils.showShortToast("动态已删除");
                finish();
                break;
            case 900://无权限
                UnauthorizedDialog dialog = new UnauthorizedDialog(mContext);
                dialog.show();
                break;
            default:
                SafeToastUtils.showShortToast(errorMsg);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // showCommentIfRequested checks isResumed again, so a pause within the 500 ms keeps the
        // box from opening.
        if (isComment) {
            ((DynamicDetailsBinding) mBinding).aRecyclerView.postDelayed(this::showCommentIfRequested, 500);
        }
    }

    private void showCommentIfRequested() {
        if (isResumed) {
            commentMode = 1;
            showCommentInput();
            // Cleared after use so that later resumes do not reopen the box.
            isComment = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        hideProgress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag stops pending delayed openings, and music playback and the header
        // countdown stop while the screen is hidden.
        isResumed = false;

        MusicPlayerManager.getInstance().stop();
        itemHelper.cancelCountDown();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Text longer than 150 characters is cut back: pasting 160 characters keeps the first 150,
        // with the cursor at the end. The setText call re-enters this method with exactly 150
        // characters, which fails the check, so it does not loop.
        if (charSequence.toString().length() > 150) {
            commentEditText.setText(charSequence.toString().substring(0, 150));
            commentEditText.setSelection(150);
            SafeToastUtils.showShortToast("评论动态至多150字");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void showLoginDialog() {
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new BindPhoneDialog(mContext);
        }
        // After the phone is bound, the comment box opens in mode 1 with the default hint.
        bindPhoneDialog.setBindListener(this::onLoginSuccess);
        bindPhoneDialog.show();
    }

    private void onLoginSuccess() {
        commentMode = 1;
        commentEditText.setHint("说点什么");
        showCommentInput();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        // Only events with this count are handled: any bind dialog is closed and the comment box
        // opens in mode 1, on the main thread.
        if (redPacketInfo.getCount() == 1285) {
            if (bindPhoneDialog != null) {
                bindPhoneDialog.dismiss();
            }
            commentMode = 1;
            commentEditText.setHint("说点什么");
            showCommentInput();
        }
    }
}
