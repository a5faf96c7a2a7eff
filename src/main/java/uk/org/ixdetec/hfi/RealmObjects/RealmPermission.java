/*
 * Realm model recording the state of six app permissions as text, not booleans. The constructor
 * sets each one to the string "false", so callers have to compare string values. The accessors
 * read and write the fields directly.
 */
package uk.org.ixdetec.hfi.RealmObjects;

import io.realm.RealmObject;

public class RealmPermission extends RealmObject {

    public String FingerPrintPermission;
    public String LocationPermission ;
    public String PermissionForCamera;
    public String PermissionForExternalStorage;
    public String PhoneCallPermission ;
    public String RecodAudioPermission;

    /**
     * The string "false" is the only value written here, and the setters accept any text.
     */
    public RealmPermission() {
        FingerPrintPermission="false";
        PermissionForExternalStorage="false";
        PermissionForCamera="false";
        LocationPermission="false";
        RecodAudioPermission="false";
        PhoneCallPermission="false";
    }

    // Accessors the Realm transformer adds to a model; the app calls them directly.
    public String realmGet$FingerPrintPermission() {
        return FingerPrintPermission;
    }

    public void realmSet$FingerPrintPermission(String value) {
        this.FingerPrintPermission = value;
    }

    public String realmGet$LocationPermission() {
        return LocationPermission;
    }

    public void realmSet$LocationPermission(String value) {
        this.LocationPermission = value;
    }

    public String realmGet$PermissionForCamera() {
        return PermissionForCamera;
    }

    public void realmSet$PermissionForCamera(String value) {
        this.PermissionForCamera = value;
    }

    public void realmSet$PhoneCallPermission(String value) {
        this.PhoneCallPermission = value;
    }

    public String realmGet$RecodAudioPermission() {
        return RecodAudioPermission;
    }

    public void realmSet$RecodAudioPermission(String value) {
        this.RecodAudioPermission = value;
    }
}
