/*
 * Checks under Robolectric that two listeners on one ValueAnimator set the reveal view's overlay
 * drawable while the animation runs and clear it once the animation ends. It also checks that the
 * reveal is left unbounded at the end.
 */
package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.circularreveal.CircularRevealWidget;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayListenersTest {

	@Test
	public void overlayShowsOnlyWhileTheAnimationRunsAndTheRevealEndsUnclipped() {
		CircularRevealFrameLayout revealView = new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
		// Centre (10, 10) with radius 5 gives a clipped reveal before the animation starts.
		revealView.setRevealInfo(new CircularRevealWidget.RevealInfo(10, 10, 5));
		ColorDrawable overlay = new ColorDrawable(0xff00ff00);
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
		animator.addListener(new OverlayShowListener(null, revealView, overlay));
		animator.addListener(new OverlayHideListener(null, revealView));

		// start() calls the start listeners at once, so the overlay is set before any frame runs.
		animator.start();
		assertSame(overlay, revealView.getCircularRevealOverlayDrawable());

		// One second of main-looper time takes the 100 ms animation to its end, which fires the
		// end listeners.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(revealView.getCircularRevealOverlayDrawable());
		// An unbounded reveal reads back as reaching the furthest corner of the (empty) view.
		assertEquals(Math.hypot(10, 10), revealView.getRevealInfo().radius, 0.001);
	}
}
