/*
 * Click listener that only dismisses the given AlertDialogIxdeTec, for use on a button of that
 * dialog.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.view.View

import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec

class StorageAlertDismissListener(
    private val alertDialogBuilder: AlertDialogIxdeTec
) : View.OnClickListener {
    override fun onClick(v: View?) {
        alertDialogBuilder.dismiss()
    }
}
