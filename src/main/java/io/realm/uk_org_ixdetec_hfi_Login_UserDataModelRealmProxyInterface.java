/*
 * Declares the accessor contract for the login user data record as pairs of realmGet$ and
 * realmSet$ methods, one pair per stored field. Every field is read and written as a String,
 * including those named like flags, identifiers or directories, so no numeric or boolean
 * conversion happens at this layer. The BeaconTabsModel proxy in this document shows how such an
 * interface is used: its copy, insert and detach code casts objects to its own interface and moves
 * each field through the matching getter and setter.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_Login_UserDataModelRealmProxyInterface {
    /**
     * Each realmGet$ is followed by the realmSet$ for the same field name, and any implementing
     * class has to supply both methods of every pair, so a field added or renamed here must be
     * added or renamed as a pair.
     */
    public String realmGet$countryCode();

    public void realmSet$countryCode(String value);

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public String realmGet$firstName();

    public void realmSet$firstName(String value);

    public String realmGet$lastName();

    public void realmSet$lastName(String value);

    public String realmGet$email();

    public void realmSet$email(String value);

    public String realmGet$mobilePhone();

    public void realmSet$mobilePhone(String value);

    public String realmGet$accessMode();

    public void realmSet$accessMode(String value);

    /**
     * The permission fields run from here to permissionReportingDashboard; each is a String rather
     * than a boolean, so the caller decides how a stored value maps to granted or denied.
     */
    public String realmGet$permissionWorkplaceReporting();

    public void realmSet$permissionWorkplaceReporting(String value);

    public String realmGet$permissionTrainingPassport();

    public void realmSet$permissionTrainingPassport(String value);

    public String realmGet$permissionSecuritySettings();

    public void realmSet$permissionSecuritySettings(String value);

    public String realmGet$permissionMobileApps();

    public void realmSet$permissionMobileApps(String value);

    public String realmGet$permissionGroupManagement();

    public void realmSet$permissionGroupManagement(String value);

    public String realmGet$permissionELabel();

    public void realmSet$permissionELabel(String value);

    public String realmGet$permissionCreateTraining();

    public void realmSet$permissionCreateTraining(String value);

    public String realmGet$permissionContentBuilder();

    public void realmSet$permissionContentBuilder(String value);

    public String realmGet$permissionUserManagement();

    public void realmSet$permissionUserManagement(String value);

    public String realmGet$permissionAdministration();

    public void realmSet$permissionAdministration(String value);

    public String realmGet$permissionReportingDashboard();

    public void realmSet$permissionReportingDashboard(String value);

    public String realmGet$preferredLanguage();

    public void realmSet$preferredLanguage(String value);

    public String realmGet$traineeRemoteId();

    public void realmSet$traineeRemoteId(String value);

    public String realmGet$traineeAka();

    public void realmSet$traineeAka(String value);

    public String realmGet$organId();

    public void realmSet$organId(String value);

    public String realmGet$organName();

    public void realmSet$organName(String value);

    public String realmGet$organClass();

    public void realmSet$organClass(String value);

    public String realmGet$organRedirectUrl();

    public void realmSet$organRedirectUrl(String value);

    /**
     * superUser is a String like every other field, as are acceptMobileCharges and
     * isUploadedTraining further down; nothing here constrains the values they may hold.
     */
    public String realmGet$superUser();

    public void realmSet$superUser(String value);

    public String realmGet$superUserName();

    public void realmSet$superUserName(String value);

    public String realmGet$superUserType();

    public void realmSet$superUserType(String value);

    public String realmGet$groupTrainingSet();

    public void realmSet$groupTrainingSet(String value);

    public String realmGet$groupDepartment();

    public void realmSet$groupDepartment(String value);

    public String realmGet$groupUserGroup();

    public void realmSet$groupUserGroup(String value);

    public String realmGet$groupSiteLocation();

    public void realmSet$groupSiteLocation(String value);

    public String realmGet$sponsorLogoPage();

    public void realmSet$sponsorLogoPage(String value);

    public String realmGet$customerIdentifier();

    public void realmSet$customerIdentifier(String value);

    public String realmGet$sponsorCustomerIdentifier();

    public void realmSet$sponsorCustomerIdentifier(String value);

    public String realmGet$personalIdentifier();

    public void realmSet$personalIdentifier(String value);

    /**
     * Both regular-expression fields carry pattern text as plain Strings, and nothing in this
     * interface compiles or checks them.
     */
    public String realmGet$emailRegularExpression();

    public void realmSet$emailRegularExpression(String value);

    public String realmGet$mobileRegularExpression();

    public void realmSet$mobileRegularExpression(String value);

    /**
     * The site, certificate image directory and video directory each have an S3 variant here and a
     * plain variant below, while appSetRunDirectory has no S3 counterpart.
     */
    public String realmGet$appSetSiteS3();

    public void realmSet$appSetSiteS3(String value);

    public String realmGet$appSetCertImageDirectoryS3();

    public void realmSet$appSetCertImageDirectoryS3(String value);

    public String realmGet$appSetVideoDirectoryS3();

    public void realmSet$appSetVideoDirectoryS3(String value);

    public String realmGet$appSetSite();

    public void realmSet$appSetSite(String value);

    public String realmGet$appSetCertImageDirectory();

    public void realmSet$appSetCertImageDirectory(String value);

    public String realmGet$appSetVideoDirectory();

    public void realmSet$appSetVideoDirectory(String value);

    public String realmGet$appSetRunDirectory();

    public void realmSet$appSetRunDirectory(String value);

    public String realmGet$photoBucket();

    public void realmSet$photoBucket(String value);

    public String realmGet$photographName();

    public void realmSet$photographName(String value);

    /**
     * photograph and photographS3 are separate fields next to photographName and photoBucket, and
     * nothing in this interface links their values.
     */
    public String realmGet$photograph();

    public void realmSet$photograph(String value);

    public String realmGet$photographS3();

    public void realmSet$photographS3(String value);

    public String realmGet$acceptMobileCharges();

    public void realmSet$acceptMobileCharges(String value);

    public String realmGet$isUploadedTraining();

    public void realmSet$isUploadedTraining(String value);
}
