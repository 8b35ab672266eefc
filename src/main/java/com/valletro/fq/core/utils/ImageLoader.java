package com.valletro.fq.core.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/**
 * Image loading through Glide. Loads for a view whose screen is finishing or destroyed are
 * skipped (Glide refuses them).
 */
public class ImageLoader {

    /**
     * The thumbnail is requested at 30% of the full size.
     */
    private static final float THUMBNAIL_SIZE = 0.3f;
    /**
     * Radius used by loadRoundedImage.
     */
    private static final int DEFAULT_RADIUS_DP = 5;

    // ---- plain ----

    public static void loadImage(ImageView imageView, String url) {
        // request returns null when the view cannot load; the shared builder is tied to the view's
        // lifecycle through Glide.with(imageView).
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            request.into(imageView);
        }
    }

    public static void loadImage(ImageView imageView, String url, int placeholder, int error) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            request.apply(placeholders(placeholder, error)).into(imageView);
        }
    }

    public static void load(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    public static void load(ImageView imageView, String url, int placeholder, int error) {
        loadImage(imageView, url, placeholder, error);
    }

    /** Gift pictures keep their whole shape inside the view. */
    public static void loadGiftImage(ImageView imageView, String url, int placeholder, int error) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            request.apply(placeholders(placeholder, error).fitCenter()).into(imageView);
        }
    }

    // ---- circles ----

    public static void loadCircleImage(ImageView imageView, String url, int placeholder, int error) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            // CircleCrop replaces the view's scale type when the image is cut to a circle.
            request.apply(placeholders(placeholder, error).transform(new CircleCrop())).into(imageView);
        }
    }

    public static void loadCircle(ImageView imageView, String url, int placeholder, int error) {
        loadCircleImage(imageView, url, placeholder, error);
    }

    /** Circle avatar that shows a small-size pass first while the full image loads. */
    public static void loadCircleThumbnail(ImageView imageView, String url, int placeholder, int error) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            // The thumbnail pass uses the same circle options, so both passes look alike.
            request.apply(placeholders(placeholder, error).transform(new CircleCrop()))
                    .thumbnail(THUMBNAIL_SIZE)
                    .into(imageView);
        }
    }

    // ---- rounded corners (radius in dp) ----

    public static void loadTransformedImage(ImageView imageView, String url, int placeholder, int error, int radiusDp) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            request.apply(rounded(imageView.getContext(), placeholder, error, radiusDp)).into(imageView);
        }
    }

    public static void loadRoundImage(ImageView imageView, String url, int placeholder, int error, int radiusDp) {
        loadTransformedImage(imageView, url, placeholder, error, radiusDp);
    }

    public static void loadRoundedImage(ImageView imageView, String url, int placeholder, int error) {
        loadTransformedImage(imageView, url, placeholder, error, DEFAULT_RADIUS_DP);
    }

    /** A picked local file (a path or a content/file uri) with rounded corners. */
    public static void loadLocalFile(ImageView imageView, String path, int placeholder, int error, int radiusDp) {
        if (!canLoad(imageView)) {
            return;
        }
        Object model;
        // An empty path gives a null model, which Glide treats as a failed load and shows the
        // error image.
        if (TextUtils.isEmpty(path)) {
            model = null;
        } else if (path.startsWith("content:") || path.startsWith("file:")) {
            // Content and file uris go through Uri; anything else is taken as a plain file path.
            model = Uri.parse(path);
        } else {
            model = new File(path);
        }
        Glide.with(imageView).load(model)
                .apply(rounded(imageView.getContext(), placeholder, error, radiusDp))
                .into(imageView);
    }

    // ---- grayscale ----

    public static void loadGrayscaleImage(ImageView imageView, String url) {
        RequestBuilder<Drawable> request = request(imageView, url);
        if (request != null) {
            // No placeholder or error image is set on this path.
            request.apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())).into(imageView);
        }
    }

    public static void loadGrayImage(ImageView imageView, String url) {
        loadGrayscaleImage(imageView, url);
    }

    // ---- resources ----

    public static void loadResource(ImageView imageView, int resId) {
        if (canLoad(imageView)) {
            Glide.with(imageView).load(resId).into(imageView);
        }
    }

    /** A drawable resource, animated when it is a gif. */
    public static void loadResourceBitmap(ImageView imageView, int resId) {
        loadResource(imageView, resId);
    }

    // ---- other targets ----

    public static void loadIntoTarget(Context context, String url, int placeholder, int error, SimpleTarget<Drawable> target) {
        // Only the context is checked, since there is no view; the target receives the drawable
        // once it is ready.
        if (!ContextUtils.isValid(context)) {
            return;
        }
        Glide.with(context).load(url).apply(placeholders(placeholder, error)).into(target);
    }

    /** Fetches an image into Glide's caches ahead of showing it. */
    public static void preloadImage(String url) {
        // The application context ties the preload to no screen, so it goes on after screens
        // close; it does nothing before ApplicationUtils.init has run.
        Context context = ApplicationUtils.getApplication();
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).load(url).preload();
    }

    // ---- helpers ----

    private static boolean canLoad(ImageView imageView) {
        // A null view or a finishing or destroyed screen stops the load before Glide.with is
        // reached.
        return imageView != null && ContextUtils.isValid(imageView.getContext());
    }

    private static RequestBuilder<Drawable> request(ImageView imageView, String url) {
        if (!canLoad(imageView)) {
            return null;
        }
        return Glide.with(imageView).load(url);
    }

    private static RequestOptions placeholders(int placeholder, int error) {
        return new RequestOptions().placeholder(placeholder).error(error);
    }

    private static RequestOptions rounded(Context context, int placeholder, int error, int radiusDp) {
        // RoundedCorners needs a radius above 0, so 0 dp, which gives 0 px, is raised to 1.
        int radius = Math.max(1, DensityUtils.dpToPx(context, radiusDp));
        return placeholders(placeholder, error)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
    }
}
