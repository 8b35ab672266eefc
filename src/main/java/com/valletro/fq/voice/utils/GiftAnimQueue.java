/*
 * Plays queued gift animations one at a time in an SVGAImageView, and hands queued animation URLs
 * to a listener. enqueue and enqueueWithType add beans to giftQueue or URLs to sourceQueue.
 * playNext looks at the head of each list: a sourceQueue head goes to onSourceStart, otherwise the
 * head gift's URL is decoded into parseCallback, which sizes the view and starts playback. The
 * head of giftQueue stays in the list while it plays and is removed only in onFinished or onError,
 * which then call playNext again. Static helpers read and write serialized MovieEntity cache files
 * and decode scaled resource bitmaps.
 */
package com.valletro.fq.voice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.lib.svga.SVGACallback;
import com.valletro.fq.lib.svga.SVGADynamicEntity;
import com.valletro.fq.lib.svga.SVGAImageView;
import com.valletro.fq.lib.svga.SVGAVideoEntity;
import com.valletro.fq.lib.svga.proto.MovieEntity;
import com.valletro.fq.stub.entity.socket.GiftGivingPresentBean;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.ScreenUtils2;
import com.valletro.fq.stub.utils.CollectionUtils;
import com.valletro.fq.stub.utils.StoragePaths;
import com.valletro.fq.stub.utils.level.LevelUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftAnimQueue {
    /**
     * Receives the decode result for the head of giftQueue, so both paths assume that head is
     * still the item passed to decodeFromUrl.
     */
    private final AudioHelper.ParseCallback parseCallback = new AudioHelper.ParseCallback() {
        @Override
        public void onError() {
            LogUtils.log("爵位坐骑   ---onError--ParseCompletion->>" + giftQueue.size());
            if (!CollectionUtils.isNullOrEmpty(giftQueue)) {
                // Dropping the failed head before advancing keeps one bad URL from stalling the
                // queue.
                giftQueue.remove(0);
                playNext();
            } else {
                stopIfIdle();
            }
        }

        @Override
        public void onParsed(final SVGAVideoEntity videoItem) {
            // After release() svgaView is null, so a decode that finishes later is ignored.
            if(svgaView==null){
                return;
            }
            try {
                double videoWidth = videoItem.getVideoSize().getWidth();
                double videoHeight = videoItem.getVideoSize().getHeight();
                // Width fills the screen and height keeps the video's aspect ratio; for example, a
                // 750x1334 video on a 1080 px screen gets height 1080/750*1334 = 1920.
                int playWidth = ScreenUtils2.getScreenWidth(context);
                ViewGroup.LayoutParams params1 = svgaView.getLayoutParams();
                params1.width = playWidth;
                params1.height = (int) (playWidth / (float) videoWidth * (float) videoHeight);
                svgaView.setLayoutParams(params1);
                GiftGivingPresentBean bean = giftQueue.get(0);
                String name = "";
                int type = 0;
                int HonorType = 0;
                if(bean!=null){
                    type = bean.getType();
                    HonorType = bean.getDuckID();
                   name = bean.getNickName();
                }
                // Only type 2 beans (noble opening, per enqueueWithType's doc) with a nickname get
                // dynamic images; all others play the plain video.
                if (type == 2 && !TextUtils.isEmpty(name)) {
                    name = LevelUtils.getTitleName( HonorType) + " " + name+ "";
                    // The text bitmap starts at 120x20 dp and widens to fit the measured text,
                    // with height scaled by the same factor; at density 3 that is 360x60 px, and
                    // text measuring 540 px gives 540x90.
                    int[] textSize = {AutoSizeUtils.dp2px(context, 120), AutoSizeUtils.dp2px(context, 20)};
                    Paint paint = new Paint();
                    paint.setTextSize(AutoSizeUtils.dp2px(context, 13));
                    int w = (int) Math.max(paint.measureText(name), textSize[0]);
                    textSize[1] = textSize[1] * w / textSize[0];
                    textSize[0] = w;
                    SVGADynamicEntity dynamicItem = new SVGADynamicEntity();
                    Bitmap bitmap = TextBitmapDrawable.renderTextBitmap(name, AutoSizeUtils.dp2px(context, 13), Color.WHITE, textSize[0], textSize[1]);
                    if(bitmap!=null){
                        // Each image replaces the one stored under that key in the SVGA file; a
                        // null bitmap leaves the file's own image in place.
                        dynamicItem.setDynamicImage(bitmap, "Code_Text");
                    }
                    int headResId = LevelUtils.getDukeIcon( HonorType);
                    Bitmap decodeResizedBitmap = decodeResizedBitmap(GiftAnimQueue.this.context, headResId, AutoSizeUtils.dp2px(context, 60), AutoSizeUtils.dp2px(context, 52));
                    if(decodeResizedBitmap!=null){
                        dynamicItem.setDynamicImage(decodeResizedBitmap, "Code_XunZhang");
                    }
                    svgaView.setVideoItem(videoItem, dynamicItem);
                } else {
                    svgaView.setVideoItem(videoItem);
                }
                svgaView.startAnimation();
            } catch (Exception e) {
                // Any failure during setup is handled like a decode error, so the head is dropped
                // and the next item plays.
                onError();
            }
        }
    };
    /**
     * Re-read from preferences on each playNext; when false, playNext empties both queues instead
     * of playing.
     */
    boolean canPlay;
    private Context context;
    private SVGAImageView svgaView;
    private AudioHelper urlLoader;
    /**
     * The head is the gift that is playing or being decoded.
     */
    private List<GiftGivingPresentBean> giftQueue;
    /**
     * Animation URLs that this class never plays itself; they are only reported through
     * onSourceStart.
     */
    private List<String> sourceQueue;
    private GiftPlayListener listener;

    public GiftAnimQueue(Context context, SVGAImageView svgaView) {
        this.context = context;
        this.svgaView = svgaView;
        init();
    }

    public void setListener(GiftPlayListener listener) {
        this.listener = listener;
    }

    private void init() {
        this.urlLoader = new AudioHelper(context);
        this.giftQueue = new ArrayList<>();
        this.sourceQueue = new ArrayList<>();
        // Playback chaining depends on this callback: onFinished is what advances the queue.
        svgaView.setCallback(new SVGACallback() {

            @Override
            public void onRepeat() {
                stopIfIdle();
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                System.gc();
                // Removes the finished head, then plays the next gift or stops.
                if (!CollectionUtils.isNullOrEmpty(giftQueue)) {
                    giftQueue.remove(0);
                    if (!CollectionUtils.isNullOrEmpty(giftQueue)) {
                        playNext();
                    } else {
                        stopIfIdle();
                    }
                } else {
                    stopIfIdle();
                }
            }

            public void onStep(int frame, double percentage) {

            }
        });


    }

    /**
     * Drops the head of sourceQueue and advances. Because playNext serves sources first, any
     * remaining sources play before gifts. Exceptions are swallowed.
     */
    public void skipCurrent() {
        try {
            if (!CollectionUtils.isNullOrEmpty(sourceQueue)) {
                if (sourceQueue.size() > 0) {
                    sourceQueue.remove(0);
                }
                if (!CollectionUtils.isNullOrEmpty(sourceQueue)) {
                    LogUtils.log("爵位坐骑---removeSourcesMp4---" + sourceQueue.size());
                    playNext();
                }  else {
                    if (!CollectionUtils.isNullOrEmpty(giftQueue)) {
                        playNext();
                    } else {
                        stopIfIdle();
                    }
                }
            } else {
                stopIfIdle();
            }
        }catch (Exception e){
        }
    }

    /**
     * 入队
     *
     * @param bean
     */
    public void enqueue(GiftGivingPresentBean bean) {
        // Appends; when the list was empty, the new bean is the head and starts at once.
        giftQueue.add(giftQueue.size(), bean);
        if (giftQueue.size() == 1) {
            //队列中只有这一个时   马上播放
            playNext();
        }
    }

    /**
     * 入队
     *
     * @param type 0：礼物动画,1 坐驾,2 贵族开通
     */
    public void enqueueWithType(GiftGivingPresentBean bean, int type) {
        // The type is stored on the bean so later checks on giftQueue entries can tell gifts from
        // noble openings.
        bean.setType(type);
        switch (type) {
            case 0:
                giftQueue.add(giftQueue.size(), bean);
                break;
            case 1:
                // Type 1 keeps only the animation URL, not the bean.
                sourceQueue.add(sourceQueue.size(), bean.getGiftData().getGiftAnimation());
                break;
            case 2:
                //礼物动画正在播放 ,不播放贵族开通动画
                if (giftQueue.size() > 0 && giftQueue.get(0).getType() == 0 && svgaView != null) {
                    // The noble bean is discarded, not deferred, while a type 0 gift is animating.
                    if (svgaView.isAnimating())
                        return;
                }
                //有动画在队列中时排在当前动画之后
                if (giftQueue.size() > 0) {
                    // Index 1 places it right after the playing head and ahead of other waiting
                    // gifts.
                    giftQueue.add(1, bean);
                } else {
                    giftQueue.add(0, bean);
                }
                break;
        }
        LogUtils.log("" + sourceQueue.size() + "--->>" + giftQueue.size());

        // Playback starts only when the new entry is the sole gift, or when there are no gifts and
        // exactly one source.
        if (giftQueue.size() == 1) {
            playNext();
        } else {
            if (giftQueue.size() == 0 && sourceQueue.size() == 1) {
                playNext();
            } else {
                return;
            }
        }
    }


    /**
     * Stops the view only while it is animating and no gifts remain; sourceQueue is not checked.
     */
    private void stopIfIdle() {
        if (svgaView != null) {
            if (svgaView.isAnimating()) {
                if (CollectionUtils.isNullOrEmpty(giftQueue)) {
                    svgaView.stopAnimation();
                }
            }
        }
    }

    private void playNext() {
        try {
            canPlay = SpUtils.getBoolean("", true);
            LogUtils.log("" + canPlay);
            // Sources take priority over gifts. The head URL is not removed here, only in
            // skipCurrent, so calling playNext again reports the same URL.
            if (sourceQueue.size() > 0) {
                String url = sourceQueue.get(0);
                LogUtils.log(""+giftQueue.size());
                if (canPlay && listener != null) {
                    listener.onSourceStart(url);
                }
            } else {
                if (giftQueue.size() > 0) {
                    LogUtils.log("");
                    GiftGivingPresentBean bean = giftQueue.get(0);
                    try {
                        if (listener != null) {
                            LogUtils.log("");
                            listener.onGiftStart(bean);
                        }
                        if (canPlay) {
                            LogUtils.log("");
                            // Gifts with classType 1 are cropped to fill the view; the others are
                            // fitted inside it.
                            if (bean.getGiftData().getClassType() == 1) {
                                LogUtils.log("");
                                svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                LogUtils.log("");
                                svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                            LogUtils.log("");
                            // The result or failure arrives in parseCallback.
                            urlLoader.decodeFromUrl(new URL(bean.getGiftData().getGiftAnimation()), parseCallback);
                        } else {
                            LogUtils.log("");
                            // With playback disabled, every queued item is discarded rather than
                            // held.
                            if (!CollectionUtils.isNullOrEmpty(giftQueue)) {
                                giftQueue.clear();
                            }
                            if (!CollectionUtils.isNullOrEmpty(sourceQueue))
                                sourceQueue.clear();
                        }
                    } catch (Exception e) {
                        // A malformed URL or missing gift data ends here, which drops the head and
                        // advances.
                        parseCallback.onError();
                        e.printStackTrace();
                    }
                } else
                    stopIfIdle();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Nulls the view, loader and listener, so this instance cannot play again afterwards.
     */
    public void release() {
        if (giftQueue != null) {
            giftQueue.clear();
        }
        if (sourceQueue != null) {
            sourceQueue.clear();
        }
        if (svgaView != null) {
            svgaView.stopAnimation();
            svgaView = null;
        }
        urlLoader = null;
        listener = null;
    }

    /**
     * Unlike release, keeps the view and loader so the queue can be reused.
     */
    public void clear() {
        if (giftQueue != null) {
            giftQueue.clear();
        }
        if (sourceQueue != null) {
            sourceQueue.clear();
        }
        if (svgaView != null) {
            svgaView.stopAnimation();
        }
    }


    /**
     * onGiftStart fires for each gift before decoding, even when playback is disabled;
     * onSourceStart fires only when playback is enabled.
     */
    public interface GiftPlayListener {

        void onGiftStart(GiftGivingPresentBean url);

        void onSourceStart(String url);
    }

    /**
     * A cache entry is the file key + ".txt" in the external cache directory, holding a
     * Java-serialized MovieEntity.
     */
    public static boolean hasCache(String key) {
        return new File(getCacheDir(), key + ".txt").exists();
    }

    private static File getCacheDir() {
        return StoragePaths.getExternalCacheDir();
    }

    /**
     * Returns null when the file is missing or cannot be read or deserialized.
     */
    public static MovieEntity readMovieCache(String key) {
        try {
            File cacheFile = new File(getCacheDir(), key + ".txt");
            ObjectInputStream inputStream = new ObjectInputStream(new FileInputStream(cacheFile));
            MovieEntity item = (MovieEntity) inputStream.readObject();
            inputStream.close();
            return item;
        } catch (Exception ignoree) {
            ignoree.printStackTrace();
        }
        return null;
    }

    /**
     * Overwrites any existing file for the key; failures are only printed.
     */
    public static void writeMovieCache(String key, MovieEntity item) {
        try {
            File cacheFile = new File(getCacheDir(), key + ".txt");
            FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
            ObjectOutputStream outputStream = new ObjectOutputStream(fileOutputStream);
            outputStream.writeObject(item);
            outputStream.close();
        } catch (Exception ignoree) {
            ignoree.printStackTrace();
        }
    }

    /**
     * 指定此长宽   缩放
     * 加载图片时节约内存
     */
    public static Bitmap decodeResizedBitmap(final Context context, final int resId, final int width, final int height) {
        // Scales to exactly width x height, ignoring the source aspect ratio. A 120x100 image
        // scaled to 180x156 uses factors 1.5 and 1.56. Returns null if decoding fails, because the
        // null pre bitmap throws and the error is caught.
        Bitmap result = null;
        try {

            final BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 drops alpha, so transparent areas of the icon render opaque.
            options.inPreferredConfig = Bitmap.Config.RGB_565;//这里能省内存
            options.inPurgeable = true;
            options.inInputShareable = true;
            final Bitmap pre = BitmapFactory.decodeResource(context.getResources(), resId, options);
            final int preWidth = pre.getWidth();
            final int preHeight = pre.getHeight();
            final Matrix m = new Matrix();
            m.postScale(width / (float) preWidth, height / (float) preHeight);
            result = Bitmap.createBitmap(pre, 0, 0, preWidth, preHeight, m, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Draws one line of text, left-aligned at x = 0 and vertically centered in its bounds.
     */
    public static class TextBitmapDrawable extends Drawable {
        public TextBitmapDrawable(final String text, final float textSize, final int textColor) {

            this.text = text;
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
        }

        /**
         * Returns null if the bitmap cannot be created, for example when width or height is zero;
         * text wider than width is clipped at the right edge.
         */
        public static Bitmap renderTextBitmap(final String text, final float textSize, final int textColor, final int width, final int height) {
            Bitmap bitmap = null;
            try {
                final TextBitmapDrawable d = new TextBitmapDrawable(text, textSize, textColor);
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                final Canvas canvas = new Canvas(bitmap);
                d.setBounds(0, 0, width, height);
                d.draw(canvas);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void draw(final Canvas canvas) {
            //在中间
            final float y = getBounds().centerY() - (paint.descent() + paint.ascent()) / 2;
            // ascent is negative, so the baseline lies below the center. With ascent -30, descent
            // 8 and height 60, y = 30 - (8 - 30)/2 = 41.
            canvas.drawText(text, 0, y, paint);

        }

        @Override
        public int getOpacity() {
            return paint.getAlpha();
        }

        @Override
        public void setAlpha(final int arg0) {
            paint.setAlpha(arg0);
        }

        @Override
        public void setColorFilter(final ColorFilter arg0) {
            paint.setColorFilter(arg0);
        }

        private final String text;
        private final Paint paint;
    }

}
