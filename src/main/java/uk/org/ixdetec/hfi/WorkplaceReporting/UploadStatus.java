/*
 * Lists three upload states: failed, in progress, and done.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

public enum UploadStatus {
    FAILED,
    UPLOADING,
    UPLOADED
}
