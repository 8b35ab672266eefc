/*
 * Screen for composing and publishing a post made of text, up to six images, one voice clip, an
 * optional tag and topic, and an optional location. A text-only post goes straight to the
 * presenter's publishDynamic. A post with images or audio first asks the presenter for OSS
 * credentials. showOssConfig then uploads images and audio on separate threads, and each
 * completion callback checks whether the other side is done, so whichever finishes last calls
 * publishDynamic with the comma-joined image URLs and the audio URL. The presenter answers through
 * onPublished, showError, showOssConfig and showTagTopics, while recorded audio arrives as an
 * EventBus RedPacketInfo event with count 6.
 */
package com.valletro.fq.dynamic.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.dynamic.adapter.MediaGridAdapter;
import com.valletro.fq.dynamic.binding.ReleaseDynamicBinding;
import com.valletro.fq.dynamic.dialog.AddImageDialog;
import com.valletro.fq.dynamic.mvp.DynamicContract;
import com.valletro.fq.dynamic.mvp.Presenter.DynamicPresenter;
import com.valletro.fq.dynamic.utils.CountDownHelper;
import com.valletro.fq.dynamic.utils.FullyGridLayoutManager;
import com.valletro.fq.stub.host.HostUrlsHolder;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.DynamicTagSelectDialog;
import com.valletro.fq.stub.dialog.UnauthorizedDialog;
import com.valletro.fq.stub.entity.DynamicTagTopicBean;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.MiniWindowManager;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.MusicPlayerManager;
import com.valletro.fq.stub.utils.OssUploader;
import com.valletro.fq.stub.utils.TimeUtils;
import com.valletro.fq.stub.utils.UserPrefs;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 发布动态页面--
 */
public class ReleaseDynamicActivity extends BaseActivity implements TextWatcher, DynamicContract.DynamicTopicView, MusicPlayerManager.PlaybackListener {
    /**
     * Tag id, topic name and topic id from the launching intent; tag and topicId are replaced by a
     * choice in the tag dialog, and topicId is sent with every publish. Each may be null when its
     * extra was absent.
     */
    private String tag, topicName, topicId;

    /**
     * @return an intent to start this {@link ReleaseDynamicActivity}
     */
    public static Intent createIntent(Context context, String tag, String topicName, String topicId) {
        // The extra keys "TAG", "TOPIC" and "TOPIC_ID" must match the ones read back in
        // handleIntent.
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        intent.putExtra("TAG", tag);
        intent.putExtra("TOPIC", topicName);
        intent.putExtra("TOPIC_ID", topicId);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        // getStringExtra returns null for a missing extra; initView falls back to a placeholder
        // label when topicName is empty.
        tag = intent.getStringExtra("TAG");
        topicName = intent.getStringExtra("TOPIC");
        topicId = intent.getStringExtra("TOPIC_ID");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dynamic;
    }

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initView() {
        // The publish button in the title bar starts grey and unclickable until
        // updatePublishButton sees some content.
        themeStyle = R.style.picture_default_style;
        ((ReleaseDynamicBinding) mBinding).titleBar.getLeftImg().setImageResource(R.drawable.ic_back_black);
        ((ReleaseDynamicBinding) mBinding).titleBar.setBackgroundColor(getResources().getColor(R.color.FFFFFF));
        ((ReleaseDynamicBinding) mBinding).titleBar.getRightTv().setTextColor(getResources().getColor(R.color.CDCDCD));
        ((ReleaseDynamicBinding) mBinding).titleBar.getRightTv().setClickable(false);

        LogUtils.debug("发布动态页面-", tag, topicId, topicName);

        // A preset topic from the intent is shown prefixed with "#"; otherwise the label prompts
        // the user to add a topic.
        if (!TextUtils.isEmpty(topicName))
            ((ReleaseDynamicBinding) mBinding).dynamicTagTv.setText("#" + topicName);
        else
            ((ReleaseDynamicBinding) mBinding).dynamicTagTv.setText("# 添加话题");
        setupMediaGrid();
        Glide.with(this).load(R.drawable.suspend).into(((ReleaseDynamicBinding) mBinding).suspendVoice);
        ((ReleaseDynamicBinding) mBinding).agreeDynamicCh.setChecked(UserPrefs.isAgreed(this));
        // Registration lets onEvent receive recorded-audio events and is undone in onDestroy. The
        // topic list requested next arrives in showTagTopics and is only needed once the tag
        // dialog opens.
        EventBus.getDefault().register(this);
        ((DynamicPresenter) mPresenter).loadTagTopics();
    }

    /**
     * Returns a DynamicPresenter, which is the type the rest of the class casts mPresenter to.
     */
    protected DynamicPresenter createPresenter() {
        return new DynamicPresenter();
    }

    private void setupMediaGrid() {
        // Three-column vertical grid for the picked images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        ((ReleaseDynamicBinding) mBinding).imgRv.setLayoutManager(manager);

        mediaAdapter = new MediaGridAdapter(this, adapterListener);
        // The adapter is handed the current selectedMedia list and the same six-item cap that the
        // pickers use.
        mediaAdapter.setMediaList(selectedMedia);
        mediaAdapter.setMaxCount(maxMediaCount);
        ((ReleaseDynamicBinding) mBinding).imgRv.setAdapter(mediaAdapter);
    }

    @Override
    protected void initListener() {
        subscribeClick(((ReleaseDynamicBinding) mBinding).titleBar.getLeftImg(), this::onBackClick);
        subscribeClick(((ReleaseDynamicBinding) mBinding).titleBar.getRightTv(), this::onPublishClick);
        subscribeClick(((ReleaseDynamicBinding) mBinding).addDynamicImg, this::onGalleryClick);
        subscribeClick(((ReleaseDynamicBinding) mBinding).addDynamicPhoto, this::onCameraClick);
        subscribeClick(((ReleaseDynamicBinding) mBinding).addVoice, this::startAudioRecord);
        ((ReleaseDynamicBinding) mBinding).agreeDynamicTv.setText(Html.fromHtml("同意并遵守<font color=\"#FFA3C3\"><u>《动态信息发布准则》</u></font>"));
        // Tapping the rules text copies the URL held by HostUrlsHolder to the clipboard.
        subscribeClick(((ReleaseDynamicBinding) mBinding).agreeDynamicTv, ReleaseDynamicActivity::openPublishRules);
        subscribeClick(((ReleaseDynamicBinding) mBinding).agreeDynamicCh, this::toggleSyncSetting);

        subscribeClick(((ReleaseDynamicBinding) mBinding).suspendVoice, this::playAudio);
        subscribeClick(((ReleaseDynamicBinding) mBinding).deleteVoice, this::deleteAudio);
        ((ReleaseDynamicBinding) mBinding).textEt.addTextChangedListener(this);

        // mediaAdapter is created in setupMediaGrid, so this line needs initView to have run
        // first.
        mediaAdapter.setOnItemClickListener(this::onMediaItemClick);
        subscribeClick(((ReleaseDynamicBinding) mBinding).dynamicTagTv, this::showTagDialog);
        subscribeClick(((ReleaseDynamicBinding) mBinding).tvLocation, this::requestLocation);
        subscribeClick(((ReleaseDynamicBinding) mBinding).closeAddress, this::clearLocation);
    }

    private void onBackClick(Object unit) throws Exception {
        onBackPressed();
    }

    private void onPublishClick(Object unit) throws Exception {
        // Publishing is allowed only after a full minute has passed since the time saved by
        // onPublished. The long division truncates, so 90,000 ms gives 1 and passes, while 59,000
        // ms gives 0 and shows the too-frequent toast.
        if ((System.currentTimeMillis() - UserPrefs.getTime(this)) / (60 * 1000) >= 1) {
            // A post needs at least one of these: text, a recorded audio path or a picked image.
            if (TextUtils.isEmpty(((ReleaseDynamicBinding) mBinding).textEt.getText().toString()) && TextUtils.isEmpty(audioPath)
                    && selectedMedia.size() <= 0) {
                SafeToastUtils.showShortToast("不能发布空内容");
            } else {
                showProgress();
                contentChanged = true;
                // With no audio and no images there is nothing to upload, so the text is published
                // with empty image and audio URLs. Otherwise OSS credentials are fetched first,
                // and showOssConfig starts the uploads.
                if (TextUtils.isEmpty(audioPath) && selectedMedia.size() <= 0)
                    ((DynamicPresenter) mPresenter).publishDynamic(((ReleaseDynamicBinding) mBinding).textEt.getText().toString(), "", "", audioDuration,
                            topicId, longitude, latitude);
                else
                    ((DynamicPresenter) mPresenter).loadOssConfig();
            }
        } else {
            SafeToastUtils.showShortToast("发布过于频繁");
        }
    }

    private void onGalleryClick(Object unit) throws Exception {
        // Both add buttons check the six-item cap before asking for permissions, and openGallery
        // and openCamera check it again.
        if (selectedMedia.size() < maxMediaCount) {
            openGallery();
        } else {
            SafeToastUtils.showShortToast("最多只能选6张哦");
        }
    }

    private void onCameraClick(Object unit) throws Exception {
        if (selectedMedia.size() < maxMediaCount) {
            openCamera();
        } else {
            SafeToastUtils.showShortToast("最多只能选6张哦");
        }
    }

    private void startAudioRecord(Object unit) throws Exception {
        // Only one voice clip is allowed per post, and recording is refused while a mini room
        // window is open; in that case a dialog offers to close the room.
        if (!TextUtils.isEmpty(audioPath)){
            SafeToastUtils.showShortToast("至多一段语音");
        } else if (!MiniWindowManager.getInstance().isMiniRoomOpen()) {
            // The record overlay is shown here and hidden again in onResume.
            com.valletro.fq.dynamic.view.AudioRecord.RecordDialog.show(this);
            ((ReleaseDynamicBinding) mBinding).recordAudioV.setVisibility(View.VISIBLE);
        } else {
            showVoiceOffDialog();
        }
    }

    private static void openPublishRules(Object unit) throws Exception {
        ClipboardUtils.copy(HostUrlsHolder.getInstance().getUrl());
    }

    /**
     * Checking the box saves the agreement in UserPrefs, which initView reads to pre-check the box
     * next time; unchecking only updates the box.
     */
    private void toggleSyncSetting(Object unit) throws Exception {
        if (((ReleaseDynamicBinding) mBinding).agreeDynamicCh.isChecked()) {
            ((ReleaseDynamicBinding) mBinding).agreeDynamicCh.setChecked(true);
            UserPrefs.setAgreement(this, true);
        } else {
            ((ReleaseDynamicBinding) mBinding).agreeDynamicCh.setChecked(false);
        }
    }

    private void playAudio(Object unit) throws Exception {
        // Does nothing until a clip exists, and playback is blocked while a mini room is open.
        if (!TextUtils.isEmpty(audioPath)) {
            if (!MiniWindowManager.getInstance().isMiniRoomOpen()) {
                // Passing this as the listener makes MusicPlayerManager report back through
                // onPlayStart, onPlayStop and onPlayComplete.
                MusicPlayerManager.getInstance().togglePlayback(audioPath, ReleaseDynamicActivity.this);
            } else {
                showVoiceOffDialog();
            }
        }
    }

    private void deleteAudio(Object unit) throws Exception {
        if (TextUtils.isEmpty(audioPath))
            return;
        // Playback is stopped before the file is removed.
        MusicPlayerManager.getInstance().stop();
        ((ReleaseDynamicBinding) mBinding).voiceLl.setVisibility(View.GONE);
        // The File is built before audioPath is cleared, and audioPath is cleared before
        // updatePublishButton runs, so the button reflects the removed clip.
        File file = new File(audioPath);
        audioPath = "";
        updatePublishButton();
        if (file.exists()) {
            file.delete();
        }
    }

    private void onMediaItemClick(int index, View view) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(index);
        }
    }

    private void showTagDialog(Object unit) throws Exception {
        // The dialog gets whatever showTagTopics stored, which is null if the topic request has
        // not answered yet.
        DynamicTagSelectDialog tagDialog = new DynamicTagSelectDialog(this);
        tagDialog.setTagData(this.tagTopicBean);
        tagDialog.setTagSelectedListener(new DynamicTagSelectDialog.TagSelectedListener() {
            @Override
            public void onTagSelected(String tagId, String tagName, String topicT, String topicN) {
                LogUtils.debug("标签话题选择--->>" + tagId + tagName + topicT + topicN);
                // The chosen tag and topic ids are kept for the next publish; the topic name is
                // only displayed, not stored in topicName.
                tag = tagId;
                topicId = topicT;
                ((ReleaseDynamicBinding) mBinding).dynamicTagTv.setText("#" + topicN);
            }
        });
        tagDialog.showAtBottom();
    }

    private void requestLocation(Object unit) throws Exception {
        // The rationale callback simply continues the request; a grant starts a location fix and a
        // denial shows a toast.
        AndPermission.with(mContext).permission("android.permission.ACCESS_FINE_LOCATION").rationale((context, permissions, executor) -> executor.execute()).onGranted(this::onLocationGranted).onDenied(ReleaseDynamicActivity::onLocationDenied).start();
    }

    private void onLocationGranted(List<String> list) {
        // Each grant creates a fresh AMapLocationClient in startLocation.
        startLocation();
    }

    private static void onLocationDenied(List<String> list) {
        SafeToastUtils.showShortToast("拒绝了开启定位权限");
    }

    private void clearLocation(Object unit) throws Exception {
        ((ReleaseDynamicBinding) mBinding).tvLocation.setText("添加位置");
        // "0" for both coordinates is also the initial value, so a cleared location publishes the
        // same as never picking one.
        longitude = "0";
        latitude = "0";
        ((ReleaseDynamicBinding) mBinding).closeAddress.setVisibility(View.GONE);
    }


    private void openCamera() {
        if (selectedMedia.size() < maxMediaCount) {
            // Storage and camera permissions are requested together, and only the granted path is
            // handled.
            AndPermission.with(mContext).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE").rationale((context, permissions, executor) -> executor.execute())
                    .onGranted(this::startCameraPicker).start();
        } else {
            SafeToastUtils.showShortToast("最多只能选6张哦");
        }
    }

    private void startCameraPicker(List<String> permissions) {
        // Camera capture with cropping. The current selection is passed through selectionMedia,
        // and the result returns to onActivityResult under request code 188.
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .isCamera(true)
                .enableCrop(true)
                .maxSelectNum(maxMediaCount)
                .minSelectNum(1)
                .compress(false)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(false)
                .circleDimmedLayer(false)
                .selectionMedia(selectedMedia)
                .minimumCompressSize(500)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a different result code and leaves the selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // This must match the request code passed to .forResult(188) in both picker builders.
                case 188:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    LogUtils.debug("图片选择结果回调--->>" + selectedMedia.size());

                    // The picker's list has replaced selectedMedia, so the adapter must be given
                    // the new list before notifying. The grid is then hidden when the adapter
                    // reports no items.
                    mediaAdapter.setMediaList(selectedMedia);
                    mediaAdapter.notifyDataSetChanged();
                    ((ReleaseDynamicBinding) mBinding).imgRv.setVisibility(mediaAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    updatePublishButton();

                    break;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The publish button state is refreshed on every edit.
        updatePublishButton();
        // Text over 5000 characters is cut back to the first 5000 and the cursor is placed at the
        // end. setText fires this method again with exactly 5000 characters, which fails the
        // length check, so the trim does not repeat.
        if (s.toString().length() > 5000) {
            ((ReleaseDynamicBinding) mBinding).textEt.setText(s.toString().substring(0, 5000));
            ((ReleaseDynamicBinding) mBinding).textEt.setSelection(5000);
            SafeToastUtils.showShortToast("您最多能输入5000个字");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void startMediaUpload() {
        // The image upload runs off the main thread.
        new Thread(this::uploadMedia).start();
    }

    private void uploadMedia() {
        // The OSS client is built from the credentials stored by showOssConfig.
        OSS oss = OssUploader.getInstance().createClient(this, accessKeyId, accessKeySecret, securityToken, expiration);
        // Cleared so that URLs from an earlier attempt are not counted toward this one.
        uploadedUrls.clear();
        for (int i = 0; i < selectedMedia.size(); i++) {
            // Path preference for each image is compressed, then cropped, then original. An item
            // with none of these gives an empty path whose File does not exist.
            String mediaPath = "";
            if (!TextUtils.isEmpty(selectedMedia.get(i).getCompressPath())) {
                mediaPath = selectedMedia.get(i).getCompressPath();
            } else if (!TextUtils.isEmpty(selectedMedia.get(i).getCutPath())) {
                mediaPath = selectedMedia.get(i).getCutPath();
            } else if (!TextUtils.isEmpty(selectedMedia.get(i).getPath())) {
                mediaPath = selectedMedia.get(i).getPath();
            }
            File mediaFile = new File(mediaPath);
            if (mediaFile.exists()) {
                LogUtils.debug("readPictureDegree=getPath==>>>" + mediaPath);
                // Type 0 is passed for images and 1 for audio in uploadAudio. uploadTask holds
                // only the most recently started task.
                uploadTask = OssUploader.getInstance().upload(0, mediaPath, oss, bucketName, new OssUploader.UploadListener() {
                    @Override
                    public void upSuccessFile(String filePath) {
                        // URLs are appended in completion order, which may differ from selection
                        // order.
                        uploadedUrls.add(filePath);

                        // When audio is also being uploaded, the post goes out here only if
                        // audioUrl is already set; otherwise the audio callback publishes once it
                        // sees every image done.
                        if (!TextUtils.isEmpty(audioPath)) {
                            if (!TextUtils.isEmpty(audioUrl) && uploadedUrls.size() == selectedMedia.size()) {
                                ((DynamicPresenter) mPresenter).publishDynamic(((ReleaseDynamicBinding) mBinding).textEt.getText().toString(), joinUploadedUrls(), audioUrl, audioDuration,
                                        topicId, longitude, latitude);
                            }
                        } else if (uploadedUrls.size() == selectedMedia.size()) {
                            ((DynamicPresenter) mPresenter).publishDynamic(((ReleaseDynamicBinding) mBinding).textEt.getText().toString(), joinUploadedUrls(), "",
                                    audioDuration, topicId, longitude, latitude);
                        }
                    }

                    @Override
                    public void upOnFailure() {
                        // Any failed image hides the progress, cancels the task currently held in
                        // uploadTask and shows the failure toast.
                        hideProgress();
                        if (null != uploadTask) {
                            uploadTask.cancel();
                            uploadTask = null;
                        }
                        SafeToastUtils.showShortToast("发布失败");
                    }

                    @Override
                    public void upProgress(long currentSize, long totalSize) {
                    }
                });


            } else {
                // Missing files are dropped from selectedMedia, so the size comparisons in the
                // success callback count only files actually sent.
                selectedMedia.remove(i);
                // the next item has moved into this index
                i--;
            }
        }
    }

    private void startAudioUpload(String fileName) {
        // The audio upload runs on its own thread, in parallel with any image upload thread.
        new Thread(() -> uploadAudio(fileName)).start();
    }

    private void uploadAudio(String fileName) {
        // Uses the same stored credentials as uploadMedia.
        OSS oss = OssUploader.getInstance().createClient(this, accessKeyId, accessKeySecret, securityToken, expiration);

        uploadTask = OssUploader.getInstance().upload(1, fileName, oss, bucketName, new OssUploader.UploadListener() {
            @Override
            public void upSuccessFile(String filePath) {
                audioUrl = filePath;
                // Mirrors the image callback: it publishes now only if there are no images or
                // every image URL has already arrived; otherwise the last image callback
                // publishes.
                if (!TextUtils.isEmpty(audioUrl)) {
                    if (selectedMedia.size() > 0) {
                        if (uploadedUrls.size() == selectedMedia.size()) {
                            ((DynamicPresenter) mPresenter).publishDynamic(((ReleaseDynamicBinding) mBinding).textEt.getText().toString(), joinUploadedUrls(), audioUrl,
                                    audioDuration, topicId, longitude, latitude);
                        }
                    } else {
                        ((DynamicPresenter) mPresenter).publishDynamic(((ReleaseDynamicBinding) mBinding).textEt.getText().toString(), "", audioUrl, audioDuration,
                                topicId, longitude, latitude);
                    }
                }
            }

            @Override
            public void upOnFailure() {
                // A failed audio upload hides the progress, cancels the stored task and reports
                // failure, as image failures do.
                hideProgress();
                if (null != uploadTask) {
                    uploadTask.cancel();
                    uploadTask = null;
                }
                SafeToastUtils.showShortToast("发布失败");
            }

            @Override
            public void upProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Joins in list order with commas; for example, ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg", and an
     * empty list gives "".
     */
    private String joinUploadedUrls() {
        String urlsStr = "";
        for (int i = 0; i < uploadedUrls.size(); i++) {
            if (TextUtils.isEmpty(urlsStr)) {
                urlsStr = uploadedUrls.get(i);
            } else {
                urlsStr = urlsStr + "," + uploadedUrls.get(i);
            }
        }
        return urlsStr;
    }


    /**
     * Publish is enabled when the trimmed text is non-empty, an audio path exists or at least one
     * image is selected, so whitespace-only text alone keeps it grey. contentChanged is set
     * whenever content is present.
     */
    private void updatePublishButton() {
        if (TextUtils.isEmpty(((ReleaseDynamicBinding) mBinding).textEt.getText().toString().trim()) && TextUtils.isEmpty(audioPath)
                && selectedMedia.size() <= 0) {
            ((ReleaseDynamicBinding) mBinding).titleBar.getRightTv().setTextColor(getResources().getColor(R.color.CDCDCD));
            ((ReleaseDynamicBinding) mBinding).titleBar.getRightTv().setClickable(false);
        } else {
            ((ReleaseDynamicBinding) mBinding).titleBar.getRightTv().setTextColor(getResources().getColor(R.color.F333333));
            ((ReleaseDynamicBinding) mBinding).titleBar.getRightTv().setClickable(true);
            contentChanged = true;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onPublished() {
        hideProgress();
        SafeToastUtils.showShortToast("动态审核中");
        // This saved time is what onPublishClick measures the one-minute gap against.
        UserPrefs.setTime(this, System.currentTimeMillis());
        UserPrefs.clearDynamicEdit(this);

        // Posts a RedPacketInfo with count 4 for other subscribers; this class's own onEvent acts
        // only on count 6, so it ignores this one.
        RedPacketInfo redPacketInfo = new RedPacketInfo();
        redPacketInfo.setCount(4);
        EventBus.getDefault().post(redPacketInfo);
        uploadedUrls.clear();
        // The local recording is deleted once the post is accepted, and all audio fields are
        // reset.
        if (!TextUtils.isEmpty(audioPath)) {
            File file = new File(audioPath);
            if (file.exists()) {
                file.delete();
            }
        }
        audioPath = "";
        audioDuration = "";
        audioUrl = "";
        contentChanged = false;
        // Cancels any upload task still held before the screen closes.
        if (null != uploadTask) {
            uploadTask.cancel();
            uploadTask = null;
        }
        finish();
    }


    @Override
    public void showOssConfig(OSSConfigBean bean) {
        // A null bean leaves any earlier credentials in place, and the uploads below still start.
        if (bean != null) {
            securityToken = bean.SecurityToken;
            accessKeyId = bean.AccessKeyId;
            accessKeySecret = bean.AccessKeySecret;
            expiration = bean.Expiration;
            bucketName = bean.BucketName;
        }
        // Image and audio uploads start independently; their success callbacks decide which one
        // publishes.
        if (selectedMedia.size() > 0) {
            startMediaUpload();
        }
        if (!TextUtils.isEmpty(audioPath)) {
            startAudioUpload(audioPath);
        }
    }

    @Override
    public void showTagTopics(DynamicTagTopicBean tagTopics) {
        // A null response is ignored, keeping any topics loaded earlier.
        if (tagTopics != null) {
            this.tagTopicBean = tagTopics;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo redPacketInfo) {
        // Only count 6 carries a finished recording, with the file path in the sender field.
        if (redPacketInfo.getCount() == 6) {
            audioPath = redPacketInfo.getSender();
            audioDuration = "";
            // The duration in milliseconds becomes whole seconds; for example, 65,400 ms gives 65.
            int duration = MusicPlayerManager.getDuration(audioPath);
            int seconds = duration / 1000;
            audioDuration = seconds + "";
            // A clip with a zero or negative duration is discarded: the voice row is hidden, the
            // file is deleted and the path is cleared.
            if (duration <= 0) {
                ((ReleaseDynamicBinding) mBinding).voiceLl.setVisibility(View.GONE);
                File file = new File(audioPath);
                if (file.exists()) {
                    file.delete();
                }
                audioPath = "";
            } else {
                updatePublishButton();
                ((ReleaseDynamicBinding) mBinding).voiceLl.setVisibility(View.VISIBLE);
                ((ReleaseDynamicBinding) mBinding).voiceTime.setText(TimeUtils.formatMinutesSeconds(seconds));
            }
        }
    }

    private void showMediaPicker() {
        // The picker dialog is created once and reused on later taps.
        if (pickerDialog == null) {
            pickerDialog = new AddImageDialog(mContext);
            pickerDialog.setListener(new AddImageDialog.Listener() {
                @Override
                public void onGallery() {
                    openCamera();
                }

                @Override
                public void onCamera() {
                    openGallery();
                }
            });
        }
        pickerDialog.showAtBottom();
    }

    private void openGallery() {

        // Same cap and permission set as openCamera.
        if (selectedMedia.size() < maxMediaCount) {
            AndPermission.with(mContext).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                    "android.permission.READ_EXTERNAL_STORAGE").rationale((context, permissions, executor) -> executor.execute())
                    .onGranted(this::startGalleryPicker).start();
        } else {
            SafeToastUtils.showShortToast("最多只能选6张哦");
        }
    }

    private void startGalleryPicker(List<String> permissions) {
        // Mirrors startCameraPicker but opens the gallery with circleDimmedLayer(true); the result
        // uses the same request code 188.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .isCamera(true)
                .enableCrop(true)
                .maxSelectNum(maxMediaCount)
                .minSelectNum(1)
                .compress(false)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(false)
                .circleDimmedLayer(true)
                .selectionMedia(selectedMedia)
                .minimumCompressSize(500)
                .forResult(188);
    }

    @Override
    public void onPlayStart() {
        LogUtils.info(TAG, "onStartPay");

        // An animated GIF replaces the play icon while the clip plays.
        Glide.with(this).asGif().load(R.drawable.loading_gif).into(((ReleaseDynamicBinding) mBinding).suspendVoice);
        // Total time is the clip length plus one second, with a one-second step; for example, an
        // audioDuration of "7" gives 8000 ms. audioDuration must hold a number here.
        countDownTimer = new CountDownHelper(1000 + Long.valueOf(audioDuration) * 1000,
                1000, ((ReleaseDynamicBinding) mBinding).voiceTime, null);
        countDownTimer.start();
    }

    @Override
    public void onPlayStop() {
        LogUtils.info(TAG, "onStopPay");
        // The static icon returns, the countdown is cancelled and the label resets to the full
        // clip length.
        Glide.with(this).load(R.drawable.suspend).into(((ReleaseDynamicBinding) mBinding).suspendVoice);
        if (countDownTimer != null)
            countDownTimer.cancel();
        ((ReleaseDynamicBinding) mBinding).voiceTime.setText(TimeUtils.formatMinutesSeconds(Integer.valueOf(audioDuration)));
    }

    @Override
    public void onPlayComplete() {
        LogUtils.info(TAG, "onComplete");
        // Same reset as onPlayStop once the clip finishes on its own.
        Glide.with(this).load(R.drawable.suspend).into(((ReleaseDynamicBinding) mBinding).suspendVoice);
        if (countDownTimer != null)
            countDownTimer.cancel();
        ((ReleaseDynamicBinding) mBinding).voiceTime.setText(TimeUtils.formatMinutesSeconds(Integer.valueOf(audioDuration)));
    }

    @Override
    public void onError(int what, String message) {
        super.onError(what, message);
    }

    @Override
    public void showError(int errorCode, String msg) {
        // Progress is hidden first so a failed publish does not leave the spinner up. Code 900
        // opens the unauthorized dialog, and any other code shows the given message.
        hideProgress();
        if (errorCode == 900) {
            new UnauthorizedDialog(mContext).show();
        } else {
            SafeToastUtils.showShortToast(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly, whatever contentChanged holds.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground.
        MusicPlayerManager.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MusicPlayerManager.getInstance().stop();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
        // The client exists only after a location request, and the listener may already have
        // stopped and destroyed it after a successful fix.
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        // Hides the record overlay that startAudioRecord showed, once the screen is back in front.
        super.onResume();
        ((ReleaseDynamicBinding) mBinding).recordAudioV.setVisibility(View.GONE);
    }

    private void showVoiceOffDialog() {
        // The dialog is created once, and its views and buttons are reconfigured on every show.
        if (confirmDialog == null) {
            confirmDialog = new AlertDialog(mContext);
        }
        confirmDialog.getMessageView().setVisibility(View.GONE);
        confirmDialog.getSubMessageView().setTextColor(Color.BLACK);
        confirmDialog.setSubMessage("您收听动态语音将关闭当前已开启房间，是否关闭？");
        confirmDialog.getSubMessageView().setGravity(Gravity.LEFT);
        confirmDialog.setLeftButton("再想想", R.color.FF333333, null);
        confirmDialog.setRightButton("确认", R.color.white, ReleaseDynamicActivity::onVoiceCloseConfirm);
        confirmDialog.show();
    }

    private static void onVoiceCloseConfirm(View v, Dialog dialog) {
        dialog.dismiss();
        // Confirming dismisses the dialog and destroys the currently open mini room.
        MiniWindowManager.getInstance().destroyCurrentRoom();
    }

    private void startLocation() {
        // Results arrive in locationListener's onLocationChanged.
        locationClient = new AMapLocationClient(mContext);
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        locationOption.a(true);
        locationOption.d(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    MediaGridAdapter mediaAdapter;
    /**
     * Grid callbacks: the add tile opens the picker dialog while under the cap, and delete
     * refreshes the grid visibility and the button from selectedMedia.
     */
    private MediaGridAdapter.OnMediaActionListener adapterListener = new MediaGridAdapter.OnMediaActionListener() {
        @Override
        public void onAddClick() {
            if (selectedMedia.size() < maxMediaCount) {
                showMediaPicker();
            } else {
                SafeToastUtils.showShortToast("最多只能选6张哦");
            }
        }

        @Override
        public void onDeleteClick() {
            ((ReleaseDynamicBinding) mBinding).imgRv.setVisibility(selectedMedia.size() > 0 ? View.VISIBLE : View.GONE);
            updatePublishButton();
        }
    };

    CountDownHelper countDownTimer;
    /**
     * Set true when content exists or a publish starts, and cleared in onPublished.
     */
    boolean contentChanged;

    AddImageDialog pickerDialog;

    /**
     * The cap of 6 matches the toast messages and limits both pickers and the adapter.
     */
    private int maxMediaCount = 6;
    /**
     * Replaced by each picker result and shrunk by uploadMedia when a file is missing.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    private int themeStyle;

    /**
     * audioPath is the local recording from onEvent; audioUrl is its uploaded address, set in
     * uploadAudio and cleared after publishing.
     */
    String audioPath, audioUrl;
    /**
     * Whole seconds as a decimal string, parsed by the playback callbacks.
     */
    String audioDuration;

    /**
     * Holds only the most recently started upload, which is the one the failure paths and
     * onPublished cancel.
     */
    OSSAsyncTask uploadTask;


    AlertDialog confirmDialog;

    DynamicTagTopicBean tagTopicBean;

    /**
     * Coordinates as strings, "0" when no location is set.
     */
    private String longitude = "0";
    private String latitude = "0";

    public AMapLocationClient locationClient = null;
    /**
     * On success, stores the coordinates, shows the address and stops and destroys the client, so
     * only one fix is used; on failure, shows a toast and logs the error code.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    latitude = String.valueOf(aMapLocation.getLatitude());
                    Log.e("AmapError", "经度：" + longitude + "==============纬度：" + latitude + "---" + aMapLocation.getAddress());
                    ((ReleaseDynamicBinding) mBinding).tvLocation.setText(aMapLocation.getAddress());
                    ((ReleaseDynamicBinding) mBinding).closeAddress.setVisibility(View.VISIBLE);
                    locationClient.stopLocation();
                    locationClient.onDestroy();
                } else {
                    // A missing location permission or service gets its own message; every other
                    // error code gets the general failure toast.
                    if (aMapLocation.getErrorCode() == AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION) {
                        SafeToastUtils.showShortToast("定位服务没有开启，请在设置中打开定位服务开关");
                    } else {
                        SafeToastUtils.showShortToast("定位失败");
                    }
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    public AMapLocationClientOption locationOption = null;

    /**
     * OSS credentials and bucket from showOssConfig, read by both upload threads.
     */
    String accessKeyId, accessKeySecret, expiration, securityToken = "", bucketName;

    /**
     * Filled by the image success callbacks; its size compared with selectedMedia's size decides
     * when all images are done.
     */
    private List<String> uploadedUrls = new ArrayList<>();
}
