/*
 * Same outbox screen as eChecklistOutboxActivity, but built on its own layout and on
 * ViewPagerOutboxAdapterNew, whose tabs are TabFragmentOutboxNew pages. The layout must provide
 * views with ids viewpager, btn_delete and tabs.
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

public class eChecklistOutboxNewActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_checklist_outbox_activty_new);
        setHeaderText(eFolderEnums.sQueue);
        initApp();
    }

    private void initApp() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        LinearLayout btnDelete = findViewById(R.id.btn_delete);
        btnDelete.setVisibility(View.GONE);
        // Swapping this adapter is the only change in screen behaviour from the older activity,
        // apart from the layout.
        viewPager.setAdapter(new ViewPagerOutboxAdapterNew(getSupportFragmentManager()));
        // Give the TabLayout the ViewPager
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#1FA7DE"));
        tabLayout.setTabTextColors(Color.parseColor("#ffffff"), Color.parseColor("#1FA7DE"));
        // Called after the adapter is set, so the tabs are created from its three page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
