package uk.org.ixdetec.hfi.ChromeCustomTabs;

import android.app.Activity;
import android.net.Uri;

import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Used when no browser with Custom Tabs support is installed: the page opens in the app's own
 * WebView screen instead.
 */
public class WebviewFallback implements CustomTabActivityHelper.CustomTabFallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        Ut.openUrlInWebView(activity, uri.toString(), "");
    }
}
