/*
 * Holds one training record as the app builds it up: status flags, two risk values that each have
 * X and Y parts, good, bad and total mark counts, report name, department, site, creation date,
 * task name, and lists of jobs, attached files and hazards. The constructor starts all three lists
 * empty. The set methods can swap in other lists, including null, and the attach methods recreate
 * a null list before adding to it. Attached files keep insertion order, except that review files
 * go to the front and ReplaceFile swaps one entry in place.
 */
package uk.org.ixdetec.hfi.Beans;

import java.util.ArrayList;

public class CreateTraining {
	private boolean  Saved = false;
	private boolean  Send = false;
	private boolean  Reviewed = false;
	
	/**
	 * Each risk value has its own X and Y fields with separate accessors, and nothing here derives
	 * one field from the others, so callers keep the three in step.
	 */
	private int Risk_Without_Controls =0;
	private int Risk_Without_ControlsX =0;
	private int Risk_Without_ControlsY =0;
	
	private int Risk_With_Controls =0;
	private int Risk_With_ControlsX =0;
	private int Risk_With_ControlsY =0;
	/**
	 * TotalMarks is stored on its own and is not computed here from GoodMarks and BadMarks.
	 */
	private int GoodMarks =0;
	private int BadMarks =0;
	private int TotalMarks =0;
	private String ReportName =null;
	private String Department =null;
	private String SiteLocation =null;
		
	private String DateCreated =null;
	private String  TaskName=null;
	/**
	 * The getters hand out these live lists, so changes a caller makes to a returned list show up
	 * in this object.
	 */
	private ArrayList<Job> Jobs =null;
	private ArrayList<AttachedFile> AttachedFiles =null;
	private ArrayList<Hazard> Hazards =null;
	
	public CreateTraining(){
		Jobs  = new ArrayList<Job>();
		AttachedFiles= new ArrayList<AttachedFile>();
		Hazards = new ArrayList<Hazard>();
	}

	public boolean isSaved() {
		return Saved;
	}

	public void setSaved(boolean saved) {
		Saved = saved;
	}

	public boolean isSend() {
		return Send;
	}

	public void setSend(boolean send) {
		Send = send;
	}

	public boolean isReviewed() {
		return Reviewed;
	}

	public void setReviewed(boolean reviewed) {
		Reviewed = reviewed;
	}

	public int getRisk_Without_Controls() {
		return Risk_Without_Controls;
	}

	public void setRisk_Without_Controls(int risk_Without_Controls) {
		Risk_Without_Controls = risk_Without_Controls;
	}

	public int getRisk_With_Controls() {
		return Risk_With_Controls;
	}

	public void setRisk_With_Controls(int risk_With_Controls) {
		Risk_With_Controls = risk_With_Controls;
	}

	public  String getTaskName() {
		return TaskName;
	}

	public void setTaskName( String taskName) {
		this.TaskName = taskName;
	}
	
	
	public ArrayList<Job> getJobs() {
		return Jobs;
	}

	public void setJobs(ArrayList<Job> jobs) {
		Jobs = jobs;
	}
	

	public ArrayList<AttachedFile> getAttachedFiles() {
		return AttachedFiles;
	}

	public void setAttachedFiles(ArrayList<AttachedFile> attachedFiles) {
		AttachedFiles = attachedFiles;
	}

	/**
	 * Appends at the end, first making a new empty list if setAttachedFiles(null) had left the
	 * field null.
	 */
	public void attachFile(AttachedFile attachedFiles) {
		if(AttachedFiles==null) AttachedFiles = new ArrayList<AttachedFile>();
		AttachedFiles.add(attachedFiles);
	}
	/**
	 * Inserts at index 0 and shifts every other file back one place, so the latest review file
	 * comes first; for example [a, b] becomes [r, a, b].
	 */
	public void attachReviewFile(AttachedFile attachedFiles) {
		if(AttachedFiles==null) AttachedFiles = new ArrayList<AttachedFile>();
		AttachedFiles.add(0, attachedFiles);
	}
	
    /**
     * Removes the entry at index and inserts the new one at that same index, so the size and all
     * other positions stay unchanged. The list must be non-null, since it is not recreated here,
     * and index must lie in 0..size-1, or remove throws IndexOutOfBoundsException.
     */
    public void ReplaceFile(AttachedFile attachedFiles,int index) {
		int size  = AttachedFiles.size();
    	AttachedFiles.remove(index);
		AttachedFiles.add(index, attachedFiles);
	}
	

	public ArrayList<Hazard> getHazards() {
		return Hazards;
	}

	public void setHazards(ArrayList<Hazard> hazards) {
		Hazards = hazards;
	}
	
	public void attachHazard(Hazard hazards) {
		if(Hazards==null) Hazards = new ArrayList<Hazard>();
		Hazards.add(hazards);
	}

	public String getDateCreated() {
		return DateCreated;
	}

	public void setDateCreated(String dateCreated) {
		DateCreated = dateCreated;
	}

	public int getGoodMarks() {
		return GoodMarks;
	}

	public void setGoodMarks(int goodMarks) {
		GoodMarks = goodMarks;
	}

	public int getBadMarks() {
		return BadMarks;
	}

	public void setBadMarks(int badMarks) {
		BadMarks = badMarks;
	}

	public int getTotalMarks() {
		return TotalMarks;
	}

	public void setTotalMarks(int totalMarks) {
		TotalMarks = totalMarks;
	}

	public int getRisk_Without_ControlsX() {
		return Risk_Without_ControlsX;
	}

	public void setRisk_Without_ControlsX(int risk_Without_ControlsX) {
		Risk_Without_ControlsX = risk_Without_ControlsX;
	}

	public int getRisk_Without_ControlsY() {
		return Risk_Without_ControlsY;
	}

	public void setRisk_Without_ControlsY(int risk_Without_ControlsY) {
		Risk_Without_ControlsY = risk_Without_ControlsY;
	}

	public int getRisk_With_ControlsX() {
		return Risk_With_ControlsX;
	}

	public void setRisk_With_ControlsX(int risk_With_ControlsX) {
		Risk_With_ControlsX = risk_With_ControlsX;
	}

	public int getRisk_With_ControlsY() {
		return Risk_With_ControlsY;
	}

	public void setRisk_With_ControlsY(int risk_With_ControlsY) {
		Risk_With_ControlsY = risk_With_ControlsY;
	}

	/**
	 * getName and setName read and write the ReportName field.
	 */
	public String getName() {
		return ReportName;
	}

	public void setName(String name) {
		this.ReportName = name;
	}

	public String getDepartment() {
		return Department;
	}

	public void setDepartment(String department) {
		Department = department;
	}

	public String getSiteLocation() {
		return SiteLocation;
	}

	public void setSiteLocation(String siteLocation) {
		SiteLocation = siteLocation;
	}

	
	
}
