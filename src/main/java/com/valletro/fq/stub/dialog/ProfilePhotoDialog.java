/*
 * Shows a profile-photo sheet with three actions: cancel, pick from the gallery, and delete.
 * Picking requests storage and camera permissions and dismisses the sheet. Once permission is
 * granted, PictureSelector opens with a 6:9 crop at 600 by 900, no compression and the camera tile
 * off. onActivityResult passes one path per selected image to ProfileMultipleSelectedListener,
 * preferring compressed, then cropped, then original, without checking that the files exist.
 * Delete calls the same listener's onDelete.
 */
package com.valletro.fq.stub.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.DeleteDialogBaseBinding;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

public class ProfilePhotoDialog extends BaseDialogFragment<DeleteDialogBaseBinding> {

    private ProfilePhotoSelectedListener photoListener;
    private ProfileMultipleSelectedListener multipleListener;
    private int maxCount;
    private boolean showCamera = true;
    /**
     * Read when the picker opens, so set it before the pick option is tapped.
     */
    private int maxSelectNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_edit_photo;
    }

    @Override
    protected void onViewBound() {
        binding.cancelText.setOnClickListener(this::onCancelClick);
        binding.photoText.setOnClickListener(this::onPickPhotoClick);
        binding.deleteText.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onPickPhotoClick(View v) {
        requestPickPermission();
        dismiss();
    }

    /**
     * Notifies the delete before dismissing; with no listener set, the tap only closes the sheet.
     */
    private void onConfirmClick(View v) {
        if (multipleListener != null) {
            multipleListener.onDelete();
        }
        dismiss();
    }

    public void setOnMultipleSelectedListener(ProfileMultipleSelectedListener listener){
        this.multipleListener = listener;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    private void requestPickPermission() {

        if (maxCount == 0) {
            maxCount = com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
        }
        AndPermission.with(context)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .rationale(ProfilePhotoDialog::confirmRationale)
                .onGranted(this::openPicker)
                .onDenied(ProfilePhotoDialog::onPermissionDenied)
                .start();
    }

    private static void confirmRationale(Context context, List<String> permissions, RequestExecutor executor) {
        // Proceeds without showing a rationale.
        executor.execute();
    }

    /**
     * Denial calls no listener and opens no picker.
     */
    private static void onPermissionDenied(List<String> deniedPermissions) {
    }

    private void openPicker(List<String> permissions) {
        FragmentActivity activity = getActivity();
        // The sheet is dismissed as soon as the request starts, so getActivity() may be null when
        // permission comes back. The held context is used if it is a FragmentActivity; otherwise
        // no picker opens.
        if (activity == null && context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }

        if (activity != null) {
            // the result arrives in onActivityResult with request code 188
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_QQ_style)
                    .isCamera(false)
                    .withAspectRatio(6, 9)
                    .cropWH(600, 900)
                    .enableCrop(true)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .compress(false)
                    .imageSpanCount(3)
                    .selectionMode(2)
                    .previewImage(false)
                    .circleDimmedLayer(true)
                    .minimumCompressSize(1000)
                    .forResult(188);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results under request code 6 are read with Matisse, and its file paths, not the URI
        // strings collected in urlList, go to the listener.
        if(requestCode == 6 && resultCode == Activity.RESULT_OK && data != null){
            List<Uri> uris = Matisse.obtainResult(data);
            List<String> urlList = new ArrayList<>();
            for (Uri uri : uris) {
                urlList.add(uri.toString());
            }
            if (multipleListener != null){
                multipleListener.onSelected(Matisse.obtainPathResult(data));
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            //获取图片返回值
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (!CollectionUtils.isNullOrEmpty(medias)) {
                String path = medias.get(0).getPath();
                if (photoListener != null) {
                    photoListener.onPhotoSelected(path);
                }
                if (multipleListener != null) {
                    List<String> pathList = new ArrayList<>();
                    // take the first non-empty path of each media
                    for (LocalMedia media : medias) {
                        // Only emptiness is tested here, so a path to a file that no longer exists
                        // is still passed on.
                        if (!TextUtils.isEmpty(media.getCompressPath())){
                            pathList.add(media.getCompressPath());
                        }else if (!TextUtils.isEmpty(media.getCutPath())){
                            pathList.add(media.getCutPath());
                        }else if (!TextUtils.isEmpty(media.getPath())){
                            pathList.add(media.getPath());
                        }
                    }
                    // Called even when every media had three empty paths; the list is then empty.
                    multipleListener.onSelected(pathList);
                }
            }
        }
    }

    public interface ProfilePhotoSelectedListener{
        void onPhotoSelected(String path);
    }

    public interface ProfileMultipleSelectedListener{
        void onSelected(List<String> images);
        void onDelete();
    }
}
