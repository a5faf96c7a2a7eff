package uk.org.ixdetec.hfi.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

import timber.log.Timber;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

/**
 * Holds only static helpers; it is abstract so it is not instantiated directly.
 */
public abstract class Ut {


    public static void showWarningMessageOnSnackBar(String message, final Context mContext) {
        try {
            // mContext must be an Activity, and the cast fails otherwise. The snackbar is anchored
            // to the first child of the content view, and its own text is empty because the
            // inflated layout carries the message.
            Snackbar snackbar = Snackbar
                    .make((ViewGroup) ((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).getChildAt(0), "", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.warning_color_border));

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            TextView tv1;
            LayoutInflater mInflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snackView = mInflater.inflate(R.layout.my_snackbar_bg, null);
            tv1 = snackView.findViewById(R.id.text_snack);
            tv1.setText(message);
            // Inserted at index 0 so the custom view sits ahead of the snackbar's own views. Only
            // missing resources are caught here, and other exceptions propagate.
            snackbarLayout.addView(snackView, 0);

            tv1.setGravity(Gravity.CENTER);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the warning snackbar, but with the notification colour and an Activity
     * parameter.
     */
    public static void showNotificationMessageOnSnackBar(String message, final Activity mContext) {
        try {
            Snackbar snackbar = Snackbar
                    .make((ViewGroup) ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0), "", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.notification_color_border));
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snackView = mInflater.inflate(R.layout.my_snackbar_bg, null);
            TextView tv1 = snackView.findViewById(R.id.text_snack);
            tv1.setText(message);
            snackbarLayout.addView(snackView, 0);

            tv1.setGravity(Gravity.CENTER);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * This is shown through showErrorCustomToast rather than a snackbar.
     */
    public static void showErrorMessageSnackBar(String message, final Context mContext) {
        showErrorCustomToast(mContext, message);
    }

    public static void reOpenScanQRCode(final Activity activity) {
        final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(activity, R.style.AppDialogTheme));
        alertDialog.setTitle(Messages.getWarningTitle());
        alertDialog.setMessage(Dialogs.getWrongQrCodeAlertMessage());
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(Dialogs.getBtnScanCard(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request code 202 reaches the activity's result handling. The dialog closes after
                // the scan is launched.
                captureIntent(activity, 202);
                alertDialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }


    /**
     * Always returns a non-null string. A null object or key, a missing key, a JSON null, the text
     * "null" in any case, and any exception all give "".
     */
    public static String getString(String key, JSONObject jObject) {
        if (jObject != null && key != null) {
            try {
                // isNull is true for both missing keys and JSON null values, so the has() branch
                // only sees keys that hold a real value.
                if (jObject.isNull(key)) {
                    return "";
                } else if (jObject.has(key)) {
                    String s = jObject.getString(key);
                    if (!"null".equalsIgnoreCase(s)) {
                        return s;
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Missing keys, "null" text, a null object and any exception all give "0", so counts can be
     * shown without further checks.
     */
    public static String getCountString(String key, JSONObject jObject) {
        try {
            if (jObject.has(key)) {
                String s = jObject.getString(key);
                if (!"null".equalsIgnoreCase(s)) {
                    return s;
                } else {
                    return "0";
                }
            } else {
                return "0";
            }
        } catch (Exception e) {
        }
        return "0";
    }

    /**
     * This uses a Gson JsonObject. A JSON null or a non-primitive value makes getAsString throw,
     * and that is caught and returns "".
     */
    public static String getStringComposable(String key, JsonObject jObject) {
        try {
            if (jObject.has(key)) {
                return jObject.get(key).getAsString();
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * The key is trimmed before lookup. A missing key, a non-numeric value or a null key gives -1,
     * which cannot be told apart from a stored -1.
     */
    public static int getInt(String key, JSONObject jObject) {
        try {
            return jObject.getInt(key.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the zero-length string becomes "0", and whitespace is returned as it is. A null
     * argument throws.
     */
    public static String emptyStringConvertsToInteger(String str) {
        String num = "";
        if (!str.equalsIgnoreCase("") && str.length() != 0) {
            num = str;
        } else {
            num = "0";
        }
        return num;
    }

    /**
     * Treats null, "" and "null" in any case as empty, and returns every other value unchanged.
     */
    public static String validateIfAllOrEmpty(String data) {

        if (data == null)
            return "";
        if (data.length() > 0) {
            if (data.equalsIgnoreCase("null"))
                return "";
            else
                return data;
        } else
            return "";
    }

    /**
     * This method is responsible for saving any there status Sent / Sending / Failed of action to Realm Record.
     */
    public static void updateStatusInRealm(final ModelCreateAction actionModel, String status) {
        // Only SENT, SENDING and FAILED are handled. Any other status writes nothing and sends no
        // broadcast, but the Realm is still closed. A null status throws.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (status.equals(Constants.SENT)) {
            // The status is written inside the transaction, and the broadcast is sent only after
            // it commits, so receivers reloading the list read the new status.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.e("actionModelll: " + actionModel);
                    actionModel.realmSet$local_status(Constants.SENT);
                    realm.insertOrUpdate(actionModel);
                }
            });
            Intent intent = new Intent("RefreshList");
            intent.putExtra("action", "refreshListView");
            try {
                // Limiting the broadcast to this app's package keeps other apps from receiving the
                // refresh. A failure here is logged, and the broadcast is still sent.
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.SENDING)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.e("actionModelll: " + actionModel);
                    actionModel.realmSet$local_status(Constants.SENDING);
                    realm.insertOrUpdate(actionModel);
                }
            });
            Intent intent = new Intent("RefreshList");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.FAILED)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$local_status(Constants.FAILED);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("RefreshList");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        }
        // The instance opened above is closed on every path that does not throw.
        closeRealmInstance(realm);
    }

    /**
     * This method is responsible for saving any there status Sent / Sending / Failed of action to Realm Record.
     */
    public static void updateStatusInRealmForHIS(final ISActionModel actionModel, String status) {
        // Same flow as updateStatusInRealm, but it notifies "RefreshListHIS" listeners instead of
        // "RefreshList".
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (status.equals(Constants.SENT)) {
            realm.executeTransaction(realm1 -> {
                Timber.e("actionModelll: " + actionModel);
                actionModel.realmSet$local_status(Constants.SENT);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("RefreshListHIS");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.SENDING)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.e("actionModelll: " + actionModel);
                    actionModel.realmSet$local_status(Constants.SENDING);
                    realm.insertOrUpdate(actionModel);
                }
            });
            Intent intent = new Intent("RefreshListHIS");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.FAILED)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$local_status(Constants.FAILED);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("RefreshListHIS");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        }
        closeRealmInstance(realm);
    }

    /**
     * This method deletes a sent beacon action from realm, or saves its Sending / Failed status, and notifies listeners.
     */
    public static void updateStatusInRealmForBeacons(final ActionBeaconModel actionModel, String status) {
        // Listeners get "ChangeStatus" with action "statusChange" for all three statuses.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (status.equals(Constants.SENT)) {
            // SENT removes the record instead of storing a status. actionModel must be a managed
            // object, and it is invalid after this transaction, so callers must not read it again.
            realm.executeTransaction(realm1 -> actionModel.deleteFromRealm());
            Intent intent = new Intent("ChangeStatus");
            intent.putExtra("action", "statusChange");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.SENDING)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$status(Constants.SENDING);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("ChangeStatus");
            intent.putExtra("action", "statusChange");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.FAILED)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$status(Constants.FAILED);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("ChangeStatus");
            intent.putExtra("action", "statusChange");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        }
        closeRealmInstance(realm);
    }

    /**
     * This method is responsible to check status Pending actions and update pending of action in realm
     */
    public static void updateStatusToPendingOfAction() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        // executeTransaction cannot start while this thread's Realm already has an open
        // transaction, so any open transaction is cancelled first. Its uncommitted changes are
        // discarded.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The query covers only the current user's TRID and skips SENT and question
                // actions. PENDING still passes that filter, so the results list does not shrink
                // while the loop walks it.
                RealmResults<ModelCreateAction> actionModels = realm.where(ModelCreateAction.class).equalTo("TRID", Ut.getTRID(App.getContext())).notEqualTo("local_status", Constants.SENT).notEqualTo("local_status", Constants.questionAction).findAll();
                for (int i = 0; i < actionModels.size(); i++) {
                    actionModels.get(i).realmSet$local_status(Constants.PENDING);
                    realm.insertOrUpdate(actionModels.get(i));
                }
            }
        });
        Intent intent = new Intent("RefreshList");
        intent.putExtra("action", "refreshListView");
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.getContext().sendBroadcast(intent);
        closeRealmInstance(realm);
    }

    /**
     * This method is responsible to check status Pending actions and update pending of action in realm
     */
    public static void updateStatusToPendingOfActionForHIS() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Same reset as the plain action list, limited to records with isFromNewSystem set
                // to true.
                RealmResults<ISActionModel> actionModels = realm.where(ISActionModel.class).equalTo("TRID", Ut.getTRID(App.getContext())).equalTo("isFromNewSystem", true).notEqualTo("local_status", Constants.SENT).notEqualTo("local_status", Constants.questionAction).findAll();
                for (int i = 0; i < actionModels.size(); i++) {
                    actionModels.get(i).realmSet$local_status(Constants.PENDING);
                    realm.insertOrUpdate(actionModels.get(i));
                }
            }
        });
        Intent intent = new Intent("RefreshListHIS");
        intent.putExtra("action", "refreshListView");
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.getContext().sendBroadcast(intent);
        closeRealmInstance(realm);
    }

    /**
     * The new id is the largest stored "id" for the object's class plus one. An empty table gives
     * 1, and a table whose max is 41 gives 42. If the query throws, for example when the class has
     * no "id" field, the method returns 1.
     */
    public static int generateUniqueId(RealmObject object) {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        int uniqId = 1;

        try {
            Number id = realm.where(object.getClass()).max("id");
            uniqId = (id == null ? 0 : id.intValue()) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeRealmInstance(realm);
        return uniqId;
    }

    /**
     * Text after the last '/'. For example, "a/b/c.pdf" gives "c.pdf". With no slash the whole
     * string comes back, and a trailing slash gives "".
     */
    public static String getNameAfterLastSlashFromUrl(String url) {
        int lastIndex = url.lastIndexOf("/");

        String subString = url.substring(lastIndex + 1);
        return subString;
    }

    /**
     * Returns the text between the first and second '='. For example, "x=abc" gives "abc" and
     * "a=b=c" gives "b". Input without '=' gives "".
     */
    public static String getTRIDFromQRCodeData(String s) {

        if (s.contains("=")) {
            String tid[] = s.split("=");
            return tid[1];
        }
        return "";
    }

    /**
     * This method shows a long toast message on the main thread
     */
    public static void showToast(final String message) {

        // Posting to the main looper lets this be called from any thread. The toast uses the
        // application context, not an activity.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    public static void makeRoundTextView(TextView view, int color) {
        view.setBackgroundResource(R.drawable.round_corner);
        // The cast needs the drawable resource to inflate as a GradientDrawable, and the colour
        // replaces that drawable's fill.
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);
    }

    public static void makeRoundTextViewHFResult(TextView view, int color) {
        view.setBackgroundResource(R.drawable.round_corner_new);
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);
    }

    public static void makeRoundTextViewWithBackgroundColor(TextView view, int color) {
        view.setBackgroundResource(R.drawable.round_corner);
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);

    }

    public static void shakeView(View container) {
        Animation shakeAnimation = AnimationUtils.loadAnimation(App.getContext(), R.anim.shake);
        container.startAnimation(shakeAnimation);
    }


    /**
     * This method is responsible to format HH:mm:ss from milliseconds
     */
    public static String getDurationString(long milliSeconds) {
        // The hours are not wrapped at 24. For example, 3,723,000 ms gives "01:02:03", and
        // 90,000,000 ms gives "25:00:00".
        return String.format("%02d:%02d:%02d",
                MILLISECONDS.toHours(milliSeconds),
                MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(MILLISECONDS.
                        toHours(milliSeconds)),
                MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(MILLISECONDS.
                        toMinutes(milliSeconds)));
    }

    /**
     * The separator here is " : " with spaces. For example, 125,000 ms gives "02 : 05".
     */
    public static String getDurationStringAccordingToTime(long milliSeconds) {
        String hrsString = " : ";
        long totalSecs = milliSeconds / 1000;
        long totalMin = totalSecs / 60;
        // Anything under one second returns "00:00" without the spaced separator.
        if (totalSecs < 1)
            return "00:00";
        // Hours are shown only above 60 whole minutes. For example, 3,723,000 ms gives "01 : 02 :
        // 03".
        if (totalMin > 60) {
            return String.format("%02d" + hrsString + "%02d" + hrsString + "%02d",
                    MILLISECONDS.toHours(milliSeconds),
                    MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(MILLISECONDS.
                            toHours(milliSeconds)),
                    MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(MILLISECONDS.
                            toMinutes(milliSeconds)));
        }

        // The minutes are taken modulo the hour, so this form shows only minutes and seconds.
        return String.format("%02d" + hrsString + "%02d",
                MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(MILLISECONDS.
                        toHours(milliSeconds)),
                MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(MILLISECONDS.
                        toMinutes(milliSeconds)));
    }

    /**
     * This method returns the width of Screen in PIXELS
     */
    public static int getWidthOfScreen(final Context context) {
        // context must be an Activity. The returned width is in pixels, and the height is only
        // logged.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Log.e("Width", "" + width);
        Log.e("height", "" + height);
        return width;
    }

    public static boolean isManager(Context context) {
        String superUserName = Ut.getUserType(context);
        // The user type is compared without regard to case, and both Manager and Admin count. A
        // missing login model or user type ends in false.
        try {
            if (superUserName.equalsIgnoreCase("Manager") || superUserName.equalsIgnoreCase("Admin")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;

    }

    /*
     * This method returns String which user type currently user have
     *
     * */
    public static String getUserType(Context context) {
        // Returns null when no login model is stored, so callers must check for it.
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(context);
        try {
            return modelLogin.super_User_Type;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * This method returns the AKA name of the current user
     *
     * */
    public static String getUS_USERNAME() {
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(App.getContext());
        try {
            return modelLogin.trainee_AKA;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
     * This method returns the photograph URL of the current user
     *
     * */
    public static String getPhotographImageURL(Context context) {
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(context);
        try {
            return modelLogin.photograph;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return "";
    }

    /**
     * The pattern is read from stored preferences on every call, so validation follows the last
     * saved value. matches() requires the whole address to fit the pattern.
     */
    public static boolean isEmailValid(String email) {
        String emailAddressPattern = PreferenceConnector.readString(App.getContext(), PreferenceConnector.emailValidator, "");
        return Pattern.compile(emailAddressPattern).matcher(email).matches();
    }

    /*
     * This method returns boolean if user is Manager or Higher .
     *
     * */
    public static boolean isManagerAndAbove() {
        String userName = getUserLevelName();
        try {
            if (userName != null && !userName.isEmpty()) {
                // The level name is turned into a numeric code through getSuperUserType, and codes
                // of 7 or more count as manager and above. A non-numeric code returns false.
                int val = Integer.parseInt(getSuperUserType(userName));
                if (val >= 7) {
                    return true;
                }
            }

        } catch (Exception e) {
            Log.e("IsManagerAndAbove: ", e.toString());
        }
        return false;
    }

    /*
     * This method returns the super user level name of the current user
     *
     * */
    public static String getUserLevelName() {
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(App.getContext());
        try {
            return modelLogin.super_User_Name;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return "";
    }

    public static void showSoftKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager  imm = (InputMethodManager)  activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * This method is responsible to wrap html in a style block so it fits a web view.
     */
    public static String getHtmlString(String value) {
        // The styles apply only inside .generated-html-wrapper. The value is appended as markup
        // after the wrapper opens, so it must already be HTML.
        String html = "" +
                "<style> " +
                "body {" +
                "font-family:\\\u201cOpen Sans\\\u201c;" +
                "}" +
                " .generated-html-wrapper h1 { font-size: 17px; line-height: 20px; margin: 0; margin-bottom: 16px; font-weight: 600;} " +
                ".generated-html-wrapper h2 { font-size: 14px; line-height: 18px; margin: 0; margin-bottom: 12px; font-weight: 600;  } " +
                ".generated-html-wrapper h3 { font-size: 12px; line-height: 14px; margin: 0; margin-bottom: 8px; font-weight: 600;  } " +
                ".generated-html-wrapper p { font-size: 12px; margin-bottom: 10px; line-height: 18px;font-weight: 400;}" +
                ".generated-html-wrapper ol," +
                ".generated-html-wrapper ul {" +
                "margin-bottom: 16px;" +

                "margin-top: auto;" +
                "padding-left: 25px;" +
                "}" +
                ".generated-html-wrapper li {" +
                "font-size: 12px;" +
                "margin-bottom: 5px;" +
                "line-height: 18px;" +
                "font-weight: 400;" +
                "}" +
                "</style>" +
                "<div class=\"generated-html-wrapper\">" + value;
        return html;
    }

    public static void setCheckBoxColor(AppCompatCheckBox checkBox, int startColor, int endColor) {
        // The first state set that matches wins, and the empty set matches every state, so the
        // checked entry must stay first. startColor is used when checked, endColor otherwise.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{}, // unchecked
                },
                new int[]{
                        startColor,
                        endColor
                }
        );
        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);

    }

    public static void hideISProgressBar() {
        hideLoader();
    }

    /**
     * The view only becomes GONE when the fade ends. setListener replaces any listener set earlier
     * on this view's animator.
     */
    public static void viewGoneAnimator(final View view) {
        view.animate()
                .alpha(0f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * VISIBLE is set only when the fade to full opacity ends.
     */
    public static void viewVisibleAnimator(final View view) {
        view.animate()
                .alpha(1f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    public static Bitmap getResizedBitmap(Bitmap image) {
        if (image != null) {
            int originWidth = image.getWidth();
            int originHeight = image.getHeight();

            // Only scale down images wider than 1000 pixels.
            if (originWidth > 1000) {

                // Very large images are scaled to a third, the rest to half.
                if (originWidth > 3000 || originHeight > 3000) {
                    // Very large images are scaled to a third. A 4000x3000 image becomes
                    // 1333x1000, and a 2000x1500 image goes to the half branch and becomes
                    // 1000x750. Smaller images come back as the same instance. The false flag
                    // turns off bilinear filtering.
                    return Bitmap.createScaledBitmap(image, originWidth / 3, originHeight / 3, false);
                }
                return Bitmap.createScaledBitmap(image, originWidth / 2, originHeight / 2, false);
            }
        }
        return image;
    }

}
