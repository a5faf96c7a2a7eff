/*
 * Tracks one incident report while it is being built: its type, jobs, attached files, time, date,
 * location, identifiers and task name, plus saved, send and reviewed flags. attachFile adds files
 * at the end, attachReviewFile adds them at the front, and ReplaceFile swaps one in place.
 */
package uk.org.ixdetec.hfi.Beans;

import java.util.ArrayList;

public class ReportIncident {
	/**
	 * All three flags start false and change only through their setters.
	 */
	private boolean saved = false;
	private boolean send = false;
	private boolean reviewed = false;
	private String ReportName = null;
	private String ReportDisplayName = null;
	private String ReportType = null;
	private ArrayList<Job> Jobs = null;
	private ArrayList<AttachedFile> AttachedFiles = null;
	private String Time = null;
	private String Date = null;
	private String Location = null;
	private String UID = null;
	private String TaskName = null;
	
	public ReportIncident() {
		super();
		AttachedFiles = new ArrayList<AttachedFile>();
		Jobs = new ArrayList<Job>();
	}
	/**
	 * Stores the given lists as passed. A null files list is later replaced by attachFile or
	 * attachReviewFile, but getAttachedFiles and ReplaceFile see the null.
	 */
	public ReportIncident(String type, ArrayList<Job> jobs, ArrayList<AttachedFile> files, String date, String time, String location) {
		super();
		this.ReportType = type;
		this.Jobs = jobs;
		this.AttachedFiles = files;
		this.Date = date;
		this.Time = time;
		this.Location = location;
	}
	public String getUID() {
		return UID;
	}
	public void setUID(String uID) {
		this.UID = uID;
	}
	public String getType() {
		return ReportType;
	}
	public void setType(String reportType) {
		this.ReportType = reportType;
	}
	public ArrayList<Job> getJobs() {
		return Jobs;
	}
	public void setJobs(ArrayList<Job> jobs) {
		this.Jobs = jobs;
	}
	public ArrayList<AttachedFile> getAttachedFiles() {
		return AttachedFiles;
	}
	/**
	 * Removes and then inserts at the same index, so the replacement keeps its position. i must be
	 * from 0 to size minus 1, or remove throws IndexOutOfBoundsException. With files [a, b, c] and
	 * i = 1, the list becomes [a, file, c].
	 */
	public void ReplaceFile(AttachedFile file, int i) {
		this.AttachedFiles.remove(i);
		this.AttachedFiles.add(i, file);
	}
	public void setAttachedFiles(ArrayList<AttachedFile> files) {
		this.AttachedFiles = files;
	}
	public void attachFile(AttachedFile file) {
		if(AttachedFiles == null) {
			AttachedFiles = new ArrayList<AttachedFile>();
		}
		AttachedFiles.add(file);
	}
	/**
	 * Inserts at index 0 and shifts every existing file up by one. Indexes saved earlier for
	 * ReplaceFile then point at the file before the intended one.
	 */
	public void attachReviewFile(AttachedFile file) {
		if(AttachedFiles == null) {
			AttachedFiles = new ArrayList<AttachedFile>();
		}
		AttachedFiles.add(0, file);
	}
	public String getTime() {
		return Time;
	}
	public void setTime(String time) {
		this.Time = time;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		this.Date = date;
	}
	public String getLocation() {
		return Location;
	}
	public void setLocation(String location) {
		this.Location = location;
	}
	public boolean isSaved() {
		return saved;
	}
	public void setSaved(boolean saved) {
		this.saved = saved;
	}
	public boolean isSend() {
		return send;
	}
	public void setSend(boolean send) {
		this.send = send;
	}
	public String getReportName() {
		return ReportName;
	}
	public void setReportName(String reportName) {
		this.ReportName = reportName;
	}
	public String getReportDisplayName() {
		return ReportDisplayName;
	}
	public void setReportDisplayName(String reportDisplayName) {
		this.ReportDisplayName = reportDisplayName;
	}
	public boolean isReviewed() {
		return reviewed;
	}
	public void setReviewed(boolean reviewed) {
		this.reviewed = reviewed;
	}
	public String getTaskName() {
		return TaskName;
	}
	public void setTaskName(String taskName) {
		TaskName = taskName;
	}
	
}
