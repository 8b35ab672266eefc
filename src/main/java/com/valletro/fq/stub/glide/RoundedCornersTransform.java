/*
 * Turns a bitmap into a copy of the same size whose top-left and top-right corners are rounded by
 * a fixed radius, while the bottom corners stay square. Glide calls transform to do the drawing.
 * equals, hashCode and updateDiskCacheKey all depend on the radius alone, so Glide can reuse
 * cached results for transforms that share a radius.
 */
package com.valletro.fq.stub.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**伪圆角
 * 圆角转换，只有左上角和右上角为圆角
 *
 */

public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * These fixed bytes go first into the disk cache key. The same string's hash seeds hashCode,
     * so both keys are built from this string plus the radius.
     */
    private static final byte[] cacheKeyBytes = "com.dornebex.mua.stub.glide.RoundTransform".getBytes(CHARSET);

    private final int radius;

    public RoundedCornersTransform(int radius) {



        // A zero or negative radius throws IllegalArgumentException here.
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");

        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // outWidth and outHeight are ignored, so the result keeps the source bitmap's size.
        return roundBitmap(pool,toTransform);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;

            return radius == other.radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode("com.dornebex.mua.stub.glide.RoundTransform".hashCode(), Util.hashCode(radius));
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(cacheKeyBytes);

        // The radius is written as four big-endian bytes, so 16 gives 00 00 00 10 and each radius
        // gets its own disk cache entry.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }


    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // BitmapPool.get returns a bitmap holding only transparent pixels, so everything outside
        // the drawn path stays transparent.
        Bitmap toTransform = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (toTransform==null){
            toTransform = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(toTransform);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rect = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        // Radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left. A
        // radius of 12 gives {12,12,12,12,0,0,0,0}, which rounds only the two top corners.
        float[] floats = new float[]{radius,radius,radius,radius,0,0,0,0};
        Path p = new Path();
        p.addRoundRect(rect, floats, Path.Direction.CW);
        // With CLAMP tiling, the shader paints each source pixel at its own position, limited to
        // the rounded path.
        canvas.drawPath(p, paint);
        return toTransform;
    }

}
