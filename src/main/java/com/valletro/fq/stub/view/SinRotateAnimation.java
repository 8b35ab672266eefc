/*
 * Rocks a view slightly around its center: the angle is 2·sin(2π·t) degrees, so one run tilts to
 * +2° at t=0.25, passes 0° at the middle, reaches -2° at t=0.75 and ends at 0°. initialize stores
 * the view's size so the pivot is its center. getInstance hands out one shared instance, so the
 * size from the latest initialize applies to every view using it.
 */
package com.valletro.fq.stub.view;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SinRotateAnimation extends Animation {

    private int width;
    private int height;

    private static SinRotateAnimation rotateAnimation;

    public static SinRotateAnimation getInstance(){
        if (rotateAnimation==null){
            rotateAnimation = new SinRotateAnimation();
        }
        return rotateAnimation;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        this.width = width;
        this.height = height;
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        Matrix matrix = t.getMatrix();
        // Width and height are halved with integer division, e.g. a 101-pixel-wide view pivots at
        // x=50.
        matrix.setRotate((float) (Math.sin(interpolatedTime * Math.PI * 2) * 2), width / 2, height / 2);
        super.applyTransformation(interpolatedTime, t);
    }
}
