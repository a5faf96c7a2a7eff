/*
 * Holds one result entry: ID, title, score, certificate, status, date, button text, response ID
 * and class number, each behind a plain accessor.
 */
package uk.org.ixdetec.hfi.Beans;

/**
 * Inside package uk.org.ixdetec.hfi.Beans the simple name System refers to this class, not
 * java.lang.System. Code there that needs the platform class must write java.lang.System.
 */
public class System {
	String ID;
	String Title;
	int Score;
	String Certificate;
	String Status;
	String date;
	String buttonText;
	/**
	 * Only responseID starts as an empty string; the other text fields start null, and Score
	 * starts at 0.
	 */
	String responseID = "";

	public String getResponseID() {
		return responseID;
	}

	public void setResponseID(String responseID) {
		this.responseID = responseID;
	}

	public String getButtonText() {
		return buttonText;
	}

	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	int Result_ClassNo;

	public String getID() {
		return ID;
	}
	public void setID(String ID) {
		this.ID = ID;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public int getScore() {
		return Score;
	}
	public void setScore(int score) {
		Score = score;
	}
	public String getCertificate() {
		return Certificate;
	}
	public void setCertificate(String certificate) {
		Certificate = certificate;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		Status = status;
	}
	
	public void setClassNo(int classNo) {
		Result_ClassNo = classNo;
	}
	
	public int getClassNo() {
		return Result_ClassNo;
	}
	
}
