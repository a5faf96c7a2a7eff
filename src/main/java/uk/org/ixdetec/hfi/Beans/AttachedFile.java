/*
 * Plain holder for one attached item: an internal name, a display name, a path, an int type code,
 * good and bad mark counts, and upload state. Each constructor fills a different subset of fields.
 * Unset strings stay null, the marks and Type stay 0, isUploadComplete starts false and
 * uploadFilePath starts empty. The public constants are distinct int codes, but nothing in this
 * class checks Type against them.
 */
package uk.org.ixdetec.hfi.Beans;

public class AttachedFile {
    public static final int VIDEO = 3;
    public static final int PHOTO = 4;
    public static final int TEXT = 6;
    public static final int imageTrue = 10;
    public static final int imageFalse = 11;
    public static final int imageYes = 12;
    public static final int imageNo = 13;
    public static final int singleHotSpot = 14;
    public static final int multipleHotSpot = 15;
    /**
     * Package-private, so classes in this package can read and write these fields without the
     * accessors. Type's default of 0 matches none of the constants.
     */
    int GoodMarks = 0, BadMarks = 0, Type;
    private String Name = null, Path = null, DisplayName = null;
    private boolean isUploadComplete = false;
    private String uploadFilePath = "";


    public AttachedFile(String name, String displayName, String path, int type, int goodMarks, int badMarks) {
        Name = name;
        Path = path;
        Type = type;
        GoodMarks = goodMarks;
        BadMarks = badMarks;
        DisplayName = displayName;
    }

    /**
     * Leaves DisplayName null and both marks at 0.
     */
    public AttachedFile(String name, String path, int type) {
        Name = name;
        Path = path;
        Type = type;
    }

    public AttachedFile(String name, String displayName, String path, int type) {
        Name = name;
        Path = path;
        Type = type;
        DisplayName = displayName;
    }

    /**
     * Leaves every field at its default, including Type 0.
     */
    public AttachedFile() {

    }

    /**
     * Like the six-argument form but leaves DisplayName null.
     */
    public AttachedFile(String name, String path, int type, int goodMarks, int badMarks) {
        Name = name;
        Path = path;
        Type = type;
        GoodMarks = goodMarks;
        BadMarks = badMarks;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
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

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public boolean isUploadComplete() {
        return isUploadComplete;
    }

    public void setUploadComplete(boolean uploadComplete) {
        isUploadComplete = uploadComplete;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }
}
