/*
 * Lets the user draw a signature on a pad, flattens the strokes onto a white background and saves
 * them as a JPEG in the app's private storage. The pad's listener switches the save and clear
 * buttons between their disabled and enabled versions as strokes appear or the pad is cleared.
 * Saving returns the file path to the caller; an IOException keeps the screen open and shows the
 * error.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Screen where the user draws a signature. Save writes it as a JPEG on white into the app's
 * OFFLINE_IMAGES folder and returns RESULT_OK with the file in the "path" extra (request code 205
 * in EReport and the check-in report). Save and clear work only once something is drawn; cancel
 * returns RESULT_CANCELED.
 */
public class CaptureSignature extends BaseActivity {

    /**
     * Each action has two buttons, a disabled-looking one and an enabled one. Ut swaps which is
     * shown, and only the enabled ones have click handlers.
     */
    public SignaturePad signaturePad;
    public MaterialButton saveButton, saveButtonEnabled, clearButton, clearButtonEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_layout);

        signaturePad = findViewById(R.id.signature_pad);
        saveButton = findViewById(R.id.save_button);
        saveButtonEnabled = findViewById(R.id.save_button_enable);
        clearButton = findViewById(R.id.clear_button);
        clearButtonEnabled = findViewById(R.id.clear_button_enable);
        // Both actions start disabled, because the pad is empty until onSigned fires.
        Ut.setButtonEnableToDisable(this, saveButton, saveButtonEnabled);
        Ut.setButtonEnableToDisable(this, clearButton, clearButtonEnabled);

        signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                Ut.setButtonEnableToEnable(CaptureSignature.this, saveButton, saveButtonEnabled);
                Ut.setButtonEnableToEnable(CaptureSignature.this, clearButton, clearButtonEnabled);
            }

            @Override
            public void onClear() {
                Ut.setButtonEnableToDisable(CaptureSignature.this, saveButton, saveButtonEnabled);
                Ut.setButtonEnableToDisable(CaptureSignature.this, clearButton, clearButtonEnabled);
            }
        });

        findViewById(R.id.cancel_button).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // Clearing the pad fires onClear, which disables save and clear again.
        clearButtonEnabled.setOnClickListener(v -> signaturePad.clear());
        saveButtonEnabled.setOnClickListener(v -> {
            try {
                Intent data = new Intent();
                // The transparent bitmap holds the strokes with a clear background. saveSignature
                // draws it onto white, because JPEG has no alpha channel.
                data.putExtra("path", saveSignature(signaturePad.getTransparentSignatureBitmap()));
                setResult(RESULT_OK, data);
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                showMessage(e.getMessage());
            }
        });
    }

    /**
     * Writes the signature as TRID_timestamp.jpg and returns the file's path.
     */
    public final String saveSignature(Bitmap signature) throws IOException {
        // getDir creates this private folder if needed. It lives in the app's internal data, not
        // on shared storage.
        File directory = getDir("OFFLINE_IMAGES", Context.MODE_PRIVATE);
        // The name is the TRID, an underscore and the current stamp. A second save with the same
        // name overwrites the earlier file.
        File file = new File(directory, Ut.getTRID(this) + "_" + DateTimeHelper.getDateTimeStamp() + ".jpg");
        Bitmap onWhite = Bitmap.createBitmap(signature.getWidth(), signature.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(onWhite);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(signature, 0, 0, null);
        // try-with-resources closes the stream even when writing fails, and the IOException
        // reaches the save handler. The JPEG is written at quality 80 of 100.
        try (FileOutputStream out = new FileOutputStream(file)) {
            onWhite.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file.getAbsolutePath();
    }
}
