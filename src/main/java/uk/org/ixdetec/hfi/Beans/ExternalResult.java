/*
 * Carries one external training result: id, title, course founder, certificate, status, date and
 * run number, plus user id, organisation id, valid duration, change timestamp and expiry. The five
 * public strings after resTrainRunNo have no accessors and start empty. The other text fields
 * start null and ID starts at 0.
 */
package uk.org.ixdetec.hfi.Beans;

public class ExternalResult {
	int ID;
	String Title;
	String CourseFounder;
	String Certificate;
	String Status;
	public String date;
	String resTrainRunNo;
	
	public String userId="";
	public String organId="";
	public String rtValidDuration = "";
	public String rtChangeDTS = "";
	public String expiry = "";
	
	public String getResTrainRunNo() {
		return resTrainRunNo;
	}
	public void setResTrainRunNo(String resTrainRunNo) {
		this.resTrainRunNo = resTrainRunNo;
	}
	
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getCourseFounder() {
		return CourseFounder;
	}
	public void setCourseFounder(String courseFounder) {
		CourseFounder = courseFounder;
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
	
	

}
