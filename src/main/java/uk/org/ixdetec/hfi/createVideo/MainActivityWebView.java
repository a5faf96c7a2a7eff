/*
 * Shows a chain of web pages (feedback form, then rating page, then review page) inside a WebView,
 * with the links taken from intent extras and kept in static fields. Because those fields and the
 * flags outlive each instance, the activity moves between pages by finishing and relaunching
 * itself, and the next onCreate reads the shared pageUrl. Injected JavaScript sends every click to
 * the MyJsToAndroid bridge, where a "done-button" click jumps to the rating link. Confirming the
 * exit dialog calls moveToNextUrlOrExit, which restarts with the next non-empty link or finishes.
 */
package uk.org.ixdetec.hfi.createVideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class MainActivityWebView extends BaseActivity {
    public WebView webview;
    public ImageView ivClose;
    public TextView tvHeaderTitle;
    /**
     * The composed feedback URL; an instance field, so a relaunched instance that skips the link
     * selection in onCreate keeps it as "", and moveToNextUrlOrExit then no longer matches the
     * feedback page.
     */
    public String feedBackLinkWithUserId = "";
    /**
     * Static so the page chosen before a self-relaunch is the one the new instance loads in
     * onCreate.
     */
    public static String pageUrl = "";
    public static String feedBackLink = "";
    public static String ratingLink = "";
    public static String reviewIOUrl = "";
    /**
     * Set just before a self-relaunch so the next onCreate keeps pageUrl as it is instead of
     * choosing a link again; cleared as soon as it is read.
     */
    public static boolean isActivityRestarted = false;
    public static boolean isDoneClicked = false;
    public static boolean isRatingOpened = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ut.changeTaskBarColorToWhite(this);
        setContentView(R.layout.activity_rating);
        webview = findViewById(R.id.webView);
        ivClose = findViewById(R.id.iv_close);
        tvHeaderTitle = findViewById(R.id.toolbar_title);

        // An extra only overwrites its static field when present, so a link from an earlier launch
        // survives a launch without that extra.
        if (getIntent().hasExtra("feedBackLink")) {
            feedBackLink = getIntent().getStringExtra("feedBackLink");
        }
        if (getIntent().hasExtra("ratingLink")) {
            ratingLink = getIntent().getStringExtra("ratingLink");
        }
        if (getIntent().hasExtra("reviewIOUrl")) {
            reviewIOUrl = getIntent().getStringExtra("reviewIOUrl");
        }
        String userID = getIntent().getStringExtra("UserID");

        // Priority is feedback, then rating, then review. With feedBackLink "F" and UserID "42",
        // both pageUrl and feedBackLinkWithUserId become "F&userid=42".
        if (isActivityRestarted) {
            isActivityRestarted = false;
        } else if (!feedBackLink.equalsIgnoreCase("") && URLUtil.isValidUrl(feedBackLink)) {
            feedBackLinkWithUserId = pageUrl = feedBackLink + "&userid=" + userID;
        } else if (!ratingLink.equalsIgnoreCase("")) {
            pageUrl = ratingLink;
        } else if (!reviewIOUrl.equalsIgnoreCase("")) {
            pageUrl = reviewIOUrl;
            tvHeaderTitle.setText(getString(R.string.rate_us));
        }
        // The spinner is skipped only for the review page; for every other page onPageFinished
        // hides it.
        if (!pageUrl.equalsIgnoreCase(reviewIOUrl))
            Ut.showISProgressBar(this);

        // The client and bridge are installed before loadUrl so the first page already gets the
        // click hook.
        loadWebView();

        webview.loadUrl(pageUrl);

        // On close, ask for confirmation before leaving
        ivClose.setOnClickListener(view -> showBackPressedAlert());

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    public final void loadWebView() {
        webview.getSettings().setJavaScriptEnabled(true);

        // The name "my" must match the object that the script from addMyClickCallBackJs calls.
        webview.addJavascriptInterface(new MyJsToAndroid(), "my");
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Ut.hideISProgressBar();
                // Re-injected after every finished load because each navigation replaces the
                // document and drops the earlier listener.
                view.evaluateJavascript(addMyClickCallBackJs(), null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                // Runs only while the flow started from a feedback link without "Asset-" and
                // before Done was clicked; the target URL becomes pageUrl and the activity
                // relaunches onto it, with isRatingOpened letting Back return to the feedback
                // page.
                if (host != null && host.contains("trustpilot.com") && !isDoneClicked && !feedBackLink.equalsIgnoreCase("") && !feedBackLink.contains("Asset-")) {
                    isActivityRestarted = true;
                    isRatingOpened = true;
                    pageUrl = url;
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                    loadWebView();
                }
                // Returning false lets the WebView load the URL itself in every case.
                return false;
            }
        });
    }

    public class MyJsToAndroid {

        @JavascriptInterface
        public void myClick(String className) {
            // A contains check, so a class list that also holds other class names still counts as
            // the Done button.
            if (className.contains("done-button")) {
                if (ratingLink.equalsIgnoreCase("")) {
                    finish();
                } else {
                    isActivityRestarted = true;
                    isDoneClicked = true;
                    pageUrl = ratingLink;
                    Intent intent = getIntent();
                    finish();
                    startActivity(intent);
                }
            }
        }
    }

    private void onBackPress() {
        // When there is history, the press only goes back; otherwise the relaunch or exit prompt below runs.
        if (webview.canGoBack()) {
            webview.goBack();
            return;
        }

        // Without history, Back from the relaunched rating page reloads the plain feedBackLink,
        // without the userid suffix.
        if (isRatingOpened) {
            isRatingOpened = false;
            pageUrl = feedBackLink;

            Intent intent = getIntent();
            finish();
            startActivity(intent);
        } else {
            showBackPressedAlert();
        }
    }

    /**
     * Reports the clicked element's className, or its id when className is null, through the "my"
     * bridge; the listener is registered in the capture phase.
     */
    public static String addMyClickCallBackJs() {
        return "javascript:" +
                "function myClick(event){if(event.target.className == null){my.myClick(event.target.id)}else{my.myClick(event.target.className)}}" +
                "document.addEventListener(\"click\",myClick,true);";
    }

    private void showBackPressedAlert() {
        AlertDialog.Builder logoutbuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        // Set Dialog Title
        logoutbuilder.setTitle("Exit");
        logoutbuilder.setCancelable(false);
        // Dialog Message
        logoutbuilder
                .setMessage(R.string.confirm_exit);
        // Alert Dialog Yes Button
        logoutbuilder.setPositiveButton(R.string.btn_yes,
                // Yes button click listener
                (dialog, which) -> {
                    // Both flags are cleared so the next page starts without any pending rating or
                    // Done state.
                    isDoneClicked = false;
                    isRatingOpened = false;
                    dialog.cancel();
                    moveToNextUrlOrExit();
                });
        // Alert Dialog No button click listener
        logoutbuilder.setNegativeButton(R.string.btn_no,
                (dialog, which) -> dialog.cancel());
        // Alert Dialog Create and show method
        logoutbuilder.show();
    }

    /**
     * Picks what comes after the current page. From the feedback page with a rating link it
     * restarts with rating and review; from the rating page with a review URL it restarts with
     * review only; from the feedback page without a rating link but with a review URL it restarts
     * with review; any other case finishes.
     */
    public final void moveToNextUrlOrExit() {
        String ratingLink = "", reviewIOUrl = "";
        if (pageUrl.equalsIgnoreCase(feedBackLinkWithUserId) && !MainActivityWebView.ratingLink.isEmpty()) {
            ratingLink = MainActivityWebView.ratingLink;
            reviewIOUrl = MainActivityWebView.reviewIOUrl;
        } else if (pageUrl.equalsIgnoreCase(MainActivityWebView.ratingLink) && !MainActivityWebView.reviewIOUrl.isEmpty()) {
            reviewIOUrl = MainActivityWebView.reviewIOUrl;
        } else if (pageUrl.equalsIgnoreCase(feedBackLinkWithUserId) && !MainActivityWebView.reviewIOUrl.isEmpty()) {
            reviewIOUrl = MainActivityWebView.reviewIOUrl;
        } else {
            finish();
            return;
        }

        restartActivity("", ratingLink, reviewIOUrl);
    }

    /**
     * Builds a fresh intent so every link extra is replaced, including the "" feedback link, which
     * clears the static feedBackLink in the new onCreate; the UserID extra is carried forward.
     */
    public final void restartActivity(String feedbackLink, String ratingLink, String reviewIOUrl) {
        Intent intent = new Intent(MainActivityWebView.this, MainActivityWebView.class);
        intent.putExtra("feedBackLink", feedbackLink);
        intent.putExtra("ratingLink", ratingLink);
        intent.putExtra("reviewIOUrl", reviewIOUrl);
        intent.putExtra("UserID", getIntent().getStringExtra("UserID"));
        startActivity(intent);
        finish();
    }
}
