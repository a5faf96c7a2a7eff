/*
 * Shows a confirmation screen for training responses. It puts the ContentTitle extra into the body
 * title, fixes the toolbar text to "Training Responses" in bold at size 15, clears the URL-scheme
 * submission flag and lets the Finish button close the screen.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

public class TransparentActivityAlertTelematics extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A failure to recolour the status bar is only logged, so the layout still loads.
            Ut.changeTaskBarColorToWhite(this);
        }catch (Exception e){

            Log.e("error in header color",e.toString());
        }

        setContentView(R.layout.activity_transparent_alert_telematics);
        Constants.isSubmisionFromUrlScheme = false;

        String requessted_asset_title = getIntent().getStringExtra("ContentTitle");
        boolean showOffline = getIntent().getBooleanExtra("showOffline", false);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        TextView tv_title = findViewById(R.id.tv_title);


        tv_title.setText(requessted_asset_title);

        toolbar_title.setTextSize(15);
        toolbar_title.setTypeface(toolbar_title.getTypeface(), Typeface.BOLD);
        toolbar_title.setText("Training Responses");


        MaterialButton btnFinish = findViewById(R.id.btnFinish);
        // Finish closes the screen without setting any result for the caller.
        btnFinish.setOnClickListener(v -> finish());


    }



}
