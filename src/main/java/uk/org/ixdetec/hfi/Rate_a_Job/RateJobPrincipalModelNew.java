package uk.org.ixdetec.hfi.Rate_a_Job;

import java.util.ArrayList;

/**
 * The current Rate-a-Job report: the older model plus a comment and photos per rating section.
 * Rows read from the database for the drafts and sent lists carry only the id, title, date, time
 * and status; the whole report is deserialised from the row's blob when it is opened or sent.
 */
public class RateJobPrincipalModelNew extends RateJobPrincipalModel {

    ArrayList<SectionsNameModel> commentSectionList = new ArrayList<>();
    ArrayList<SectionImagesModel> sectionImagesList = new ArrayList<>();

    public RateJobPrincipalModelNew() {
    }

    public RateJobPrincipalModelNew(Integer reportID, String title, String date, String time, String status) {
        this.reportID = reportID;
        this.databaseID = reportID;
        this.Title = title;
        this.Date = date;
        this.Time = time;
        this.Status = status;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    /**
     * Drops the photo from its section and from the list of images to upload.
     */
    public void removeImageFromModel(SectionImagesModel sectionImagesModel) {
        sectionImagesList.remove(sectionImagesModel);
        imageDataList.remove(sectionImagesModel.imageDataModel);
    }
}
