/*
 * Styles a TabLayout's tabs when a ViewPager page is selected. addTab records a title, icon and
 * tint for each tab. updateTabs then starts a delayed transition on the tab layout and restyles
 * every tab, so the changes animate. The selected tab shows its tinted icon, its title and a faint
 * tinted background, and gets a larger layout weight. The other tabs show only their icon in
 * unselectedColor.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.google.android.material.tabs.TabLayout;
import com.omapps.mindfullnessmeditation.R;

import java.util.ArrayList;
import java.util.List;

public class TabPagerListener extends ViewPager.SimpleOnPageChangeListener {
	
    /**
     * Indexed in parallel with icons and tints by tab position. addTab must be called once per
     * tab, in tab order, before updateTabs runs, or the lookups by i go out of bounds.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<Integer> icons = new ArrayList<>();
	/**
	 * Holds color resource ids, resolved through ContextCompat.getColor, not color values.
	 */
	public final List<Integer> tints = new ArrayList<>();
	@ColorInt
	public int unselectedColor = Color.BLACK;

	public TabLayout tabLayout;

	public TabPagerListener(TabLayout tabLayout) {
		this.tabLayout = tabLayout;
	}
	public void addTab(String title, int icon, int tint) {
		titles.add(title);
		icons.add(icon);
		tints.add(tint);
	}

	@Override
	public void onPageSelected(int position) {
		updateTabs(position);
	}

	public void updateTabs(int position) {
		if (tabLayout != null) {

			// ORDERING_TOGETHER starts all four transitions at once, each with its own duration.
			// Fade-in lasts 500 ms, fade-out 150 ms, bounds 300 ms and text color 100 ms.
			TransitionSet transitions = new TransitionSet();

			Fade inTransition = new Fade();
			inTransition.setMode(Fade.IN);
			Fade outTransition = new Fade();
			outTransition.setMode(Fade.OUT);
			inTransition.setDuration(500L);
			transitions.addTransition(inTransition);
			outTransition.setDuration(150L);
			transitions.addTransition(outTransition);
			Transition boundsTransition = new ChangeBounds();
			boundsTransition.setDuration(300L);
			transitions.addTransition(boundsTransition);
			Transition textTransition = new TextColorTransition(); 
			textTransition.setDuration(100L);
			transitions.addTransition(textTransition);
			transitions.setOrdering(TransitionSet.ORDERING_TOGETHER);

			// The transition must begin before any view is changed, so that it captures the start
			// values first. The changes made in the loop below become the end values.
			TransitionManager.beginDelayedTransition(tabLayout, transitions);

			for(int i=0; i<tabLayout.getTabCount(); i++){

				TabLayout.Tab tab = tabLayout.getTabAt(i);				
				boolean selected = i == position;

				View customTab = tab.getCustomView();

				// The custom tab view is inflated once per tab and reused on later calls, so the
				// styling below always edits the same views.
				if (customTab == null) {
					customTab = LayoutInflater.from(tabLayout.getContext()).inflate(R.layout.custom_tab, null);
				}

				if (tab.getCustomView() == null) {
					tab.setCustomView(customTab);
				}

				ImageView bg = customTab.findViewById(R.id.bg);
				bg.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

				TextView tabText = customTab.findViewById(R.id.tabTextView);
				@ColorInt
				int textColor = selected ? ContextCompat.getColor(tabLayout.getContext(), tints.get(i)) : unselectedColor;
				tabText.setTextColor(textColor);
				// The title is GONE, not INVISIBLE, on unselected tabs, so it takes no space. The
				// bounds transition animates the width change.
				tabText.setVisibility(selected ? View.VISIBLE : View.GONE);

				ImageView tabImage = customTab.findViewById(R.id.tabImageView);
				tabImage.setImageResource(icons.get(i));
				@ColorInt
				int iconColor = selected ? ContextCompat.getColor(tabLayout.getContext(), tints.get(i)) : unselectedColor;
				tabImage.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);

				if (selected) {
					bg.setColorFilter(ContextCompat.getColor(tabLayout.getContext(), tints.get(i)), PorterDuff.Mode.SRC_ATOP);
					bg.setAlpha(0.2f);

					// Text is set only on the selected tab, since the other titles are hidden.
					tabText.setText(titles.get(i));
				}

				// The code casts the TabLayout's first child to a LinearLayout and takes its i-th
				// child as the container for tab i, then strips that container's background,
				// clipping and padding.
				LinearLayout tabLayout_layout = ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(i));
				tabLayout_layout.setBackground(null);
				tabLayout_layout.setClipChildren(false);
				tabLayout_layout.setClipToPadding(false);
				tabLayout_layout.setPaddingRelative(0, 0, 0, 0);

				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabLayout_layout.getLayoutParams();
				// Example with three tabs where tab 1 is selected: the weights are 0.9, 1 and 0.9,
				// so the selected tab is slightly wider than the others.
				layoutParams.weight = i == position ? 1 : 0.9f;
				tabLayout_layout.setLayoutParams(layoutParams);

			}
		}
	}
}
