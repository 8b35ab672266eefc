/*
 * Hosts a ViewPager filling the layout and a centred row of dots at the bottom, both driven from
 * one views list. The adapter maps pager position p to views[p % size] and the dots show p %
 * itemCount, which agree because the list holds whole copies of the items. With more than one item
 * the adapter reports 200 rounds of the list and setViews starts in the middle, giving an
 * apparently endless loop. Auto play posts a runnable on the main thread that pauses while a
 * finger is down and is removed when the view leaves the window.
 */
package com.valletro.fq.core.view.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping banner. Callers set the number of real items, then hand in itemCount * getCoefficient()
 * views (item i repeated at i, i + itemCount, ...), so neighbouring pages never share a view.
 * A row of dots under the pages shows the current item; auto play moves on every few seconds.
 */
public class SlidingPlayView extends RelativeLayout {

    private static final long PLAY_INTERVAL_MS = 3000;
    private static final int SCROLL_DURATION_MS = 800;
    /**
     * Passes over the views list the adapter exposes when looping; setViews starts at half of it,
     * so about 100 passes lie on each side.
     */
    private static final int LOOP_ROUNDS = 200;

    private final ViewPager viewPager;
    private final LinearLayout navLayout;
    private final List<View> views = new ArrayList<>();
    /**
     * Main-looper handler, so the auto-play runnable always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BannerAdapter adapter = new BannerAdapter();
    private int itemCount;
    private boolean autoPlay;
    private boolean touching;

    private final Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            // Advances one page only while auto play is on, no finger is down and there is more
            // than one page; it reschedules itself in every case, so the tick keeps running until
            // removed.
            if (autoPlay && !touching && adapter.getCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
            schedulePlay();
        }
    };

    public SlidingPlayView(Context context) {
        this(context, null);
    }

    public SlidingPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager gets a generated id of its own, which avoids clashing with resource ids in the
        // layout.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ViewPagerScroller scroller = new ViewPagerScroller(context);
        scroller.setDuration(SCROLL_DURATION_MS);
        scroller.attachTo(viewPager);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes and auto play alike.
                selectDot(position);
            }
        });

        navLayout = new LinearLayout(context);
        navLayout.setOrientation(LinearLayout.HORIZONTAL);
        navLayout.setGravity(Gravity.CENTER);
        LayoutParams navParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        navParams.addRule(ALIGN_PARENT_BOTTOM);
        navParams.addRule(CENTER_HORIZONTAL);
        navParams.bottomMargin = dp(8);
        addView(navLayout, navParams);
    }

    /** Copies of each item needed in the views list: 2 for a looping banner, 1 for one item. */
    public int getCoefficient() {
        // With two items and only two views, pages p-1 and p+1 would need the same view at once;
        // four views keep neighbours distinct.
        return itemCount > 1 ? 2 : 1;
    }

    /** Number of real items (dots); set before building the views. */
    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Dots are rebuilt right away, one per item.
        buildDots();
    }

    public void setViews(List<View> newViews) {
        views.clear();
        if (newViews != null) {
            views.addAll(newViews);
        }
        // When no count was set, each view counts as one item, so the list is taken as a single
        // copy.
        if (itemCount <= 0) {
            setItemCount(views.size());
        }
        // Because getItemPosition returns POSITION_NONE, this drops all current pages and rebuilds
        // them from the new list.
        adapter.notifyDataSetChanged();
        int start = 0;
        // The adapter is larger than the list only when looping; 3 items as 6 views give 1200
        // pages and start 600, where 600 % 6 = 0 is the first view and 600 % 3 = 0 the first dot.
        if (adapter.getCount() > views.size()) {
            // Starts mid-way so the user can also scroll back from the first item.
            start = views.size() * (LOOP_ROUNDS / 2);
        }
        viewPager.setCurrentItem(start, false);
        // Called directly because ViewPager skips onPageSelected when the position does not
        // change, e.g. a reset to the same start.
        selectDot(start);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Any pending tick is dropped, so turning auto play off leaves nothing posted.
        handler.removeCallbacks(playRunnable);
        if (autoPlay) {
            schedulePlay();
        }
    }

    public void setNavLayoutVisible(boolean visible) {
        navLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Seen here before the ViewPager handles the event, so auto play pauses for the whole
        // gesture even when a child consumes it.
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the ticks that onDetachedFromWindow removed.
        if (autoPlay) {
            handler.removeCallbacks(playRunnable);
            schedulePlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops the main-thread handler from running the banner after it has
        // left the window.
        handler.removeCallbacks(playRunnable);
        super.onDetachedFromWindow();
    }

    private void schedulePlay() {
        // Keeps at most one pending tick at a time.
        handler.removeCallbacks(playRunnable);
        if (autoPlay) {
            handler.postDelayed(playRunnable, PLAY_INTERVAL_MS);
        }
    }

    private void buildDots() {
        navLayout.removeAllViews();
        for (int i = 0; i < itemCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            navLayout.addView(dot, params);
        }
        // Colours the new dots for the page already shown.
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        int count = navLayout.getChildCount();
        if (count == 0) {
            return;
        }
        // Modulo the dot count maps any looping position to its item: position 601 with 3 dots
        // selects dot 1.
        int selected = position % count;
        for (int i = 0; i < count; i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white, the rest white at about half opacity (alpha 0x80).
            drawable.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            navLayout.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives (int)(4.5 + 0.5) = 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        /**
         * A single view never loops, even when itemCount is larger.
         */
        @Override
        public int getCount() {
            // One item does not loop; several loop over many rounds of the views.
            return itemCount > 1 && views.size() > 1 ? views.size() * LOOP_ROUNDS : views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The position wraps into the list, so many positions share one view object.
            View view = views.get(position % views.size());
            // A shared view may still sit in a parent from another position, and a view can have
            // only one parent, so it is detached before being added.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            if (view.getParent() == container) {
                container.removeView(view);
            }
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so
            // setViews shows the new list.
            return POSITION_NONE;
        }
    }
}
