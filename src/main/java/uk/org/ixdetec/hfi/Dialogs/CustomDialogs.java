/*
 * Static helpers that build and show the app's modal dialogs. Most inflate a custom layout into a
 * `Dialog` that uses the shared dialog style and has no title bar; the others use an AppCompat
 * `AlertDialog` builder. Each helper sets the title and button labels and wires each button to a
 * callback from one of the nested listener interfaces, then closes the dialog with `cancel()`.
 * Where a button has a callback, the callback runs before the dialog closes. A few helpers also
 * act on the caller by its runtime type, finishing an activity or clearing the shared
 * selected-trainee list in `Constants`.
 */
package uk.org.ixdetec.hfi.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import uk.org.ixdetec.hfi.CreateTraining.CreateTrainingActivity;
import uk.org.ixdetec.hfi.CreateTraining.EvaluateTrainingActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.activityrecognition.ConfirmedTripsActivity;
import uk.org.ixdetec.hfi.activityrecognition.Utils;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;
import uk.org.ixdetec.hfi.undertake_training.GetCourseActivity;

public abstract class CustomDialogs {


    /**
     * Shows an information dialog that the OK button, the close icon or a back press can dismiss.
     * Nothing is reported back to the caller, so use it only for messages that need no follow-up.
     */
    public static void showTextDialog(Context context, String title, String text){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_display_information);
        dialog.setCancelable(true);
        TextView tvTitle = (TextView)dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        TextView tvText = (TextView)dialog.findViewById(R.id.tv_text);
        tvText.setText(text);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);
        btnOk.setText(Dialogs.getBtnOk());
        btnOk.setOnClickListener(v -> {
            dialog.cancel();
        });
        View ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> {
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * Asks whether to leave. The dialog is not cancelable, so back does nothing and only the two
     * buttons close it. Only Yes reaches the callback; No just closes the dialog.
     */
    public static void showExitYesNoDialog(Context context, DialogExitYesNo dialogExitYesNo){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit_yesno);
        dialog.setCancelable(false);
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        title.setText(Dialogs.getExitAlertMessage());

        Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btnNo = (Button) dialog.findViewById(R.id.btn_no);
        btnYes.setText(Messages.getBtnYes());
        btnNo.setText(Messages.getBtnNo());

        btnYes.setOnClickListener(view -> {
            // The callback runs before `cancel()`, so the callback sees the dialog still showing.
            dialogExitYesNo.onDialogExitYesClick();
            dialog.cancel();
    });

        btnNo.setOnClickListener(view -> dialog.cancel());

        dialog.show();
    }

    /**
     * Three-way exit prompt. It is not cancelable, so each close goes through one of the three
     * callbacks.
     */
    public static void showSaveAndExitDialog(Context context, SaveAndExitDialog dialogExitYesNo){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_and_exit);
        dialog.setCancelable(false);

        ButtonColorDark btnSaveAndExit = (ButtonColorDark) dialog.findViewById(R.id.btn_save_and_exit);
        ButtonColorDark btnExit = (ButtonColorDark) dialog.findViewById(R.id.btn_exit);
        ButtonColorDark btnCancel = (ButtonColorDark) dialog.findViewById(R.id.btn_cancel);

        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        title.setText(Dialogs.getExitAlertMessage());
        btnSaveAndExit.setText(Dialogs.getBtnSaveAndExit());
        btnExit.setText(Dialogs.getBtnExitWithoutSaving());
        btnCancel.setText(Dialogs.getBtnCancel());

        btnSaveAndExit.setOnClickListener(view -> {
            // The callback runs before the shared selected-trainee list is cleared, so a save
            // handler can still read the selected trainees.
            dialogExitYesNo.onSaveAndExitClicked();
            Constants.selectedTraineeList.clear();
            dialog.cancel();
    });

        btnExit.setOnClickListener(view -> {
            // The list is cleared on both exit paths, whether or not the user saved.
            dialogExitYesNo.onExitClicked();
            Constants.selectedTraineeList.clear();
            dialog.cancel();
        });

        btnCancel.setOnClickListener(view -> {
            // Cancel reports back but leaves the selected-trainee list intact, so the user can
            // carry on with the same selection.
            dialogExitYesNo.onCancelClicked();
            dialog.cancel();
        });

        dialog.show();
    }

    /**
     * Delete confirmation with a fixed title taken from the sure-to-delete message. Only Yes calls
     * back; No closes the dialog silently.
     */
    public static void showDeleteYesNoDialog(Context context, OnDialogYesClicked onDialogYesClicked){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_yesno);
        TextView title = (TextView) dialog.findViewById(R.id.tv_title);
        title.setText(Dialogs.getSureToDeleteMesg());
        dialog.setCancelable(false);

        Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btnNo = (Button) dialog.findViewById(R.id.btn_no);
        btnYes.setText(Messages.getBtnYes());
        btnNo.setText(Messages.getBtnNo());

        btnYes.setOnClickListener(view -> {
            onDialogYesClicked.onYesClicked();
            dialog.cancel();
    });

        btnNo.setOnClickListener(view -> dialog.cancel());

        dialog.show();
    }

    /**
     * Same yes/no flow on the logo layout, but the caller supplies the title and both labels. Both
     * buttons report to the callback before the dialog closes.
     */
    public static void showCustomDialogWithLogo(Context context, String title, String yesButton, String noButton, OnDialogYesNoClicked dialogYesNoClicked){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_yesno_with_logo);
        dialog.setCancelable(false);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        ButtonColorDark btnYes = (ButtonColorDark) dialog.findViewById(R.id.btn_yes);
        ButtonColorDark btnNo = (ButtonColorDark) dialog.findViewById(R.id.btn_no);

        btnYes.setText(yesButton);
        btnNo.setText(noButton);

        btnYes.setOnClickListener(view -> {
            dialogYesNoClicked.onYesClicked();
            dialog.cancel();
    });

        btnNo.setOnClickListener(view -> {
            dialogYesNoClicked.onNoClicked();
            dialog.cancel();
    });

        dialog.show();
    }

    /**
     * AlertDialog variant whose labels come from string resources through the context rather than
     * from `Messages`. It is not cancelable, so the user must choose.
     */
    public static void showYesNoDialog(Context context, String message, OnDialogYesNoClicked dialogYesNoClicked){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(R.string.btn_yes_translated), (dialogInterface, i) -> {
            dialogYesNoClicked.onYesClicked();
            dialogInterface.cancel();
        });
        alertDialog.setNegativeButton(context.getString(R.string.btn_no_translated), (dialogInterface, i) -> {
            dialogYesNoClicked.onNoClicked();
            dialogInterface.cancel();
        });

        alertDialog.show();
    }

    /**
     * Reuses the delete layout with the caller's title and the standard Yes/No labels. Unlike
     * `showDeleteYesNoDialog`, No also reports to the callback.
     */
    public static void showAllowDenyDialog(Context context,String title, OnDialogYesNoClicked dialogYesNoClicked){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_yesno);
        dialog.setCancelable(false);

        ButtonColorDark btnYes = (ButtonColorDark) dialog.findViewById(R.id.btn_yes);
        ButtonColorDark btnNo = (ButtonColorDark) dialog.findViewById(R.id.btn_no);
        btnYes.setText(Messages.getBtnYes());
        btnNo.setText(Messages.getBtnNo());
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);

        btnYes.setOnClickListener(view -> {
                    dialogYesNoClicked.onYesClicked();
                    dialog.cancel();
                });

        btnNo.setOnClickListener(view -> {
                    dialogYesNoClicked.onNoClicked();
                    dialog.cancel();
                });

        dialog.show();
    }

    public interface OnDialogYesNoClicked{
        void onYesClicked();

        void onNoClicked();
    }

    public interface OnDialogYesClicked{
        void onYesClicked();
    }

    public interface SaveAndExitDialog{
        void onSaveAndExitClicked();

        void onExitClicked();

        void onCancelClicked();
    }

    /**
     * Information dialog whose only path that runs follow-up code is the OK button. The close icon
     * is hidden, but `setCancelable(true)` still lets a back press close the dialog without
     * running the OK branch.
     */
    public static void showTextDialogOK(Context context, String title, String text, boolean finishActivity, int modifyTraineePosition){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_display_information);
        dialog.setCancelable(true);

        TextView tvTitle = (TextView)dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        TextView tvText = (TextView)dialog.findViewById(R.id.tv_text);
        tvText.setText(text);

        View ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setVisibility(View.INVISIBLE);

        // OK keeps whatever label the layout gives it; this method does not set the text.
        View btnOk = dialog.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(view -> {
            // The dialog is cancelled before the activity acts, so finishing never leaves this
            // dialog attached to a closing activity.
            dialog.cancel();
            if (finishActivity) {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            } else {
                // Example: with `finishActivity` false and the caller a `CreateTrainingActivity`,
                // a position of 2 leads to `deleteImageAndVideoFile(2)`. For any other context
                // type, OK only closes the dialog.
                if (context instanceof CreateTrainingActivity){
                    ((CreateTrainingActivity)context).deleteImageAndVideoFile(modifyTraineePosition);
                } else if (context instanceof EvaluateTrainingActivity){
                    ((EvaluateTrainingActivity) context).deleteImageAndVideoFile(modifyTraineePosition);
                }

            }
        });
        dialog.show();
    }


    /**
     * AlertDialog with a single, literally labelled OK button. The button's effect depends on the
     * caller's type. A back press closes the dialog without running that handler, because the
     * dialog is cancelable.
     */
    public static void showTextDialogOk(Context context, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogTheme);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialogInterface, i) -> {
            // In a `ConfirmedTripsActivity`, the driving-behaviour badge helper is called with
            // false and 0 before the activity finishes. In an `ElabelHomeNew`, that activity's own
            // finishing method is used instead.
            if(context instanceof ConfirmedTripsActivity){
                 Utils.badgeCountDrivingBehaviourApp(context,false,0);
                ((ConfirmedTripsActivity) context).finish();
            }else if(context instanceof ElabelHomeNew){
                ((ElabelHomeNew) context).finishActivityManually();
            }
            dialogInterface.cancel();

        });

        builder.show();
    }

    /**
     * Single-button notice built on the two-button delete layout. It is not cancelable, so the
     * user must press OK, which always calls back.
     */
    public static void showOKDialog(Context context, String title, OnDialogOKClicked onDialogOKClicked){
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_yesno);

        dialog.setCancelable(false);
        TextView tv_title = (TextView)dialog.findViewById(R.id.tv_title);
        tv_title.setText(title);

        ButtonColorDark btnYes = (ButtonColorDark) dialog.findViewById(R.id.btn_yes);
        ButtonColorDark btnNo = (ButtonColorDark) dialog.findViewById(R.id.btn_no);
        btnYes.setText(Dialogs.getBtnOk());
        btnNo.setText(Messages.getBtnNo());
        // `GONE` removes the No button from the layout entirely, so OK is the only visible
        // control.
        btnNo.setVisibility(View.GONE);

        btnYes.setOnClickListener(view -> {
            onDialogOKClicked.onOKClicked();
            dialog.cancel();
        });

        btnNo.setOnClickListener(view -> {
            dialog.cancel();

        });

        dialog.show();
    }

    public interface OnDialogOKClicked{
        void onOKClicked();
    }

    /**
     * OK/Cancel prompt on the delete layout: `btn_yes` acts as OK and `btn_no` as Cancel. It is
     * not cancelable, so exactly one of the two callbacks runs when the dialog closes.
     */
    public static void showOkCancelDialog(Context context, String title, OnDialogOkCancelClicked okCancelClicked) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_yesno);
        dialog.setCancelable(false);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_yes);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_no);
        btnOk.setText(Dialogs.getBtnOk());
        btnCancel.setText(Dialogs.getBtnCancel());
        btnOk.setOnClickListener(v -> {
            okCancelClicked.onOkClicked();
            dialog.cancel();
        });
        btnCancel.setOnClickListener(v -> {
            okCancelClicked.onCancelClicked();
            dialog.cancel();
        });
        dialog.show();
    }

    /**
     * Prompt for opening settings. It is cancelable, so a back press closes it without calling
     * either callback; callers cannot rely on `onCancelClicked` for every dismissal.
     */
    public static void showSettingsCancelDialog(Context context, String title, OnDialogOkCancelClicked okCancelClicked) {
        final Dialog dialog = new Dialog(context, R.style.dialog_style_ixdetec);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_permissions_setting);
        dialog.setCancelable(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_yes);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_no);
        btnOk.setText(context.getString(R.string.setting_text));
        btnCancel.setText(context.getString(R.string.cancel_translated));
        btnOk.setOnClickListener(v -> {
            okCancelClicked.onOkClicked();
            dialog.cancel();
        });
        btnCancel.setOnClickListener(v -> {
            okCancelClicked.onCancelClicked();
            dialog.cancel();
        });
        dialog.show();
    }

    public interface OnDialogOkCancelClicked{
        void onOkClicked();

        void onCancelClicked();
    }

    /**
     * Non-cancelable AlertDialog whose only button is the neutral OK. OK closes the dialog and,
     * when the caller is a `GetCourseActivity`, also finishes it.
     */
    public static void showTextDialogWithTitleAndMessage(Context context, String title, String message) {
        AlertDialog.Builder builder;

            builder = new AlertDialog.Builder(context, R.style.StackedAlertDialogStyle);

        builder.setTitle(title);
        builder.setMessage(message);

        builder.setCancelable(false);
        builder.setNeutralButton("Ok", (dialog, which) -> {
            dialog.cancel();
            if (context instanceof GetCourseActivity){
                ((GetCourseActivity) context).finish();
            }
        });
        // The dialog is created and shown before its buttons are looked up, because `getButton`
        // only returns views once the dialog's content has been built.
        AlertDialog dialog = builder.create();

        dialog.show();

        // Stack the dialog buttons vertically
        try {
            // The parent of the positive-button slot is taken to be the button bar; setting it to
            // vertical stacks the buttons. A null button or a parent of another type throws here.
            // That exception is caught and logged, and the dialog stays on screen.
            LinearLayout messageTextView = (LinearLayout) dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .getParent();
            messageTextView.setOrientation(LinearLayout.VERTICAL);
        }catch (Exception ex) {

            Log.e("error", ex.getMessage());
        }

    }

    /**
     * The positive slot carries the No label and calls `onNoClicked`, while the negative slot
     * carries the Yes label and calls `onYesClicked`. The mapping from label to callback therefore
     * holds even though the slots are swapped.
     */
    public static void showYesNoDialogWithTitleAndMessage(Context context, String title, String message, OnDialogYesNoClicked dialogYesNoClicked){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(Messages.getButtonNo(), (dialogInterface, i) -> {
            dialogYesNoClicked.onNoClicked();
            dialogInterface.cancel();
        });
        alertDialog.setNegativeButton(Messages.getButtonYes(), (dialogInterface, i) -> {
            dialogYesNoClicked.onYesClicked();
            dialogInterface.cancel();
        });

        alertDialog.show();
    }
}
