/*
 * Describes one saved report for a list view: numeric id, name, raw date, display name, display
 * date and time, title, status, questionnaire id, report type and version. Both full constructors
 * fill the listing fields, and only the longer one also sets status and questionnaire id. Title,
 * type and version are set through accessors or, where the field is public, directly.
 */
package uk.org.ixdetec.hfi.Beans;

public class DraftReport {
	
	/**
	 * Fields with no modifier are package-private, so other classes in this package can bypass the
	 * accessors.
	 */
	int ReportId;
	String ReportName = null;
	String Date = null;
	String ReportDisplayName = null;
	String DisplayTime= null;
	String DisplayDate= null;
	String ReportTitle= null;
	String status = null;
	public String questionaireID =null;
	/**
	 * reportType and reportVersion start as empty strings, while the other text fields start as
	 * null.
	 */
	public String reportType ="";
	String reportVersion = "";
	public String getReportVersion() {
		return reportVersion;
	}

	public void setReportVersion(String reportVersion) {
		this.reportVersion = reportVersion;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public  DraftReport()
	{
		
	}

	/**
	 * Leaves status and ReportTitle null and sets questionaireID to null explicitly.
	 */
	public  DraftReport
		
	(
			int ReportId
			,String ReportName
			,String Date
			,String ReportDisplayName
			,String DisplayDate
			,String DisplayTime
			)
	{
		this.ReportId = ReportId;
		this.ReportName = ReportName;
		this.Date = Date ;
		this.ReportDisplayName = ReportDisplayName ;
		this.DisplayDate = DisplayDate;
		this.DisplayTime = DisplayTime;
		this.questionaireID = null;

	}

	/**
	 * After the display name the arguments come as date, then time, then questionnaire id and
	 * status; ReportTitle stays null.
	 */
	public  DraftReport
			
			(
					int ReportId
					,String ReportName
					,String Date
					,String ReportDisplayName
					,String DisplayDate
					,String DisplayTime
	,String QuestionnaireID
	,String status
					)
	{
		this.ReportId = ReportId;
		this.ReportName = ReportName;
		this.Date = Date ;
		this.ReportDisplayName = ReportDisplayName ;
		this.DisplayDate = DisplayDate;
		this.DisplayTime = DisplayTime;
		this.status = status;
		this.questionaireID	=	QuestionnaireID;		
	}


	public String getReportTitle() {
		return ReportTitle;
	}

	public void setReportTitle(String reportTitle) {
		ReportTitle = reportTitle;
	}

	public int getReportId() {
		return ReportId;
	}

	public void setReportId(int reportId) {
		ReportId = reportId;
	}

	public String getReportName() {
		return ReportName;
	}

	public void setReportName(String reportName) {
		this.ReportName = reportName;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		this.Date = date;
	}

	public String getReportDisplayName() {
		return ReportDisplayName;
	}

	public void setReportDisplayName(String reportDisplayName) {
		this.ReportDisplayName = reportDisplayName;
	}

	public String getDisplayDate() {
		return DisplayDate;
	}

	public void setDisplayDate(String displayDate) {
		this.DisplayDate = displayDate;
	}

	public String getDisplayTime() {
		return DisplayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.DisplayTime = displayTime;
	}
	
	
	
	

}
