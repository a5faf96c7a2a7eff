/*
 * Shows notifications in a RecyclerView that mixes section-header rows with notification rows, and
 * turns taps on a notification into navigation or selection. Each element of notificationsList is
 * cast to NotificationDataModel. getItemViewType treats any element with a non-empty
 * notificationHeader as a header, and onBindViewHolder dispatches to header() or cell() by holder
 * class. A long press turns on the static NotificationFragment.flagForSelection; after that, taps
 * toggle items in and out of selectedItemsList through markasReadorUnRead, and checkCounter turns
 * the flag off once that list empties. Outside selection mode a tap opens a web page, the to-do
 * screen or a beacon screen, and marking a notification seen goes to the server through
 * markNotificationAsSeen.
 */
package uk.org.ixdetec.hfi.Notifications;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Home.NotificationFragment;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconTabsModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.MentorSearchMainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.TRESettingsModel;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.eFolderTabController.ToDoActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;

/**
 * The context must be a MainActivity for TRE taps and for getActionBeaconTabsFromDatabase, because
 * both cast it.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    public final LayoutInflater mInflater;
    public final Context context;
    /**
     * Items picked in selection mode. markasReadorUnRead adds and removes them, and checkCounter
     * ends selection mode when the list is empty.
     */
    public List<NotificationDataModel> selectedItemsList = new ArrayList<>();
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    public final int cell = 1, header = 0;
    /**
     * Kept by reference from the constructor, not copied. Every element must be a
     * NotificationDataModel, since each access casts it.
     */
    public List notificationsList;

    /**
     * Holder for notification rows. The icon's tag carries the drawable id it shows, so selection
     * state can be read back later.
     */
    public static class NotificationContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView notificationIcons;
        public TextView notificationBody, notificationAssignee;
        public TextView notificationDate;
        public LinearLayout llNotification;

        public NotificationContentViewHolder(View view) {
            super(view);

            notificationBody = view.findViewById(R.id.tvNotificationTitle);
            notificationAssignee = view.findViewById(R.id.tvAssignee);
            notificationDate = view.findViewById(R.id.tvNotificationDate);
            llNotification = view.findViewById(R.id.ll_notification);
            notificationIcons = view.findViewById(R.id.notification_image);
            // The date style is set once per holder, so binding never has to reset it.
            notificationDate.setTextColor(Color.parseColor("#9F9F9F"));
            notificationDate.setTextSize(11);
        }
    }

    /**
     * Holder for section-title rows, which show only the header text.
     */
    public static class NotificationHeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView notification_header_title;

        public NotificationHeaderViewHolder(View view) {
            super(view);
            notification_header_title = view.findViewById(R.id.notification_header_id);

        }
    }


    /**
     * The given list is stored as is, so later changes to it are seen by every bind and by
     * getItemCount.
     */
    public NotificationsAdapter(Context context, List mItems) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.notificationsList = mItems;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only cell gets the notification layout. header (0), and any other value, gets the header
        // layout.
        if (viewType == cell) {
            View view = mInflater.inflate(R.layout.cell_notifications, parent, false);
            return new NotificationContentViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.notification_header_section_title, parent, false);
            return new NotificationHeaderViewHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // A non-empty header string marks a title row: header "Today" returns 0 (header), header
        // "" returns 1 (cell). A null header would throw here.
        if (!((NotificationDataModel) notificationsList.get(position)).notificationHeader.isEmpty()) {
            return header;
        } else {
            return cell;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This dispatch depends on onCreateViewHolder having built the holder class that matches
        // getItemViewType for this position.
        if (holder instanceof NotificationHeaderViewHolder) {
            header( (NotificationHeaderViewHolder) holder, position);
        } else {
            cell((NotificationContentViewHolder) holder, position);
        }
    }


    /**
     * Copies the row's header text into the title view.
     */
    public final void header(final NotificationHeaderViewHolder holder, int position) {

        ((NotificationHeaderViewHolder) holder).notification_header_title.setText(((NotificationDataModel) notificationsList.get(position)).notificationHeader);
    }

    /**
     * Picks the icon and background from the model's selected, viewed and type fields, fills the
     * texts, then attaches tap and long-press handlers.
     */
    public final void cell(final NotificationContentViewHolder holder, int position) {

        // Viewed and unviewed rows pick icons by the same rules; only the background at the end of
        // each branch differs (white versus #DFF1F9).
        if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_Viewed) {

            // A selected row shows the check icon whatever its type. The tag is set to the same
            // drawable id as the image because markasReadorUnRead reads the tag to learn the row's
            // current state.
            if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem) {
                holder.notificationIcons.setTag(R.drawable.ic_check_circle);
                holder.notificationIcons.setImageResource(R.drawable.ic_check_circle);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("e-Folder ")) {
                holder.notificationIcons.setTag(R.drawable.ic_efolder_unread);
                holder.notificationIcons.setImageResource(R.drawable.ic_efolder_unread);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("e-Checklist")) {
                holder.notificationIcons.setTag(R.drawable.ic_echecklist_unread);
                holder.notificationIcons.setImageResource(R.drawable.ic_echecklist_unread);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("ActionRequired")) {
                holder.notificationIcons.setTag(R.drawable.ic_action_required_unread);
                holder.notificationIcons.setImageResource(R.drawable.ic_action_required_unread);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("TRE")) {
                holder.notificationIcons.setTag(R.drawable.beacon_enabeled);
                holder.notificationIcons.setImageResource(R.drawable.beacon_enabeled);

            } else {
                holder.notificationIcons.setTag(R.drawable.ic_error);
                holder.notificationIcons.setImageResource(R.drawable.ic_error);
            }
            holder.llNotification.setBackgroundColor(Color.WHITE);

        } else {

            // Same icon rules as the viewed branch; only the background set after it differs.
            if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem) {
                holder.notificationIcons.setTag(R.drawable.ic_check_circle);
                holder.notificationIcons.setImageResource(R.drawable.ic_check_circle);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("e-Folder ")) {
                holder.notificationIcons.setTag(R.drawable.ic_efolder_unread);
                holder.notificationIcons.setImageResource(R.drawable.ic_efolder_unread);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("e-Checklist")) {
                holder.notificationIcons.setTag(R.drawable.ic_echecklist_unread);
                holder.notificationIcons.setImageResource(R.drawable.ic_echecklist_unread);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("ActionRequired")) {
                holder.notificationIcons.setTag(R.drawable.ic_action_required_unread);
                holder.notificationIcons.setImageResource(R.drawable.ic_action_required_unread);

            } else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.equals("TRE")) {
                holder.notificationIcons.setTag(R.drawable.beacon_enabeled);
                holder.notificationIcons.setImageResource(R.drawable.beacon_enabeled);

            } else {
                holder.notificationIcons.setTag(R.drawable.ic_error);
                holder.notificationIcons.setImageResource(R.drawable.ic_error);
            }
            holder.llNotification.setBackgroundColor(Color.parseColor("#DFF1F9"));

        }

        Timber.e("adaptertitle:  " + ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_TaskTitle);

        String notificationBody = ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_Description;
        // The description is parsed as HTML, so tags in it render and entities decode.
        holder.notificationBody.setText(Html.fromHtml(notificationBody, Html.FROM_HTML_MODE_COMPACT));
        // The assigner's name goes inside bold tags unescaped, so any markup in the name is parsed
        // too.
        String assignee = "Assigned by <b>"+((NotificationDataModel) notificationsList.get(position)).notificationDataModel_Assigned_By +"</b>";
        holder.notificationAssignee.setText(Html.fromHtml(assignee));
        // The stored date string is reformatted for display by DateTimeHelper.
        holder.notificationDate.setText(DateTimeHelper.setFormattedDate(
                ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_NotificationDateString));

        // position is captured when the row is bound and used by every tap until the row is bound
        // again.
        holder.llNotification.setOnClickListener(view -> {


            // The user record is read on every tap. Its isWorkplaceReportingAllowed flag decides
            // the to-do route below.
            LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(context);
            LoginModel loginModel = loginDatabaseHandler.UserInfoByID(Ut.getUS_USER_ID(context));

            // In selection mode a tap only toggles selection. The tag passed in is the drawable id
            // now shown, for example the check-circle id when the row is selected.
            if ( NotificationFragment.flagForSelection) {
                markasReadorUnRead(holder, String.valueOf(holder.notificationIcons.getTag()), position);
            } else {

                String type = ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType;
                String actionType = ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_NotificationType;

                String redirectUrl = ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_sourceURL;
                // TRE items are handled entirely in this block and return early, so their
                // sourceURL is never used.
                if (type.equalsIgnoreCase("TRE")) {

                    // Casts context to MainActivity. When the beacon feature is enabled, the
                    // action type picks the beacon screen.
                    if (((MainActivity) context).isActionbeaconEnabled()) {
                        handleNotificationTypesForTRE(actionType);
                    }
                    else {
                        // Without the beacon feature, a fixed web page opens when Ut.isAIGApp() is
                        // false; otherwise a locked-feature message is shown.
                        if (Ut.isAIGApp()==false) {

                            WebUtils.showChromeCustomTab(context, "https://www.app-vendor.example/sales/action-beacon.html", false);
                        }
                        else{
                            ((MainActivity) context).showMessage(Messages.getLockedIcon());
                        }
                    }
                    return;
                }

                // A non-empty source URL takes priority over the to-do and fallback routes.
                if (redirectUrl != null && redirectUrl.length() > 0) {
                    WebUtils.showChromeCustomTab(context, redirectUrl, false);

                } else if (loginModel.isWorkplaceReportingAllowed) {

                    ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_Viewed = true;
                    // The model is marked viewed locally before the server call, so the row gets
                    // the viewed background on its next bind even if the request fails.
                    markNotificationAsSeen(context, ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_NotificationID,
                            false);

                    Intent toDoActivity;

                    String hisECheckListAllowedStatus = PreferenceConnector.readString(context, PreferenceConnector.isHisECheckListAllowed, "false");
                    if (hisECheckListAllowedStatus.equalsIgnoreCase("True")) {
                        toDoActivity = new Intent(context, ToDoActivityNew.class);
                        toDoActivity.putExtra("HisECheckList", false);
                    } else
                        toDoActivity = new Intent(context, ToDoActivity.class);
                    // Both to-do activities get the same extras: the to-do tab name and tab ID 1.
                    toDoActivity.putExtra("tabName", eFolderEnums.sMyToDO);
                    toDoActivity.putExtra("tabID", 1);
                    context.startActivity(toDoActivity);
                    String leftMenuTitleNotification = holder.notificationBody.getText().toString();
                    leftMenuTitleNotification = leftMenuTitleNotification.replace(" assigned to you by", "");

                } else {
                    // Users who have no source URL and no workplace reporting get a fixed web
                    // page.
                    WebUtils.showChromeCustomTab(context, "https://app-vendor-uk.example/content-builder", false);

                }
            }
        });
        // A long press turns selection mode on and toggles this row. Returning true consumes the
        // event, so the click listener does not also run.
        holder.llNotification.setOnLongClickListener(view -> {

            NotificationFragment.flagForSelection = true;
            markasReadorUnRead(holder, String.valueOf(holder.notificationIcons.getTag()), position);
            return true;
        });
    }

    /**
     * Routes a TRE notification by its action type, ignoring case. "Expiry" goes straight to
     * mentor search. "Assignment" and the four reminder or assigned types open the beacon list on
     * tab 1 if any stored beacon tab has value 1. "Completed" and "SkillPathCompleted" do the same
     * with value 2 and tab 2. Any other type, or no matching tab, ends at mentor search: for
     * example "Completed" with tab values [1, 1] opens mentor search.
     */
    public final void handleNotificationTypesForTRE(String actionType) {
        Intent intent;
        if(actionType.equalsIgnoreCase("Expiry")) {
            intent = new Intent(context, MentorSearchMainActivity.class);
            context.startActivity(intent);
            return;
        } else if(actionType.equalsIgnoreCase("Assignment")) {
            // Settings are loaded again in each branch that needs them. "Expiry" and unknown types
            // never touch the database.
            TRESettingsModel treSettingsModel = getActionBeaconTabsFromDatabase();
            // A null tab list skips the search and falls through to mentor search.
            if(treSettingsModel.realmGet$beaconTabsModels()!=null) {
                for(int i=0;i<treSettingsModel.realmGet$beaconTabsModels().size();i++) {
                    // The first tab with value 1 opens the beacon list; the return stops the
                    // fall-through to mentor search.
                    if (((BeaconTabsModel) treSettingsModel.realmGet$beaconTabsModels().get(i)).getValue() == 1) {
                        // yes i want assignment alerts
                        intentToActionBeaconClass(1);
                        return;
                    }
                }
            }

        } else if(actionType.equalsIgnoreCase("Reminder") || actionType.equalsIgnoreCase("SkillPathAssigned") || actionType.equalsIgnoreCase("BeaconAssigned") || actionType.equalsIgnoreCase("BeaconReminder")) {
            // Same rule as "Assignment": any tab with value 1 opens tab 1.
            TRESettingsModel treSettingsModel = getActionBeaconTabsFromDatabase();
            if(treSettingsModel.realmGet$beaconTabsModels()!=null) {
                for(int i=0;i<treSettingsModel.realmGet$beaconTabsModels().size();i++) {
                    if (((BeaconTabsModel) treSettingsModel.realmGet$beaconTabsModels().get(i)).getValue() == 1) {
                        intentToActionBeaconClass(1);
                        return;
                    }
                }
            }

        } else if(actionType.equalsIgnoreCase("Completed") || actionType.equalsIgnoreCase("SkillPathCompleted")) {
            TRESettingsModel treSettingsModel = getActionBeaconTabsFromDatabase();
            if(treSettingsModel.realmGet$beaconTabsModels()!=null) {
                for(int i=0;i<treSettingsModel.realmGet$beaconTabsModels().size();i++) {
                    // Completion types look for a tab with value 2 and open tab 2.
                    if (((BeaconTabsModel) treSettingsModel.realmGet$beaconTabsModels().get(i)).getValue() == 2) {
                        intentToActionBeaconClass(2);
                        return;
                    }
                }
            }

        }

        // otherwise navigate to mentor search
        intent = new Intent(context, MentorSearchMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Loads this user's TRE settings object, which holds the beacon tabs. The user id comes from
     * MainActivity, so context must be one.
     */
    public final TRESettingsModel getActionBeaconTabsFromDatabase() {
        // get autostart/stop settings realm object
        TRESettings treSettings = new TRESettings(context);
        String userId = ((MainActivity) context).getUS_USER_ID();
        TRESettingsModel treSettingsModel = treSettings.getTRESettingsRealmObjectForAutoStartStop(userId);
        return treSettingsModel;
    }

    /**
     * The tab number (1 or 2 from handleNotificationTypesForTRE) is passed to
     * ActionBeaconListActivity as the "tag" extra.
     */
    public final void intentToActionBeaconClass(int tab) {
        Intent actionBeaconIntent = new Intent(context, ActionBeaconListActivity.class);
        actionBeaconIntent.putExtra("tag", tab);
        context.startActivity(actionBeaconIntent);
    }

    /**
     * Sends the mark-as-seen request through HFWatchDogServices with the given id and
     * isMarkAsSeenAll, then attaches the callback that handles its outcome.
     */
    public void markNotificationAsSeen(final Context context, final String notificationID, final boolean isMarkAsSeenAll) {

        final VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, notificationID, isMarkAsSeenAll);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {

            @Override
            public void onTokenExpire(String error) {

                // An expired token triggers a refresh; the request is retried only from
                // onTokenRefreshed.
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String token) {

                // After a refresh the same request is sent again with the original arguments.
                HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, notificationID, isMarkAsSeenAll);
            }

            @Override
            public void onSuccess(String response) {
                try {

                    // A successful call clears the shared selection-mode flag.
                    NotificationFragment.flagForSelection = false;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

                // Only a no-connection error is shown to the user; any other error message is
                // ignored.
                if (error.contains("com.android.volley.NoConnectionError")) {

                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });

    }

    /**
     * Toggles one row's selection. currentStatus is the icon's tag as a string, and markasRead
     * holds the tag string saved when the row was selected. If they match, the row is selected: it
     * is removed from selectedItemsList, its type icon and fields are restored, and checkCounter
     * runs. Otherwise it is added with the check icon. For example, an unselected e-Checklist row
     * has a tag that differs from markasRead, so it gets selected; a second tap then matches and
     * deselects it.
     */
    public void markasReadorUnRead(NotificationContentViewHolder holder, String currentStatus, int position) {



        if (currentStatus.equals(((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead)) {


            // The type is trimmed here, so "e-Folder " and "e-Folder" both match. Each branch
            // differs only in the icon it restores.
            if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.trim().equals("e-Folder")) {

                // The model is removed by object. The tag is reset before the fields, so later
                // toggles see the type icon's id.
                selectedItemsList.remove(notificationsList.get(position));
                holder.notificationIcons.setTag(R.drawable.ic_efolder_unread);
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead = "";
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem = false;
                holder.notificationIcons.setImageResource(R.drawable.ic_efolder_unread);
                // Each deselect checks whether the selection is now empty and, if so, ends
                // selection mode.
                checkCounter();
            }
            else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.trim().equals("e-Checklist")) {

                selectedItemsList.remove(notificationsList.get(position));

                holder.notificationIcons.setTag(R.drawable.ic_echecklist_unread);
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead = "";
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem = false;
                holder.notificationIcons.setImageResource(R.drawable.ic_echecklist_unread);
                checkCounter();
            }
            else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.trim().equals("ActionRequired")) {

                selectedItemsList.remove(notificationsList.get(position));
                holder.notificationIcons.setTag(R.drawable.ic_action_required_unread);
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead = "";
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem = false;
                holder.notificationIcons.setImageResource(R.drawable.ic_action_required_unread);
                checkCounter();
            }
            else if ( ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_ItemType.trim().equals("TRE")) {

                selectedItemsList.remove(notificationsList.get(position));
                holder.notificationIcons.setTag(R.drawable.beacon_enabeled);
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead = "";
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem = false;
                holder.notificationIcons.setImageResource(R.drawable.beacon_enabeled);
                checkCounter();
            }
            else {

                // Unknown types restore the error icon, matching cell().
                selectedItemsList.remove(notificationsList.get(position));
                holder.notificationIcons.setTag(R.drawable.ic_error);
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead = "";
               ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem = false;
                holder.notificationIcons.setImageResource(R.drawable.ic_error);
                checkCounter();
            }

        }
        else if (!currentStatus.equals(((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead)) {


           // The model is added before the icon changes. The icon's new tag is then saved as
           // markasRead.
           selectedItemsList.add((NotificationDataModel) notificationsList.get(position));

            // The tag is set before markasRead is read from it, so the saved string is the
            // check-circle id that the next toggle compares against.
            holder.notificationIcons.setTag(R.drawable.ic_check_circle);
            holder.notificationIcons.setImageResource(R.drawable.ic_check_circle);
           ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_selectItem = true;

           ((NotificationDataModel) notificationsList.get(position)).notificationDataModel_markasRead = String.valueOf(holder.notificationIcons.getTag());
            Timber.e("markasread: " + "");
        }
    }

    /**
     * Ends selection mode when no items remain selected; it never turns the mode on.
     */
    public final void checkCounter() {

        if (selectedItemsList.size() < 1) {
            NotificationFragment.flagForSelection = false;
        }
    }

    @Override
    public int getItemCount() {
        // Counts header and notification rows together, straight from the shared list.
        return notificationsList.size();
    }
}
