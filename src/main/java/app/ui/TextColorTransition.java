/*
 * A transition that animates a TextView's text color. It records the view's current color in the
 * start and end scenes under one property key. createAnimator then builds a 0-to-1 animator that
 * blends between the two colors and applies the blend on each frame.
 */
package app.ui;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class TextColorTransition extends Transition {

	private static final String PROPNAME_TEXT_COLOR = "sample:textColorTransition:textColor";
	/**
	 * The framework reads these names through getTransitionProperties, and they match the key that
	 * captureValues writes.
	 */
	public static final String[] TRANSITION_PROPERTIES = new String[] {
		PROPNAME_TEXT_COLOR
	};

	@Override
	public String[] getTransitionProperties() {
		return TRANSITION_PROPERTIES;
	}

	@Override
	public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
		// A view that only appears in or only leaves the scene has no start or end values, so it
		// gets no color animation.
		if(startValues == null || endValues == null) return null;

		final Integer startTextColor = (Integer)startValues.values.get(PROPNAME_TEXT_COLOR);
		final Integer endTextColor = (Integer)endValues.values.get(PROPNAME_TEXT_COLOR);
		final TextView textView = (TextView)endValues.view;

		final ArgbEvaluator evaluator = new ArgbEvaluator();
		// The animator runs only the fraction from 0 to 1; ArgbEvaluator turns each fraction into
		// a color. For example, from black to white at fraction 0.5, each channel is halfway,
		// giving a middle gray.
		final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					final int textColor = (Integer)evaluator.evaluate(animation.getAnimatedFraction(), 
														  startTextColor, endTextColor);
					textView.setTextColor(textColor);
				}
			});

		return animator;
	}

	/**
	 * Both the start and end captures go through this method, so both scenes store the color under
	 * the same key.
	 */
	public final void captureValues(TransitionValues transitionValues) {
		if(transitionValues.view instanceof TextView) {
			int textColor = ((TextView)transitionValues.view).getCurrentTextColor();
			transitionValues.values.put(PROPNAME_TEXT_COLOR, textColor);
		}
		// For an ImageView, the value stored under the key is getSolidColor, not a text color.
		if(transitionValues.view instanceof ImageView) {
			int textColor = ((ImageView)transitionValues.view).getSolidColor();
			transitionValues.values.put(PROPNAME_TEXT_COLOR, textColor);
		}
	}

	@Override
	public void captureStartValues(TransitionValues transitionValues) {
		captureValues(transitionValues);
	}

	@Override
	public void captureEndValues(TransitionValues transitionValues) {
		captureValues(transitionValues);
	}
}
