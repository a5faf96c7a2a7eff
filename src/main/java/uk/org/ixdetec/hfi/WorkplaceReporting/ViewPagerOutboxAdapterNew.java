/*
 * Same three-tab adapter as ViewPagerOutboxAdapter, but each page is a TabFragmentOutboxNew for
 * its position. The count and titles come from the title array, and setPrimaryItem records the
 * visible page for getCurrentFragment.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import uk.org.ixdetec.hfi.hisECheckList.TabFragmentOutboxNew;

public class ViewPagerOutboxAdapterNew extends FragmentStatePagerAdapter {

    public Fragment mCurrentFragment;
    /**
     * getCount returns this array's length, so the titles and TabFragmentOutboxNew.getInstance
     * must cover the same indices.
     */
    public String[] title = new String[]{"All", "e-Checklists", "Actions"};


    public ViewPagerOutboxAdapterNew(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TabFragmentOutboxNew.getInstance(position);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Updates the stored reference only when the pager makes a different fragment primary.
        if (getCurrentFragment() != object) {
            mCurrentFragment = ((Fragment) object);
        }
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return title.length;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return title[position];
    }

}
