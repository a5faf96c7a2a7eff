/*
 * Serializable course record: an ID, a title, a date-time string, a list of chapters and a list of
 * completed-chapter integers. CourseID defaults to "701" unless the three-argument constructor
 * replaces it.
 */
package uk.org.ixdetec.hfi.Beans;

import java.io.Serializable;
import java.util.ArrayList;

public class Course implements Serializable {
    /**
     * Stays null if the three-argument constructor or setChapters is given null; addChapter then
     * creates the list when first needed.
     */
    ArrayList<Chapter> Chapters = null;
    String CourseID = "701", CourseTitle = null, DateTime = null;
    /**
     * The no-arg constructor replaces this with another empty list; the three-argument one keeps
     * the initializer's list.
     */
    public ArrayList<Integer> CompletedChapters = new ArrayList<>();

    public Course() {
        Chapters = new ArrayList<Chapter>();
        CompletedChapters = new ArrayList<Integer>();
    }

    public Course(String courseID, String courseTitle, ArrayList<Chapter> chapters) {
        CourseID = courseID;
        CourseTitle = courseTitle;
        Chapters = chapters;
    }

    /**
     * Throws NullPointerException while Chapters is null.
     */
    public int getTotalChapters() {
        return Chapters.size();
    }

    public String getCourseID() {
        return CourseID;
    }

    public void setCourseID(String courseID) {
        CourseID = courseID;
    }

    public String getCourseTitle() {
        return CourseTitle;
    }

    public void setCourseTitle(String courseTitle) {
        CourseTitle = courseTitle;
    }

    public ArrayList<Chapter> getChapters() {
        return Chapters;
    }

    public void setChapters(ArrayList<Chapter> chapters) {
        Chapters = chapters;
    }

    /**
     * Creates the list on the first add if it is null, so adding works even after a null was set.
     */
    public void addChapter(Chapter chapter) {
        if (Chapters == null) {
            Chapters = new ArrayList<Chapter>();
        }
        Chapters.add(chapter);
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String dateTime) {
        DateTime = dateTime;
    }
}
