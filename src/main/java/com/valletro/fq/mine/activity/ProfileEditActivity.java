/*
 * Lets the user edit their own profile: nickname, intro, birthday, city, avatar and a photo album
 * grid, starting from a ProfileBean passed as JSON in the launching intent. Each edit goes to
 * ProfileEditPresenterImpl, and its show* callbacks then update the views and the in-memory
 * ProfileBean and set profileChanged. Images are uploaded to OSS on the ApiClient executor with an
 * OSSConfigBean that the presenter loads on first use and this class caches. The singlePhotoMode
 * flag decides whether an uploaded URL becomes the avatar or joins the album string built by
 * submitPhotoList. Upload callbacks are posted to the main looper, where selectedPosition,
 * uploadedUrls and pendingUploadCount are read and reset.
 */
package com.valletro.fq.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.valletro.fq.core.network.ApiClient;
import com.valletro.fq.core.utils.DateUtils;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.adapter.AvatarAdapter;
import com.valletro.fq.mine.binding.ProfileEditBaseBinding;
import com.valletro.fq.mine.view2.AvatarUploadViews.AvatarUploadView;
import com.valletro.fq.mine.dialog.CitySelectDialog;
import com.valletro.fq.mine.presenter.ProfileEditPresenterImpl;
import com.valletro.fq.mine.view.picker.builder.TimePickerBuilder;
import com.valletro.fq.mine.view.picker.view.TimePickerView;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.dialog.AlertDialog;
import com.valletro.fq.stub.dialog.BindPhoneDialog;
import com.valletro.fq.stub.dialog.PhotoPickDialog;
import com.valletro.fq.stub.dialog.ProfilePhotoDialog;
import com.valletro.fq.stub.dialog.VipPayDialog;
import com.valletro.fq.stub.entity.OSSConfigBean;
import com.valletro.fq.stub.entity.ProfileBean;
import com.valletro.fq.stub.entity.UserBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.room.RoomSocketManager;
import com.valletro.fq.stub.utils.GenderUtils;
import com.valletro.fq.stub.utils.GridSpacingItemDecoration;
import com.valletro.fq.stub.utils.OssUploader;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.event.RedPacketInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人信息编辑页。
 */
@RuntimeTypeMarker
public class ProfileEditActivity extends BaseActivity implements AvatarUploadView {

    /**
     * Delegates to createPresenter; every later cast of mPresenter to ProfileEditPresenterImpl
     * depends on it returning that type, or a ClassCastException follows.
     */
    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Builds the launch intent; handleIntent reads the profile back under the same "profileJson"
     * key, so both must agree.
     */
    public static Intent newIntent(Context context, String profile) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtra("profileJson", profile);
        return intent;
    }

    /**
     * Raw JSON as received; profileBean is the parsed form that the show* callbacks change and
     * that onSaveInstanceState serializes.
     */
    private String profileJson;
    private ProfileBean profileBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_edit;
    }

    /**
     * Parses the profile only when the extra is non-empty; otherwise profileBean stays null, the
     * text fields stay blank and the grid shows only the add slot.
     */
    @Override
    protected void handleIntent(Intent intent, boolean fromNewIntent) {
        profileJson = intent.getStringExtra("profileJson");
        if (!TextUtils.isEmpty(profileJson)) {
            profileBean = JsonUtils.fromJson(profileJson, ProfileBean.class);
        }
    }

    /**
     * Restores from the JSON written by onSaveInstanceState, so edits made before the activity was
     * recreated survive instead of the original extra.
     */
    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        profileJson = savedInstanceState.getString("profileJson");
        if (!TextUtils.isEmpty(profileJson)) {
            profileBean = JsonUtils.fromJson(profileJson, ProfileBean.class);
        }
    }

    /**
     * Serializes the current, possibly edited, profileBean rather than profileJson; nothing is
     * written when no profile was parsed.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (profileBean != null) {
            outState.putString("profileJson", JsonUtils.toJson(profileBean));
        }
    }

    /**
     * The ApiClient must exist before any upload because uploadWithConfig runs on its executor,
     * and initPhotoGrid must run before showPhotos calls photoAdapter.setItems.
     */
    @Override
    protected void initView() {
        executor = new ApiClient();
        initPhotoGrid();
        List<String> member_photo = null;
        if (profileBean != null) {
            ProfileBean.UserInfoBean userInfo = profileBean.getUser_info();
            ((ProfileEditBaseBinding) mBinding).nickTv.setText(userInfo.getNickname());
            ((ProfileEditBaseBinding) mBinding).signTv.setText(userInfo.getIntro());
            ((ProfileEditBaseBinding) mBinding).sexTv.setText(GenderUtils.getGenderText(userInfo.getSex()));
            ((ProfileEditBaseBinding) mBinding).uidTv.setText(userInfo.getPretty_id());
            ((ProfileEditBaseBinding) mBinding).birTv.setText(userInfo.getBirthday());
            ((ProfileEditBaseBinding) mBinding).xzTv.setText(userInfo.getTwelve_animals());
            ((ProfileEditBaseBinding) mBinding).cityTv.setText(userInfo.getCity());
            ImageLoader.loadCircleThumbnail(((ProfileEditBaseBinding) mBinding).avatarImage, userInfo.getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
            // Album URLs come from member_avatar; without a profile the list stays null, so
            // showPhotos builds a list holding only the add slot.
            member_photo = profileBean.getMember_avatar();
        }
        showPhotos(member_photo);
    }

    protected ProfileEditPresenterImpl createPresenter() {
        return new ProfileEditPresenterImpl();
    }

    @Override
    protected void initListener() {
        subscribeClick(((ProfileEditBaseBinding) mBinding).nickLayout, it -> this.onNicknameClick(it));
        subscribeClick(((ProfileEditBaseBinding) mBinding).signLayout, it -> this.onIntroClick(it));
        subscribeClick(((ProfileEditBaseBinding) mBinding).birLayout, it -> this.onBirthdayClick(it));
        subscribeClick(((ProfileEditBaseBinding) mBinding).avatarImage, it -> this.onAvatarClick(it));
        subscribeClick(((ProfileEditBaseBinding) mBinding).avatarUpImage, it -> this.onGalleryClick(it));
        subscribeClick(((ProfileEditBaseBinding) mBinding).cityLayout, it -> this.onSheetClick(it));
    }

    /**
     * Opens EditActivity prefilled with the current nickname and MAX 16 under request code 1;
     * onActivityResult hands its INPUT extra to the presenter.
     */
    private void onNicknameClick(Object v) throws Exception {
        String nick = profileBean == null ? "" : profileBean.getUser_info().getNickname();
        Intent intent = new Intent(mContext, EditActivity.class);
        intent.putExtra("HINT", nick);
        intent.putExtra("TITLE", "修改昵称");
        intent.putExtra("MAX", 16);
        startActivityForResult(intent, 1);

    }

    /**
     * Same flow as the nickname editor, with request code 2 and MAX 25 for the intro.
     */
    private void onIntroClick(Object v) throws Exception {
        String sign = profileBean == null ? "" : profileBean.getUser_info().getIntro();
        Intent intent = new Intent(mContext, EditActivity.class);
        intent.putExtra("HINT", sign);
        intent.putExtra("TITLE", "设置个性签名");
        intent.putExtra("MAX", 25);
        startActivityForResult(intent, 2);
    }

    private void onBirthdayClick(Object v) throws Exception {
        showBirthdayPicker();
    }

    /**
     * Clearing singlePhotoMode routes the upload to updateAvatar instead of the album and makes
     * onActivityResult forward results to photoPickerDialog.
     */
    private void onAvatarClick(Object v) throws Exception {
        singlePhotoMode = false;
        showPhotoPicker(1);
    }

    private void onGalleryClick(Object v) throws Exception {
        singlePhotoMode = false;
        showPhotoPicker(1);
    }

    /**
     * The chosen city is sent to the presenter and only appears on screen once showCityUpdate
     * runs.
     */
    private void onSheetClick(Object v) throws Exception {
        if (actionSheet == null) {
            actionSheet = new CitySelectDialog(mContext);
            actionSheet.setOnCitySelectedListener(this::onSheetItemSelected);
        }
        actionSheet.showAtBottom();
    }

    private void onSheetItemSelected(String city) {
        ((ProfileEditPresenterImpl) mPresenter).updateCity(city);
    }

    /**
     * Appends one null entry as the "add photo" slot. It is added when there are no photos, or
     * when fewer than upload_num photos exist and no slot is present yet. Without a parsed
     * profile, upload_num is taken as zero.
     */
    private void showPhotos(List<String> photos) {
        int upload = profileBean == null ? 0 : profileBean.getUser_info().getUpload_num();
        if (photos == null) {
            photos = new ArrayList<>();
            photos.add(null);
        } else if (photos.size() < upload && !photos.contains(null)) {
            photos.add(null);
        }
        photoAdapter.setItems(photos);
    }

    /**
     * -1 means no grid position is being replaced or deleted; submitPhotoList leaves out the item
     * at this index, and each failure path sets it back to -1.
     */
    private int selectedPosition = -1;
    private AvatarAdapter photoAdapter;

    private void initPhotoGrid() {
        photoAdapter = new AvatarAdapter(mContext);
        photoAdapter.setOnItemClickListener(this::onPhotoItemClick);
        photoAdapter.setOnItemChildClickListener(this::onPhotoChildClick);
        ((ProfileEditBaseBinding) mBinding).photoWallRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        ((ProfileEditBaseBinding) mBinding).photoWallRv.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dipToPx(mContext, 4)));
        ((ProfileEditBaseBinding) mBinding).photoWallRv.setNestedScrollingEnabled(false);
        ((ProfileEditBaseBinding) mBinding).photoWallRv.setHasFixedSize(true);
        // Calls setChangeDuration(0) on the item animator only when one is present.
        if (((ProfileEditBaseBinding) mBinding).photoWallRv.getItemAnimator() != null) {
            ((ProfileEditBaseBinding) mBinding).photoWallRv.getItemAnimator().setChangeDuration(0);
        }
        ((ProfileEditBaseBinding) mBinding).photoWallRv.setAdapter(photoAdapter);
    }

    /**
     * Positions above 2 lie past the first row of the three-column grid; users whose vip is 0 get
     * the delete prompt there instead of the picker.
     */
    private void onPhotoItemClick(View view, int position) {
        if (UserManager.getUser().getVip() == 0 && position > 2) {
            showDeleteConfirm(position);
            return;
        }
        // Users without a bound phone number get the BindPhoneDialog and cannot pick photos.
        if (!UserManager.hasMobile()) {
            showLoadingDialog();
            return;
        }
        this.selectedPosition = position;
        // maxSelect stays 1 when replacing a filled slot; on the empty add slot it is the
        // remaining capacity. Example: upload_num 6 with items [a,b,c,null] gives 6 - (4 - 1) = 3.
        int upload = profileBean.getUser_info().getUpload_num();
        int maxSelect = 1;
        String photo = photoAdapter.getItem(position);
        if (TextUtils.isEmpty(photo)) {
            maxSelect = upload - (photoAdapter.getItemCount() - 1);
        }
        // Set true so finished uploads are merged into the album by handlePhotoUploaded rather
        // than sent as the avatar.
        singlePhotoMode = true;
        showImagePicker(maxSelect, position);
    }

    /**
     * Any child-view click in the grid opens the VIP payment sheet, whatever the position.
     */
    private void onPhotoChildClick(View view, int position) {
        new VipPayDialog().showAtBottom(getSupportFragmentManager());
    }

    private void showDeleteConfirm(int position) {
        AlertDialog dialog = new AlertDialog(mContext);
        dialog.setMessage("您确定要永久删除这张照片吗？");
        dialog.setLeftButton("取消", R.color.FF333333, null);
        dialog.setRightButton("确定", R.color.white, (v, d) -> confirmDelete(position, dialog, v, d));
        dialog.show();
    }

    /**
     * Deleting is a resubmission: with uploadedUrls emptied, submitPhotoList sends every filled
     * item except selectedPosition, and the presenter answers with showImageList or
     * showAlbumError.
     */
    private void confirmDelete(int position, AlertDialog dialog, View v, Dialog d) {
        this.selectedPosition = position;
        uploadedUrls.clear();
        showProgress();
        submitPhotoList();
        dialog.dismiss();
    }

    /**
     * Builds a cyclic date wheel with empty unit labels; an existing birthday is parsed with
     * DateUtils.parseDefaultDate and preselected, otherwise the picker opens at its own default.
     */
    private void showBirthdayPicker() {
        TimePickerView pickerView = new TimePickerBuilder(this, this::onDateSelected)
                .setContentTextSize(20)
                .isCyclic(true)
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(DensityUtils.getColor(mContext, R.color.black))
                .setTextColorOut(DensityUtils.getColor(mContext, R.color.gray))
                .setBgColor(DensityUtils.getColor(mContext, R.color.transparent))
                .isCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        if (profileBean != null && !TextUtils.isEmpty(profileBean.getUser_info().getBirthday())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(DateUtils.parseDefaultDate(profileBean.getUser_info().getBirthday()));
            pickerView.setDate(calendar);
        }
        pickerView.show();
    }

    /**
     * Formats the picked date with DateUtils.formatDateMillis and sends it on; the text and zodiac
     * fields change only in showBirthdayUpdate.
     */
    private void onDateSelected(Date date, View v) {
        String birthday = DateUtils.formatDateMillis(date.getTime());
        ((ProfileEditPresenterImpl) mPresenter).updateBirthday(birthday);
    }


    private PhotoPickDialog photoPickerDialog;
    private ProfilePhotoDialog imagePickerDialog;

    /**
     * Unlike the avatar picker, a new ProfilePhotoDialog is built on each grid tap so its listener
     * captures that tap's position.
     */
    private void showImagePicker(int maxSelect, int position) {
        imagePickerDialog = new ProfilePhotoDialog();
        imagePickerDialog.setShowCamera(true);
        imagePickerDialog.setOnMultipleSelectedListener(new ProfilePhotoDialog.ProfileMultipleSelectedListener() {
            @Override
            public void onSelected(List<String> photos) {
                // The OSS config is fetched only when none is cached; showOssConfig then resumes
                // the upload with these same photos.
                showProgress();
                if (ossConfig == null) {
                    ((ProfileEditPresenterImpl) mPresenter).loadOssConfig(photos);
                } else {
                    uploadWithConfig(ossConfig, photos);
                }
            }

            // Deleting from inside the picker follows the confirmDelete path for the captured
            // position.
            @Override
            public void onDelete() {
                ProfileEditActivity.this.selectedPosition = position;
                uploadedUrls.clear();
                showProgress();
                submitPhotoList();
            }
        });
        imagePickerDialog.setMaxSelectNum(maxSelect);
        imagePickerDialog.showAtBottom(getSupportFragmentManager());
    }

    /**
     * The avatar picker is created once and reused, so its listener is set only on first use; for
     * vip above 0 compression is switched on, and nothing here switches it off again.
     */
    private void showPhotoPicker(int maxSelect) {
        if (photoPickerDialog == null) {
            photoPickerDialog = new PhotoPickDialog();
            photoPickerDialog.setShowCamera(true);
            photoPickerDialog.setOnMultipleSelectedListener(photos -> uploadImages(photos));
        }
        if (UserManager.getUser().getVip() > 0) {
            photoPickerDialog.setCompressEnabled(true);
            photoPickerDialog.setShowCamera(true);
        }
        photoPickerDialog.setMaxSelectNum(maxSelect);
        photoPickerDialog.showAtBottom(getSupportFragmentManager());
    }

    /**
     * True merges uploads into the album, false sends each to updateAvatar; it also picks which
     * picker receives onActivityResult.
     */
    private boolean singlePhotoMode;
    /**
     * Cached OSS credentials: null until the first showOssConfig, and null again if that call
     * delivers none, so the next upload refetches.
     */
    private OSSConfigBean ossConfig;

    private void uploadImages(List<String> photos) {
        showProgress();
        if (ossConfig == null) {
            ((ProfileEditPresenterImpl) mPresenter).loadOssConfig(photos);
        } else {
            uploadWithConfig(ossConfig, photos);
        }
    }

    private ApiClient executor;
    private OSSAsyncTask uploadTask;

    /**
     * Main-looper handler; upload callbacks post through it so uploadedUrls, selectedPosition and
     * the views are touched only on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Size of the current batch; handlePhotoUploaded submits the album once uploadedUrls reaches
     * this size.
     */
    private int pendingUploadCount;
    private List<String> uploadedUrls = new ArrayList<>();

    /**
     * Resets the batch counters before handing the loop to the ApiClient executor, so the OSS
     * calls start off the main thread.
     */
    private void uploadWithConfig(OSSConfigBean bean, List<String> photos) {
        this.pendingUploadCount = photos.size();
        uploadedUrls.clear();
        executor.getExecutor().execute(() -> uploadEach(photos, bean));
    }

    /**
     * Starts one upload per file in list order; each call overwrites uploadTask, which then refers
     * to the latest upload.
     */
    private void uploadEach(List<String> photos, OSSConfigBean bean) {
        for (String file : photos) {
            uploadFile(bean, file);
        }
    }

    private void uploadFile(OSSConfigBean bean, String file) {
        // A new OSS client is built for each file from the config's temporary credentials:
        // AccessKeyId, AccessKeySecret, SecurityToken and Expiration.
        OSS oss = OssUploader.getInstance().createClient(mContext, bean.AccessKeyId, bean.AccessKeySecret, bean.SecurityToken, bean.Expiration);
        uploadTask = OssUploader.getInstance().upload(4, file, oss, bean.BucketName, new OssUploader.UploadListener() {
            @Override
            public void upProgress(long currentSize, long totalSize) {
            }

            @Override
            public void upSuccessFile(String key) {
                handler.post(() -> handlePhotoUploaded(key, file));
            }

            @Override
            public void upOnFailure() {
                // Cancels the task held in uploadTask and clears it before the failure is reported
                // on the main thread.
                if (uploadTask != null) {
                    uploadTask.cancel();
                    uploadTask = null;
                }
                handler.post(() -> handleUploadFailure());
            }

            private void handlePhotoUploaded(String remoteUrl, String localFile) {
                // Example: two photos picked in album mode set pendingUploadCount to 2; the first
                // success only stores its URL, and the second triggers submitPhotoList.
                if (singlePhotoMode) {
                    uploadedUrls.add(remoteUrl);
                    if (uploadedUrls.size() == pendingUploadCount) {
                        submitPhotoList();
                    }
                } else {
                    submitUploadedPhoto(remoteUrl, localFile);
                }
            }

            private void handleUploadFailure() {
                hideProgress();
                selectedPosition = -1;
                SafeToastUtils.showShortToast("上传失败");
            }
        });
    }

    /**
     * Passes both the remote key and the local path; showAvatarUpdate later loads the path it
     * receives with ImageLoader.loadLocalFile.
     */
    private void submitUploadedPhoto(String remoteUrl, String localFile) {
        ((ProfileEditPresenterImpl) mPresenter).updateAvatar(remoteUrl, localFile);
    }

    @Override
    public void showAvatarUpdate(String photoUrl) {
        hideProgress();
        profileChanged = true;
        onAvatarBound(photoUrl);
        ImageLoader.loadLocalFile(((ProfileEditBaseBinding) mBinding).avatarImage, photoUrl, R.drawable.ic_place_avatar, R.drawable.ic_place_avatar, 36);
    }

    /**
     * Existing filled items except selectedPosition are inserted at the front of uploadedUrls in
     * grid order, followed by the new uploads. Example: items [a,b,c,null], selectedPosition 1 and
     * uploadedUrls [x] give "a,c,x".
     */
    private void submitPhotoList() {
        for (int i = photoAdapter.getItemCount() - 1; i >= 0; i--) {
            if (selectedPosition != i && !TextUtils.isEmpty(photoAdapter.getItem(i))) {
                uploadedUrls.add(0, photoAdapter.getItem(i));
            }
        }
        StringBuilder urls = new StringBuilder();
        for (int i = 0; i < uploadedUrls.size(); i++) {
            String url = uploadedUrls.get(i);
            // Only the first entry has no leading comma, so an empty list yields an empty string.
            urls.append(i == 0 ? "" : ",").append(url);
        }
        ((ProfileEditPresenterImpl) mPresenter).setAlbum(urls.toString());
    }

    /**
     * Set by each show*Update callback and by showImageList; read only in onDestroy.
     */
    private boolean profileChanged;

    /**
     * Posts a RedPacketInfo with count 8 on EventBus when the screen closes, and only if something
     * changed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (profileChanged) {
            RedPacketInfo info = new RedPacketInfo();
            info.setCount(8);
            EventBus.getDefault().post(info);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go first to the picker dialog that matches singlePhotoMode, before the edit
        // request codes are checked.
        if (singlePhotoMode) {
            if (imagePickerDialog != null) {
                imagePickerDialog.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (photoPickerDialog != null) {
                photoPickerDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Cancelled edits are ignored; codes 1 and 2 match the nickname and intro launches.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            String nick = data.getStringExtra("INPUT");
            ((ProfileEditPresenterImpl) mPresenter).updateNickname(nick);
        } else if (requestCode == 2) {
            String signature = data.getStringExtra("INPUT");
            ((ProfileEditPresenterImpl) mPresenter).updateIntro(signature);
        }
    }

    /**
     * Hides the progress indicator before delegating, so a failed request does not leave it on
     * screen.
     */
    @Override
    public void onError(int code, String message) {
        hideProgress();
        super.onError(code, message);
    }

    /**
     * Besides the view and profileBean, the new name is written to the User saved by UserManager
     * and passed to RoomSocketManager.setUserName.
     */
    @Override
    public void showNicknameUpdate(String nickname) {
        ((ProfileEditBaseBinding) mBinding).nickTv.setText(nickname);
        profileBean.getUser_info().setNickname(nickname);
        User user = UserManager.getUser();
        user.setNickname(nickname);
        UserManager.saveUser(user);
        notifyProfileChanged(nickname);
        RoomSocketManager.getInstance().setUserName(nickname);
        profileChanged = true;
    }

    @Override
    public void showIntroUpdate(String signature) {
        ((ProfileEditBaseBinding) mBinding).signTv.setText(signature);
        profileBean.getUser_info().setIntro(signature);
        profileChanged = true;
    }

    @Override
    public void showCityUpdate(String city) {
        ((ProfileEditBaseBinding) mBinding).cityTv.setText(city);
        profileBean.getUser_info().setCity(city);
        profileChanged = true;
    }

    /**
     * The zodiac field is refreshed only when the presenter returns a UserBean with
     * twelve_animals; otherwise it keeps its old text.
     */
    @Override
    public void showBirthdayUpdate(String birthday, UserBean userBean) {
        ((ProfileEditBaseBinding) mBinding).birTv.setText(birthday);
        profileBean.getUser_info().setBirthday(birthday);
        if (userBean != null && userBean.getTwelve_animals() != null) {
            ((ProfileEditBaseBinding) mBinding).xzTv.setText(userBean.getTwelve_animals());
        }
        profileChanged = true;
    }

    /**
     * Caches whatever config arrives, including null; the photos are the list given to
     * loadOssConfig, so the upload resumes with the same selection.
     */
    @Override
    public void showOssConfig(OSSConfigBean configBean, List<String> photos) {
        ossConfig = configBean;
        if (configBean != null) {
            uploadWithConfig(configBean, photos);
        } else {
            hideProgress();
            selectedPosition = -1;
            toastShort("上传失败");
        }
    }

    /**
     * The presenter returns the saved album; showPhotos adds the add slot back if there is room.
     */
    @Override
    public void showImageList(List<String> photos) {
        hideProgress();
        profileChanged = true;
        showPhotos(photos);
    }

    @Override
    public void showAlbumError(String message) {
        selectedPosition = -1;
        hideProgress();
        toastShort(message);
    }

    /**
     * Dismisses the bind-phone dialog when an event with count 1285 arrives; other counts are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo message) {
        if (message.getCount() == 1285 && loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Holds the BindPhoneDialog, created on the first showLoadingDialog call and reused after
     * that.
     */
    BindPhoneDialog loadingDialog;
    
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new BindPhoneDialog(mContext);
        }
        loadingDialog.show();
    }

    private void notifyProfileChanged(Serializable statusUpdate) { }

    private void onAvatarBound(String photo) { }

    /**
     * Created on the first onSheetClick and reused for later city picks.
     */
    private CitySelectDialog actionSheet;
}
