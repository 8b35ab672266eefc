/*
 * Changes a view's visibility and runs a one-off alpha animation of the given duration on it.
 */
package com.valletro.fq.stub.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class ViewFadeHelper {

	public static void setVisibilityWithFade(final View view, int visibility, long duration) {
		float fromAlpha = 0;
		float toAlpha = 1f;
		// The visibility is set at once, before the fade runs. VISIBLE fades from 0 to 1, and GONE
		// fades from 1 to 0.
		if (visibility == View.VISIBLE) {
			view.setVisibility(View.VISIBLE);
			fromAlpha = 0f;
			toAlpha = 1f;
		} else if (visibility == View.GONE) {
			view.setVisibility(View.GONE);
			fromAlpha = 1f;
			toAlpha = 0f;
		} else {
			toAlpha = 0f;
		}
		AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
		animation.setDuration(duration);
		// fillAfter holds the end alpha until onAnimationEnd clears the animation from the view.
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		view.setAnimation(animation);
		animation.start();
	}
}
