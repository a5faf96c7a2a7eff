/*
 * Holds one selectable result row: identifiers, title, outcome, date, description and parts text,
 * observation type, status and record ID, a document URL, a CBT type, an integrated-system flag, a
 * class number, and start status and arguments. Text fields start as empty strings, so getters
 * return "" rather than null until they are set.
 */
package uk.org.ixdetec.hfi.Beans;

public class Select {
	
	/**
	 * Public as well as reachable through getID and setID, so direct writes bypass the setter.
	 */
	public String ID = "";
	String Title = "";
	String Outcome = "";
	String Date = "";
	String ITDesc = "";
	String ITParts = "";
	String ObsType = "";
	String ObsStatus = "";
	String BlogTop = "";
	String ObsRID = "";
	String DocURL = "";

	public String getCbtType() {
		return cbtType;
	}

	public void setCbtType(String cbtType) {
		this.cbtType = cbtType;
	}

	String cbtType ="";

	public String getIsIntegratedSystem() {
		return isIntegratedSystem;
	}

	public void setIsIntegratedSystem(String isIntegratedSystem) {
		this.isIntegratedSystem = isIntegratedSystem;
	}

	/**
	 * Kept as text defaulting to "No" rather than as a boolean, so any check must compare strings.
	 */
	String isIntegratedSystem = "No";

	
	/**
	 * Has no initializer, so the class number is 0 until setClassNo. The accessors are named
	 * ClassNo, while the field is Result_ClassNo.
	 */
	int Result_ClassNo;
	
	String Start_Status = "";
	String Start_ComArg = "";

	public String getITDesc() {
		return ITDesc;
	}

	public void setITDesc(String iTDesc) {
		ITDesc = iTDesc;
	}

	public String getITParts() {
		return ITParts;
	}

	public void setITParts(String iTParts) {
		ITParts = iTParts;
	}

	public String getObsType() {
		return ObsType;
	}

	public void setObsType(String obsType) {
		ObsType = obsType;
	}

	public String getObsStatus() {
		return ObsStatus;
	}

	public void setObsStatus(String obsStatus) {
		ObsStatus = obsStatus;
	}

	public String getBlogTop() {
		return BlogTop;
	}

	public void setBlogTop(String blogTop) {
		BlogTop = blogTop;
	}

	public String getObsRID() {
		return ObsRID;
	}

	public void setObsRID(String obsRID) {
		ObsRID = obsRID;
	}

	public String getDocURL() {
		return DocURL;
	}

	public void setDocURL(String docURL) {
		DocURL = docURL;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getOutcome() {
		return Outcome;
	}

	public void setOutcome(String outcome) {
		Outcome = outcome;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}
	
	public void setClassNo(int classNo) {
		Result_ClassNo = classNo;
	}
	
	public int getClassNo() {
		return Result_ClassNo;
	}

	public String getStart_Status() {
		return Start_Status;
	}

	public void setStart_Status(String start_Status) {
		Start_Status = start_Status;
	}

	public String getStart_ComArg() {
		return Start_ComArg;
	}

	public void setStart_ComArg(String start_ComArg) {
		Start_ComArg = start_ComArg;
	}
}
