/*
 * Lays out two children side by side: the first is a menu placed off-screen to the left, and the
 * second fills the view. Horizontal drags scroll the whole view between the content (scrollX 0)
 * and the menu (scrollX equal to minus the menu width). On release, a Scroller animates over 400
 * ms to whichever end is nearer. computeScroll steps that animation frame by frame. The menu width
 * always comes from the first child's layout-params width.
 */
package com.valletro.fq.voice.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.valletro.fq.core.utils.LogUtils;

public class SlideMenu extends ViewGroup {

    private Context context;
    private View menuView, contentView;
    private Scroller scroller;
    int downX =0;

    public SlideMenu(Context context) {
        super(context);
        this.context = context;
        initScroller();
    }

    public SlideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initScroller();
    }

    public SlideMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initScroller();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset returns true while an animation is running. invalidate then
        // schedules another frame so that this method runs again.
        if (scroller.computeScrollOffset()){
            scrollTo(scroller.getCurrX() ,0);
            invalidate();
        }
    }

    public void initScroller(){
        scroller = new Scroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children are picked up only here, so measure and layout depend on inflation having
        // supplied at least two children.
        menuView = getChildAt(0);
        contentView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int menuWidth =menuView.getLayoutParams().width;
        menuView.measure(menuWidth,heightMeasureSpec);
        contentView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The menu is placed left of the content and revealed by scrolling to negative x.
        int menuWidth =menuView.getLayoutParams().width;
        menuView.layout(-menuWidth,0,0,b);
        contentView.layout(0,0,r,b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                break;
            case MotionEvent.ACTION_MOVE:
                LogUtils.log("DEMO","downX = "+downX+"  MOVE == "+event.getRawX());
                // moveX is positive when the finger moves right, and subtracting it pushes scrollX
                // negative, which reveals the menu. With a 300 px menu at scrollX 0, a 50 px drag
                // to the right gives -50.
                int moveX = (int) (event.getRawX() - downX);
                int scrollX = getScrollX()-moveX;
                LogUtils.log("DEMO","scrollX == "+scrollX);
                // Moves that would go past either end are dropped, and downX is not updated for
                // them.
                if (scrollX >= -menuView.getLayoutParams().width&& scrollX <=0){
                    scrollTo(scrollX,0);
                    downX = (int) event.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The gesture snaps at half the menu width. With a 300 px menu, scrollX -100 is
                // greater than -150 and returns to the content, while -200 opens the menu.
                if (getScrollX() > -menuView.getLayoutParams().width/2){
                    showContent();
                }else {
                    showMenu();
                }
                break;
        }
        // Every event is consumed so that the move and up events of the gesture keep arriving
        // here.
        return true;
    }

    public void showContent(){
        // Scrolls by minus the current offset, ending at x 0. From -200, for example, it moves
        // +200.
        scroller.startScroll(getScrollX(),0,0-getScrollX(),0,400);
        invalidate();
    }

    public void showMenu(){
        // Scrolls by the distance to minus the menu width. From -100 with a 300 px menu, that is
        // -200.
        scroller.startScroll(getScrollX(),0,-menuView.getLayoutParams().width-getScrollX(),0,400);
        invalidate();
    }
}
