/*
 * Collects search filters for a beacon list and stores them in shared preferences through
 * PreferenceConnector, rather than returning an intent result. The tag extra chooses which filter
 * rows are shown and whether the assignee spinner lists trainee or assignee names. The spinners
 * are filled only when the updateListBroadCast broadcast arrives; its receiver is registered in
 * onResume and unregistered in onPause, and the options come from the static list in
 * ActionBeaconListViewModel. Spinner choices and dates are written as soon as they change. The
 * title is written, and Constants.isFreomFilterScreen set, only when search is pressed with
 * something other than the default filters.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

import org.angmarch.views.NiceSpinner;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListViewModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.customviews.DarkEditText;

public class FilterBeaconTransparentActivity extends BaseActivity {

    private TextView tv_start_date, tv_end_date;
    private DarkEditText edt_by_title;
    private LinearLayout ll_submitted_by, ll_end_date, ll_assignee, ll_type, ll_start_date;
    private NiceSpinner spinner_assign_to, spinner_type, spinner_submitted_by;
    private ButtonColorDark btn_serach_filter,btn_save_filter, btn_reset_filter, btn_cancel;
    /**
     * Taken from ActionBeaconListViewModel.actionBeaconModelArrayList on each broadcast; it stays
     * null until the first broadcast, which is why the populate methods are called only from the
     * receiver.
     */
    ArrayList<ActionBeaconModel> actionBeaconModelArrayList;

    //region variables
    private int tag = 1;
    /**
     * Current filter values. The spinner values start as "" and become "All" or a name only after
     * a spinner reports a selection or resetViews runs.
     */
    private String searchTitle = "", assignee = "", beacon_type = "", submitted_by_name = "";
    /**
     * oneTime gates the spinner listeners: until the first broadcast has arrived, a selection only
     * shows a wait message and stores nothing.
     */
    private boolean oneTimeRecord = true, oneTime = false;
    /**
     * A new receiver is created in every onResume, and the one from the last onResume is
     * unregistered in onPause, so each registration is paired with one removal.
     */
    BroadcastReceiver rec;
    //endregion

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_beacon_custom_layout);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        // Defaults to 1 when the extra is absent; values 1 to 4 change which rows are visible, and
        // any other value leaves the layout as inflated.
        tag = getIntent().getIntExtra("tag", 1);

        // An exception here is only printed and the screen still opens; any listener not yet
        // attached when it was thrown stays unattached.
        try {
            LoadGUI();
            addTextWatcherToTitleEditText();
            addClickListnerToButtons();

        } catch (Exception e) {
            e.printStackTrace();
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                overridePendingTransition(R.anim.trans_left_out, R.anim.trans_right_in);
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        rec = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Marks the data as loaded, so spinner selections are stored from now on instead
                // of being answered with a wait message.
                oneTime = true;
                actionBeaconModelArrayList = ActionBeaconListViewModel.actionBeaconModelArrayList;
                populateSpinnerDataAssigneTo();
                populateSpinnerDataType();
                populateSpinnerDataSubmittedBy();
            }
        };
        IntentFilter filter = new IntentFilter("updateListBroadCast");

        try {
            // From API 33 the overload taking an export flag is used; RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps from reaching this receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(rec, filter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(rec, filter);
            }
        } catch (Exception e) {
            printLog(e.toString());
        }
    }

    /**
     * Options are "All" followed by each distinct Assignee value in list order; contains() drops
     * repeats, so [Ann, Bob, Ann] gives [All, Ann, Bob].
     */
    private void populateSpinnerDataSubmittedBy() {
        spinner_submitted_by = (NiceSpinner) findViewById(R.id.spinner_submitted_by);
        final ArrayList<String> submittedArrayList = new ArrayList<>();
        submittedArrayList.add("All");

        for (int i = 0; i < actionBeaconModelArrayList.size(); i++) {
            final String assignee = actionBeaconModelArrayList.get(i).realmGet$Assignee();
            if (!submittedArrayList.contains(assignee)) {
                submittedArrayList.add(assignee);
            }
        }
        spinner_submitted_by.attachDataSource(submittedArrayList);

        spinner_submitted_by.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id_) {
                if (!oneTime) {
                    showMessage("Please wait, While data is updating...");
                    return;
                }
                // The position indexes this local list, so index 0 stores "All".
                submitted_by_name = submittedArrayList.get(position);
                PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.spinner_submitted_by, submitted_by_name);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Options are "All" followed by each distinct BeaconOwner value in list order; the choice is
     * stored as beacon_type.
     */
    private void populateSpinnerDataType() {
        final ArrayList<String> typeArrayList = new ArrayList<>();
        spinner_type = (NiceSpinner) findViewById(R.id.spinner_type);
        typeArrayList.add("All");

        for (int i = 0; i < actionBeaconModelArrayList.size(); i++) {
            final String BeaconOwner = actionBeaconModelArrayList.get(i).realmGet$BeaconOwner();
            if (!typeArrayList.contains(BeaconOwner)) {
                typeArrayList.add(BeaconOwner);
            }
        }
        spinner_type.attachDataSource(typeArrayList);

        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id_) {
                if (!oneTime) {
                    showMessage("Please wait, While data is updating...");
                    return;
                }
                beacon_type = typeArrayList.get(position);
                PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.beacon_type, beacon_type);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void addClickListnerToButtons() {


        // Save only shows the feature_comming string and stores nothing.
        btn_save_filter.setOnClickListener(view -> {
            showMessage(getResources().getString(R.string.feature_comming));
            });

        btn_reset_filter.setOnClickListener(view -> {
                resetViews();
            });

        btn_cancel.setOnClickListener(view -> {
                  finish();
            });

        btn_serach_filter.setOnClickListener(view -> {
                // Closes without setting the filter flag when the title is empty, both date labels
                // show their placeholders, and all three spinner values are "All". The spinner fields
                // start as "", so this applies only after each spinner has reported a selection.
                if (searchTitle.equalsIgnoreCase("") && tv_start_date.getText().toString().equals(getResources().getString(R.string.start_date)) && tv_end_date.getText().toString().equals(getResources().getString(R.string.end_date))
                        && assignee.equalsIgnoreCase("All") && beacon_type.equalsIgnoreCase("All") && submitted_by_name.equalsIgnoreCase("All")) {

                    finish();
                    return;
                }

                // Only the title is written here; dates and spinner values were already stored
                // when they changed.
                PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.searchTitle, searchTitle);
                // Set only on this path; Cancel, Back and the all-default case close the screen
                // without touching it.
                Constants.isFreomFilterScreen = true;
                finish();
            });

        ll_start_date.setOnClickListener(view -> {
                initStartDateRangePicker();
            });

        ll_end_date.setOnClickListener(view -> {
                initEndDateRangePicker();
            });
    }

    private void initStartDateRangePicker() {
        showCalenderForDate("start");
    }

    private void initEndDateRangePicker() {
        showCalenderForDate("end");
    }

    private void updateViewsStartDate(String dateFromatedString) {
        tv_start_date.setText(dateFromatedString);
        PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.date_start, dateFromatedString);
    }

    private void updateViewsEndDate(String dateFromatedString) {
        tv_end_date.setText(dateFromatedString);
        PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.date_end, dateFromatedString);
    }

    /**
     * A range of "start" updates the start label and its preference; any other value updates the
     * end ones.
     */
    private void showCalenderForDate(final String range) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (view, year_, monthOfYear, dayOfMonth) -> {
                    String div = "/";
                    // The picker's month is zero-based, hence the +1: day 5 with monthOfYear 2
                    // builds "5/3/" plus the year, without zero padding, before DateTimeHelper
                    // reformats it.
                    String monCount = String.valueOf(monthOfYear + 1);
                    String day = String.valueOf(dayOfMonth);
                    String dateRangeFormated = day + div + monCount + div + year_;

                    if (range.equalsIgnoreCase("start")) {
                        updateViewsStartDate(DateTimeHelper.getDateFromatedStringMyCompleted(dateRangeFormated));
                    } else {
                        updateViewsEndDate(DateTimeHelper.getDateFromatedStringMyCompleted(dateRangeFormated));

                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(getApplicationContext().getResources().getColor(R.color.mdtp_accent_color_dark));

        try {
            Calendar c = Calendar.getInstance();
                datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
            // The maximum is the current moment, so days after today are not offered.
            datePickerDialog.setMaxDate(c);
        } catch (Exception e) {
            Toast.makeText(this, "" + e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void addTextWatcherToTitleEditText() {
        edt_by_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Stored trimmed, so a title of only spaces counts as empty in the search button's
                // all-default check.
                searchTitle = charSequence.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edt_by_title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard Go action runs the same code as a tap on the search button; other
                // actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    btn_serach_filter.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * For tag 1 the options are distinct TraineeAKA values; for any other tag they are distinct
     * Assignee values, always after "All".
     */
    private void populateSpinnerDataAssigneTo() {
        final ArrayList<String> assigneeArrayList = new ArrayList<>();

        spinner_assign_to = (NiceSpinner) findViewById(R.id.spinner_assign_to);
        assigneeArrayList.add("All");

        for (int i = 0; i < actionBeaconModelArrayList.size(); i++) {

            final String tempStr;

            if (tag == 1)
                tempStr = actionBeaconModelArrayList.get(i).realmGet$TraineeAKA();
            else
                tempStr = actionBeaconModelArrayList.get(i).realmGet$Assignee();

            if (!assigneeArrayList.contains(tempStr)) {
                assigneeArrayList.add(tempStr);
            }
        }
        spinner_assign_to.attachDataSource(assigneeArrayList);

        spinner_assign_to.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id_) {
                if (!oneTime) {
                    showMessage("Please wait, While data is updating...");
                    return;
                }
                assignee = assigneeArrayList.get(position);
                // Stored under the literal key "assigneeName", the same literal that resetViews
                // writes.
                PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, "assigneeName", assignee);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // The exit animation is applied only when the activity is closing, not when it is merely
        // paused.
        if(isFinishing())
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        // Pairs with the registration in onResume, so no receiver stays registered while the
        // screen is not in the foreground.
        unregisterReceiver(rec);
    }

    //region Init Views
    private void LoadGUI() {
        tv_start_date = (TextView) findViewById(R.id.tv_start_date);
        tv_end_date = (TextView) findViewById(R.id.tv_end_date);
        edt_by_title = (DarkEditText) findViewById(R.id.edt_by_title);

        ll_submitted_by = (LinearLayout)findViewById(R.id.ll_submitted_by);
        ll_end_date = (LinearLayout)findViewById(R.id.ll_end_date);
        ll_assignee = (LinearLayout)findViewById(R.id.ll_assignee);
        ll_type = (LinearLayout)findViewById(R.id.ll_type);
        ll_start_date = (LinearLayout)findViewById(R.id.ll_start_date);

        btn_serach_filter = (ButtonColorDark) findViewById(R.id.btn_serach_filter);
        btn_cancel = (ButtonColorDark) findViewById(R.id.btn_cancel_filter);
        btn_reset_filter = (ButtonColorDark) findViewById(R.id.btn_reset_filter);
        btn_save_filter = (ButtonColorDark) findViewById(R.id.btn_save_filter);

        // Must run after the ll_* views above are bound, since it changes their visibility.
        swithViewsAccordingToTag();

    }
    //endregion

    //region Switch view according to the selected tag
    private void swithViewsAccordingToTag() {
        LinearLayout ll_type_invisible = (LinearLayout) findViewById(R.id.ll_type_invisible);

        // Tag 1 shows assignee and type; 2 hides assignee but keeps its space; 3 hides
        // submitted-by; 4 hides assignee and shows submitted-by. Every handled case shows type and
        // hides ll_type_invisible.
        switch (tag) {
            case 1:
                ll_assignee.setVisibility(View.VISIBLE);
                ll_type.setVisibility(View.VISIBLE);
                ll_type_invisible.setVisibility(View.GONE);
                break;
            case 2:
                ll_assignee.setVisibility(View.INVISIBLE);
                ll_type.setVisibility(View.VISIBLE);
                ll_type_invisible.setVisibility(View.GONE);
                break;
            case 3:
                ll_assignee.setVisibility(View.VISIBLE);
                ll_submitted_by.setVisibility(View.GONE);
                ll_type.setVisibility(View.VISIBLE);
                ll_type_invisible.setVisibility(View.GONE);
                break;
            case 4:
                ll_submitted_by.setVisibility(View.VISIBLE);
                ll_assignee.setVisibility(View.GONE);
                ll_type.setVisibility(View.VISIBLE);
                ll_type_invisible.setVisibility(View.GONE);
                break;

            default:
                break;
        }

    }
    //endregion

    //region Reset all views
    private void resetViews() {
        // The search button compares the labels against these placeholder strings to detect unset
        // dates.
        tv_start_date.setText(getResources().getString(R.string.start_date));
        tv_end_date.setText(getResources().getString(R.string.end_date));

        PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.date_start, "");
        PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.date_end, "");

        // The spinners are null until the first broadcast creates their bindings, hence the
        // checks; index 0 is "All".
        if (spinner_assign_to != null) spinner_assign_to.setSelectedIndex(0);
        if (spinner_type != null) spinner_type.setSelectedIndex(0);
        if (spinner_submitted_by != null) spinner_submitted_by.setSelectedIndex(0);
        // Setting these to "All" lets an immediate search with an empty title match the
        // all-default case and close without setting the flag.
        assignee = "All";
        beacon_type = "All";
        submitted_by_name = "All";
        PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, "assigneeName", assignee);
        PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.beacon_type, beacon_type);
        PreferenceConnector.writeString(FilterBeaconTransparentActivity.this, PreferenceConnector.spinner_submitted_by, submitted_by_name);
        // Clearing the text runs the watcher, which also resets searchTitle to "".
        edt_by_title.setText("");
    }
    //endregion
}
