/*
 * Serializable record of one image's local and upload paths, upload flags and size counters.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import java.io.Serializable;

public class ImageDataModel implements Serializable {

    String LocalPath = "";
    String UploadPath = "";
    boolean isUploading;
    boolean isUploaded;
    int totalSize;
    int UploadedSize;
}
