/*
 * Shows the scanned training-passport details held in the shared Constants.mDetailsModelListSCLR:
 * names, site induction and core training results in green or red, a contractor status badge,
 * emergency contact text and the holder's photo. onCreate binds the views and labels, fills them,
 * then turns the photo URL into a pre-signed one in the static privateURL. onResume, which runs
 * after onCreate, loads the photo from that URL with Glide. The two buttons open the
 * training-record and site-induction screens and are enabled only when the matching Constants
 * lists are non-empty. With no details model the fields keep their layout values and no photo is
 * loaded.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageViewElabel;
import uk.org.ixdetec.hfi.customviews.ButtonColorDark;

public class ScanPassportMainActivity extends BaseActivity {

    public TextView employeeName;
    public TextView employerName;
    public TextView siteInduction;
    public TextView codeTraining;
    public ButtonColorDark showTrainingRecords;
    public ButtonColorDark showSiteLog;
    public ImageView photo;
    public TextView txt_service_status;
    public TextView txt_contact_status;
    public ProgressBar progressBar;
    /**
     * Static, so it is shared by every instance of this activity. It holds the URL last prepared
     * in onCreate, which loadPhotoInImageView and the photo click both read.
     */
    public static String privateURL = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_passport_detail);
        initLayout();
        populateView();
        if (null != Constants.mDetailsModelListSCLR) {
            // Starts from the raw photo URL, so if pre-signing throws IOException the raw URL is
            // still what gets loaded and passed on.
            privateURL = Constants.mDetailsModelListSCLR.getPhotoURL();
            try {
                privateURL = PreSignedURLClass.setupPreAssignedURL(this, Constants.mDetailsModelListSCLR.getPhotoURL());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        showTrainingRecords.setOnClickListener(v -> {
            startActivity(new Intent(ScanPassportMainActivity.this, TrainingRecordsSCLR.class));
            hideSoftKeyboard();
        });
        showSiteLog.setOnClickListener(v -> {
            startActivity(new Intent(ScanPassportMainActivity.this, SiteInductionRecords.class));
            hideSoftKeyboard();
        });

        photo.setOnClickListener(v -> {
            try {
                // Only URLs containing ".png", ".jpg" or ".jpeg" open the viewer. The match is a
                // case-sensitive substring test anywhere in the string: "a.jpg?x=1" passes, while
                // an empty URL shows the no-photo message. A null model or URL throws inside the
                // try and the exception is only printed.
                String imagePath = Constants.mDetailsModelListSCLR.getPhotoURL();
                if (!(imagePath.contains(".png")) && !(imagePath.contains(".jpg")) && !(imagePath.contains(".jpeg"))) {
                    showMessage(Messages.getNoPhoto());
                } else {
                    Intent intent = new Intent(ScanPassportMainActivity.this, ImageViewElabel.class);
                    // Sends the pre-signed URL rather than the raw one, together with a true flag
                    // under "isURLchangeToPrivate".
                    intent.putExtra("data", privateURL);
                    intent.putExtra("isURLchangeToPrivate", true);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        hideSoftKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Photo loading needs the details model; with none, nothing is loaded. Otherwise the photo
        // view is looked up again before the load.
        if (null == Constants.mDetailsModelListSCLR) {
        } else {
            photo = findViewById(R.id.imageDisplay);
            loadPhotoInImageView();
        }
    }

    /**
     * Binds every view field and sets the fixed labels from Messages; it must run before
     * populateView, which writes into these fields.
     */
    private void initLayout() {
        setHeaderText(Messages.getScanPassport());
        showSiteLog = findViewById(R.id.btn_showSiteLogInduction);
        showTrainingRecords = findViewById(R.id.btn_showTrigRecords);
        progressBar = findViewById(R.id.pb_loading_img);
        employeeName = findViewById(R.id.txtNameOfEmployee);
        employerName = findViewById(R.id.txtNameOfEmployer);
        txt_service_status = findViewById(R.id.txt_service_status);
        txt_contact_status = findViewById(R.id.txt_contact_status);
        siteInduction = findViewById(R.id.txtSiteInduction);
        codeTraining = findViewById(R.id.txtCodeTraining);
        // These label views are only given text here and are not kept as fields.
        TextView txtContractLabel = findViewById(R.id.las);
        TextView contactLabel = findViewById(R.id.tv_contact_info);
        TextView organ_lbl = findViewById(R.id.tv_organ);
        TextView nameText = findViewById(R.id.tv_name);
        TextView heading = findViewById(R.id.heading);
        TextView codeTrainingTxt = findViewById(R.id.codetrainingtxt);
        TextView siteInductiontxt = findViewById(R.id.siteinductiontxt);
        txtContractLabel.setText(Messages.getContracterStatus());
        contactLabel.setText(Messages.getContactInfo());
        organ_lbl.setText(Messages.getOrganLabel());
        nameText.setText(Messages.getNameText());
        photo = findViewById(R.id.imageDisplay);
        heading.setText(Messages.getTrainingCheck());
        codeTrainingTxt.setText(Messages.getCoreTraining());
        showSiteLog.setText(Messages.getShowSiteInduction());
        showTrainingRecords.setText(Messages.getShowTriningRecords());
        siteInductiontxt.setText(Messages.getSiteInduction());
    }

    /**
     * Fills the bound views from the shared details model and sets button states from the sizes of
     * the shared lists; it does nothing when the model is null.
     */
    public final void populateView() {
        if (null == Constants.mDetailsModelListSCLR) {
        } else {
            // Color.parseColor throws on an unparseable or null string. Catching it leaves the
            // default backgrounds and still lets the remaining fields be filled.
            try {
                String bgColor = Constants.mDetailsModelListSCLR.getBackgroundFlagColor();
                findViewById(R.id.view_bg_one).setBackgroundColor(Color.parseColor(bgColor));
                findViewById(R.id.view_bg_two).setBackgroundColor(Color.parseColor(bgColor));
                findViewById(R.id.fm_getBackgroundFlagColor).setBackgroundColor(Color.parseColor(bgColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
            employeeName.setText(Constants.mDetailsModelListSCLR.getTraineeName());
            employerName.setText(Constants.mDetailsModelListSCLR.getEmployerName());
            siteInduction.setText(Constants.mDetailsModelListSCLR.getSiteInduction());
            codeTraining.setText(Constants.mDetailsModelListSCLR.getBasicTraining());
            // The match ignores case, so "yes" or "YES" gives green; any other value, including
            // empty, gives red. The core training check below follows the same rule.
            if (Constants.mDetailsModelListSCLR.SiteInductionOK.equalsIgnoreCase("Yes")) {
                siteInduction.setTextColor(getResources().getColor(R.color.green));
            } else {
                siteInduction.setTextColor(getResources().getColor(R.color.red));
            }

            if (Constants.mDetailsModelListSCLR.getBasicTrainingOK().equalsIgnoreCase("Yes")) {
                codeTraining.setTextColor(getResources().getColor(R.color.green));
            } else {
                codeTraining.setTextColor(getResources().getColor(R.color.red));
            }
            // An empty list disables the matching button and gives it a fixed dim text colour; a
            // non-empty list enables it with a different fixed colour.
            if (Constants.mSiteInductionModelList.size() == 0) {
                showSiteLog.setEnabled(false);
                showSiteLog.setTextColor(Color.parseColor("#e0e0e0"));
            } else {
                showSiteLog.setEnabled(true);
                showSiteLog.setTextColor(Color.parseColor("#ffffff"));
            }
            if (Constants.mTRModelList.size() == 0) {
                showTrainingRecords.setEnabled(false);
                showTrainingRecords.setTextColor(Color.parseColor("#e0e0e0"));
            } else {
                showTrainingRecords.setEnabled(true);
                showTrainingRecords.setTextColor(Color.parseColor("#ffffff"));
            }
            // A non-empty contractor status appears in a rounded badge tinted with the model's
            // colour code. The cast needs the background to be a GradientDrawable, and
            // getColorCode must parse because no try surrounds it.
            if (!Constants.mDetailsModelListSCLR.getContractorStatus().equalsIgnoreCase("")) {
                txt_service_status.setText(Constants.mDetailsModelListSCLR.getContractorStatus());
                txt_service_status.setTextColor(ContextCompat.getColor(ScanPassportMainActivity.this, R.color.text_color_light));
                txt_service_status.setBackgroundResource(R.drawable.rounded_textview);
                GradientDrawable boxShape = (GradientDrawable) txt_service_status.getBackground();
                boxShape.setColor(Color.parseColor(Constants.mDetailsModelListSCLR.getColorCode()));
                txt_service_status.setVisibility(View.VISIBLE);
                findViewById(R.id.txt_contract_status).setVisibility(View.VISIBLE);
            } else {
                // With no status, the badge uses the other drawable filled with a zero-alpha
                // colour (#AARRGGBB with alpha 00) and shows the not-available string in dark
                // text. The status label is visible in both branches.
                txt_service_status.setBackgroundResource(R.drawable.rounded_textview_transparent);
                GradientDrawable boxShape = (GradientDrawable) txt_service_status.getBackground();
                boxShape.setColor(Color.parseColor("#00ffffff"));
                txt_service_status.setText(Ut.getResourse(ScanPassportMainActivity.this).getString(R.string.not_available));
                txt_service_status.setTextColor(ContextCompat.getColor(ScanPassportMainActivity.this, R.color.text_color_dark));
                txt_service_status.setVisibility(View.VISIBLE);
                findViewById(R.id.txt_contract_status).setVisibility(View.VISIBLE);
                Log.d("not available", "assessment missing");
            }
            // Non-empty contact text is shown and passed to textConvertToLink with this activity;
            // empty text shows the not-available string instead.
            if (!Constants.mDetailsModelListSCLR.getEmergencyContactInformation().equalsIgnoreCase("")) {
                txt_contact_status.setText(Constants.mDetailsModelListSCLR.getEmergencyContactInformation());
                txt_contact_status.setVisibility(View.VISIBLE);
                textConvertToLink(txt_contact_status, Constants.mDetailsModelListSCLR.getEmergencyContactInformation(), ScanPassportMainActivity.this);
                findViewById(R.id.txt_emergency_status).setVisibility(View.VISIBLE);
            } else {
                txt_contact_status.setText(Ut.getResourse(ScanPassportMainActivity.this).getString(R.string.not_available));
                txt_contact_status.setVisibility(View.VISIBLE);
                findViewById(R.id.txt_emergency_status).setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Loads privateURL into the photo view with Glide and hides the progress bar once the load
     * ends, whether it succeeded or failed.
     */
    public final void loadPhotoInImageView() {
        Glide.with(ScanPassportMainActivity.this)
                .load(privateURL)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        try {
                            Glide.with(ScanPassportMainActivity.this)
                                    .load(R.drawable.profile_pic)
                                    .placeholder(R.drawable.profile_pic)
                                    .into(photo);
                            showMessage(Messages.getNoPhoto());
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return false;

                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .crossFade(1000)
                .into(photo);
    }
}
