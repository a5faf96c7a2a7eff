/*
 * Screen for choosing trainees for one item of a programme. The launching intent supplies the
 * programme model as JSON and the item position. The organization list is loaded through the view
 * model when the select button or back is pressed. On Add, the selected trainee ids are written
 * into the first option of the item at that position, and the updated model goes back as the
 * activity result with the adapter's trainee AKAs. Back returns from the trainee level to the
 * cached organizations before it leaves the screen.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Lets the user pick trainees from an organization and returns their ids in the programme model.
 */
public class ISSearchUserActivity extends BaseActivity {
    public MaterialButton btnAdd;
    public MaterialButton btnCancel;
    public TextView tvToolbarTitle;
    public ISProgrammeModel isProgrammeModel;
    public int position;

    public RecyclerView isRvOrgAndTrainee;
    public ISOrganizationAdapter recyclerViewAdapter;
    public ISProgrammeViewModel isProgrammeViewModel;
    /**
     * Stays empty when the launching intent has no OrganizationList extra.
     */
    public String organizationListFromResponse = "";
    /**
     * Organizations shown by setAdapterForOrganization; while it is empty, back requests the list
     * through the view model instead.
     */
    public RealmList isOrganizationArrayList = new RealmList<>();
    public RealmList isTraineeModelArrayList = new RealmList<>();
    /**
     * True once back has returned to the organization list; the next back then leaves the screen.
     */
    public boolean isOrganization = false;

    /**
     * Static, so the reference outlives the activity instance that assigned it.
     */
    public static MaterialButton btnSelectOrganization;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issearch_user);
        Ut.changeTaskBarColorToWhite(this);
        if(getIntent().hasExtra("OrganizationList")){
            organizationListFromResponse = getIntent().getStringExtra("OrganizationList");
        }
        // The programme model arrives as JSON and goes back in the same form under the same key.
        isProgrammeModel = new Gson().fromJson(getIntent().getStringExtra("programmeModel"), ISProgrammeModel.class);
        // Index into the current module's item list of the item whose first option receives the
        // selected ids.
        position = getIntent().getIntExtra("questionPosition", -1);
        // Must run before the listeners below are set, because it assigns the button fields they
        // are attached to.
        loadGUI();

        btnSelectOrganization.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view model is scoped to this activity, so repeated taps get the same
                // instance.
                isProgrammeViewModel = ViewModelProviders.of(ISSearchUserActivity.this).get(ISProgrammeViewModel.class);
                isProgrammeViewModel.initOrganizationList(ISSearchUserActivity.this,getUS_TRID());
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until an adapter exists and at least one trainee is selected, so
                // the screen stays open on an empty selection.
                if (recyclerViewAdapter != null && !recyclerViewAdapter.selectedTraineesId.isEmpty()) {
                    if (recyclerViewAdapter.selectedTraineesId.size() == 1) {
                        // A single id is stored as it is, for example "12".
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(recyclerViewAdapter.selectedTraineesId.get(0));
                    } else {
                        // Several ids are joined with commas and no spaces, for example "4", "9"
                        // and "15" become "4,9,15".
                        String commaSeparatedIds = "";
                        for (int i = 0; i < recyclerViewAdapter.selectedTraineesId.size(); i++) {
                            if (i == 0) {
                                commaSeparatedIds = recyclerViewAdapter.selectedTraineesId.get(i);
                            } else {
                                commaSeparatedIds = commaSeparatedIds + "," + recyclerViewAdapter.selectedTraineesId.get(i);
                            }
                        }
                        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(commaSeparatedIds);
                    }
                    String jsonFromProgrammeModel = new Gson().toJson(isProgrammeModel);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    bundle.putString("programmeModel", jsonFromProgrammeModel);
                    // The AKAs are read from the adapter that holds the selection.
                    bundle.putString("traineeAKAs", recyclerViewAdapter.traineeAKAs);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the dispatcher, so Cancel follows the same back logic as the system
                // back button.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress(this);
            }
        });
    }

    /**
     * From the organization level it hands back to the default handling; from any other level it
     * shows the cached organizations, or requests them again if none are cached.
     */
    private void onBackPress(OnBackPressedCallback callback) {
        if (isOrganization) {
            // The callback is disabled before re-dispatching, so the dispatcher does not call it
            // again and the next handler, by default finishing the activity, runs.
            callback.setEnabled(false);
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            if (!isOrganizationArrayList.isEmpty()) {
                // Drops any loaded trainees before the organizations are shown again.
                isTraineeModelArrayList = new RealmList<>();
                setAdapterForOrganization();
                isOrganization = true;
            } else {
                isProgrammeViewModel = ViewModelProviders.of(ISSearchUserActivity.this).get(ISProgrammeViewModel.class);
                isProgrammeViewModel.initOrganizationList(ISSearchUserActivity.this, getUS_TRID());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The reference is cleared only if it still points at this activity's own button, so a
        // button assigned by another instance is kept.
        if (btnSelectOrganization != null && btnSelectOrganization == findViewById(R.id.btn_select_organization)) {
            btnSelectOrganization = null;
        }
        super.onDestroy();
    }

    public final void setAdapterForOrganization() {
        // A fresh layout manager and adapter are built on each call, replacing any earlier adapter
        // together with the selection it held.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        isRvOrgAndTrainee.setLayoutManager(layoutManager);
        recyclerViewAdapter = new ISOrganizationAdapter(this, isOrganizationArrayList, isProgrammeModel, position, true);
        isRvOrgAndTrainee.setAdapter(recyclerViewAdapter);
    }

    public void loadGUI(){
        // Must run after setContentView, because findViewById searches the inflated layout.
        tvToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        btnAdd = (MaterialButton) findViewById(R.id.btn_add);
        btnCancel = (MaterialButton) findViewById(R.id.btn_cancel);
        btnSelectOrganization = (MaterialButton) findViewById(R.id.btn_select_organization);
        isRvOrgAndTrainee = (RecyclerView) findViewById(R.id.is_rv_org_and_trainee);
        tvToolbarTitle.setText(getString(R.string.is_strings_search_trainee));
    }
}
