/*
 * Shows a paged list of notification email logs fetched from a server endpoint and lets the user
 * filter it by name or email, notification type and sent date. onCreate fetches page 0 unfiltered.
 * Each successful response is appended to emailLogsModels, and the RecyclerView is rebuilt with a
 * new adapter that restores the scroll position saved by the scroll listener. The filter bottom
 * sheet writes into the static searchModel, and Apply sends a filtered request whose success also
 * draws a removable chip for each active criterion. The reset chip, and the sheet's Reset after a
 * filter was applied, clear searchModel, emailLogsModels and Constants.emailPageIndex together
 * before refetching, and searchModel is also nulled on back and destroy because, being static, it
 * outlives the activity.
 */
package uk.org.ixdetec.hfi.emailLogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateFormatManager;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

public class EmailLogsActivity extends BaseActivity {

    public TextInputEditText tvSentDate;
    public TextView tvValue;
    public TextView tvChipsLabel;
    public TextInputEditText edtTitle;
    public RecyclerView recyclerViewEmailLogs;
    /**
     * Accumulates every page received since the last reset. Both fetch callbacks append to it and
     * hand the whole list to a new adapter, so a different query needs a new list and the page
     * index set back to 0.
     */
    public ArrayList emailLogsModels;
    /**
     * Scroll positions saved by the two scroll listeners and restored after an adapter is
     * replaced, for the email list and for the notification-type dialog list respectively.
     */
    public Parcelable recyclerViewState, recyclerViewStateNotification;
    public ProgressBar progressBarOnActivities;
    public LinearLayout chipsContainer, btnFilter, llReset;
    public View view;
    /**
     * Sent date in the year-month-day form the request needs, set by the date picker. It is kept
     * apart from tvSentDate, which shows the date in the display format, and is copied into
     * searchModel only when Apply is pressed.
     */
    public String sentDate = "";
    /**
     * Parallel lists rebuilt by getNotificationTypesList: the models for the type dialog and their
     * labels for the dropdown. Both are filled in the same order, so the label at position p
     * belongs to the model with index p + 1.
     */
    public ArrayList<NotificationTypeModel> notificationList = new ArrayList<>();
    public ArrayList<String> stringArrayListNotifications = new ArrayList<>();
    public NotificationTypeModel notificationTypeModel, selectedNotification;
    /**
     * Filter being edited or applied, held in a static field. Listeners create it lazily when it
     * is null. It is set back to null on reset, cancel, back press and destroy, so a later
     * activity does not open with an old filter.
     */
    public static SearchModel searchModel;
    public BottomSheetDialog mBottomSheetDialog;
    public TextView noEmailsLog;
    public TextInputLayout textInputLayoutAutoComplete;
    public CustomAutoCompleteTextView autoCompleteTextView;
    public LinearLayout llChips;
    public FrameLayout frameLayout;
    public HorizontalScrollView chipsScrollView;
    public TextView tvNotification;
    /**
     * Set when Apply sends a filtered request. It decides whether the sheet's Reset refetches the
     * unfiltered list or only clears the sheet fields.
     */
    public boolean isFilterApplied = false;
    public ImageView previousInteractive, nextInteractive;
    public RecyclerView notificationListRecyclerView;
    //region override methods
    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
// Any exception thrown while building the screen is logged under this tag instead of ending the
// activity. The back callback below is registered outside the block, so it is added either way.
try {


    Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_email_logs);
        loadGui();
        setUpClickEvents();
        // The page index is a shared static value, so it is reset here to make the first request
        // ask for page 0.
        Constants.emailPageIndex = 0;
        // Created before the request so that the success callback has a list to append to.
        emailLogsModels = new ArrayList<>();
        getEmailLogsFromApi();
        addScrollListenerToRecyclerView();
}
    catch(Exception e){
           Log.e("error in header color",e.toString());
    }

        // Clears the static filter before leaving. The callback disables itself before dispatching
        // again; otherwise the dispatcher would call this same callback again and never reach the
        // default back handling.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                searchModel = null;
                setEnabled(false);
                getOnBackPressedDispatcher().onBackPressed();
            }
        });

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the context returned by setLocalLanguage is in place before any
        // layout or string resource is loaded.
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    //endregion
    public final void setUpClickEvents() {
        // A visible progress bar means a request is in flight. In that state a tap gives a
        // please-wait snackbar and a shake instead of opening the filter sheet.
        btnFilter.setOnClickListener(view -> {
            if (progressBarOnActivities.getVisibility() == View.VISIBLE) {
                Ut.showErrorMessageSnackBar(Messages.getPleaseWait(), EmailLogsActivity.this);
                Ut.shakeView(btnFilter);
                return;
            }
            showBottomSheetForDetails();

        });
    }

    private void loadGui() {
        TextView tvHeaderTitle = findViewById(R.id.header_title);
        tvHeaderTitle.setText(getString(R.string.email_logs_tab));
        progressBarOnActivities = findViewById(R.id.progressBarOnActivities);
        recyclerViewEmailLogs = findViewById(R.id.recyclerViewEmailLogs);
        btnFilter = findViewById(R.id.btnFilter);
        btnFilter.setVisibility(View.VISIBLE);
        previousInteractive = findViewById(R.id.previous_interactive);
        nextInteractive = findViewById(R.id.next_interactive);
        frameLayout = findViewById(R.id.frameLayout);
        llChips = findViewById(R.id.llchips);
        chipsContainer = findViewById(R.id.chipsContainer);
        chipsScrollView = findViewById(R.id.chipsScrollView);
        noEmailsLog = findViewById(R.id.no_emails_log);
    }

    /**
     * Saves the layout manager state on every scroll. populateRecyclerViewFromEmailLogsList uses
     * it to put the list back where it was after swapping in a new adapter.
     */
    private void addScrollListenerToRecyclerView() {
        recyclerViewEmailLogs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!(recyclerView.getLayoutManager() == null)) {
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                }
            }

        });
    }

    /**
     * Requests one page of email logs using the given filter. The sent date gets a midnight UTC
     * time suffix, an empty date and a type index of 0 are sent as null, and the page size is ten.
     * Example: choosing the second dropdown entry sets index 2, so NotificationType is sent as 2.
     */
    public void getEmailLogsFromApi(SearchModel searchModel) {

        try {
            progressBarOnActivities.setVisibility(View.VISIBLE);
            String strUrl = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetNotificationEmailLogs";
            ISVolleyRequests requests = new ISVolleyRequests();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", Ut.getUserID(this));
            jsonObject.put("organID", getOrgID());
            jsonObject.put("SuperUser", "9");
            jsonObject.put("Search", searchModel.searchTitle);
            jsonObject.put("SentDate", searchModel.getSentDate().isEmpty() ? null : searchModel.getSentDate() + "T00:00:00.000Z");
            if (searchModel.getSelectedIndex() == 0) {
                jsonObject.put("NotificationType", null);
            } else {
                jsonObject.put("NotificationType", searchModel.getSelectedIndex());
            }
            jsonObject.put("pageSize", "10");
            // Read from the static page index, which every caller shown here sets to 0 before
            // starting a new query.
            jsonObject.put("pageIndex", Constants.emailPageIndex);

            requests.postRequestGeneral(this, strUrl, jsonObject);
            // When the token expires, a refresh is requested. Once it is refreshed, the same URL
            // and JSON body are posted again, so the retry keeps the original filter and page
            // index.
            requests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onTokenExpire(String RefreshToken) {
                    requests.refreshHISTokenWithUpdatedURL(EmailLogsActivity.this, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String response) {
                    requests.postRequestGeneral(EmailLogsActivity.this, strUrl, jsonObject);
                }

                @Override
                public void onSuccess(String response) {

                    Log.e("Emal Logs", response);
                    ArrayList<EmailLogsModel> list = new EmailLogsModel().populateModelListFromResponse(EmailLogsActivity.this, response);
                    // A full page of ten rows is taken to mean more may follow. A shorter page,
                    // including an empty one, marks the end. The flag is passed on to the adapter.
                    boolean isMoreRecords = list.size() >= 10;
                    // Rows are appended rather than replaced, so later pages add to the list. The
                    // chips are redrawn from the filter on every page.
                    emailLogsModels.addAll(list);
                    populateRecyclerViewFromEmailLogsList(emailLogsModels, isMoreRecords);
                    createChipsForSearch(searchModel);
                    progressBarOnActivities.setVisibility(View.GONE);
                }

                @Override
                public void onError(String response) {
                    Ut.hideProgressBar();
                    showMessage(Messages.getSomeThingWentWrong());
                    Log.e("Emal Logs", response);
                    progressBarOnActivities.setVisibility(View.GONE);
                }
            });
        } catch (JSONException e) {
            Log.e("onPostExecute: ", e.toString());
        }
    }

    /**
     * Rebuilds the chip bar from scratch: a reset chip first, then one chip each for a non-blank
     * title, a notification type other than the placeholder text, and a non-blank sent date.
     * Example: a title and a date but no type give three views: reset, title and date.
     */
    public final void createChipsForSearch(SearchModel searchModel) {

        chipsContainer.removeAllViews();
        View resetView = getLayoutInflater().inflate(R.layout.layout_filter_chips_reset, llChips, false);
        llChips.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.VISIBLE);
        this.llReset = resetView.findViewById(R.id.llReset);
        chipsContainer.addView(this.llReset);
        // The reset chip clears the filter, hides the chip bar and starts again from page 0 with a
        // new, empty list before fetching unfiltered logs. The unfiltered fetch never calls this
        // method, so the bar stays hidden.
        this.llReset.setOnClickListener(view -> {
            resetSearchModel();
            llChips.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            emailLogsModels = new ArrayList<>();
            Constants.emailPageIndex = 0;
            selectedNotification = null;
            EmailLogsActivity.searchModel = null;
            getEmailLogsFromApi();
        });

        // A chip view is inflated for each criterion shown. view, tvValue and tvChipsLabel are
        // reassigned each time and end up pointing at the last chip built.
        view = getLayoutInflater().inflate(R.layout.layout_filter_chips, null, false);
        tvValue = view.findViewById(R.id.tvChipsValue);
        tvChipsLabel = view.findViewById(R.id.tvChipsLabel);

        if (searchModel.searchTitle.trim().length() > 0) {
            tvChipsLabel.setText(getString(R.string.person_name_or_email));
            tvValue.setText(searchModel.searchTitle);
            chipsContainer.addView(view);
        }
        if (searchModel.notificationType.trim().length() > 0) {
            // "Notification Type" is the placeholder the reset paths write into the dropdown, so
            // it is not shown as a chosen type.
            if (!searchModel.getNotificationType().equalsIgnoreCase("Notification Type")) {
                view = getLayoutInflater().inflate(R.layout.layout_filter_chips, null, false);
                tvValue = view.findViewById(R.id.tvChipsValue);
                tvChipsLabel = view.findViewById(R.id.tvChipsLabel);
                tvChipsLabel.setText(getString(R.string.notification_type));
                tvValue.setText(searchModel.getNotificationType());
                chipsContainer.addView(view);
            }
        }
        if (searchModel.getSentDate().trim().length() > 0) {
            view = getLayoutInflater().inflate(R.layout.layout_filter_chips, null, false);
            tvValue = view.findViewById(R.id.tvChipsValue);
            tvChipsLabel = view.findViewById(R.id.tvChipsLabel);
            tvChipsLabel.setText(getString(R.string.sent_date, ""));
            tvValue.setText(searchModel.getSentDate());
            chipsContainer.addView(view);
        }

        // Runs once after the next layout pass and then removes itself. It makes the reset chip as
        // tall as the measured chip row.
        chipsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Remove the listener
                chipsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                llReset.getLayoutParams().height = chipsContainer.getMeasuredHeight();
            }
        });

        settingUpPreviousInteractiveIcon();
        // Shows the next-chips arrow when the chips are wider than the scroll view and their right
        // end is not yet in view. The scroll listener set up below keeps both arrows in step as
        // the user scrolls.
        chipsContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (chipsContainer.getMeasuredWidth() <= chipsScrollView.getMeasuredWidth()) {
                nextInteractive.setVisibility(View.GONE);
            } else {

                // The chips' right edge minus (scroll view width + scroll offset) is zero when
                // scrolled to the end. Example: right edge 900, width 600, scrollX 300 gives 0, so
                // the arrow is left as it is; scrollX 100 gives 200, so the arrow is shown.
                if ((chipsContainer.getRight() - (chipsScrollView.getWidth() + chipsScrollView.getScrollX())) != 0) {
                    //next Chips indicator
                    nextInteractive.setVisibility(View.VISIBLE);

                }
            }

        });

        settingUpTreeObserverForHorizontalScrollView();


    }

    /**
     * On each horizontal scroll, hides the next arrow when everything fits or when the right end
     * is reached (the same difference is 0). It shows the previous arrow whenever the row is
     * scrolled away from its left edge.
     */
    private void settingUpTreeObserverForHorizontalScrollView() {
        chipsScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            if (chipsContainer.getMeasuredWidth() <= chipsScrollView.getMeasuredWidth()) {
                nextInteractive.setVisibility(View.GONE);
            } else {

                if ((chipsContainer.getRight() - (chipsScrollView.getWidth() + chipsScrollView.getScrollX())) == 0) {
                    //hide next chips indicator
                    nextInteractive.setVisibility(View.GONE);
                } else {
                    //next Chips indicator
                    nextInteractive.setVisibility(View.VISIBLE);
                }
            }

            if (chipsScrollView.getScrollX() == 0) {
                previousInteractive.setVisibility(View.GONE);
            } else {
                previousInteractive.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Sets the starting state of the previous arrow: hidden while the chip row sits at its left
     * edge.
     */
    private void settingUpPreviousInteractiveIcon() {
        if (chipsScrollView.getScrollX() == 0) {
            previousInteractive.setVisibility(View.GONE);
        } else {
            previousInteractive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the filter sheet to its empty state. Defaults are written into the model first so
     * the dropdown can show the placeholder read from it; then the model is dropped, so the next
     * request or sheet starts with no filter. It uses the sheet's views created by
     * showBottomSheetForDetails, and any exception is printed and swallowed.
     */
    public final void resetSearchModel() {
        try {
            if (searchModel == null) {
                searchModel = new SearchModel();
            }
            searchModel.setSentDate("");
            searchModel.setNotificationType("Notification Type");
            searchModel.setSearchTitle("");
            tvSentDate.setText("");
            sentDate = "";
            autoCompleteTextView.setText(searchModel.getNotificationType());
            autoCompleteTextView.setTextColor(getResources().getColor(R.color.black));
            edtTitle.setText("");
            // Rebinds the dropdown's adapter and item listener after its text has been changed.
            setAutoCompletedNotification();
            selectedNotification = null;
            searchModel = null;
            isFilterApplied = false;


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the adapter on every call with the whole accumulated list instead of notifying an
     * existing one. An empty list shows the no-emails message in place of the list.
     */
    public final void populateRecyclerViewFromEmailLogsList(ArrayList emailLogsModels,
                                                       boolean isMoreRecords) {

        if (emailLogsModels.isEmpty()) {
            noEmailsLog.setVisibility(View.VISIBLE);
            recyclerViewEmailLogs.setVisibility(View.GONE);
            return;
        } else {

            noEmailsLog.setVisibility(View.GONE);
            recyclerViewEmailLogs.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerViewEmailLogs.setLayoutManager(layoutManager);
            EmailLogsRecyclerAdapter emailLogsRecyclerAdapter = new
                    EmailLogsRecyclerAdapter(this, emailLogsModels, isMoreRecords);

            recyclerViewEmailLogs.setAdapter(emailLogsRecyclerAdapter);
            // Restores the saved scroll state so that appending a page does not jump the list to
            // the top. Before any scroll the state is null, which LinearLayoutManager ignores, so
            // the first page starts at the top.
            recyclerViewEmailLogs.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

    }

    /**
     * Builds a new filter sheet on each call. It fills the sheet from searchModel when one exists
     * and wires the fields and buttons to searchModel and the request methods.
     */
    public final void showBottomSheetForDetails() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.Dialog);
        View sheetView = getLayoutInflater().inflate(R.layout.email_filter_bottom_sheet, null);

        tvSentDate = sheetView.findViewById(R.id.tvSentDate);
        edtTitle = sheetView.findViewById(R.id.edtTitle);

        textInputLayoutAutoComplete = sheetView.findViewById(R.id.menu);
        autoCompleteTextView = sheetView.findViewById(R.id.autoComplete);
        autoCompleteTextView.setHintTextColor(getResources().getColor(R.color.red));

        MaterialButton btnApply = sheetView.findViewById(R.id.btnApply);
        MaterialButton btnReset = sheetView.findViewById(R.id.btnReset);
        MaterialButton btnCancel = sheetView.findViewById(R.id.btnCancel);
        // Without a key listener the date field cannot be typed into, so a date can only come from
        // the picker.
        tvSentDate.setKeyListener(null);

        mBottomSheetDialog.setContentView(sheetView);

        if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
            mBottomSheetDialog.cancel();
        }

        mBottomSheetDialog.show();

        // Prefills the sheet from the current filter before the title watcher is attached.
        if (searchModel != null) {
            tvSentDate.setText(searchModel.getSentDate());
            autoCompleteTextView.setText(searchModel.getNotificationType());
            autoCompleteTextView.setTextColor(getResources().getColor(R.color.black));
            edtTitle.setText(searchModel.searchTitle);

        }

        // Mirrors each edit of the title into searchModel, creating the model on first use.
        edtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (searchModel == null) {
                    searchModel = new SearchModel();
                }

                searchModel.searchTitle = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On finger up, the title loses focus, the keyboard is hidden and the date picker opens.
        // Returning false leaves the touch to the field's own handling.
        tvSentDate.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                removeFocus(edtTitle);
                try {
                    textInputLayoutAutoComplete.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textInputLayoutAutoComplete.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isShowCalender(tvSentDate, true);
            }
            return false;
        });

        // Touching the title drops focus from the date field and hides the keyboard. Returning
        // false lets the title field handle the touch itself.
        edtTitle.setOnTouchListener((view, motionEvent) -> {

            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                removeFocus(tvSentDate);
                try {
                    textInputLayoutAutoComplete.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textInputLayoutAutoComplete.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        });


        // Copies the sheet's date, title and type text into searchModel, then sends a filtered
        // request starting from page 0.
        btnApply.setOnClickListener(v -> {
            if (searchModel == null) {
                searchModel = new SearchModel();
            }

            searchModel.setSentDate(sentDate);
            searchModel.searchTitle = edtTitle.getText().toString();
            searchModel.setNotificationType(autoCompleteTextView.getText().toString());
            emailLogsModels = new ArrayList<>();


            // With no title, no date and no type index, Apply stops here and the sheet stays open.
            if (searchModel.searchTitle.equalsIgnoreCase("")
                    && (searchModel.sentDate).equalsIgnoreCase("") &&
                    searchModel.getSelectedIndex() == 0) {

                return;
            }


            Constants.emailPageIndex = 0;
            getEmailLogsFromApi(searchModel);
            isFilterApplied = true;
            mBottomSheetDialog.cancel();


        });

        // Cancel discards the filter entirely through resetSearchModel, including one already
        // applied, and then closes the sheet.
        btnCancel.setOnClickListener(v -> {
            resetSearchModel();
            mBottomSheetDialog.cancel();
        });

        // If a filter was applied, Reset clears it, hides the chips, fetches unfiltered logs from
        // page 0 and closes the sheet. Otherwise it only clears the sheet's fields and the model,
        // following the same steps as resetSearchModel, and leaves the sheet open.
        btnReset.setOnClickListener(v -> {
            try {

                if (isFilterApplied) {
                    isFilterApplied = false;
                    emailLogsModels = new ArrayList<>();
                    llChips.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                    Constants.emailPageIndex = 0;
                    selectedNotification = null;
                    EmailLogsActivity.searchModel = null;
                    getEmailLogsFromApi();
                    mBottomSheetDialog.cancel();
                    return;
                }
                if (searchModel == null) {
                    searchModel = new SearchModel();
                }
                searchModel.setSentDate("");
                searchModel.setNotificationType("Notification Type");
                searchModel.setSearchTitle("");
                tvSentDate.setText("");
                sentDate = "";
                autoCompleteTextView.setText(searchModel.getNotificationType());
                autoCompleteTextView.setTextColor(getResources().getColor(R.color.black));
                edtTitle.setText("");
                setAutoCompletedNotification();
                selectedNotification = null;
                searchModel = null;

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Binds the type dropdown last, after the sheet's views have been looked up.
        setAutoCompletedNotification();

    }

    /**
     * Fills the type dropdown from the label list, building that list on first use. The dropdown
     * accepts no typing, so a type can only be picked from its items.
     */
    public final void setAutoCompletedNotification() {
        try {

            if (stringArrayListNotifications.isEmpty()) {
                getNotificationTypesList();
            }
            removeFocus(edtTitle);

            ArrayAdapter<String> adapter =
                    new ArrayAdapter<>(EmailLogsActivity.this, R.layout.list_auto_complete_text,
                            stringArrayListNotifications);
            autoCompleteTextView.setAdapter(adapter);
            autoCompleteTextView.setKeyListener(null);

            autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                // This local name hides the static field, which is why the field is written
                // through the class name below.
                String searchModel = autoCompleteTextView.getAdapter().getItem(position).toString();

                if (EmailLogsActivity.searchModel == null) {
                    EmailLogsActivity.searchModel = new SearchModel();
                }

                autoCompleteTextView.setTextColor(getResources().getColor(R.color.black));
                // Stores a one-based type index: position p becomes index p + 1, matching the
                // index given to each type in getNotificationTypesList because labels were added
                // in the same order. Index 0 stays free to mean no type. Example: the first item,
                // at position 0, sets index 1.
                EmailLogsActivity.searchModel.setSelectedIndex(position + 1);
                EmailLogsActivity.searchModel.setNotificationType(searchModel);

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a date picker set to today, or to the date already in the field when DateFormatManager
     * can parse it.
     */
    private void isShowCalender(TextInputEditText tvStartDate, boolean isStart) {
        Calendar c = Calendar.getInstance();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme,
                (view, year, monthOfYear, dayOfMonth) -> {

                    String strDay = addZeroInFront(dayOfMonth);
                    // The picker's month is zero-based, hence the + 1; for example, monthOfYear 0
                    // becomes month 1. The request form goes into sentDate, while the field shows
                    // the same day in DateFormatManager's display format.
                    String date = year + "-" + addZeroInFront(monthOfYear + 1) + "-" + strDay;
                    c.set(year, monthOfYear, dayOfMonth);
                    SimpleDateFormat sdf = new SimpleDateFormat(DateFormatManager.INSTANCE.getDateFormat(), Locale.getDefault());
                    String currentDateString = sdf.format(c.getTime());

                    sentDate = date;
                    tvStartDate.setText(currentDateString);
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // If the field's text cannot be parsed, it is ignored and the picker keeps today's date.
        try {
            String dateStr = tvStartDate.getText() != null ? tvStartDate.getText().toString() : "";
            Calendar calendar = DateFormatManager.INSTANCE.parseDateToCalendar(dateStr);
            if (calendar != null) {
                datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        datePickerDialog.show();

    }

    /**
     * Opens the notification-type dialog. It has the public View-parameter signature that
     * android:onClick handlers in layouts require.
     */
    public void onClickCalender(View view) {
        showAlertForNotificationType();
    }

    /**
     * Shows the notification-type dialog. The recycler view is looked up from the dialog view
     * before the adapter is set, because setNotificationAdapter uses that field. Add stores the
     * ticked type in selectedNotification and writes its label into tvNotification.
     */
    public final void showAlertForNotificationType() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.layout_custom_dialog_notification, null);
        MaterialButton btnAdd = dialogView.findViewById(R.id.btnAddNotification);
        MaterialButton btnCancel = dialogView.findViewById(R.id.btnCancel);
        builder.setView(dialogView);
        AlertDialog alert = builder.create();
        alert.show();
        addScrollListenerToNotificationRecyclerView(dialogView);
        ArrayList list = getNotificationTypesList();
        setNotificationAdapter(list);

        btnAdd.setOnClickListener(view -> {
            selectedNotification = getSelectedNotificationType();
            tvNotification.setText(selectedNotification.notificationType);
            alert.cancel();

        });
        btnCancel.setOnClickListener(view -> alert.cancel());
    }

    /**
     * Returns the first model flagged as selected. When none is flagged, the previous
     * selectedNotification is returned unchanged, and it may be null.
     */
    public final NotificationTypeModel getSelectedNotificationType() {
        for (NotificationTypeModel typeModel : notificationList) {
            if (typeModel.isSelected) {
                selectedNotification = typeModel;
                break;
            }
        }

        return selectedNotification;
    }

    /**
     * Replaces the dialog list's adapter and restores that list's last saved scroll state.
     */
    public void setNotificationAdapter(List<NotificationTypeModel> notificationsModelList) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        notificationListRecyclerView.setLayoutManager(layoutManager);

        NotificationTypeRecyclerAdapter notificationAdapter = new
                NotificationTypeRecyclerAdapter(this, notificationsModelList);

        notificationListRecyclerView.setAdapter(notificationAdapter);
        notificationListRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewStateNotification);

    }

    /**
     * Rebuilds both lists from nothing on every call: twelve types with indexes 1 to 12 in the
     * order added, each label at the same position as its model. Objects held from an earlier call
     * are no longer part of these lists.
     */
    public final ArrayList getNotificationTypesList() {
        notificationList = new ArrayList<>();
        stringArrayListNotifications = new ArrayList<>();
        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "When Assigned";
        notificationTypeModel.index = 1;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Before Expiry";
        notificationTypeModel.index = 2;

        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "When Expired";
        notificationTypeModel.index = 3;

        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Action Required";
        notificationTypeModel.index = 4;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Skill Path Assigned";
        notificationTypeModel.index = 5;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Skill Path Completed";
        notificationTypeModel.index = 6;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Beacon Assigned";
        notificationTypeModel.index = 7;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Action Required Reminder";
        notificationTypeModel.index = 8;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Assessor Alert for manual assessment submission";
        notificationTypeModel.index = 9;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Trainee Alert after manual assessment submission";
        notificationTypeModel.index = 10;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Trainee Alert after Review-Pass";
        notificationTypeModel.index = 11;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        notificationTypeModel = new NotificationTypeModel();
        notificationTypeModel.notificationType = "Trainee Alert after Review-Fail";
        notificationTypeModel.index = 12;
        notificationList.add(notificationTypeModel);
        stringArrayListNotifications.add(notificationTypeModel.notificationType);

        // Puts the previously chosen object back in place of its fresh copy so its selected state
        // carries into the dialog. A non-null selectedNotification is set only from
        // getSelectedNotificationType, which reads an earlier build of this list. Example: a
        // chosen index 3 is found at position 2, and that entry is replaced.
        if (selectedNotification != null) {
            int selectedPostion = 0;
            for (NotificationTypeModel model : notificationList) {
                if (model.index == selectedNotification.index) {
                    selectedPostion = notificationList.indexOf(model);
                    break;
                }
            }

            notificationList.remove(selectedPostion);
            notificationList.add(selectedPostion, selectedNotification);

        }
        return notificationList;
    }

    /**
     * Binds notificationListRecyclerView from the given dialog view and saves its scroll state on
     * every scroll, for setNotificationAdapter to restore.
     */
    public final void addScrollListenerToNotificationRecyclerView(View dialogView) {
        notificationListRecyclerView = dialogView.findViewById(R.id.notificationRecyclerView);
        notificationListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!(recyclerView.getLayoutManager() == null)) {
                    recyclerViewStateNotification = recyclerView.getLayoutManager().onSaveInstanceState();
                }
            }

        });
    }

    /**
     * Opens a new filter sheet. The response is not read; only a call marker is logged.
     */
    public void onSuccesResponse(String response) {
        Log.e("onSuccesResponse call", "Yes");
        showBottomSheetForDetails();
    }

    /**
     * Requests one page with every filter field null, reading the same static page index. Its
     * success path appends rows like the filtered version but draws no chips.
     */
    public void getEmailLogsFromApi() {

        try {
            progressBarOnActivities.setVisibility(View.VISIBLE);
            String strUrl = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetNotificationEmailLogs";
            ISVolleyRequests requests = new ISVolleyRequests();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userID", Ut.getUserID(this));
            jsonObject.put("organID", getOrgID());
            jsonObject.put("SuperUser", "9");
            jsonObject.put("SearchSearch", null);
            jsonObject.put("SentDate", null);
            jsonObject.put("NotificationType", null);
            jsonObject.put("pageSize", "10");
            jsonObject.put("pageIndex", Constants.emailPageIndex);

            requests.postRequestGeneral(this, strUrl, jsonObject);
            // Token handling matches the filtered request: refresh the token, then post this same
            // body again.
            requests.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onTokenExpire(String RefreshToken) {
                    requests.refreshHISTokenWithUpdatedURL(EmailLogsActivity.this, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String response) {
                    requests.postRequestGeneral(EmailLogsActivity.this, strUrl, jsonObject);
                }

                @Override
                public void onSuccess(String response) {

                    Log.e("Emal Logs", response);
                    ArrayList<EmailLogsModel> list = new EmailLogsModel().populateModelListFromResponse(EmailLogsActivity.this, response);
                    boolean isMoreRecords = list.size() >= 10;
                    emailLogsModels.addAll(list);
                    populateRecyclerViewFromEmailLogsList(emailLogsModels, isMoreRecords);
                    progressBarOnActivities.setVisibility(View.GONE);
                }

                @Override
                public void onError(String response) {
                    Ut.hideProgressBar();
                    showMessage(Messages.getSomeThingWentWrong());
                    Log.e("Emal Logs", response);
                    progressBarOnActivities.setVisibility(View.GONE);
                }
            });
        } catch (JSONException e) {
            Log.e("onPostExecute: ", e.toString());
        }
    }

    /**
     * Shows one email's HTML body in a WebView inside its own bottom sheet, with JavaScript turned
     * off and no base URL.
     */
    public void showBottomSheetForDetails(EmailLogsModel emailLogsModel) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.email_details_bottom_sheet, null);


        WebView tvEmailBody = sheetView.findViewById(R.id.webview);
        tvEmailBody.getSettings().setJavaScriptEnabled(false);
        tvEmailBody.getSettings().setDomStorageEnabled(true);
        tvEmailBody.setWebViewClient(new WebViewClient());

        tvEmailBody.loadDataWithBaseURL(null, emailLogsModel.Body, "text/html", "UTF-8", null);
        bottomSheetDialog.setContentView(sheetView);

        // expand the bottom sheet to full screen
        bottomSheetDialog.setOnShowListener(dialogInterface -> {
            // The sheet's design_bottom_sheet container is looked up through the dialog once it is
            // shown. If it is not found, the sheet keeps its default height.
            BottomSheetDialog dialogInterface1 = (BottomSheetDialog) dialogInterface;
            FrameLayout bottomSheet = dialogInterface1.findViewById(uk.org.ixdetec.hfi.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        bottomSheetDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static filter would otherwise survive this activity and prefill the next one.
        searchModel = null;
    }


}
