/*
 * Holds one evaluation of a trainee: saved, sent, reviewed and user-valid flags, evaluation name,
 * trainee id and name, task, date-time, department, site, mark counts, jobs, attached files and a
 * public list of EvaluateTrainingModel entries. The attached file list is managed the same way as
 * in the training record, with appends, review files inserted at the front, and in-place
 * replacement. getEvaluationScore turns the good and bad mark counts into a percentage with two
 * decimals.
 */
package uk.org.ixdetec.hfi.Beans;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CreateTraining.EvaluateTrainingModel;

public class EvaluateTraining {
	private boolean  Saved = false;
	private boolean  Send = false;
	private boolean  Reviewed = false;
	private boolean  UserValid = false;
	private String Name =null;
	private String TraineeId =null;
	private String TraineeName =null;
	private String  TaskName =null;
	private String DateTime  =null;
	private String Department =null;
	private String SiteLocation =null;
	private ArrayList<Job> Jobs =null;
	private ArrayList<AttachedFile> AttachedFiles =null;
	
	private int GoodMarks =0;
	private int BadMarks =0;
	private int TotalMarks =0;

	/**
	 * Public and set up at construction, so it is non-null on a new object, but callers can
	 * reassign it directly.
	 */
	public ArrayList<EvaluateTrainingModel> etModel = new ArrayList<EvaluateTrainingModel>();
	public EvaluateTraining(){
		Jobs  = new ArrayList<Job>();
		AttachedFiles= new ArrayList<AttachedFile>() ;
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

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public String getTraineeId() {
		return TraineeId;
	}

	public void setTraineeId(String traineeId) {
		TraineeId = traineeId;
	}

	public String getTraineeName() {
		return TraineeName;
	}

	public void setTraineeName(String traineeName) {
		TraineeName = traineeName;
	}

	public String getTaskName() {
		return TaskName;
	}

	public void setTaskName(String taskName) {
		TaskName = taskName;
	}

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		DateTime = dateTime;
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

	public void attachFile(AttachedFile attachedFiles) {
		if(AttachedFiles==null) AttachedFiles = new ArrayList<AttachedFile>();
		AttachedFiles.add(attachedFiles);
	}
	
	/**
	 * Inserts at index 0, so the newest review file is first and the others move back one place.
	 */
	public void attachReviewFile(AttachedFile attachedFiles) {
		if(AttachedFiles==null) AttachedFiles = new ArrayList<AttachedFile>();
		AttachedFiles.add(0,attachedFiles);
	}
	
	/**
	 * Keeps the list size and the other positions unchanged; the list must be non-null and index
	 * in 0..size-1, since neither is checked here.
	 */
	public void ReplaceFile(AttachedFile attachedFiles,int index) {
		AttachedFiles.remove(index);
		AttachedFiles.add(index,attachedFiles);
	}

	public boolean isUserValid() {
		return UserValid;
	}

	public void setUserValid(boolean userValid) {
		UserValid = userValid;
	}
	/**
	 * Computes good / (good + bad) as a percentage; TotalMarks plays no part in it.
	 */
	public double getEvaluationScore() {
		double returnScore =0.0;
		
		
		// Scaling by 100*100, rounding, then dividing by 100.0 keeps two decimals: good 2 and bad
		// 1 give 0.6667 * 10000 = 6666.67, which rounds to 6667 and becomes 66.67. When both
		// counts are 0 the division yields NaN, Math.round returns 0, and the score is 0.0.
		returnScore =  Math.round(((double)getGoodMarks()/(double)(getBadMarks()+getGoodMarks()))*100*100)/100.0;
		return returnScore;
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
