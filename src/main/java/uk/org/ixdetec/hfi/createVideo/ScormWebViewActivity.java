package uk.org.ixdetec.hfi.createVideo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;

/**
 * Plays a SCORM package (or any page the app opens in its own browser) in a full-screen WebView.
 * Extras: "scormUrl", the page to load, and "launchType", the package's launch mode; "popup"
 * lets the package open its own windows. Back goes back in the page history first.
 */
public class ScormWebViewActivity extends BaseActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);

        String url = getIntent().getStringExtra("scormUrl");
        String launchType = getIntent().getStringExtra("launchType");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // SCORM runtimes keep the learner's progress in DOM storage.
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        boolean popup = "popup".equalsIgnoreCase(launchType);
        settings.setJavaScriptCanOpenWindowsAutomatically(popup);
        settings.setSupportMultipleWindows(popup);
        webView.setWebViewClient(new WebViewClient());

        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            finish();
        }

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
