/*
 * Shows the training records held in the static Constants.mTRModelList as a list, with column
 * headings from Messages and rows built by TrainingProgramsAdapter. When the list is empty, the
 * screen closes itself and goes to the main activity.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class TrainingRecordsSCLR extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainingrecords_sclr);
        setHeaderText(Messages.getTrainingRecords());

        ((TextView) findViewById(R.id.textview_select_code_lbl)).setText(Messages.getCourseFounder());
        ((TextView) findViewById(R.id.textview_select_title_lbl)).setText(Messages.getProgramTitle());
        ((TextView) findViewById(R.id.textview_select_date_lbl)).setText(Messages.getDateCompleted());
        ((TextView) findViewById(R.id.textview_select_outcome_lbl)).setText(Messages.getStatusText());


        ArrayList mTRModelList = Constants.mTRModelList;
        try {
            // An empty list finishes this screen and navigates to the main activity instead of
            // showing an empty table. Exceptions in this block are only printed.
            if (mTRModelList.size() == 0) {
                this.finish();
                Ut.goTOMainActivity(this);
            } else {
                ListView mTrainingProgramsList = findViewById(R.id.listview_training);

                TrainingProgramsAdapter mTrainingProgramsAdapter = new TrainingProgramsAdapter(TrainingRecordsSCLR.this, mTRModelList);
                // The list animation is set up before the adapter is attached.
                AnimateListView(mTrainingProgramsList);
                mTrainingProgramsList.setAdapter(mTrainingProgramsAdapter);

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
