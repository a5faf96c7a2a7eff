/*
 * Builds and shows a non-cancelable confirmation dialog for a chosen action beacon, filling in
 * localised labels and the course, beacon and trainee texts. Continue starts
 * DownloadActionBeaconDataManagerAsync for the item's beacon id, reports to the view model of the
 * hosting SelectActionBeaconManagerActivity, and closes the dialog. Cancel only closes it.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import uk.org.ixdetec.hfi.AsyncTasks.DownloadActionBeaconDataManagerAsync;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public abstract class TrainingReinforcementDialogs {

    public static AlertDialog showSelectedBeaconDialog(final Activity activity, String title, SkillPathListItemModel item, String trainee) {

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AppDialogTheme));
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.selected_beacon_dialog, null);
        builder.setView(view);

        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        // The dialog is shown before its views are filled in. The view inflated above is the
        // dialog's content, so the lookups below still reach the displayed widgets.
        dialog.show();

        ButtonColorDark cancelButton = (ButtonColorDark) view.findViewById(R.id.btn_cancel);
        ButtonColorDark continueButton = (ButtonColorDark) view.findViewById(R.id.btn_continue);

        cancelButton.setText(Dialogs.getBtnCancel());
        continueButton.setText(Dialogs.getContinueBtnText());

        TextView course_title_tv = (TextView) view.findViewById(R.id.tv_course_title);
        course_title_tv.setText(title);
        TextView beaconTitle = (TextView) view.findViewById(R.id.beacon_title);
        beaconTitle.setText(item.title);
        TextView tv_trainee = (TextView) view.findViewById(R.id.tv_trainee);
        tv_trainee.setText(trainee);

        TextView action_beacon = (TextView) view.findViewById(R.id.tv_dialog_title);
        action_beacon.setText(Messages.getSelectedActionBeaconb());
        TextView trainee_name = (TextView) view.findViewById(R.id.tv_selected_trainee);
        trainee_name.setText(Messages.getSelectedTraineeManual());

        cancelButton.setOnClickListener(view1 -> dialog.cancel());
        continueButton.setOnClickListener(v -> {
            DownloadActionBeaconDataManagerAsync async = new DownloadActionBeaconDataManagerAsync(activity, item.beaconId);
            // The activity is cast to SelectActionBeaconManagerActivity, so if this method is
            // called from any other activity, pressing Continue throws ClassCastException.
            async.setCallbackListener(((SelectActionBeaconManagerActivity) activity).viewModel);
            async.execute();
            dialog.cancel();
        });
        return dialog;
    }

}
