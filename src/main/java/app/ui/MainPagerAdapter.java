package app.ui;

import b.k.a.p;

import com.omapps.mindfullnessmeditation.MainActivity;

public class MainPagerAdapter extends p {
	
	public final MainActivity activity;
	
    public MainPagerAdapter(MainActivity activity, b.k.a.h fm) {
        super(fm);
		this.activity = activity;
    }
    
    @Override
    public int a() {
        // The page count is read from activity.fragments on every call.
        return activity.fragments.size();
    }
	
}
