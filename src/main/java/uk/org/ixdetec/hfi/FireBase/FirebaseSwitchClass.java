/*
 * Logs Firebase Analytics events and user properties for the app's screens.
 * pushFirebaseAnalyticsOnOpenApp sends an app-open event. It uses placeholder identifiers for a
 * logged-out user and the activity's identifiers for a logged-in one, then enables collection and
 * sets the user id. onClickEventButton records navigation selections unless the user's super user
 * type is "9". setUserProperty stores the current screen name and the user's identifier as user
 * properties.
 */
package uk.org.ixdetec.hfi.FireBase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.embedding.android.FlutterActivity;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Utils.Ut;

public abstract class FirebaseSwitchClass {

    public static void pushFirebaseAnalyticsOnOpenApp(Context context, boolean isLogin) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        if (!isLogin) {
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Not Logged In - ID");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Not Logged In - Name");
        } else {
            // When isLogin is true the context must be a BaseActivity, or this cast throws
            // ClassCastException.
            BaseActivity baseActivity = (BaseActivity) context;
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, baseActivity.getUS_TRID());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, baseActivity.getUS_USERNAME());
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Active User");
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        // Only a logged-in user gets a user id and a UserName property; logged-out opens set
        // neither.
        if (isLogin) {
            BaseActivity baseActivity = (BaseActivity) context;
            firebaseAnalytics.setUserId(String.valueOf(baseActivity.getUS_TRID()));
            firebaseAnalytics.setUserProperty("UserName", baseActivity.getUS_USERNAME());
        }
    }

    public static void onClickEventButton(Context context, String mainNavigation, String Tabs) {
        boolean Tablet = false;
        // The user level is read through BaseActivity's own getters or, for a FlutterActivity,
        // through Ut's static helpers; any other context leaves Tablet false, so the event is
        // still logged.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            Tablet = baseActivity.getSuperUserType(baseActivity.getUserLevel()).equalsIgnoreCase("9");
        } else if (context instanceof FlutterActivity) {
            Tablet = Ut.getSuperUserType(Ut.getUserLevel(context)).equalsIgnoreCase("9");
        }
        // Users whose super user type equals "9", ignoring case, produce no selection event.
        if (!Tablet) {
            Bundle bundle = new Bundle();
            bundle.putString("MainNavigation", mainNavigation);
            bundle.putString("Tabs", Tabs);
            bundle.putString("OrganID", Ut.getOrgID());
            bundle.putString("UserID", Ut.getUserID(context));
            FirebaseAnalytics
                    .getInstance(context)
                    .logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        }
    }

    public static void setUserProperty(Context context, String MainNavigation) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Log.e("ScreenName", MainNavigation);
        firebaseAnalytics.setUserProperty("ScreenName", MainNavigation);
        // Needs a BaseActivity context, like the logged-in branch above.
        BaseActivity baseActivity = (BaseActivity) context;
        firebaseAnalytics.setUserProperty("TRID", baseActivity.getUS_TRID());
    }
}
