/*
 * Builds the main screen. It first starts loading the shared interstitial and a native ad meant
 * for native_ad_container. It then creates one SongListFragment and one custom tab per database
 * category, hands the activity to the pager adapter, links the tabs to the pager, and styles tab 0
 * as selected.
 */
package com.omapps.mindfullnessmeditation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.database.DatabaseHelper;
import app.ui.InterstitialReloadListener;
import app.ui.MainPagerAdapter;
import app.ui.NativeAdLoadListener;
import app.ui.SongListFragment;
import app.ui.TabPagerListener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: one song list per category, on pages under three tabs.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Holds one entry per category in CATEGORIES order, so index i is page i. The list is filled
	 * in onCreate before the adapter is set, and tests read pages from it by index.
	 */
	public final List<SongListFragment> fragments = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The ad is kept in AppState so the story screen can show it. If that screen starts before
		// this runs, it skips the ad.
		AppState.interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement));
		AppState.interstitialAd.loadAd(AppState.interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialReloadListener()).build());
		NativeAd nativeAd = new NativeAd(this, getString(R.string.native_placement));
		nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdLoadListener(nativeAd, this, R.id.native_ad_container)).build());

		TabLayout tabLayout = findViewById(R.id.tabs);
		ViewPager pager = findViewById(R.id.pager);
		TabPagerListener tabListener = new TabPagerListener(tabLayout);
		int[] titles = {R.string.tab_meditation, R.string.tab_sleep, R.string.tab_relax};
		int[] icons = {R.drawable.tab_meditation, R.drawable.tab_sleep, R.drawable.tab_relax};
		int[] tints = {R.color.tab_meditation, R.color.tab_sleep, R.color.tab_relax};
		// The loop follows CATEGORIES.length, but titles, icons and tints each hold three entries.
		// A new category needs a matching entry in every array.
		for (int i = 0; i < DatabaseHelper.CATEGORIES.length; i++) {
			String category = DatabaseHelper.CATEGORIES[i];
			fragments.add(new SongListFragment(category, i, category));
			tabListener.addTab(getString(titles[i]), icons[i], tints[i]);
		}
		pager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
		tabLayout.setupWithViewPager(pager);
		pager.addOnPageChangeListener(tabListener);
		// A page-change listener is called only for later changes, so tab 0 is styled by hand for
		// the first page.
		tabListener.updateTabs(0);
	}
}
