/*
 * Shows picked local media as a grid, followed by one trailing add cell while the count is below
 * maxCount. Both cell kinds use the same layout: view type 1 is the add cell and type 2 a media
 * cell. Taps on the add cell go to OnMediaActionListener.onAddClick. Delete removes the entry from
 * the list, notifies the grid and then calls onDeleteClick. setMediaList keeps the caller's list
 * object, so deletions change it directly, and it sends no notification itself.
 */
package com.valletro.fq.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.dynamic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体列表Adapter
 */
public class MediaGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Once the list reaches this size, the add cell disappears.
     */
    private int maxCount = 9; // 默认最大数量
    private OnMediaActionListener actionListener;
    protected OnItemClickListener itemClickListener;

    /**
     * 构造函数
     * @param context 上下文
     * @param actionListener 媒体操作监听器
     */
    public MediaGridAdapter(Context context, OnMediaActionListener actionListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.actionListener = actionListener;
    }

    /**
     * 设置最大数量
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 设置媒体列表
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        // Stores the reference without copying or notifying, so the caller must refresh the grid.
        this.mediaList = mediaList;
    }

    /**
     * With 3 items and a maximum of 9 there are 4 cells, the last one being the add cell; with 9
     * items there are exactly 9 cells.
     */
    @Override
    public int getItemCount() {
        // 如果没达到最大数量，显示"添加"按钮
        return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个位置显示添加按钮
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMediaItem((MediaViewHolder) holder, position);
    }

    public MediaViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.add_dynamic_image, parent, false);
        return new MediaViewHolder(view);
    }

    /**
     * 判断是否是添加按钮位置
     */
    private boolean isAddPosition(int position) {
        // Both branches yield mediaList.size(), so the add cell is always the index just after the
        // last media item.
        return position == (mediaList.size() == 0?0:mediaList.size());
    }

    public void bindMediaItem(final MediaViewHolder holder, final int position) {
        // Add-cell clicks go to actionListener; for media cells, the delete handler reads the
        // position at click time because earlier removals shift the indexes.
        if (getItemViewType(position) == 1) {
            // 添加按钮
            ImageLoader.loadTransformedImage(holder.thumbnail,"",R.drawable.dynamic_addimg,R.drawable.dynamic_addimg,12);
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actionListener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the cell's layout the same size as a media cell.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            // 媒体项
            holder.deleteButton.setVisibility(View.VISIBLE);
            // 删除按钮点击事件
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        mediaList.remove(position);
                        notifyItemRemoved(position);
                        // A full list dropping below maxCount brings the add cell back at its end.
                        if (mediaList.size() == maxCount - 1) {
                            // With a maximum of 9, deleting from a full list of 9 leaves 8, and
                            // the add cell is inserted at index 8.
                            notifyItemInserted(mediaList.size());
                        }
                        // Rebinding from the removed index onward refreshes the captured positions
                        // of later cells.
                        notifyItemRangeChanged(position, mediaList.size());
                        actionListener.onDeleteClick();
                    }
                }
            });

            // 加载图片

            LocalMedia media = mediaList.get(position);

            // The image path is chosen in order of preference: compressed, then cropped, then
            // Android Q copy, then the original path. If none is set, the empty string leaves the
            // placeholder drawable.
            String pic = "";
            if (!TextUtils.isEmpty(media.getCompressPath())) {
                pic = media.getCompressPath();
            } else if (!TextUtils.isEmpty(media.getCutPath())) {
                pic = media.getCutPath();
            } else if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                pic = media.getAndroidQToPath();
            } else if (!TextUtils.isEmpty(media.getPath())) {
                pic = media.getPath();
            }
            ImageLoader.loadTransformedImage(holder.thumbnail, pic, R.drawable.ic_place,R.drawable.ic_place,12);
            // The item click handler is attached only if a listener was set before this bind.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holder.getAdapterPosition();
                            itemClickListener.onItemClick(position,view);
                    }
                });
            }

        }
    }




    public class MediaViewHolder extends RecyclerView.ViewHolder{
        ImageView thumbnail;
        LinearLayout deleteButton;
        TextView durationText;

        public MediaViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.ll_del);
            durationText = itemView.findViewById(R.id.tv_duration);
        }
    }


    /**
     * 设置item点击事件监听
     *
     * @param listener 事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Takes effect for cells bound after this call.
        itemClickListener = listener;
    }

    /**
     * RecyclerView点击事件监听类
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 媒体操作监听器接口
     */
    public interface OnMediaActionListener {
        /**
         * 添加按钮点击
         */
        void onAddClick();

        /**
         * 删除按钮点击
         */
        void onDeleteClick();
    }
}
