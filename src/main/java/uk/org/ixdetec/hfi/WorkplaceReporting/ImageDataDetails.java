/*
 * Public serializable record of one image: local path, upload path, an upload status starting at
 * FAILED, and progress as uploadedSize 0 of fileSize 100; toString returns the local path.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import java.io.Serializable;

public class ImageDataDetails implements Serializable{
    public String localPath = "";
    public String uploadPath = "";
    public UploadStatus uploadStatus = UploadStatus.FAILED;
    public double uploadedSize = 0;
    public double fileSize = 100;

    public ImageDataDetails(String localPath) {
        this.localPath = localPath;
    }

    public ImageDataDetails(String localPath, String uploadPath) {
        this.localPath = localPath;
        this.uploadPath = uploadPath;
    }

    @Override
    public String toString() {
        return localPath;
    }
}
