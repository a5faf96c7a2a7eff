/*
 * Serializable record of one image: local path, upload path, an upload status starting at FAILED,
 * and progress as uploadedSize 0 of fileSize 100; toString returns the local path.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import java.io.Serializable;

class ImageData implements Serializable {
    public ImageData(String localPath) {
        this.localPath = localPath;
    }

    public ImageData(String localPath, String uploadPath) {
        this.localPath = localPath;
        this.uploadPath = uploadPath;
    }

    String localPath = "";
    String uploadPath = "";
    UploadStatus uploadStatus = UploadStatus.FAILED;
    double uploadedSize = 0;
    double fileSize = 100;

    @Override
    public String toString() {
        return localPath;
    }
}
