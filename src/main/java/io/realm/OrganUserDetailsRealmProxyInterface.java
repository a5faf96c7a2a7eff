/*
 * Declares the property accessors for an organisation user record, pairing each realmGet$ reader
 * with a realmSet$ writer of the same type. Nearly every property is a String, including dates,
 * flags, counts and logo references, so callers parse values themselves. Only NVQAssessor and
 * IsChatBotActive are primitive booleans, which can't be null. Several properties have similar
 * names, such as OrgID, OrganID and AIGOrganID, but each is its own column, and nothing here ties
 * them together. On a managed instance, setters may be called only inside a write transaction.
 */
package io.realm;

public interface OrganUserDetailsRealmProxyInterface {
    public String realmGet$OrgID();
    public void realmSet$OrgID(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$AIG_UserID();
    public void realmSet$AIG_UserID(String value);
    public String realmGet$AIGORGANIDU();
    public void realmSet$AIGORGANIDU(String value);
    public String realmGet$AIGUserID();
    public void realmSet$AIGUserID(String value);
    public String realmGet$AIGOrganID();
    public void realmSet$AIGOrganID(String value);
    /**
     * UseCustomEmailTemplate, CreatedViaSSORequest, IsNewSystem and the other yes/no-style
     * properties are Strings, not booleans. A null, an empty string and each text value are
     * therefore distinct states, and callers must interpret them.
     */
    public String realmGet$UseCustomEmailTemplate();
    public void realmSet$UseCustomEmailTemplate(String value);
    public String realmGet$DATE_CREATEDU();
    public void realmSet$DATE_CREATEDU(String value);
    public String realmGet$pref();
    public void realmSet$pref(String value);
    public String realmGet$updated();
    public void realmSet$updated(String value);
    public String realmGet$WorksIdent();
    public void realmSet$WorksIdent(String value);
    public String realmGet$OldAIGWorksIdent();
    public void realmSet$OldAIGWorksIdent(String value);
    public String realmGet$PROGRAMMES_TAKEN();
    public void realmSet$PROGRAMMES_TAKEN(String value);
    public String realmGet$GroupingLevel();
    public void realmSet$GroupingLevel(String value);
    public String realmGet$TraineeAKABuilder();
    public void realmSet$TraineeAKABuilder(String value);
    public String realmGet$TraineeAKA();
    public void realmSet$TraineeAKA(String value);
    public String realmGet$TrainingSet();
    public void realmSet$TrainingSet(String value);
    public String realmGet$PreviousOrganID();
    public void realmSet$PreviousOrganID(String value);
    public String realmGet$CreatedViaSSORequest();
    public void realmSet$CreatedViaSSORequest(String value);
    public String realmGet$RedirectURL();
    public void realmSet$RedirectURL(String value);
    public String realmGet$LeftLogo();
    public void realmSet$LeftLogo(String value);
    public String realmGet$RightLogo();
    public void realmSet$RightLogo(String value);
    public String realmGet$Date_Created();
    public void realmSet$Date_Created(String value);
    public String realmGet$IsNewSystem();
    public void realmSet$IsNewSystem(String value);
    public String realmGet$Date_Modified();
    public void realmSet$Date_Modified(String value);
    /**
     * PurchasedUsers is text, so it must be parsed before any counting. A non-numeric value such
     * as an empty string makes Integer.parseInt throw NumberFormatException.
     */
    public String realmGet$PurchasedUsers();
    public void realmSet$PurchasedUsers(String value);
    public String realmGet$Date_Reason();
    public void realmSet$Date_Reason(String value);
    public String realmGet$CustIdent();
    public void realmSet$CustIdent(String value);
    public String realmGet$SponsorCustIdent();
    public void realmSet$SponsorCustIdent(String value);
    public String realmGet$Modified_Reason();
    public void realmSet$Modified_Reason(String value);
    public String realmGet$ModifiedByUserID();
    public void realmSet$ModifiedByUserID(String value);
    public String realmGet$EMail();
    public void realmSet$EMail(String value);
    public String realmGet$Department();
    public void realmSet$Department(String value);
    public String realmGet$LogoSrc();
    public void realmSet$LogoSrc(String value);
    public String realmGet$PROGRAMMES_PURCHASED();
    public void realmSet$PROGRAMMES_PURCHASED(String value);
    public String realmGet$OrganID();
    public void realmSet$OrganID(String value);
    public String realmGet$ShowIntroPopup();
    public void realmSet$ShowIntroPopup(String value);
    public String realmGet$LastLogin();
    public void realmSet$LastLogin(String value);
    /**
     * NVQAssessor is a primitive boolean, unlike the String flags around it, so no null can be
     * stored and an unset value can't be told apart from false.
     */
    public boolean realmGet$NVQAssessor();
    public void realmSet$NVQAssessor(boolean value);
    public String realmGet$Password();
    public void realmSet$Password(String value);
    public String realmGet$SuperUser();
    public void realmSet$SuperUser(String value);
    public String realmGet$OrganParam();
    public void realmSet$OrganParam(String value);
    public String realmGet$OrganName();
    public void realmSet$OrganName(String value);
    /**
     * The LT, LB, LC, RT, RB, RC, LT2, LB2, RT2, RB2 and BC logo properties are eleven independent
     * Strings with no shared list. Adding another logo slot means adding a new accessor pair here
     * and in every implementing class.
     */
    public String realmGet$LTLogo();
    public void realmSet$LTLogo(String value);
    public String realmGet$LBLogo();
    public void realmSet$LBLogo(String value);
    public String realmGet$LCLogo();
    public void realmSet$LCLogo(String value);
    public String realmGet$RTLogo();
    public void realmSet$RTLogo(String value);
    public String realmGet$RBLogo();
    public void realmSet$RBLogo(String value);
    public String realmGet$RCLogo();
    public void realmSet$RCLogo(String value);
    public String realmGet$LT2Logo();
    public void realmSet$LT2Logo(String value);
    public String realmGet$LB2Logo();
    public void realmSet$LB2Logo(String value);
    public String realmGet$RT2Logo();
    public void realmSet$RT2Logo(String value);
    public String realmGet$RB2Logo();
    public void realmSet$RB2Logo(String value);
    public String realmGet$BCLogo();
    public void realmSet$BCLogo(String value);
    public String realmGet$PageModifiedOn();
    public void realmSet$PageModifiedOn(String value);
    public String realmGet$OrganClass();
    public void realmSet$OrganClass(String value);
    public boolean realmGet$IsChatBotActive();
    public void realmSet$IsChatBotActive(boolean value);
    public String realmGet$IsReplicateDataAllow();
    public void realmSet$IsReplicateDataAllow(String value);
    public String realmGet$TestCredit();
    public void realmSet$TestCredit(String value);
    public String realmGet$VideoCaption();
    public void realmSet$VideoCaption(String value);
    public String realmGet$SponsorLogoPage();
    public void realmSet$SponsorLogoPage(String value);
    /**
     * PassMark and TestCredit are text, so compare them with a score only after parsing. As
     * strings, "100" sorts before "50".
     */
    public String realmGet$PassMark();
    public void realmSet$PassMark(String value);
    public String realmGet$OrganLogoURL();
    public void realmSet$OrganLogoURL(String value);
    public String realmGet$SiteLocation();
    public void realmSet$SiteLocation(String value);
    /**
     * ArchiveIntervals is a single String, not a RealmList, so each record holds exactly one text
     * value for it.
     */
    public String realmGet$ArchiveIntervals();
    public void realmSet$ArchiveIntervals(String value);
}
