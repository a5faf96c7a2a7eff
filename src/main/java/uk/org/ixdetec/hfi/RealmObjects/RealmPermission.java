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
     * The flags are strings, not booleans. Each starts as the text "false", so readers compare
     * text.
     */
    public RealmPermission() {
        FingerPrintPermission="false";
        PermissionForExternalStorage="false";
        PermissionForCamera="false";
        LocationPermission="false";
        RecodAudioPermission="false";
        PhoneCallPermission="false";
    }
}
