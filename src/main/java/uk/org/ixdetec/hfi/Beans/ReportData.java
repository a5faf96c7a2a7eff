/*
 * Carries one report's fields between the code that fills it and the code that sends it. The
 * fields cover target and observation identifiers, observation time, date, place and
 * classification, overlay text, attached media, names, the destination URL, the source device, the
 * upload time and a status string. Each field is set and read through its own accessor with no
 * checks or conversions, so values come back exactly as the caller passed them.
 */
package uk.org.ixdetec.hfi.Beans;

import java.util.ArrayList;
import java.util.Date;

public class ReportData {
	/**
	 * Has no initializer, so an unset report type reads as 0.
	 */
	private int reportType;
	private String targetTRID = null;
	private String obsTRID = null;
	private String obsType = null;
	private String obsTime = null;
	private String obsDate = null;
	private String obsLocation = null;
	private String obsTitle = null;
	private String obsTSet = null;
	private String obsDept = null;
	private String obsSite = null;
	private String overlayText = null;
	/**
	 * Null until setMediaData is called, so readers must check for null before iterating.
	 */
	private ArrayList<AttachedFile> mediaData = null;
	private String name = null;
	private String displayName = null;
	private String URLToSendReport = null;
    private String sourceDevice = null;
    /**
     * Stored as a java.util.Date, while obsDate and obsTime are plain strings that are never
     * parsed.
     */
    private Date uploadDateTime = null;
    /**
     * Starts as an empty string rather than null, unlike the other text fields.
     */
    private String statusReport = "";

    public String getStatusReport() {
        return statusReport;
    }
    public void setStatusReport(String statusReport) {
        this.statusReport = statusReport;
    }

    public Date getUploadDateTime() {
        return uploadDateTime;
    }
    public void setUploadDateTime(Date uploadDateTime) {
        this.uploadDateTime = uploadDateTime;
    }

    public void setSourceDevice(String sourceDevice) {
        this.sourceDevice = sourceDevice;
    }
    public String getSourceDevice() {
        return sourceDevice;
    }

	public void setURLToSendReport(String url) {
		this.URLToSendReport = url;
	}
	
	public String getURLToSendReport() {
		return URLToSendReport;
	}
	
	public void setReportType(int reportType) {
		this.reportType = reportType;
	}
	public int getReportType() {
		return reportType;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}
		
	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public void setTargetTRID(String TRID) {
		this.targetTRID = TRID;
	}
	
	public void setObsTRID(String TRID) {
		this.obsTRID = TRID;
	}
		
	public void setObsType(String type) {
		this.obsType = type;
	}
	
	public void setObsTime(String time) {
		this.obsTime = time;
	}
	
	public void setObsDate(String date) {
		this.obsDate = date;
	}
	
	public void setObsLocation(String loc) {
		this.obsLocation = loc;
	}
	
	public void setObsTitle(String title) {
		this.obsTitle = title;
	}

	public void setObsTSet(String tset) {
		this.obsTSet = tset;
	}
	
	/**
	 * The department is kept in obsDept; only the accessor names spell out Department.
	 */
	public void setObsDepartment(String dept) {
		this.obsDept = dept;
	}
	
	public void setObsSite(String site) {
		this.obsSite = site;
	}
	
	public void setOverlayText(String text) {
		this.overlayText = text;
	}
	
	/**
	 * Stores the caller's list reference, so later changes to that list are visible through
	 * getMediaData.
	 */
	public void setMediaData(ArrayList<AttachedFile> files) {
		this.mediaData = files;
	}
	
	public String getTargetTRID() {
		return targetTRID;
	}
		
	public String getObsTRID() {
		return obsTRID;
	}
		
	public String getObsType() {
		return obsType;
	}
	
	public String getObsTime() {
		return obsTime;
	}
	
	public String getObsDate() {
		return obsDate;
	}
	
	public String getObsLocation() {
		return obsLocation;
	}
	
	public String getObsTitle() {
		return obsTitle;
	}

	public String getObsTSet() {
		return obsTSet;
	}
	
	public String getObsDepartment() {
		return obsDept;
	}
	
	public String getObsSite() {
		return obsSite;
	}
	
	public String getOverlayText() {
		return overlayText;
	}
	
	public ArrayList<AttachedFile> getMediaData() {
		return mediaData;
	}

}
