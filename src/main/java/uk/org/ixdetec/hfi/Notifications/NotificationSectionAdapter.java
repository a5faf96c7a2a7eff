/*
 * Supplies one titled section of a sectioned RecyclerView list of notifications: a header bound to
 * the section title, and one row per NotificationDataModel whose icon depends on item type and
 * whose background shows whether the item was viewed. Tapping a row does one of two things. When
 * the shared Notifications.flagForSelection is set, the tap toggles the row's selection. Otherwise
 * it opens the matching screen, web page or action beacon list, and a long press switches
 * selection on first. Selected items go into a static list shared by every section, and the
 * selection flag is cleared when that list empties or after a notification is marked as seen on
 * the server. TRE rows and the beacon settings lookup cast the context to MainActivity, so the
 * adapter must be built with that activity.
 */
package uk.org.ixdetec.hfi.Notifications;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.MentorSearchTRE.MentorSearchMainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.TRESettingsModel;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.eFolderTabController.ToDoActivity;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;

/**
 * The section library calls getContentItemsTotal, the two view holder factories and the two bind
 * methods to lay this section out inside the shared RecyclerView.
 */
public class NotificationSectionAdapter extends StatelessSection {

    /**
     * Rows of this section. The constructor keeps the caller's list reference, so flags changed
     * here, such as viewed or selected, are seen by whoever holds the same list.
     */
    List<NotificationDataModel> notificationDataModel;
    /**
     * Static, so selections made in every section and every instance collect in one list. Its size
     * is what checkCounter tests to leave selection mode.
     */
    public static List<NotificationDataModel> selectedItemsList = new ArrayList<>();

    private String markasRead = "";
    private Context context;
    private String title;


    public NotificationSectionAdapter(final Context myObj, String title, List<NotificationDataModel> notificationDataModel) {
        // The first layout is used for the section header, the second for each content row.
        super(R.layout.notification_header_section_title, R.layout.cell_notifications);
        this.context = myObj;
        this.title = title;
        this.notificationDataModel = notificationDataModel;
    }

    @Override
    public int getContentItemsTotal() {
        // Row count excluding the header, so an empty list gives a section with a header and no
        // rows.
        return notificationDataModel.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new NotificationContentViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because getItemViewHolder only ever builds this holder type.
        final NotificationContentViewHolder itemHolder = (NotificationContentViewHolder) holder;

//Check flag for viewing or no viewing
        if (notificationDataModel.get(position).notificationDataModel_Viewed) {
            if (notificationDataModel.get(position).notificationDataModel_selectItem) {
                itemHolder.notification_icons.setTag(R.drawable.style_font_awesome_checkbox);
                itemHolder.notification_icons.setImageResource(R.drawable.style_font_awesome_checkbox);

            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.equals("e-Folder ")) {
                itemHolder.notification_icons.setTag(R.drawable.efolderwhite);
                itemHolder.notification_icons.setImageResource(R.drawable.efolderwhite);

            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.equals("e-Checklist")) {
                itemHolder.notification_icons.setTag(R.drawable.icon_echecklist);
                itemHolder.notification_icons.setImageResource(R.drawable.icon_echecklist);

            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.equals("ActionRequired")) {
                itemHolder.notification_icons.setTag(R.drawable.ic_action_required);
                itemHolder.notification_icons.setImageResource(R.drawable.ic_action_required);

            } else if ((notificationDataModel.get(position).notificationDataModel_ItemType.equals("TRE"))) {
                itemHolder.notification_icons.setTag(R.drawable.beacon_enabeled);
                itemHolder.notification_icons.setImageResource(R.drawable.beacon_enabeled);


            } else {
                itemHolder.notification_icons.setTag(R.drawable.icon_info);
                itemHolder.notification_icons.setImageResource(R.drawable.icon_info);
            }
            // Viewed rows get a white background.
            itemHolder.ll_notification.setBackgroundColor(Color.WHITE);

        } else if (!notificationDataModel.get(position).notificationDataModel_Viewed) {

            if (notificationDataModel.get(position).notificationDataModel_selectItem) {
                itemHolder.notification_icons.setTag(R.drawable.style_font_awesome_checkbox);
                itemHolder.notification_icons.setImageResource(R.drawable.style_font_awesome_checkbox);


            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.equals("e-Folder ")) {
                itemHolder.notification_icons.setTag(R.drawable.efolderwhite);
                itemHolder.notification_icons.setImageResource(R.drawable.efolderwhite);


            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.equals("e-Checklist")) {
                itemHolder.notification_icons.setTag(R.drawable.icon_echecklist);
                itemHolder.notification_icons.setImageResource(R.drawable.icon_echecklist);

            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.equals("ActionRequired")) {
                itemHolder.notification_icons.setTag(R.drawable.ic_action_required);
                itemHolder.notification_icons.setImageResource(R.drawable.ic_action_required);

            } else if ((notificationDataModel.get(position).notificationDataModel_ItemType.equals("TRE"))) {
                itemHolder.notification_icons.setTag(R.drawable.beacon_enabeled);
                itemHolder.notification_icons.setImageResource(R.drawable.beacon_enabeled);


            } else {
                itemHolder.notification_icons.setTag(R.drawable.icon_info);
                itemHolder.notification_icons.setImageResource(R.drawable.icon_info);

            }
            // Unviewed rows get a pale blue background, so reading state is visible at a glance.
            itemHolder.ll_notification.setBackgroundColor(Color.parseColor("#DFF1F9"));

        }


        Timber.e("adaptertitle: " + " " + notificationDataModel.get(position).notificationDataModel_TaskTitle);
        String html = notificationDataModel.get(position).notificationDataModel_Description;
        // From API 24 the flag-taking fromHtml overload is used; older devices fall back to the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            itemHolder.notification_body.setText((Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY)));
        } else {
            //noinspection deprecation
            itemHolder.notification_body.setText(Html.fromHtml(html));
        }


        // The assigner's name is wrapped in bold markup so fromHtml renders it in bold after the
        // fixed prefix.
        String NotificationAssignedTo = "Assigned by <b>" + notificationDataModel.get(position).notificationDataModel_Assigned_By + "</b>";
        itemHolder.notification_assignee.setText(Html.fromHtml(NotificationAssignedTo));

        itemHolder.notification_date.setText(notificationDataModel.get(position).notificationDataModel_NotificationDateString);

        // The listener uses the position captured when this row was bound. In selection mode a tap
        // only toggles the row; otherwise it routes by item type.
        itemHolder.ll_notification.setOnClickListener(v -> {
            LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(context);
            LoginModel loginModel = loginDatabaseHandler.UserInfoByID(Ut.getUS_USER_ID(context));
            if (Notifications.flagForSelection) {
                // The icon tag is an Integer drawable id, turned into a string so it can be
                // compared with the stored markasRead string.
                markasReadorUnRead(itemHolder, String.valueOf(itemHolder.notification_icons.getTag()), position);

            } else {

                String notificationItemType = notificationDataModel.get(position).notificationDataModel_ItemType;
                String notificationType = notificationDataModel.get(position).notificationDataModel_NotificationType;
                String mSourceURL = notificationDataModel.get(position).notificationDataModel_sourceURL;

                if (notificationItemType.equalsIgnoreCase("TRE")) {

                    // TRE rows open the beacon flow only when MainActivity reports action beacons
                    // enabled. Otherwise non-AIG builds open a fixed web page and AIG builds show
                    // the locked message.
                    if (((MainActivity) context).isActionbeaconEnabled()) {
                        handleNotificationTypesForTRE(notificationType);
                    } else if(!Ut.isAIGApp()) {
                        WebUtils.showChromeCustomTab(context,"https://www.maker.example/sales/action-beacon.html", false);
                    }else {
                        ((MainActivity) context).showMessage(Messages.getLockedIcon());
                    }
                } else {


                    // A non-empty source URL wins over every other option: it is opened in a
                    // Chrome Custom Tab and the row is not marked viewed on this path.
                    if (mSourceURL != null && mSourceURL.length() > 0) {
                        WebUtils.showChromeCustomTab(context, mSourceURL, false);
                    } else {
                        // With workplace reporting allowed, the row is first marked viewed locally
                        // so the next bind paints it white whatever the server replies. The seen
                        // request is then sent and the to-do screen opens on its "My To Do" tab
                        // with tabID 1.
                        if (loginModel.isWorkplaceReportingAllowed) {
                            notificationDataModel.get(position).notificationDataModel_Viewed = true;
                            markNotificationAsSeen(context, notificationDataModel.get(position).notificationDataModel_NotificationID, false);
                            Intent intent;

                            if (PreferenceConnector.readString(context, PreferenceConnector.isHisECheckListAllowed, "false").equalsIgnoreCase("True")) {
                                intent = new Intent(context, ToDoActivityNew.class);
                                intent.putExtra("HisECheckList", false);
                            } else {
                                intent = new Intent(context, ToDoActivity.class);
                            }

                            intent.putExtra("tabName", "My To Do");
                            intent.putExtra("tabID", 1);
                            context.startActivity(intent);
                            String notification_task_title = itemHolder.notification_body.getText().toString().replace(" assigned to you by", "");

                        } else {

                            // Users without workplace reporting are sent to a fixed content
                            // builder page instead.
                            String docUrl = "https://maker.example/content-builder";
                            WebUtils.showChromeCustomTab(context, docUrl, false);
                        }
                    }

                }
            }

        });
        // A long press turns selection mode on and toggles this row. Returning true consumes the
        // event, so the click listener does not also fire.
        itemHolder.ll_notification.setOnLongClickListener(v -> {
            Notifications.flagForSelection = true;
            markasReadorUnRead(itemHolder, String.valueOf(itemHolder.notification_icons.getTag()), position);

            return true;

        });
    }


    /**
     * Maps a TRE notification type to a screen, matching case-insensitively. Expiry opens mentor
     * search. Assignment and reminder types open the action beacon list with tag 1, and completion
     * types open it with tag 2, but only when the stored beacon tabs contain an entry with that
     * value. Example: a "Completed" notification whose tabs hold only the value 1 never finds a 2,
     * so flagMessageRead stays false. Unknown types go the same way.
     */
    private void handleNotificationTypesForTRE(String notificationType) {

        // falls back to the mentor search screen when no matching beacon tab was opened
        boolean flagMessageRead = false;
        if (notificationType.equalsIgnoreCase("Expiry")) {
            Intent intent = new Intent(context, MentorSearchMainActivity.class);
            context.startActivity(intent);
            flagMessageRead = true;
        } else if (notificationType.equalsIgnoreCase("Assignment")) {
            TRESettingsModel treSettingsModelfromType2 = getActionBeaconTabsFromDatabase();
            // A null tab list skips the loop and leaves flagMessageRead false.
            if (treSettingsModelfromType2.realmGet$beaconTabsModels() != null) {
                for (int i = 0; i < treSettingsModelfromType2.realmGet$beaconTabsModels().size(); i++) {
                    if (treSettingsModelfromType2.realmGet$beaconTabsModels().get(i).getValue() == 1) {
                        intentToActionBeaconClass(1);
                        flagMessageRead = true;
                        break;
                    }
                }
            }
        } else if (notificationType.equalsIgnoreCase("Reminder") || notificationType.equalsIgnoreCase("SkillPathAssigned") || notificationType.equalsIgnoreCase("BeaconAssigned") ||
                notificationType.equalsIgnoreCase("BeaconReminder")) {

            TRESettingsModel treSettingsModelfromType2 = getActionBeaconTabsFromDatabase();
            if (treSettingsModelfromType2.realmGet$beaconTabsModels() != null) {
                for (int i = 0; i < treSettingsModelfromType2.realmGet$beaconTabsModels().size(); i++) {
                    if (treSettingsModelfromType2.realmGet$beaconTabsModels().get(i).getValue() == 1) {
                        intentToActionBeaconClass(1);
                        flagMessageRead = true;
                        break;

                    }
                }
            }
        } else if (notificationType.equalsIgnoreCase("Completed") || notificationType.equalsIgnoreCase("SkillPathCompleted")) {
            TRESettingsModel treSettingsModelfromType2 = getActionBeaconTabsFromDatabase();
            if (treSettingsModelfromType2.realmGet$beaconTabsModels() != null) {
                for (int i = 0; i < treSettingsModelfromType2.realmGet$beaconTabsModels().size(); i++) {
                    if (treSettingsModelfromType2.realmGet$beaconTabsModels().get(i).getValue() == 2) {
                        intentToActionBeaconClass(2);
                        flagMessageRead = true;
                        break;
                    }
                }
            }
        }

        if (!flagMessageRead) {
            Intent intent = new Intent(context, MentorSearchMainActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the action beacon list, passing the chosen tab value as the "tag" extra.
     */
    private void intentToActionBeaconClass(int tag) {
        Intent intent = new Intent(context, ActionBeaconListActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * Asks the server to mark one notification as seen. The same id and flag go out on the first
     * attempt and again on the retry after a token refresh.
     */
    public void markNotificationAsSeen(Context context, String NotificationID, boolean flag) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, NotificationID, flag);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                // On token expiry the token is refreshed, and onTokenRefreshed below then resends
                // the identical request.
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                HFWatchDogServices.markNotificationAsSeen(volleyRequests, context, NotificationID, flag);
            }

            @Override
            public void onSuccess(String Response) {
                try {

                    // Refreshes the whole list through the static adapter held by Notifications
                    // and leaves selection mode. Any exception here is caught and printed, so a
                    // failure at this step does not crash the callback.
                    Notifications.notificationSectionAdapter.notifyDataSetChanged();
                    Notifications.flagForSelection = false;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // Only a no-connection error, matched by the Volley exception class name inside
                // the error text, is shown to the user. Other errors produce no message.
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());
                }
            }
        });

    }


    /**
     * Toggles one row's selection. When a row is selected, its markasRead field holds the checkbox
     * drawable id as a string, so a tag equal to that value means the row is selected now. In that
     * case the row is deselected: it leaves the shared list, gets its type icon back, and has its
     * markasRead and selectItem cleared. Any other tag selects the row and stores the checkbox id,
     * so the next tap matches and deselects it.
     */
    public void markasReadorUnRead(final NotificationContentViewHolder holder, final String img_tag, int position) {
        Timber.e("imageabove: " + img_tag);
        if (img_tag.equals(notificationDataModel.get(position).notificationDataModel_markasRead)) {
            // The item type is trimmed before comparison, so a stored value with surrounding
            // spaces still maps to its icon.
            if (notificationDataModel.get(position).notificationDataModel_ItemType.trim().equals("e-Folder")) {

                selectedItemsList.remove(notificationDataModel.get(position));
                holder.notification_icons.setTag(R.drawable.efolderwhite);
                notificationDataModel.get(position).notificationDataModel_markasRead = "";
                notificationDataModel.get(position).notificationDataModel_selectItem = false;
                holder.notification_icons.setImageResource(R.drawable.efolderwhite);
                // After each removal checkCounter may leave selection mode if nothing is selected
                // in any section.
                checkCounter();


            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.trim().equals("e-Checklist")) {
                selectedItemsList.remove(notificationDataModel.get(position));
                holder.notification_icons.setTag(R.drawable.icon_echecklist);
                notificationDataModel.get(position).notificationDataModel_markasRead = "";
                notificationDataModel.get(position).notificationDataModel_selectItem = false;
                holder.notification_icons.setImageResource(R.drawable.icon_echecklist);
                checkCounter();

            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.trim().equals("ActionRequired")) {
                selectedItemsList.remove(notificationDataModel.get(position));
                holder.notification_icons.setTag(R.drawable.ic_action_required);
                notificationDataModel.get(position).notificationDataModel_markasRead = "";
                notificationDataModel.get(position).notificationDataModel_selectItem = false;
                holder.notification_icons.setImageResource(R.drawable.ic_action_required);
                checkCounter();

            } else if (notificationDataModel.get(position).notificationDataModel_ItemType.trim().equals("TRE")) {
                selectedItemsList.remove(notificationDataModel.get(position));
                holder.notification_icons.setTag(R.drawable.beacon_enabeled);
                notificationDataModel.get(position).notificationDataModel_markasRead = "";
                notificationDataModel.get(position).notificationDataModel_selectItem = false;
                holder.notification_icons.setImageResource(R.drawable.beacon_enabeled);
                checkCounter();


            } else {
                selectedItemsList.remove(notificationDataModel.get(position));
                holder.notification_icons.setTag(R.drawable.icon_info);
                notificationDataModel.get(position).notificationDataModel_markasRead = "";
                notificationDataModel.get(position).notificationDataModel_selectItem = false;
                holder.notification_icons.setImageResource(R.drawable.icon_info);
                checkCounter();
            }

        } else {

            // Reached only when the outer comparison failed, so this test always passes here.
            if (!img_tag.equals(notificationDataModel.get(position).notificationDataModel_markasRead)) {
                selectedItemsList.add(notificationDataModel.get(position));
                holder.notification_icons.setTag(R.drawable.style_font_awesome_checkbox);
                holder.notification_icons.setImageResource(R.drawable.style_font_awesome_checkbox);
                notificationDataModel.get(position).notificationDataModel_selectItem = true;
                // The tag was set to the checkbox id two lines up, so this stores that id as the
                // selected marker.
                notificationDataModel.get(position).notificationDataModel_markasRead = String.valueOf(holder.notification_icons.getTag());
                Timber.e("markasread: " + markasRead);

            }
        }


    }

    /**
     * Leaves selection mode once no item in any section is selected, so the next tap navigates
     * instead of toggling. It never turns the mode on; only the long press does.
     */
    private void checkCounter() {

        if (selectedItemsList.size() < 1) {
            Notifications.flagForSelection = false;
        }
    }


    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new NotificationHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        final NotificationHeaderViewHolder headerHolder = (NotificationHeaderViewHolder) holder;
        // The header shows the title given to the constructor.
        headerHolder.notification_header_title.setText(title);


    }

    /**
     * Looks up the row's child views once per inflated row. The date's grey colour and 11sp size
     * are set here once, rather than on every bind.
     */
    public class NotificationContentViewHolder extends RecyclerView.ViewHolder {


        TextView notification_body;
        TextView notification_assignee;
        TextView notification_date;
        LinearLayout ll_notification;
        ImageView notification_icons;


        public NotificationContentViewHolder(View itemView) {
            super(itemView);
            notification_body = itemView.findViewById(R.id.tvNotificationTitle);
            notification_assignee = itemView.findViewById(R.id.tvAssignee);
            notification_date = itemView.findViewById(R.id.tvNotificationDate);
            ll_notification = itemView.findViewById(R.id.ll_notification);
            notification_icons = itemView.findViewById(R.id.notification_image);

            notification_date.setTextColor(Color.parseColor("#9F9F9F"));
            notification_date.setTextSize(11);

        }
    }

    /**
     * Holds the single title view of the section header.
     */
    public class NotificationHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView notification_header_title;


        public NotificationHeaderViewHolder(View itemView) {
            super(itemView);
            notification_header_title = itemView.findViewById(R.id.notification_header_id);
        }

    }

    /**
     * Loads the beacon tab settings for the current user from the TRE settings store. The user id
     * comes from MainActivity, so this also requires the context to be that activity.
     */
    private TRESettingsModel getActionBeaconTabsFromDatabase() {
        TRESettings treSettings = new TRESettings(context);
        return treSettings.getTRESettingsRealmObjectForAutoStartStop(((MainActivity) context).getUS_USER_ID());
    }


}
