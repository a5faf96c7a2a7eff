/*
 * Serializable record of one stored user: identity, credentials, organisation, profile details and
 * four feature permissions, filled from the login reply and read back from the local database.
 */
package uk.org.ixdetec.hfi.Login;

import java.io.Serializable;

public class LoginModel implements Serializable {
    public String UID;

    public String super_User_Type;
    public String super_User_Name;


    public String Uname;
    public String password;
    public String org;

    public String trainee_AKA;
    public String photograph;
    public String organ_class;
    public String organ_Name;

    public String mobile_phone;
    public String TRID;
    /**
     * Stays "S3" when the login reply carries no Access_Mode.
     */
    public String Access_Mode = "S3";


    public boolean isCreateTrainingAllowed;
    public boolean isWorkplaceReportingAllowed;
    public boolean isTrainingPassportAllowed;
    public boolean areMobileAppsAllowed;

    /**
     * Every permission starts denied and becomes true only when the reply says "Allow".
     */
    public LoginModel() {
        isCreateTrainingAllowed = false;
        isWorkplaceReportingAllowed = false;
        isTrainingPassportAllowed = false;
        areMobileAppsAllowed = false;
    }
}
