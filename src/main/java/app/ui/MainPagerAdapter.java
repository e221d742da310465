package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.omapps.mindfullnessmeditation.MainActivity;

public class MainPagerAdapter extends FragmentPagerAdapter {
	
	public final MainActivity activity;
	
    public MainPagerAdapter(MainActivity activity, FragmentManager fm) {
        super(fm);
		this.activity = activity;
    }
    
    @Override
    public int getCount() {
        // The page count is read from activity.fragments on every call.
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
	
}
