/*
 * The span starts as a transparent 20dp square and loads the picture through Glide. When the
 * bitmap arrives it becomes the span's drawable, and the text view's text is set again so it is
 * laid out and drawn with the picture. getDrawable returns whichever drawable is current, the
 * placeholder or the loaded bitmap.
 */
package com.valletro.fq.stub.utils.level;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valletro.fq.core.utils.DensityUtils;

/**
 * A gift picture inside a line of text: empty until the picture at url has loaded, then the text
 * view is redrawn with it (20dp square).
 */
public class GiftImageSpan extends OffsetImageSpan {
    private final int sizePx;
    /**
     * Replaced from the Glide callback once the bitmap is ready.
     */
    private Drawable drawable;

    public GiftImageSpan(Context context, final TextView textView, String url) {
        // ColorDrawable(0) is fully transparent, so the span's space stays empty until the load
        // finishes.
        super(new ColorDrawable(0));
        sizePx = DensityUtils.dpToPx(context, 20);
        drawable = super.getDrawable();
        // The bounds are set up front so the span takes its full size before the picture exists.
        drawable.setBounds(0, 0, sizePx, sizePx);
        // The application context ties the load to the app rather than to the screen, and the
        // target asks Glide for a sizePx-square bitmap.
        Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>(sizePx, sizePx) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable loaded = new BitmapDrawable(textView.getResources(), resource);
                loaded.setBounds(0, 0, sizePx, sizePx);
                drawable = loaded;
                // Setting the same text again makes the TextView measure and draw its spans
                // afresh.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
