/*
 * Holds one trainee's site record as plain strings: training, induction, employer, photo address,
 * site log fields, contractor status, emergency contact and colour values. Every field but
 * BasicTraining starts as "", so a getter returns "" until its setter runs. The setters store
 * whatever they are given, null included, which replaces that default.
 */
package uk.org.ixdetec.hfi.training_passport;

public class DetailsModelSCLR {

    /**
     * Has no initializer, so unlike the other fields it is null until setBasicTraining runs.
     */
    private String BasicTraining;
    private String BasicTrainingOK = "";
    private String EmployerName = "";
    private String Message = "";
    private String PhotoURL = "";
    private String SiteInduction = "";
    /**
     * Package-private with no getter, so code in the same package reads it straight from the
     * field.
     */
    String SiteInductionOK = "";
    /**
     * SiteLogDTS, SiteLogID, SiteLogNotes and Message have setters but no getters in this class.
     */
    private String SiteLogDTS = "";
    private String SiteLogID = "";
    private String SiteLogNotes = "";
    private String TraineeName = "";
    private String ContractorStatus = "";
    private String emergencyContactInformation = "";
    /**
     * Both colour fields are free strings; the class checks no format.
     */
    private String backgroundFlagColor = "";
    private String ColorCode = "";

    public String getBasicTraining() {
        return BasicTraining;
    }

    public void setBasicTraining(String basicTraining) {
        BasicTraining = basicTraining;
    }

    public String getBasicTrainingOK() {
        return BasicTrainingOK;
    }

    public void setBasicTrainingOK(String basicTrainingOK) {
        BasicTrainingOK = basicTrainingOK;
    }

    public String getEmployerName() {
        return EmployerName;
    }

    public void setEmployerName(String employerName) {
        EmployerName = employerName;
    }


    public void setMessage(String message) {
        Message = message;
    }

    public String getPhotoURL() {
        return PhotoURL;
    }

    public void setPhotoURL(String photoURL) {
        PhotoURL = photoURL;
    }

    public String getSiteInduction() {
        return SiteInduction;
    }

    public void setSiteInduction(String siteInduction) {
        SiteInduction = siteInduction;
    }

    public void setSiteInductionOK(String siteInductionOK) {
        SiteInductionOK = siteInductionOK;
    }

    public void setSiteLogDTS(String siteLogDTS) {
        SiteLogDTS = siteLogDTS;
    }

    public void setSiteLogID(String siteLogID) {
        SiteLogID = siteLogID;
    }

    public void setSiteLogNotes(String siteLogNotes) {
        SiteLogNotes = siteLogNotes;
    }

    public String getTraineeName() {
        return TraineeName;
    }

    public void setTraineeName(String traineeName) {
        TraineeName = traineeName;
    }

    public String getContractorStatus() {
        return ContractorStatus;
    }

    public void setContractorStatus(String contractorStatus) {
        ContractorStatus = contractorStatus;
    }

    public String getEmergencyContactInformation() {
        return emergencyContactInformation;
    }

    public void setEmergencyContactInformation(String emergencyContactInformation) {
        this.emergencyContactInformation = emergencyContactInformation;
    }


    public String getBackgroundFlagColor() {
        return backgroundFlagColor;
    }

    public void setBackgroundFlagColor(String backgroundFlagColor) {
        this.backgroundFlagColor = backgroundFlagColor;
    }

    public String getColorCode() {
        return ColorCode;
    }

    public void setColorCode(String ColorCode) {
        this.ColorCode = ColorCode;
    }
}
