/*
 * Previews a reminder email to a user about a training record and sends it through RDViewModel.
 * onCreate binds the views, builds an HTML sign-off from the logged-in manager's name and email,
 * and reads one of two Gson-encoded models from the intent. Which extra is present sets
 * isTrainingView, and every later step branches on it. setTextsInTextViews fills the same views
 * from whichever model was read and colours the status badge. On send, the address shown is
 * checked, a training-view model is converted into a ResultSetModel, and getParams turns it into
 * the JSON body passed to sendEmailAlert.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDSingleSelectionTrainingViewModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.ResultSetModel;
import uk.org.ixdetec.hfi.reporting_dashboard.view_model.RDViewModel;

public class EmailReminderActivity extends BaseActivity {
    public TextView textViewUser, textViewEmail,tvlinkText,tvToolbarTitle,tvDetailsInfo,tvTrainingTitle,tvProvider,tvTrainingStatus;
    public LinearLayout llTrainingStatus;
    public RDSingleSelectionTrainingViewModel trainingViewModel;
    public ResultSetModel resultSetModel;
    public ProgressBar sendEmailProgress;
    public String detailsInfo ="";
    /**
     * True when the intent carried modelJsonTrainingView; decides which model the display, send
     * and getParams code reads.
     */
    public boolean isTrainingView = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_reminder);
        Ut.changeTaskBarColorToWhite(this);

        // The views must be found first, because every later step in onCreate writes into these
        // fields.
        setReferencesToViews();

        // The name and address come from BaseActivity getters and are wrapped in <b> tags so that
        // Html.fromHtml shows them bold.
        detailsInfo = getString(R.string.contact_admin_message) + " <b>"+getUS_USERNAME()+" </b>" + getString(R.string.via_translated) +" <b>" + getEmail()+"</b>";
        tvToolbarTitle.setText(R.string.email_reminder);
        tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.programme_subTitle));
        tvToolbarTitle.setTypeface(Constants.appTypefaceSemiBold);

        Gson gson = new Gson();

        // Only one model is filled: trainingViewModel when the training-view extra exists,
        // otherwise resultSetModel from modelJson. The other stays null, so code must check
        // isTrainingView before touching either.
        if (getIntent().hasExtra("modelJsonTrainingView")){
            trainingViewModel = gson.fromJson(getIntent().getStringExtra("modelJsonTrainingView"), RDSingleSelectionTrainingViewModel.class);
            isTrainingView = true;
        }else {
            resultSetModel = gson.fromJson(getIntent().getStringExtra("modelJson"), ResultSetModel.class);
            isTrainingView = false;
        }
        setSpanableTextInTextView();
        setTextsInTextViews();
    }

    public ProgressBar getSendEmailProgress() {
        return sendEmailProgress;
    }

    public void setSendEmailProgress(ProgressBar sendEmailProgress) {
        this.sendEmailProgress = sendEmailProgress;
    }


    /**
     * Both branches fill the same views from differently named fields (eMail vs email,
     * courseFounderTitle vs founder). The early return keeps the result-set branch from reading a
     * null resultSetModel. The second setText on tvDetailsInfo, made after the autolink mask is
     * set, is the text that stays on screen.
     */
    public final void setTextsInTextViews() {
        if (isTrainingView){
            tvTrainingTitle.setText( trainingViewModel.displayTitle);
            textViewEmail.setText( trainingViewModel.eMail);
            tvTrainingStatus.setText( Ut.getStatusToShowOnScreen(trainingViewModel.reportStatus, this));
            textViewUser.setText( getString(R.string.dear_translated)+" " + trainingViewModel.personName);
            tvDetailsInfo.setText(Html.fromHtml(detailsInfo));
            tvProvider.setText( trainingViewModel.courseFounderTitle);

            tvDetailsInfo.setAutoLinkMask(Linkify.ALL);
            tvDetailsInfo.setText(Html.fromHtml(detailsInfo.trim(), Html.FROM_HTML_MODE_LEGACY));

            tvTrainingStatus.setBackgroundResource(R.drawable.round_corner);
            setTrainingStatusColor(trainingViewModel.reportStatus);

            return;
        }

        tvTrainingTitle.setText( resultSetModel.displayTitle);
        textViewEmail.setText( resultSetModel.email);
        tvTrainingStatus.setText( Ut.getStatusToShowOnScreen(resultSetModel.reportStatus, this));
        textViewUser.setText( getString(R.string.dear_translated)+" "+resultSetModel.personName);
        tvDetailsInfo.setText(Html.fromHtml(detailsInfo));
        tvProvider.setText( resultSetModel.founder);

        tvDetailsInfo.setAutoLinkMask(Linkify.ALL);
        tvDetailsInfo.setText(Html.fromHtml(detailsInfo.trim(), Html.FROM_HTML_MODE_LEGACY));

        tvTrainingStatus.setBackgroundResource(R.drawable.round_corner);
        setTrainingStatusColor(resultSetModel.reportStatus);

    }
    /**
     * Recolours the llTrainingStatus background by status text; "InProgress" and "In Progress"
     * both map to blue, and any other value leaves the colour unchanged. The background must be a
     * GradientDrawable or the cast throws, and a null status throws NullPointerException from the
     * String switch.
     */
    public final void setTrainingStatusColor(String selectedStatus) {
        GradientDrawable background = (GradientDrawable) llTrainingStatus.getBackground();
            // mutate() gives this view its own drawable state, so setColor does not recolour other
            // views that share the same background resource.
            background.mutate();
        switch (selectedStatus) {
            case "Passed":
                background.setColor(getResources().getColor(R.color.rd_color_green));
                break;
            case "InProgress":
            case "In Progress":
                background.setColor(getResources().getColor(R.color.rd_color_blue));
                break;
            case "Expiring":
                background.setColor(getResources().getColor(R.color.rd_color_yellow));
                break;
            case "Expired":
                background.setColor(getResources().getColor(R.color.rd_color_orange));
                break;
            case "Failed":
                background.setColor(getResources().getColor(R.color.rd_color_red));
                break;
            case "Todo":
                background.setColor(getResources().getColor(R.color.rd_color_grey));
                break;
        }
    }

    /**
     * Shows the account-access message with a clickable, underlined range. The indices 31 to 52
     * are fixed character offsets, not computed from the translated string, so which characters
     * they cover depends on the message text.
     */
    public final void setSpanableTextInTextView() {
        String text =getString(R.string.access_account_message) + " – www.lmsportal.example";
        SpannableString spannableString = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        };
        spannableString.setSpan(clickableSpan, 31, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvlinkText.setText(spannableString);
        // LinkMovementMethod is what passes taps on to the ClickableSpan; the transparent
        // highlight hides the flash on tap.
        tvlinkText.setMovementMethod(LinkMovementMethod.getInstance());
        tvlinkText.setMovementMethod(LinkMovementMethod.getInstance());
        tvlinkText.setHighlightColor(Color.TRANSPARENT);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        spannableString.setSpan(underlineSpan, 31, 52, 0);
    }

    public final void setReferencesToViews() {
        setSendEmailProgress(findViewById(R.id.sendEmailProgress));

        textViewUser = (TextView) findViewById(R.id.textViewUser);
        textViewEmail = (TextView) findViewById(R.id.textViewEmail);
        tvlinkText = (TextView) findViewById(R.id.tvlinkText);
        tvToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tvDetailsInfo = (TextView) findViewById(R.id.tvDetailsInfo);
        tvTrainingTitle = (TextView) findViewById(R.id.tvTrainingTitle);
        tvProvider = (TextView) findViewById(R.id.tvProvider);
        tvTrainingStatus = (TextView) findViewById(R.id.tvTrainingStatus);
        llTrainingStatus = (LinearLayout) findViewById(R.id.llTrainingStatus);
    }

    public void onClickSendEmail(View view) {
        sendEmailProgress.setVisibility(View.GONE);

        // The address shown on screen is validated, not the model's field; an empty or malformed
        // value stops here with a snackbar and no request.
        if (!Patterns.EMAIL_ADDRESS.matcher( textViewEmail.getText().toString()).matches()){
            Ut.isShowInformationMessageOnSnackBar( "Email is not available.", this);
            return;
        }

        // The training view has no ResultSetModel, so one is built from the training fields.
        // isUserView false makes getParams send Origin "Android-TrainingView", and the training ID
        // and provider are read from trainingViewModel there instead of being copied here.
        if (isTrainingView){
            resultSetModel = new ResultSetModel();
            resultSetModel.userGroups = trainingViewModel.userGroups;
            resultSetModel.userID = trainingViewModel.userID;
            resultSetModel.provide = trainingViewModel.courseFounderTitle;
            resultSetModel.isUserView = false;
            resultSetModel.trainingTitle = trainingViewModel.trainingTitle;
            resultSetModel.reportStatus = trainingViewModel.reportStatus;
            resultSetModel.email = trainingViewModel.eMail;
            resultSetModel.personName = trainingViewModel.personName;
        }

        Ut.showLoader(this);

        // ViewModelProviders scopes the view model to this activity, so repeated taps reuse the
        // same instance.
        RDViewModel rdViewModel = ViewModelProviders.of(this).get(RDViewModel.class);
        rdViewModel.sendEmailAlert(this, getParams( resultSetModel) );


    }

    /**
     * Serialises the model into the JSON string that sendEmailAlert receives and adds the
     * manager's name and email from BaseActivity. Android's JSONObject.put removes a key whose
     * value is null, so missing fields are left out rather than sent as null. On JSONException it
     * returns an empty string, which the caller passes on unchanged.
     */
    public final String getParams(ResultSetModel model){

        JSONObject mainParams = new JSONObject();


        try {

            //getting parameters

            mainParams.put("UserGroupId", model.userGroups);

            mainParams.put("UserID", model.userID);
            if (model.isUserView){
                mainParams.put("Origin", "Android-UserView");
            }
            else{
                mainParams.put("Origin", "Android-TrainingView");
            }

            mainParams.put("ManagerName", getUS_USERNAME());
            mainParams.put("ManagerEmail", getEmail());


            // In training view the provider, ID and title come from trainingViewModel, because the
            // ResultSetModel built in onClickSendEmail has no trainingID or founder set.
            if (isTrainingView && trainingViewModel != null){
                mainParams.put("TrainingProvider", trainingViewModel.courseFounderTitle);
                mainParams.put("TrainingID", trainingViewModel.trainingID);
                mainParams.put("TrainingTitle", trainingViewModel.trainingTitle);
            }
            else {
                mainParams.put("TrainingProvider", model.founder);
                mainParams.put("TrainingID", model.trainingID);
                mainParams.put("TrainingTitle", model.trainingTitle);
            }

            mainParams.put("ReportStatus", model.reportStatus);
            mainParams.put("UserEmail", model.email);
            mainParams.put("UserName", model.personName);

            return mainParams.toString();
        }
        catch (JSONException ex){
            ex.printStackTrace();
            return "";
        }
    }


    /**
     * Closes the screen without sending anything.
     */
    public void onClickCancelEmail(View view) {
        finish();
    }
}
