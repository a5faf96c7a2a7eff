/*
 * Gives two entry points for remote check-ins. One button opens a new check-in report. The other
 * opens the sent check-ins list, but only when the local check-in database holds at least one sent
 * record for the user's TRID; otherwise it shows a message. onCreate binds both buttons in loadGui
 * before addClickEventToButtons attaches listeners to those fields, so that order must stay.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorWhite;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CheckInReport;
import uk.org.ixdetec.hfi.training_passport.CheckInSentActivity;

public class RemoteCheckInActivity extends BaseActivity {
    public ButtonColorWhite newcheckinBtn;
    public ButtonColorWhite draftsCheckinBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_check_in);
        loadGui();
        addClickEventToButtons();
        setHeaderText(Messages.getCheckInText());

    }

    public final void addClickEventToButtons() {
        newcheckinBtn.setOnClickListener(view -> {
            startActivity(new Intent(RemoteCheckInActivity.this, CheckInReport.class));

        });
        draftsCheckinBtn.setOnClickListener(view -> {
            ArrayList checkInDraftsList;
            CheckInDatabaseHelper checkInDraftsReportsDatabaseHelper = new CheckInDatabaseHelper(RemoteCheckInActivity.this);
            // The helper is created on each click and closed straight after the query, before the
            // list is tested, so the decision uses only the in-memory list.
            checkInDraftsList = checkInDraftsReportsDatabaseHelper.getAllSent(getUS_TRID());
            checkInDraftsReportsDatabaseHelper.closeDB();
            if (!checkInDraftsList.isEmpty())
                startActivity(new Intent(RemoteCheckInActivity.this, CheckInSentActivity.class));
            else
                showMessage(Messages.getNoSents());
        });
    }

    private void loadGui() {
        newcheckinBtn = findViewById(R.id.newcheckin_btn);
        draftsCheckinBtn = findViewById(R.id.drafts_checkin_btn);
    }
}
