/*
 * Shows emoticons in a two-page pager, an ExpressionView page and an ExpressionVipView page,
 * together with a horizontal tab list that stays in step with it. The constructor builds the
 * pager. setEmojiList must then be called with the category list: it stores the sending and on-mic
 * flags, builds the tab adapter, marks the current tab and hands each page its emoticons. Tab
 * index i and page index i refer to the same entry of that list. The sending flag and the
 * emoticon-checked listener are passed down to both pages, which the pager adapter creates on
 * first use and caches.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.stub.entity.EmojiBean;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.EmojiAdapter;
import com.valletro.fq.voice.databinding.EmojiPagerBinding;
import com.valletro.fq.voice.view.ExpressionView;
import com.valletro.fq.voice.view.ExpressionVipView;

import java.util.List;

public class EmojiDialog extends BaseDialog<EmojiPagerBinding> {
    private EmojiPagerAdapter pagerAdapter;
    /**
     * Index of the tab last marked selected, so the next page change knows which tab to unmark.
     */
    private int selectedIndex;
    private EmojiAdapter emojiAdapter;
    /**
     * Flags read by bindNormalPage and bindVipPage; setEmojiList stores them before calling those
     * methods.
     */
    private boolean sending;
    private boolean onMic;
    public EmojiDialog(Context context) {
        super(context);

        // The pager and its adapter must exist before any setter below runs, because each setter
        // looks pages up through pagerAdapter.
        setupPager();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emoji;
    }

    private void setupPager() {
        pagerAdapter = new EmojiPagerAdapter(mContext);
        // Keeps the tabs in step with swipes: swiping from page 0 to page 1 unmarks tab 0 (the old
        // selectedIndex), marks tab 1, points the indicator at page 1 and records 1.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page is itself a ViewPager, so the indicator is rebound to the inner pager
                // of the page now shown.
                mBinding.indicator.setViewPager(pagerAdapter.getPage(position));


                // emojiAdapter is created in setEmojiList, so page changes depend on that call
                // having been made.
                emojiAdapter.getData().get(selectedIndex).setSelect(false);
                emojiAdapter.getData().get(position).setSelect(true);
                emojiAdapter.notifyDataSetChanged();


                mBinding.viewPager.setCurrentItem(position);

                selectedIndex = position;
            }
        });
        mBinding.viewPager.setAdapter(pagerAdapter);
        // Page 0 is shown first, so the indicator starts on its inner pager.
        mBinding.indicator.setViewPager(pagerAdapter.getPage(0));

    }

    /**
     * The flags are stored first because bindNormalPage and bindVipPage read them, and data must
     * hold an entry at the pager's current index, since that entry is marked selected before the
     * adapter is built.
     */
    public void setEmojiList(List<EmojiBean> data,boolean sending, boolean onMic){

        this.sending = sending;
        this.onMic = onMic;


        selectedIndex = mBinding.viewPager.getCurrentItem();

        data.get(mBinding.viewPager.getCurrentItem()).setSelect(true);
        emojiAdapter = new EmojiAdapter(R.layout.item_emoji_but, data);
        mBinding.emojiRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBinding.emojiRecyclerView.setAdapter(emojiAdapter);
        // Clicking a tab moves the pager, which also fires onPageSelected: clicking tab 1 while on
        // page 0 unmarks tab 0 and marks tab 1, then setCurrentItem(1) repeats that through the
        // listener and rebinds the indicator, leaving selectedIndex at 1.
        emojiAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if(view.getId() == R.id.iv_but){
                    emojiAdapter.getData().get(mBinding.viewPager.getCurrentItem()).setSelect(false);
                    emojiAdapter.getData().get(position).setSelect(true);
                    emojiAdapter.notifyDataSetChanged();

                    mBinding.viewPager.setCurrentItem(position);

                    selectedIndex = position;
                }
            }
        });

        // Entry 0 feeds the ExpressionView page and entry 1 the ExpressionVipView page; each bind
        // returns early when its entry is absent.
        bindNormalPage(data);
        bindVipPage(data);
    }

    public void setSending(boolean sending) {
        applySending(sending);
    }


    /**
     * Passes the listener to both pages, which report a chosen emoticon through it.
     */
    public void setOnEmojioCheckedListener(OnEmojiCheckedListener onEmojiCheckedListener) {
        setIsOnMicro(onEmojiCheckedListener);
    }

    public interface OnEmojiCheckedListener {
        void onEmojiChecked(EmojiBean.EmoticonBean emoticonBean);
    }

    public void bindNormalPage(List<EmojiBean> data) {
        // Nothing is bound for a null or empty list, and a missing entry or emoticon list also
        // leaves the page untouched.
        if (data == null || data.size()<=0){
            return;
        }

        ExpressionView expressionView = (ExpressionView) pagerAdapter.getPage(0);
        if (expressionView != null && data.get(0) != null && data.get(0).getEmoticon_list()!=null) {
            expressionView.setEmoticons(sending, onMic,data.get(0).getEmoticon_list());
            // Because getItemPosition returns POSITION_NONE, this makes the pager remove and
            // re-add its pages, which are the same cached views.
            pagerAdapter.notifyDataSetChanged();
        }
    }

    public void bindVipPage(List<EmojiBean> data) {

        // Needs at least two entries, since entry 1 holds the data for the VIP page.
        if (data == null || data.size()<=1){
            return;
        }

        ExpressionVipView expressionVipView = (ExpressionVipView) pagerAdapter.getPage(1);
        if (expressionVipView != null && data.get(1) != null && data.get(1).getEmoticon_list()!=null) {
            expressionVipView.setEmoticons(sending, onMic,data.get(1).getEmoticon_list());
            pagerAdapter.notifyDataSetChanged();
        }
    }




    public void refreshVipPage() {
        // getPage creates the page if it has not been cached yet.
        ExpressionVipView expressionVipView = (ExpressionVipView) pagerAdapter.getPage(1);
        expressionVipView.refresh();
    }


    /**
     * Goes to both pages; getPage creates either page on first use.
     */
    public void applySending(boolean isSending) {
        ((ExpressionView) pagerAdapter.getPage(0)).setIsSending(isSending);
        ((ExpressionVipView) pagerAdapter.getPage(1)).setIsSending(isSending);
    }

    public void setIsOnMicro(final OnEmojiCheckedListener onRoomCheckedListener) {
        ((ExpressionView) pagerAdapter.getPage(0)).setIsOnMicro(onRoomCheckedListener);
        ((ExpressionVipView) pagerAdapter.getPage(1)).setIsOnMicro(onRoomCheckedListener);
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    /**
     * Serves two page views, creating each on first request and caching it by position in pages,
     * so later calls and pager re-instantiation return the same view.
     */
    private static class EmojiPagerAdapter extends PagerAdapter {

        /**
         * Two titles, which also fix the page count at two.
         */
        private String[] titles = {"普通", "特权"};
        private Context context;
        private SparseArray<ViewPager> pages;

        public EmojiPagerAdapter(Context context) {
            this.context = context;
            pages = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        public ViewPager getPage(int position) {
            ViewPager page = null;
            // The size check guards the lookup; when it fails or the slot is empty, a new page is
            // built for position 0 or 1 and stored.
            if (position < pages.size()) {
                page = pages.get(position);
            }
            if (page == null) {
                if (position == 0) {
                    page = new ExpressionView(context);
                }
                if (position == 1) {
                    page = new ExpressionVipView(context);
                }
                pages.put(position, page);
            }
            return page;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewPager page = getPage(position);
            // The cached view is added to the container and also serves as the key object matched
            // in isViewFromObject.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as changed lets notifyDataSetChanged refresh pages whose
            // emoticons were just set.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
