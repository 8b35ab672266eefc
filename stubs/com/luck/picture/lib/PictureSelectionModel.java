// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelectionModel), not served: keeps the
// options the code sets and starts PictureSelectorActivity for the result,
// with the selection and the number of pictures the caller allows.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int themeStyleId;
    private boolean isCamera = true;
    private int aspectRatioX;
    private int aspectRatioY;
    private int cropWidth;
    private int cropHeight;
    private boolean enableCrop;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private boolean compress;
    private int imageSpanCount = 4;
    private int selectionMode = 2;
    private boolean previewImage = true;
    private boolean circleDimmedLayer;
    private int minimumCompressSize;
    private final List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        this.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia.clear();
        if (selectionMedia != null) {
            this.selectionMedia.addAll(selectionMedia);
        }
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    /**
     * Only the selection, the camera flag, selectionMode and maxSelectNum reach the picker. Theme,
     * crop, compress, span count, preview and mime type are kept but ignored, whereas
     * PictureSelector applies them to its own gallery screen.
     */
    public void forResult(int requestCode) {
        if (selector.activity == null) {
            return;
        }
        Intent intent = new Intent(selector.activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelector.EXTRA_RESULT_SELECTION, new ArrayList<>(selectionMedia));
        // a camera takes one more picture; the gallery picks up to the maximum (one in single mode)
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT, camera ? selectionMedia.size() + 1 : selectionMode == 1 ? 1 : maxSelectNum);
        if (selector.fragment != null) {
            selector.fragment.startActivityForResult(intent, requestCode);
        } else {
            selector.activity.startActivityForResult(intent, requestCode);
        }
    }
}
