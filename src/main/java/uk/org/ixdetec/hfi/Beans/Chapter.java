/*
 * Serializable description of one chapter. It holds the ID, media number, title, video URL, extra
 * text, a quiz flag with a QuestionOld list, and played and valid flags. It also holds two lists
 * of android.graphics.Point and a list of area hotspot models. Point is not Serializable, so the
 * two point lists are transient. writeObject and readObject write and read them by hand after the
 * default fields, and the read order has to match the write order.
 */
package uk.org.ixdetec.hfi.Beans;

import android.graphics.Point;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class Chapter implements Serializable {
    boolean Quiz;
    boolean Played = false;
    int ChapterID, MediaNo;
    ArrayList<QuestionOld> mQuestions;
    String ChapterTitle, VideoURL, ObserveLM_Extra;
    /**
     * These start empty. Only the seven- and eight-argument constructors replace them, and then
     * with whatever lists they are given.
     */
    transient ArrayList<Point> mFirstPointArray = new ArrayList<Point>();
    transient ArrayList<Point> mSecondPointArray = new ArrayList<Point>();
    /**
     * Serialized with the default fields. The seven-argument constructor passes a fresh empty
     * list; other constructors keep this initial one.
     */
    ArrayList<AreaHotspotAccaptablePointModel> singleChapterAreaHPmodelArray = new ArrayList<>();
    /**
     * Set only through setValid; it is separate from the isValid field of the hotspot models.
     */
    boolean isValid = false;

    public Chapter(int chapterID, int mediaNo, String chapterTitle, String videoURL, String ObserveLM_Extra, ArrayList<Point> firstPointArray, ArrayList<Point> secondPointArray) {
        this(chapterID, mediaNo, chapterTitle, videoURL, ObserveLM_Extra, firstPointArray, secondPointArray, new ArrayList<>());
    }

    public Chapter(int chapterID, int mediaNo, String chapterTitle, String videoURL, String ObserveLM_Extra, ArrayList<Point> firstPointArray, ArrayList<Point> secondPointArray, ArrayList<AreaHotspotAccaptablePointModel> singleChapterAreaHPmodelArray) {
        ChapterID = chapterID;
        MediaNo = mediaNo;
        ChapterTitle = chapterTitle;
        VideoURL = videoURL;
        Quiz = false;
        this.mQuestions = new ArrayList<QuestionOld>();
        this.ObserveLM_Extra = ObserveLM_Extra;
        // The lists are stored as given, so later changes by the caller show through the getters;
        // a null list is allowed and is serialized as a count of -1.
        this.mFirstPointArray = firstPointArray;
        this.mSecondPointArray = secondPointArray;
        this.singleChapterAreaHPmodelArray = singleChapterAreaHPmodelArray;
    }

    /**
     * Leaves both point lists and the hotspot list at their empty initial values.
     */
    public Chapter(int chapterID, int mediaNo, String chapterTitle, String videoURL, String ObserveLM_Extra) {
        ChapterID = chapterID;
        MediaNo = mediaNo;
        ChapterTitle = chapterTitle;
        VideoURL = videoURL;
        Quiz = false;
        this.mQuestions = new ArrayList<QuestionOld>();
        this.ObserveLM_Extra = ObserveLM_Extra;
    }

    /**
     * Leaves MediaNo 0 and ObserveLM_Extra null.
     */
    public Chapter(int chapterID, String chapterTitle, String videoURL) {
        ChapterID = chapterID;
        ChapterTitle = chapterTitle;
        VideoURL = videoURL;
        Quiz = false;
        this.mQuestions = new ArrayList<QuestionOld>();
    }

    /**
     * Stores the given question list as is, which may be null; MediaNo and ObserveLM_Extra stay
     * unset.
     */
    public Chapter(int chapterID, String chapterTitle, String videoURL, boolean quiz, ArrayList<QuestionOld> questions) {
        ChapterID = chapterID;
        ChapterTitle = chapterTitle;
        VideoURL = videoURL;
        Quiz = quiz;
        this.mQuestions = questions;
    }

    public int getChapterID() {
        return ChapterID;
    }

    public void setChapterID(int chapterID) {
        ChapterID = chapterID;
    }

    public int getMediaNo() {
        return MediaNo;
    }

    public void setMediaNo(int mediaNo) {
        MediaNo = mediaNo;
    }

    public String getChapterTitle() {
        return ChapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        ChapterTitle = chapterTitle;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public boolean checkifValid() {
        return isValid;
    }

    /**
     * Returns the live list, not a copy, so callers can change the chapter's points.
     */
    public ArrayList<Point> getFirstPoint() {
        return mFirstPointArray;
    }

    public ArrayList<Point> getSecondPoint() {
        return mSecondPointArray;
    }

    public void setVideoURL(String videoURL) {
        VideoURL = videoURL;
    }

    public boolean isQuiz() {
        return Quiz;
    }

    public void setQuiz(boolean quiz) {
        Quiz = quiz;
    }

    public boolean isPlayed() {
        return Played;
    }

    public void setPlayed(boolean played) {
        Played = played;
    }

    public ArrayList<QuestionOld> getmQuestions() {
        return mQuestions;
    }

    public void setmQuestions(ArrayList<QuestionOld> mQuestions) {
        this.mQuestions = mQuestions;
    }

    public ArrayList<AreaHotspotAccaptablePointModel> getAreaHp() {
        return singleChapterAreaHPmodelArray;
    }

    /**
     * defaultWriteObject writes the non-transient fields first, then the first and second point
     * lists in that order; readObject reads them back in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        writePoints(out, mFirstPointArray);
        writePoints(out, mSecondPointArray);
    }

    /**
     * Deserialization does not run this class's field initializers or constructors, so the
     * transient lists would be null unless they are reassigned here.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        mFirstPointArray = readPoints(in);
        mSecondPointArray = readPoints(in);
    }

    /**
     * A null list is written as -1. Otherwise the size is written, then for each element a present
     * flag and, if present, x then y. For example, [(3,4), null] is written as 2, true, 3, 4,
     * false.
     */
    private static void writePoints(ObjectOutputStream out, ArrayList<Point> points) throws IOException {
        if (points == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(points.size());
        for (Point p : points) {
            out.writeBoolean(p != null);
            if (p != null) {
                out.writeInt(p.x);
                out.writeInt(p.y);
            }
        }
    }

    /**
     * Any negative count reads back as a null list, and elements whose flag is false come back as
     * null, matching writePoints.
     */
    private static ArrayList<Point> readPoints(ObjectInputStream in) throws IOException {
        int size = in.readInt();
        if (size < 0) {
            return null;
        }
        ArrayList<Point> points = new ArrayList<Point>(size);
        for (int i = 0; i < size; i++) {
            points.add(in.readBoolean() ? new Point(in.readInt(), in.readInt()) : null);
        }
        return points;
    }

}
