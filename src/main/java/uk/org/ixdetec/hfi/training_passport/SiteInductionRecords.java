/*
 * Screen that lists site induction records, titled with Messages.getSiteInductionTraining(). It
 * hands the shared Constants.mSiteInductionModelList to SiteInductionAdapter. The adapter keeps
 * that same list object, so the list must already be filled when the screen is created, and later
 * changes appear only when the ListView rebinds.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;

public class SiteInductionRecords extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sitelogrecords_sclr);
        setHeaderText(Messages.getSiteInductionTraining());
        ListView listView = findViewById(R.id.listview_training);

        ArrayList cl = Constants.mSiteInductionModelList;
        SiteInductionAdapter siteInductionAdapter = new SiteInductionAdapter(this, cl);
        AnimateListView(listView);

        listView.setAdapter(siteInductionAdapter);
        // Dividers are removed, so rows are told apart only by the adapter's alternating
        // backgrounds.
        listView.setDivider(null);
    }
}
