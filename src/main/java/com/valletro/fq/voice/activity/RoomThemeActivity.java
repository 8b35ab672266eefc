/*
 * Shows a room's background themes in a horizontal list. The user can preview and apply a theme,
 * delete eligible ones, or upload a new image from the gallery. initView puts a placeholder item
 * with photo_id -9999 first, then asks the presenter for the themes; showRoomThemes swaps in the
 * server list and adds the placeholder back. Tapping the placeholder starts a chain: permission
 * check, picture selector, onActivityResult, OSS config fetch, background upload, room-background
 * request, and finally closeRoom with the returned photo id. Item taps set themeList flags,
 * selectedPhotoId and selectedVip, and the save button applies selectedPhotoId unless the theme's
 * VIP level is above the user's.
 */
package com.valletro.fq.voice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.dialog.OptionListDialog;
import com.valletro.fq.stub.dialog.VipPayDialog;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.RoomThemeBean;
import com.valletro.fq.stub.entity.UploadRoomBgImgBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.OssUploader;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.MusicListAdapter;
import com.valletro.fq.voice.contact.RoomContract;
import com.valletro.fq.voice.contact.RoomPresenterImpl;
import com.valletro.fq.voice.databinding.RoomBgBinding;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * 注释：主题界面
 */
@RuntimeTypeMarker
@Route(path = "/voice/roomtheme/")
public class RoomThemeActivity extends BaseActivity implements RoomContract.RoomThemeView {

    // 静态参数定义区 ================================
    private final int defaultPhotoId = -9999;
    /**
     * Ties the picture selector's result to the branch in onActivityResult.
     */
    private static final int PHOTO_REQUEST_CODE = 188;

    // 成员变量区 =================================
    @Autowired
    String roomId;
    /**
     * Filled by the generated injector along with roomId; roomId alone is also restored from saved
     * state.
     */
    @Autowired
    String uid;
    /**
     * The placeholder sits at index 0, followed by the server themes; item taps rewrite the is_use
     * flags in this list.
     */
    private List<RoomThemeBean> themeList;
    private MusicListAdapter themeAdapter;
    /**
     * The photo_id the save button applies; set to the first theme on load and then to any tapped
     * theme.
     */
    private int selectedPhotoId;
    /**
     * The is_vip of the last tapped theme, checked against the user's level before saving; it
     * stays 0 until a theme is tapped.
     */
    private int selectedVip;
    private OptionListDialog photoDialog;
    private OptionListDialog deleteDialog;
    private int maxSelectCount;
    /**
     * Holds the latest upload task; the failure callback cancels and clears it.
     */
    private OSSAsyncTask uploadTask;
    /**
     * UI work from the upload callbacks is posted through this handler.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached after the first successful fetch so later uploads skip loadOssConfig.
     */
    private OSSConfigBean ossConfig;
    private List<String> uploadPaths = new ArrayList<>();
    /**
     * Provides the executor that uploads run on, off the main thread.
     */
    private ApiClient threadPool;

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_room_theme;
    }

    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void initView() {
        // The executor source must exist before any upload. themeList is created before
        // addDefaultTheme so the placeholder shows before the server replies.
        threadPool = new ApiClient();
        setNativeLightStatusBar(false);
        setupAdapter();
        themeList = new LinkedList<>();
        addDefaultTheme();
        showProgress();
        ((RoomPresenterImpl) mPresenter).loadRoomThemes(roomId);
    }

    protected RoomPresenterImpl createPresenter() {
        return new RoomPresenterImpl();
    }

    private void setupAdapter() {
        themeAdapter = new MusicListAdapter(9, R.layout.item_room_theme);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((RoomBgBinding) mBinding).reportListRecycler.setLayoutManager(layoutManager);
        ((RoomBgBinding) mBinding).reportListRecycler.setAdapter(themeAdapter);
        
        themeAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        themeAdapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemeBean theme = (RoomThemeBean) themeAdapter.getData().get(position);
        // The placeholder opens the album picker; any other item previews its image and becomes
        // the selection.
        if (theme.photo_id == defaultPhotoId) {
            showAlbumDialog();
        } else {
            ImageLoader.loadImage(((RoomBgBinding) mBinding).backImage, theme.image, R.drawable.room_radio_bg, R.drawable.room_radio_bg);
            selectedPhotoId = theme.photo_id;
            // Marks only the tapped theme as in use. Tapping photo 7 sets is_use 1 on 7 and 0 on
            // every other entry, including the placeholder.
            for (int i = 0; i < themeList.size(); i++) {
                if (themeList.get(i).photo_id == theme.photo_id) {
                    themeList.get(i).is_use = 1;
                } else {
                    themeList.get(i).is_use = 0;
                }
            }
            selectedVip = theme.is_vip;
            themeAdapter.notifyDataSetChanged();
        }
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        RoomThemeBean theme = (RoomThemeBean) themeAdapter.getData().get(position);
        // Deleting needs all of the following: not the placeholder, not in use (that case toasts),
        // is_vip 0, a roomId above 0, and an image URL without "background_image". Integer.valueOf
        // throws if roomId is not numeric.
        if (theme.photo_id != defaultPhotoId) {
            if (theme.is_use == 1) {
                SafeToastUtils.showShortToast("该背景正在使用，不能删除。");
                return false;
            }
            
            if (theme.is_vip == 0 && Integer.valueOf(roomId) > 0 && !theme.image.contains("background_image")) {
                showDeleteDialog(roomId, String.valueOf(theme.photo_id));
            }
        }
        // Returns false in every branch.
        return false;
    }

    private void showDeleteDialog(String roomId, String photoId) {
        // Created once and cleared before each show, so repeated long clicks do not stack items;
        // the cancel item has no listener.
        if (deleteDialog == null) {
            deleteDialog = new OptionListDialog(this);
        }
        deleteDialog.clear();
        deleteDialog.addCustomItem("删除", 0xFF121212, 16, 50, (v, d) -> onDeleteConfirmed(roomId, photoId, v, d))
                .addSpacer(10)
                .addCustomItem("取消", 0xFF121212, 16, 50, null);
        deleteDialog.showAtBottom();
    }

    private void onDeleteConfirmed(String roomId, String photoId, View v, OptionListDialog d) {
        deleteTheme(roomId, photoId);
    }

    /**
     * Deletion goes through loadRoomBgImgUrl; its reply, showRoomBgImgUrl, toasts and reloads the
     * list.
     */
    private void deleteTheme(String roomId, String photoId) {
        ((RoomPresenterImpl) mPresenter).loadRoomBgImgUrl(roomId, photoId);
    }

    @Override
    public void showRoomBgImgUrl(String msg) {
        LogUtils.log("====lh====>" + msg);
        SafeToastUtils.showShortToast("已删除");
        ((RoomPresenterImpl) mPresenter).loadRoomThemes(roomId);
    }

    private void showAlbumDialog() {
        // Reused the same way as the delete dialog: created once, cleared, then refilled.
        if (photoDialog == null) {
            photoDialog = new OptionListDialog(this);
        }
        photoDialog.clear();
        photoDialog.addCustomItem("相册", 0xFF121212, 16, 50, (v, d) -> onAlbumItemClick(v, d))
                .addSpacer(10)
                .addCustomItem("取消", 0xFF121212, 16, 50, null);
        photoDialog.showAtBottom();
    }

    private void onAlbumItemClick(View v, OptionListDialog d) {
        checkPermissionAndPick();
    }

    private void checkPermissionAndPick() {
        // Filled once with the screen width from the picture library; the selector below uses a
        // fixed maxSelectNum of 1.
        if (maxSelectCount == 0) {
            maxSelectCount = com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(mContext);
        }
        // Asks for storage and camera permissions. The rationale just continues the request, a
        // grant opens the selector, and a denial does nothing.
        AndPermission.with(mContext)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .rationale((context, data, executor) -> RoomThemeActivity.executeRequest(context, data, executor))
                .onGranted(list -> openPictureSelector(list))
                .onDenied(list -> RoomThemeActivity.onPermissionDenied(list))
                .start();
    }

    /**
     * Continues the permission request without showing any explanation to the user.
     */
    private static void executeRequest(Context context, List data, RequestExecutor executor) {
        executor.execute();
    }

    private static void onPermissionDenied(List data) {
    }

    private void openPictureSelector(List data) {
        PictureSelector.create(RoomThemeActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(com.valletro.fq.stub.R.style.picture_QQ_style)
                .isCamera(false)
                .withAspectRatio(1, 1)
                .enableCrop(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(2)
                .previewImage(false)
                .circleDimmedLayer(true)
                .forResult(PHOTO_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PHOTO_REQUEST_CODE) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            if (!CollectionUtils.isNullOrEmpty(mediaList)) {
                try {
                    List<String> imagePaths = new ArrayList<>();
                    // Each item adds its first existing path, checked in the order compressed,
                    // cut, original. An empty compress path and a missing cut file fall back to
                    // the original path, and an item with none of the three is skipped.
                    for (LocalMedia media : mediaList) {
                        if (!TextUtils.isEmpty(media.getCompressPath()) && isExistingFile(media.getCompressPath())) {
                            imagePaths.add(media.getCompressPath());
                        } else if (!TextUtils.isEmpty(media.getCutPath()) && isExistingFile(media.getCutPath())) {
                            imagePaths.add(media.getCutPath());
                        } else if (!TextUtils.isEmpty(media.getPath()) && isExistingFile(media.getPath())) {
                            imagePaths.add(media.getPath());
                        }
                    }
                    // An empty list shows the failure toast instead of starting the upload flow.
                    if (imagePaths.isEmpty()) {
                        SafeToastUtils.showShortToast("上传失败了，请重新选择图片哦");
                    } else {
                        uploadImages(imagePaths);
                    }
                } catch (Exception e) {
                    SafeToastUtils.showShortToast("上传失败了，请重新选择图片哦");
                }
            }
        }
    }

    private void uploadImages(List<String> imagePaths) {
        showProgress();
        // The OSS config is fetched only when none is cached; the reply, showOssConfig, caches it
        // and continues the upload with these same paths.
        if (ossConfig == null) {
            ((RoomPresenterImpl) mPresenter).loadOssConfig(imagePaths);
        } else {
            uploadFiles(ossConfig, imagePaths);
        }
    }

    @Override
    public void showOssConfig(OSSConfigBean bean, List<String> imagePaths) {
        ossConfig = bean;
        // A null config ends the flow with progress hidden and a toast. Because the null is stored
        // too, the next upload fetches the config again.
        if (ossConfig != null) {
            uploadFiles(ossConfig, imagePaths);
        } else {
            hideProgress();
            toastShort("上传失败");
        }
    }

    private void uploadFiles(OSSConfigBean config, List<String> imagePaths) {
        uploadPaths.clear();
        // Clears uploadPaths, then runs the uploads on the ApiClient executor so they stay off the
        // main thread.
        threadPool.getExecutor().execute(() -> uploadEachFile(imagePaths, config));
    }

    private void uploadEachFile(List imagePaths, OSSConfigBean config) {
        // Files go to OssUploader one after another, and each upload has its own callbacks, so
        // every success triggers its own background update.
        for (String path : (List<String>) imagePaths) {
            uploadFile(config, path);
        }
    }

    private void uploadFile(OSSConfigBean config, String imagePath) {
        // A client is built from the temporary credentials in the config for every file.
        OSS oss = OssUploader.getInstance().createClient(mContext,
                config.AccessKeyId,
                config.AccessKeySecret,
                config.SecurityToken,
                config.Expiration);
        // Only the latest task is kept; with several paths, earlier tasks are overwritten.
        uploadTask = OssUploader.getInstance().upload(4, imagePath, oss, config.BucketName, new OssUploader.UploadListener() {
            @Override
            public void upOnFailure() {
                // Cancels and clears the stored task, then moves the progress and toast work to
                // the main thread.
                if (uploadTask != null) {
                    uploadTask.cancel();
                    uploadTask = null;
                }
                mainHandler.post(() -> showUploadError());
            }

            private void showUploadError() {
                hideProgress();
                SafeToastUtils.showShortToast("上传失败");
            }

            @Override
            public void upProgress(long progress, long total) {
            }

            @Override
            public void upSuccessFile(String uploadedUrl) {
                // The URL goes to uploadRoomBgImg on the main thread, and the answer arrives in
                // showUploadResult.
                mainHandler.post(() -> saveUploadedPhoto(uploadedUrl));
            }

            private void saveUploadedPhoto(String uploadedUrl) {
                updateRoomBackground(roomId, uploadedUrl);
            }
        });
    }

    private void updateRoomBackground(String roomId, String imagePath) {
        ((RoomPresenterImpl) mPresenter).uploadRoomBgImg(roomId, imagePath);
    }

    @Override
    public void showUploadResult(UploadRoomBgImgBean bean) {
        try {
            // A non-empty photo_id is parsed and applied through closeRoom, so an upload also
            // becomes the room's background. An empty id hides progress and toasts. Any exception,
            // including one from a non-numeric id, ends in the empty catch.
            if (!TextUtils.isEmpty(bean.getPhoto_id())) {
                int imageId = Integer.valueOf(bean.getPhoto_id());
                ((RoomPresenterImpl) mPresenter).closeRoom(roomId, imageId);
            } else {
                hideProgress();
                SafeToastUtils.showShortToast("上传失败");
            }
        } catch (Exception ignore) {
        }
    }

    public boolean isExistingFile(String filePath) {
        // Returns false for an empty or missing path, or when File throws; returns true only when
        // the file exists.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    protected void initListener() {
        // submitText applies the selection; roomBgImage only closes the screen.
        subscribeClick(((RoomBgBinding) mBinding).submitText, view -> onSaveClick(view));
        subscribeClick(((RoomBgBinding) mBinding).roomBgImage, view -> onBackClick(view));
    }

    private void onSaveClick(Object v) throws Exception {
        // A theme with is_vip 2 and a user level of 1 opens VipPayDialog instead of saving.
        // Without a tap, selectedVip stays 0 and the save goes through.
        if (selectedVip > UserManager.getVip2()) {
            VipPayDialog dialog = new VipPayDialog();
            dialog.showAtBottom(getSupportFragmentManager());
        } else {
            showProgress();
            int photoId = selectedPhotoId;
            ((RoomPresenterImpl) mPresenter).closeRoom(roomId, photoId);
        }
    }

    private void onBackClick(Object v) throws Exception {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
    }

    @Override
    public void onError(int code, String message) {
        // Hides the progress shown by any presenter request that failed.
        super.onError(code, message);
        hideProgress();
    }

    @Override
    public void showRoomThemes(List<RoomThemeBean> themes) {
        hideProgress();
        // The server list itself becomes themeList. Its first entry is selected and previewed
        // before the placeholder goes in, so [A, B] becomes [placeholder, A, B] with A selected.
        if (themes != null) {
            themeList = themes;
            selectedPhotoId = themes.get(0).photo_id;
            ImageLoader.loadImage(((RoomBgBinding) mBinding).backImage, themes.get(0).image, R.drawable.room_radio_bg, R.drawable.room_radio_bg);
            addDefaultTheme();
            themeAdapter.replaceData(themeList);
        }
    }

    /**
     * 添加默认主题项
     */
    private void addDefaultTheme() {
        // Skips insertion when a placeholder already exists, so repeated loads never add a second
        // one.
        if (!hasDefaultTheme()) {
            RoomThemeBean defaultTheme = new RoomThemeBean();
            defaultTheme.image = "";
            defaultTheme.is_use = 0;
            defaultTheme.is_vip = 0;
            defaultTheme.photo_id = defaultPhotoId;
            // Index 0 keeps the upload entry first in the row.
            themeList.add(0, defaultTheme);
        }
    }

    /**
     * 是否已有默认主题项
     */
    private boolean hasDefaultTheme() {
        // A null or empty list is replaced by a new LinkedList, so addDefaultTheme can insert into
        // it afterwards.
        if (themeList != null && themeList.size() > 0) {
            for (RoomThemeBean theme : themeList) {
                if (theme.photo_id == defaultPhotoId) {
                    return true;
                }
            }
        } else {
            themeList = new LinkedList<>();
        }
        return false;
    }

    @Override
    public void onRoomThemeEmpty() {
        // Toasts success and closes the screen.
        hideProgress();
        SafeToastUtils.showShortToast("设置成功");
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        // Runs on the main thread per the subscription; only events whose count is 204 redraw the
        // list, and all others are ignored.
        if (event.getCount() == 204) {
            themeAdapter.notifyDataSetChanged();
        }
    }
}
