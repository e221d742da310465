/*
 * Drives MainActivity and the story screen under Robolectric. Helpers start the activity, switch
 * pages and tap rows, idling the main looper after each step so fragments, lists and posted work
 * settle before the assertions. The tests cover tab and page counts, per-category lists read from
 * the database, state restore, tab styling, opening a song from a row, the play button, and both
 * ads.
 */
package com.omapps.mindfullnessmeditation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.database.DatabaseHelper;
import app.ui.InterstitialReloadListener;
import app.ui.SongListFragment;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The tall screen qualifier lets every row fit. A RecyclerView has children only for its visible
 * rows, and the tests read rows with getChildAt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

	private static void idle() {
		// Two seconds of looper time lets posted work and animations finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	private static MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	private static RecyclerView showPage(MainActivity activity, int page) {
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(page);
		idle();
		// This relies on fragments following the page order.
		return activity.fragments.get(page).recyclerView;
	}

	private static Activity_storysong openSong(MainActivity activity, int page, int row) {
		// The row index is a child index of the visible views, so it matches the adapter position
		// only while the list is not scrolled.
		showPage(activity, page).getChildAt(row).performClick();
		// Robolectric records started activities without launching them, so the intent from the
		// tap is built into a story activity here.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return Robolectric.buildActivity(Activity_storysong.class, intent).setup().get();
	}

	@Test
	public void mainScreenHasThreeTabsOverThreePages() {
		MainActivity activity = start();
		assertEquals(3, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
		assertEquals(3, ((ViewPager) activity.findViewById(R.id.pager)).getAdapter().getCount());
	}

	@Test
	public void eachPageListsExactlyItsCategorysTitles() {
		// The database is created and seeded here, before the first start, so the activity sees
		// only six rows. The relax page, page 2, must then list nothing.
		new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
				.delete("hiiiii", "type=?", new String[] {"relax"});
		MainActivity activity = start();
		for (int page = 0; page < 3; page++) {
			RecyclerView list = showPage(activity, page);
			List<String> titles = new ArrayList<>();
			for (int i = 0; i < list.getChildCount(); i++) {
				titles.add(((TextView) list.getChildAt(i)).getText().toString());
			}
			String category = DatabaseHelper.CATEGORIES[page];
			// For example, page 1 expects "sleep 1", "sleep 2" and "sleep 3" in that order.
			assertEquals(page == 2 ? Arrays.asList() : Arrays.asList(category + " 1", category + " 2", category + " 3"), titles);
		}
	}

	@Test
	public void aRestoredListStillShowsItsCategory() {
		ActivityController<MainActivity> before = Robolectric.buildActivity(MainActivity.class).setup();
		Bundle state = new Bundle();
		// The saved state makes the new activity restore its fragments through the
		// FragmentManager. The fragment is therefore fetched from the manager, and it must still
		// know its category.
		before.saveInstanceState(state);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup(state).get();
		idle();
		// get(0) assumes the restored manager lists the first page first.
		SongListFragment page = (SongListFragment) activity.getSupportFragmentManager().getFragments().get(0);
		assertEquals("meditation 1", ((TextView) page.recyclerView.getChildAt(0)).getText().toString());
	}

	@Test
	public void selectingAPageRestylesTheTabs() {
		MainActivity activity = start();
		showPage(activity, 1);
		TabLayout tabs = activity.findViewById(R.id.tabs);
		int tint = activity.getColor(R.color.tab_sleep);
		for (int i = 0; i < 3; i++) {
			View tab = tabs.getTabAt(i).getCustomView();
			TextView text = tab.findViewById(R.id.tabTextView);
			ImageView icon = tab.findViewById(R.id.tabImageView);
			// Only the selected tab shows its text and background and uses the category tint. The
			// other tabs hide their text (GONE), keep the background's space (INVISIBLE), tint the
			// icon black and get weight 0.9 against 1.
			boolean selected = i == 1;
			assertEquals(selected ? View.VISIBLE : View.GONE, text.getVisibility());
			assertEquals(selected ? View.VISIBLE : View.INVISIBLE, tab.findViewById(R.id.bg).getVisibility());
			assertEquals(new PorterDuffColorFilter(selected ? tint : Color.BLACK, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
			// The tab strip is the TabLayout's first child, and each of its children is one tab
			// view.
			float weight = ((LinearLayout.LayoutParams) ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).getLayoutParams()).weight;
			assertEquals(selected ? 1f : 0.9f, weight, 0f);
		}
		TextView selectedText = tabs.getTabAt(1).getCustomView().findViewById(R.id.tabTextView);
		assertEquals("Sleep", selectedText.getText().toString());
		assertEquals(tint, selectedText.getCurrentTextColor());
	}

	@Test
	public void tappingARowStoresItsPositionAndOpensTheStory() {
		MainActivity activity = start();
		Activity_storysong story = openSong(activity, 1, 2);
		// Row 2 on page 1 is the third sleep song. Its position 2 is saved under "addd" in the
		// default preferences and passed as an extra with the same name, while the title and
		// subtitle reach the story through AppState.
		assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt("addd", -1));
		assertEquals(2, story.getIntent().getIntExtra("addd", -1));
		assertEquals("sleep 3", ((TextView) story.findViewById(R.id.story_title)).getText().toString());
		assertEquals("Part 3 of sleep", ((TextView) story.findViewById(R.id.story_subtitle)).getText().toString());
	}

	@Test
	public void playButtonStartsAndPausesThePlayer() {
		// Robolectric's player shadow needs media info for each data source; this provider gives
		// every source a default one so the raw audio can be prepared and started.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		Activity_storysong story = openSong(start(), 0, 0);
		assertFalse(story.mediaPlayer.isPlaying());
		story.playButton.performClick();
		assertTrue(story.mediaPlayer.isPlaying());
		// The button's drawable is checked by resource id: pause_i while playing, then play_i
		// after the second click.
		assertEquals(R.drawable.pause_i, shadowOf(story.playButton.getDrawable()).getCreatedFromResId());
		story.playButton.performClick();
		assertFalse(story.mediaPlayer.isPlaying());
		assertEquals(R.drawable.play_i, shadowOf(story.playButton.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void storyScreenShowsTheInterstitialWhichReloadsAfterDismissal() {
		MainActivity activity = start();
		assertTrue(AppState.interstitialAd.isAdLoaded());
		List<String> calls = new ArrayList<>();
		// The proxy logs each listener call by method name and forwards it to a real
		// InterstitialReloadListener. The order of the callbacks is recorded while the reload
		// still happens.
		InterstitialReloadListener reload = new InterstitialReloadListener();
		InterstitialAdListener recorder = (InterstitialAdListener) Proxy.newProxyInstance(InterstitialAdListener.class.getClassLoader(),
				new Class<?>[] {InterstitialAdListener.class}, (proxy, method, args) -> {
					calls.add(method.getName());
					return method.invoke(reload, args);
				});
		// Loading again installs the recorder as the ad's listener. The calls logged during this
		// load are cleared, so only those from opening the story remain.
		AppState.interstitialAd.loadAd(AppState.interstitialAd.buildLoadAdConfig().withAdListener(recorder).build());
		calls.clear();
		openSong(activity, 0, 0);
		// Opening the story shows the ad, which is expected to report display and then dismissal,
		// after which the reload listener has loaded it again.
		assertEquals(Arrays.asList("onInterstitialDisplayed", "onInterstitialDismissed"), calls);
		assertTrue(AppState.interstitialAd.isAdLoaded());
	}

	@Test
	public void nativeAdViewIsBuiltInTheContainer() {
		MainActivity activity = start();
		ViewGroup container = activity.findViewById(R.id.native_ad_container);
		// The native ad listener is expected to add exactly one view, with an AdOptionsView in
		// ad_choices_container and the call-to-action button left INVISIBLE.
		assertEquals(1, container.getChildCount());
		ViewGroup adChoices = container.findViewById(R.id.ad_choices_container);
		assertEquals(1, adChoices.getChildCount());
		assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
		assertEquals(View.INVISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
	}
}
