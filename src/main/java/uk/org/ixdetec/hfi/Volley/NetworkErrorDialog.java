/*
 * Shows the shared request-cannot-complete message for any non-null error, whatever its text; a
 * null error shows nothing.
 */
package uk.org.ixdetec.hfi.Volley;

import android.content.Context;

import uk.org.ixdetec.hfi.IntegratedSystem.ISMessages;
import uk.org.ixdetec.hfi.Utils.Ut;

public abstract class NetworkErrorDialog {
    public static void networkErrDialog(final Context context, String error, VolleyCallbacks vcb){
        if(error != null){
            Ut.showMessage(context, ISMessages.getRequestCantComplete());
        }
    }
}
