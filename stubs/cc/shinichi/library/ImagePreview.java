// Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview), not served: the preview settings
// (full and minified names, as the code writes both) and start(), which opens ImagePreviewActivity.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index;
    private boolean showDownButton = true;
    private boolean showCloseButton;
    private String folderName = "Download";
    private float minScale = 1.0f;
    private float mediumScale = 3.0f;
    private float maxScale = 5.0f;
    private int zoomTransitionDuration = 200;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    /** getInstance */
    public static ImagePreview a() {
        return getInstance();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** setContext */
    public ImagePreview a(Context context) {
        return setContext(context);
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** setIndex */
    public ImagePreview a(int index) {
        return setIndex(index);
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
        return this;
    }

    /** setImageInfoList */
    public ImagePreview a(List<ImageInfo> imageInfoList) {
        return setImageInfoList(imageInfoList);
    }

    /** setShowDownButton */
    public ImagePreview a(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    /** setShowCloseButton */
    public ImagePreview b(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    /** setFolderName */
    public ImagePreview a(String folderName) {
        return setFolderName(folderName);
    }

    public ImagePreview setScaleLevel(int min, int medium, int max) {
        minScale = min;
        mediumScale = medium;
        maxScale = max;
        return this;
    }

    /** setScaleLevel */
    public ImagePreview a(int min, int medium, int max) {
        return setScaleLevel(min, medium, max);
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        zoomTransitionDuration = duration;
        return this;
    }

    /** setZoomTransitionDuration */
    public ImagePreview c(int duration) {
        return setZoomTransitionDuration(duration);
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public int getIndex() {
        return index;
    }

    public void start() {
        if (context == null || imageInfoList == null || imageInfoList.isEmpty()) {
            return;
        }
        if (index < 0 || index >= imageInfoList.size()) {
            index = 0;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** start */
    public void A() {
        start();
    }
}
