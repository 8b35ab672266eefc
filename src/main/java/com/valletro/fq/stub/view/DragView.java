/*
 * Floating view built from an inflated layout with an icon and a label. It can be dragged within
 * its parent and snaps to the left or right edge when released. A posted runnable puts it in the
 * bottom-right corner of the drag area once its size is known. onTouch then moves it by calling
 * layout() directly during the drag. When the finger lifts, the final position is written back
 * into RelativeLayout margins so that later layout passes keep it. The drag area starts as the
 * screen size and becomes the parent's size on the first move event.
 */
package com.valletro.fq.stub.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valletro.fq.stub.R;

/**
 * 可拖拽的悬浮视图，松手后自动靠向左侧或右侧。
 * **/
public class DragView extends LinearLayout implements View.OnTouchListener {
    /**
     * Raw screen position of the previous touch event; each move shifts the view by the difference
     * from it and then updates it.
     */
    int lastRawX; //按下点距离屏幕左上角的距离

    int lastRawY;

    int parentWidth;  //拖动范围的宽度

    int parentHeight;

    /**
     * Edges shared between the touch cases: ACTION_UP reuses top and bottom from the last move, or
     * from ACTION_DOWN when there was no move.
     */
    int left; //控件的四个边的坐标

    int top;

    int right;

    int bottom;

    private boolean moved, positioned = false;

    private Context context;
    ImageView icon;  //拖拽控件的图标
    TextView label;

    private float pressRawX, pressRawY, releaseRawX, releaseRawY; //按下时触摸点的屏幕x坐标，
    // 按下时触摸点的屏幕y坐标，离开时触摸点的屏幕x坐标,离开时触摸点的屏幕y坐标

    private long pressTime;
    // 用于更新位置
    private ViewGroup.MarginLayoutParams lp;
    private OnDragViewClickListener clickListener;


    /**
     * The drag area starts as the screen size minus the status bar; on the first move it is
     * replaced by the parent's size.
     */
    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        parentWidth = dm.widthPixels;    // 屏幕宽度
        parentHeight = dm.heightPixels - getStatusBarHeight();    //屏幕高度减去状态栏高度
        initView();
    }

    public void setOnDragViewClickListener(OnDragViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DragView(Context context) {
        this(context, null);
    }

    public static interface OnDragViewClickListener {
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_drag_view, this);
        label = (TextView) findViewById(R.id.huodong_tv);
        icon = (ImageView) findViewById(R.id.huodong_iv);
        setOnTouchListener(this);
        // Posted so that the runnable runs after the view has been measured; getWidth and
        // getHeight are zero before that.
        post(new Runnable() {
            @Override
            public void run() {
                lp = (ViewGroup.MarginLayoutParams) getLayoutParams();
                // Margins equal to the drag area minus the view size place it in the bottom-right
                // corner.
                lp.topMargin = parentHeight - getHeight();
                lp.leftMargin = parentWidth - getWidth();
                setLayoutParams(lp);
            }
        });
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                moved = false;
                lastRawX = (int) event.getRawX();  //按下点距离屏幕左上角的距离
                lastRawY = (int) event.getRawY();
                // getX获取的是触摸点相对于View自身左上角的x坐标，getRawX获取的是触摸位置相对于屏幕左上角的x坐标
                pressRawX = event.getRawX();
                pressRawY = event.getRawY();
                pressTime = System.currentTimeMillis();
                left = view.getLeft();
                top = view.getTop();
                right = view.getRight();
                bottom = view.getBottom();
                break;
            case MotionEvent.ACTION_MOVE:

                int offsetX, offsetY;
                // The offset is from the previous event, not from the press point, because
                // lastRawX and lastRawY are updated at the end of each move.
                offsetX = (int) event.getRawX() - lastRawX;
                offsetY = (int) event.getRawY() - lastRawY;
                // From here on the clamping bounds use the parent's width and height instead of
                // the screen size.
                parentWidth = ((View) view.getParent()).getWidth();
                parentHeight = ((View) view.getParent()).getHeight();
                if (offsetX != 0 || offsetY != 0) {
                    moved = true;
                }
                // 横纵坐标都需要变换
                left = view.getLeft() + offsetX;
                top = view.getTop() + offsetY;
                right = view.getRight() + offsetX;
                bottom = view.getBottom() + offsetY;
                //控件超出范围校验 getWidth()获取整个组件的宽度
                if (left < 0) {
                    left = 0;
                    right = left + view.getWidth();
                }
                if (right > parentWidth) {
                    right = parentWidth;
                    left = right - view.getWidth();
                }

                if (top < 0) {
                    top = 0;
                    bottom = top + view.getHeight();

                }
                if (bottom > parentHeight) {
                    bottom = parentHeight;
                    top = bottom - view.getHeight();

                }
                // layout() moves the view at once without changing its layout params, so the next
                // layout pass would undo it unless ACTION_UP saves the margins.
                view.layout(left, top, right, bottom);

                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 当手松开时让控件自动靠左或者靠右
                if (left <= parentWidth / 2) {
                    left = 0;
                } else {
                    left = parentWidth - getWidth();
                }
                right = left + getWidth();
                view.layout(left, top, right, bottom);
                // 保存靠边后的位置

                Rect rect = new Rect();
                // The hit rect gives the view's bounds in its parent's coordinates, which are then
                // stored as margins.
                view.getHitRect(rect);

                // The cast requires the parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = rect.left;
                layoutParams.topMargin = rect.top;
                view.setLayoutParams(layoutParams);

                releaseRawX = event.getRawX();
                releaseRawY = event.getRawY();
                break;
        }
        // Every event is consumed so that this view keeps receiving the move and up events of the
        // gesture.
        return true;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // The system status bar dimension is looked up by name; getIdentifier returns 0 when it is
        // missing, and the height then stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
