/*
 * Declares the Realm accessor pairs for one questionnaire question: its identifying text fields,
 * the answer, comments, media fields, three lists and a single link to signature image data.
 * Callers read a stored value through realmGet$ and change it through the realmSet$ with the same
 * name. The list getters and the signature link return objects that Realm also stores, so a
 * question reaches its options, actions and local image paths through them. Writes to a managed
 * object must happen inside a Realm write transaction.
 */
package io.realm;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmImageData;

public interface uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportQuestionModelRealmProxyInterface {
    public String realmGet$ActionRequired();
    public String realmGet$BranchItemFlag();
    public String realmGet$BranchOrder();
    public String realmGet$ParentItemNo();
    public String realmGet$QuestComment();
    public String realmGet$QuestItemMode();
    public String realmGet$QuestItemNo();
    public String realmGet$QuestItemPosIdent();
    public String realmGet$QuestItemTagNo();
    public String realmGet$QuestItemText();
    public String realmGet$QuestItemType();
    public String realmGet$QuestItemType1();
    public String realmGet$QuestItemType_Base();
    public String realmGet$QuestItemType_Desc();
    public String realmGet$QuestItemType_Level();
    public String realmGet$QuestItemType_Order();
    /**
     * Mandatory, scoring and photo or video settings are all held as Strings, so any checks
     * against them compare text and not booleans.
     */
    public String realmGet$QuestMandatory();
    public String realmGet$QuestPhotoVideo();
    public String realmGet$QuestioneerID();
    public String realmGet$Scoring();
    public String realmGet$Signature();
    /**
     * This raw RealmList of actions gives no compile-time element type, so readers cast each
     * entry.
     */
    public RealmList realmGet$actions();
    public String realmGet$comment();
    public String realmGet$displayNumber();
    public String realmGet$eFolderUserTRID();
    public String realmGet$entryAnswer();
    /**
     * The local image paths are kept as a RealmList rather than a single String, so one question
     * can carry several images.
     */
    public RealmList realmGet$imageLocalPath();
    public boolean realmGet$isChildQuestion();
    public String realmGet$mediaFeedComment();
    public String realmGet$mediaFeedURL();
    /**
     * The options list holds the answer choices whose own accessors carry the selected flag and
     * any branch questions.
     */
    public RealmList realmGet$options();
    /**
     * This is a single link, so the getter returns null when no signature object has been
     * attached.
     */
    public RealmImageData realmGet$signatureData();
    /**
     * This is a primitive boolean, so a question whose visibility was never set reads as false.
     */
    public boolean realmGet$visibility();
    /**
     * Each setter below matches one getter above by name and type, in the same case-sensitive
     * order.
     */
    public void realmSet$ActionRequired(String value);
    public void realmSet$BranchItemFlag(String value);
    public void realmSet$BranchOrder(String value);
    public void realmSet$ParentItemNo(String value);
    public void realmSet$QuestComment(String value);
    public void realmSet$QuestItemMode(String value);
    public void realmSet$QuestItemNo(String value);
    public void realmSet$QuestItemPosIdent(String value);
    public void realmSet$QuestItemTagNo(String value);
    public void realmSet$QuestItemText(String value);
    public void realmSet$QuestItemType(String value);
    public void realmSet$QuestItemType1(String value);
    public void realmSet$QuestItemType_Base(String value);
    public void realmSet$QuestItemType_Desc(String value);
    public void realmSet$QuestItemType_Level(String value);
    public void realmSet$QuestItemType_Order(String value);
    public void realmSet$QuestMandatory(String value);
    public void realmSet$QuestPhotoVideo(String value);
    public void realmSet$QuestioneerID(String value);
    public void realmSet$Scoring(String value);
    public void realmSet$Signature(String value);
    public void realmSet$actions(RealmList value);
    public void realmSet$comment(String value);
    public void realmSet$displayNumber(String value);
    public void realmSet$eFolderUserTRID(String value);
    public void realmSet$entryAnswer(String value);
    public void realmSet$imageLocalPath(RealmList value);
    public void realmSet$isChildQuestion(boolean value);
    public void realmSet$mediaFeedComment(String value);
    public void realmSet$mediaFeedURL(String value);
    public void realmSet$options(RealmList value);
    /**
     * Setting a link on a managed question needs the write transaction that every setter here
     * requires.
     */
    public void realmSet$signatureData(RealmImageData value);
    public void realmSet$visibility(boolean value);
}
