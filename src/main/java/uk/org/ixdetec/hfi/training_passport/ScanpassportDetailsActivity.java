/*
 * Shows a shorter form of the scanned passport details from Constants.mDetailsModelListSCLR.
 * initLayout binds the views, hides the log-details block and calls populateView, so the fields
 * are filled before onCreate sets the labels. populateView pre-signs and loads the photo, colours
 * the status results, enables the record buttons by list size, and keeps the contractor status
 * hidden in both branches. It then reveals the log-details block and moves it to index 3 of the
 * linear layout. With no details model the block stays hidden.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.io.IOException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public class ScanpassportDetailsActivity extends BaseActivity {

    public TextView employeeName;
    public TextView employerName;
    public TextView siteInduction;
    public TextView codeTraining;
    public ButtonColorDark showTrainingRecords;
    public ButtonColorDark showSiteLog;
    public RelativeLayout logDetailsLayout;
    public LinearLayout ll;
    public ImageView photo;
    public TextView txt_service_status;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_passport);
        initLayout();
        TextView txtContractLabel = findViewById(R.id.las);
        TextView siteInductiontxt = findViewById(R.id.siteinductiontxt);
        TextView codeTrainingTxt = findViewById(R.id.codetrainingtxt);
        // Looked up by the same id as showTrainingRecords, so it is the same button; it is only
        // used here to set the label.
        Button showTriningRecords = findViewById(R.id.btn_showTrigRecords);
        txtContractLabel.setText(Messages.getContracterStatus());
        siteInductiontxt.setText(Messages.getSiteInduction());
        showTriningRecords.setText(Messages.getShowTriningRecords());
        codeTrainingTxt.setText(Messages.getCoreTraining());
        // Opens the two record screens; populateView enables these buttons only when the matching
        // shared lists are non-empty.
        showTrainingRecords.setOnClickListener(v -> {
            startActivity(new Intent(ScanpassportDetailsActivity.this, TrainingRecordsSCLR.class));
            hideSoftKeyboard();
        });
        showSiteLog.setOnClickListener(v -> {
            startActivity(new Intent(ScanpassportDetailsActivity.this, SiteInductionRecords.class));
            hideSoftKeyboard();
        });

        photo.setOnClickListener(v -> {
        });
        hideSoftKeyboard();
    }

    private void initLayout() {
        setHeaderText(Messages.getScanPassport());
        showSiteLog = findViewById(R.id.btn_showSiteLogInduction);
        showTrainingRecords = findViewById(R.id.btn_showTrigRecords);
        employeeName = findViewById(R.id.txtNameOfEmployee);
        employerName = findViewById(R.id.txtNameOfEmployer);
        txt_service_status = findViewById(R.id.txt_service_status);
        siteInduction = findViewById(R.id.txtSiteInduction);
        codeTraining = findViewById(R.id.txtCodeTraining);
        logDetailsLayout = findViewById(R.id.relativeLayout);
        ll = findViewById(R.id.linearlayout);
        photo = findViewById(R.id.imageDisplay);
        // Stays hidden unless populateView finds a details model, which then makes it visible.
        logDetailsLayout.setVisibility(View.GONE);
        // populateView is called from here, so every field above must be bound before this call.
        populateView();
    }
    private void populateView() {
        if (null == Constants.mDetailsModelListSCLR) {
        } else {
            try {
                // Pre-signs the photo URL and loads it with the profile picture as placeholder. If
                // pre-signing throws IOException, no load starts and the view keeps its layout
                // image.
                String imagePrivateURL = PreSignedURLClass.setupPreAssignedURL(ScanpassportDetailsActivity.this, Constants.mDetailsModelListSCLR.getPhotoURL());
                Glide.with(ScanpassportDetailsActivity.this).load(imagePrivateURL).placeholder(R.drawable.profile_pic).into(photo);
            } catch (IOException e) {
                e.printStackTrace();
            }
            employeeName.setText(Constants.mDetailsModelListSCLR.getTraineeName());
            employerName.setText(Constants.mDetailsModelListSCLR.getEmployerName());
            siteInduction.setText(Constants.mDetailsModelListSCLR.getSiteInduction());
            codeTraining.setText(Constants.mDetailsModelListSCLR.getBasicTraining());
            // The match ignores case: "yes" in any case gives green and anything else gives red,
            // and the same rule applies to core training.
            if (Constants.mDetailsModelListSCLR.SiteInductionOK.equalsIgnoreCase("Yes")) {
                siteInduction.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green));
            } else {
                siteInduction.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
            }

            if (Constants.mDetailsModelListSCLR.getBasicTrainingOK().equalsIgnoreCase("Yes")) {
                codeTraining.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.green));
            } else {
                codeTraining.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red));
            }

            // Button states follow list sizes: an empty list disables a button and a non-empty
            // list enables it.
            if (Constants.mSiteInductionModelList.size() == 0) {
                showSiteLog.setEnabled(false);
            } else {
                showSiteLog.setEnabled(true);
            }
            if (Constants.mTRModelList.size() == 0) {
                showTrainingRecords.setEnabled(false);
            } else {
                showTrainingRecords.setEnabled(true);
            }

            // Text and colour are set but both branches hide the badge and its label. getColorCode
            // must still parse in the first branch, because nothing catches the exception.
            if (!Constants.mDetailsModelListSCLR.getContractorStatus().equalsIgnoreCase("")) {
                txt_service_status.setText(Constants.mDetailsModelListSCLR.getContractorStatus());
                txt_service_status.setBackgroundColor(Color.parseColor(Constants.mDetailsModelListSCLR.getColorCode()));
                txt_service_status.setVisibility(View.GONE);
                findViewById(R.id.txt_contract_status).setVisibility(View.GONE);
            } else {
                txt_service_status.setVisibility(View.GONE);
                findViewById(R.id.txt_contract_status).setVisibility(View.GONE);
            }

            // Shows the block and moves it to child index 3 of the linear layout. Removal must
            // come first because a view that still has a parent cannot be added again. The layout
            // must also hold at least three children after the removal, or addView throws.
            logDetailsLayout.setVisibility(View.VISIBLE);
            ll.removeView(logDetailsLayout);
            ll.addView(logDetailsLayout, 3);

        }
    }
}
