/*
 * Binds rows of a "like" notification list. Each row shows a preview of the liked post, either its
 * first image or, when there is no image string, its text. It also shows up to three liker avatars
 * and a grey sentence built from up to three nicknames. convert sends view type 0 to bindContent,
 * which fills the preview and then calls bindAvatars. convertPayloads reruns only bindAvatars for
 * a "28" payload, so a partial refresh updates the likers without reloading the post image. Both
 * paths read the item's forum_enjoy list, and the adapter keeps no per-row state.
 */
package com.valletro.fq.stub.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valletro.fq.core.utils.DensityUtils;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.R;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean;
import com.valletro.fq.stub.entity.MsgDynamicEnjoyListBean.Like_listEntity;
import com.valletro.fq.stub.utils.level.ColoredLabelImageSpan;

import java.util.Arrays;
import java.util.List;

/**
 * 点赞
 */
public class DynamicEnjoyAdapter extends BaseMultiItemQuickAdapter<MsgDynamicEnjoyListBean.Like_listEntity, BaseViewHolder> {


    /**
     * Registers item_dynamic_enjoy for view type 0, the only type convert binds.
     */
    public DynamicEnjoyAdapter(List<Like_listEntity> data) {
        super(data);
        addItemType(0, R.layout.item_dynamic_enjoy);

    }

    @Override
    protected void convert(BaseViewHolder helper, Like_listEntity item) {
        // Any view type other than 0 falls through, and the row's views are left untouched.
        switch (helper.getItemViewType()) {
            case 0:
                bindContent(helper, item);
                break;
        }
    }

    private void bindContent(BaseViewHolder helper, Like_listEntity item) {
        ImageView img = helper.getView(R.id.criticized_iv);
        // An image string wins even when content text is also set, and only the first
        // comma-separated entry is loaded: "a.jpg,b.jpg" loads a.jpg into the rounded view and
        // hides the text view.
        if (!TextUtils.isEmpty(item.getForum_image())) {
            List<String> images = splitImages(item.getForum_image());
            if (images.size() > 0) {
                helper.getView(R.id.criticized_tv).setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedImage(img, images.get(0), R.drawable.ic_place, R.drawable.ic_place);
            }
        } else {
            // Both visibility calls are needed because holders are recycled from rows that may
            // have shown an image.
            helper.setText(R.id.criticized_tv, item.getForum_content());
            img.setVisibility(View.GONE);
            helper.getView(R.id.criticized_tv).setVisibility(View.VISIBLE);
        }
        // Routes taps on the avatar strip to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.enjoy_ran_ll);
        helper.getView(R.id.ima_more).setVisibility(View.GONE);
        bindAvatars(helper, item);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, Like_listEntity item, List<Object> payloads) {
        // Each payload is compared by its string form, so an Integer 28 and the String "28" both
        // match; other payloads do nothing.
        for (Object payload : payloads) {
            switch (String.valueOf(payload)) {
                case "28": // 刷新点赞状态
                    bindAvatars(helper, item);
                    break;
            }
        }
    }

    /**
     * 点赞图片
     */
    private void bindAvatars(BaseViewHolder helper, MsgDynamicEnjoyListBean.Like_listEntity item) {
        // ima_more is shown only for more than three likers: 5 likers give three avatars plus the
        // more indicator, and 3 give none.
        helper.getView(R.id.ima_more).setVisibility(View.GONE);
        if (item.getForum_enjoy() != null && item.getForum_enjoy().size() > 0) {
            helper.getView(R.id.ima_more).setVisibility(item.getForum_enjoy().size() > 3 ? View.VISIBLE : View.GONE);
            for (int i = 0; i < item.getForum_enjoy().size(); i++) {
                LogUtils.log("点赞到列表-333--》》"+item.getForum_enjoy().get(i).getNickname()+"---"+item
                        .getForum_enjoy().get(i).getAvatar());
            }
            // One liker fills ima_a, two fill ima_a and ima_b, three or more fill all three slots,
            // and unused slots are hidden. A null entry or null avatar skips the image load, but
            // its slot is still made visible.
            if (item.getForum_enjoy().size() == 1) {
                if (item.getForum_enjoy().get(0) != null && item.getForum_enjoy().get(0).getAvatar() != null) {
                    ImageLoader.loadTransformedImage((ImageView) helper.getView(R.id.ima_a), item.getForum_enjoy().get(0).getAvatar(), R.drawable
                            .ic_place, R.drawable.ic_place, 16);
                }
                helper.getView(R.id.ima_a).setVisibility(View.VISIBLE);
                helper.getView(R.id.ima_b).setVisibility(View.GONE);
                helper.getView(R.id.ima_c).setVisibility(View.GONE);
            } else if (item.getForum_enjoy().size() == 2) {
                if (item.getForum_enjoy().get(0) != null && item.getForum_enjoy().get(0).getAvatar() != null) {
                    ImageLoader.loadTransformedImage((ImageView) helper.getView(R.id.ima_a), item.getForum_enjoy().get(0).getAvatar(), R.drawable
                            .ic_place, R.drawable.ic_place, 16);
                }
                if (item.getForum_enjoy().get(1) != null && item.getForum_enjoy().get(1).getAvatar() != null) {
                    ImageLoader.loadTransformedImage((ImageView) helper.getView(R.id.ima_b), item.getForum_enjoy().get(1).getAvatar(), R.drawable
                            .ic_place, R.drawable.ic_place, 16);
                }
                helper.getView(R.id.ima_a).setVisibility(View.VISIBLE);
                helper.getView(R.id.ima_b).setVisibility(View.VISIBLE);
                helper.getView(R.id.ima_c).setVisibility(View.GONE);
            } else if (item.getForum_enjoy().size() >= 3) {
                if (item.getForum_enjoy().get(0) != null && item.getForum_enjoy().get(0).getAvatar() != null) {
                    ImageLoader.loadTransformedImage((ImageView) helper.getView(R.id.ima_a), item.getForum_enjoy().get(0).getAvatar(), R.drawable
                            .ic_place, R.drawable.ic_place, 16);
                }
                if (item.getForum_enjoy().get(1) != null && item.getForum_enjoy().get(1).getAvatar() != null) {
                    ImageLoader.loadTransformedImage((ImageView) helper.getView(R.id.ima_b), item.getForum_enjoy().get(1).getAvatar(), R.drawable
                            .ic_place, R.drawable.ic_place, 16);
                }
                if (item.getForum_enjoy().get(2) != null && item.getForum_enjoy().get(2).getAvatar() != null) {
                    ImageLoader.loadTransformedImage((ImageView) helper.getView(R.id.ima_c), item.getForum_enjoy().get(2).getAvatar(), R.drawable
                            .ic_place, R.drawable.ic_place, 16);
                }
                helper.getView(R.id.ima_a).setVisibility(View.VISIBLE);
                helper.getView(R.id.ima_b).setVisibility(View.VISIBLE);
                helper.getView(R.id.ima_c).setVisibility(View.VISIBLE);
            }
            // The strip is visible only with at least one liker; a null or empty list hides it.
            helper.getView(R.id.enjoy_ran_ll).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.enjoy_ran_ll).setVisibility(View.GONE);
        }

        //人赞了你的动态
        int len;
        if (item.getForum_enjoy() != null && item.getForum_enjoy().size() > 0) {
            // len is min(size, 3), so at most three names are joined however many people liked the
            // post.
            if (item.getForum_enjoy().size() < 4) {
                len = item.getForum_enjoy().size();
            } else {
                len = 3;
            }
            String sNames = "";
            for (int i = 0; i < len; i++) {
                if (item.getForum_enjoy().get(i) != null && item.getForum_enjoy().get(i).getNickname() != null) {
                    // Null entries or null nicknames are skipped, and "、" is added only once
                    // sNames is non-empty, so a skipped first entry leaves no leading separator.
                    // ["A","B","C","D"] gives "A、B、C".
                    sNames = sNames + (TextUtils.isEmpty(sNames) ? "" : "、") + item.getForum_enjoy().get(i).getNickname();
                    LogUtils.log("人赞了你的动态---->>" + sNames);
                }
            }

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(sNames);
            // This trailing space is the character that the like icon span at the end of the
            // builder draws over.
            builder.append(" ");
            Drawable dim = DensityUtils.getDrawable(mContext, R.drawable.like);
            // The drawable needs bounds before an image span can draw it, so it takes its
            // intrinsic size.
            dim.setBounds(0, 0, dim.getIntrinsicWidth(), dim.getIntrinsicHeight());
            ColoredLabelImageSpan span = new ColoredLabelImageSpan(dim, mContext, Color.WHITE);
            builder.setSpan(span, builder.length() - " ".length(), builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(0xff999999), builder.length() - sNames.length(), builder.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            // The count uses the full list size, not just the shown names. One liker gives
            // "赞了你的动态", while 5 likers give "A、B、C" + icon + "等5人赞了你的动态".
            String sCount = (item.getForum_enjoy().size() < 2 ? "" : "等" + item.getForum_enjoy().size() + "人") + "赞了你的动态";
            builder.append(sCount);
            builder.setSpan(new ForegroundColorSpan(0xff999999), builder.length() - sCount.length(), builder.length(), Spanned
                    .SPAN_INCLUSIVE_EXCLUSIVE);

            helper.setText(R.id.name_tv, builder);
        } else {
            // Clearing the text keeps a recycled row from showing the previous row's sentence.
            helper.setText(R.id.name_tv, "");
        }
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the split array.
     */
    private List<String> splitImages(String images) {
        return Arrays.asList(images.split(","));
    }


}
