package uk.org.ixdetec.hfi.Beans;

/**
 * A job picked from the job list of a training: its position in that list and its title.
 */
public class Job {

	private int mID;
	private String mTitle;

	public Job(int id, String title) {
		this.mID = id;
		this.mTitle = title;
	}

	public int getID() {
		return mID;
	}

	public String getTitle() {
		return mTitle;
	}
}
