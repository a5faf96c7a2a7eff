package uk.org.ixdetec.hfi.CustomClasses;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one short toast when run. Posted to a main-thread Handler, so a service's worker thread
 * can show a message on the UI thread.
 */
public class DisplayToast implements Runnable {

    private final Context mContext;
    private final String mText;

    public DisplayToast(Context context, String text) {
        mContext = context;
        mText = text;
    }

    @Override
    public void run() {
        Toast.makeText(mContext, mText, Toast.LENGTH_SHORT).show();
    }
}
