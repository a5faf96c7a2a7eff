/*
 * Shows the actions recorded against one module item of a programme and keeps that list current.
 * onCreate copies ids and flags from the launching intent into fields. In offline mode, when the
 * tab is not My To Do and isShowOffline is set, onResume loads the programme from Realm, shows its
 * stored actions, and then asks ISActionModel for a service refresh only if the device is online.
 * In every other case onResume goes straight to the service. setAdapter chooses between the stored
 * list and a fetched list, and closes the screen with the module ids as its result when that list
 * is empty. A local broadcast triggers a refetch, deleteAction edits the stored list, and leaving
 * through Back needs a confirmation.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;

/**
 * Field defaults apply when the intent lacks an extra. The string ids stay "", and isShowOffline
 * and isResultSummary stay false, which selects the service path in onResume.
 */
public class ISActionsListActivity extends BaseActivity {

    public String programId = "", stabName = "", taskListId = "", moduleId = "", moduleItemId = "", contentId = "";
    public RecyclerView rvActions;
    public ISProgrammeModel isProgrammeModel;
    public boolean isShowOffline = false;
    /**
     * Written on every scroll and reapplied by setAdapter, so a rebuilt list keeps its scroll
     * position.
     */
    public Parcelable recyclerViewState;
    public String responseId = "";
    public String userId = "";
    public String draftsName = "";
    public boolean isResultSummary = false;
    public String itemResolutionText = "";
    public String contentTitle = "";
    public BroadcastReceiver mReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_is_actions_list);
        Ut.changeTaskBarColorToWhite(this);

        TextView tvHeader = findViewById(R.id.tvHeader);
        // The header text is fixed here and does not depend on any intent extra.
        tvHeader.setText(getString(R.string.created_actions_without_colon));

        rvActions = findViewById(R.id.rvActions);
        if (getIntent().hasExtra("programId"))
            programId = getIntent().getStringExtra("programId");
        if (getIntent().hasExtra("isShowOffline"))
            isShowOffline = getIntent().getBooleanExtra("isShowOffline", false);
        getIntent().hasExtra("position");
        if (getIntent().hasExtra("stabName"))
            stabName = getIntent().getStringExtra("stabName");
        if (getIntent().hasExtra("taskListId"))
            taskListId = getIntent().getStringExtra("taskListId");
        if (getIntent().hasExtra("moduleId"))
            moduleId = getIntent().getStringExtra("moduleId");
        if (getIntent().hasExtra("moduleItemId"))
            moduleItemId = getIntent().getStringExtra("moduleItemId");
        if (getIntent().hasExtra("contentId"))
            contentId = getIntent().getStringExtra("contentId");
        if (getIntent().hasExtra("responseId"))
            responseId = getIntent().getStringExtra("responseId");
        if (getIntent().hasExtra("userId"))
            userId = getIntent().getStringExtra("userId");
        if (getIntent().hasExtra("isResultSummary"))
            isResultSummary = getIntent().getBooleanExtra("isResultSummary", false);
        if (getIntent().hasExtra("draftsName"))
            draftsName = getIntent().getStringExtra("draftsName");
        if (getIntent().hasExtra("itemResolutionText"))
            itemResolutionText = getIntent().getStringExtra("itemResolutionText");
        if (getIntent().hasExtra("contentTitle"))
            contentTitle = getIntent().getStringExtra("contentTitle");

        // Back goes through a confirmation dialog instead of closing at once; showBackPressedAlert
        // decides the result and calls finish.
        getOnBackPressedDispatcher().addCallback(this,
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        showBackPressedAlert();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver is registered on each resume, paired with the unregister in onPause.
        setRecieverForUpdateActionCount();
        //Actions list from local db only
        if (!stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && isShowOffline) {
            // Besides loading isProgrammeModel, this calls setAdapter, which may already finish
            // the activity.
            getISProgrammeModelFromRealm();
            addOnScrollListenerForRecyclerView();
            // Without a stored programme the list is empty, and setAdapter has closed the screen.
            if (isProgrammeModel != null)
                fetchUpdatedListOfActionsOfSingleItem(this,
                        isProgrammeModel.realmGet$CurrentModule().getModuleID(), moduleItemId, false);
        } else { //Actions list from service
            // Passes this screen's own moduleId and moduleItemId from the intent, with the spinner
            // shown.
            fetchUpdatedListOfActionsOfSingleItem(this, moduleId, moduleItemId, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume registers it again and fetches the list afresh, so no count update is lost.
        unregisterReceiver(mReceiver);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Passes the incoming context through setLocalLanguage before the activity attaches to it,
        // so resources resolve for that locale.
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    /**
     * Refetches this item's actions when "UpdateCountForSingleItem" is broadcast while this screen
     * is resumed; onPause unregisters it.
     */
    private void setRecieverForUpdateActionCount() {
        IntentFilter intentFilter = new IntentFilter(
                "UpdateCountForSingleItem");
        //intent to be received in this activity
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //refresh your views here
                try {
                    // When either extra is missing, both ids stay "" and the fetch still runs with
                    // empty ids.
                    String moduleId = "", moduleItemId = "";
                    if (intent.hasExtra("ModuleId") && intent.hasExtra("ModuleItemId")) {
                        moduleId = intent.getStringExtra("ModuleId");
                        moduleItemId = intent.getStringExtra("ModuleItemId");
                    }
                    fetchUpdatedListOfActionsOfSingleItem(ISActionsListActivity.this, moduleId, moduleItemId,true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        // From Android 13 a runtime receiver must state whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * Keeps recyclerViewState equal to the layout manager's latest saved state, so setAdapter can
     * restore it.
     */
    public final void addOnScrollListenerForRecyclerView() {
        rvActions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                recyclerViewState = rvActions.getLayoutManager().onSaveInstanceState();
            }
        });
    }

    /**
     * Starts a fetch through ISActionModel and does not build the list itself.
     */
    private void fetchUpdatedListOfActionsOfSingleItem(Context context, String moduleId, String moduleItemId, boolean isShowLoading) {
        ISActionModel actionModel = new ISActionModel();
        //Actions list from local db only
        if (!stabName.equalsIgnoreCase("My To Do") && isShowOffline) {
            // Offline mode fetches only when a stored programme exists and the device is online;
            // otherwise nothing is requested.
            if (isProgrammeModel != null) {
                //Actions list from service
                if (Ut.isDeviceConnectedToInternet(context)) {
                    // Tab name, task list, content and response ids are passed as "" in offline
                    // mode; only the module ids, userId and itemResolutionText are sent.
                    actionModel.getActionsListFromService(context, isProgrammeModel,
                            moduleId, moduleItemId, isShowLoading, "", "",
                            "", isShowOffline, "", userId, itemResolutionText);
                }
            }
        } else { //Actions list from service
            // Service mode passes every intent-derived field; isProgrammeModel may still be null
            // here because only offline mode loads it.
            actionModel.getActionsListFromService(context, isProgrammeModel,
                    moduleId, moduleItemId, isShowLoading, stabName, taskListId,
                    contentId, isShowOffline, responseId, userId, itemResolutionText);
        }
    }

    /**
     * The stored list for moduleItemId comes first. When there is no programme or that list is
     * empty, the fallback is chosen in this order: a non-empty fetched list on the My To Do tab,
     * then an empty list in offline mode, then the fetched list. Example: in offline mode with
     * nothing stored, actionsList becomes empty, so the toast shows and the screen finishes.
     */
    public void setAdapter(boolean isFetchedFromService, RealmList<ISActionModel> actionsListFetched) {
        RealmList<ISActionModel> actionsList;
        actionsList = getActionsList();
        if (isProgrammeModel == null || actionsList.isEmpty()) {
            //When checklist is assigned to user.
            if (stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && actionsListFetched != null &&
                    !actionsListFetched.isEmpty()) {
                actionsList = actionsListFetched;
            } else if (isShowOffline) {
                actionsList = new RealmList<>();
            } else {
                actionsList = actionsListFetched;
            }
        }
        // A new layout manager is set on each call; the saved scroll state is reapplied after the
        // adapter is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager
                (ISActionsListActivity.this, LinearLayoutManager.VERTICAL, false);
        rvActions.setLayoutManager(layoutManager);

        ActionsListAdapter adapter = new
                ActionsListAdapter(ISActionsListActivity.this, actionsList,
                taskListId, stabName, responseId, isResultSummary, contentTitle);
        rvActions.setAdapter(adapter);
        if (rvActions.getLayoutManager() != null) {
            rvActions.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        }

        // Closes the screen whenever nothing is left to show, returning RESULT_OK with the module
        // ids, as the Back confirmation does.
        if (actionsList.isEmpty()) {
            Toast.makeText(ISActionsListActivity.this, "No action(s) found.", Toast.LENGTH_SHORT).show();
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ModuleId", moduleId);
            returnIntent.putExtra("ModuleItemId", moduleItemId);
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    public final void getISProgrammeModelFromRealm() {
        eFolderRealmHelper realmHelper = new eFolderRealmHelper(this);
        // The helper is closed right after retrieval; the adapter is then built from the returned
        // model.
        isProgrammeModel = realmHelper.retrieveProgramModel(programId, draftsName);
        realmHelper.closeDB();

        setAdapter(false, getActionsList());
    }

    /**
     * Searches every module's items for the first item whose id matches moduleItemId, ignoring
     * case, and returns that item's actions list. It returns a new empty list when there is no
     * programme or no match.
     */
    public final RealmList<ISActionModel> getActionsList() {
        if (isProgrammeModel != null) {
            for (ISModuleModel module : isProgrammeModel.realmGet$ISModuleModelsList()) {
                for (ISModuleItemModel itemModel : module.realmGet$itemModels()) {
                    // Trims the field itself at the first underscore, so "a_1" becomes "a" for
                    // this and all later calls and for the ids returned in results.
                    if (moduleItemId.contains("_"))
                        moduleItemId = moduleItemId.split("_")[0];
                    if (itemModel.getModuleItemID().equalsIgnoreCase(moduleItemId))
                        return itemModel.realmGet$actionsList();
                }
            }//End for
        }
        return new RealmList<>();
    }

    /**
     * In offline mode this removes index pos from the list that getActionsList returns, stores
     * isProgrammeModel through Ut, rebuilds the list, and broadcasts a count refresh. In service
     * mode it only refetches from the service.
     */
    public void deleteAction(int pos, int pos1) {
        if (!stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) && isShowOffline) {
            getActionsList().remove(pos);
            Ut.insertProgramModelToRealm(isProgrammeModel, this);
            setAdapter(true, getActionsList());
            if (!isShowOffline)
                fetchUpdatedListOfActionsOfSingleItem(this,
                        isProgrammeModel.realmGet$CurrentModule().getModuleID(),
                        moduleItemId, true);
            sendBroadCastForCountRefresh();
        } else
            fetchUpdatedListOfActionsOfSingleItem(this, moduleId, moduleItemId, true);
    }

    /**
     * Sends "UpdateCountView" scoped to this app's package. If getting the package name throws,
     * the broadcast is still sent without that scope.
     */
    public final void sendBroadCastForCountRefresh() {
        Intent baseIntent = new Intent("UpdateCountView");
        try {
            baseIntent.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendBroadcast(baseIntent);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Yes returns the module ids unless this
     * is a result summary, then finishes; No only closes the dialog.
     */
    private void showBackPressedAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ISActionsListActivity.this, R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.btn_exit));
        builder.setCancelable(false);
        builder.setMessage(getResources().getString(R.string.confirm_exit));
        builder.setPositiveButton(getString(R.string.btn_yes_translated), (dialog, id) -> {
            dialog.cancel();
            if(!isResultSummary) {
                //Return the module ids to the calling screen
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ModuleId", moduleId);
                returnIntent.putExtra("ModuleItemId", moduleItemId);
                setResult(RESULT_OK, returnIntent);
            }
            finish();
        });
        builder.setNegativeButton(getString(R.string.btn_no_translated), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1012 triggers a refetch only in service mode. Offline mode relies on onResume
        // reloading from Realm.
        if (requestCode == 1012 && (stabName.equalsIgnoreCase(eFolderEnums.sMyToDO) || !isShowOffline)) {
            try {
                String moduleId = "", moduleItemId = "";
                // Missing extras leave both ids "". A null data intent throws here, and the catch
                // below skips the refetch.
                if (data.hasExtra("ModuleId") && data.hasExtra("ModuleItemId")) {
                    moduleId = data.getStringExtra("ModuleId");
                    moduleItemId = data.getStringExtra("ModuleItemId");
                }
                fetchUpdatedListOfActionsOfSingleItem(this, moduleId, moduleItemId,true);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
