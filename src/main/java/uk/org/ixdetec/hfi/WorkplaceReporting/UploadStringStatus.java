/*
 * Text forms of four upload statuses; FAILED's "Failed" matches the status SurveyElabelSentNew
 * tests for.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

public abstract class UploadStringStatus {


    public static String FAILED="Failed";
    public static String UPLOAD="Upload";
    public static String UPLOADING="Uploading";
    public static String UPLOADED="Uploaded";



}
