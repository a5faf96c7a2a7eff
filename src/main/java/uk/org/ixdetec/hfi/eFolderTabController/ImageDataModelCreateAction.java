package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmObject;

public class ImageDataModelCreateAction extends RealmObject {

    public String LocalPath;
    public String mediaType;
    public String mediaName;

    public String uploadStatus;

    public String UploadPath;

    // Upload Attributes
    public boolean isUploading;
    public boolean isUploaded;
    public int totalSize;
    public int UploadedSize;
    public boolean isFileChosen;




    /**
     * Realm needs a public no-argument constructor on a RealmObject subclass. String fields start
     * empty rather than null, except uploadStatus, which stays null.
     */
    public ImageDataModelCreateAction(){
        this.LocalPath = "";
        this.mediaType = "";
        this.mediaName = "";
        this.UploadPath = "";
        this.isFileChosen = false; // if the image/file name has been picked by the user

    }

    public ImageDataModelCreateAction(String localPath){
        this.LocalPath = "";
        this.mediaType = "";
        this.mediaName = "";
        this.UploadPath = "";
        this.isFileChosen = false;
        // The argument is stored as given, so passing null leaves LocalPath null.
        this.LocalPath = localPath;

    }

}
