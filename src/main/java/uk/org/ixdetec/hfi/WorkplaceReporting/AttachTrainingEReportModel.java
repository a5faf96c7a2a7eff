package uk.org.ixdetec.hfi.WorkplaceReporting;

/**
 * One chapter of a training attached to an e-label: its media file (a video, or an image when
 * ObserveMediaNo is 4) and whether the user has already seen it.
 */
public class AttachTrainingEReportModel {

    public int ObserverUserID;
    public int ObserverRunNo;
    public int ObserveLogMediaRunNo;
    public int ObserveMediaNo;
    public String ObserveLM_Filename;
    public String ObserveLM_Desc = "";
    public String ObserveLM_Extra = "";
    public int ChapterNo;
    public String ChapterTitle = "";
    public boolean isVideo;
    public boolean isSeen;
}
