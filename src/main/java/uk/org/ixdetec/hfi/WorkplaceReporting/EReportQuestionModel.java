/*
 * Serializable data for one report question: string definition fields and a list of options,
 * followed by answer fields for entry, comments, media, images and signature, plus visibility and
 * a display number. All strings default to empty, lists start empty, and visibility starts true.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import java.io.Serializable;
import java.util.ArrayList;

public class EReportQuestionModel implements Serializable {
    String QuestioneerID = "";
    String QuestItemNo = "";
    String QuestItemMode = "";
    String QuestItemType = "";
    String QuestItemPosIdent = "";
    String QuestItemText = "";
    String QuestItemTagNo = "";
    String QuestPhotoVideo = "";
    String QuestComment = "";
    String ActionRequired = "";
    String Scoring = "";
    String BranchItemFlag = "";
    String ParentItemNo = "";
    String BranchOrder = "";
    String QuestMandatory = "";
    String QuestItemType1 = "";
    String QuestItemType_Base = "";
    String QuestItemType_Order = "";
    String QuestItemType_Level = "";
    String QuestItemType_Desc = "";
    String Signature = "";
    ArrayList<EReportOptions> options = new ArrayList<>();

    /**
     * These fields are kept apart from the definition block above and hold per-question input and
     * display state.
     */
    String entryAnswer = "";
    String comment = "";
    String mediaFeedComment = "";
    String mediaFeedURL = "";
    boolean isChildQuestion = false;
    ArrayList<ImageData> imageLocalPath = new ArrayList<>();
    ImageData signatureData = new ImageData("");
    boolean visibility = true;
    String displayNumber = "";
}
