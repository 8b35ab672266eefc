/*
 * Loads a fixed long image as a bitmap, cuts it into horizontal strips at most 3000 px tall,
 * redraws the strips onto one bitmap and shows it. If the load fails, or the request throws while
 * it is being set up, ImageLoader puts the same URL straight into the view. A profile JSON string
 * is taken from the intent or the saved state and written back on save.
 */
package com.valletro.fq.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.JsonUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.binding.ScrollImageBaseBinding;
import com.valletro.fq.stub.base.BaseActivity;
import com.valletro.fq.stub.entity.ProfileBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class PersonalLevelDetailActivity extends BaseActivity<ScrollImageBaseBinding> {

    /**
     * Builds the launch intent. The caller supplies the profile already serialized to JSON.
     */
    public static Intent createIntent(Context context, String profileJson) {
        Intent intent = new Intent(context, PersonalLevelDetailActivity.class);
        intent.putExtra("profileJson", profileJson);
        return intent;
    }

    private ProfileBean profile;
    private String profileJson;

    @Override
    protected void handleIntent(Intent intent, boolean isNewIntent) {
        profileJson = intent.getStringExtra("profileJson");
        if (!TextUtils.isEmpty(profileJson)) {
            // A null or empty extra leaves profile null, and a null profile is skipped when the
            // state is saved.
            profile = JsonUtils.fromJson(profileJson, ProfileBean.class);
        }
    }

    @Override
    protected void restoreState(Bundle savedInstanceState) {
        profileJson = savedInstanceState.getString("profileJson");
        if (!TextUtils.isEmpty(profileJson)) {
            profile = JsonUtils.fromJson(profileJson, ProfileBean.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The profile is re-serialized from the parsed object rather than from the stored string.
        if (null != profile) outState.putString("profileJson", JsonUtils.toJson(profile));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_level;
    }

    @Override
    protected void init() {
        try {
            // Both callbacks return false, which leaves Glide's normal handling of the result in
            // place. The strip display happens only inside the ready callback.
            Glide.with(context).asBitmap().listener(new RequestListener() {

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    // The fallback loads the same URL through the app's image loader, with no
                    // strip slicing.
                    ImageLoader.loadImage(binding.ivImage, "http://static.example/image/level.png");
                    LogUtils.log(tag, "======co=======>加载失败原图显示");
                    return false;
                }

                public boolean onBitmapReady(Bitmap resource, Object model, Target<Bitmap> target,
                                      DataSource dataSource, boolean isFirstResource) {
                    displayTiledBitmap(resource);
                    return false;

                }
            }).load("http://static.example/image/level.png").submit();
        } catch (Exception e) {
            ImageLoader.loadImage(binding.ivImage, "http://static.example/image/level.png");
            e.printStackTrace();
        }
    }

    /**
     * The bitmap is encoded to PNG in memory so BitmapRegionDecoder can read it from a stream.
     * Example: a height of 7500 gives yTiles 2 and remainder 1500, so the strips are rows 0–3000,
     * 3000–6000 and 6000–7500. A height of 2000 gives yTiles 0, so the original bitmap is the only
     * piece.
     */
    private void displayTiledBitmap(Bitmap resourceBitmap) {
        try {
            Rect partRect = new Rect();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect here.
            resourceBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            BitmapRegionDecoder mDecoder = BitmapRegionDecoder.newInstance(isBm, true);

            int imgWidth = mDecoder.getWidth();
            int imgHeight = mDecoder.getHeight();
            BitmapFactory.Options options = new BitmapFactory.Options();

            int partWidth = imgWidth; //每一部分宽度为图片宽度
            int partHeight = 3000;//每一部分高度为3000
            int yTiles = imgHeight / partHeight; //y方向上完整部分的个数
            int remainder = imgHeight % partHeight; //计算整个图片在y方向上按照分配切割后剩余的高度
            List<Bitmap> list = new ArrayList<Bitmap>();
            if (yTiles == 0) {
                //只有一个
                list.add(resourceBitmap);
            } else {
                for (int j = 0; j < yTiles; j++) {
                    // Each full strip covers the full width and rows j*3000 up to (j+1)*3000.
                    partRect.set(0, j * partHeight, partWidth, (j + 1) * partHeight);
                    Bitmap bmp = mDecoder.decodeRegion(partRect, options);
                    list.add(bmp);
                }
                if (remainder > 0) {
                    // The last strip runs from the end of the full strips to the bottom edge.
                    partRect.set(0, yTiles * partHeight, partWidth, imgHeight);
                    Bitmap bmp = mDecoder.decodeRegion(partRect, options);
                    list.add(bmp);
                }
            }
            // The target bitmap is the full image size at 4 bytes per pixel, so its memory use
            // grows with the image height.
            Bitmap bitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            int startY = 0;
            //把该图片所有的小块并成一个长图显示 横向没处理
            for (int i = 0; i < list.size(); i++) {
                Bitmap bmp = list.get(i);
                canvas.drawBitmap(bmp, 0, startY, paint);
                // Advancing by each strip's own height stacks the strips with no gap or overlap.
                // Each strip is recycled as soon as it has been copied.
                startY += bmp.getHeight();
                bmp.recycle();
            }
            binding.ivImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            // An I/O failure only logs the error and leaves the image view unchanged.
            e.printStackTrace();
        }
    }
}
