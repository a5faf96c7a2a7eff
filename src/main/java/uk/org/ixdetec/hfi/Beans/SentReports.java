/*
 * Wraps a list of SentReportData records. The no-argument constructor starts an empty list; the
 * other constructor and setSentReports keep the caller's reference, which may be null.
 */
package uk.org.ixdetec.hfi.Beans;

import java.util.ArrayList;

public class SentReports {

	private ArrayList<SentReportData> mSentReports  = null;
	
	public SentReports() {
		mSentReports = new ArrayList<SentReportData>();
	}
	
	public SentReports(ArrayList<SentReportData> mSentReports) {
		this.mSentReports = mSentReports;
	}
	
	public void setSentReports(ArrayList<SentReportData> mSentReports) {
		this.mSentReports = mSentReports;
	}
	
	public ArrayList<SentReportData> getSentReports() {
		return mSentReports;
	}
}
