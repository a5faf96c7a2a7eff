package uk.org.ixdetec.hfi.Beans;

/**
 * One entry of the sent-reports list: the report itself, the date and time it was queued and its
 * sending status ("Pending", "Sending", "Sent", "Failed").
 */
public class SentReportData {

	private ReportData mReportData = null;
	private String mDate = "";
	private String mTime = "";
	private String mStatus = "";

	public SentReportData(ReportData reportData, String date, String time, String status) {
		this.mReportData = reportData;
		this.mDate = date;
		this.mTime = time;
		this.mStatus = status;
	}

	public ReportData getReportData() {
		return mReportData;
	}

	public String getDate() {
		return mDate;
	}

	public String getTime() {
		return mTime;
	}

	public String getStatus() {
		return mStatus;
	}

	public void setStatus(String status) {
		this.mStatus = status;
	}
}
