package uk.org.ixdetec.hfi.Utils;

import java.io.File;

/**
 * The folders the app keeps its files in, all under one app folder on the shared storage. Folders
 * whose names start with "." hold private working files that galleries do not list; the others
 * hold exports the user opens or shares. Folders are created by the code that writes to them.
 */
public final class FileStorage {

    private FileStorage() {
    }

    public static final String IXDETEC_FOLDER = App.SD_ROOT + File.separator + "IxdeTec";

    // Exports the user opens or shares
    public static final String EXCEL_SHEET_DIR = IXDETEC_FOLDER + "/ExcelSheets";
    public static final String EXCEL_SHEET_DIR_RESULTS = IXDETEC_FOLDER + "/ExcelSheets/Results";
    public static final String EXCEL_PREVIOUS_EXPORT = IXDETEC_FOLDER + "/ExcelSheets/PreviousExports";
    public static final String MANUAL_ASSESSMENT_EXPORT = IXDETEC_FOLDER + "/ExcelSheets/ManualAssessments";
    public static final String TRAINING_HISTORY_DIR = IXDETEC_FOLDER + "/ExcelSheets/TrainingHistory";
    public static final String USER_DETAILS_DIR = IXDETEC_FOLDER + "/ExcelSheets/UserDetails";
    public static final String INFORMATION_LOGS = IXDETEC_FOLDER + "/Logs";

    // Private working files
    public static final String TEMP_IMAGES_FOLDER = IXDETEC_FOLDER + "/.TempImages";
    public static final String TEMP_VIDEO_FILE = IXDETEC_FOLDER + "/.TempVideos/temp_video.mp4";
    public static final String IS_PDF_RECORD_TEMP_FOLDER = IXDETEC_FOLDER + "/.PdfRecords";
    public static final String PRIVATE_GALLERY_IMAGES = IXDETEC_FOLDER + "/.GalleryImages";
    public static final String PRIVATE_OFFLINE_IMAGES = IXDETEC_FOLDER + "/.OfflineImages";
    public static final String PRIVATE_COMPRESSED_VIDEOS = IXDETEC_FOLDER + "/.CompressedVideos";
    public static final String PRIVATE_TRE_VIDEOS = IXDETEC_FOLDER + "/.TreVideos";
    public static final String PRIVATE_DOCUMENTS = IXDETEC_FOLDER + "/.Documents";
    // Callers append a file name directly, so this one ends with a separator.
    public static final String PRIVATE_ELABEL_IMAGES_FOLDER = IXDETEC_FOLDER + "/.ElabelImages/";
    public static final String PRIVATE_QRCODE_ELABEL_FOLDER = IXDETEC_FOLDER + "/.QRCodeElabel";
    public static final String PRIVATE_PROFILE_PHOTO_FOLDER = IXDETEC_FOLDER + "/.ProfilePhotos";
    public static final String PRIVATE_COMPETENCY_IMAGES_FOLDER = IXDETEC_FOLDER + "/.CompetencyImages";
    public static final String FRAMES_WITH_MARKER_FOLDER = IXDETEC_FOLDER + "/.FramesWithMarker";
    public static final String FRAMES_WITHOUT_MARKET_FOLDER = IXDETEC_FOLDER + "/.FramesWithoutMarker";
    public static final String SOUNDS_FOLDER = IXDETEC_FOLDER + "/.Sounds";
    public static final String SOUND_DIR = SOUNDS_FOLDER + "/Recorded";
}
