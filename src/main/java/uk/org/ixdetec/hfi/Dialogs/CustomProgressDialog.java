/*
 * Creates, shows and hides `ProgressDialogCustom` instances. `showProgressDialog` builds the
 * dialog in the shared style and shows it when the context is one of the listed activities that is
 * not finishing, or any other non-null context. It returns the dialog whether or not it was shown.
 * Callers keep that reference and later pass it to `hideProgressDialog`, which tolerates null and
 * already-hidden dialogs.
 */
package uk.org.ixdetec.hfi.Dialogs;

import android.content.Context;

import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity;
import uk.org.ixdetec.hfi.OpenGL.SingleFrameVideo;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListActivity;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.training_passport.CheckInReport;
import uk.org.ixdetec.hfi.undertake_training.GetCourseActivity;
import uk.org.ixdetec.hfi.voiceOverlay.VoiceOverlayActivity;

public abstract class CustomProgressDialog {

    /**
     * Dismisses only a non-null dialog that is currently showing. Any exception from the check or
     * from `dismiss()` is printed rather than thrown, so a caller's cleanup path carries on.
     */
    public static void hideProgressDialog(ProgressDialogCustom progressDialog) {
        try {
            if(progressDialog != null){
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The first matching activity type wins. For each listed type, showing is skipped while that
     * activity is finishing. The returned dialog must still be passed to `hideProgressDialog`
     * later, even if it was never shown.
     */
    public static ProgressDialogCustom showProgressDialog(Context context, String message){
        ProgressDialogCustom mProgressDialog = new ProgressDialogCustom(context, R.style.dialog_style_ixdetec);
        if (context instanceof SingleFrameVideo){
            if(!((SingleFrameVideo) context).isFinishing()) {
                mProgressDialog.show();
            }
        }else if (context instanceof CameraCapturerActivity){
            if(!((CameraCapturerActivity) context).isFinishing()) {
                mProgressDialog.show();
            }
        }else if (context instanceof CheckInReport){
            if(!((CheckInReport) context).isFinishing()) {
                mProgressDialog.show();
            }
        }else if (context instanceof ActionBeaconListActivity){
            if(!((ActionBeaconListActivity) context).isFinishing()) {
                mProgressDialog.show();
            }
        }else if (context instanceof GetCourseActivity){
            if(!((GetCourseActivity) context).isFinishing()) {
                mProgressDialog.show();
            }
        }else if (context instanceof VoiceOverlayActivity){
            if(!((VoiceOverlayActivity) context).isFinishing()) {
                mProgressDialog.show();
            }
        }
        else if (context instanceof ElabelHomeNew){
            if(!((ElabelHomeNew) context).isFinishing()) {
                mProgressDialog.show();
            }
        }else if (context instanceof LoginActivity){
            if(!((LoginActivity) context).isFinishing()) {
                mProgressDialog.show();
            }
        }
        else if (context != null) {
            mProgressDialog.show();
        }
        return mProgressDialog;
    }

    /**
     * Same as `showProgressDialog`, with the please-wait message from `Messages`.
     */
    public static ProgressDialogCustom showPleaseWaitProgressDialog(Context context){
        return showProgressDialog(context,Messages.getPleaseWait());
    }
}
