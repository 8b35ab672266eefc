/*
 * Adds an elastic over-scroll to a NestedScrollView. Once a drag is judged vertical, moves at the
 * top or bottom shift the first child by half the finger movement, and lifting the finger animates
 * it back. dispatchTouchEvent tracks deltas and sets the vertical flag; handleTouchMove moves the
 * child and records its resting bounds in originalRect; ACTION_UP restores those bounds and clears
 * the gesture state. Every event still reaches the normal NestedScrollView handling.
 */
package com.valletro.fq.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;

public class BounceScrollView extends NestedScrollView {
    /**
     * Resting bounds of the content view, captured at the first edge move of a pull; empty means
     * not pulled.
     */
    private Rect originalRect = new Rect();
    private View contentView; // 内容视图
    /**
     * False until the first ACTION_MOVE of a pull is handled, so that move's dy is forced to zero
     * because lastMoveY is still from an earlier gesture.
     */
    private boolean isMoving = false; // 记录是否已开始移动
    private float lastMoveY; // 上一次移动时的Y坐标
    private float previousX = 0, previousY = 0; // 上一个事件的X和Y坐标
    private float currentX = 0, currentY = 0; // 当前事件的X和Y坐标
    private float deltaX = 0, deltaY = 0; // 滑动的X和Y轴偏移量
    private boolean isVerticalScroll = false; // 判断是否是垂直滑动

    // 构造函数
    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取子View
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFinishInflate() {
        // 取第一个子View作为内容视图
        if (getChildCount() > 0) {
            // Only the first child is moved; with no children contentView stays null and the
            // bounce is skipped.
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获取当前触摸点的坐标
        currentX = ev.getX();
        currentY = ev.getY();

        // A move counts as vertical when its vertical step exceeds 12 px and the horizontal step:
        // dx 3 and dy 15 qualifies, dx 20 and dy 15 does not. The flag then stays set until
        // resetTouchState.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 计算X和Y轴的滑动偏移量
                deltaX = currentX - previousX;
                deltaY = currentY - previousY;
                // 判断是否是垂直滑动
                if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > 12) {
                    isVerticalScroll = true;
                }
                break;
        }

        // 更新上一次触摸点的位置
        previousX = currentX;
        previousY = currentY;

        // 如果是垂直滑动，则处理顶部和底部的回弹效果
        if (isVerticalScroll && contentView != null) {
            // Runs only after the vertical flag is set, so the ACTION_UP of a gesture that never
            // became vertical skips the restore.
            handleTouchMove(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    /**
     * 处理触摸事件，实现顶部和底部的弹回效果
     * @param ev 触摸事件
     */
    public void handleTouchMove(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY(); // 获取当前触摸点的y坐标
                // dy is positive when the finger moves up; the child shifts by dy / 2, so a 20 px
                // drag downward gives dy -20 and moves it 10 px down.
                int dy = (int) (lastMoveY - moveY); // 计算滑动的偏移量
                // 首次移动时不产生偏移
                dy = isMoving ? dy : 0;
                lastMoveY = moveY; // 更新触摸起点
                // 判断是否滑到顶部或底部
                boolean isTopOrBottom = isAtEdge();
                if (isTopOrBottom) {
                    // 如果是顶部或底部，记录布局信息，用于回弹动画
                    if (originalRect.isEmpty()) {
                        originalRect.set(
                                contentView.getLeft(),
                                contentView.getTop(),
                                contentView.getRight(),
                                contentView.getBottom()
                        );
                    }
                    // 使用 View 的 layout() 方法来更新内容视图的位置
                    contentView.layout(
                            contentView.getLeft(),
                            contentView.getTop() - (dy / 2),
                            contentView.getRight(),
                            contentView.getBottom() - (dy / 2)
                    );
                }
                // 更新移动状态
                isMoving = true;
                break;
            case MotionEvent.ACTION_UP:
                // 如果布局发生了变化，执行动画恢复
                if (isPulled()) {
                    animateBack();
                }
                isMoving = false;
                // 重置触摸状态
                resetTouchState();
                break;
        }
    }

    /**
     * 使用动画恢复ScrollView到原始位置
     */
    public void animateBack() {
        // 创建一个TranslateAnimation动画来实现平滑回弹
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        animation.setDuration(200); // 动画持续时间

        // 开始动画并设置动画结束后的布局位置
        contentView.startAnimation(animation);
        contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);

        // 清空记录的原始位置
        originalRect.setEmpty();
    }

    /**
     * 判断ScrollView是否被拉动
     *
     * @return 是否已经被拉动
     */
    public boolean isPulled() {
        return !originalRect.isEmpty();
    }

    /**
     * 判断ScrollView是否在顶部或底部
     *
     * @return 是否在顶部或底部
     */
    public boolean isAtEdge() {
        // 计算内容的高度超过ScrollView高度的部分
        int excessHeight = contentView.getMeasuredHeight() - getHeight();
        // 获取当前ScrollView的滚动位置
        int scrollY = getScrollY();
        // excessHeight is the scroll range: 1500 px of content in a 1000 px view gives 500, so
        // scrollY 0 or 500 is an edge. When the content fits, only scrollY 0 matches.
        return (scrollY == 0) || (scrollY == excessHeight);
    }

    /**
     * 重置触摸状态的方法
     */
    private void resetTouchState() {
        previousX = 0; // 重置上一个事件的X坐标
        previousY = 0; // 重置上一个事件的Y坐标
        deltaX = 0; // 重置X轴偏移量
        deltaY = 0; // 重置Y轴偏移量
        isVerticalScroll = false; // 重置垂直滑动标识
    }
}
