/*
 * Shows a two-tab egg ranking screen whose pages are EggRankingFragment instances and whose "my
 * rank" panel is filled by the presenter. initView reads the starting page from the intent, builds
 * the tabs, then asks the presenter to load rankings for rankType; the result comes back through
 * onRankingLoaded, which fills or hides the panel. RedPacketInfo events, delivered on the main
 * thread, change the panel's visibility as the list scrolls and can switch rankType and reload.
 * The state these paths share is selectedPage, set by the page listener, and scrollPosition, set
 * by the event handler.
 */
package com.valletro.fq.voice.activity;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.utils.ImageLoader;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.stub.annotation.RuntimeTypeMarker;
import com.valletro.fq.stub.entity.EggRanKingBean;
import com.valletro.fq.stub.mvp.BaseActivity;
import com.valletro.fq.stub.mvp.BasePresenter;
import com.valletro.fq.stub.utils.TabPagerAdapter;
import com.valletro.fq.stub.utils.event.RedPacketInfo;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.AbstractTabPagerBinding;
import com.valletro.fq.voice.fragment.EggRankingFragment;
import com.valletro.fq.voice.mvp.EggRankingContract;
import com.valletro.fq.voice.mvp.EggRankingPresenterImpl;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RuntimeTypeMarker
public class EggRankActivity extends BaseActivity implements EggRankingContract.EggRankingView {
    /**
     * Holds the two ranking fragments in tab order and is also used as the offscreen page limit
     * source.
     */
    TabPagerAdapter pagerAdapter;

    /**
     * Read from the "page" extra in initView and handed to both fragments.
     */
    private int initialPage;
    /**
     * Index of the tab on screen; 0 until the page listener reports a change, and onEvent ignores
     * events while it is 1.
     */
    private int selectedPage;
    /**
     * Rank type sent to the presenter; starts as "BreakEgg1" and is replaced by the sender of a
     * count-23 event.
     */
    String rankType = "BreakEgg1";

    @Override
    protected BasePresenter initPresenter() {
        return createPresenter();
    }

    private void setupTabs() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tab 0 is the live list; the first argument tells each fragment which list it is.
        pagerAdapter.addFragment(EggRankingFragment.newInstance(0, initialPage), "实时榜单");
        // Tab 1 is last week's list, on which the my-rank panel is never shown.
        pagerAdapter.addFragment(EggRankingFragment.newInstance(1, initialPage), "上周榜单");

        ((AbstractTabPagerBinding) mBinding).closeIv.setOnClickListener(this::onCloseClick);
        ((AbstractTabPagerBinding) mBinding).backIv.setOnClickListener(this::onBackClick);

        ((AbstractTabPagerBinding) mBinding).viewPager.setAdapter(pagerAdapter);
        ((AbstractTabPagerBinding) mBinding).viewPager.setNoScroll(false);
        ((AbstractTabPagerBinding) mBinding).tabLayout.setupWithViewPager(((AbstractTabPagerBinding) mBinding).viewPager);
        ((AbstractTabPagerBinding) mBinding).viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        ((AbstractTabPagerBinding) mBinding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only tab 0 shows the panel, and remembering the index lets onEvent keep it
                // hidden on tab 1.
                selectedPage = i;
                ((AbstractTabPagerBinding) mBinding).myRankLayout.setVisibility(i==0?View.VISIBLE:View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ranking;
    }

    @Override
    protected void initView() {
        // Defaults to 1 when the extra is absent; it must be read before setupTabs passes it to
        // the fragments.
        initialPage = getIntent().getIntExtra("page", 1);
        setupTabs();

        myRankView = findViewById(R.id.isShow_my);
        ((EggRankingPresenterImpl) mPresenter).loadEggRanking(rankType,"0");

    }
    View myRankView;

    /**
     * Called from initPresenter; initView and onEvent cast mPresenter back to this type to call
     * loadEggRanking.
     */
    protected EggRankingPresenterImpl createPresenter() {
        return new EggRankingPresenterImpl();
    }

    /**
     * Last scroll state onEvent saw: 0 at start, 1 after count 20, 2 after count 21, 3 after count
     * 22.
     */
    int scrollPosition=0;

    /**
     * Maps the event count to a panel action: 20 and 21 show it, 22 may hide it, 23 reloads with a
     * new rank type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPacketInfo event) {
        // On tab 1 every event only hides the panel, so a count-23 reload does not happen there.
        if (selectedPage==1) {
            ((AbstractTabPagerBinding) mBinding).myRankLayout.setVisibility(View.GONE);
            return;
        }
        switch (event.getCount()) {
            case 20:
                LogUtils.print("砸蛋榜单列表滑动到顶部");
                scrollPosition = 1;
                ((AbstractTabPagerBinding) mBinding).myRankLayout.setVisibility(View.VISIBLE);
                break;
            case 21:
                LogUtils.print("砸蛋榜单列表滑动到底部");
                // If the panel is already on screen the event changes nothing, scrollPosition
                // included.
                if (((AbstractTabPagerBinding) mBinding).myRankLayout.isShown()) return;
                scrollPosition = 2;
                ((AbstractTabPagerBinding) mBinding).myRankLayout.setVisibility(View.VISIBLE);
                break;
            case 22:
                LogUtils.print("砸蛋榜单列表滑动到中部");
                // The first middle event only records state 3 and a second one in a row hides the
                // panel; e.g. 20 then 22 leaves it visible, while 20, 22, 22 hides it.
                if (scrollPosition == 3) {
                    if (!((AbstractTabPagerBinding) mBinding).myRankLayout.isShown()) return;
                    ((AbstractTabPagerBinding) mBinding).myRankLayout.setVisibility(View.GONE);
                    return;
                } else {
                    scrollPosition = 3;
                }
                break;
            case 23:
                // The new rank type travels in the event's sender field and is used at once for
                // the reload.
                rankType = event.getSender();
                rankType = event.getSender();
                ((EggRankingPresenterImpl) mPresenter).loadEggRanking(rankType,"0");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRankingLoaded(EggRanKingBean egg) {
        // A null result or a missing own-rank entry hides the panel and leaves its text as it was.
        if (egg ==null ||egg.getMyrank()==null){
            ((AbstractTabPagerBinding) mBinding).myRankLayout.setVisibility(View.GONE);
            return;
        }

        ((AbstractTabPagerBinding) mBinding).myRankLayout.setVisibility(View.VISIBLE);
            ((AbstractTabPagerBinding) mBinding).nicknameTv.setText(egg.getMyrank().getNickname());
            ((AbstractTabPagerBinding) mBinding).rankTv.setText(egg.getMyrank().getRank() + "");
            setGapText(((AbstractTabPagerBinding) mBinding).gapTv,egg.getMyrank().getGap());
            ImageLoader.loadCircleThumbnail(((AbstractTabPagerBinding) mBinding).avatarIv, egg.getMyrank().getAvatar(), R.drawable.ic_place_avatar, R.drawable.ic_place_avatar);
    }

    /**
     * Builds a two-line label of fixed prefix, number at 1.5x size and unit at 0.7x; each span
     * starts at the builder length minus the piece just appended, so a gap of 12 spans only the
     * two characters "12" after the prefix.
     */
    private void setGapText(TextView textView, int egg) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("距上一名\n差 ");
        text.setSpan(null, text.length() - "距上一名\n差 ".length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        String eggText = egg + "";
        text.append(eggText);
        text.setSpan(new RelativeSizeSpan(1.5f), text.length() - eggText.length(), text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        text.append(" 次");
        text.setSpan(new RelativeSizeSpan(0.7f), text.length() - " 次".length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(text);
    }
}
