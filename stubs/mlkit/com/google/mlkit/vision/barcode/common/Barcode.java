// Stand-in for com.google.mlkit.vision.barcode.common.Barcode (ML Kit; the served artifact's detector
// needs native code that only loads on Android): one barcode found by the scanner stand-in, made from
// ZXing's result. The format and value type numbers are ML Kit's.
package com.google.mlkit.vision.barcode.common;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;

/**
 * Unlike ML Kit's Barcode, this stub has no bounding box, corner points, raw bytes or typed
 * details such as getUrl or getWifi.
 */
public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;

    private final String mRawValue;
    private final String mDisplayValue;
    private final int mFormat;
    private final int mValueType;

    public Barcode(Result result) {
        mRawValue = result.getText();
        mFormat = formatOf(result.getBarcodeFormat());
        ParsedResult parsed = ResultParser.parseResult(result);
        mDisplayValue = parsed.getDisplayResult();
        mValueType = valueTypeOf(parsed);
    }

    public String getRawValue() {
        return mRawValue;
    }

    public String getDisplayValue() {
        return mDisplayValue;
    }

    public int getFormat() {
        return mFormat;
    }

    public int getValueType() {
        return mValueType;
    }

    /** ZXing's format with ML Kit's number, or null for FORMAT_ALL_FORMATS and unknown numbers. */
    public static BarcodeFormat zxingFormatOf(int format) {
        for (BarcodeFormat zxing : BarcodeFormat.values()) {
            if (formatOf(zxing) == format) {
                return zxing;
            }
        }
        return null;
    }

    /**
     * ZXing formats that ML Kit lacks fall to FORMAT_UNKNOWN, which ML Kit gives for no barcode it
     * finds.
     */
    private static int formatOf(BarcodeFormat format) {
        switch (format) {
            case AZTEC: return FORMAT_AZTEC;
            case CODABAR: return FORMAT_CODABAR;
            case CODE_39: return FORMAT_CODE_39;
            case CODE_93: return FORMAT_CODE_93;
            case CODE_128: return FORMAT_CODE_128;
            case DATA_MATRIX: return FORMAT_DATA_MATRIX;
            case EAN_8: return FORMAT_EAN_8;
            case EAN_13: return FORMAT_EAN_13;
            case ITF: return FORMAT_ITF;
            case PDF_417: return FORMAT_PDF417;
            case QR_CODE: return FORMAT_QR_CODE;
            case UPC_A: return FORMAT_UPC_A;
            case UPC_E: return FORMAT_UPC_E;
            default: return FORMAT_UNKNOWN;
        }
    }

    /**
     * This stub never gives ML Kit's TYPE_DRIVER_LICENSE, and ZXing's VIN type becomes
     * TYPE_UNKNOWN.
     */
    private static int valueTypeOf(ParsedResult parsed) {
        switch (parsed.getType()) {
            case ADDRESSBOOK: return TYPE_CONTACT_INFO;
            case EMAIL_ADDRESS: return TYPE_EMAIL;
            case ISBN: return TYPE_ISBN;
            case TEL: return TYPE_PHONE;
            case PRODUCT: return TYPE_PRODUCT;
            case SMS: return TYPE_SMS;
            case TEXT: return TYPE_TEXT;
            case URI: return TYPE_URL;
            case WIFI: return TYPE_WIFI;
            case GEO: return TYPE_GEO;
            case CALENDAR: return TYPE_CALENDAR_EVENT;
            default: return TYPE_UNKNOWN;
        }
    }
}
