package com.valletro.fq.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.valletro.fq.dynamic.R;
import com.valletro.fq.stub.entity.PhotoInfo;

import java.util.List;

/**
 * The pictures of a post: one picture shown alone in its own proportions (from the PhotoInfo's
 * w and h), more pictures as square cells, three to a row. A tap reports the picture's index.
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    private static final int SINGLE_MAX_DP = 200;
    private static final int CELL_DP = 100;
    private static final int GAP_DP = 4;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(List<PhotoInfo> photos) {
        removeAllViews();
        if (photos == null || photos.isEmpty()) {
            return;
        }
        if (photos.size() == 1) {
            PhotoInfo photo = photos.get(0);
            int max = dp(SINGLE_MAX_DP);
            int w = max;
            int h = max;
            if (photo.w > 0 && photo.h > 0) {
                if (photo.w >= photo.h) {
                    h = Math.max(max * photo.h / photo.w, dp(CELL_DP) / 2);
                } else {
                    w = Math.max(max * photo.w / photo.h, dp(CELL_DP) / 2);
                }
            }
            addView(createImage(photo, 0), new LayoutParams(w, h));
            return;
        }
        int cell = dp(CELL_DP);
        LinearLayout row = null;
        for (int i = 0; i < photos.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = dp(GAP_DP);
                }
                addView(row, rowParams);
            }
            LayoutParams params = new LayoutParams(cell, cell);
            if (i % COLUMNS != 0) {
                params.leftMargin = dp(GAP_DP);
            }
            row.addView(createImage(photos.get(i), i), params);
        }
    }

    private ImageView createImage(PhotoInfo photo, int position) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        Glide.with(getContext()).load(photo.url).placeholder(R.drawable.ic_place).error(R.drawable.ic_place).into(imageView);
        return imageView;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
