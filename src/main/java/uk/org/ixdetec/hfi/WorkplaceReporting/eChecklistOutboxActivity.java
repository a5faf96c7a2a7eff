/*
 * Shows the outbox screen: it sets the queue header, hides the delete button, and binds a
 * ViewPager using ViewPagerOutboxAdapter to a TabLayout. The layout needs views with ids
 * viewpager, btn_delete and tabs.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class eChecklistOutboxActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_checklist_outbox_activty);
        setHeaderText(eFolderEnums.sQueue);
        initApp();
    }

    private void initApp() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        LinearLayout btnDelete = findViewById(R.id.btn_delete);
        btnDelete.setVisibility(View.GONE);
        // The fragment state adapter is given the activity's support fragment manager, so the tab
        // fragments are tied to this activity.
        viewPager.setAdapter(new ViewPagerOutboxAdapter(getSupportFragmentManager()));
        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#1FA7DE"));
        tabLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#1FA7DE"));
        // Links the TabLayout to the pager so that it takes its tab labels from the adapter's
        // getPageTitle and stays in sync with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
