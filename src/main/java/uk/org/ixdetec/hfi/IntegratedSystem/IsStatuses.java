/*
 * Upload status tags as mutable static strings, each equal to its own field name.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

public abstract class IsStatuses
{
    public static String statusUploading = "statusUploading";
    public static String statusUploadingFailed = "statusUploadingFailed";
    public static String statusUploaded = "statusUploaded";

}
