/*
 * Marks a point in time with a good-or-bad flag, optionally with start and end times, all as int
 * values.
 */
package uk.org.ixdetec.hfi.Beans;

public class TrimPoint {

	int Time;
	boolean GudBad;
	int startTime;
	int endTime;
	public int getStartTime() {
		return startTime;
	}
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}
	public int getEndTime() {
		return endTime;
	}
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}
	public boolean isGudBad() {
		return GudBad;
	}
	public void setGudBad(boolean gudBad) {
		GudBad = gudBad;
	}
	
	public int getTime() {
		return Time;
	}
	public void setTime(int time) {
		Time = time;
	}

	/**
	 * With this constructor, startTime and endTime stay 0.
	 */
	public TrimPoint(boolean gudBad, int time) {
		super();
		setGudBad(gudBad);
		setTime(time);
	}
	/**
	 * The values are stored as given, with no check that startTime is at most endTime.
	 */
	public TrimPoint(boolean gudBad, int time, int startTime, int endTime) {
		super();
		setGudBad(gudBad);
		setTime(time);
		setEndTime(endTime);
		setStartTime(startTime);
	}
	
	
	
	
}
