/*
 * Declares accessors for one question inside a report. It ties together the question's text and
 * type descriptors and the user's answer with its links: a RealmList of RealmEReportOptions
 * choices, a single RealmImageData signature, a RealmList of RealmImageData images, and a
 * RealmList of ModelCreateAction actions. Order, level, branch and mandatory settings are all
 * Strings, so callers parse them before comparing or testing them. visibility and isChildQuestion
 * are primitive booleans and can't hold null.
 */
package io.realm;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportOptions;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmImageData;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;

public interface RealmEReportQuestionModelRealmProxyInterface {
    public String realmGet$eFolderUserTRID();
    public void realmSet$eFolderUserTRID(String value);
    public String realmGet$displayNumber();
    public void realmSet$displayNumber(String value);
    public String realmGet$QuestioneerID();
    public void realmSet$QuestioneerID(String value);
    public String realmGet$QuestItemNo();
    public void realmSet$QuestItemNo(String value);
    public String realmGet$QuestItemPosIdent();
    public void realmSet$QuestItemPosIdent(String value);
    /**
     * QuestItemType_Order and BranchOrder are Strings, so sorting on them compares text and puts
     * "10" before "2" unless the values are padded to equal length.
     */
    public String realmGet$QuestItemType_Order();
    public void realmSet$QuestItemType_Order(String value);
    public String realmGet$ParentItemNo();
    public void realmSet$ParentItemNo(String value);
    public String realmGet$BranchItemFlag();
    public void realmSet$BranchItemFlag(String value);
    public String realmGet$BranchOrder();
    public void realmSet$BranchOrder(String value);
    public String realmGet$QuestItemTagNo();
    public void realmSet$QuestItemTagNo(String value);
    public String realmGet$QuestItemText();
    public void realmSet$QuestItemText(String value);
    public String realmGet$QuestPhotoVideo();
    public void realmSet$QuestPhotoVideo(String value);
    public String realmGet$QuestItemType_Desc();
    public void realmSet$QuestItemType_Desc(String value);
    public String realmGet$QuestItemType_Base();
    public void realmSet$QuestItemType_Base(String value);
    public String realmGet$QuestItemType();
    public void realmSet$QuestItemType(String value);
    public String realmGet$QuestItemType1();
    public void realmSet$QuestItemType1(String value);
    public String realmGet$QuestItemType_Level();
    public void realmSet$QuestItemType_Level(String value);
    public String realmGet$QuestItemMode();
    public void realmSet$QuestItemMode(String value);
    public String realmGet$QuestMandatory();
    public void realmSet$QuestMandatory(String value);
    /**
     * entryAnswer holds an answer as one String, separate from the isSelected flags on the options
     * list, and nothing here clears one when the other is set.
     */
    public String realmGet$entryAnswer();
    public void realmSet$entryAnswer(String value);
    public RealmList<RealmEReportOptions> realmGet$options();
    public void realmSet$options(RealmList<RealmEReportOptions> value);
    public boolean realmGet$visibility();
    public void realmSet$visibility(boolean value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$Signature();
    public void realmSet$Signature(String value);
    /**
     * signatureData is a single link that can be null. It is distinct from the Signature String
     * above, and the two are set separately.
     */
    public RealmImageData realmGet$signatureData();
    public void realmSet$signatureData(RealmImageData value);
    /**
     * imageLocalPath holds RealmImageData objects, not path Strings, with one linked object per
     * image.
     */
    public RealmList<RealmImageData> realmGet$imageLocalPath();
    public void realmSet$imageLocalPath(RealmList<RealmImageData> value);
    public RealmList<ModelCreateAction> realmGet$actions();
    public void realmSet$actions(RealmList<ModelCreateAction> value);
    public String realmGet$ActionRequired();
    public void realmSet$ActionRequired(String value);
    public String realmGet$Scoring();
    public void realmSet$Scoring(String value);
    public boolean realmGet$isChildQuestion();
    public void realmSet$isChildQuestion(boolean value);
    public String realmGet$QuestComment();
    public void realmSet$QuestComment(String value);
    public String realmGet$mediaFeedURL();
    public void realmSet$mediaFeedURL(String value);
    public String realmGet$mediaFeedComment();
    public void realmSet$mediaFeedComment(String value);
}
