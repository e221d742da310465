/*
 * A plain View holding a label, icon and tint in public fields. None of these fields is drawn or
 * read within this class.
 */
package app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class LabeledIconView extends View {

	public CharSequence label;
	public Drawable icon;
	public int tint;

	public LabeledIconView(Context context) {
		super(context);
	}

	/**
	 * This constructor is the one used when the view is inflated from XML with attributes.
	 */
	public LabeledIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
