/*
 * Shows the user's task notifications in a RecyclerView grouped under Today, Yesterday and Older
 * headers, fetched from the server one page at a time. onCreateView wires the host MainActivity's
 * mark-as-read and clear buttons, a scroll listener and a scroll-to-top button, then requests page
 * 0. getTaskNotifications passes each response to populateView, which appends the parsed items to
 * three bucket lists and rebuilds the whole display list and adapter. The buckets, pageIndex and
 * refreshNecessary are shared state: pageIndex advances on every successful fetch,
 * refreshNecessary decides whether scrolling to the bottom loads another page, and a delete resets
 * the buckets and pageIndex. Mark-as-read and delete act on the adapter's selected items, or on
 * every notification when nothing is selected.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.Notifications.NotificationDataModel;
import uk.org.ixdetec.hfi.Notifications.NotificationsAdapter;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;

public class NotificationFragment extends Fragment {
    /**
     * Listens for the "NewNotifications" action while the fragment is resumed; it is created and
     * registered in onResume and unregistered in onPause.
     */
    public BroadcastReceiver mReceiver;
    public RecyclerView recyclerView;
    public LinearLayoutManager mLayoutManager;
    public TextView tvNoNotification;
    public ProgressBar loadMoreNotifications;
    public FloatingActionButton scrollToTop;
    /**
     * Flat list handed to the adapter: a header entry, whose only set field is notificationHeader,
     * followed by that group's items, for each non-empty group in the order Today, Yesterday,
     * Older.
     */
    public List notificationsList;
    public CoordinatorLayout clRecyclerview;
    public NotificationsAdapter adapter;
    /**
     * Layout manager state captured on every scroll, so populateView can restore the scroll
     * position after it replaces the adapter and layout manager.
     */
    public Parcelable recyclerViewState;
    /**
     * Static, so it is shared by every instance of this fragment and can be read or set without a
     * reference to one; it is cleared whenever the selection is emptied here, in onResume when
     * nothing is selected, and in onDetach.
     */
    public static boolean flagForSelection = false;
    /**
     * Index of the next page to request; it starts at 0 and is increased only when a fetch
     * succeeds, so a failed load-more retries the same page.
     */
    public int pageIndex = 0;
    /**
     * True when the last page held 20 or more items and another page may exist; populateView also
     * uses it to tell an empty first page, which shows the empty state, from an empty later page.
     */
    public boolean refreshNecessary = false;
    /**
     * Notifications bucketed by the server's NotificationDateGroup value; these buckets keep
     * growing across pages and hold the objects whose selection and viewed flags are changed in
     * place.
     */
    public List notificationDataModelOfToday, notificationDataModelOfYesterday, notificationDataModelOfOlder;
    public RelativeLayout rlLoadMore;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is always returned, but the widgets are found and the listeners wired only when
        // the fragment has an activity.
        View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        if (getActivity() != null) {
            loadMoreNotifications = (ProgressBar) view.findViewById(R.id.refresh);
            tvNoNotification = (TextView) view.findViewById(R.id.no_notifications);
            scrollToTop = (FloatingActionButton) view.findViewById(R.id.notification_scroll_to_top);
            scrollToTop.setVisibility(View.GONE);
            clRecyclerview = (CoordinatorLayout) view.findViewById(R.id.cl_recyclerview);
            ((MainActivity) getActivity()).markasReadNotification.setVisibility(View.VISIBLE);

            notificationDataModelOfOlder = new ArrayList<>();
            notificationDataModelOfToday = new ArrayList<>();
            notificationDataModelOfOlder = new ArrayList<>();
            notificationDataModelOfYesterday = new ArrayList<>();
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView_notifications);

            // This first layout manager only lets the list lay out before data arrives;
            // populateView replaces it with a new one for each page.
            mLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(mLayoutManager);

            // First load: page 0 with the full-screen loader and no load-more spinner.
            getTaskNotifications(getActivity(), true, pageIndex, false);
            ((MainActivity) getActivity()).markasReadNotification.setOnClickListener(view1 -> {
                // Nothing has been loaded yet, so there is no selection and nothing to mark.
                if (adapter == null) return;
                if (Ut.isDeviceConnectedToInternet(getActivity())) {
                    // With a selection, only those items are marked; without one, every
                    // notification is marked through the "0" ID with the all flag set.
                    if (adapter.selectedItemsList.size() > 0) {
                        ((MainActivity) getActivity()).markasReadNotification.setEnabled(false);
                        String notificationID = "";
                        //loop all selected notifications
                        for (int i = 0; i < adapter.selectedItemsList.size(); i++) {
                            // Joins the selected IDs with commas and no trailing comma; for
                            // selected IDs 12, 15 and 19 the loop builds "12,15,19".
                            if (adapter.selectedItemsList.size() - i == 1) {
                                notificationID = notificationID + ((NotificationDataModel) adapter.selectedItemsList.get(i)).notificationDataModel_NotificationID;
                            } else
                                notificationID = notificationID + ((NotificationDataModel) adapter.selectedItemsList.get(i)).notificationDataModel_NotificationID + ",";
                        }
                        //Marked all selected as read
                        markAllSelectedAsRead(adapter.selectedItemsList);
                        //unselect all selected from Today, Yesterday and Older List
                        disSelectAllSelectedNotifications(adapter.selectedItemsList);
                        // Cleared only after the two loops above, which look items up in this list
                        // and would match nothing once it is empty.
                        adapter.selectedItemsList.clear();
                        markNotificationAsSeen(getActivity(), notificationID, false);
                        adapter.notifyDataSetChanged();
                        flagForSelection = false;
                    } else {
                        ((MainActivity) getActivity()).markasReadNotification.setEnabled(false);
                        markAllAsRead();
                        markNotificationAsSeen(getActivity(), "0", true);
                    }
                } else {
                    ((MainActivity) getActivity()).showMessage(Messages.getNoInternet());
                }

            });
            ((MainActivity) getActivity()).clearNotification.setOnClickListener(view1 -> {
                // Same guard as mark-as-read: with no adapter there is nothing to delete.
                if (adapter == null) return;
                if (Ut.isDeviceConnectedToInternet(getActivity())) {
                    if (adapter.selectedItemsList.size() > 0) {
                        CustomDialogs.showYesNoDialog(getActivity(), Messages.getSureDeleteSelectedItems(), new CustomDialogs.OnDialogYesNoClicked() {
                            @Override
                            public void onYesClicked() {
                                // Builds the same comma-separated ID string as mark-as-read, for
                                // example "12,15,19" for three selected items.
                                StringBuilder notificationID = new StringBuilder();
                                //loop all selected notifications
                                for (int i = 0; i < adapter.selectedItemsList.size(); i++) {
                                    if (adapter.selectedItemsList.size() - i == 1) {
                                        notificationID.append(((NotificationDataModel) adapter.selectedItemsList.get(i)).notificationDataModel_NotificationID);
                                    } else
                                        notificationID.append(((NotificationDataModel) adapter.selectedItemsList.get(i)).notificationDataModel_NotificationID).append(",");
                                }
                                // The list is reloaded from page 0 in deleteNotification's
                                // onSuccess, so removed items disappear only once the server
                                // confirms.
                                deleteNotification(getActivity(), notificationID.toString(), false);
                                flagForSelection = false;
                                adapter.selectedItemsList.clear();
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onNoClicked() {
                                // Declining keeps the items but drops the selection and unticks
                                // each of them.
                                disSelectAllSelectedNotifications(adapter.selectedItemsList);
                                flagForSelection = false;
                                adapter.selectedItemsList.clear();
                            }
                        });
                    } else {
                        CustomDialogs.showYesNoDialog(getActivity(), Messages.getSureDeleteAllItems(), new CustomDialogs.OnDialogYesNoClicked() {
                            @Override
                            public void onYesClicked() {
                                // "0" with the all flag asks for every notification to be deleted;
                                // on success deleteNotification shows the empty state instead of
                                // reloading.
                                deleteNotification(getActivity(), "0", true);
                                adapter.notifyDataSetChanged();
                                // The buckets and page counter are reset now rather than when the
                                // server replies, so any later fetch starts again from page 0 with
                                // empty groups.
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
                } else {
                    ((MainActivity) getActivity()).showMessage(Messages.getNoInternet());
                }
            });


            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // While dragging, both action buttons are disabled and the scroll-to-top
                    // button is hidden; when scrolling stops the buttons come back, and
                    // scroll-to-top reappears only if the first visible row is at position 3 or
                    // later.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            ((MainActivity) getActivity()).markasReadNotification.setEnabled(true);
                            ((MainActivity) getActivity()).clearNotification.setEnabled(true);
                            if (mLayoutManager.findFirstVisibleItemPosition() > 2)
                                scrollToTop.setVisibility(View.VISIBLE);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            ((MainActivity) getActivity()).markasReadNotification.setEnabled(false);
                            ((MainActivity) getActivity()).clearNotification.setEnabled(false);
                            scrollToTop.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }
                    // Runs on every scroll state change: it loads the next page only when the list
                    // cannot scroll further down, the last page was full, and the load-more
                    // spinner is hidden, which keeps a second request from starting while one is
                    // still running.
                    if (!recyclerView.canScrollVertically(1)
                            && refreshNecessary && loadMoreNotifications.getVisibility() == View.GONE) {
                        getTaskNotifications(getActivity(), false, pageIndex, true);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    if (recyclerView.getLayoutManager() != null) {
                        // Saved on every scroll event so the newest position is ready when
                        // populateView rebuilds the list.
                        recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
                    }
                }
            });

            scrollToTop.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public void onClick(View view) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    if (layoutManager != null) {
                        // Jumps straight to the first row with no offset, without animating the
                        // scroll.
                        layoutManager.scrollToPositionWithOffset(0, 0);
                        scrollToTop.setVisibility(View.GONE);
                    }

                }
            });
        }
        return view;
    }

    public static NotificationFragment newInstance() {
        // Creates the fragment with an empty arguments Bundle; none of the code here reads any
        // argument from it.
        NotificationFragment fragment = new NotificationFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is selected any more, so selection mode is turned off when the user returns to
        // the fragment.
        if (adapter != null && adapter.selectedItemsList.isEmpty())
            flagForSelection = false;
        String receiversName = "NewNotifications";

        IntentFilter mIntentFilter = new IntentFilter(receiversName);

        mReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        extras.getString("TitleAndAssignee");
                    }

                    mLayoutManager.findFirstVisibleItemPosition();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so it gets broadcasts
        // only from this app; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            getActivity().registerReceiver(mReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mReceiver, mIntentFilter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each resume creates and registers a new
        // receiver, and this removes it again.
        getActivity().unregisterReceiver(mReceiver);
    }

    //This method will unselect all selected notifications
    public void disSelectAllSelectedNotifications(List items) {
        for (int i = 0; i < notificationDataModelOfToday.size(); i++) {
            if (items.contains(notificationDataModelOfToday.get(i))) {
                ((NotificationDataModel) notificationDataModelOfToday.get(i)).notificationDataModel_selectItem = false;
            }
        }
        for (int i = 0; i < notificationDataModelOfYesterday.size(); i++) {
            if (items.contains(notificationDataModelOfYesterday.get(i))) {
                ((NotificationDataModel) notificationDataModelOfYesterday.get(i)).notificationDataModel_selectItem = false;
            }
        }
        for (int i = 0; i < notificationDataModelOfOlder.size(); i++) {
            if (items.contains(notificationDataModelOfOlder.get(i))) {
                ((NotificationDataModel) notificationDataModelOfOlder.get(i)).notificationDataModel_selectItem = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the viewed flag on every bucket item found in items and then refreshes the adapter;
     * only the local models change here, and the server is told through markNotificationAsSeen.
     */
    private void markAllSelectedAsRead(List items) {
        for (int i = 0; i < notificationDataModelOfToday.size(); i++) {
            if (items.contains(notificationDataModelOfToday.get(i))) {
                ((NotificationDataModel) notificationDataModelOfToday.get(i)).notificationDataModel_Viewed = true;
            }
        }
        for (int i = 0; i < notificationDataModelOfYesterday.size(); i++) {
            if (items.contains(notificationDataModelOfYesterday.get(i))) {
                ((NotificationDataModel) notificationDataModelOfYesterday.get(i)).notificationDataModel_Viewed = true;
            }
        }
        for (int i = 0; i < notificationDataModelOfOlder.size(); i++) {
            if (items.contains(notificationDataModelOfOlder.get(i))) {
                ((NotificationDataModel) notificationDataModelOfOlder.get(i)).notificationDataModel_Viewed = true;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the viewed flag on every item in all three buckets and refreshes the adapter; it is the
     * local side of the mark-all request sent with ID "0".
     */
    public void markAllAsRead() {
        for (int i = 0; i < notificationDataModelOfToday.size(); i++) {
            ((NotificationDataModel) notificationDataModelOfToday.get(i)).notificationDataModel_Viewed = true;
        }
        for (int i = 0; i < notificationDataModelOfYesterday.size(); i++) {
            ((NotificationDataModel) notificationDataModelOfYesterday.get(i)).notificationDataModel_Viewed = true;
        }
        for (int i = 0; i < notificationDataModelOfOlder.size(); i++) {
            ((NotificationDataModel) notificationDataModelOfOlder.get(i)).notificationDataModel_Viewed = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the mark-as-seen request; notificationID is a comma-separated ID list, or "0" together
     * with isAllSelected for every notification.
     */
    public void markNotificationAsSeen(Context context, String notificationID, boolean isAllSelected) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, notificationID, isAllSelected);
        // On an expired token the callback refreshes it, and once refreshed it sends the same
        // request again with the same arguments on the same VolleyRequests object.
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, notificationID, isAllSelected);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    adapter.notifyDataSetChanged();
                    ((MainActivity) getActivity()).markasReadNotification.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // Only a connection failure is shown to the user; other error messages are dropped
                // silently.
                if (message.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Sends the delete request with a comma-separated ID list, or with "0" and isAllSelected for
     * every notification; expired tokens are refreshed and the request is sent again, as in
     * markNotificationAsSeen.
     */
    public void deleteNotification(Context context, String notificationID, boolean isAllSelected) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.deleteNotification(volleyRequests, context, notificationID, isAllSelected);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                HFWatchDogServices.deleteNotification(volleyRequests, context, notificationID, isAllSelected);
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // After a confirmed delete the local buckets and page counter start over,
                    // since the server's list has changed under the loaded pages.
                    notificationDataModelOfToday.clear();
                    notificationDataModelOfYesterday.clear();
                    notificationDataModelOfOlder.clear();
                    pageIndex = 0;

                    // Deleting everything leaves nothing to show, so the empty-state text replaces
                    // the list and both action buttons are hidden without another fetch.
                    if (isAllSelected) {
                        clRecyclerview.setVisibility(View.GONE);
                        tvNoNotification.setVisibility(View.VISIBLE);
                        ((MainActivity) getActivity()).clearNotification.setVisibility(View.GONE);
                        ((MainActivity) getActivity()).markasReadNotification.setVisibility(View.GONE);
                        return;
                    }
                    // After a partial delete the list is fetched again from page 0 with the
                    // loader, which rebuilds it from empty buckets.
                    getTaskNotifications(getActivity(), true, pageIndex, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                if (message.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Fetches one page; forSeen shows and hides the full-screen loader, and loadMore shows the
     * bottom spinner and the margin that makes room for it. The pageIndex parameter hides the
     * field, so the token-refresh retry asks for the same page that was first requested.
     */
    public void getTaskNotifications(Context context, boolean forSeen, int pageIndex, boolean loadMore) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTaskNotifications(volleyRequests, context, pageIndex);
        if (forSeen)
            Ut.showLoader(context);
        if (loadMore) {
            setMargingToRecyclerView();
            loadMoreNotifications.setVisibility(View.VISIBLE);
        }
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String response) {
                // Uses the fragment's current context for the refresh, not the context passed in.
                volleyRequests.refreshTokenWithUpdatedURL(NotificationFragment.this.getContext(), "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                HFWatchDogServices.getTaskNotifications(volleyRequests, context, pageIndex);
            }

            @Override
            public void onSuccess(String json) {
                try {
                    getToken();
                    if (forSeen)
                        Ut.hideLoader();
                    // Increases the field, not the parameter, so the next load-more asks for the
                    // following page; for example, after page 0 succeeds the next request is for
                    // page 1.
                    NotificationFragment.this.pageIndex++;
                    if (loadMore) {
                        removeMargingToRecyclerView();
                        loadMoreNotifications.setVisibility(View.GONE);
                        // The flag is passed on, but populateView rebuilds the list from all
                        // buckets in the same way either way.
                        populateView(json, true);
                    } else
                        populateView(json, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // Undoes whichever indicators this call showed, so a later scroll to the bottom
                // can try the same page again.
                if (forSeen)
                    Ut.hideLoader();
                if (loadMore)
                    loadMoreNotifications.setVisibility(View.GONE);
                if (message.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });
    }

    /**
     * Gives the list 8dp side margins and a 33dp bottom margin, which makes room for the load-more
     * spinner; the layout params are replaced, not edited.
     */
    private void setMargingToRecyclerView() {
        ViewGroup.MarginLayoutParams p = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(Ut.pxFromDp(getActivity(), 8), 0, Ut.pxFromDp(getActivity(), 8), Ut.pxFromDp(getActivity(), 33));
        recyclerView.setLayoutParams(p);
    }

    /**
     * Sets the same 8dp side margins and removes the bottom gap once the spinner is hidden again.
     */
    private void removeMargingToRecyclerView() {
        ViewGroup.MarginLayoutParams p = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        p.setMargins(Ut.pxFromDp(getActivity(), 8), 0, Ut.pxFromDp(getActivity(), 8), 0);
        recyclerView.setLayoutParams(p);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets paging and selection so the next time the fragment is attached it loads from page
        // 0 with nothing selected.
        pageIndex = 0;
        flagForSelection = false;
        refreshNecessary = false;
        if (adapter != null) {
            adapter.selectedItemsList.clear();
        }
    }

    /**
     * Reads the "regId" string from a private preferences file and returns null when none has been
     * saved.
     */
    public String getToken() {
        SharedPreferences pref = getActivity().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE); // 0 - for private mode
        return pref.getString("regId", null);
    }

    /**
     * Parses one page of notifications into the three buckets, then rebuilds the display list,
     * adapter and layout manager from all buckets, so every loaded page stays on screen in group
     * order.
     */
    public void populateView(String json, boolean loadMore) {
        try {
            Timber.e("all_Notifications" + json);
            JSONObject jsonObject = new JSONObject(json);
            // A missing or null lstNotification on the first page, while refreshNecessary is
            // false, shows the empty state and hides the action buttons.
            if (jsonObject.isNull("lstNotification") && !refreshNecessary) {
                clRecyclerview.setVisibility(View.GONE);
                tvNoNotification.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).clearNotification.setVisibility(View.GONE);
                ((MainActivity) getActivity()).markasReadNotification.setVisibility(View.GONE);
                return;
            }
            // When refreshNecessary is true and lstNotification is null, this call throws; the
            // catch below then skips parsing and the list is rebuilt from the pages already
            // loaded.
            JSONArray jsonArray = jsonObject.getJSONArray("lstNotification");
            if (jsonArray.length() == 0 && !refreshNecessary) {
                clRecyclerview.setVisibility(View.GONE);
                tvNoNotification.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).clearNotification.setVisibility(View.GONE);
                ((MainActivity) getActivity()).markasReadNotification.setVisibility(View.GONE);
                return;
            }
            // A full page of 20 or more items means more may follow; for example, 20 items enables
            // another load at the bottom, while 7 items stops paging.
            if (jsonArray.length() >= 20)
                refreshNecessary = true;
            else
                refreshNecessary = false;

            Timber.e("json array" + jsonArray.toString());

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                NotificationDataModel notificationDataModel = new NotificationDataModel();
                // Each listed field is read with getString and throws when missing, which ends
                // parsing for the rest of the page; items added before that point stay in their
                // buckets.
                notificationDataModel.notificationDataModel_NotificationID = object.getString("NotificationID");//0
                notificationDataModel.notificationDataModel_TaskListID = object.getString("TaskListID");//1
                notificationDataModel.notificationDataModel_ItemType = object.getString("ItemType");//2
                notificationDataModel.notificationDataModel_ItemTypeLogo = object.getString("ItemTypeLogo");//3
                notificationDataModel.notificationDataModel_ItemID = object.getString("ItemID");//4
                notificationDataModel.notificationDataModel_TaskTitle = object.getString("TaskTitle");//5
                notificationDataModel.notificationDataModel_NotificationDate = object.getString("NotificationDate");//6
                notificationDataModel.notificationDataModel_NotificationDateString = object.getString("NotificationDateString");//7
                notificationDataModel.notificationDataModel_NotificationDateGroup = object.getString("NotificationDateGroup");//8
                notificationDataModel.notificationDataModel_Description = object.getString("Description");//9
                notificationDataModel.notificationDataModel_AssignedByUserID = object.getString("AssignedByUserID");//10
                notificationDataModel.notificationDataModel_Assigned_By = object.getString("Assigned_By");//11
                notificationDataModel.notificationDataModel_Due_Date = object.getString("Due_Date");//12
                notificationDataModel.notificationDataModel_EmailSent = object.getString("EmailSent");//13
                notificationDataModel.notificationDataModel_ViewedDate = object.getString("ViewedDate");//14
                notificationDataModel.notificationDataModel_Archive = object.getString("Archive");//15
                notificationDataModel.notificationDataModel_NotificationType = object.getString("NotificationType");//16
                if (object.has("source_URL"))//17
                    notificationDataModel.notificationDataModel_sourceURL = object.getString("source_URL");
                // Viewed is true when the key is present and not JSON null, whatever value it
                // holds.
                notificationDataModel.notificationDataModel_Viewed = !object.isNull("Viewed");//18

                // Items whose group is not exactly "Today", "Yesterday" or "Older" are parsed but
                // not added to any bucket, so they are never shown.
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
        // Runs even when parsing failed above, so the list is always rebuilt from whatever the
        // buckets hold.
        notificationsList = new ArrayList<>();
        if (!notificationDataModelOfToday.isEmpty()) {
            // A header row is added only for a group that has items, so an empty group shows
            // neither a header nor rows.
            NotificationDataModel notificationDataModel = new NotificationDataModel();
            notificationDataModel.notificationHeader = getString(R.string.today);
            notificationsList.add(notificationDataModel);
            notificationsList.addAll(notificationDataModelOfToday);
        }
        if (!notificationDataModelOfYesterday.isEmpty()) {
            NotificationDataModel notificationDataModel = new NotificationDataModel();
            notificationDataModel.notificationHeader = getString(R.string.yesterday);
            notificationsList.add(notificationDataModel);
            notificationsList.addAll(notificationDataModelOfYesterday);
        }
        if (!notificationDataModelOfOlder.isEmpty()) {
            NotificationDataModel notificationDataModel = new NotificationDataModel();
            notificationDataModel.notificationHeader = getString(R.string.older);
            notificationsList.add(notificationDataModel);
            notificationsList.addAll(notificationDataModelOfOlder);
        }
        // A new adapter replaces the old one, so any selection stored in the old adapter's
        // selectedItemsList is not carried over.
        adapter = new NotificationsAdapter(getActivity(), notificationsList);
        // keep the field pointing at the attached manager so scroll position checks work
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // Restores the position saved in onScrolled, so loading another page does not jump back to
        // the top; before any scroll the saved state is still null.
        recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);

    }
}
