/*
 * An animator listener that shows an overlay drawable on a circular-reveal view for exactly as
 * long as one animation runs. The overlay is set when the animation starts and removed when it
 * ends.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

public class OverlayShowListener extends AnimatorListenerAdapter {
    
	public final Drawable overlay;
	public final CircularRevealWidget revealView;

	public OverlayShowListener(FabTransformationBehavior fabTransformationBehavior, CircularRevealWidget revealView, Drawable overlay) {
		this.revealView = revealView;
		this.overlay = overlay;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Clearing the overlay here keeps it from staying drawn over the view once the reveal is
		// done.
		revealView.setCircularRevealOverlayDrawable(null);
	}

	@Override
	public void onAnimationStart(Animator animator) {
		revealView.setCircularRevealOverlayDrawable(overlay);
	}
}
