/*
 * Lists the user's draft reports, newest first, and lets several of them be deleted at once.
 * initApp rebuilds the list from Realm on create and on every resume, and closes the screen when
 * there are no drafts. Selected rows are tracked in the static listOfItemsToDelete and
 * postionsList, which initApp empties. The header button or the floating delete button asks for
 * confirmation and then deletes each selected position through deleteReport. setTitle then reloads
 * the list and leaves multi-select mode.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.CheckInReportModel;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;
import lombok.SneakyThrows;

public class SurveyElabelDraftsActivityNew extends BaseActivity {

	public ListView lv_DraftReports = null;
	public static ArrayList reportData;
	public static FloatingActionButton delete;
	public ButtonColorLight home;
	public final AlertDialog mAlertDialog = null;
	public static ArrayList listOfItemsToDelete;
	/**
	 * Static selection state shared by every instance; it holds list positions, one for each entry
	 * in listOfItemsToDelete.
	 */
	public static ArrayList postionsList;
	/**
	 * True while rows are being selected; the header button deletes only in this mode.
	 */
	public static boolean isMultiSelected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drafts_report_e_label);
		loadGUI();
		initApp();
	}

	@Override
	public void onResume() {

		super.onResume();
		initApp();
	}

	private void loadGUI() {

		setHeaderText(Messages.geteReportsDrafts());
		setHeaderButtonClickListener(view -> {
			if (isMultiSelected) {
				// Nothing happens unless at least one position is selected.
				if (postionsList.size() > 0) {
					deleteAllConfirmation();
				}
			}
		});
		home = changeHeaderButtonToBin(false);
		TextView tv_Error = (TextView) findViewById(R.id.tv_Error);
		lv_DraftReports = (ListView) findViewById(R.id.lv_DraftReports_Elabel);

		delete=(FloatingActionButton)findViewById(R.id.float_delete_button);
		// Starts hidden; setTitle and onNoClicked hide it again.
		delete.setVisibility(View.GONE);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deleteAllConfirmation();
			}
		});
	}

	/**
	 * Lets checked exceptions from Ut.deserialize pass through without a throws clause; the
	 * confirmation handler catches them.
	 */
	@SneakyThrows
	public final void deleteReport(int pos ) {


		int REPORT_ID = ((DraftReport) reportData.get( pos )).getReportId();

		// CheckInReport drafts are stored in the Rate_a_Job database as a serialized
		// CheckInReportModel; every other type is deleted from Realm by questionnaire id.
		if (((DraftReport) reportData.get( pos )).reportType
					.equals("CheckInReport")) { // ELabel Report Draft
			uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper databaseHelper = new uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper(
					this);

			CheckInReportModel report = (CheckInReportModel) Ut
					.deserialize(databaseHelper
							.getReport(String.valueOf(REPORT_ID)));
			// The photo file and then the signature file are deleted from local storage, each only
			// when its path is non-empty; the database row is deleted after them.
			if (!report.photoPath.equals("")) {
				File photoFile = new File(report.photoPath.localPath);
				photoFile.delete();
			}

			if (!report.signaturePath.equals("")) {
				File sigFile = new File(report.signaturePath.localPath);
				sigFile.delete();
			}
			databaseHelper.deleteReport(REPORT_ID);
			databaseHelper.closeDB();
		} else {

			String questionaireID = ((DraftReport) reportData.get( pos )).questionaireID;
			RealmDatabaseHelper databaseHelper2 = new RealmDatabaseHelper(
					getApplicationContext());
		databaseHelper2	.deleteReportByQuestionaireID(questionaireID);
		databaseHelper2.closeDB();
		}
		// Removing from reportData moves every later position down by one, and the list view gets
		// a new adapter on the shorter list.
		reportData.remove(pos);
		Elabel_Adapter adapter = new Elabel_Adapter(this, reportData);
		lv_DraftReports.setAdapter(adapter);

	}

	private void initApp() {
		listOfItemsToDelete = new ArrayList<String>();
		postionsList = new ArrayList<Integer>();
		reportData = new ArrayList();

		RealmDatabaseHelper realmDatabaseHelper = new RealmDatabaseHelper(
				getApplicationContext());
		reportData.addAll(realmDatabaseHelper
				.getAllDrafts(getUS_TRID()));
		realmDatabaseHelper.closeDB();
		Collections.reverse(reportData); // Reversing arraylist to show latest
											// items first
		if (reportData.size() < 1) {
			SurveyElabelDraftsActivityNew.this.finish();

		}

		AnimationSet set = new AnimationSet(true);
		Animation animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(300);
		set.addAnimation(animation);

		// Rows fade in over 300 ms, each starting 0.5 × 300 = 150 ms after the one before.
		LayoutAnimationController controller = new LayoutAnimationController(
				set, 0.5f);
		lv_DraftReports.setLayoutAnimation(controller);
		Elabel_Adapter adapter = new Elabel_Adapter(this, reportData);
		lv_DraftReports.setAdapter(adapter);


	}


	private void deleteAllConfirmation() {
		CustomDialogs.showYesNoDialog(this,
				Dialogs.getDeleteAllSelectedMessage(),
				new CustomDialogs.OnDialogYesNoClicked() {
					@Override
					public void onYesClicked() {
						try {
							// Deleting from the highest position down keeps the lower positions
							// valid. For selected positions 1 and 3 the order becomes 3 then 1;
							// deleting 1 first would move the item at 3 down to 2, so position 3
							// would then name a different report.
							Collections.sort(postionsList,Collections.reverseOrder());
							// The count comes from listOfItemsToDelete while the positions come
							// from postionsList, so both lists must hold one entry per selected
							// row.
							for (int i = 0;i<listOfItemsToDelete.size();i++) {
								int pos = (int) postionsList.get( i );
								deleteReport(  pos  );
								}

							isMultiSelected = false;
							// setTitle reloads the drafts, so the positions and the adapter match
							// the database again.
							setTitle();
							if (mAlertDialog != null) {
								mAlertDialog.dismiss();
							}

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onNoClicked() {
						isMultiSelected = false;
						delete.setVisibility(View.GONE);
						setTitle();
					}
				});
	}
	private void setTitle() {

		// Reloading through initApp clears both selection lists and rebinds the adapter.
		initApp();
		isMultiSelected = false;
		setHeaderText(Messages.getDRAFTS());

		delete.setVisibility(View.GONE);

	}
}
