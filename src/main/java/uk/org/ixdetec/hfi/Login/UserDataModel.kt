/*
 * Holds one user's profile as a Realm object and fills it from a server JSON reply.
 * parseUserProfileFromJson builds a fresh instance and copies each JSON key into the matching
 * field with optString. It then hands that instance to storeUserInRealm, which writes it in a
 * Realm transaction keyed by userId. Most fields are private or have private setters, so apart
 * from email, mobilePhone and countryCode they change only through this parsing. A parse failure
 * throws before anything is written.
 */
package uk.org.ixdetec.hfi.Login

import android.content.Context
import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import org.json.JSONObject
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper

/*
 * Model class that will hold user information
 * when successfully setup
 */
open class UserDataModel: RealmObject() {

    @PrimaryKey
    @Required
    var userId: String? = ""
        private set
    /**
     * The "-1" defaults here and on organClass and superUser show only on instances not filled by
     * parseUserProfileFromJson. That method assigns every field, and optString yields an empty
     * string for a missing key, so a stored profile without "Organ ID" holds "" rather than "-1".
     */
    var organId: String? = "-1"
        private set
    private var organName: String? = ""
    private var customerIdentifier: String? = ""
    private var sponsorCustomerIdentifier:String? = ""
    private var sponsorLogoPage: String? = ""
    private var organRedirectUrl: String? = ""
    private var organClass: String? = "-1"
    var firstName:String? = ""
        private set
    var lastName:String? = ""
        private set
    var traineeAka:String? = ""
        private set
    var superUser:String? = "-1"
        private set
    var groupDepartment:String? = ""
        private set
    var groupSiteLocation:String? = ""
        private set
    private var groupTrainingSet:String? = ""
    private var groupUserGroup:String? = ""
    var personalIdentifier:String? = ""
        private set
    /**
     * Unlike most fields, email, mobilePhone and countryCode are non-null and have public setters,
     * so code outside this class can change them.
     */
    var email:String = ""
    private var superUserName: String? = ""
    private var superUserType:String? = ""
    private var photoBucket:String? = ""
    var photographName:String? = ""
        private set
    private var photograph: String? = ""
    private var photographS3:String? = ""
    var mobilePhone:String =""
    private var preferredLanguage:String? =  ""
    private var acceptMobileCharges:String? ="" //field name- "Accept Mobile Charges"
    private var permissionAdministration:String? ="" ////field name- "Permission Administration"
    private var permissionGroupManagement:String? ="" // field name- "Permission Group Management"
    private var permissionSecuritySettings: String? =   "" // field name- "Permission Security Settings"
    private var permissionUserManagement:String? = ""         // field name- "Permission User Management"
    private var permissionELabel: String? =""            // field name- "Permission e-Label"
    private var permissionMobileApps:String? =""         // field name- "Permission Mobile-Apps"
    private var permissionContentBuilder:String? = ""      // field name- "Permission ContentBuilder" used for Content builder in HFI
    private var permissionReportingDashboard:String? ="" // field name- "Permission ReportingDashboard""
    private var permissionCreateTraining:String? =""       // field name- "Permission Create Training"
    private var permissionWorkplaceReporting:String? ="" // field name- "Permission Workplace Reporting"
    private var permissionTrainingPassport:String? =""     // field name- "Permission Training Passport"
    private var traineeRemoteId:String? =""
    private var accessMode:String? =""
    private var appSetSite: String? =""
    private var appSetRunDirectory:String? =""
    private var appSetVideoDirectory:String? =""
    private var appSetCertImageDirectory:String? = ""
    private var appSetSiteS3: String? =""
    private var appSetVideoDirectoryS3: String? =""
    private var appSetCertImageDirectoryS3: String? = ""
    private var emailRegularExpression:String? = ""
    private var mobileRegularExpression:String? = ""
    /**
     * Kept as text rather than a Boolean: it starts as "false" and takes whatever string the
     * server sends, or "" if the key is absent.
     */
    private var isUploadedTraining: String? ="false"
    var countryCode: String =""


    /*
   * Method receives JSON response from server and parse
   * values to model class object
   */
    fun parseUserProfileFromJson(json:String,context: Context) {
        // A separate unmanaged instance is filled and stored, so the object this method is called
        // on keeps its own field values; the saved profile is the one in Realm.
        val userDataModelReceived = UserDataModel()
        try{
            // JSONObject throws JSONException when the text is not a JSON object, for example an
            // empty string or a JSON array, and that reaches the catch below.
            val jsonObj = JSONObject(json)
            // A reply without "UserID" is saved under the primary key "", and any later reply
            // without it overwrites that same row.
            userDataModelReceived.userId =jsonObj.optString("UserID")
            userDataModelReceived.organId =jsonObj.optString("Organ ID")
            userDataModelReceived.organName =jsonObj.optString("Organ Name")
            userDataModelReceived.customerIdentifier =jsonObj.optString("Customer Identifier")
            userDataModelReceived.sponsorCustomerIdentifier =jsonObj.optString("Sponsor Customer Identifier")
            userDataModelReceived.sponsorLogoPage =jsonObj.optString("Sponsor Logo Page")
            userDataModelReceived.organRedirectUrl =jsonObj.optString("Organ Redirect URL")
            userDataModelReceived.organClass =jsonObj.optString("Organ Class")
            userDataModelReceived.firstName =jsonObj.optString("FirstName")
            userDataModelReceived.lastName =jsonObj.optString("LastName")
            userDataModelReceived.traineeAka =jsonObj.optString("Trainee AKA")
            userDataModelReceived.superUser =jsonObj.optString("SuperUser")
            userDataModelReceived.groupDepartment =jsonObj.optString("Group Department")
            userDataModelReceived.groupSiteLocation =jsonObj.optString("Group Site Location")
            userDataModelReceived.groupTrainingSet =jsonObj.optString("Group Training Set")
            userDataModelReceived.groupUserGroup =jsonObj.optString("Group User Group")
            userDataModelReceived.personalIdentifier =jsonObj.optString("Personal Identifier")
            // Keys must match the server's names exactly, including spaces, hyphens and case; a
            // key spelled differently counts as missing and leaves the field as "".
            userDataModelReceived.email =jsonObj.optString("e-Mail")
            userDataModelReceived.superUserName =jsonObj.optString("Super User Name")
            userDataModelReceived.superUserType =jsonObj.optString("Super User Type")
            userDataModelReceived.photoBucket =jsonObj.optString("PhotoBucket")
            userDataModelReceived.photographName = jsonObj.optString("PhotographName")
            userDataModelReceived.photograph = jsonObj.optString("Photograph")
            userDataModelReceived.photographS3 = jsonObj.optString("PhotographS3")
            // optString never returns null, which keeps the non-null String fields such as
            // mobilePhone, email and countryCode valid even when the key is missing.
            userDataModelReceived.mobilePhone = jsonObj.optString("Mobile Phone")
            userDataModelReceived.preferredLanguage = jsonObj.optString("Preferred Language")
            userDataModelReceived.acceptMobileCharges = jsonObj.optString("Accept Mobile Charges")
            userDataModelReceived.permissionAdministration = jsonObj.optString("Permission Administration")
            userDataModelReceived.permissionGroupManagement =  jsonObj.optString("Permission Group Management")
            userDataModelReceived.permissionSecuritySettings =jsonObj.optString("Permission Security Settings")
            userDataModelReceived.permissionUserManagement = jsonObj.optString("Permission User Management")
            userDataModelReceived.permissionELabel =jsonObj.optString("Permission e-Label")
            userDataModelReceived.permissionMobileApps = jsonObj.optString("Permission Mobile-Apps")
            userDataModelReceived.permissionContentBuilder = jsonObj.optString("Permission ContentBuilder")
            userDataModelReceived.permissionReportingDashboard = jsonObj.optString("Permission ReportingDashboard")
            userDataModelReceived.permissionCreateTraining =  jsonObj.optString("Permission Create Training")
            userDataModelReceived.permissionWorkplaceReporting = jsonObj.optString("Permission Workplace Reporting")
            userDataModelReceived.permissionTrainingPassport =  jsonObj.optString("Permission Training Passport")
            userDataModelReceived.traineeRemoteId = jsonObj.optString("Trainee Remote ID")
            // This key uses an underscore, unlike the space-separated keys around it.
            userDataModelReceived.accessMode = jsonObj.optString("Access_Mode")
            userDataModelReceived.appSetSite = jsonObj.optString("App-Set Site")
            userDataModelReceived.appSetRunDirectory = jsonObj.optString("App-Set Run-Directory")
            userDataModelReceived.appSetVideoDirectory = jsonObj.optString("App-Set Video-Directory")
            userDataModelReceived.appSetCertImageDirectory = jsonObj.optString("App-Set CertImage-Directory")
            userDataModelReceived.appSetSiteS3 = jsonObj.optString("App-Set SiteS3")
            userDataModelReceived.appSetVideoDirectoryS3 = jsonObj.optString("App-Set Video-DirectoryS3")
            userDataModelReceived.appSetCertImageDirectoryS3 = jsonObj.optString("App-Set CertImage-DirectoryS3")
            userDataModelReceived.emailRegularExpression = jsonObj.optString("EmailRegularExpression")
            userDataModelReceived.mobileRegularExpression = jsonObj.optString("MobileRegularExpression")
            userDataModelReceived.isUploadedTraining =    jsonObj.optString("IsUploadedTraining")
            userDataModelReceived.countryCode =    jsonObj.optString("Country Code")

        }catch (e:Exception){
            // On any parse failure nothing is stored and the exception is passed to the caller.
            // Whatever record Realm already holds stays as it was.
            throw e
        }

        // Saving the User Data to Realm
        storeUserInRealm(userDataModelReceived,context)
    }

    /**
     * Writes on the calling thread inside one Realm transaction, using the Realm that
     * RealmSaveRestoreHelper.initRealm returns for the given context. Because it is public, a
     * model built elsewhere can be saved the same way.
     */
    fun storeUserInRealm(model: UserDataModel?,context: Context?){
        val realmDefaultConfig = RealmSaveRestoreHelper.initRealm(context)
        // executeTransaction commits when the block finishes and cancels the transaction if it
        // throws, so a failed insert leaves the earlier record unchanged.
        realmDefaultConfig.executeTransaction(Realm.Transaction {
            // insertOrUpdate copies the unmanaged model into Realm and returns nothing, so later
            // edits to model are not saved unless this method runs again.
            realmDefaultConfig.insertOrUpdate(model)
        })
    }



}
