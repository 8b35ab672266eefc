/*
 * Offers two ways to get images, a square-cropped camera capture and a gallery pick, each gated by
 * a runtime request for storage and camera permissions. The dialog dismisses itself right after
 * starting the request, and the granted callback opens PictureSelector with result code 188.
 * onActivityResult hands the first raw path to PhotoSelectedListener. For MultipleSelectedListener
 * it builds a list of existing files, preferring compressed, then cropped, then original paths,
 * and it delivers nothing if any file is over 1 MB. Set the camera, count and compression options
 * before the user taps an option.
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
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.binding.PhotoDialogBaseBinding;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickDialog extends BaseDialogFragment<PhotoDialogBaseBinding> {

    private PhotoSelectedListener photoListener;
    private MultipleSelectedListener multipleListener;
    private int maxCount;
    /**
     * Controls the camera tile inside the picker; defaults to true.
     */
    private boolean showCamera = true;
    /**
     * Upper bound passed to the gallery picker; the default of 1 allows one image.
     */
    private int maxSelectNum = 1;
    /**
     * When false, the gallery picker makes no compressed copies, so result paths fall back to
     * cropped or original files.
     */
    private boolean compressEnabled;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_photo;
    }

    @Override
    protected void onViewBound() {
        binding.cameraText.setOnClickListener(this::onPickPhotoClick);
        binding.photoText.setOnClickListener(this::onPickMultiClick);
    }

    private void onPickPhotoClick(View v) {
        // The permission request is asynchronous, so dismissing right away does not cancel it; the
        // picker opens later from the granted callback.
        requestPickPermission();
        dismiss();
    }

    private void onPickMultiClick(View v) {
        requestMultiPickPermission();
        dismiss();
    }

    public void setOnPhotoSelectedListener(PhotoSelectedListener listener) {
        this.photoListener = listener;
    }

    public void setOnMultipleSelectedListener(MultipleSelectedListener listener){
        this.multipleListener = listener;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    private void requestPickPermission() {
        AndPermission.with(context)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .rationale(PhotoPickDialog::confirmRationale)
                .onGranted(this::openPhotoPicker)
                .onDenied(PhotoPickDialog::onPhotoDenied)
                .start();
    }

    private static void confirmRationale(Context context, List<String> permissions, RequestExecutor executor) {
        // Continues the request at once without showing any explanation to the user.
        executor.execute();
    }

    /**
     * Denial is silently ignored: no picker opens and no listener is called.
     */
    private static void onPhotoDenied(List<String> deniedPermissions) {
    }

    private void openPhotoPicker(List<String> permissions) {
        FragmentActivity activity = getActivity();
        // Because the dialog was dismissed when the request started, getActivity() can be null by
        // the time permission is granted. The context held by the fragment is then used if it is a
        // FragmentActivity; if neither is available, no picker opens.
        if (activity == null && context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }

        if (activity != null) {
            // the result arrives in onActivityResult with request code 188
            PictureSelector.create(activity)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .isCamera(showCamera)
                    .withAspectRatio(1, 1)
                    .cropWH(300, 300)
                    .minimumCompressSize(1000)
                    .forResult(188);
        }
    }

    private void requestMultiPickPermission() {

        if (maxCount == 0) {
            maxCount = com.luck.picture.lib.tools.ScreenUtils.getScreenWidth(context);
        }
        AndPermission.with(context)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .rationale(PhotoPickDialog::confirmMultiRationale)
                .onGranted(this::openMultiPicker)
                .onDenied(PhotoPickDialog::onMultiDenied)
                .start();
    }

    private static void confirmMultiRationale(Context context, List<String> permissions, RequestExecutor executor) {
        executor.execute();
    }

    private static void onMultiDenied(List<String> deniedPermissions) {
    }

    private void openMultiPicker(List<String> permissions) {
        FragmentActivity activity = getActivity();
        if (activity == null && context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }

        if (activity != null) {
            // the result arrives in onActivityResult with request code 188
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_QQ_style)
                    .isCamera(showCamera)
                    .withAspectRatio(1, 1)
                    .cropWH(300, 300)
                    .enableCrop(true)
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .compress(compressEnabled)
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
        LogUtils.d("onActivityResult--->>>" + requestCode);
        // Results under request code 6 are read with Matisse, and its file paths, not the URI
        // strings collected in urlList, are passed to multipleListener.
        if(requestCode == 6 && resultCode == Activity.RESULT_OK && data != null){
            List<Uri> uris = Matisse.obtainResult(data);
            List<String> urlList = new ArrayList<>();
            for (Uri uri : uris) {
                urlList.add(uri.toString());
            }
            LogUtils.d("onActivityResult-urlList-->>>" + Matisse.obtainPathResult(data));
            if (multipleListener != null){
                multipleListener.onSelected(Matisse.obtainPathResult(data));
            }
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            //获取图片返回值
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (!CollectionUtils.isNullOrEmpty(medias)) {
                // The single-photo listener gets the first media's original path, not its cropped
                // or compressed copy.
                String path = medias.get(0).getPath();
                if (photoListener != null) {
                    photoListener.onPhotoSelected(path);
                }

                if (multipleListener != null){
                    try {
                        List<String> pathList = new ArrayList<>();
                        // take the first path of each media that points to an existing file
                        for (LocalMedia media : medias) {
                            // Each media adds at most one path, and a media whose three paths are
                            // all empty or point to missing files is dropped, so pathList can be
                            // shorter than medias.
                            if (!TextUtils.isEmpty(media.getCompressPath()) && isExistingFile(media.getCompressPath())){
                                pathList.add(media.getCompressPath());
                            }else if (!TextUtils.isEmpty(media.getCutPath()) && isExistingFile(media.getCutPath())){
                                pathList.add(media.getCutPath());
                            }else if (!TextUtils.isEmpty(media.getPath()) && isExistingFile(media.getPath())){
                                pathList.add(media.getPath());
                            }
                        }
                        // The size check runs per file; the whole list is delivered once after
                        // every file has passed it.
                        for (int i = 0; i < pathList.size(); i++) {
                            File file = new File(pathList.get(i));
                            if(file.exists()){
                                //（file.length()/1024）单位为kb，/1024 单位再为mb
                                float fileMb = (int) file.length()/1024/1024.00f;
                                if(fileMb > 1.00f){
                                    SafeToastUtils.showShortToast("所选文件较大，请选择1M以内的图片");
                                    // Returning here means no path from this batch is delivered,
                                    // not even the paths already checked.
                                    return;
                                }
                            }else {
                                SafeToastUtils.showShortToast("上传失败了，请重新选择图片");
                            }
                        }
                        // When no media pointed to an existing file, the empty list is not
                        // delivered.
                        if (!pathList.isEmpty()) {
                            multipleListener.onSelected(pathList);
                        }
                    }catch (Exception e){
                        SafeToastUtils.showShortToast("上传失败了，请重新选择图片哦");
                    }
                }
            }
        }
    }

    /**
     * 判断是否是存在的文件
     */
    public boolean isExistingFile(String path) {
        // An empty path, a missing file or an exception from the file check all give false.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean isExist;
        try {
            isExist = new File(path).exists();
            if (!isExist) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public interface PhotoSelectedListener{
        void onPhotoSelected(String path);
    }

    public interface MultipleSelectedListener{
        void onSelected(List<String> images);
    }
}
