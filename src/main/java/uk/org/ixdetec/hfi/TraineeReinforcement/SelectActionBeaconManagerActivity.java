/*
 * Lets a manager identify a trainee and then browse that trainee's skill-path beacons. onCreate
 * builds the views first and then creates the data model and the view model; the listeners set in
 * loadGUI read viewModel only when they fire. The expand button, onResume and the "ChangeStatus"
 * broadcast all call viewModel.onSkillPathButtonExpanded, which reloads the list when a trainee is
 * selected. Results from card scanning (202) and trainee search (203) are handed to the view
 * model.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ExpandableButton;
import uk.org.ixdetec.hfi.customviews.IdentifyTraineeLayout;

public class SelectActionBeaconManagerActivity extends BaseActivity {
    public TextView traineeNotSelected;
    public ListView beaconListView;
    public ExpandableButton expandableButtonTraineeLayout;
    public ExpandableButton expandableButtonSkillPath;
    public IdentifyTraineeLayout identifyTraineeLayout;
    public SelectActionBeaconManagerActivityViewModel viewModel;
    public SelectActionBeaconManagerActivityDataModel dataModel;
    public BroadcastReceiver mReceiver;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_action_beacon_manager);
        loadGUI();

        // The view model keeps this dataModel instance, so both share the selected trainee and the
        // loaded rows.
        dataModel = new SelectActionBeaconManagerActivityDataModel();
        viewModel = new SelectActionBeaconManagerActivityViewModel(this, dataModel);
    }

    private void loadGUI() {
        setHeaderText(Messages.getActionBeaconObservation());
        beaconListView = (ListView) findViewById(R.id.lv_beacon_course_list);
        beaconListView.setDivider(null);
        // The index i counts the header row added below, so the view model subtracts one to reach
        // skillPathList.
        beaconListView.setOnItemClickListener((adapterView, view, i, l) -> viewModel.listItemClicked(i));

        // The header takes list position 0, and clicks on it are ignored by listItemClicked.
        View header = getLayoutInflater().inflate(R.layout.row_beacon_listview_header, null);
        beaconListView.addHeaderView(header);

        identifyTraineeLayout = (IdentifyTraineeLayout) findViewById(R.id.identify_trainee_layout);

        expandableButtonTraineeLayout = (ExpandableButton) findViewById(R.id.eb_identify_trainee);
        expandableButtonSkillPath = (ExpandableButton) findViewById(R.id.eb_skill_path);

        TextView tvButtonTitleIdentifyTrainee = expandableButtonTraineeLayout.findViewById(R.id.tv_btn_title);
        TextView tvButtonTitleSkillPath = expandableButtonSkillPath.findViewById(R.id.tv_btn_title);
        TextView tvAvailbleCourses = header.findViewById(R.id.tv_available_courses);

        tvAvailbleCourses.setText(Messages.getAvailbleCourses());
        tvButtonTitleIdentifyTrainee.setText(Messages.getBtnIdentifyTrainee());
        tvButtonTitleSkillPath.setText(Dialogs.getBtnActionBeacon());

        // Expanding the skill-path section reloads the list, or shows the select-a-trainee
        // message.
        expandableButtonSkillPath.setOnExpandListener(() -> {
            viewModel.onSkillPathButtonExpanded();
        });


        traineeNotSelected = (TextView) findViewById(R.id.tv_trainee_not_selected);
        traineeNotSelected.setText(Messages.getSelectAnyTrainee());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver created in the latest onResume. Each resume registers a new
        // instance, so this pairing keeps only one registered at a time.
        unregisterReceiver(mReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes an already expanded list on return, for example after a beacon has been sent
        // from another screen.
        if (expandableButtonSkillPath.isExpanded()) {
            viewModel.onSkillPathButtonExpanded();
        }
        registerBroadcastReciever();
    }

    private void registerBroadcastReciever() {

        // A "ChangeStatus" broadcast triggers the same refresh while the section is expanded.
        IntentFilter mIntentFilter = new IntentFilter("ChangeStatus");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (expandableButtonSkillPath.isExpanded()) {
                    viewModel.onSkillPathButtonExpanded();
                }
            }
        };

        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, mIntentFilter);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The data can be null, and both handlers in the view model check for that.
        if (requestCode == 202) {
            viewModel.onScanCardResult(data);
        } else if (requestCode == 203){
            viewModel.onSearchTraineeResult(data);
        }
    }
}
