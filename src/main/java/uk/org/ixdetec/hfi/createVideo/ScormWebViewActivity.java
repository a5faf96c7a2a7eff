package uk.org.ixdetec.hfi.createVideo;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import java.io.File;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * SCORM player, opened by Ut.openUrlInWebView with the launch URL ("scormUrl") that
 * SCORMGetLaunchURL returned, or a local package file, and the programme's "launchType". The
 * launch was asked with ISHFWatchDogServices.RETURN_URL as its return address: when the content
 * navigates there the course is over and the screen closes. The caller stored the content ID
 * under "CONTENT_ID" and asks SCORMFinishTest for the result when it resumes.
 */
public class ScormWebViewActivity extends BaseActivity {
    public WebView webview;
    public ImageView ivClose;
    public String scormUrl = "";
    public String launchType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_rating);
        webview = findViewById(R.id.webView);
        ivClose = findViewById(R.id.iv_close);
        findViewById(R.id.btnClose).setVisibility(View.GONE);
        findViewById(R.id.llTvScormMsg).setVisibility(View.GONE);

        if (getIntent().hasExtra("scormUrl")) {
            scormUrl = getIntent().getStringExtra("scormUrl");
        }
        if (getIntent().hasExtra("launchType")) {
            launchType = getIntent().getStringExtra("launchType");
        }

        loadWebView();
        Ut.showISProgressBar(this);
        webview.loadUrl(getPageUrl(scormUrl));

        ivClose.setOnClickListener(view -> showBackPressedAlert());
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showBackPressedAlert();
            }
        });
    }

    /**
     * A package unpacked on the device is given as a plain path and is loaded as a file URL.
     */
    public static String getPageUrl(String scormUrl) {
        if (scormUrl != null && scormUrl.startsWith("/")) {
            return Uri.fromFile(new File(scormUrl)).toString();
        }
        return scormUrl;
    }

    /**
     * True for the return address that the launch was asked with, whatever the query the server
     * adds to it.
     */
    public static boolean isReturnUrl(String url) {
        Uri returnUri = Uri.parse(ISHFWatchDogServices.RETURN_URL);
        Uri uri = Uri.parse(url);
        return returnUri.getPath() != null && returnUri.getPath().equals(uri.getPath())
                && String.valueOf(returnUri.getHost()).equalsIgnoreCase(String.valueOf(uri.getHost()));
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebView() {
        // SCORM content talks to its runtime in JavaScript and keeps its state in DOM storage. A
        // "NewWindow" launch type opens the course with window.open; without multiple windows
        // that page loads in this view.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setAllowFileAccess(scormUrl != null && scormUrl.startsWith("/"));
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(false);
        webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Ut.hideISProgressBar();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isReturnUrl(url)) {
                    finish();
                    return true;
                }
                return false;
            }
        });
    }

    private void showBackPressedAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        builder.setTitle("Exit");
        builder.setCancelable(false);
        builder.setMessage(R.string.confirm_exit);
        builder.setPositiveButton(R.string.btn_yes, (dialog, which) -> {
            dialog.cancel();
            webview.stopLoading();
            finish();
        });
        builder.setNegativeButton(R.string.btn_no, (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    protected void onDestroy() {
        Ut.hideISProgressBar();
        super.onDestroy();
    }
}
