/*
 * Fills a dialog describing one attire item: name, description, expiry, a preview built from the
 * user's avatar plus the item's static image or SVGA animation, an optional grid of price options,
 * and up to two action buttons. showAttire sets every view and attaches the click handlers in one
 * pass. The item's attire_type picks the preview layout, while get_type, isHave and is_ware pick
 * button labels, colours and visibility. The highlighted price row sets selectedDay, which the buy
 * button hands as a string to the caller's OnSelectTimeListener. Other get_type values join a room
 * through the helper, open the VIP route, handle an activity link, or request first-charge data
 * and show FirstChargeDialog.
 */
package com.valletro.fq.mine.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.SafeToastUtils;
import com.valletro.fq.mine.R;
import com.valletro.fq.mine.activity.BaoBaoActivity;
import com.valletro.fq.mine.binding.ProfileBinding;
import com.valletro.fq.stub.adapter.MixedItemAdapter;
import com.valletro.fq.stub.api.ApiService;
import com.valletro.fq.stub.dialog.FirstChargeDialog;
import com.valletro.fq.stub.entity.FirstChargeData;
import com.valletro.fq.stub.entity.ShopMallListBean;
import com.valletro.fq.stub.mvp.NewSubscriberCallBack;
import com.valletro.fq.stub.network.RetrofitClient;
import com.valletro.fq.stub.utils.ClipboardUtils;
import com.valletro.fq.stub.utils.SpUtils;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.ARouterUtils;

import java.net.MalformedURLException;
import java.net.URL;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopMallDialog extends BaseDialog<ProfileBinding> {
    /**
     * Created lazily by showAttire and reused by later calls; the dismiss listener and the buy
     * button for get_type 1 and 2 both call it.
     */
    com.valletro.fq.stub.room.RoomJoiner helper;
    /**
     * Created on the first SVGA decode and reused for every later decode, including those from
     * later showAttire calls.
     */
    SVGAParser svgaParser;

    /**
     * Rebuilt on each showAttire call where the item has is_buy equal to 1; the click listener
     * attached to it drives selectedDay.
     */
    MixedItemAdapter priceAdapter;
    /**
     * Built on the first successful first-charge response and reused afterwards, with its data
     * refreshed before each show.
     */
    FirstChargeDialog firstChargeDialog;
    private ShopMallListBean.AttireBean attire;
    /**
     * Day count of the highlighted price row. It starts at 0, so if no price grid was shown the
     * listener receives "0".
     */
    int selectedDay = 0;
    /**
     * Optional; a null listener makes the get_type 3 buy click do nothing beyond dismissing the
     * dialog.
     */
    private OnSelectTimeListener selectTimeListener;

    /**
     * Receives the selected day count as a decimal string, e.g. "30" when the highlighted price
     * row has day 30.
     */
    public interface OnSelectTimeListener {
        void onSelected(String time);
    }

    /**
     * Reports 0.74 as the width fraction to the base dialog.
     */
    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }

    /**
     * The dismiss listener is registered once here, so it runs for every dismissal, including the
     * ones both buttons trigger before doing their own work.
     */
    public ShopMallDialog(Context context) {
        super(context);
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Pausing stops the SVGA animation from running on after the dialog is hidden.
                if (mBinding.prettyAvatarSvga != null) {
                    mBinding.prettyAvatarSvga.pauseAnimation();
                }
                // Hands dismissal on to the room helper created in showAttire.
                helper.dismissDialogs();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_shop_mall;
    }

    /**
     * Must be set before the user taps the buy button on a get_type 3 item for the selected day to
     * reach the caller.
     */
    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        this.selectTimeListener = listener;
    }

    /**
     * Call after the dialog's binding exists. A null bean returns before any view is touched. The
     * steps run in order: preview, price grid, button states, perchView, then click handlers. A
     * later call overwrites all of them from the new bean.
     */
    public void showAttire(final ShopMallListBean.AttireBean attireBean) {
        this.attire = attireBean;
        if (attire == null) return;
        if (helper == null) helper = new com.valletro.fq.stub.room.RoomJoiner();
        // The icon is set again on each call because the get_type 9 branch below clears it. A
        // later call for another item therefore gets the icon back.
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_md);
        // 设置图标的位置
        mBinding.fqdTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // An empty user end time clears the text and hides the view. The isHave 0 branch below may
        // hide it again.
        mBinding.agingTv.setText(TextUtils.isEmpty(attireBean.getUserEndTime()) ? "" : "有效期：" + attireBean.getUserEndTime());
        mBinding.agingTv.setVisibility(TextUtils.isEmpty(attireBean.getUserEndTime()) ? View.GONE : View.VISIBLE);
        mBinding.tvHeadName.setText(attireBean.getAttire_name());
        mBinding.describeTv.setText(attireBean.getAttire_describe());

        // The user's own avatar is loaded for every type, even the ones whose switch case hides
        // this view.
        ImageLoader.loadCircleThumbnail(mBinding.heard, UserManager.getUser().getAvatar(), R.drawable.ic_place_avatar,
                R.drawable.ic_place_avatar);
        // Types 1 and 3 keep the avatar visible and size both overlay views from it using the
        // bean's multiple. Type 2 hides the avatar and shows the bubble image. Type 4 hides the
        // avatar and shows only the item image or animation. Other types skip this switch.
        switch (attireBean.getAttire_type()) {
            case 1:
            case 3:
                mBinding.heard.setVisibility(View.VISIBLE);
                com.valletro.fq.stub.view.LayoutParamsUtils.copyScaledSize(mBinding.heard, mBinding.heardPicture, attire.getMultiple());
                com.valletro.fq.stub.view.LayoutParamsUtils.copyScaledSize(mBinding.heard, mBinding.prettyAvatarSvga, attire.getMultiple());
                // The static picture is hidden and the SVGA view shown before decoding starts.
                // Decoding is asynchronous, and onComplete installs the video and starts playback
                // from frame 0.
                if (!TextUtils.isEmpty(attire.getAttire_imageSvga())) {
                    try {
                        if (svgaParser == null) {
                            svgaParser = new SVGAParser(mContext);
                        }
                        mBinding.heardPicture.setVisibility(View.GONE);
                        mBinding.prettyAvatarSvga.setVisibility(View.VISIBLE);
                        svgaParser.decodeFromURL(new URL(attire.getAttire_imageSvga()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                mBinding.prettyAvatarSvga.setVideoItem(videoItem);
                                mBinding.prettyAvatarSvga.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } catch (MalformedURLException e) {
                        // A malformed URL throws before any request is made. The trace is printed
                        // and no video is set.
                        e.printStackTrace();
                    }
                } else {
                    mBinding.prettyAvatarSvga.setVisibility(View.GONE);
                    mBinding.heardPicture.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(attire.getAttire_image())) {
                        mBinding.heardPicture.setVisibility(View.VISIBLE);
                        ImageLoader.loadCircleThumbnail(mBinding.heardPicture, attire.getAttire_image(), R.drawable.ic_place_avatar,
                                R.drawable.ic_place_avatar);
                    }
                }
                break;
            case 2:
                mBinding.heard.setVisibility(View.GONE);
                mBinding.prettyAvatarSvga.setVisibility(View.GONE);
                mBinding.heardPicture.setVisibility(View.VISIBLE);
                // Type 2 uses the bubble image, loaded without circular cropping, unlike the other
                // types.
                ImageLoader.loadImage(mBinding.heardPicture, attire.getBubble_word_image(), R.drawable.ic_place_avatar,
                        R.drawable.ic_place_avatar);
                break;
            case 4:
                mBinding.heard.setVisibility(View.GONE);
                // Same SVGA or static fallback as types 1 and 3, but any exception is caught here.
                if (!TextUtils.isEmpty(attire.getAttire_imageSvga())) {
                    try {
                        if (svgaParser == null) {
                            svgaParser = new SVGAParser(mContext);
                        }
                        mBinding.heardPicture.setVisibility(View.GONE);
                        mBinding.prettyAvatarSvga.setVisibility(View.VISIBLE);
                        svgaParser.decodeFromURL(new URL(attire.getAttire_imageSvga()), new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                                mBinding.prettyAvatarSvga.setVideoItem(videoItem);
                                mBinding.prettyAvatarSvga.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } catch (Exception e) {
                    }
                } else {
                    mBinding.prettyAvatarSvga.setVisibility(View.GONE);
                    mBinding.heardPicture.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(attire.getAttire_image())) {
                        mBinding.heardPicture.setVisibility(View.VISIBLE);
                        ImageLoader.loadCircleThumbnail(mBinding.heardPicture, attire.getAttire_image(), R.drawable.ic_place_avatar,
                                R.drawable.ic_place_avatar);
                    }
                }
                break;
        }

        // This pass runs for every attire_type after the switch, so visibility set here is what
        // finally shows. Example: type 2, no SVGA URL, empty attire_image. The switch showed
        // heardPicture with the bubble image, and this block sets it to GONE again.
        if (!TextUtils.isEmpty(attire.getAttire_imageSvga())) {
            try {
                if (svgaParser == null) {
                    svgaParser = new SVGAParser(mContext);
                }
                mBinding.heardPicture.setVisibility(View.GONE);
                mBinding.prettyAvatarSvga.setVisibility(View.VISIBLE);
                svgaParser.decodeFromURL(new URL(attire.getAttire_imageSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                        mBinding.prettyAvatarSvga.setVideoItem(videoItem);
                        mBinding.prettyAvatarSvga.stepToFrame(0, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else {
            mBinding.prettyAvatarSvga.setVisibility(View.GONE);
            mBinding.heardPicture.setVisibility(View.GONE);
            // The static image shows only when attire_image is non-empty. Type 1 is cropped to a
            // circle, type 2 still loads the bubble image, and other types load attire_image
            // uncropped.
            if (!TextUtils.isEmpty(attire.getAttire_image())) {
                mBinding.heardPicture.setVisibility(View.VISIBLE);
                if (attireBean.getAttire_type() == 1) {
                    ImageLoader.loadCircleThumbnail(mBinding.heardPicture, attire.getAttire_image(), R.drawable.ic_place_avatar,
                            R.drawable.ic_place_avatar);
                } else if (attireBean.getAttire_type() == 2) {
                    ImageLoader.loadImage(mBinding.heardPicture, attire.getBubble_word_image(), R.drawable.ic_place_avatar,
                            R.drawable.ic_place_avatar);
                } else {
                    ImageLoader.loadImage(mBinding.heardPicture, attire.getAttire_image(), R.drawable.ic_place_avatar,
                            R.drawable.ic_place_avatar);
                }
            } else {
                if (attireBean.getAttire_type() == 2) {
                    ImageLoader.loadImage(mBinding.heardPicture, attire.getBubble_word_image(), R.drawable.ic_place_avatar,
                            R.drawable.ic_place_avatar);
                }
            }
        }
        // A null price list returns here, so the button setup and both click handlers below are
        // skipped for that call.
        if (attireBean.getIs_buy() == 1) {
            if (attireBean.getAttire_price() == null) return;
            mBinding.fqdTv.setVisibility(View.VISIBLE);
            mBinding.priceRv.setVisibility(View.VISIBLE);
            priceAdapter = new MixedItemAdapter(23,
                    R.layout.item_dress_shop_mall_price);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // Options are laid out in three columns, e.g. six prices fill two rows.
            mBinding.priceRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            mBinding.priceRv.setAdapter(priceAdapter);
            // The first option starts selected and supplies selectedDay. The flags are written
            // into the bean's own list, so they persist if the same bean is shown again.
            for (int i = 0; i < attireBean.getAttire_price().size(); i++) {
                if (i == 0) {
                    attireBean.getAttire_price().get(i).isSelect = true;
                    selectedDay = attireBean.getAttire_price().get(i).getDay();
                } else {
                    attireBean.getAttire_price().get(i).isSelect = false;
                }
            }
            priceAdapter.replaceData(attireBean.getAttire_price());
            ShopMallListBean.AttireBean.AttirePriceBean bean = attireBean.getAttire_price().get(0);
            // The price label starts at the first option, matching the preselected row.
            mBinding.fqdTv.setText(bean.getPrice());
            priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ShopMallListBean.AttireBean.AttirePriceBean bean =
                            attireBean.getAttire_price().get(position);
                    if (bean == null) return;
                    selectedDay = bean.getDay();
                    mBinding.fqdTv.setText(bean.getPrice());
                    for (int i = 0; i < attireBean.getAttire_price().size(); i++) {
                        if (i == position) {
                            attireBean.getAttire_price().get(i).isSelect = true;
                        } else {
                            attireBean.getAttire_price().get(i).isSelect = false;
                        }
                    }
                    priceAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // Without a price grid, get_type 9 reuses fqdTv to show the end time with its icon
            // removed. Other types hide it.
            mBinding.priceRv.setVisibility(View.GONE);
            if (attireBean.getGet_type() == 9) {
                mBinding.fqdTv.setVisibility(TextUtils.isEmpty(attireBean.getEndTime()) ? View.GONE : View.VISIBLE);
                mBinding.fqdTv.setText(attireBean.getEndTime());
                mBinding.fqdTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mBinding.fqdTv.setVisibility(View.GONE);
            }
        }

        // Not owned: dressUp and the expiry are hidden, and the buy button gets the default style
        // before get_type picks its label. For types 1 and 2 with room_id 0, and for unlisted
        // types, the label stays whatever the button last showed.
        if (attireBean.getIsHave() == 0) {
            mBinding.dressUp.setVisibility(View.GONE);
            mBinding.agingTv.setVisibility(View.GONE);
            mBinding.buySubmit.setTextColor(Color.WHITE);
            mBinding.buySubmit.setVisibility(View.VISIBLE);
            mBinding.buySubmit.setBackgroundResource(R.drawable.bg_change_phone_select_a);
            switch (attireBean.getGet_type()) {
                case 0:
                    mBinding.buySubmit.setText("活动获取");
                    break;
                case 1:
                case 2:
                    if (attireBean.getRoom_id() != 0) {
                        mBinding.buySubmit.setText("去获取");
                    }
                    break;
                case 3:
                    mBinding.buySubmit.setText("购  买");
                    break;
                case 4:
                    mBinding.buySubmit.setText("去获取");
                    break;
                case 5:
                    mBinding.buySubmit.setText("活动过期了");
                    // Expired state is greyed with the unselected background; the click still only
                    // shows a toast.
                    mBinding.buySubmit.setTextColor(Color.GRAY);
                    mBinding.buySubmit.setBackgroundResource(R.drawable.bg_change_phone_unselect);
                    break;
                case 6:
                case 7:
                    mBinding.buySubmit.setText("开通会员");
                    // Types 6 and 7 get black text on the VIP background instead of the default
                    // style.
                    mBinding.buySubmit.setTextColor(Color.BLACK);
                    mBinding.buySubmit.setBackgroundResource(R.drawable.bg_vip_buy);
                    break;
                case 9:
                    mBinding.buySubmit.setText("参加活动");
                    break;
                case 10:
                    mBinding.buySubmit.setText("爵位特权");
                    break;
            }
        } else {
            // Owned: dressUp is shown, and is_ware then decides between the dress-up state and the
            // greyed worn state.
            mBinding.dressUp.setVisibility(View.VISIBLE);
            mBinding.dressUp.setTextColor(Color.WHITE);
            mBinding.dressUp.setBackgroundResource(R.drawable.bg_change_phone_select_a);

            mBinding.buySubmit.setBackgroundResource(R.drawable.bg_change_phone_select_a);
            mBinding.buySubmit.setTextColor(Color.WHITE);

            if (attireBean.getIs_ware() == 0) {
                mBinding.buySubmit.setVisibility(View.VISIBLE);
                mBinding.dressUp.setText("去装扮");
                mBinding.buySubmit.setText("购  买");
                mBinding.dressUp.setBackgroundResource(R.drawable.bg_change_phone_select_a);
            } else {
                // A worn item hides both the price grid and the buy button. The get_type switch
                // below can show them again.
                mBinding.priceRv.setVisibility(View.GONE);
                mBinding.buySubmit.setVisibility(View.GONE);
                mBinding.dressUp.setText("已装扮");
                mBinding.dressUp.setTextColor(Color.GRAY);
                mBinding.dressUp.setBackgroundResource(R.drawable.bg_change_phone_unselect);
            }

            // These overrides run after the is_ware choice. Example: a worn get_type 3 item whose
            // user end time differs from "永久" and with is_buy 1 has its price grid and buy button
            // shown again, labelled as a purchase.
            switch (attireBean.getGet_type()) {
                case 0:
                    mBinding.buySubmit.setVisibility(View.GONE);
                    break;
                case 1:
                case 2:
                    if (attireBean.getRoom_id() != 0) {
                        mBinding.buySubmit.setText("去获取");
                    }
                    break;
                case 10:
                    mBinding.buySubmit.setVisibility(View.GONE);
                    break;
                case 3:
                    // A get_type 3 item whose user end time is "永久" and with is_buy 1 hides the
                    // grid and buy button even when not worn.
                    if ("永久".equals(attireBean.getUserEndTime())) {
                        if (attireBean.getIs_buy() == 1) {
                            mBinding.priceRv.setVisibility(View.GONE);
                            mBinding.buySubmit.setVisibility(View.GONE);
                        }
                    } else {
                        mBinding.buySubmit.setText("购  买");
                        if (attireBean.getIs_buy() == 1) {
                            mBinding.priceRv.setVisibility(View.VISIBLE);
                            mBinding.buySubmit.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 4:
                case 5:
                    mBinding.buySubmit.setVisibility(View.GONE);
                    break;
                case 6:
                case 7:
                    // Types 6 and 7 stay purchasable as a renewal, with VIP styling, whether or
                    // not the item is worn.
                    mBinding.buySubmit.setVisibility(View.VISIBLE);
                    mBinding.buySubmit.setText("续  费");
                    mBinding.buySubmit.setTextColor(Color.BLACK);
                    mBinding.buySubmit.setBackgroundResource(R.drawable.bg_vip_buy);
                    break;
            }
        }

        LogUtils.log(new Object[]{"isShown--->>>" + mBinding.dressUp.isShown() + "---" +
                mBinding.buySubmit.isShown()});
        // perchView is visible only when both buttons end up visible.
        if (mBinding.dressUp.getVisibility()==View.VISIBLE
                && mBinding.buySubmit.getVisibility()==View.VISIBLE) {
            mBinding.perchView.setVisibility(View.VISIBLE);
        }else {
            mBinding.perchView.setVisibility(View.GONE);
        }
        mBinding.buySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the dismiss listener runs before the chosen action.
                // get_type 8, 10 and unlisted values do nothing more.
                ShopMallDialog.this.dismiss();
                switch (attireBean.getGet_type()) {
                    case 0:
                        SafeToastUtils.showShortToast("系统活动获取");
                        break;
                    case 1:
                    case 2:
                        if (attireBean.getRoom_id() != 0) {
                            // The isShowEgg preference is stored before joining, and the room id
                            // is passed as a decimal string.
                            SpUtils.put("isShowEgg", true);
                            helper.joinRoom("" + attireBean.getRoom_id(), mContext);
                            SafeToastUtils.showShortToast("宝箱活动获取");
                        }
                        break;
                    case 3:
                        if (selectTimeListener != null) {
                            // Passes the day of whichever price row is highlighted at tap time.
                            selectTimeListener.onSelected("" + selectedDay);
                        }
                        break;
                    case 4:
                        loadFirstCharge();
                        break;
                    case 5:
                        SafeToastUtils.showShortToast("活动过期了");
                        break;
                    case 6:
                        // Types 6 and 7 open the same route, differing only in the type extra, 0
                        // or 1.
                        ARouterUtils.buildRoute("/mine/vip")
                                .withInt("type", 0)
                                .navigation();
                        break;
                    case 7:
                        ARouterUtils.buildRoute("/mine/vip")
                                .withInt("type", 1)
                                .navigation();
                        break;
                    case 9:
                        // An empty or null activity link does nothing beyond the dismissal.
                        if (!TextUtils.isEmpty(attireBean.getActivityLink())) {
                            ClipboardUtils.handleLink(attireBean.getActivityLink());
                        }
                        break;
                }
            }
        });

        mBinding.dressUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the dialog's context before dismissing; the handler
                // does this for both the dress-up and worn states.
                getContext().startActivity(new Intent(mContext, BaoBaoActivity.class));
                ShopMallDialog.this.dismiss();
            }
        });

    }


    private void loadFirstCharge() {
        // Requests first-charge data on the IO scheduler and delivers the result on the main
        // thread. onError ignores failures, so nothing is shown on a failed request.
        RetrofitClient.getInstance().getServiceForUrl(ApiService.class, 1)
                .checkFirstPay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewSubscriberCallBack() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response is cast straight to FirstChargeData. A null result reaches
                        // showFirstCharge, which then shows nothing.
                        FirstChargeData data = (FirstChargeData) o;
                        showFirstCharge(data);
                    }

                    @Override
                    protected void onError(int code, String message) {
                    }
                });
    }

    /**
     * Shows nothing unless both the data and its first_pay part are non-null. Otherwise it reuses
     * the cached dialog, refreshes its data and shows it centred.
     */
    protected void showFirstCharge(FirstChargeData data) {
        if (data != null && data.getFirst_pay() != null) {
            if (firstChargeDialog == null) {
                firstChargeDialog = new FirstChargeDialog(mContext);
            }
            firstChargeDialog.setChargeData(data);
            firstChargeDialog.showAtCenter();
        }
    }


}
