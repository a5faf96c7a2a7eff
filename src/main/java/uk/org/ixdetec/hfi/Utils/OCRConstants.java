package uk.org.ixdetec.hfi.Utils;

/**
 * OcrPagerAdapter builds back-image URLs from UNPROCESSED_MOBILE_OCR.
 */
public abstract class OCRConstants {

    public static String SERVER_URL_S3 ="https://certificate-images.example/";
    public static String frontBackImages="" ;
    // folder of unprocessed images uploaded from mobile
    public static String UNPROCESSED_MOBILE_OCR ="UnprocessedMobileOCR";
}
