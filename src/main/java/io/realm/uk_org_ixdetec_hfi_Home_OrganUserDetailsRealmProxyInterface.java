/*
 * Declares Realm accessor pairs for one organisation user profile record: identifiers, logo
 * locations, created and modified dates, login and password settings, and display options. Every
 * field is text except NVQAssessor, IsChatBotActive and IsMultifactorAuth, which are primitive
 * booleans. The 68 getters and 68 setters pair up by name in the same order, with matching types.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_Home_OrganUserDetailsRealmProxyInterface {
    public String realmGet$UserID();
    public String realmGet$SponsorCustIdent();
    public String realmGet$SponsorLogoPage();
    public String realmGet$CustIdent();
    /**
     * OrganID and OrgID are separate accessor pairs, and nothing here keeps them equal, so a
     * caller that reads both has to write both.
     */
    public String realmGet$OrganID();
    public String realmGet$OrgID();
    public String realmGet$LogoSrc();
    public String realmGet$OrganClass();
    public String realmGet$RedirectURL();
    public String realmGet$EMail();
    /**
     * Flag-like fields such as IsReplicateDataAllow, IsNewSystem, SuperUser and
     * CreatedViaSSORequest are text, not boolean, so tests on them are string comparisons. Calling
     * equals on a null value throws NullPointerException. Putting a constant on the left of equals
     * returns false for null instead.
     */
    public String realmGet$IsReplicateDataAllow();
    public String realmGet$ArchiveIntervals();
    /**
     * AIGOrganID and AIGUserID sit alongside AIGORGANIDU and AIG_UserID below as distinct pairs.
     * Writing one never changes another through this interface.
     */
    public String realmGet$AIGOrganID();
    public String realmGet$AIGUserID();
    /**
     * Each logo slot is its own text field. The numbered 2 variants and the BC, LC and RC slots
     * further down are further independent fields.
     */
    public String realmGet$LTLogo();
    public String realmGet$LBLogo();
    public String realmGet$RTLogo();
    public String realmGet$RBLogo();
    /**
     * Dates are text, so comparing or sorting them is lexicographic unless the caller parses them
     * first.
     */
    public String realmGet$Date_Created();
    public String realmGet$Date_Modified();
    public String realmGet$Date_Reason();
    public String realmGet$Modified_Reason();
    public String realmGet$LeftLogo();
    public String realmGet$RightLogo();
    public String realmGet$OrganLogoURL();
    /**
     * Primitive boolean: it reads false, never null, unlike the text flags in this record.
     */
    public boolean realmGet$NVQAssessor();
    public String realmGet$TestCredit();
    public String realmGet$WorksIdent();
    public String realmGet$Password();
    /**
     * PassMark is text. A numeric check needs parsing first: Integer.parseInt("70") gives 70, and
     * non-numeric text throws NumberFormatException.
     */
    public String realmGet$PassMark();
    public String realmGet$LastLogin();
    public String realmGet$PageModifiedOn();
    public String realmGet$GroupingLevel();
    public String realmGet$SiteLocation();
    public String realmGet$TrainingSet();
    public String realmGet$OrganParam();
    /**
     * PurchasedUsers is a count held as text, so arithmetic on it needs the same parsing and can
     * fail in the same way.
     */
    public String realmGet$PurchasedUsers();
    public String realmGet$IsNewSystem();
    public String realmGet$OrganName();
    public String realmGet$BCLogo();
    public String realmGet$LT2Logo();
    public String realmGet$LCLogo();
    public String realmGet$RT2Logo();
    public String realmGet$RCLogo();
    public String realmGet$LB2Logo();
    public String realmGet$RB2Logo();
    public String realmGet$Department();
    /**
     * AIGORGANIDU and DATE_CREATEDU are separate from AIGOrganID and Date_Created, and this
     * interface does not copy values between them.
     */
    public String realmGet$AIGORGANIDU();
    public String realmGet$DATE_CREATEDU();
    public String realmGet$SuperUser();
    public String realmGet$ModifiedByUserID();
    public String realmGet$updated();
    public String realmGet$AIG_UserID();
    public String realmGet$CreatedViaSSORequest();
    public String realmGet$PROGRAMMES_PURCHASED();
    public String realmGet$PROGRAMMES_TAKEN();
    /**
     * IsChatBotActive and IsMultifactorAuth are primitive booleans and cannot be null.
     */
    public boolean realmGet$IsChatBotActive();
    public String realmGet$ShowIntroPopup();
    public boolean realmGet$IsMultifactorAuth();
    /**
     * Both minimum-length fields are text next to the boolean IsMultifactorAuth. A length check
     * must parse them first, and Integer.parseInt(null) throws NumberFormatException.
     */
    public String realmGet$PasswordMinLengthMFA();
    public String realmGet$PasswordMinLengthNonMFA();
    public String realmGet$OldAIGWorksIdent();
    public String realmGet$pref();
    public String realmGet$VideoCaption();
    public String realmGet$TraineeAKA();
    public String realmGet$PreviousOrganID();
    /**
     * TraineeAKABuilder is declared apart from TraineeAKA, and no accessor links the two.
     */
    public String realmGet$TraineeAKABuilder();
    public String realmGet$UseCustomEmailTemplate();
    /**
     * Setters from here on mirror the getters above one for one, in the same order and with the
     * same types.
     */
    public void realmSet$UserID(String value);
    public void realmSet$SponsorCustIdent(String value);
    public void realmSet$SponsorLogoPage(String value);
    public void realmSet$CustIdent(String value);
    public void realmSet$OrganID(String value);
    public void realmSet$OrgID(String value);
    public void realmSet$LogoSrc(String value);
    public void realmSet$OrganClass(String value);
    public void realmSet$RedirectURL(String value);
    public void realmSet$EMail(String value);
    public void realmSet$IsReplicateDataAllow(String value);
    public void realmSet$ArchiveIntervals(String value);
    public void realmSet$AIGOrganID(String value);
    public void realmSet$AIGUserID(String value);
    public void realmSet$LTLogo(String value);
    public void realmSet$LBLogo(String value);
    public void realmSet$RTLogo(String value);
    public void realmSet$RBLogo(String value);
    public void realmSet$Date_Created(String value);
    public void realmSet$Date_Modified(String value);
    public void realmSet$Date_Reason(String value);
    public void realmSet$Modified_Reason(String value);
    public void realmSet$LeftLogo(String value);
    public void realmSet$RightLogo(String value);
    public void realmSet$OrganLogoURL(String value);
    /**
     * Takes a primitive, so there is no way to store null here; an unknown value has to be written
     * as false.
     */
    public void realmSet$NVQAssessor(boolean value);
    public void realmSet$TestCredit(String value);
    public void realmSet$WorksIdent(String value);
    public void realmSet$Password(String value);
    public void realmSet$PassMark(String value);
    public void realmSet$LastLogin(String value);
    public void realmSet$PageModifiedOn(String value);
    public void realmSet$GroupingLevel(String value);
    public void realmSet$SiteLocation(String value);
    public void realmSet$TrainingSet(String value);
    public void realmSet$OrganParam(String value);
    public void realmSet$PurchasedUsers(String value);
    public void realmSet$IsNewSystem(String value);
    public void realmSet$OrganName(String value);
    public void realmSet$BCLogo(String value);
    public void realmSet$LT2Logo(String value);
    public void realmSet$LCLogo(String value);
    public void realmSet$RT2Logo(String value);
    public void realmSet$RCLogo(String value);
    public void realmSet$LB2Logo(String value);
    public void realmSet$RB2Logo(String value);
    public void realmSet$Department(String value);
    public void realmSet$AIGORGANIDU(String value);
    public void realmSet$DATE_CREATEDU(String value);
    public void realmSet$SuperUser(String value);
    public void realmSet$ModifiedByUserID(String value);
    public void realmSet$updated(String value);
    public void realmSet$AIG_UserID(String value);
    public void realmSet$CreatedViaSSORequest(String value);
    public void realmSet$PROGRAMMES_PURCHASED(String value);
    public void realmSet$PROGRAMMES_TAKEN(String value);
    /**
     * Both boolean setters take primitives, so false is the only way to express an unset value.
     */
    public void realmSet$IsChatBotActive(boolean value);
    public void realmSet$ShowIntroPopup(String value);
    public void realmSet$IsMultifactorAuth(boolean value);
    public void realmSet$PasswordMinLengthMFA(String value);
    public void realmSet$PasswordMinLengthNonMFA(String value);
    public void realmSet$OldAIGWorksIdent(String value);
    public void realmSet$pref(String value);
    public void realmSet$VideoCaption(String value);
    public void realmSet$TraineeAKA(String value);
    public void realmSet$PreviousOrganID(String value);
    public void realmSet$TraineeAKABuilder(String value);
    public void realmSet$UseCustomEmailTemplate(String value);
}
