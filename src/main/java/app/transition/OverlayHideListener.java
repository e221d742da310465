/*
 * An animator listener that, once its animation ends, widens a circular-reveal view's reveal
 * radius so the view is no longer clipped to a circle.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class OverlayHideListener extends AnimatorListenerAdapter {

	public final CircularRevealWidget revealView;

	public OverlayHideListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget revealView) {
		this.revealView = revealView;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
		// With a radius of Float.MAX_VALUE, no reveal circle is small enough to clip the view, so
		// the whole view shows after the animation.
		revealInfo.radius = Float.MAX_VALUE;
		revealView.setRevealInfo(revealInfo);
	}
}
