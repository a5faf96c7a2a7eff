/*
 * Static helpers for the e-Folder and action screens. They count drafts and queued items in the
 * Realm store, and check a typed or scanned user ID against a web endpoint. They launch the
 * e-label, action-list and task-history screens with a common set of intent extras, and show date
 * and time pickers whose results are pushed back into whichever host activity type is recognised.
 * They also build thumbnail views for attached photos and videos, with view and delete handling.
 * Most methods cast the passed Context to a concrete activity, so callers must pass an activity of
 * the expected type.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.RealmList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.HelperClass.SearchOrganizationTrainee;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageViewElabel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmDatabaseHelper;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;
import uk.org.ixdetec.hfi.customviews.DarkEditText;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.hisECheckList.ActionsListByAsset;
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserDetailsActivity;
import uk.org.ixdetec.hfi.taskHistory.TaskHistoryScreen;

public abstract class eFolderUtils {
    /**
     * Holds the MediaModel of the most recent thumbnail built by
     * settingPimageHorizontalProgrammatically. Every call overwrites it, so after a whole list is
     * rendered it refers to the last item added, not to any item the user tapped.
     */
    public static MediaModel imageSingleModelToBeDeleted;

    /**
     * Opens a Realm helper, counts drafts for the value from Ut.getTRID and closes the helper. Any
     * exception leaves the result false, so a failed lookup reads the same as having no drafts.
     */
    public static boolean draftsExist(Context mContext) {
        boolean bool=false;
        try {
            RealmDatabaseHelper databaseHelper = new RealmDatabaseHelper(mContext);
            int count = databaseHelper.getDraftsCount(Ut.getTRID(mContext));
            databaseHelper.closeDB();
            if (count>0) {
                bool=true;
            }
        } catch (Exception e) {

        }
        return bool;
    }

    /**
     * Same lookup as draftsExist, but it returns the count itself. The result is 0 when any
     * exception is thrown, so callers cannot tell an error from an empty store.
     */
    public static int draftCount(Context mContext){
        int count=0;
        try {
            RealmDatabaseHelper databaseHelper = new RealmDatabaseHelper(mContext);
            count = databaseHelper.getDraftsCount(Ut.getTRID(mContext));
            databaseHelper.closeDB();
        } catch (Exception e) {

        }
        return count;
    }

    /**
     * Counts queued items for the value from Ut.getTRID through the Realm helper. The result is 0
     * on any exception.
     */
    public static int queueCount(Context mContext){
        int count=0;
        try {
            RealmDatabaseHelper databaseHelper = new RealmDatabaseHelper(mContext);
            count = databaseHelper.getQueueCount(Ut.getTRID(mContext));
            databaseHelper.closeDB();
        } catch (Exception e) {

        }
        return count;
    }

    /**
     * Like queueCount, but it asks getQueueExceptSentCount with a false flag. The meaning of that
     * flag lives in the helper, and the result is 0 on any exception.
     */
    public static int queueCountExceptSent(Context mContext){
        int count=0;
        try {
            RealmDatabaseHelper databaseHelper = new RealmDatabaseHelper(mContext);
            count = databaseHelper.getQueueExceptSentCount(Ut.getTRID(mContext),false);
            databaseHelper.closeDB();
        } catch (Exception e) {

        }
        return count;
    }

    /**
     * Returns at once after handing VerifyIDTask to TaskHelper. The outcome arrives later in
     * onPostExecute, so callers must not expect the model to be updated when this returns.
     */
    public static void verify_ID(String tr_id, Context context) {
        TaskHelper.execute(new VerifyIDTask(tr_id, context));
    }


    /**
     * Runs in three phases. onPreExecute shows a loader; doInBackground fetches the user details
     * for the TRID and sets flag; onPostExecute hides the loader and either updates
     * CreateActionActivity or shows a message. The name fields written in the background are read
     * in onPostExecute, which AsyncTask runs only after doInBackground has finished.
     */
    public static class VerifyIDTask extends AsyncTask<String, Void, Void> {
        public Context context;
        public String trID, traineeName, traineUserID;
        /**
         * flag starts false and becomes true only when a non-empty UserID comes back. Any
         * exception during the fetch leaves it false, so network, parsing and empty-array failures
         * all end in the same wrong-ID message.
         */
        public boolean flag = false;

        public VerifyIDTask(String tr_id, Context context) {
            super();
            this.trID = tr_id;
            this.context = context;

        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(context);

        }

        @Override
        public Void doInBackground(String... urls) {
            try {
                // Appends the TRID as a path segment to the base URL from DownloadBaseData. Only
                // the first entry of the UserDetail array is read; an empty or missing array
                // throws into the catch and leaves flag false.
                JSONObject object = JSONParser.getJsonObject(DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/GetUserDetailByTRID/" + trID);
                if (object != null) {
                    JSONObject jsonObject = object.getJSONArray("UserDetail").getJSONObject(0);
                    traineeName = Ut.getString("UserName", jsonObject);
                    traineUserID = Ut.getString("UserID", jsonObject);
                    // A user counts as found when UserID is not empty: "7" and "12" are both
                    // accepted.
                    if (traineUserID.length() > 0) {
                        flag = true;
                    }
                } else {
                    flag = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            Ut.hideLoader();
            try {
                // On success only a CreateActionActivity host receives the name and user ID; any
                // other host gets no update and no message. On failure the context is cast to
                // BaseActivity, and a failed cast is caught and printed.
                if (flag) {
                    if (context instanceof CreateActionActivity) {
                        ((CreateActionActivity) context).updateModelAndUI(trID, traineeName, traineUserID);
                    }
                } else {

                    ((BaseActivity) context).showMessage(Messages.getWrongIdOrNoInternet());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens ElabelHomeNew with the scan, task list, tab, e-label id and asset position extras.
     * myTodoType is added only when the type equals "e-Checklist" ignoring case, so for other
     * types the receiving screen finds no such extra.
     */
    public static void intentToMainScreen(Activity mContext, String myTODOType, String sacnID, String taskListID, String tabName, String elabelID, int assestsPosition) {

        Intent newIntent = new Intent(mContext, ElabelHomeNew.class);
        if (myTODOType.equalsIgnoreCase("e-Checklist")) {
            newIntent.putExtra("myTodoType", "e-Checklist");
        }
        newIntent.putExtra("ScanIDcheck", sacnID);
        newIntent.putExtra("TaskListID", taskListID);
        newIntent.putExtra("stabName", tabName);
        newIntent.putExtra("itemId", elabelID);
        newIntent.putExtra("AssestsPosition", assestsPosition);
        mContext.startActivity(newIntent);
    }


    public static void intentToMainScreenHIS(Context mContext, String myTODOType, String sacnID, String taskListID, String tabName, String elabelID, int assestsPosition, eFolderModel duModel) {

        // Routing uses only the text before the first comma; for example "A,B" gives "A". A
        // tabName with no comma gives an empty tabZero and is handled by the final else branch,
        // unless it matches one of the known tabs.
        String tabZero;
        if (tabName.contains(",")){
            tabZero = tabName.split(",")[0];
        } else {
            tabZero = "";
        }

        if (tabZero.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {

            if (mContext instanceof ToDoActivityNew) {

                if (((ToDoActivityNew)mContext).tvTastTimeUpdate.getText().toString().contains("--")){
                    if (!Ut.isDeviceConnectedToInternet(mContext)){
                        Ut.showWarningMessageOnSnackBar(mContext.getString(R.string.no_internet),mContext);
                        return;
                    }

                }

            }


            // While Constants.isIntentServiceRunning is set, opening the general tab is refused
            // with a wait message. The flag is read at call time, so the same tap can succeed once
            // the service clears it.
            if (Constants.isIntentServiceRunning){
                Ut.showWarningMessageOnSnackBar(mContext.getString(R.string.wait_please_update),mContext);
                return;
            }else {
                // Reads the stored e-Folder RID preference, defaulting to empty, and tests it with
                // contains. Because contains is a substring test, this model's RID also matches
                // when it appears inside a longer stored value.
                String rIDofELabel=PreferenceConnector.readString(mContext,PreferenceConnector.eFolderRid,"");

                if (tabZero.equalsIgnoreCase(eFolderEnums.sGeneralTab) && rIDofELabel.contains(duModel.getELabel_RID())) {
                   if (Constants.isIntentServiceRunning ){
                       Ut.showWarningMessageOnSnackBar("This e-Checklist has been completed. Please wait while the data download is in progress",mContext);
                       return;
                   }
                }
            }


            if (tabZero.equalsIgnoreCase(eFolderEnums.sGeneralTab)) {
                    // When the device is offline and the model reports its assets deleted, the
                    // user is told to refresh later, and no screen is opened.
                    if (!Ut.isDeviceConnectedToInternet(mContext) && duModel!=null && duModel.realmGet$areAssetsDeleted()){
                        Ut.showWarningMessageOnSnackBar("This e-Checklist has been completed. Please click Refresh in My e-Folders page When the device is connected to the internet.",mContext);
                        return;
                    }
            }

            // The general-tab intent carries the same extras as intentToMainScreen, plus the
            // assignee, RID, Migrated and drafts name taken from duModel. Prefixing "" turns the
            // assignee ID into a String extra, whatever type the getter returns.
            Intent newIntent = new Intent(mContext, ElabelHomeNew.class);
            if (myTODOType.equalsIgnoreCase("e-Checklist")) {
                newIntent.putExtra("myTodoType", "e-Checklist");
            }
            newIntent.putExtra("ScanIDcheck", sacnID);
            newIntent.putExtra("TaskListID", taskListID);
            newIntent.putExtra("stabName", tabName);
            newIntent.putExtra("itemId", elabelID);
            newIntent.putExtra("assigneeUserID", "" + duModel.getAssigneeUserID());
            newIntent.putExtra("elabelRID", duModel.getELabel_RID());
            newIntent.putExtra("AssestsPosition", assestsPosition);
            newIntent.putExtra("Migrated", duModel.realmGet$Migrated());
            newIntent.putExtra("draftsName", duModel.realmGet$draftsName());
            mContext.startActivity(newIntent);

        } else if (tabZero.equalsIgnoreCase(eFolderEnums.sAllActions)) {
            //Move to Actionlist Screen
            Intent newIntent = new Intent(mContext, ActionsListByAsset.class);
            // The all-actions branch opens ActionsListByAsset without a myTodoType extra. Its
            // stabName holds only tabZero rather than the full tabName, and it adds ContentID and
            // TaskTitle from the model.
            newIntent.putExtra("ScanIDcheck", sacnID);
            newIntent.putExtra("TaskListID", taskListID);
            newIntent.putExtra("stabName", tabZero);
            newIntent.putExtra("itemId", elabelID);
            newIntent.putExtra("assigneeUserID", "" + duModel.getAssigneeUserID());
            newIntent.putExtra("elabelRID", duModel.getELabel_RID());
            newIntent.putExtra("AssestsPosition", assestsPosition);
            newIntent.putExtra("Migrated", duModel.realmGet$Migrated());
            newIntent.putExtra("draftsName", duModel.realmGet$draftsName());
            newIntent.putExtra("ContentID", duModel.realmGet$ContentID());
            newIntent.putExtra("TaskTitle", duModel.realmGet$ContentTitle());
            mContext.startActivity(newIntent);
        } else {
            // Any other tab builds the same extras as the general tab, but skips the connectivity,
            // service and deleted-asset checks above.
            Intent newIntent = new Intent(mContext, ElabelHomeNew.class);
            if (myTODOType.equalsIgnoreCase("e-Checklist")) {
                newIntent.putExtra("myTodoType", "e-Checklist");
            }
            newIntent.putExtra("ScanIDcheck", sacnID);
            newIntent.putExtra("TaskListID", taskListID);
            newIntent.putExtra("stabName", tabName);
            newIntent.putExtra("itemId", elabelID);
            newIntent.putExtra("assigneeUserID", "" + duModel.getAssigneeUserID());
            newIntent.putExtra("elabelRID", duModel.getELabel_RID());
            newIntent.putExtra("AssestsPosition", assestsPosition);
            newIntent.putExtra("Migrated", duModel.realmGet$Migrated());
            newIntent.putExtra("draftsName", duModel.realmGet$draftsName());
            mContext.startActivity(newIntent);
        }
    }

    /**
     * Offers three ways to choose an assignee. Because the dialog is not cancelable, back and
     * outside taps do nothing and only its buttons close it. Scanning uses request code 202 and
     * searching starts SearchOrganizationTrainee for request 206; both results return to the host
     * BaseActivity's result handling, so the host must be a BaseActivity.
     */
    public static void addAssigneeDialog(final Context mContext) {
        final Dialog dialogAddCreateActionAssignee = new Dialog(mContext, R.style.dialog_style_ixdetec_create_action);
        dialogAddCreateActionAssignee.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogAddCreateActionAssignee.setContentView(R.layout.dialog_add_action_main_assignee);
        dialogAddCreateActionAssignee.setCancelable(false);
        ButtonColorLight buttonScanCard = (ButtonColorLight) dialogAddCreateActionAssignee.findViewById(R.id.btn_scan_card);
        buttonScanCard.setText("Scan a Card");
        ButtonColorLight buttonTrainee = (ButtonColorLight) dialogAddCreateActionAssignee.findViewById(R.id.btn_manual_input);
        buttonTrainee.setText("Verify User ID");
        ButtonColorLight buttonSearchTrainess = (ButtonColorLight) dialogAddCreateActionAssignee.findViewById(R.id.btn_search_trainee);
        buttonSearchTrainess.setText("Search User");


        dialogAddCreateActionAssignee.findViewById(R.id.btn_manual_input).setOnClickListener(v -> {

            // The verify dialog is opened before this chooser is cancelled, so the two dialogs
            // briefly overlap and the user ends up in the verify dialog.
            verifyUserID(mContext);
            dialogAddCreateActionAssignee.cancel();
        });
        dialogAddCreateActionAssignee.findViewById(R.id.btn_scan_card).setOnClickListener(v -> {
            dialogAddCreateActionAssignee.cancel();
            Ut.captureIntent((BaseActivity) mContext, 202);
        });
        dialogAddCreateActionAssignee.findViewById(R.id.btn_search_trainee).setOnClickListener(view -> {

            dialogAddCreateActionAssignee.cancel();
            Intent newInt = new Intent(mContext, SearchOrganizationTrainee.class);
            // An empty traineesID and isFromAction set to true are passed to the search screen,
            // which returns its choice under request 206.
            newInt.putExtra("traineesID", "");
            newInt.putExtra("isFromAction", true);
            ((BaseActivity) mContext).startActivityForResult(newInt, 206);
        });
        dialogAddCreateActionAssignee.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialogAddCreateActionAssignee.cancel());
        dialogAddCreateActionAssignee.show();
    }


    /**
     * Ut.addTextWatcherToET links the Next button to the text field, and
     * disableSpecialCharMediaFeed applies Constants.editTextChracterLimit to it. The dialog stays
     * open on empty input and closes only once a lookup is started or the user cancels.
     */
    public static void verifyUserID(final Context mContext) {
        final Dialog verifyUserID = new Dialog(mContext, R.style.dialog_style_ixdetec_create_action);
        verifyUserID.requestWindowFeature(Window.FEATURE_NO_TITLE);
        verifyUserID.setContentView(R.layout.dialog_add_action_assignee_verfiy_id);
        verifyUserID.setCancelable(false);

        final DarkEditText editText = (DarkEditText) verifyUserID.findViewById(R.id.et_TraineeID);
        ButtonColorDark btnNext = (ButtonColorDark) verifyUserID.findViewById(R.id.btn_next);
        Ut.addTextWatcherToET(editText, btnNext);

        ((BaseActivity) mContext).disableSpecialCharMediaFeed(editText, Constants.editTextChracterLimit);
        TextViewThemeIxdeTec textViewTitle = (TextViewThemeIxdeTec) verifyUserID.findViewById(R.id.tv_title);
        textViewTitle.setText(Html.fromHtml("<b>Verify User ID</b>"));
        btnNext.setText("Verify");
        verifyUserID.findViewById(R.id.btn_next).setOnClickListener(v -> {

            String tr_id = editText.getText().toString();
            ((BaseActivity) mContext).hideSoftKeyboard();
            // Only the exact empty string is rejected. Text of spaces alone is passed to
            // VerifyIDTask unchanged and fails there as an unknown ID.
            if (tr_id.equals("")) {
                ((BaseActivity) mContext).showMessage(Messages.getEnterCode());
            } else {
                verifyUserID.cancel();
                TaskHelper.execute(new VerifyIDTask(tr_id, mContext));
            }
        });
        verifyUserID.findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            ((BaseActivity) mContext).hideSoftKeyboard();
            verifyUserID.cancel();
        });
        verifyUserID.show();
    }


    /**
     * The picker opens on today. The chosen date is built as day/month/year without zero-padding,
     * so dayOfMonth 5 with monthOfYear 2 and year Y gives "5/3/Y", because the month is zero-based
     * and +1 is added. The string is converted by DateTimeHelper.dateForActionCreateCalender and
     * delivered only to a CreateActionActivity host.
     */
    public static void showCalenderForDate(final Context mContext) {

        final Activity mCreateActionActivity = (Activity) mContext;
        Calendar calender = Calendar.getInstance();


        DatePickerDialog pickerDialog = new DatePickerDialog(mContext, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String dateToUpdate = dayOfMonth + "/" + (monthOfYear+1) + "/" + year;
                if (mContext instanceof CreateActionActivity) {
                    ((CreateActionActivity) mContext).updateCalenderDate(DateTimeHelper.dateForActionCreateCalender(dateToUpdate));
                }
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

        pickerDialog.show();
    }


    public static void showCalenderForStartAndEndDate(final Context mContext,
                                                      final int whichDate, FilteredModelForeFolder duModel) {

        final Activity mCreateActionActivity = (Activity) mContext;
        Calendar calender = Calendar.getInstance();

        DatePickerDialog pickerDialog = new DatePickerDialog(mContext, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String dateToUpdate = dayOfMonth + "/" + (monthOfYear+1) + "/" + year;
                if (mContext instanceof ToDoActivity) {
                    if (whichDate == 0) {
                        ((ToDoActivity) mContext).updateCalenderStartDate(DateTimeHelper.dateForActionCreateCalender(dateToUpdate));
                    } else {
                        ((ToDoActivity) mContext).updateCalenderEndDate(DateTimeHelper.dateForActionCreateCalender(dateToUpdate));
                    }
                }
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));

        pickerDialog.show();
        try {
            if (whichDate == 0) {
                // Any non-blank stored value, including the text "null", goes on to conversion. A
                // value that then fails to parse is caught below, and no limit is set.
                if (duModel.getDueDateEnd().trim().length() > 0 || duModel.getDueDateEnd().trim().equalsIgnoreCase("null")) {
                    String date = DateTimeHelper.reconvertToDateTime(duModel.getDueDateEnd());
                    // The converted string must be in day/month/year form. The parsed Calendar
                    // lands on midnight of that day in the default time zone, and that instant
                    // becomes the picker's limit.
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(format.parse(date));
                    pickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                }
            } else {
                if (duModel.getDueDateStart().trim().length() > 0 || duModel.getDueDateStart().trim().equalsIgnoreCase("null")) {
                    String date = DateTimeHelper.reconvertToDateTime(duModel.getDueDateStart());
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(format.parse(date));
                    pickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                }
            }
        } catch (Exception e) {

        }

    }


    public static void showCalenderForStartAndEndDate(final Context mContext,
                                                      final int whichDate, FilteredModelForeFolderNew duModel, TextView tvDateTime) {

        final Activity mCreateActionActivity = (Activity) mContext;
        Calendar calender = Calendar.getInstance();

        DatePickerDialog pickerDialog = new DatePickerDialog(mContext, R.style.DatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                String dateToUpdate = dayOfMonth + "/" + (monthOfYear+1) + "/" + year;

                // The Calendar captured from the enclosing method is reused and moved to the
                // chosen day, so the formatted text always matches the picked date.
                calender.set(year, monthOfYear, dayOfMonth);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateFormat(), Locale.getDefault());
                String dateToSet = simpleDateFormat.format(calender.getTime());
                if (tvDateTime != null) {
                    tvDateTime.setText(dateToSet);
                }

                if (mContext instanceof ToDoActivityNew) {
                    if (whichDate == 0) {
                        ((ToDoActivityNew) mContext).updateCalenderStartDate(DateTimeHelper.dateForActionCreateCalender(dateToUpdate));
                    } else {
                        ((ToDoActivityNew) mContext).updateCalenderEndDate(DateTimeHelper.dateForActionCreateCalender(dateToUpdate));
                    }
                } else if (mContext instanceof EChecklistByUserDetailsActivity) {
                    if (whichDate == 0) {
                        ((EChecklistByUserDetailsActivity) mContext).updateCalenderStartDate(DateTimeHelper.dateFormatForEChecklistByUser(dateToUpdate));
                    } else {
                        ((EChecklistByUserDetailsActivity) mContext).updateCalenderEndDate(DateTimeHelper.dateFormatForEChecklistByUser(dateToUpdate));
                    }
                }
            }
        }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));


        // Preselects the date shown in tvDateTime. When parseDateToCalendar returns null, the
        // picker stays on today. A null tvDateTime throws inside this try, is printed, and also
        // leaves today.
        try {
            String currentDate = "";
            if (tvDateTime.getText() != null) {
                currentDate = tvDateTime.getText().toString();
            }

            Calendar currentCalendar = DateFormatManager.INSTANCE.parseDateToCalendar(currentDate);
            if (currentCalendar != null) {
                pickerDialog.updateDate(
                        currentCalendar.get(Calendar.YEAR),
                        currentCalendar.get(Calendar.MONTH),
                        currentCalendar.get(Calendar.DAY_OF_MONTH)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // updateDate runs before show(), so the dialog opens on the existing date. The min/max
        // limits that follow are set on the already-visible picker.
        pickerDialog.show();
        try {
            if (whichDate == 0) {
                if (duModel.getDueDateEnd().trim().length() > 0 || duModel.getDueDateEnd().trim().equalsIgnoreCase("null")) {
                    String date = DateTimeHelper.reconvertToDateTime(duModel.getDueDateEnd());

                    // This overload parses the converted due date as day/month/year.
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(format.parse(date));
                    pickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                }
            } else {
                if (duModel.getDueDateStart().trim().length() > 0 || duModel.getDueDateStart().trim().equalsIgnoreCase("null")) {
                    String date = DateTimeHelper.reconvertToDateTime(duModel.getDueDateStart());
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(format.parse(date));
                    pickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Uses the material time picker in 24-hour mode, seeded with the current time. The chosen time
     * is zero-padded to "HH:mm": hour 9, minute 5 gives "09:05". The time is delivered only to a
     * CreateActionActivity host, and the host must also be a FragmentActivity for show() to
     * succeed.
     */
    public static void showTime(final Context mContext, String selectedDateForTime, String defaulOpenTime) {
        final Activity mCreateActionActivity = (Activity) mContext;
        Calendar now = Calendar.getInstance();
        Date date = Calendar.getInstance().getTime();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
                        try {
                            String time = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
                            if (mContext instanceof CreateActionActivity) {
                                ((CreateActionActivity) mContext).updateTime(time);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, date.getHours(), date.getMinutes(),
                date.getSeconds(), true);
        timePickerDialog.setAccentColor(mCreateActionActivity.getApplicationContext().getResources().getColor(R.color.mdtp_accent_color_dark));
        try {
            timePickerDialog.show(((androidx.fragment.app.FragmentActivity) mCreateActionActivity).getSupportFragmentManager(), "TimepickerDialog");
            try {
                // defaulOpenTime must be "hours:minutes". A non-numeric part is caught here. A
                // value without a colon throws an index error instead, which the outer catch
                // absorbs, so the minimum time below is not applied either.
                String times[] = defaulOpenTime.split(":");
                timePickerDialog.setStartTime(Integer.parseInt(times[0]), Integer.parseInt(times[1]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            // The minimum time is set to now when the selected date's midnight has already passed.
            // For today, midnight is in the past, so earlier times today are blocked; a future
            // date leaves all times open.
            if (onTimeDateValidation(selectedDateForTime, mCreateActionActivity)) {
                Calendar calen = Calendar.getInstance();
                timePickerDialog.setMinTime(calen.get(Calendar.HOUR_OF_DAY), calen.get(Calendar.MINUTE), calen.get(Calendar.SECOND));
            }

        } catch (Exception e) {

        }
    }

    /**
     * Converts the text with reconvertToDateTime, parses it as day/month/year at midnight, and
     * returns whether the current moment is after that instant. The result is true for today and
     * past days, false for future days, and false when the text cannot be parsed.
     */
    public static boolean onTimeDateValidation(String selectedDateForTime, Activity mCreateActionActivity) {
        boolean isTodayGreater = false;
        selectedDateForTime = DateTimeHelper.reconvertToDateTime(selectedDateForTime);
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date strTempDate = format.parse(selectedDateForTime);
            Calendar calendar = Calendar.getInstance();
            Date todayDate = calendar.getTime();
            isTodayGreater = todayDate.after(strTempDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;

        }
        if (isTodayGreater) {
            return true;
        } else {
            return false;
        }

    }

    public static void addImageViewprogrammatically(LinearLayout layout, RealmList<MediaModel> imageList, int isCreateOrView, Context context) {

        // Items are rendered in list order, each through settingPimageHorizontalProgrammatically.
        // A failure on one item is printed and the loop moves on, so one bad entry does not stop
        // the rest of the list.
        for (int i = 0; i < imageList.size(); i++) {

            MediaModel imageSingleModel = new MediaModel();
            imageSingleModel = imageList.get(i);
            String filePath = imageSingleModel.realmGet$assetLink();
            String filePathIMGOrVidVal = imageSingleModel.realmGet$assetType();
            String presignedURL = imageSingleModel.realmGet$assetLinkSigned();

            try {
                // No stored signed link: sign the asset link now
                if (presignedURL.trim().length() < 1) {
                    presignedURL = PreSignedURLClass.setupPreAssignedURL(context, filePath);
                    settingPimageHorizontalProgrammatically(presignedURL, filePathIMGOrVidVal, layout, isCreateOrView, imageSingleModel, context);
                } else {
                    settingPimageHorizontalProgrammatically(presignedURL, filePathIMGOrVidVal, layout, isCreateOrView, imageSingleModel, context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Appends one thumbnail to layout. isCreateOrView picks the layout and size: 1 uses the
     * comment row, 2 the evidence row, and 5 the editable evidence row with a delete label; any
     * other value adds nothing. Asset type "1" is loaded as an image, and any other type shows no
     * preview but still opens the video player on tap.
     */
    public static void settingPimageHorizontalProgrammatically(String filePath, String filePathIMGOrVidVal, final LinearLayout layout, int isCreateOrView, final MediaModel imageSingleModel, final Context mContext) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        imageSingleModelToBeDeleted = imageSingleModel;

        if (isCreateOrView == 1) {
            int width = (int) mContext.getResources().getDimension(R.dimen.imageview_horizontal_width);
            int height = (int) mContext.getResources().getDimension(R.dimen.imageview_horizontal_width);

            // The root is inflated with a null parent, so explicit LinearLayout parameters with a
            // 14-pixel left margin are supplied when the frame is added.
            View convertView = inflater.inflate(R.layout.programmatically_comment_action_imageview_recycler, null);
            FrameLayout mFrameLayout = (FrameLayout) convertView.findViewById(R.id.frame_comment_iv);
            final ImageView iv_media = (ImageView) convertView.findViewById(R.id.iv_comment_media);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(14, 0, 0, 0);
            layout.addView(mFrameLayout, layoutParams2);

            // Width and height come from the same dimension, so the thumbnail stays square even
            // though the two values are assigned crosswise.
            iv_media.getLayoutParams().height = width;
            iv_media.getLayoutParams().width = height;
            iv_media.requestLayout();

            if (filePathIMGOrVidVal.equalsIgnoreCase("1")) {
                // override with width twice plus centerCrop gives a square crop, and
                // thumbnail(0.1f) shows a tenth-size preview while the full image loads.
                Glide.with(mContext).load(filePath).override(width, width).centerCrop().thumbnail(0.1f).into(iv_media);
                onImageClickListner(iv_media, filePath, filePathIMGOrVidVal, mContext);
            } else {

                onImageClickListner(iv_media, filePath, filePathIMGOrVidVal, mContext);

            }


        } else if (isCreateOrView == 2) {
            int width = (int) mContext.getResources().getDimension(R.dimen.action_create_size);
            int height = (int) mContext.getResources().getDimension(R.dimen.action_create_size);

            View convertView = inflater.inflate(R.layout.programmatically_evidance_action_imageview, null);
            FrameLayout mFrameLayout = (FrameLayout) convertView.findViewById(R.id.frame_evidence_iv);
            ImageView iv_media = (ImageView) convertView.findViewById(R.id.iv_evidance_media);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(14, 0, 0, 0);
            layout.addView(mFrameLayout, layoutParams2);

            iv_media.getLayoutParams().height = width;
            iv_media.getLayoutParams().width = height;
            iv_media.requestLayout();

            if (filePathIMGOrVidVal.equalsIgnoreCase("1")) {

                Glide.with(mContext).load(filePath).override(width, width).centerCrop().thumbnail(0.1f).into(iv_media);
                onImageClickListner(iv_media, filePath, filePathIMGOrVidVal, mContext);
            } else {

                onImageClickListner(iv_media, filePath, filePathIMGOrVidVal, mContext);
            }

        } else if (isCreateOrView == 5) {
            int width = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);
            int height = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);

            View convertView = inflater.inflate(R.layout.programmatically_edit_comment_imageview, null);
            final FrameLayout mFrameLayout = (FrameLayout) convertView.findViewById(R.id.frame_evidence_iv);
            final ImageView iv_media = (ImageView) convertView.findViewById(R.id.iv_evidance_media);
            final TextViewThemeIxdeTec txt_evidence_media = (TextViewThemeIxdeTec) convertView.findViewById(R.id.txt_evidance_media);
            // Only the editable layout shows the label, which serves as the delete control for
            // this item.
            txt_evidence_media.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams2.setMargins(14, 0, 0, 0);
            layout.addView(mFrameLayout, layoutParams2);

            iv_media.getLayoutParams().height = width;
            iv_media.getLayoutParams().width = height;
            iv_media.requestLayout();

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) txt_evidence_media.getLayoutParams();
            params.width = width;
            txt_evidence_media.setLayoutParams(params);




            if (filePathIMGOrVidVal.equalsIgnoreCase("1")) {

                Glide.with(mContext).load(filePath).override(width, width).centerCrop().thumbnail(0.1f).into(iv_media);
                onImageClickListner(iv_media, filePath, filePathIMGOrVidVal, mContext);
            } else {

                onImageClickListner(iv_media, filePath, filePathIMGOrVidVal, mContext);
            }

            // After confirmation, the model is handed to removeVideo. The clicked label is then
            // removed from its parent, and that parent from the grandparent. The views are removed
            // even when removeVideo could not update the host, because removeVideo catches its own
            // errors.
            txt_evidence_media.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View mView) {

                    CustomDialogs.showDeleteYesNoDialog(mContext, () -> {
                        try {

                            removeVideo(imageSingleModel,mContext);

                            ViewGroup mLinearLayout = (ViewGroup) mView.getParent();
                            ViewGroup parent = (ViewGroup) mLinearLayout.getParent();
                            mLinearLayout.removeView(mView);
                            parent.removeView(mLinearLayout);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

                }
            });

        }
    }

    /**
     * Works only when the context is a CreateActionActivity. Any other host causes a cast failure
     * that is printed, and the activity's media list is left unchanged.
     */
    public static void removeVideo(MediaModel imageSingleModel, Context mContext) {
        try {
            ((CreateActionActivity)mContext).removeVideoCapturedView(imageSingleModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds an ImageDataModelCreateAction into a convertView supplied by the caller rather than
     * one inflated here. The size defaults to action_create_size, and value 3 switches to
     * attach_media_linearlayout. The frame is added to layout, so it must not already have a
     * parent. The returned ImageView lets the caller attach its own click handling.
     */
    public static ImageView settingPhotoVideoOnCreateAndCommentSection(final ImageDataModelCreateAction imageSingleModel, LinearLayout layout, int isCreateOrView, final Context mContext, View convertView) {
        final String filePath = imageSingleModel.realmGet$LocalPath();
        final String filePathIMGOrVidVal = imageSingleModel.realmGet$mediaType();
        final TextViewThemeIxdeTec txt_evidence_media;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int width = (int) mContext.getResources().getDimension(R.dimen.action_create_size);
        int height = (int) mContext.getResources().getDimension(R.dimen.action_create_size);

        if (isCreateOrView == 4) {
            width = (int) mContext.getResources().getDimension(R.dimen.action_create_size);
            height = (int) mContext.getResources().getDimension(R.dimen.action_create_size);

        } else if (isCreateOrView == 3) {
            width = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);
            height = (int) mContext.getResources().getDimension(R.dimen.attach_media_linearlayout);
        }
        FrameLayout mFrameLayout = (FrameLayout) convertView.findViewById(R.id.frame_evidence_iv);
        ImageView iv_media = convertView.findViewById(R.id.iv_evidance_media);
        txt_evidence_media = convertView.findViewById(R.id.txt_evidance_media);
        txt_evidence_media.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.setMargins(14, 0, 0, 0);
        layout.addView(mFrameLayout, layoutParams2);

        iv_media.getLayoutParams().height = height;
        iv_media.getLayoutParams().width = width;
        iv_media.requestLayout();


        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) txt_evidence_media.getLayoutParams();
        params.width = width;
        txt_evidence_media.setLayoutParams(params);

        // Only media type "1" gets a Glide preview; other types keep the layout's default image.
        if (filePathIMGOrVidVal.equalsIgnoreCase("1")) {

            Glide.with(mContext).load(filePath).override(width, width).centerCrop().thumbnail(0.1f).into(iv_media);
        }

        // Tapping the label builds a CreateActionWebManager, with true for photos and false
        // otherwise. The object is not kept, so any work it does starts from its constructor.
        txt_evidence_media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View mView) {
                if (filePathIMGOrVidVal.equalsIgnoreCase("1")) {
                    CreateActionWebManager mCreateActionWebManager = new CreateActionWebManager(mContext, true, imageSingleModel, txt_evidence_media);

                } else {
                    CreateActionWebManager mCreateActionWebManager = new CreateActionWebManager(mContext, false, imageSingleModel, txt_evidence_media);
                }


            }
        });

        return iv_media;
    }

    /**
     * The mode is read from the static CreateActionActivity.isCreateOrView when the image is
     * tapped, not when the listener is bound. Value 4 shows a View/Delete menu; any other value
     * opens the media directly.
     */
    public static void onImageClickListner(final ImageView image, final String presignedURL, final String filePathIMGOrVidVal, final Context mContext) {
        image.setOnClickListener(view -> {
            if (CreateActionActivity.isCreateOrView == 4) {
                showViewDeleteAlert(filePathIMGOrVidVal, presignedURL, mContext, image);
            } else {
                if (filePathIMGOrVidVal.equalsIgnoreCase("1")) {
                    Intent i = new Intent(mContext, ImageViewElabel.class);
                    i.putExtra("data", presignedURL);
                    i.putExtra("isURLchangeToPrivate", true);

                    mContext.startActivity(i);
                } else {
                    Ut.playVideoViaExoplayer(mContext, presignedURL, false);
                }
            }
        });
    }

    /**
     * Type "1" opens ImageViewElabel with the URL and isURLchangeToPrivate set to true. Every
     * other type is played through Ut.playVideoViaExoplayer.
     */
    public static void openPhotoOrVideo(String filePathIMGOrVidVal, String presignedURL, Context mContext) {
        if (filePathIMGOrVidVal.equalsIgnoreCase("1")) {
            Intent i = new Intent(mContext, ImageViewElabel.class);
            i.putExtra("data", presignedURL);
            i.putExtra("isURLchangeToPrivate", true);

            mContext.startActivity(i);
        } else {
            Ut.playVideoViaExoplayer(mContext, presignedURL, false);
        }
    }

    public static void showViewDeleteAlert(final String filePathIMGOrVidVal, final String localPath, final Context mContext, final ImageView image) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.AppDialogTheme));
        builder.setTitle("");
        // The switch below relies on this order: index 0 views, 1 deletes, and 2 only closes the
        // menu.
        CharSequence[] options = new CharSequence[]{Dialogs.getViewLabel(), Dialogs.getBtnDelete(), Dialogs.getBtnCancel()};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int item) {
                switch (item) {
                    case 0:
                        openPhotoOrVideo(filePathIMGOrVidVal, localPath, mContext);

                        break;
                    case 1:
                        removeMediaALert(mContext, image);
                        break;
                    case 2:
                        break;
                }
            }
        });

        builder.show();
    }


    /**
     * After confirmation, the position of the image's parent inside its container, minus one, is
     * used as the index into actionModel's mediaItems; this assumes one leading child comes before
     * the thumbnails. For example, a parent at position 3 removes mediaItems entry 2. The host
     * must be a CreateActionActivity.
     */
    public static void removeMediaALert(final Context mContext, final ImageView image) {

        CustomDialogs.showDeleteYesNoDialog(mContext, ()->{
            ImageView iv_media = image;
            ViewGroup mLinearLayout = (ViewGroup) iv_media.getParent();
            ViewGroup parent = (ViewGroup) mLinearLayout.getParent();
            int viewIndex = parent.indexOfChild(mLinearLayout);
            int indexToBeRemoved = viewIndex - 1;


            // When the index is past the end of the list, the model entry is kept but the views
            // are still removed below.
            if (((CreateActionActivity) mContext).actionModel.realmGet$mediaItems().size() > indexToBeRemoved) {
                ((CreateActionActivity) mContext).actionModel.realmGet$mediaItems().remove(indexToBeRemoved);
            }

            mLinearLayout.removeView(iv_media);
            parent.removeView(mLinearLayout);
        });

    }

    /**
     * Shows the add-trainee view and hides the e-Folder add menu. hideMenu does the reverse, so
     * exactly one of the two is visible after either call.
     */
    public static void showMenu(View layoutAddTraineeUser, LinearLayout layoutEFolderAddMenu) {
        layoutAddTraineeUser.setVisibility(View.VISIBLE);
        layoutEFolderAddMenu.setVisibility(View.GONE);
    }
    public static void hideMenu(View layoutAddTraineeUser, LinearLayout layoutEFolderAddMenu) {
        layoutEFolderAddMenu.setVisibility(View.VISIBLE);
        layoutAddTraineeUser.setVisibility(View.GONE);
    }

    /**
     * First checks through LoginDatabaseHandler whether the current user may use workplace
     * reporting. If not, it starts MainActivity with navigateFromURL set, finishes this activity
     * and returns. Otherwise it opens TaskHistoryScreen. The context must be a BaseActivity for
     * the user ID lookup.
     */
    public static void navigateToAssetTasksCombinedActivity(Activity mContext,
                                                            String myTODOType,
                                                            String sacnID,
                                                            String taskListID,
                                                            String tabName,
                                                            String elabelID,
                                                            int assestsPosition,
                                                            String taskTitle) {

        LoginDatabaseHandler db = new LoginDatabaseHandler(mContext);

        if (!db.UserInfoByID(((BaseActivity)mContext).getUS_USER_ID()).isWorkplaceReportingAllowed){
            Intent intent = new Intent(mContext,MainActivity.class);
            intent.putExtra("navigateFromURL",true);
            mContext.startActivity(intent);
            mContext.finish();
            return;
        }


        Intent newIntent = new Intent(mContext, TaskHistoryScreen.class);
        if (myTODOType.equalsIgnoreCase("e-Checklist")) {
            newIntent.putExtra("myTodoType", "e-Checklist");
        }
        // This unconditional put replaces the conditional one above, so myTodoType is always
        // "e-Checklist". The caller's actual type travels in typeCheck.
        newIntent.putExtra("myTodoType", "e-Checklist");
        newIntent.putExtra("ScanIDcheck", sacnID);
        newIntent.putExtra("TaskListID", taskListID);
        newIntent.putExtra("stabName", tabName);
        newIntent.putExtra("itemId", elabelID);
        newIntent.putExtra("assigneeUserID", "");
        // The e-label ID is reused as elabelRID, the assignee is empty, and Migrated is passed as
        // the String "false", because no model is available on this path.
        newIntent.putExtra("elabelRID", elabelID);
        newIntent.putExtra("AssestsPosition", assestsPosition);
        newIntent.putExtra("Migrated", "false");
        newIntent.putExtra("typeCheck",myTODOType);
        newIntent.putExtra("taskTitle",taskTitle);

        mContext.startActivity(newIntent);
    }


    /**
     * Scan entry into ElabelHomeNew with the same extras as the task-history path, plus the
     * workplace organisation ID and the anonymous flag. Unlike intentToMainScreenHIS, it runs no
     * connectivity or background-service checks before starting the screen.
     */
    public static void intentToMainScreenHISFromScan(Activity mContext,
                                                     String myTODOType,
                                                     String sacnID,
                                                     String taskListID,
                                                     String tabName,
                                                     String elabelID,
                                                     int assestsPosition,
                                                     String workplaceId,
                                                     boolean isAnonymous) {

        Intent newIntent = new Intent(mContext, ElabelHomeNew.class);
        if (myTODOType.equalsIgnoreCase("e-Checklist")) {
            newIntent.putExtra("myTodoType", "e-Checklist");
        }
        newIntent.putExtra("ScanIDcheck", sacnID);
        newIntent.putExtra("TaskListID", taskListID);
        newIntent.putExtra("stabName", tabName);
        newIntent.putExtra("itemId", elabelID);
        newIntent.putExtra("assigneeUserID", "");
        newIntent.putExtra("elabelRID", elabelID);
        newIntent.putExtra("AssestsPosition", assestsPosition);
        newIntent.putExtra("Migrated", "false");
        newIntent.putExtra("eFolderOrgId", workplaceId);
        newIntent.putExtra("anonymous", isAnonymous);

        mContext.startActivity(newIntent);
    }

}
