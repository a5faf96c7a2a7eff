/*
 * Shows one of four action-beacon lists, picked by the integer "tag" extra, and narrows it by a
 * typed title search or by filters saved from a separate filter screen. onCreate sets the tag,
 * binds the views, shows the matching header and builds a view model over the shared static list;
 * onResume either applies the saved filters once or rebuilds the view model. Both search paths
 * copy the view model's static list, drop items that fail each test, bind the rest to the
 * RecyclerView and clear the saved filter keys. A "ChangeStatus" broadcast, registered in onResume
 * and unregistered in onPause, asks the current view model to download the list again.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass;
import uk.org.ixdetec.hfi.MentorSearchTRE.ActionBeaconRecyclerViewAdapterNew;
import uk.org.ixdetec.hfi.MentorSearchTRE.ActionBeaconRecyclerViewAdapterNewMyCompleted;
import uk.org.ixdetec.hfi.MentorSearchTRE.ActionBeaconRecyclerViewAdapterNewMyTeamTodo;
import uk.org.ixdetec.hfi.MentorSearchTRE.FilterBeaconTransparentActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.DarkEditText;

public class ActionBeaconListActivity extends BaseActivity {
    /**
     * Static, so the same list object outlives each activity instance and is handed to every view
     * model built here.
     */
    public static final ArrayList<ActionBeaconModel> actionBeaconModelArrayList = new ArrayList<>();
    /**
     * Static and replaced on create, on each filter click and on each resume that is not a return
     * from the filter screen; the broadcast receiver and doSearchByTitle always use whichever
     * instance was assigned last.
     */
    public static ActionBeaconListViewModel actionBeaconListViewModel = null;
    public int lastFirstVisiblePosition = -1;
    /**
     * Selects the list: 1 my to-do, 2 my completed, 3 my team to-do, 4 all submitted, going by the
     * headers set in switchHeaderAccordingTotag; defaults to 1 when the extra is absent.
     */
    public int tag;
    public RecyclerView recyclerView;
    public DarkEditText edtSearch;
    public LinearLayout llMain, llSearch, btnFilter;
    /**
     * A new receiver is created on every resume and removed on the following pause.
     */
    public BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_action_beacon_list);

        //Set up header text
        setHeaderText(Messages.getSelectActionBeacon());
        // The tag must be read before loadGUI, which uses it to choose between the filter button
        // and the search toggle.
        this.tag = getIntent().getIntExtra("tag", 1);
        // Views are bound first because the header switch and the view model both need them, the
        // view model taking recyclerView.
        loadGUI();
        switchHeaderAccordingTotag(tag);
        // Built with false here; onResume then runs and, unless returning from the filter screen,
        // builds another instance with true.
        actionBeaconListViewModel = new ActionBeaconListViewModel(ActionBeaconListActivity.this, actionBeaconModelArrayList, recyclerView, tag, false);
        addClickListnerToFilterButton(); //setOnClickListner to filter screen
        addTextChangeListnerToSearchView();
        //Return Default Weight Of Linear Layout
        LinearLayout.LayoutParams myToDoLlMain = (LinearLayout.LayoutParams) llMain.getLayoutParams();
        // Start with the search bar collapsed: main area 90, search 0, the same split that
        // goneSearchView restores.
        myToDoLlMain.weight = 90.0F;
        llMain.refreshDrawableState();

        LinearLayout.LayoutParams myToDoLlSearch = (LinearLayout.LayoutParams) llSearch.getLayoutParams();
        myToDoLlSearch.weight = 0.0F;
        llSearch.refreshDrawableState();

        // Back first closes an open search bar; otherwise this callback disables itself and
        // re-dispatches, so the next callback or the activity's default back handling runs instead
        // of looping back here.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            public void handleOnBackPressed() {
                onBackPress(this);
            }
        });
    }

    /**
     * An empty box restores the view model's full list; any other text filters by title only, on
     * every keystroke.
     */
    public final void addTextChangeListnerToSearchView() {
        hideSoftKeyboard();
        edtSearch.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    setRecyclerViewAdapter(ActionBeaconListViewModel.actionBeaconModelArrayList);
                } else {
                    doSearchByTitleOnly(s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds a fresh vertical layout manager and the adapter class for the current tag; tags 3 and
     * 4 share the team to-do adapter, and only tag 1's adapter also gets the RecyclerView. Any
     * other tag leaves the existing adapter unchanged.
     */
    public void setRecyclerViewAdapter(ArrayList<ActionBeaconModel> arrayList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        if (tag == 1) {
            ActionBeaconRecyclerViewAdapterNew adapter = new ActionBeaconRecyclerViewAdapterNew(this, arrayList, tag, recyclerView);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        } else if (tag == 2) {
            ActionBeaconRecyclerViewAdapterNewMyCompleted adapter = new ActionBeaconRecyclerViewAdapterNewMyCompleted(this, arrayList, tag);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        } else if (tag == 3) {
            ActionBeaconRecyclerViewAdapterNewMyTeamTodo adapter = new ActionBeaconRecyclerViewAdapterNewMyTeamTodo(this, arrayList, tag);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        } else if (tag == 4) {
            ActionBeaconRecyclerViewAdapterNewMyTeamTodo adapter = new ActionBeaconRecyclerViewAdapterNewMyTeamTodo(this, arrayList, tag);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Rebuilds the view model before opening the filter screen and passes the tag on, so that
     * screen knows which list it is filtering.
     */
    public final void addClickListnerToFilterButton() {
        btnFilter.setOnClickListener(view -> {
            actionBeaconListViewModel = new ActionBeaconListViewModel(ActionBeaconListActivity.this, actionBeaconModelArrayList, recyclerView, tag, true);
            Intent intent = new Intent(ActionBeaconListActivity.this, FilterBeaconTransparentActivity.class);
            intent.putExtra("tag", tag);
            startActivity(intent);
        });
    }

    /**
     * Shows one header row, sets the header text and sends the section name with its label to
     * FirebaseSwitchClass; a tag outside 1 to 4 matches no case and changes nothing.
     */
    public final void switchHeaderAccordingTotag(int tag) {
        LinearLayout ll_my_todo = findViewById(R.id.ll_my_todo_header);
        LinearLayout ll_my_completed = findViewById(R.id.ll_my_completed_header);
        LinearLayout ll_my_team_todo = findViewById(R.id.ll_my_team_todo_header);
        LinearLayout ll_all_completed = findViewById(R.id.ll_all_completed_header);

        switch (tag) {
            case 1:
                ll_my_todo.setVisibility(View.VISIBLE);
                setHeaderText(Messages.getMyTodo());
                FirebaseSwitchClass.onClickEventButton(ActionBeaconListActivity.this, getResources().getString(R.string.training_reinforcement), Messages.getMyTodo());
                break;

            case 2:
                ll_my_completed.setVisibility(View.VISIBLE);
                setHeaderText(Messages.getMyCompleted());
                FirebaseSwitchClass.onClickEventButton(ActionBeaconListActivity.this, getResources().getString(R.string.training_reinforcement), Messages.getMyCompleted());
                break;

            case 3:
                ll_my_team_todo.setVisibility(View.VISIBLE);
                setHeaderText(Messages.getMyTeamTodo());
                FirebaseSwitchClass.onClickEventButton(ActionBeaconListActivity.this, getResources().getString(R.string.training_reinforcement), Messages.getMyTeamTodo());
                break;
            case 4:
                ll_all_completed.setVisibility(View.VISIBLE);
                setHeaderText(Messages.getAllSubmitted());
                FirebaseSwitchClass.onClickEventButton(ActionBeaconListActivity.this, getResources().getString(R.string.training_reinforcement), Messages.getAllSubmitted());
                break;
        }
    }

    /**
     * Returns true without inflating anything, so no items are added to the options menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; the null check covers a pause before any resume
        // has registered a receiver.
        if (mReceiver != null)
            unregisterReceiver(mReceiver);
    }

    /**
     * The callback is passed in so it can switch itself off before handing the back press to the
     * dispatcher again.
     */
    private void onBackPress(OnBackPressedCallback onBackPressedCallback) {
        if (llSearch.getVisibility() == View.VISIBLE) {
            goneSearchView();
        } else {
            onBackPressedCallback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public final void goneSearchView() {
        llSearch.setVisibility(View.GONE);

        //Return Default Weight Of Linear Layout
        LinearLayout.LayoutParams myToDoLlMain = (LinearLayout.LayoutParams) llMain.getLayoutParams();
        myToDoLlMain.weight = 90.0F;
        llMain.refreshDrawableState();

        LinearLayout.LayoutParams myToDoLlSearch = (LinearLayout.LayoutParams) llSearch.getLayoutParams();
        myToDoLlSearch.weight = 0.0F;
        llSearch.refreshDrawableState();

        hideSoftKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A one-shot flag, cleared at once so a later resume does not apply the same filters
        // again.
        if (Constants.isFreomFilterScreen) {
            Constants.isFreomFilterScreen = false;
            //apply the filter saved by the filter screen
            doSearchByTitle(
                    PreferenceConnector.readString(this, PreferenceConnector.searchTitle, ""),
                    PreferenceConnector.readString(this, PreferenceConnector.date_start, ""),
                    PreferenceConnector.readString(this, PreferenceConnector.date_end, ""),
                    PreferenceConnector.readString(this, PreferenceConnector.assigneeName, ""),
                    PreferenceConnector.readString(this, PreferenceConnector.beacon_type, ""),
                    PreferenceConnector.readString(this, PreferenceConnector.spinner_submitted_by, ""));
        } else {
            // Without a pending filter the view model is rebuilt with true, so the list is set up
            // again each time the screen returns to the foreground.
            actionBeaconListViewModel = new ActionBeaconListViewModel(ActionBeaconListActivity.this, actionBeaconModelArrayList, recyclerView, tag, true);
        }

        // Registered on every resume and matched by the unregister in onPause.
        registerBroadcastReciever();

    }

    /**
     * Clears all six keys that onResume reads, so a finished search is not applied again on a
     * later return from the filter screen.
     */
    public final void resetSharedPrefrences() {
        PreferenceConnector.writeString(this, PreferenceConnector.date_end, "");
        PreferenceConnector.writeString(this, PreferenceConnector.date_start, "");
        PreferenceConnector.writeString(this, PreferenceConnector.searchTitle, "");
        PreferenceConnector.writeString(this, PreferenceConnector.assigneeName, "");
        PreferenceConnector.writeString(this, PreferenceConnector.beacon_type, "");
        PreferenceConnector.writeString(this, PreferenceConnector.spinner_submitted_by, "");
    }

    private void registerBroadcastReciever() {
        IntentFilter intentFilter = new IntentFilter("ChangeStatus");

        this.mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Uses the static view model current at the time the broadcast arrives, not the
                // one that existed at registration.
                actionBeaconListViewModel.downloadActionBeaconModelList();
            }
        };

        // From API 33 a receiver flag is passed; 4 is Context.RECEIVER_NOT_EXPORTED, so only
        // broadcasts from this app are delivered.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(this.mReceiver, intentFilter, 4);
        } else {
            this.registerReceiver(this.mReceiver, intentFilter);
        }
    }

    private void loadGUI() {
//        Get display metrics

        recyclerView = findViewById(R.id.rv_select_action_beacon);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        edtSearch = findViewById(R.id.edt_search);
        llMain = findViewById(R.id.ll_main);
        LinearLayout lLSearch = findViewById(R.id.ll_search_completed);
        llSearch = findViewById(R.id.ll_search);
        btnFilter = findViewById(R.id.btn_filter);
        // The completed list (tag 2) gets the search toggle and no filter button; every other tag
        // gets the filter button and no toggle.
        if (tag == 2) {
            try {
                btnFilter.setVisibility(View.GONE);
                lLSearch.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                btnFilter.setVisibility(View.VISIBLE);
                lLSearch.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The toggle opens or closes the search bar depending on whether it is currently visible.
        if (lLSearch != null) {
            lLSearch.setOnClickListener(view -> {
                if (llSearch.getVisibility() == View.VISIBLE) {
                    goneSearchView();
                } else {
                    visibleSearchView();
                }
            });
        }

    }

    public final void visibleSearchView() {
        llSearch.setVisibility(View.VISIBLE);
        //Give the search bar part of the main layout's weight
        LinearLayout.LayoutParams myToDoLlMain = (LinearLayout.LayoutParams) llMain.getLayoutParams();
        // Main 81 plus search 9 keeps the same total of 90 as the collapsed 90 plus 0 layout, so
        // other views in the parent keep their share.
        myToDoLlMain.weight = 81.0F;
        llMain.refreshDrawableState();

        LinearLayout.LayoutParams myToDoLlSearch = (LinearLayout.LayoutParams) llSearch.getLayoutParams();
        myToDoLlSearch.weight = 9.0F;
        llSearch.refreshDrawableState();

        //Show Keyboard
        showSoftKeyboard();
        // Places the cursor after any text left from a previous search.
        edtSearch.setSelection(edtSearch.getText().length());
    }


    public final void doSearchByTitleOnly(String input) {
        /*Copy of the list held by the view model*/
        ArrayList<ActionBeaconModel> SearchTitleArrayList = new ArrayList<>(ActionBeaconListViewModel.actionBeaconModelArrayList);
        ArrayList<ActionBeaconModel> markedToRemove = new ArrayList<>();

        /**
         * Steps to do filtering:
         * 0- Title Filter by user Typing.
         * 1- Make a separate ArrayList that holds all the items to delete (programatically).
         * 2- Mark all items that don't match filter.
         * 3- Remove the marked items from SearchTitleArrayList.
         **/

        //Search through title, if user enter any text
        if (!input.equalsIgnoreCase("")) {
            for (int i = 0; i < SearchTitleArrayList.size(); i++) {
                ActionBeaconModel tempModel = SearchTitleArrayList.get(i);
                // Case-insensitive substring match on the course title; "abc" keeps a title
                // containing "ABC".
                if (!Ut.containsIgnoreCase(tempModel.realmGet$courseTilte(), input))
                    markedToRemove.add(tempModel);
            }
            //clean the items From Original List
            SearchTitleArrayList.removeAll(markedToRemove);
        }
        // Binds through the activity's own adapter method, unlike doSearchByTitle, which binds
        // through the view model.
        setRecyclerViewAdapter(SearchTitleArrayList);
        resetSharedPrefrences();
    }

    /**
     * Applies each non-empty filter in turn to the surviving items: title, beacon type, assignee,
     * submitted-by, start date, end date. Each step marks non-matching items first and removes
     * them afterwards, so no element is removed while the index loop is running.
     */
    public final void doSearchByTitle(String title, String date_start, String date_end, String assignee, String beacon_type, String submittedby) {
        /**
         * Copy of the list held by the view model
         */
        ArrayList<ActionBeaconModel> SearchTitleArrayList = new ArrayList<>(ActionBeaconListViewModel.actionBeaconModelArrayList);
        ArrayList<ActionBeaconModel> markedToRemove = new ArrayList<>();

        //Search through title, if user enter any text
        if (!title.equalsIgnoreCase("")) {
            for (int i = 0; i < SearchTitleArrayList.size(); i++) {
                ActionBeaconModel tempModel = SearchTitleArrayList.get(i);
                if (!Ut.containsIgnoreCase(tempModel.realmGet$courseTilte(), title))
                    markedToRemove.add(tempModel); //So we could delete them in last
            }
            //clean the items From Original List
            SearchTitleArrayList.removeAll(markedToRemove);
        }

        //Check For Beacon Type
        if (!beacon_type.equalsIgnoreCase("") && !beacon_type.equalsIgnoreCase("All")) {
            markedToRemove = new ArrayList<>();
            for (int i = 0; i < SearchTitleArrayList.size(); i++) {
                ActionBeaconModel tempModel = SearchTitleArrayList.get(i);
                if (!tempModel.realmGet$BeaconOwner().contains(beacon_type))
                    markedToRemove.add(tempModel); //So we could delete them in last
            }
            //clean the items From Original List
            SearchTitleArrayList.removeAll(markedToRemove);
        }

        //Check For Assignee
        if (!assignee.equalsIgnoreCase("") && !assignee.equalsIgnoreCase("All")) {
            markedToRemove = new ArrayList<>();
            for (int i = 0; i < SearchTitleArrayList.size(); i++) {
                ActionBeaconModel tempModel = SearchTitleArrayList.get(i);
                //tag 1 checks the trainee, other tags check the assignee
                if (tag == 1) {
                    if (!tempModel.realmGet$TraineeAKA().contains(assignee))
                        markedToRemove.add(tempModel); //So we could delete them in last
                } else {
                    if (!tempModel.realmGet$Assignee().contains(assignee))
                        markedToRemove.add(tempModel); //So we could delete them in last
                }
            }
            //clean the items From Original List
            SearchTitleArrayList.removeAll(markedToRemove);
        }

        //Check For SubmittedBy
        if (!submittedby.equalsIgnoreCase("") && !submittedby.equalsIgnoreCase("All")) {
            markedToRemove = new ArrayList<>();
            for (int i = 0; i < SearchTitleArrayList.size(); i++) {
                ActionBeaconModel tempModel = SearchTitleArrayList.get(i);
                // Submitted-by is also matched against the assignee field, with a case-sensitive
                // substring test.
                if (!tempModel.realmGet$Assignee().contains(submittedby))
                    markedToRemove.add(tempModel); //So we could delete them in last
            }
            //clean the items From Original List
            SearchTitleArrayList.removeAll(markedToRemove);
        }


        //Check For Start Date
        if (!date_start.equalsIgnoreCase("")) {
            markedToRemove = new ArrayList<>();
            for (int i = 0; i < SearchTitleArrayList.size(); i++) {
                ActionBeaconModel tempModel = SearchTitleArrayList.get(i);
                // Keeps only items whose date falls strictly after the start date: an item dated
                // the same day as the start returns false and is dropped, and so is an item whose
                // date fails to parse.
                if (!comparteStartDateWithSendOut(date_start, getDateAccordingToTags(tempModel)))
                    markedToRemove.add(tempModel); //So we could delete them in last
            }
            //clean the items From Original List
            SearchTitleArrayList.removeAll(markedToRemove);
        }

        //Check For End Date
        if (!date_end.equalsIgnoreCase("")) {
            markedToRemove = new ArrayList<>();
            for (int i = 0; i < SearchTitleArrayList.size(); i++) {
                ActionBeaconModel tempModel = SearchTitleArrayList.get(i);
                // Removes items dated strictly after the end date; an item on the end date itself,
                // or one whose date fails to parse, returns false and is kept.
                if (comparteStartDateWithSendOut(date_end, getDateAccordingToTags(tempModel)))
                    markedToRemove.add(tempModel); //So we could delete them in last
            }
            //clean the items From Original List
            SearchTitleArrayList.removeAll(markedToRemove);
        }
        // Binds the result through the view model instead of this activity's
        // setRecyclerViewAdapter.
        actionBeaconListViewModel.setRecyclerViewAdapter(SearchTitleArrayList);
        resetSharedPrefrences();
    }


    /**
     * Picks the date field that matches the list: date received for tag 1, submission date for
     * tags 2 and 4, due date for tag 3; any other tag yields an empty string, which fails to parse
     * in the comparison.
     */
    public final String getDateAccordingToTags(ActionBeaconModel tempModel) {

        String tempDate = "";
        if (tag == 1) {
            tempDate = tempModel.realmGet$dateRecieved();
        } else if (tag == 2 || tag == 4) {
            tempDate = tempModel.realmGet$SubmissionDate();
        } else if (tag == 3) {
            tempDate = tempModel.realmGet$DueDate();
        }
        return tempDate;
    }

    /**
     * Parses both strings as day, abbreviated month and two-digit year, using the default locale
     * for month names, and returns true only when the user's date is strictly earlier than the
     * model's. Equal dates, a later user date or a parse failure of either string all return
     * false.
     */
    public final boolean comparteStartDateWithSendOut(String userDate, String modelDate) {
        try {
            DateFormat sdf = new SimpleDateFormat("dd MMM yy");
            Date userDateObject = sdf.parse(userDate);
            Date modelDateObject = sdf.parse(modelDate);

            if (userDateObject.compareTo(modelDateObject) < 0) {
                Log.e("startDateWithSendOut: ", "modelDate is Greater than my userDate");
                return true;
            } else {
                Log.e("", "userDate is Greater than my modelDate");
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

}
