/*
 * Turns the organisation-and-user record sent by the server into a Realm-stored object keyed by
 * UserID. setOrganUserDetailsModel parses the response string and reads its nested
 * "OrganUserDetails" object key by key into a fresh instance through the setters. It then passes
 * the survey-feedback value and the filled instance to helpers in Ut, and finally writes the
 * instance through storeOrganUserDetailsInRealm. The write is asynchronous and uses
 * insertOrUpdate, so a later response with the same UserID replaces the stored row instead of
 * adding one. The getters expose a few stored values to callers as raw strings or booleans.
 */
package uk.org.ixdetec.hfi.Home;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

/**
 * Each instance is one row of a Realm table. Fields are public and mostly String, even values that
 * look numeric or flag-like, so callers must parse them themselves.
 */
public class OrganUserDetails extends RealmObject{


    /**
     * Getters return the stored value untouched; no parsing, trimming or defaulting happens here.
     */
    public String getSuperUser() {
        return SuperUser;
    }
    /**
     * Reads one of the three primitive boolean columns, so it returns false, never null, when the
     * source value was not set.
     */
    public boolean getNVQAssessor() {
        return NVQAssessor;
    }
    public String getLogoSrc() {
        return LogoSrc;
    }
    public String getVideoCaption() {
        return VideoCaption;
    }
    /**
     * The minimum lengths stay strings as received. A caller comparing them with a password length
     * must convert them and cope with whatever the parser stored when the key was absent.
     */
    public String getPasswordMinLengthMFA() {
        return PasswordMinLengthMFA;
    }
    public String getPasswordMinLengthNonMFA() {
        return PasswordMinLengthNonMFA;
    }

    /**
     * Backed by the JSON key "IsMultifactorAuthentication", not "IsMultifactorAuth"; see the parse
     * step that sets it.
     */
    public boolean getIsMultifactorAuth() {
        return IsMultifactorAuth;
    }


    /**
     * Only three setters sit above the fields; the rest follow the parse method. All of them are
     * plain assignments used while filling the fresh instance.
     */
    public void setUserID(String UserID) {
        this.UserID = UserID;
    }
    public void setOrgID(String OrgID) {
        this.OrgID = OrgID;
    }
    public void setWorksIdent(String WorksIdent) {
        this.WorksIdent = WorksIdent;
    }

    /**
     * Primary key: insertOrUpdate matches on UserID, so storing a record whose UserID already
     * exists overwrites every column of that row with the new values.
     */
    @PrimaryKey
    public String UserID;
    /**
     * OrgID and OrganID are separate columns filled from separate JSON keys; nothing here keeps
     * one in step with the other.
     */
    public String OrgID;
    public String CustIdent;

    public String WorksIdent;
    public String Password;
    public String SuperUser;
    public String EMail;
    public String SiteLocation;
    public String Department;
    public String TrainingSet;
    public String TraineeAKA;
    public String LastLogin;
    public String DATE_CREATEDU;
    public String ShowIntroPopup;
    public String PreviousOrganID;
    public String Date_Modified;
    public String Date_Reason;
    public String Modified_Reason;
    /**
     * AIGUserID and AIG_UserID are likewise distinct columns read from distinct keys that differ
     * only by the underscore.
     */
    public String AIGUserID;
    public String AIGORGANIDU;
    public String AIG_UserID;
    public String OldAIGWorksIdent;
    public String updated;
    /**
     * A primitive boolean cannot hold null, so it is false on a new instance until the parser sets
     * it.
     */
    public boolean NVQAssessor;
    public String CreatedViaSSORequest;
    public String ModifiedByUserID;
    public String PageModifiedOn;
    public String OrganID;
    public String OrganName;
    public String OrganClass;
    /**
     * TestCredit and PassMark are kept as text; any arithmetic or comparison must parse them
     * first.
     */
    public String TestCredit;
    public String GroupingLevel;
    public String PassMark;
    public String SponsorLogoPage;
    public String RedirectURL;
    public String ArchiveIntervals;
    public String TraineeAKABuilder;
    public String OrganParam;
    public String OrganLogoURL;
    public String SponsorCustIdent;
    public String PROGRAMMES_PURCHASED;
    public String PROGRAMMES_TAKEN;
    public String AIGOrganID;
    public String pref;
    public String Date_Created;
    /**
     * Thirteen logo slots run from here to BCLogo. Each is read from the JSON key of the same name
     * and stored as given.
     */
    public String LTLogo;
    public String LT2Logo;
    public String LCLogo;
    public String LBLogo;
    public String LB2Logo;
    public String LeftLogo;
    public String RTLogo;
    public String RT2Logo;
    public String RCLogo;
    public String RBLogo;
    public String RB2Logo;
    public String RightLogo;
    public String BCLogo;
    public String UseCustomEmailTemplate;
    public String PurchasedUsers;
    /**
     * IsNewSystem and IsReplicateDataAllow look like flags but are Strings read with the string
     * helper, unlike the three boolean columns.
     */
    public String IsNewSystem;
    public String IsReplicateDataAllow;
    public String LogoSrc;
    /**
     * There is no getter for this column; readers use the public field directly.
     */
    public boolean IsChatBotActive;
    public String VideoCaption;
    public String PasswordMinLengthMFA;
    public String PasswordMinLengthNonMFA;
    public boolean IsMultifactorAuth;

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows. The
     * parse method also uses it for its fresh, unmanaged copy.
     */
    public OrganUserDetails() { }


    /**
     * Takes the raw response body and a Context for the preference and Realm helpers. It fills a
     * new OrganUserDetails rather than this object, so the receiver's own fields stay unchanged.
     * Callers read the result back from Realm or preferences, not from the instance they called
     * on. It returns nothing and reports failure only through the log.
     */
    public void setOrganUserDetailsModel(String strCurrentModelResponse, Context mContext){

        try{
            // Unmanaged object: the setters here only change memory, so filling it needs no open
            // Realm transaction.
            OrganUserDetails orgnUsrd = new OrganUserDetails();
            // new JSONObject throws JSONException if the body is not a JSON object. getJSONObject
            // throws if "OrganUserDetails" is absent or not an object. Either case jumps to the
            // catch before anything is saved.
            JSONObject objDetailsList    =   new JSONObject(strCurrentModelResponse);
            JSONObject objPageCourseList =   objDetailsList.getJSONObject("OrganUserDetails");
            // Each value is read through the Utility helper by exact key. JSONObject keys are
            // case-sensitive, so each spelling must match the server payload, case included.
            orgnUsrd.setUserID(Utility.Companion.getStringFromJsonObj(objPageCourseList,"UserID"));
            orgnUsrd.setOrgID(Utility.Companion.getStringFromJsonObj(objPageCourseList,"OrgID"));
            orgnUsrd.setWorksIdent(Utility.Companion.getStringFromJsonObj(objPageCourseList,"WorksIdent"));
            orgnUsrd.setPassword(Utility.Companion.getStringFromJsonObj(objPageCourseList,"Password"));
            orgnUsrd.setSuperUser(Utility.Companion.getStringFromJsonObj(objPageCourseList,"SuperUser"));
            orgnUsrd.setEMail(Utility.Companion.getStringFromJsonObj(objPageCourseList,"EMail"));
            orgnUsrd.setSiteLocation(Utility.Companion.getStringFromJsonObj(objPageCourseList,"SiteLocation"));
            orgnUsrd.setDepartment(Utility.Companion.getStringFromJsonObj(objPageCourseList,"Department"));
            orgnUsrd.setTrainingSet(Utility.Companion.getStringFromJsonObj(objPageCourseList,"TrainingSet"));
            orgnUsrd.setTraineeAKA(Utility.Companion.getStringFromJsonObj(objPageCourseList,"TraineeAKA"));
            orgnUsrd.setLastLogin(Utility.Companion.getStringFromJsonObj(objPageCourseList,"LastLogin"));
            orgnUsrd.setDATE_CREATEDU(Utility.Companion.getStringFromJsonObj(objPageCourseList,"DATE_CREATEDU"));
            orgnUsrd.setShowIntroPopup(Utility.Companion.getStringFromJsonObj(objPageCourseList,"ShowIntroPopup"));
            orgnUsrd.setPreviousOrganID(Utility.Companion.getStringFromJsonObj(objPageCourseList,"PreviousOrganID"));
            orgnUsrd.setDate_Modified(Utility.Companion.getStringFromJsonObj(objPageCourseList,"Date_Modified"));
            orgnUsrd.setDate_Reason(Utility.Companion.getStringFromJsonObj(objPageCourseList,"Date_Reason"));
            orgnUsrd.setModified_Reason(Utility.Companion.getStringFromJsonObj(objPageCourseList,"Modified_Reason"));
            orgnUsrd.setAIGUserID(Utility.Companion.getStringFromJsonObj( objPageCourseList,"AIGUserID"));
            orgnUsrd.setAIGORGANIDU(Utility.Companion.getStringFromJsonObj( objPageCourseList,"AIGORGANIDU"));
            orgnUsrd.setAIG_UserID(Utility.Companion.getStringFromJsonObj( objPageCourseList,"AIG_UserID"));
            orgnUsrd.setOldAIGWorksIdent(Utility.Companion.getStringFromJsonObj( objPageCourseList,"OldAIGWorksIdent"));
            orgnUsrd.setUpdated(Utility.Companion.getStringFromJsonObj( objPageCourseList,"updated"));
            // Booleans go through a separate helper, so this key, "IsChatBotActive" and
            // "IsMultifactorAuthentication" must hold values that helper can read as booleans.
            orgnUsrd.setNVQAssessor(Utility.Companion.getBooleanFromJsonObj( objPageCourseList,"NVQAssessor"));
            orgnUsrd.setCreatedViaSSORequest(Utility.Companion.getStringFromJsonObj( objPageCourseList,"CreatedViaSSORequest"));
            orgnUsrd.setModifiedByUserID(Utility.Companion.getStringFromJsonObj( objPageCourseList,"ModifiedByUserID"));
            orgnUsrd.setPageModifiedOn(Utility.Companion.getStringFromJsonObj( objPageCourseList,"PageModifiedOn"));
            orgnUsrd.setOrganID(Utility.Companion.getStringFromJsonObj( objPageCourseList,"OrganID"));
            orgnUsrd.setCustIdent(Utility.Companion.getStringFromJsonObj( objPageCourseList,"CustIdent"));
            orgnUsrd.setOrganName(Utility.Companion.getStringFromJsonObj( objPageCourseList,"OrganName"));
            orgnUsrd.setOrganClass(Utility.Companion.getStringFromJsonObj( objPageCourseList,"OrganClass"));
            orgnUsrd.setTestCredit(Utility.Companion.getStringFromJsonObj( objPageCourseList,"TestCredit"));
            orgnUsrd.setGroupingLevel(Utility.Companion.getStringFromJsonObj( objPageCourseList,"GroupingLevel"));
            orgnUsrd.setPassMark(Utility.Companion.getStringFromJsonObj( objPageCourseList,"PassMark"));
            orgnUsrd.setSponsorLogoPage(Utility.Companion.getStringFromJsonObj( objPageCourseList,"SponsorLogoPage"));
            orgnUsrd.setArchiveIntervals(Utility.Companion.getStringFromJsonObj( objPageCourseList,"ArchiveIntervals"));
            orgnUsrd.setTraineeAKABuilder(Utility.Companion.getStringFromJsonObj( objPageCourseList,"TraineeAKABuilder"));
            orgnUsrd.setOrganParam(Utility.Companion.getStringFromJsonObj( objPageCourseList,"OrganParam"));
            orgnUsrd.setRedirectURL(Utility.Companion.getStringFromJsonObj( objPageCourseList,"RedirectURL"));
            orgnUsrd.setOrganLogoURL(Utility.Companion.getStringFromJsonObj( objPageCourseList,"OrganLogoURL"));
            orgnUsrd.setSponsorCustIdent(Utility.Companion.getStringFromJsonObj( objPageCourseList,"SponsorCustIdent"));
            // PROGRAMMES_PURCHASED and PROGRAMMES_TAKEN are each kept as one string; nothing here
            // splits them into separate entries.
            orgnUsrd.setPROGRAMMES_PURCHASED(Utility.Companion.getStringFromJsonObj( objPageCourseList,"PROGRAMMES_PURCHASED"));
            orgnUsrd.setPROGRAMMES_TAKEN(Utility.Companion.getStringFromJsonObj( objPageCourseList,"PROGRAMMES_TAKEN"));
            orgnUsrd.setAIGOrganID(Utility.Companion.getStringFromJsonObj( objPageCourseList,"AIGOrganID"));
            orgnUsrd.setPref(Utility.Companion.getStringFromJsonObj( objPageCourseList,"pref"));
            orgnUsrd.setDate_Created(Utility.Companion.getStringFromJsonObj( objPageCourseList,"Date_Created"));
            orgnUsrd.setLTLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"LTLogo"));
            orgnUsrd.setLT2Logo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"LT2Logo"));
            orgnUsrd.setLCLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"LCLogo"));
            orgnUsrd.setLBLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"LBLogo"));
            orgnUsrd.setLB2Logo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"LB2Logo"));
            orgnUsrd.setLeftLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"LeftLogo"));
            orgnUsrd.setRTLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"RTLogo"));
            orgnUsrd.setRT2Logo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"RT2Logo"));
            orgnUsrd.setRCLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"RCLogo"));
            orgnUsrd.setRBLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"RBLogo"));
            orgnUsrd.setRB2Logo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"RB2Logo"));
            orgnUsrd.setRightLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"RightLogo"));
            orgnUsrd.setBCLogo(Utility.Companion.getStringFromJsonObj( objPageCourseList,"BCLogo"));
            orgnUsrd.setUseCustomEmailTemplate(Utility.Companion.getStringFromJsonObj( objPageCourseList,"UseCustomEmailTemplate"));
            orgnUsrd.setPurchasedUsers(Utility.Companion.getStringFromJsonObj( objPageCourseList,"PurchasedUsers"));
            orgnUsrd.setIsNewSystem(Utility.Companion.getStringFromJsonObj( objPageCourseList,"IsNewSystem"));
            orgnUsrd.setIsReplicateDataAllow(Utility.Companion.getStringFromJsonObj( objPageCourseList,"IsReplicateDataAllow"));
            orgnUsrd.setLogoSrc(Utility.Companion.getStringFromJsonObj( objPageCourseList,"LogoSrc"));
            orgnUsrd.setIsChatBotActive(Utility.Companion.getBooleanFromJsonObj( objPageCourseList,"IsChatBotActive"));
            orgnUsrd.setVideoCaption(Utility.Companion.getStringFromJsonObj( objPageCourseList,"VideoCaption"));
            orgnUsrd.setPasswordMinLengthMFA(Utility.Companion.getStringFromJsonObj( objPageCourseList,"PasswordMinLengthMFA"));
            orgnUsrd.setPasswordMinLengthNonMFA(Utility.Companion.getStringFromJsonObj( objPageCourseList,"PasswordMinLengthNonMFA"));
            // The JSON key differs from the field name, so renaming either one without the other
            // breaks the mapping.
            orgnUsrd.setIsMultifactorAuth(Utility.Companion.getBooleanFromJsonObj( objPageCourseList,"IsMultifactorAuthentication"));

            // surveyFeedbackAvailability

            Ut.saveSurveyFeedbackAvailable(Utility.Companion.getStringFromJsonObj( objPageCourseList,"SurveyFeedbackAvailability"),mContext);
            // The survey-feedback value saved just above never reaches the Realm object; it lives
            // only wherever that helper puts it. This call comes after every setter because it
            // receives the whole instance rather than single values.
            Ut.savePasswordLimitValueInPreferences(mContext, orgnUsrd);
            // Storing comes last and sits in the same try, so an exception from either Ut call
            // skips the Realm write. The write itself is asynchronous, so this method can return
            // before the row exists.
            storeOrganUserDetailsInRealm(mContext,orgnUsrd);

        }catch (Exception e){
            // Every failure is swallowed here: the caller gets no exception and no flag. Errors
            // from the asynchronous Realm write happen later on another thread and never reach
            // this catch.
            Log.e("organUserDetailsModel: ", e.toString());
        }
    }

    /**
     * Stored exactly as received from the response; no transformation is applied before it is
     * written to Realm.
     */
    public void setPassword(String Password) {
        this.Password = Password;
    }

    public void setSuperUser(String SuperUser) {
        this.SuperUser = SuperUser;
    }

    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public void setSiteLocation(String SiteLocation) {
        this.SiteLocation = SiteLocation;
    }

    public void setDepartment(String Department) {
        this.Department = Department;
    }

    public void setTrainingSet(String TrainingSet) {
        this.TrainingSet = TrainingSet;
    }

    public void setTraineeAKA(String TraineeAKA) {
        this.TraineeAKA = TraineeAKA;
    }

    public void setLastLogin(String LastLogin) {
        this.LastLogin = LastLogin;
    }

    public void setDATE_CREATEDU(String DATE_CREATEDU) {
        this.DATE_CREATEDU = DATE_CREATEDU;
    }

    public void setShowIntroPopup(String ShowIntroPopup) {
        this.ShowIntroPopup = ShowIntroPopup;
    }

    public void setPreviousOrganID(String PreviousOrganID) {
        this.PreviousOrganID = PreviousOrganID;
    }

    public void setDate_Modified(String Date_Modified) {
        this.Date_Modified = Date_Modified;
    }

    public void setDate_Reason(String Date_Reason) {
        this.Date_Reason = Date_Reason;
    }

    public void setModified_Reason(String Modified_Reason) {
        this.Modified_Reason = Modified_Reason;
    }

    public void setAIGUserID(String AIGUserID) {
        this.AIGUserID = AIGUserID;
    }

    public void setAIGORGANIDU(String AIGORGANIDU) {
        this.AIGORGANIDU = AIGORGANIDU;
    }

    public void setAIG_UserID(String AIG_UserID) {
        this.AIG_UserID = AIG_UserID;
    }

    public void setOldAIGWorksIdent(String OldAIGWorksIdent) {
        this.OldAIGWorksIdent = OldAIGWorksIdent;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Called with the result of the boolean helper; the field keeps its default false until this
     * runs.
     */
    public void setNVQAssessor(boolean NVQAssessor) {
        this.NVQAssessor = NVQAssessor;
    }

    public void setCreatedViaSSORequest(String CreatedViaSSORequest) {
        this.CreatedViaSSORequest = CreatedViaSSORequest;
    }

    public void setModifiedByUserID(String ModifiedByUserID) {
        this.ModifiedByUserID = ModifiedByUserID;
    }

    public void setPageModifiedOn(String PageModifiedOn) {
        this.PageModifiedOn = PageModifiedOn;
    }

    public void setOrganID(String OrganID) {
        this.OrganID = OrganID;
    }

    public void setCustIdent(String CustIdent) {
        this.CustIdent = CustIdent;
    }

    public void setOrganName(String OrganName) {
        this.OrganName = OrganName;
    }

    public void setOrganClass(String OrganClass) {
        this.OrganClass = OrganClass;
    }

    public void setTestCredit(String TestCredit) {
        this.TestCredit = TestCredit;
    }

    public void setGroupingLevel(String GroupingLevel) {
        this.GroupingLevel = GroupingLevel;
    }

    public void setPassMark(String PassMark) {
        this.PassMark = PassMark;
    }

    public void setSponsorLogoPage(String SponsorLogoPage) {
        this.SponsorLogoPage = SponsorLogoPage;
    }

    public void setArchiveIntervals(String ArchiveIntervals) {
        this.ArchiveIntervals = ArchiveIntervals;
    }

    public void setTraineeAKABuilder(String TraineeAKABuilder) {
        this.TraineeAKABuilder = TraineeAKABuilder;
    }

    public void setOrganParam(String OrganParam) {
        this.OrganParam = OrganParam;
    }

    public void setRedirectURL(String RedirectURL) {
        this.RedirectURL = RedirectURL;
    }

    public void setOrganLogoURL(String OrganLogoURL) {
        this.OrganLogoURL = OrganLogoURL;
    }

    public void setSponsorCustIdent(String SponsorCustIdent) {
        this.SponsorCustIdent = SponsorCustIdent;
    }

    public void setPROGRAMMES_PURCHASED(String PROGRAMMES_PURCHASED) {
        this.PROGRAMMES_PURCHASED = PROGRAMMES_PURCHASED;
    }

    public void setPROGRAMMES_TAKEN(String PROGRAMMES_TAKEN) {
        this.PROGRAMMES_TAKEN = PROGRAMMES_TAKEN;
    }

    public void setAIGOrganID(String AIGOrganID) {
        this.AIGOrganID = AIGOrganID;
    }

    public void setPref(String pref) {
        this.pref = pref;
    }

    public void setDate_Created(String Date_Created) {
        this.Date_Created = Date_Created;
    }

    public void setLTLogo(String LTLogo) {
        this.LTLogo = LTLogo;
    }

    public void setLT2Logo(String LT2Logo) {
        this.LT2Logo = LT2Logo;
    }

    public void setLCLogo(String LCLogo) {
        this.LCLogo = LCLogo;
    }

    public void setLBLogo(String LBLogo) {
        this.LBLogo = LBLogo;
    }

    public void setLB2Logo(String LB2Logo) {
        this.LB2Logo = LB2Logo;
    }

    public void setLeftLogo(String LeftLogo) {
        this.LeftLogo = LeftLogo;
    }

    public void setRTLogo(String RTLogo) {
        this.RTLogo = RTLogo;
    }

    public void setRT2Logo(String RT2Logo) {
        this.RT2Logo = RT2Logo;
    }

    public void setRCLogo(String RCLogo) {
        this.RCLogo = RCLogo;
    }

    public void setRBLogo(String RBLogo) {
        this.RBLogo = RBLogo;
    }

    public void setRB2Logo(String RB2Logo) {
        this.RB2Logo = RB2Logo;
    }

    public void setRightLogo(String RightLogo) {
        this.RightLogo = RightLogo;
    }

    public void setBCLogo(String BCLogo) {
        this.BCLogo = BCLogo;
    }

    public void setUseCustomEmailTemplate(String UseCustomEmailTemplate) {
        this.UseCustomEmailTemplate = UseCustomEmailTemplate;
    }

    public void setPurchasedUsers(String PurchasedUsers) {
        this.PurchasedUsers = PurchasedUsers;
    }

    public void setIsNewSystem(String IsNewSystem) {
        this.IsNewSystem = IsNewSystem;
    }

    public void setIsReplicateDataAllow(String IsReplicateDataAllow) {
        this.IsReplicateDataAllow = IsReplicateDataAllow;
    }

    public void setLogoSrc(String LogoSrc) {
        this.LogoSrc = LogoSrc;
    }

    public void setIsChatBotActive(boolean IsChatBotActive) {
        this.IsChatBotActive = IsChatBotActive;
    }

    /**
     * Unlike the earlier setters, these four assign without this. Their parameter names start
     * lower-case, so they do not shadow the fields.
     */
    public void setVideoCaption(String videoCaption) {
        VideoCaption = videoCaption;
    }

    public void setPasswordMinLengthMFA(String passwordMinLengthMFA) {
        PasswordMinLengthMFA = passwordMinLengthMFA;
    }

    public void setPasswordMinLengthNonMFA(String passwordMinLengthNonMFA) {
        PasswordMinLengthNonMFA = passwordMinLengthNonMFA;
    }

    public void setIsMultifactorAuth(boolean isMultifactorAuth) {
        IsMultifactorAuth = isMultifactorAuth;
    }

    /**
     * Opens a Realm through the helper and queues insertOrUpdate in a background transaction. That
     * copies the unmanaged model into the database and replaces any row with the same UserID. The
     * call returns at once and passes no success or error callback, so the caller cannot learn
     * when or whether the write finished. Realm's asynchronous transactions need the calling
     * thread to have a Looper, such as the main thread.
     */
    public final void storeOrganUserDetailsInRealm(Context mContext,OrganUserDetails model) {
        Realm realm = RealmSaveRestoreHelper.initRealm(mContext);
        // The lambda parameter is the background Realm. The write must go through realm1, not the
        // outer realm, because a Realm instance may only be used on the thread that opened it.
        realm.executeTransactionAsync(realm1 ->realm1.insertOrUpdate(model));
    }


}
