/*
 * Holds one competency report with the same fields as CompetencyModel, plus a job location string,
 * a list of principal sites and the chosen job location position. CompetencySentActivity rebuilds
 * a stored instance from bytes with Java deserialization and casts it to this type. It then hands
 * the values to SendCompetencyReport to resend the report. Setters keep the caller's list
 * references rather than copies.
 */
package uk.org.ixdetec.hfi.training_passport;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the default one is computed from the class's shape. Changing
 * fields or their types makes reports stored earlier fail to deserialize in CompetencySentActivity
 * with InvalidClassException. Every element type held in the lists must also be Serializable for
 * storage to succeed.
 */
public class CompetencyModelNew implements Serializable {
    private String jobName;
    private String jobID;

    private String trID;
    private String eLabelName;

    private String eLabelID;
    private String lobLocation;

    /**
     * The resend path in CompetencySentActivity reads job, trainee-record and label ids, details,
     * images, trainees and internal questions. It does not read hazardQuestions or
     * principalSitesList.
     */
    private ArrayList<HazardQuestion> hazardQuestions;
    private ArrayList<PrincipalSitesModel> principalSitesList;
    private ArrayList<InternalQuestion> internalQuestions;
    private ArrayList<String> imagesList;
    private ArrayList<TraineeModel> traineeList;
    /**
     * Starts at 0, so a new model points at the first job location. The setter accepts any int
     * without checking it against the size of principalSitesList.
     */
    private int selectedJobLocationPosition = 0 ;
    private String lastModified;
    /**
     * All four step flags start true, so a fresh model has every step enabled.
     */
    boolean isIdentifyTraineeEnabled = true;
    boolean isDefineJobEnabled = true;
    boolean isIdentifyHazardsEnabled = true;
    boolean isReviewReportEnabled = true;

    boolean gotSupportingInfo = false;

    /**
     * Starts as an empty string rather than null; the resend path passes getDetails() as is, so a
     * report whose details were never set sends "".
     */
    String details = "";

    /**
     * Leaves every field at its initializer: flags true, gotSupportingInfo false, details empty,
     * position 0, other references null. Java deserialization runs neither this constructor nor
     * the field initializers; fields take the values read from the stream.
     */
    public CompetencyModelNew(){

    }

    /**
     * Reads the same field as getTraineeList, so both getters return the same list.
     */
    public ArrayList<TraineeModel> getTrainee() {
        return traineeList;
    }

    public ArrayList<InternalQuestion> getInternalQuestions() {
        return internalQuestions;
    }

    public ArrayList<HazardQuestion> getHazardQuestions() {
        return hazardQuestions;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getTrID() {
        return trID;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobID() {
        return jobID;
    }

    public String geteLabelName() {
        return eLabelName;
    }

    public String geteLabelID() {
        return eLabelID;
    }


    /**
     * Writes the same field as setTraineeList, so the later call wins.
     */
    public void setTrainee(ArrayList<TraineeModel> trainee) {
        this.traineeList = trainee;
    }

    public void setInternalQuestions(ArrayList<InternalQuestion> internalQuestions) {
        this.internalQuestions = internalQuestions;
    }

    public void setHazardQuestions(ArrayList<HazardQuestion> hazardQuestions) {
        this.hazardQuestions = hazardQuestions;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setTrID(String trID) {
        this.trID = trID;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setJobID(String jobID) {
        this.jobID = jobID;
    }


    public void seteLabelName(String eLabelName) {
        this.eLabelName = eLabelName;
    }

    public void seteLabelID(String eLabelID) {
        this.eLabelID = eLabelID;
    }

    public ArrayList<TraineeModel> getTraineeList() {
        return traineeList;
    }

    public ArrayList<String> getImagesList() {
        return imagesList;
    }

    public void setTraineeList(ArrayList<TraineeModel> traineeList) {
        this.traineeList = traineeList;
    }

    public void setImagesList(ArrayList<String> imagesList) {
        this.imagesList = imagesList;
    }

    public boolean isIdentifyTraineeEnabled() {
        return isIdentifyTraineeEnabled;
    }

    public boolean isDefineJobEnabled() {
        return isDefineJobEnabled;
    }

    public boolean isIdentifyHazardsEnabled() {
        return isIdentifyHazardsEnabled;
    }

    public boolean isReviewReportEnabled() {
        return isReviewReportEnabled;
    }

    public void setIdentifyTraineeEnabled(boolean identifyTraineeEnabled) {
        isIdentifyTraineeEnabled = identifyTraineeEnabled;
    }

    public void setDefineJobEnabled(boolean defineJobEnabled) {
        isDefineJobEnabled = defineJobEnabled;
    }

    public void setIdentifyHazardsEnabled(boolean identifyHazardsEnabled) {
        isIdentifyHazardsEnabled = identifyHazardsEnabled;
    }

    public void setReviewReportEnabled(boolean reviewReportEnabled) {
        isReviewReportEnabled = reviewReportEnabled;
    }


    public boolean isGotSupportingInfo() {
        return gotSupportingInfo;
    }

    public void setGotSupportingInfo(boolean gotSupportingInfo) {
        this.gotSupportingInfo = gotSupportingInfo;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public ArrayList<PrincipalSitesModel> getPrincipalSitesList() {
        return principalSitesList;
    }

    public void setPrincipalSitesList(ArrayList<PrincipalSitesModel> principalSitesList) {
        this.principalSitesList = principalSitesList;
    }

    public String getLobLocation() {
        return lobLocation;
    }

    public void setLobLocation(String lobLocation) {
        this.lobLocation = lobLocation;
    }

    public int getSelectedJobLocationPosition() {
        return selectedJobLocationPosition;
    }

    public void setSelectedJobLocationPosition(int selectedJobLocationPosition) {
        this.selectedJobLocationPosition = selectedJobLocationPosition;
    }
}
