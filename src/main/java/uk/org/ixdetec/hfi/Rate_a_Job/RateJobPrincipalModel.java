package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.training_passport.TraineeModel;

/**
 * Everything entered on the Rate-a-Job screen, serialised whole into the local database for
 * drafts and sent reports. This is the older form, without per-section comments and photos; blobs
 * saved with it are read back as this class and moved to RateJobPrincipalModelNew.
 */
public class RateJobPrincipalModel implements Serializable {

    // Row id in ratejob_table; -1 until the report is first stored.
    long databaseID = -1;
    int reportID = -1;
    String Title = "";
    String DraftsTitle = "";
    // Public: the sent list is sorted on them by Utils.DateTimeHelper.
    public String Date = "";
    public String Time = "";
    String Status = "";
    String Comment = "";
    String ContractorName = "";
    String LocationDetail = "";
    String RaterComment = "";
    String WorkActivity = "";

    // Index 0 of the spinner is the "select a principal site" placeholder.
    int PrincipalSiteIndex = 0;
    ArrayList<String> principlList = new ArrayList<>();
    ArrayList<PrincipalSitesModel> principlListt = new ArrayList<>();
    ArrayList<String> locationList = new ArrayList<>();

    ArrayList<String> parentItems = new ArrayList<>();
    ArrayList<ArrayList<SiteCodeOptionsModel>> childItems = new ArrayList<>();
    ArrayList selectedNames = new ArrayList();

    ArrayList<TraineeModel> traineeList = new ArrayList<>();
    ArrayList<TraineeModel> traineesList = new ArrayList<>();
    ArrayList<ImageDataModel> imageDataList = new ArrayList<>();
    ArrayList<RatingModel> ratingModelArrayList = new ArrayList<>();

    int environmentRating = -1;
    int safetyRating = -1;
    int workQualityRating = -1;

    boolean isLocationDone;
    boolean isSiteCodeDone;
    boolean isTraineeAdded;
    boolean isActivityPerformed;
}
