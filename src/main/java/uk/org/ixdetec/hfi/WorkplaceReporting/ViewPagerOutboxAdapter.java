/*
 * Supplies the three outbox tabs: each page is a TabFragmentOutbox built for its position, and the
 * page count and titles both come from the title array. setPrimaryItem keeps a reference to the
 * page currently shown, which getCurrentFragment returns.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPagerOutboxAdapter extends FragmentStatePagerAdapter {

    public Fragment mCurrentFragment;
    /**
     * Its length sets getCount, so adding a title adds a page; getItem must handle each index.
     */
    public String title[] = new String[]{"All", "e-Checklists", "Actions"};


    public ViewPagerOutboxAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TabFragmentOutbox.getInstance(position);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }

    /**
     * The pager calls this whenever the visible page changes, so mCurrentFragment always holds the
     * fragment on screen.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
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
