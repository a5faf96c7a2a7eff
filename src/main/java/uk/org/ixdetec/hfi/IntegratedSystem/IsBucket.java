/*
 * Holds a bucket name and folder-style path prefixes, one per kind of content, as public static
 * strings; none is final, so any code can reassign them.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

public abstract class IsBucket {

    public static String S3BucketNameForIntegratedSystem="ftp-hfcontents";
    public static String S3BucketSubDirectoryVideo = "content-dev/Video/";
    public static String S3BucketSubDirectoryPhoto = "content-dev/Photo/";
    public static String S3BucketSubDirectoryDocuments = "content-dev/Document/";
    public static String S3BucketSubDirectoryFiles = "content-dev/Files/";
    /**
     * Unlike the other prefixes, this one has no trailing slash, so anything appended to it needs
     * its own separator.
     */
    public static String S3BucketSubDirectoryVideoSubtitles = "content-dev/Video";

    //video directory at S3
    public static String ERGONOMICS_PREMIUM_VIDEO_SUB_DIR = "unprocessed/Premium/Video/";
    public static String ERGONOMICS_STANDARD_VIDE_SUB_DIR = "unprocessed/Standard/Video/";
}
