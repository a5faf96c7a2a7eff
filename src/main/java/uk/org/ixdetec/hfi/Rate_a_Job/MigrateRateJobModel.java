/*
 * Converts a RateJobPrincipalModel into a RateJobPrincipalModelNew by copying its fields across
 * one by one. Lists and other objects are assigned by reference, so the old and new models share
 * them afterwards. commentSectionList and sectionImagesList do not come from the old model and
 * start as fresh empty lists.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import java.util.ArrayList;

public class MigrateRateJobModel {
    /**
     * Expects a non-null model, since every line reads from it; any field of the new object not
     * set below keeps the value from the no-argument constructor.
     */
    public static RateJobPrincipalModelNew migrateToNew(RateJobPrincipalModel model){
        RateJobPrincipalModelNew modelNew = new RateJobPrincipalModelNew();
        modelNew.childItems = model.childItems;
        modelNew.Comment = model.Comment;
        // The capacity of 3 only pre-sizes the backing array; the list itself starts empty.
        modelNew.commentSectionList =  new ArrayList<>(3);
        modelNew.ContractorName = model.ContractorName;
        modelNew.databaseID = model.databaseID;
        modelNew.Date = model.Date;
        modelNew.DraftsTitle = model.DraftsTitle;
        modelNew.environmentRating = model.environmentRating;
        modelNew.imageDataList = model.imageDataList;
        modelNew.isActivityPerformed = model.isActivityPerformed;
        modelNew.isLocationDone = model.isLocationDone;
        modelNew.isSiteCodeDone = model.isSiteCodeDone;
        modelNew.isTraineeAdded = model.isTraineeAdded;
        modelNew.LocationDetail = model.LocationDetail;
        modelNew.locationList = model.locationList;
        modelNew.parentItems = model.parentItems;
        modelNew.imageDataList = model.imageDataList;
        modelNew.PrincipalSiteIndex = model.PrincipalSiteIndex;
        modelNew.principlListt = model.principlListt;
        modelNew.principlList = model.principlList;
        modelNew.RaterComment = model.RaterComment;
        modelNew.ratingModelArrayList = model.ratingModelArrayList;
        modelNew.reportID = model.reportID;
        modelNew.safetyRating = model.safetyRating;
        modelNew.sectionImagesList = new ArrayList<>();
        modelNew.selectedNames = model.selectedNames;
        modelNew.Status = model.Status;
        modelNew.Title = model.Title;
        modelNew.Time = model.Time;
        modelNew.traineeList = model.traineeList;
        modelNew.traineesList = model.traineesList;
        modelNew.WorkActivity = model.WorkActivity;
        modelNew.workQualityRating = model.workQualityRating;

        return modelNew;
    }
}
