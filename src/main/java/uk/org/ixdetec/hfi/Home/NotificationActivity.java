/*
 * Shows the user's notifications in a RecyclerView grouped under Today, Yesterday and Older
 * headers, and lets the user mark them as seen or delete them, either the selected ones or all at
 * once. Pages are fetched through HFWatchDogServices and each response goes to populateView, which
 * appends entries to the three group lists and rebuilds the adapter from them. pageIndex and
 * refreshNecessary are shared by the scroll listener, getTaskNotifications and populateView: a
 * page of 20 or more entries lets the next bottom-of-list scroll request the following page. Each
 * server call sets a callback that repeats the same request after a token refresh.
 */
package uk.org.ixdetec.hfi.Home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Notifications.NotificationDataModel;
import uk.org.ixdetec.hfi.Notifications.NotificationsAdapter;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;

public class NotificationActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance of this activity; the code here only ever
     * sets it to false, after a mark or delete action and in onResume when the adapter holds no
     * selection.
     */
    public static boolean flagForSelection;
    public LinearLayoutManager mLayoutManager;
    public NotificationsAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * The three group lists live for the whole screen: populateView appends each new page to them,
     * and only a successful delete or the delete-all path clears them.
     */
    public List<NotificationDataModel> notificationDataModelOfToday;
    public List<NotificationDataModel> notificationDataModelOfYesterday;
    public List<NotificationDataModel> notificationDataModelOfOlder;
    /**
     * Flattened list handed to the adapter; populateView builds a new one on each call, with one
     * header row before each non-empty group.
     */
    public List<NotificationDataModel> notificationsList;
    public FloatingActionButton scrollToTop;
    public CoordinatorLayout clRecyclerview;
    public TextView tvNoNotification;

    /**
     * Saved on every scroll event and restored after populateView swaps in a new adapter, so
     * loading a page keeps the user's place instead of jumping to the top.
     */
    public Parcelable recyclerViewState;
    /**
     * Next page to request: starts at 0, is incremented after each successful fetch and goes back
     * to 0 when notifications are deleted.
     */
    public int pageIndex = 0;
    /**
     * Set by populateView to true when the last page held at least 20 entries; the scroll listener
     * only loads more while it is true.
     */
    public boolean refreshNecessary = false;
    public RelativeLayout rlLoadMore;
    public ProgressBar loadMoreNotifications;
    public ImageView markasReadNotification;
    public ImageView clearNotification;
    /**
     * Created and registered in onResume, unregistered in onPause, so it exists only while the
     * screen is in the foreground.
     */
    public BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(NotificationActivity.this);
        setContentView(R.layout.activity_notification);
        setHeaderText(getString(R.string.notification_text));

        LinearLayout llButtons = findViewById(R.id.notification_buttons);
        llButtons.setVisibility(View.VISIBLE);
        markasReadNotification = findViewById(R.id.btn_markAllNotificationAsSeen);
        clearNotification = findViewById(R.id.btn_clearNotification);
        loadMoreNotifications = findViewById(R.id.refresh);
        tvNoNotification = findViewById(R.id.no_notifications);
        scrollToTop = findViewById(R.id.notification_scroll_to_top);
        scrollToTop.setVisibility(View.GONE);
        clRecyclerview = findViewById(R.id.cl_recyclerview);

        markasReadNotification.setVisibility(View.VISIBLE);
        // The group lists must exist before the first fetch, because populateView appends to them
        // rather than creating them.
        notificationDataModelOfOlder = new ArrayList<>();
        notificationDataModelOfToday = new ArrayList<>();
        notificationDataModelOfOlder = new ArrayList<>();
        notificationDataModelOfYesterday = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerView_notifications);

        // populateView later replaces this layout manager with a new vertical one each time it
        // rebuilds the list.
        mLayoutManager = new LinearLayoutManager(NotificationActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);

        // First load: page 0, with the loader shown and without the bottom load-more spinner.
        getTaskNotifications(NotificationActivity.this,true, pageIndex,false);

        // With a selection, only the selected notifications are marked as seen; with none, all of
        // them are. The button is disabled until markNotificationAsSeen succeeds, or until a
        // scroll settles to idle and re-enables it.
        markasReadNotification.setOnClickListener(view -> {
            if (Ut.isDeviceConnectedToInternet(NotificationActivity.this)) {
                // adapter stays null until the first page has been parsed, so taps before then do
                // nothing.
                if (adapter == null) return;
                if (adapter.selectedItemsList.size() > 0) {
                    markasReadNotification.setEnabled(false);
                    // Joins the selected IDs with commas and no trailing comma: size minus i is 1
                    // only for the last item, so IDs 5, 7 and 9 give "5,7,9".
                    String selectedNotificationIDs = "";
                    for (int i = 0; i < adapter.selectedItemsList.size(); i++) {
                        if (adapter.selectedItemsList.size() - i == 1) {
                            selectedNotificationIDs += adapter.selectedItemsList.get(i).notificationDataModel_NotificationID;

                        } else {
                            selectedNotificationIDs += adapter.selectedItemsList.get(i).notificationDataModel_NotificationID;
                            selectedNotificationIDs+=",";
                        }
                    }
                    // Local flags are updated and the selection dropped before the request, so the
                    // rows show as read and unselected without waiting for the server.
                    markAllSelectedAsRead(adapter.selectedItemsList);
                    disSelectAllSelectedNotifications(adapter.selectedItemsList);
                    adapter.selectedItemsList.clear();

                    markNotificationAsSeen(NotificationActivity.this,selectedNotificationIDs, false);
                    adapter.notifyDataSetChanged();
                    flagForSelection = false;
                } else {
                    markasReadNotification.setEnabled(false);
                    markAllAsRead();
                    // The ID "0" together with isAllSelected true is what this screen sends to
                    // mark every notification as seen.
                    markNotificationAsSeen(NotificationActivity.this,"0", true);
                }
            }
            else{
                showMessage(Messages.getNoInternet());
            }
        });

        clearNotification.setOnClickListener(view -> {
            if (Ut.isDeviceConnectedToInternet(NotificationActivity.this)) {
                if (adapter == null) return;
                if (adapter.selectedItemsList.size() > 0 ){

                   // Deleting asks for confirmation first; the selected IDs are joined the same
                   // way as in the mark-as-read handler.
                   CustomDialogs.showYesNoDialog(NotificationActivity.this, Messages.getSureDeleteSelectedItems(), new CustomDialogs.OnDialogYesNoClicked() {
                       @Override
                       public void onYesClicked() {
                           StringBuilder selectedIDs = new StringBuilder();
                           for (int i = 0; i < adapter.selectedItemsList.size(); i++) {
                               if (adapter.selectedItemsList.size() - i == 1) {
                                   selectedIDs.append(adapter.selectedItemsList.get(i).notificationDataModel_NotificationID);

                               } else {
                                   selectedIDs.append(adapter.selectedItemsList.get(i).notificationDataModel_NotificationID);
                                   selectedIDs.append(",");
                               }
                           }
                           // Only the request is sent here; the group lists are cleared and page 0
                           // is fetched again in deleteNotification's onSuccess.
                           deleteNotification(NotificationActivity.this, selectedIDs.toString(), false);
                           flagForSelection = false;

                           adapter.selectedItemsList.clear();
                           adapter.notifyDataSetChanged();
                       }

                       @Override
                       public void onNoClicked() {
                           // Declining deletion also drops the selection, clearing each row's
                           // selected flag and emptying the adapter's list.
                           disSelectAllSelectedNotifications(adapter.selectedItemsList);
                           flagForSelection = false;
                           adapter.selectedItemsList.clear();
                       }
                   });
                }
                else {

                    // With nothing selected the whole list is deleted after confirmation.
                    CustomDialogs.showYesNoDialog(NotificationActivity.this, Messages.getSureDeleteAllItems(), new CustomDialogs.OnDialogYesNoClicked() {
                        @Override
                        public void onYesClicked() {
                            // The local groups are emptied and pageIndex reset at once; when the
                            // server confirms, onSuccess swaps in the empty view and hides both
                            // buttons.
                            deleteNotification(NotificationActivity.this, "0", true);
                            adapter.notifyDataSetChanged();
                            notificationDataModelOfToday.clear();
                            notificationDataModelOfYesterday.clear();
                            notificationDataModelOfOlder.clear();
                            pageIndex = 0;
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onNoClicked() {

                        }
                    });
                }
            }
            else {
                showMessage(Messages.getNoInternet());
            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // While the user drags, both action buttons are disabled and the scroll-to-top
                    // button hidden; they come back when scrolling stops.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        markasReadNotification.setEnabled(false);
                        clearNotification.setEnabled(false);
                        scrollToTop.setVisibility(View.GONE);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        markasReadNotification.setEnabled(true);
                        clearNotification.setEnabled(true);
                        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                        // The scroll-to-top button appears only when the first visible row is at
                        // position 3 or later.
                        if (firstVisibleItem > 2) {
                            scrollToTop.setVisibility(View.VISIBLE);
                        }
                        break;
                }

                // Load the next page once the list reaches its bottom
                if (!recyclerView.canScrollVertically(1)) {
                    // The spinner check stops duplicate page requests: getTaskNotifications shows
                    // the spinner when a load-more starts and hides it on success or error, so a
                    // second bottom reach while one is pending is ignored.
                    if(refreshNecessary && loadMoreNotifications.getVisibility() == View.GONE)
                        getTaskNotifications(NotificationActivity.this,false,pageIndex,true);

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() != null) {
                    // Saves the layout manager state on every scroll so populateView can restore
                    // it after rebuilding the adapter.
                    recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                }
            }
        });

        scrollToTop.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (layoutManager != null) {
                    // Jumps straight to the first row, a header when any group is non-empty, with
                    // no animation, then hides the button until the list is scrolled down again.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    scrollToTop.setVisibility(View.GONE);
                }


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // If the adapter holds no selection when the screen returns, selection mode is cleared.
        if (adapter != null && adapter.selectedItemsList.isEmpty()) {
            flagForSelection = false;
        }

        // Listens for the "NewNotifications" action; a new receiver is created on every resume to
        // match the unregister in onPause.
        IntentFilter updatingTasks = new IntentFilter("NewNotifications");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                try {

                    Bundle bundle = intent.getExtras();
                    if (bundle != null) {
                        bundle.getString("TitleAndAssignee");
                    }
                    mLayoutManager.findFirstVisibleItemPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        };
        // From Android 13 (TIRAMISU) a runtime receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, updatingTasks,  Context.RECEIVER_NOT_EXPORTED);
            } else {
            registerReceiver(mReceiver, updatingTasks);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
    }

    /**
     * Clears the selected flag on every entry in the three groups that the given list contains,
     * matching through List.contains, then refreshes the adapter. adapter must be non-null, which
     * the callers ensure by returning early when it is null.
     */
    public void disSelectAllSelectedNotifications(List selectedNotifications) {
        for (int i = 0; i < notificationDataModelOfToday.size(); i++) {
            if (selectedNotifications.contains(notificationDataModelOfToday.get(i)))
                notificationDataModelOfToday.get(i).notificationDataModel_selectItem = false;
        }
        for (int i = 0; i < notificationDataModelOfYesterday.size(); i++) {
            if (selectedNotifications.contains(notificationDataModelOfYesterday.get(i)))
                notificationDataModelOfYesterday.get(i).notificationDataModel_selectItem = false;
        }
        for (int i = 0; i < notificationDataModelOfOlder.size(); i++) {
            if (selectedNotifications.contains(notificationDataModelOfOlder.get(i)))
                notificationDataModelOfOlder.get(i).notificationDataModel_selectItem = false;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same walk over the three groups as disSelectAllSelectedNotifications, but sets Viewed on
     * each matching entry instead of clearing the selection.
     */
    public final void markAllSelectedAsRead(List list) {

        for (int i = 0; i < notificationDataModelOfToday.size(); i++) {
            if (list.contains(notificationDataModelOfToday.get(i)))
                notificationDataModelOfToday.get(i).notificationDataModel_Viewed = true;

        }
        for (int i = 0; i < notificationDataModelOfYesterday.size(); i++) {
            if (list.contains(notificationDataModelOfYesterday.get(i)))
                notificationDataModelOfYesterday.get(i).notificationDataModel_Viewed = true;

        }
        for (int i = 0; i < notificationDataModelOfOlder.size(); i++) {
            if (list.contains(notificationDataModelOfOlder.get(i)))
                notificationDataModelOfOlder.get(i).notificationDataModel_Viewed = true;

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets Viewed on every entry of the three groups with no matching, for the mark-all path, and
     * refreshes the adapter.
     */
    public void markAllAsRead() {
        for (int i = 0; i < notificationDataModelOfToday.size(); i++)
            notificationDataModelOfToday.get(i).notificationDataModel_Viewed = true;
        for (int i = 0; i < notificationDataModelOfYesterday.size(); i++)
            notificationDataModelOfYesterday.get(i).notificationDataModel_Viewed = true;
        for (int i = 0; i < notificationDataModelOfOlder.size(); i++)
            notificationDataModelOfOlder.get(i).notificationDataModel_Viewed = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the mark-as-seen request, then sets the callback. An expired token triggers a refresh,
     * and once refreshed the same request is sent again with the same IDs and flag. On success the
     * adapter is refreshed and the mark-as-read button re-enabled; on error a message is shown
     * only for a Volley NoConnectionError.
     */
    public void markNotificationAsSeen(Context context,String notificationID, boolean isAllSelected) {

        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.markNotificationAsSeen(volleyRequests, context,notificationID, isAllSelected);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String responseError) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String tokenStatus) {
                HFWatchDogServices.markNotificationAsSeen(volleyRequests, context,notificationID, isAllSelected);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    adapter.notifyDataSetChanged();
                    markasReadNotification.setEnabled(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Sends the delete request with the same token-refresh retry as markNotificationAsSeen. On
     * success the groups are emptied and pageIndex reset: a delete-all switches to the empty view
     * and hides both buttons, while a partial delete reloads from page 0 with the loader.
     */
    public void deleteNotification(Context context,String notificationID, boolean isAllSelected) {

        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.deleteNotification(volleyRequests, context, notificationID, isAllSelected);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String responseError) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String tokenStatus) {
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
                        clRecyclerview.setVisibility(View.GONE);
                        tvNoNotification.setVisibility(View.VISIBLE);
                        clearNotification.setVisibility(View.GONE);
                        markasReadNotification.setVisibility(View.GONE);
                    } else {
                        getTaskNotifications(NotificationActivity.this,true, pageIndex, false);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * The pageIndex parameter shadows the field: the request and any retry after a token refresh
     * use the value passed in, while onSuccess advances the field through
     * NotificationActivity.this. A first load shows the full loader; a load-more instead adds a
     * bottom margin to the list and shows the small spinner.
     */
    public void getTaskNotifications(Context context, boolean isFirstLoad, int pageIndex, boolean isLoadMore) {

        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTaskNotifications(volleyRequests,context,pageIndex);
        if(isFirstLoad)
            Ut.showLoader(context);
        if(isLoadMore) {
            setMargingToRecyclerView();
            loadMoreNotifications.setVisibility(View.VISIBLE);
        }
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String responseError) {
                volleyRequests.refreshTokenWithUpdatedURL(NotificationActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String tokenStatus) {
                HFWatchDogServices.getTaskNotifications(volleyRequests,context,pageIndex);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    String tokennn = getToken();
                    if(isFirstLoad)
                        Ut.hideLoader();
                    // Advances after each successful page: the first load asks for page 0 and
                    // leaves 1, and the next bottom-of-list scroll asks for 1 and leaves 2.
                    NotificationActivity.this.pageIndex++;
                    if(isLoadMore) {
                        // The margin and spinner are removed before repopulating, which also lets
                        // the scroll listener request the next page.
                        removeMargingToRecyclerView();
                        loadMoreNotifications.setVisibility(View.GONE);
                        populateView(response,true);
                    }
                    else {
                        populateView(response,false);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onError(String error) {
                // The error path undoes the loader, margin and spinner the same way as onSuccess,
                // so a later scroll can try the same page again because pageIndex did not move.
                if(isFirstLoad)
                    Ut.hideLoader();
                if(isLoadMore) {
                    removeMargingToRecyclerView();
                    loadMoreNotifications.setVisibility(View.GONE);
                }
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Replaces the list's layout params outright, full width and wrap-content height, with 8dp
     * side margins and a 33dp bottom margin while a load-more is in progress.
     */
    public final void setMargingToRecyclerView() {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(Ut.pxFromDp(NotificationActivity.this, 8), 0, Ut.pxFromDp(NotificationActivity.this, 8), Ut.pxFromDp(NotificationActivity.this, 33));
        recyclerView.setLayoutParams(params);
    }

    /**
     * Restores the same params as setMargingToRecyclerView but with a zero bottom margin.
     */
    public final void removeMargingToRecyclerView() {
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(Ut.pxFromDp(NotificationActivity.this, 8), 0, Ut.pxFromDp(NotificationActivity.this, 8), 0);
        recyclerView.setLayoutParams(params);
    }

    /**
     * Reads "regId" from the private "ah_firebase" preferences; returns null when it has never
     * been stored.
     */
    public String getToken() {
        SharedPreferences prefs = getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        String tokenid = prefs.getString("regId", null);
        return tokenid;
    }

    /**
     * Parses one page response into the three group lists, then rebuilds the flattened list and
     * the adapter. The empty view is shown only when refreshNecessary is false and the page has no
     * entries. A JSON error is printed and then falls through to the rebuild, so entries parsed
     * before the failure are kept.
     */
    public void populateView(String response, boolean isShowRowsOnly) {
        JSONObject object;
        try {

            Timber.e("all_Notifications" + response);
            object = new JSONObject(response);
            // refreshNecessary lets a missing or empty list through during paging: with a null
            // "lstNotification", getJSONArray throws, the catch prints it and the existing groups
            // are redrawn; with an empty array, paging stops and the list stays visible.
            if (!object.isNull("lstNotification") || refreshNecessary) {
                JSONArray notificationJsonArray = object.getJSONArray("lstNotification");
                if(notificationJsonArray.length() != 0 || refreshNecessary) {
                    // A page of 20 or more entries counts as full and allows one more page; 19 or
                    // fewer, including an empty page, ends paging.
                    if(notificationJsonArray.length() >= 20) {
                        refreshNecessary = true;
                    } else {
                        refreshNecessary = false;
                    }


                    Timber.e("json array" + notificationJsonArray.toString());
                    for (int j = 0; j < notificationJsonArray.length(); j++) {
                        JSONObject notificationObject = notificationJsonArray.getJSONObject(j);

                        NotificationDataModel notificationDataModelOfToday1 = new NotificationDataModel();

                        // getString throws when a key is missing, ending the loop through the
                        // catch; only "source_URL" is optional.
                        notificationDataModelOfToday1.notificationDataModel_NotificationID = notificationObject.getString("NotificationID");
                        notificationDataModelOfToday1.notificationDataModel_TaskListID = notificationObject.getString("TaskListID");
                        notificationDataModelOfToday1.notificationDataModel_ItemType = notificationObject.getString("ItemType");
                        notificationDataModelOfToday1.notificationDataModel_ItemTypeLogo = notificationObject.getString("ItemTypeLogo");
                        notificationDataModelOfToday1.notificationDataModel_ItemID = notificationObject.getString("ItemID");
                        notificationDataModelOfToday1.notificationDataModel_TaskTitle = notificationObject.getString("TaskTitle");
                        notificationDataModelOfToday1.notificationDataModel_NotificationDate = notificationObject.getString("NotificationDate");
                        notificationDataModelOfToday1.notificationDataModel_NotificationDateString = notificationObject.getString("NotificationDateString");
                        notificationDataModelOfToday1.notificationDataModel_NotificationDateGroup = notificationObject.getString("NotificationDateGroup");
                        notificationDataModelOfToday1.notificationDataModel_Description = notificationObject.getString("Description");
                        notificationDataModelOfToday1.notificationDataModel_AssignedByUserID = notificationObject.getString("AssignedByUserID");
                        notificationDataModelOfToday1.notificationDataModel_Assigned_By = notificationObject.getString("Assigned_By");
                        notificationDataModelOfToday1.notificationDataModel_Due_Date = notificationObject.getString("Due_Date");
                        notificationDataModelOfToday1.notificationDataModel_EmailSent = notificationObject.getString("EmailSent");
                        notificationDataModelOfToday1.notificationDataModel_ViewedDate = notificationObject.getString("ViewedDate");
                        notificationDataModelOfToday1.notificationDataModel_Archive = notificationObject.getString("Archive");
                        notificationDataModelOfToday1.notificationDataModel_NotificationType = notificationObject.getString("NotificationType");
                        if (notificationObject.has("source_URL")) {
                            notificationDataModelOfToday1.notificationDataModel_sourceURL = notificationObject.getString("source_URL");
                        }
                        // Viewed is true whenever the "Viewed" key is present and not JSON null,
                        // whatever its value.
                        notificationDataModelOfToday1.notificationDataModel_Viewed = !notificationObject.isNull("Viewed");


                        // An entry whose date group is not exactly "Today", "Yesterday" or "Older"
                        // is dropped.
                        switch (notificationDataModelOfToday1.notificationDataModel_NotificationDateGroup) {

                            case "Today":
                                notificationDataModelOfToday.add(notificationDataModelOfToday1);
                                break;
                            case "Yesterday":
                                notificationDataModelOfYesterday.add(notificationDataModelOfToday1);
                                break;
                            case "Older":
                                notificationDataModelOfOlder.add(notificationDataModelOfToday1);
                                break;
                        }
                    }
                } else if (!refreshNecessary) {
                    clRecyclerview.setVisibility(View.GONE);
                    tvNoNotification.setVisibility(View.VISIBLE);
                    clearNotification.setVisibility(View.GONE);
                    markasReadNotification.setVisibility(View.GONE);
                    return;
                }
            } else if (!refreshNecessary) {
                clRecyclerview.setVisibility(View.GONE);
                tvNoNotification.setVisibility(View.VISIBLE);
                clearNotification.setVisibility(View.GONE);
                markasReadNotification.setVisibility(View.GONE);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Builds one header row, a model with only notificationHeader set, then the group's
        // entries, in the order Today, Yesterday, Older. For 2 today, 0 yesterday and 3 older this
        // gives 7 rows: header, 2 entries, header, 3 entries.
        notificationsList = new ArrayList<>();

        if (!notificationDataModelOfToday.isEmpty()) {
            NotificationDataModel notificationDataModelOfToday1 = new NotificationDataModel();
            notificationDataModelOfToday1.notificationHeader = getString(R.string.today);
            notificationsList.add(notificationDataModelOfToday1);
            notificationsList.addAll(notificationDataModelOfToday);
        }
        if (!notificationDataModelOfYesterday.isEmpty()) {
            NotificationDataModel notificationDataModelOfYesterday1 = new NotificationDataModel();
            notificationDataModelOfYesterday1.notificationHeader = getString(R.string.yesterday);
            notificationsList.add(notificationDataModelOfYesterday1);
            notificationsList.addAll(notificationDataModelOfYesterday);
        }
        if (!notificationDataModelOfOlder.isEmpty()) {
            NotificationDataModel notificationDataModelOfOlder1 = new NotificationDataModel();
            notificationDataModelOfOlder1.notificationHeader = getString(R.string.older);
            notificationsList.add(notificationDataModelOfOlder1);
            notificationsList.addAll(notificationDataModelOfOlder);
        }

        // A new adapter and layout manager are created on every call, and the saved scroll state
        // is applied afterward so an appended page keeps the user's place.
        adapter = new NotificationsAdapter(NotificationActivity.this, notificationsList);
        mLayoutManager = new LinearLayoutManager(NotificationActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

    }

}
