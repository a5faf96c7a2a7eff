/*
 * Shows the user's notifications from the server in a list grouped into Today, Yesterday and Older
 * sections. Pages are fetched through getTaskNotifications, parsed by populateView into three
 * lists, and shown through a SectionedRecyclerViewAdapter that is rebuilt after every page. Header
 * buttons mark notifications as seen or delete them: the selected ones, or all of them when
 * nothing is selected. Local models are updated and then a request is sent through
 * HFWatchDogServices. The static selection list on NotificationSectionAdapter and the static
 * flagForSelection are shared with the adapter and cleared here after each bulk action and on
 * back. While the screen is resumed, a broadcast receiver for "NewNotifications" shows a top
 * snackbar when the user has scrolled away from the top.
 */
package uk.org.ixdetec.hfi.Notifications;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;

/**
 * Activity hosting the notification list; setHeaderText, showMessage and
 * isDeviceConnectedToInternet used below are inherited rather than defined here.
 */
public class Notifications extends BaseActivity {

    private TextView tv_no_notification;
    private ProgressBar loadMoreNotifications;
    private ImageView markasReadNotification, clearNotification;
    /**
     * Layout manager state saved on every scroll and restored after each adapter rebuild in
     * populateView, so loading a page does not move the list back to the top.
     */
    private Parcelable recyclerViewState;
    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private FloatingActionButton scrollToTop;
    /**
     * Static, so it outlives this activity instance; it is set back to false after each mark or
     * delete of a selection, on back, and on resume when the shared selection is empty.
     */
    public static boolean flagForSelection = false;

    /**
     * One list per date group; populateView appends each parsed item to one of them, and they are
     * cleared before a reload after a delete. The select and mark helpers find items here by
     * calling contains() on the shared selection list.
     */
    private List<NotificationDataModel> notificationDataModelOfToday, notificationDataModelOfYesterday, notificationDataModelOfOlder;
    /**
     * Static and replaced by a new instance on every populateView call; it is null until the first
     * response has been parsed, which is why some callers check for null first.
     */
    static SectionedRecyclerViewAdapter notificationSectionAdapter;
    private BroadcastReceiver mReceiver;
    CoordinatorLayout cl_recyclerview;
    /**
     * Last measured header height in pixels, written by getHeaderLayoutHeight.
     */
    int availableHeight;

    /**
     * Next page number to request; starts at 0, is advanced only after a response parses as JSON,
     * and goes back to 0 after a delete or on back.
     */
    private int pageIndex = 0;
    /**
     * True when the last page held 20 or more items, so another page may exist; while true, an
     * empty or missing list in a response does not switch the screen to the empty state.
     */
    private boolean refresh_necessary = false;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        setHeaderText(Messages.getTvNotification());

        markasReadNotification = findViewById(R.id.btn_markAllNotificationAsSeen);
        loadMoreNotifications = findViewById(R.id.refresh);
        LinearLayout notification_buttons = findViewById(R.id.notification_buttons);
        notification_buttons.setVisibility(View.VISIBLE);
        clearNotification = findViewById(R.id.btn_clearNotification);
        ImageView back = findViewById(R.id.btn_back);

        tv_no_notification = findViewById(R.id.no_notifications);
        back.setVisibility(View.VISIBLE);
        scrollToTop = findViewById(R.id.notification_scroll_to_top);
        // The jump-to-top button stays hidden until the scroll listener shows it.
        scrollToTop.setVisibility(View.GONE);
        cl_recyclerview = findViewById(R.id.cl_recyclerview);
        markasReadNotification.setVisibility(View.VISIBLE);
        notificationDataModelOfToday = new ArrayList<>();
        notificationDataModelOfOlder = new ArrayList<>();
        notificationDataModelOfOlder = new ArrayList<>();
        notificationDataModelOfYesterday = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView_notifications);
        recyclerView.setHasFixedSize(true);
        mLayoutManager= new LinearLayoutManager(Notifications.this);
        recyclerView.setLayoutManager(mLayoutManager);
        // First load: page 0 with the full-screen loader and without the bottom load-more bar.
        getTaskNotifications(Notifications.this, true, pageIndex, false);
        back.setOnClickListener(v -> onBackPressed());
        // With a selection, only the selected items are marked and their IDs are sent; with none,
        // every loaded item is marked and "0" is sent with the all flag set. The button stays
        // disabled until the request succeeds or a scroll comes to rest.
        markasReadNotification.setOnClickListener(v -> {
            if (isDeviceConnectedToInternet()){
                if (NotificationSectionAdapter.selectedItemsList.size() > 0){
                    markasReadNotification.setEnabled(false);
                    // Builds a comma-separated ID string with no trailing comma; the size - i == 1
                    // test picks the last element, so IDs 5, 9 and 12 give "5,9,12".
                    String selectedItemsIDs = "";
                    for (int i = 0; i < NotificationSectionAdapter.selectedItemsList.size(); i++){
                        if (NotificationSectionAdapter.selectedItemsList.size() - i == 1){
                            selectedItemsIDs = selectedItemsIDs + NotificationSectionAdapter.selectedItemsList.get(i).notificationDataModel_NotificationID;
                        }else {
                            selectedItemsIDs = selectedItemsIDs + NotificationSectionAdapter.selectedItemsList.get(i).notificationDataModel_NotificationID + ",";
                        }
                    }
                    // Both helpers look items up in the selection list, so they must run before it
                    // is cleared; clearing first would leave nothing to match.
                    markAllSelectedAsRead(NotificationSectionAdapter.selectedItemsList);
                    disSelectAllSelectedNotifications(NotificationSectionAdapter.selectedItemsList);
                    NotificationSectionAdapter.selectedItemsList.clear();
                    // Sends the ID string built above, since the selection list itself has already
                    // been emptied.
                    markNotificationAsSeen(Notifications.this, selectedItemsIDs, false);
                    notificationSectionAdapter.notifyDataSetChanged();
                    flagForSelection = false;
                }else {
                    markasReadNotification.setEnabled(false);
                    markAllAsRead();
                    markNotificationAsSeen(Notifications.this, "0", true);
                }
            }else {
                showMessage(Messages.getNoInternet());
            }
        });

        // Both paths ask for confirmation first. With a selection, Yes sends the selected IDs and
        // the list is reloaded from page 0 once the server succeeds, while No only deselects. With
        // no selection, Yes sends "0" with the all flag and empties the local lists at once.
        clearNotification.setOnClickListener(v -> {
            if (isDeviceConnectedToInternet()){
                if (NotificationSectionAdapter.selectedItemsList.size() > 0){
                    CustomDialogs.showYesNoDialog(Notifications.this, Messages.getSureDeleteSelectedItems(), new CustomDialogs.OnDialogYesNoClicked() {
                        @Override
                        public void onYesClicked() {

                            String selectedItemsIDs = "";
                            for (int i = 0; i < NotificationSectionAdapter.selectedItemsList.size(); i++){
                                if (NotificationSectionAdapter.selectedItemsList.size() - i == 1){
                                    selectedItemsIDs = selectedItemsIDs + NotificationSectionAdapter.selectedItemsList.get(i).notificationDataModel_NotificationID;
                                }else {
                                    selectedItemsIDs = selectedItemsIDs + NotificationSectionAdapter.selectedItemsList.get(i).notificationDataModel_NotificationID + ",";
                                }
                            }
                            // The deleted rows stay on screen until deleteNotification's success
                            // callback clears the lists and reloads.
                            deleteNotification(Notifications.this, selectedItemsIDs, false);
                            flagForSelection = false;
                            NotificationSectionAdapter.selectedItemsList.clear();
                            notificationSectionAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNoClicked() {
                            // Deselecting must happen before the clear, because it matches items
                            // against this list.
                            disSelectAllSelectedNotifications(NotificationSectionAdapter.selectedItemsList);
                            flagForSelection = false;
                            NotificationSectionAdapter.selectedItemsList.clear();
                        }
                    });
                }else {
                    CustomDialogs.showYesNoDialog(Notifications.this, Messages.getSureDeleteAllItems(), new CustomDialogs.OnDialogYesNoClicked() {
                        @Override
                        public void onYesClicked() {
                            // The local lists and page counter are reset without waiting for the
                            // response; the success callback clears them again and switches to the
                            // empty view.
                            deleteNotification(Notifications.this, "0", true);
                            if (notificationSectionAdapter != null)
                                notificationSectionAdapter.notifyDataSetChanged();
                            notificationDataModelOfToday.clear();
                            notificationDataModelOfYesterday.clear();
                            notificationDataModelOfOlder.clear();
                            pageIndex = 0;
                            if (notificationSectionAdapter != null)
                                notificationSectionAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNoClicked() {

                        }
                    });
                }
            }else {
                showMessage(Messages.getNoInternet());
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Header buttons are disabled while the user drags and re-enabled when the list
                // comes to rest, so a mark or delete is not started mid-scroll.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    markasReadNotification.setEnabled(true);
                    clearNotification.setEnabled(true);
                    // The jump-to-top button appears only once the first visible adapter position
                    // is beyond 2.
                    if (mLayoutManager.findFirstVisibleItemPosition()>2){
                        scrollToTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    markasReadNotification.setEnabled(false);
                    clearNotification.setEnabled(false);
                    scrollToTop.setVisibility(View.GONE);
                }
                if(!recyclerView.canScrollVertically(1)){
                    // bottom of the list reached: load the next page if one is expected
                    if (refresh_necessary){
                        // The progress bar doubles as an in-flight guard: while it is visible a
                        // load-more request is pending, so repeated idle events at the bottom do
                        // not send duplicate page requests.
                        if (loadMoreNotifications.getVisibility() == View.GONE){
                            // Passes the field pageIndex, which the previous successful load
                            // already advanced, so this asks for the following page.
                            getTaskNotifications(Notifications.this, false, pageIndex, true);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Captured on every scroll so that populateView can restore this offset after it
                // swaps in a new adapter.
                recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
            }
        });

        scrollToTop.setOnClickListener(v -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
            // Jumps straight to the first position without animating.
            layoutManager.scrollToPositionWithOffset(0, 0);
            scrollToTop.setVisibility(View.GONE);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();

        // Leaves selection mode if the shared selection is empty, so the adapter does not resume
        // in a selecting state with nothing selected.
        if (NotificationSectionAdapter.selectedItemsList.size() < 1) {
            flagForSelection = false;
        }
        // A new receiver is created and registered on every resume and unregistered in onPause, so
        // it only reacts while this screen is in the foreground.
        IntentFilter filter = new IntentFilter("NewNotifications");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //extract our message from intent
                try {
                    // A broadcast without extras makes getExtras() return null, and the resulting
                    // exception is caught below, so the system notifications are then not
                    // cancelled.
                    String msg_for_me = intent.getExtras().getString("TitleAndAssignee");
                    // The snackbar is shown only when the user has scrolled past the first few
                    // positions; either way the system notification is cancelled.
                    if (mLayoutManager.findFirstVisibleItemPosition()>2){
                        showNewNotificationMessage(msg_for_me);
                    }
                    ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        //registering our receiver
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //unregister our receiver
        unregisterReceiver(mReceiver);
    }

    /**
     * Shows a long snackbar pinned to the top centre of the content root's first child, below the
     * header. It has 10dp side margins and a top margin of the header height plus 20 px.
     */
    public void showNewNotificationMessage(String message){
        int heightOfHeader = getHeaderLayoutHeight();
        Snackbar snackbar = Snackbar.make((ViewGroup)((ViewGroup)findViewById(android.R.id.content)).getChildAt(0), message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)view.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // The top margin comes from getHeaderLayoutHeight, so the snackbar sits just under the
        // header instead of covering it.
        params.setMargins(Ut.pxFromDp(Notifications.this, 10), heightOfHeader, Ut.pxFromDp(Notifications.this, 10), 0);
        view.setLayoutParams(params);
        snackbar.show();
    }

    /**
     * Returns the header's measured height plus 20 px; a 150 px header gives 170. getHeight() is 0
     * before the header has been laid out.
     */
    private int getHeaderLayoutHeight() {
        RelativeLayout rl_name = findViewById(R.id.headerid);
        int name = rl_name.getHeight();
        availableHeight = name;
        return availableHeight + 20;
    }

    /**
     * Clears the select flag on every loaded item found in the given list, across all three
     * groups, then refreshes. The adapter is used without a null check, so this needs populateView
     * to have run at least once.
     */
    public void disSelectAllSelectedNotifications(List<NotificationDataModel> list){
        for(int i = 0; i < notificationDataModelOfToday.size(); i++){
            if (list.contains(notificationDataModelOfToday.get(i))){
                notificationDataModelOfToday.get(i).notificationDataModel_selectItem = false;
            }
        }
        for(int i = 0; i < notificationDataModelOfYesterday.size(); i++){
            if (list.contains(notificationDataModelOfYesterday.get(i))){
                notificationDataModelOfYesterday.get(i).notificationDataModel_selectItem = false;
            }
        }
        for(int i = 0; i < notificationDataModelOfOlder.size(); i++){
            if (list.contains(notificationDataModelOfOlder.get(i))){
                notificationDataModelOfOlder.get(i).notificationDataModel_selectItem = false;
            }
        }
        notificationSectionAdapter.notifyDataSetChanged();

    }
    /**
     * Sets Viewed on each loaded item found in the given list, locally only; the server is updated
     * separately by markNotificationAsSeen. Like the deselect helper, it assumes the adapter
     * already exists.
     */
    private void markAllSelectedAsRead(List<NotificationDataModel> list) {

        for(int i = 0; i < notificationDataModelOfToday.size(); i++){
            if (list.contains(notificationDataModelOfToday.get(i))){
                notificationDataModelOfToday.get(i).notificationDataModel_Viewed= true;
            }
        }

        for(int i = 0; i < notificationDataModelOfYesterday.size(); i++){
            if (list.contains(notificationDataModelOfYesterday.get(i))){
                notificationDataModelOfYesterday.get(i).notificationDataModel_Viewed= true;
            }
        }

        for(int i = 0; i < notificationDataModelOfOlder.size(); i++){
            if (list.contains(notificationDataModelOfOlder.get(i))){
                notificationDataModelOfOlder.get(i).notificationDataModel_Viewed= true;
            }
        }
        notificationSectionAdapter.notifyDataSetChanged();

    }

    /**
     * Marks every loaded item as viewed. The refresh is guarded because the adapter is still null
     * if no page has loaded yet.
     */
    public void markAllAsRead(){

        for(int i = 0; i < notificationDataModelOfToday.size(); i++){
            notificationDataModelOfToday.get(i).notificationDataModel_Viewed = true;
        }

        for(int i = 0; i < notificationDataModelOfYesterday.size(); i++){
            notificationDataModelOfYesterday.get(i).notificationDataModel_Viewed = true;
        }

        for(int i = 0; i < notificationDataModelOfOlder.size(); i++){
            notificationDataModelOfOlder.get(i).notificationDataModel_Viewed = true;
        }
        if (notificationSectionAdapter != null)
            notificationSectionAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the mark-as-seen request and sets its callbacks. On token expiry it asks
     * VolleyRequests to refresh with "RefreshToken", and once refreshed it repeats the same
     * request with the same arguments.
     */
    public void markNotificationAsSeen(final Context context, final String notificationID, final boolean isAllSelected){
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, notificationID, isAllSelected);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String tokenMessage) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String tokenMessage) {
                HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, notificationID, isAllSelected);
            }

            @Override
            public void onSuccess(String response) {
                // The models were already changed before the request, so success only redraws the
                // list and re-enables the mark button.
                try {
                    notificationSectionAdapter.notifyDataSetChanged();
                    markasReadNotification.setEnabled(true);
                } catch (Exception e) {
                    Log.e( "onSuccess: ", e.toString());
                }
            }

            @Override
            public void onError(String error) {
                // Only a connection failure is reported to the user; other errors show nothing and
                // the button comes back on the next scroll rest.
                if (error.contains("com.android.volley.NoConnectionError")){
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Same token-refresh flow as markNotificationAsSeen. On success all three lists are cleared
     * and paging restarts; a full delete shows the empty state, and a partial delete reloads page
     * 0 with the loader.
     */
    public void deleteNotification(final Context context, final String notificationID, final boolean isAllSelected){
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.deleteNotification(volleyRequests, context, notificationID, isAllSelected);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String tokenMessage) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String tokenMessage) {
                HFWatchDogServices.deleteNotification(volleyRequests, context, notificationID, isAllSelected);
            }

            @Override
            public void onSuccess(String response) {

                try {
                    notificationDataModelOfToday.clear();
                    notificationDataModelOfYesterday.clear();
                    notificationDataModelOfOlder.clear();
                    pageIndex = 0;
                    if (isAllSelected) {
                        cl_recyclerview.setVisibility(View.GONE);
                        tv_no_notification.setVisibility(View.VISIBLE);
                        clearNotification.setVisibility(View.GONE);
                        markasReadNotification.setVisibility(View.GONE);
                    } else {
                        // pageIndex here is the field that was just reset to 0.
                        getTaskNotifications(Notifications.this, true, pageIndex,false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                if (error.contains("com.android.volley.NoConnectionError")){
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * The pageIndex parameter shadows the field: the request uses the argument, while success
     * advances the field through Notifications.this. flagForSeenOrLoad controls the full-screen
     * loader, and isLoadingMoreNotifications shows the bottom bar after adding room for it. The
     * token callbacks do nothing for this request.
     */
    public void getTaskNotifications(final Context context, final boolean flagForSeenOrLoad, int pageIndex, final boolean isLoadingMoreNotifications){
        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTaskNotifications(volleyRequests, context, pageIndex);
        if (flagForSeenOrLoad) {
            Ut.showLoader(context);
        }
        if (isLoadingMoreNotifications){
            setMargingToRecyclerView();
            loadMoreNotifications.setVisibility(View.VISIBLE);
        }
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String tokenMessage) {

            }

            @Override
            public void onTokenRefreshed(String tokenMessage) {

            }

            @Override
            public void onSuccess(String response) {
                try {

                    getToken();

                    if (flagForSeenOrLoad) {
                        Ut.hideLoader();
                    }

                    // throws on a malformed response before the page counter advances
                    new JSONObject(response);
                    // Advancing here, before populateView, means a page whose items fail to parse
                    // is still counted as loaded.
                    Notifications.this.pageIndex++;

                    // Hiding the bar before appending also reopens the scroll listener's guard for
                    // the next load-more.
                    if (isLoadingMoreNotifications) {
                        removeMargingToRecyclerView();
                        loadMoreNotifications.setVisibility(View.GONE);
                        populateView(response, true);
                    } else {
                        populateView(response, false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // The load-more bar and margin are reset on failure so that reaching the
                    // bottom again can retry.
                    if (isLoadingMoreNotifications) {
                        removeMargingToRecyclerView();
                        loadMoreNotifications.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // Loader and load-more bar are hidden here, and only a connection failure produces
                // a message.
                if (flagForSeenOrLoad)
                    Ut.hideLoader();
                if (isLoadingMoreNotifications){
                    loadMoreNotifications.setVisibility(View.GONE);
                }

                if (error.contains("com.android.volley.NoConnectionError")){
                    Ut.showMessage(context, Messages.getNoInternet());
                }

            }
        });
    }


    /**
     * Adds 8dp side margins and a 33dp bottom margin under the list, leaving room for the
     * load-more progress bar. The params object is replaced whole, with MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    private void setMargingToRecyclerView() {
        CoordinatorLayout.LayoutParams params_ = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        params_.setMargins(Ut.pxFromDp(Notifications.this, 8), 0, Ut.pxFromDp(Notifications.this, 8), Ut.pxFromDp(Notifications.this, 33));
        recyclerView.setLayoutParams(params_);
    }

    /**
     * Same params as setMargingToRecyclerView but with a 0 bottom margin, used once a load-more
     * ends.
     */
    private void removeMargingToRecyclerView() {
        CoordinatorLayout.LayoutParams params_ = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        params_.setMargins(Ut.pxFromDp(Notifications.this, 8), 0, Ut.pxFromDp(Notifications.this, 8), 0);
        recyclerView.setLayoutParams(params_);
    }

    /**
     * flagForSelection and the selection list are static, so they are reset here; otherwise they
     * would carry over into the next instance of this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        pageIndex = 0;
        flagForSelection = false;
        refresh_necessary = false;
        NotificationSectionAdapter.selectedItemsList.clear();
    }

    /**
     * Reads the current Firebase Instance ID token and logs it; the token can be null if one has
     * not been generated yet.
     */
    public static String getToken() {
        String token = FirebaseInstanceId.getInstance().getToken();
        Timber.e("tokennnnnn " + token);
        return token;
    }


    /**
     * Parses one page, appends its items to the group lists, and rebuilds the adapter from
     * everything loaded so far. The empty state is shown only when the list is missing or empty
     * and refresh_necessary is false. A first load of 0 items shows the empty view, while an empty
     * page after a full one falls through and turns paging off.
     */
    public void populateView(String response, boolean flagFor_loadMoreNotifications) {

        try {

            Timber.e("all_Notifications" + response);

            JSONObject jsonObject = new JSONObject(response);
            // isNull is also true when the key is absent, so a response without "lstNotification"
            // counts as empty.
            if (jsonObject.isNull("lstNotification") && !refresh_necessary) {
                cl_recyclerview.setVisibility(View.GONE);
                tv_no_notification.setVisibility(View.VISIBLE);
                clearNotification.setVisibility(View.GONE);
                markasReadNotification.setVisibility(View.GONE);
                return;
            }

            JSONArray jsonArray = jsonObject.getJSONArray("lstNotification");
            if (jsonArray.length() == 0 && !refresh_necessary){
                cl_recyclerview.setVisibility(View.GONE);
                tv_no_notification.setVisibility(View.VISIBLE);
                clearNotification.setVisibility(View.GONE);
                markasReadNotification.setVisibility(View.GONE);
                return;
            }

            // A page of 20 items keeps paging on; a page of 7 switches it off, so reaching the
            // bottom asks for nothing more.
            if (jsonArray.length() >= 20) {
                refresh_necessary = true;
            } else {
                refresh_necessary = false;
            }
            Timber.e("json array" + jsonArray.toString());
            // getString throws on any missing key, which stops parsing the rest of the page. Items
            // added before the failure are kept, and the adapter is still rebuilt below because
            // the catch falls through.
            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject jsonObject_selectedTask = jsonArray.getJSONObject(i);
                NotificationDataModel notificationDataModel = new NotificationDataModel();
                notificationDataModel.notificationDataModel_NotificationID = jsonObject_selectedTask
                        .getString("NotificationID");
                // read only to require the key to be present
                jsonObject_selectedTask.getString("TaskListID");
                notificationDataModel.notificationDataModel_ItemType = jsonObject_selectedTask
                        .getString("ItemType");
                jsonObject_selectedTask.getString("ItemTypeLogo");
                jsonObject_selectedTask.getString("ItemID");
                notificationDataModel.notificationDataModel_TaskTitle = jsonObject_selectedTask
                        .getString("TaskTitle");
                jsonObject_selectedTask.getString("NotificationDate");
                notificationDataModel.notificationDataModel_NotificationDateString = jsonObject_selectedTask
                        .getString("NotificationDateString");
                notificationDataModel.notificationDataModel_NotificationDateGroup = jsonObject_selectedTask
                        .getString("NotificationDateGroup");
                notificationDataModel.notificationDataModel_Description = jsonObject_selectedTask
                        .getString("Description");
                jsonObject_selectedTask.getString("AssignedByUserID");
                notificationDataModel.notificationDataModel_Assigned_By = jsonObject_selectedTask
                        .getString("Assigned_By");
                jsonObject_selectedTask.getString("Due_Date");
                jsonObject_selectedTask.getString("EmailSent");
                jsonObject_selectedTask.getString("ViewedDate");
                jsonObject_selectedTask.getString("Archive");
                notificationDataModel.notificationDataModel_NotificationType = jsonObject_selectedTask
                        .getString("NotificationType");
                // source_URL is optional; without it the model field keeps its default.
                if (jsonObject_selectedTask.has("source_URL")) {
                    notificationDataModel.notificationDataModel_sourceURL = jsonObject_selectedTask
                            .getString("source_URL");
                }
                // Only presence matters: a missing or JSON null Viewed leaves the item unread, and
                // any other value marks it read.
                if (!jsonObject_selectedTask.isNull("Viewed")) {
                    notificationDataModel.notificationDataModel_Viewed = true;
                }else {
                    notificationDataModel.notificationDataModel_Viewed = false;
                }
                // Items whose group is not exactly "Today", "Yesterday" or "Older" are parsed but
                // not added to any list.
                switch (notificationDataModel.notificationDataModel_NotificationDateGroup) {
                    case "Today":
                        notificationDataModelOfToday.add(notificationDataModel);
                        break;
                    case "Yesterday":
                        notificationDataModelOfYesterday.add(notificationDataModel);
                        break;
                    case "Older":
                        notificationDataModelOfOlder.add(notificationDataModel);
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both branches build a fresh adapter from all accumulated items. Sections are added only
        // when non-empty, so an empty group gets no header.
        if (!flagFor_loadMoreNotifications) {

            NotificationSectionAdapter notificationSectionAdapterToday = new NotificationSectionAdapter(Notifications.this, "Today", notificationDataModelOfToday);
            NotificationSectionAdapter notificationSectionAdapterYesterday = new NotificationSectionAdapter(Notifications.this, "Yesterday", notificationDataModelOfYesterday);
            NotificationSectionAdapter notificationSectionAdapterOlder = new NotificationSectionAdapter(Notifications.this, "Older", notificationDataModelOfOlder);
            notificationSectionAdapter = new SectionedRecyclerViewAdapter();

            if (notificationDataModelOfToday.size() > 0) {
                notificationSectionAdapter.addSection(notificationSectionAdapterToday);
            }

            if (notificationDataModelOfYesterday.size() > 0) {
                notificationSectionAdapter.addSection(notificationSectionAdapterYesterday);
            }

            if (notificationDataModelOfOlder.size() > 0) {
                notificationSectionAdapter.addSection(notificationSectionAdapterOlder);
            }
            recyclerView.setAdapter(notificationSectionAdapter);
            // Restores the scroll offset saved in onScrolled, so appending a page leaves the user
            // where they were.
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } else if (flagFor_loadMoreNotifications) {
            NotificationSectionAdapter notificationSectionAdapterToday = new NotificationSectionAdapter(Notifications.this, "Today", notificationDataModelOfToday);
            NotificationSectionAdapter notificationSectionAdapterYesterday = new NotificationSectionAdapter(Notifications.this, "Yesterday", notificationDataModelOfYesterday);
            NotificationSectionAdapter notificationSectionAdapterOlder = new NotificationSectionAdapter(Notifications.this, "Older", notificationDataModelOfOlder);
            // Same rebuild as the first-load branch, so a load-more page appears under its group
            // among the earlier items.
            notificationSectionAdapter = new SectionedRecyclerViewAdapter();

            if (notificationDataModelOfToday.size() > 0) {
                notificationSectionAdapter.addSection(notificationSectionAdapterToday);
            }

            if (notificationDataModelOfYesterday.size() > 0) {
                notificationSectionAdapter.addSection(notificationSectionAdapterYesterday);
            }

            if (notificationDataModelOfOlder.size() > 0) {
                notificationSectionAdapter.addSection(notificationSectionAdapterOlder);
            }
            recyclerView.setAdapter(notificationSectionAdapter);
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }
    }

}
