/*
 * Holds the whole check-in report as one Serializable object, so the activity can put it in a
 * Bundle or store it in the database as bytes. The activity and view model read and write its
 * public fields directly. The methods check whether each tab is filled in: isReportCompleted needs
 * all five checks, while isReadyToSend needs only name/photo, job activity and job location, so it
 * skips the trainee check as well as the e-label.
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.WorkplaceReporting.ImageDataDetails;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesGroupModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesModel;

public class CheckInReportModel implements Serializable {

    public long id = -1;
    public String trId = "";
    public String jobLocationDetails = "", jobActivityOther = "", dateTime;
    public ArrayList<PrincipalSitesModel> principalSitesList = new ArrayList<>();
    public ArrayList<AllPrincipalesModel> AllprincipalsList = new ArrayList<>();
    public ArrayList<PrincipalSitesModel> filteredPrincipalList = new ArrayList<>();
    public ArrayList<TraineeModel> traineeList = new ArrayList<>();
    /**
     * -1 means no site is chosen; any index of 0 or more counts as complete.
     */
    public int selectedSitePosition = -1;
    public String name = "";
    public ImageDataDetails photoPath = new ImageDataDetails("");
    public ImageDataDetails signaturePath = new ImageDataDetails("");
    public ArrayList<JobActivityCodesGroupModel> jobActivityCodesList = new ArrayList<>();
    public String eLabelTitle = "";
    /**
     * Stays -1 until the activity copies the ReportId extra into it.
     */
    public long databaseID = -1;
    public String status = "";
    public String eLabelRID = "";
    public ArrayList<Elabel> elabelsList = new ArrayList<>();
    public Elabel selectedElabel = null;

    public CheckInReportModel(String trId) {
        this.trId = trId;
    }

    public boolean isJobLocationCompleted() {
        return selectedSitePosition > -1;
    }

    public boolean isIdentifyTraineeCompleted() {
        return traineeList.size() > 0;
    }

    public boolean isJobActivityCodeCompleted() {
        // Non-blank free text is enough on its own; the code list is scanned only when that text
        // is blank.
        if (!jobActivityOther.trim().equals("")) {
            return true;
        }
        // Any exception during the scan, for example from a null inner list, is printed and the
        // method returns false.
        try {
            for (JobActivityCodesGroupModel jobObj : jobActivityCodesList) {
                for (JobActivityCodesModel codesModel : jobObj.jobActivityCodesModelList) {
                    if (codesModel.isSelected) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean isNamePhotoCompleted() {
        // Needs all three trimmed values to be non-empty; a blank name or a missing photo or
        // signature path fails the tab.
        return name.trim().length() > 0 && signaturePath.localPath.trim().length() > 0 && photoPath.localPath.trim().length() > 0;
    }

    public boolean isElabelAttached() {
        return selectedElabel != null;
    }

    //Check whether all tabs are completed
    public boolean isReportCompleted() {
        return isNamePhotoCompleted()
                && isJobActivityCodeCompleted()
                && isIdentifyTraineeCompleted()
                && isJobLocationCompleted()
                && isElabelAttached();
    }

    //Check whether the report is ready to send. The "Attach e-label" tab is not required for sending.
    public boolean isReadyToSend() {
        return isNamePhotoCompleted() && isJobActivityCodeCompleted() && isJobLocationCompleted();
    }

}
