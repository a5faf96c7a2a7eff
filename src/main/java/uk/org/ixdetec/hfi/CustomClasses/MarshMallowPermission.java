/*
 * Wraps Android runtime-permission checks and requests for camera, microphone, location,
 * fingerprint and notifications, and keeps a snapshot of the grants in Realm. Each check method
 * asks ContextCompat.checkSelfPermission about one permission and turns the answer into a boolean.
 * Each request method either shows the BaseActivity alert, when the system says a rationale is
 * due, or asks the system for the permission with a fixed request code; the answer comes back to
 * the Activity. matchAppPermissionWithRealmPermission compares the current grants with the stored
 * RealmPermission row, then calls oneTimePermissionUpdate, which overwrites that row with the
 * current grants as "true"/"false" strings.
 */
package uk.org.ixdetec.hfi.CustomClasses;

import android.Manifest;
import android.Manifest.permission;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.realm.Realm;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmPermission;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;

public class MarshMallowPermission {

    public Activity activity;
    public Context mContext;

    /**
     * Sets both fields to the same Activity, so every method of this class works on an instance
     * built this way.
     */
    public MarshMallowPermission(Activity activity) {
        this.activity = activity;
        mContext=activity;
    }
    /**
     * Leaves activity null, so only checkLocationPermission, which reads mContext, works on an
     * instance built this way; every other method passes activity to the platform or to Realm.
     */
    public MarshMallowPermission(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED, and only the former
     * gives true; the other check methods follow the same pattern.
     */
    public boolean checkPermissionForCamera() {
        int result = ContextCompat.checkSelfPermission(activity,permission.CAMERA);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkPermissionForNotification() {
        // Starts at 0, the value of PERMISSION_GRANTED, so below API 33 (TIRAMISU) the method
        // returns true without asking the system, because POST_NOTIFICATIONS is not a runtime
        // permission there.
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS);
        }
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkLocationPermission() {
        int result = ContextCompat.checkSelfPermission(mContext, permission.ACCESS_FINE_LOCATION);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkRecodAudioPermission() {
        int result = ContextCompat.checkSelfPermission(activity,permission.RECORD_AUDIO);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * shouldShowRequestPermissionRationale is true when the user has denied this permission
     * before. In that case the BaseActivity alert is shown and no system prompt appears; otherwise
     * the prompt is requested with code 5, and the answer reaches the Activity's
     * onRequestPermissionsResult.
     */
    public void requestPermissionForMicroPhone(BaseActivity baseActivity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.RECORD_AUDIO) &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.RECORD_AUDIO)) {
            baseActivity.neverAskAgainAlert(baseActivity.getString(R.string.record_audio_permision));
        } else {
            ActivityCompat.requestPermissions(activity,
                    new String[]{permission.RECORD_AUDIO}, 5);
        }
    }

    public void requestPermissionForCamera(BaseActivity baseActivity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.CAMERA) &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.CAMERA)) {
            baseActivity.neverAskAgainAlert(baseActivity.getString(R.string.camera_disabled));
        } else {
            // Request code 3 identifies this request in the Activity's result callback.
            ActivityCompat.requestPermissions(activity,
                    new String[]{permission.CAMERA, permission.CAMERA}, 3);
        }
    }

    public void requestPermissionForLocation(BaseActivity baseActivity) {
        // The alert branch needs a rationale for both fine and coarse location; if only one
        // reports one, the flow goes to the dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.ACCESS_FINE_LOCATION) &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.ACCESS_COARSE_LOCATION)) {
            baseActivity.neverAskAgainAlert(baseActivity.getString(R.string.location_disabled));
        } else {
            // A Yes/No dialog that cannot be dismissed by back or outside touch comes first. Only
            // Yes sends the system request, with code 4, for fine and coarse location together; No
            // just closes the dialog and leaves the grants unchanged.
            AlertDialog.Builder builder = new AlertDialog.Builder(baseActivity, R.style.AlertDialogTheme);
            builder.setCancelable(false);
            builder.setMessage(Dialogs.LOCATION_PERMISSION_MESSAGE);
            builder.setPositiveButton(Messages.getBtnYes(), (dialog, id) -> {
                ActivityCompat.requestPermissions(activity,
                        new String[]{permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION},
                        4);
                dialog.cancel();
            });
            builder.setNegativeButton(Messages.getBtnNo(), (dialog, id) -> dialog.cancel());
            builder.show();
        }
    }

    public boolean checkFingerPrintPermission() {
        // USE_FINGERPRINT has normal protection level, so the system grants it at install time
        // when the app declares it.
        int result = ContextCompat.checkSelfPermission(activity,permission.USE_FINGERPRINT);
        if (result != PackageManager.PERMISSION_GRANTED)
            return false;
        else
            return true;
    }

    public void requestPermissionForFingerPrint(BaseActivity baseActivity) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.USE_FINGERPRINT) &&
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.USE_FINGERPRINT))
            baseActivity.neverAskAgainAlert(baseActivity.getString(R.string.fingerprint_permision));
        else {
            // Code 5 here is shared with requestPermissionForMicroPhone.
            ActivityCompat.requestPermissions(activity,
                    new String[]{permission.USE_FINGERPRINT}, 5);
        }
    }

    /** Compares the current permission grants with those stored in Realm, then stores the current ones. */
    public void matchAppPermissionWithRealmPermission() {
        // Realm instance owned by this call and closed in the finally block.
        Realm realm = null;
        // A one-element array, so the anonymous Transaction below can assign the flag; inner
        // classes may only capture effectively final locals.
        final boolean[] isChanged = {false};
        try {
            realm= RealmSaveRestoreHelper.initRealm(activity);
            // Realm allows createObject only inside a write transaction, and a transaction cannot
            // be opened inside another one. An already open transaction is therefore used
            // directly; otherwise executeTransaction opens one below.
            if (realm.isInTransaction()) {
                RealmPermission realmPermission = realm.where(RealmPermission.class).findFirst();
                if (realmPermission == null) {
                    // Creates the single RealmPermission row on first use. Any field still null
                    // reads as false, because Boolean.parseBoolean(null) is false.
                    realmPermission = realm.createObject(RealmPermission.class);
                }
                // copyFromRealm detaches the row into an in-memory object, so the comparisons
                // below read a copy rather than the live row.
                realmPermission = realm.copyFromRealm(realmPermission);
                if (realmPermission == null) {
                    realmPermission = realm.createObject(RealmPermission.class);
                }

                // The else-if chain stops at the first permission whose current grant differs from
                // the stored one, checked in the order fingerprint, camera, location, microphone;
                // permissions after it are not compared.
                if (checkFingerPrintPermission() != (Boolean.parseBoolean(realmPermission.realmGet$FingerPrintPermission()))) {
                    isChanged[0] =
                            isSettingTrueAndRealmDBFalse(checkFingerPrintPermission(), Boolean.parseBoolean(realmPermission.realmGet$FingerPrintPermission()));
                }
                else if (checkPermissionForCamera() != (Boolean.parseBoolean(realmPermission.realmGet$PermissionForCamera()))) {
                    isChanged[0] =
                            isSettingTrueAndRealmDBFalse(checkPermissionForCamera(), Boolean.parseBoolean(realmPermission.realmGet$PermissionForCamera()));
                }
                else if (checkLocationPermission() != (Boolean.parseBoolean(realmPermission.realmGet$LocationPermission()))) {
                    isChanged[0] =
                            isSettingTrueAndRealmDBFalse(checkLocationPermission(), Boolean.parseBoolean(realmPermission.realmGet$LocationPermission()));
                }
                else if (checkRecodAudioPermission() != (Boolean.parseBoolean(realmPermission.realmGet$RecodAudioPermission()))) {
                    isChanged[0] =
                            isSettingTrueAndRealmDBFalse(checkRecodAudioPermission(), Boolean.parseBoolean(realmPermission.realmGet$RecodAudioPermission()));
                }
                else {
                    // Every compared permission matches its stored value.
                    isChanged[0] = false;
                }
            } else {
                // The same comparison, run inside a write transaction opened here;
                // executeTransaction commits when execute returns and rolls back if it throws.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmPermission realmPermission = realm.where(RealmPermission.class).findFirst();
                        if (realmPermission == null) {
                            realmPermission = realm.createObject(RealmPermission.class);
                        }
                        RealmPermission realmPermission1 = realm.copyFromRealm(realmPermission);
                        if (realmPermission1 == null) {
                            realmPermission1 = realm.createObject(RealmPermission.class);
                        }

                        if (checkFingerPrintPermission() != (Boolean.parseBoolean(realmPermission1.realmGet$FingerPrintPermission()))) {
                            isChanged[0] =
                                    isSettingTrueAndRealmDBFalse(checkFingerPrintPermission(), Boolean.parseBoolean(realmPermission1.realmGet$FingerPrintPermission()));
                        }
                        else if (checkPermissionForCamera() != (Boolean.parseBoolean(realmPermission1.realmGet$PermissionForCamera()))) {
                            isChanged[0] =
                                    isSettingTrueAndRealmDBFalse(checkPermissionForCamera(), Boolean.parseBoolean(realmPermission1.realmGet$PermissionForCamera()));
                        }
                        else if (checkLocationPermission() != (Boolean.parseBoolean(realmPermission1.realmGet$LocationPermission()))) {
                            isChanged[0] =
                                    isSettingTrueAndRealmDBFalse(checkLocationPermission(), Boolean.parseBoolean(realmPermission1.realmGet$LocationPermission()));
                        }
                        else if (checkRecodAudioPermission() != (Boolean.parseBoolean(realmPermission1.realmGet$RecodAudioPermission()))) {
                            isChanged[0] =
                                    isSettingTrueAndRealmDBFalse(checkRecodAudioPermission(), Boolean.parseBoolean(realmPermission1.realmGet$RecodAudioPermission()));
                        }
                        else {
                            isChanged[0] = false;
                        }
                    }
                });
            }

        } finally {
            // Closes the instance on every path, including when the comparison throws, so the
            // update below opens a fresh one.
            if (realm != null) {
                realm.close();
            }
        }
        // Runs after the Realm above is closed and overwrites the stored grants, so the next
        // comparison starts from the current state.
        oneTimePermissionUpdate();
        String path = Constants.packageName;
    }

    /**
     * Writes each check result as the string "true" or "false" into the single RealmPermission
     * row, creating the row if it is absent. It uses the same open-transaction or
     * executeTransaction split as the comparison method.
     */
    public void oneTimePermissionUpdate() {
        Realm realm = null;
        try {
            realm= RealmSaveRestoreHelper.initRealm(activity);
            if (realm.isInTransaction()) {
                RealmPermission realmPermission = realm.where(RealmPermission.class).findFirst();
                if (realmPermission == null) {
                    realmPermission = realm.createObject(RealmPermission.class);
                }
                // Writes go to the managed row, not to a copy, so they persist when the caller's
                // open transaction commits.
                realmPermission.realmSet$FingerPrintPermission(String.valueOf(checkFingerPrintPermission()));
                realmPermission.realmSet$PermissionForCamera(String.valueOf(checkPermissionForCamera()));
                realmPermission.realmSet$LocationPermission(String.valueOf(checkLocationPermission()));
                realmPermission.realmSet$RecodAudioPermission(String.valueOf(checkRecodAudioPermission()));
                realmPermission.realmSet$PhoneCallPermission(String.valueOf(checkRecodAudioPermission()));
            } else {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmPermission realmPermission = realm.where(RealmPermission.class).findFirst();
                        if (realmPermission == null) {
                            realmPermission = realm.createObject(RealmPermission.class);
                        }
                        realmPermission.realmSet$FingerPrintPermission(String.valueOf(checkFingerPrintPermission()));
                        realmPermission.realmSet$PermissionForCamera(String.valueOf(checkPermissionForCamera()));
                        realmPermission.realmSet$LocationPermission(String.valueOf(checkLocationPermission()));
                        realmPermission.realmSet$RecodAudioPermission(String.valueOf(checkRecodAudioPermission()));
                        realmPermission.realmSet$PhoneCallPermission(String.valueOf(checkRecodAudioPermission()));
                    }
                });
            }

        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Returns true when the current grant is false or the stored one is true. The callers pass
     * only differing pairs, where this means true just for (false, true): a grant stored as given
     * that is now denied. Example: granted now and stored "false" gives !true || false = false.
     */
    public final boolean isSettingTrueAndRealmDBFalse(boolean checkFingerPrintPermission, boolean parseBoolean) {
        boolean isChanged = false;
        if (!checkFingerPrintPermission || parseBoolean) {
            isChanged = true;
        }
        return isChanged;
    }

    /**
     * Returns without requesting when the system says a rationale is due. It sends the request,
     * with code 10, only on API 33 and up; below that nothing happens.
     */
    public void requestPermissionFoNotification() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS))
            return;
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.POST_NOTIFICATIONS}, 10);
            }
        }
    }
}
