/*
 * Shows the result screen after a training module is completed: onCreate takes the programme model
 * from Constants.programmeModel and a JSON string from the intent extra "CompleteModuleResponse",
 * and setResponseInViews turns that JSON into a score ring, pass/fail text, HTML messages and a
 * list of button captions. The caption list buttonsList starts from addDefaultButtons and is
 * edited by the show/hide helpers while the response is parsed. showButtons then turns it into
 * button rows once, at the end of onCreate, so edits made after that point change only the static
 * buttons. Each dynamic button is dispatched by its caption to retake, certificate, view-response,
 * feedback or finish actions, most of which call ISProgrammeViewModel or return RESULT_OK and
 * finish. Feedback, rating and review links come from the current module's attribute list and from
 * the response, and open either a server-resolved feedback programme or MainActivityWebView.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.app.adprogressbarlib.AdCircleProgress;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;

import io.realm.RealmList;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.createVideo.MainActivityWebView;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

/**
 * Implements ISProgrammeCallBack; the view model calls below receive this activity as an argument,
 * and onProgrammeListFetched opens the result-summary question screen.
 */
public class CompleteModuleActivity extends BaseActivity implements ISProgrammeCallBack {

    public TextView tv_state, tvTotalQuestions, tvCorrectQuestions, tvIncorrectQuestions, tvInfoMessage, tvLabel;
    public TextView tvPartialScore;
    public AdCircleProgress module_progress;
    public WebView webview, webview_text;
    /**
     * Replaced in onCreate by Constants.programmeModel, which may be null; some methods check for
     * null, while goToFeedBackScreen, retakeTest, submitFeedback's response handler and
     * openSurveyMonkeyAndFeedback need a non-null model with a current module.
     */
    public ISProgrammeModel isProgrammeModel = new ISProgrammeModel();
    public LinearLayout is_progressbar, ll_main, llInfoMessage, llViewTest, llOnlyWebview;
    public LinearLayout layoutInfo, layoutInfoManualAssessment;
    public LinearLayout llInfo;
    public MaterialButton btnPrintCertificate, btnRetakeTest, btnViewTest, btnFinishTraining,
            btnSubmitFeedbackManualAssessment;
    /**
     * CertificateFileName is fileName (the raw "CertificateFileName" value from the response) with
     * "&MA=Y&TR=" and the trainee id appended; the certificate actions replace it with the
     * pre-signed result.
     */
    public String CertificateFileName = "", fileName = "";
    /**
     * hideScoring comes from the intent extra of the same name; the two module flags are also
     * intent extras, defaulting to false.
     */
    public boolean areAllModulesViewed = false, isProgramHadTestTypeModule = false, hideScoring;
    public boolean freezeAfterAttempts = false, showFreezeMessage = false;
    /**
     * missingPreReq only grows: each call of setReAttemptTextInWebView appends "<br>➤ " entries,
     * and any non-empty value suppresses the retake-training action.
     */
    public String freezeMessage = "", remainingAttempts = "", missingPreReq = "", reAttemptDependant = "",
            ModuleResponseStateTitle = "";
    /**
     * Set from the "NAScoringitem" boolean of the last parsed entry; when true, setScreen always
     * switches to the web-view-only layout.
     */
    public boolean naScoringitem = false;
    public Toolbar headerToolbar;
    public TextView toolbarTitle;
    /**
     * Holds the last entry's "State" during parsing, then ModuleResponseStateTitle; "Fail" and
     * "Pass" are compared ignoring case.
     */
    public String state = "";
    /**
     * Raw list of button caption strings; a caption's index decides its row in showButtons and its
     * text decides its action in addButtonListeners.
     */
    public ArrayList buttonsList = new ArrayList<>();
    public LinearLayout buttonsFirstRow, buttonsSecondRow, buttonsThirdRow, llProgressWeight;
    public String assetNameForFeedback = "";
    public boolean isFromFeedback = false;
    /**
     * Filled by checkForFeedBackOrRating and setResponseInViews; an empty string means no link of
     * that kind.
     */
    public String feedBackLink = "", ratingLink = "", reviewIOUrl = "";
    /**
     * showFeedback becomes true only after a successful feedback-list request, and
     * onActivityResult checks it.
     */
    public boolean isFeedback = false, showFeedback = false;
    public LinearLayout llRating;
    public LinearLayout mainView, manualAssessmentView;
    public LinearLayout llSurveyFeedback;
    public CardView cvRateUs;
    /**
     * True only when an entry's ScoreType is "Manual Assessment"; it changes how
     * checkForFeedBackOrRating places the feedback button.
     */
    public boolean isManualAssessent = false;
    public LinearLayout layoutManualAssessment;
    public TextView manualAssessmentMessage;

    public ISProgrammeViewModel isProgrammeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A failure to recolour the task bar is only logged and does not stop the screen.
        super.onCreate(savedInstanceState);
        try {
            Ut.changeTaskBarColorToWhite(this);
        } catch (Exception e) {
            printLog(e.toString());
        }

        setContentView(R.layout.activity_complete_module);
        // Cleared on every entry to this screen so a later submission is not treated as coming
        // from a URL scheme.
        Constants.isSubmisionFromUrlScheme = false;
        hideScoring = getIntent().getBooleanExtra("hideScoring", false);

        // Runs before setResponseInViews because the show/hide helpers called while parsing add to
        // and remove from this default list.
        addDefaultButtons();
        llInfo = findViewById(R.id.llInfo);
        tvPartialScore = findViewById(R.id.tv_partial_score);
        toolbarTitle = findViewById(R.id.toolbar_title);
        tvLabel = findViewById(R.id.tv_label);
        headerToolbar = findViewById(R.id.toolbar);
        btnPrintCertificate = findViewById(R.id.btn_print_certificate);
        btnRetakeTest = findViewById(R.id.btn_retake_test);
        btnFinishTraining = findViewById(R.id.btn_finish_training);
        btnSubmitFeedbackManualAssessment = findViewById(R.id.btnSubmitFeedbackManualAssessment);
        MaterialButton btnFinishTrainingManualAssessment = findViewById(R.id.btnFinishTrainingManualAssessment);
        cvRateUs = findViewById(R.id.cvRateUs);

        btnViewTest = findViewById(R.id.btn_view_test);
        llViewTest = findViewById(R.id.ll_view_test);
        ll_main = findViewById(R.id.ll_main);
        llOnlyWebview = findViewById(R.id.ll_only_webview);
        layoutInfo = findViewById(R.id.layoutInfo);
        layoutInfoManualAssessment = findViewById(R.id.layoutInfoManualAssessment);
        llRating = findViewById(R.id.ll_rating);// added for linearlayout height adj
        webview = findViewById(R.id.webview);
        webview_text = findViewById(R.id.webview_text);
        // Only webview_text gets JavaScript and DOM storage; webview keeps default settings.
        webview_text.getSettings().setJavaScriptEnabled(true);
        webview_text.getSettings().setDomStorageEnabled(true);
        module_progress = findViewById(R.id.progress);
        tv_state = findViewById(R.id.tv_state);
        tvTotalQuestions = findViewById(R.id.tv_total_questions);
        tvCorrectQuestions = findViewById(R.id.tv_correct_questions);
        tvIncorrectQuestions = findViewById(R.id.tv_incorrect_questions);
        is_progressbar = findViewById(R.id.is_progressbar);
        layoutManualAssessment = findViewById(R.id.layoutManualAssessment);
        manualAssessmentMessage = findViewById(R.id.manualAssessmentMessage);
        mainView = findViewById(R.id.mainView);
        manualAssessmentView = findViewById(R.id.manualAssessmentView);
        buttonsFirstRow = findViewById(R.id.buttonsFirstRow);
        buttonsSecondRow = findViewById(R.id.buttonsSecondRow);
        buttonsThirdRow = findViewById(R.id.buttonsThirdRow);
        llProgressWeight = findViewById(R.id.llProgressWeight);

        llSurveyFeedback = findViewById(R.id.llSurveyFeedback);

        // Rows stay hidden until showButtons adds a button to them.
        buttonsFirstRow.setVisibility(View.GONE);
        buttonsSecondRow.setVisibility(View.GONE);
        buttonsThirdRow.setVisibility(View.GONE);

        llInfoMessage = findViewById(R.id.llInfoMessage);
        tvInfoMessage = findViewById(R.id.infoMessage);
        // Overrides the field initializer, so isProgrammeModel is null whenever
        // Constants.programmeModel is.
        isProgrammeModel = Constants.programmeModel;

        isProgrammeViewModel = ViewModelProviders.of(this).get(ISProgrammeViewModel.class);

        String CompleteModuleResponse = getIntent().getStringExtra("CompleteModuleResponse");

        areAllModulesViewed = getIntent().getBooleanExtra("areAllModulesViewed", false);
        isProgramHadTestTypeModule = getIntent().getBooleanExtra("isProgramHadTestTypeModule", false);

        // Views are looked up first because parsing writes to them; the certificate and result
        // checks run after parsing and read the caption and model it left.
        setResponseInViews(CompleteModuleResponse);
        checkForShowCertificate(isProgrammeModel);
        checkForShowResult(isProgrammeModel);
        setRatingLayoutHeights();
        // One button serves three roles, chosen by its current caption compared ignoring case with
        // the localized strings.
        btnPrintCertificate.setOnClickListener(v -> {
            if (btnPrintCertificate.getText().toString().equalsIgnoreCase(getString(R.string.retake_training))) {
                // Restarts the programme from its first state through the view model, then returns
                // RESULT_OK and closes this screen.
                isProgrammeViewModel.initProgramme(isProgrammeModel.realmGet$programId(),
                        isProgrammeModel.realmGet$programTitle(), CompleteModuleActivity.this, false, false,
                        isProgrammeModel.realmGet$taskListId(), false, "null", "");
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (btnPrintCertificate.getText().toString()
                    .equalsIgnoreCase(getString(R.string.print_certificate))) {
                try {
                    try {
                        // If signing throws IOException the unsigned CertificateFileName is opened
                        // as is; any other exception skips opening the tab.
                        CertificateFileName = PreSignedURLClass
                                .setupPreAssignedURL(CompleteModuleActivity.this, CertificateFileName);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    WebUtils.showChromeCustomTab(this, CertificateFileName, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (btnPrintCertificate.getText().toString()
                    .equalsIgnoreCase(getString(R.string.view_response))) {
                try {
                    // Reuses the view-test click handler so both paths load the responses the same
                    // way.
                    btnViewTest.performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnRetakeTest.setOnClickListener(view -> {
            // Starts a new attempt with the user, name and organisation taken from the programme
            // model and a null model argument, then finishes with RESULT_OK without waiting for
            // the result.
            isProgrammeViewModel.startProgram(isProgrammeModel.realmGet$UserID(), "false",
                    isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$OrganID(), "0", "0",
                    isProgrammeModel.realmGet$programId(), isProgrammeModel.realmGet$programTitle(),
                    CompleteModuleActivity.this, is_progressbar, true, null, "", "", true, false);

            setResult(RESULT_OK, new Intent());
            finish();
        });

        btnFinishTraining.setOnClickListener(view -> {
            Intent intent = new Intent();
            // The result intent tells the caller whether to refresh: with a user selection the
            // status is "In Progress", otherwise "To Do", for example no selection gives
            // RefreshStatus false and status "To Do".
            boolean userHasSelection = Ut.userHasSelection(isProgrammeModel);
            String status = userHasSelection ? "In Progress" : "To Do";
            intent.putExtra("RefreshStatus", userHasSelection);
            intent.putExtra("programId", isProgrammeModel.realmGet$programId());
            intent.putExtra("status", status);
            setResult(RESULT_OK, intent);
            finish();
        });

        btnFinishTrainingManualAssessment.setOnClickListener(view -> finishTraining());

        btnSubmitFeedbackManualAssessment.setOnClickListener(view -> submitFeedback());
        btnViewTest.setOnClickListener(v -> {
            // The loader is shown before the asynchronous fetch of the answered questions for the
            // "isFromMyResults" view.
            Ut.showLoader(CompleteModuleActivity.this);
            isProgrammeViewModel.getViewTestQuestions(CompleteModuleActivity.this, isProgrammeModel,
                    Ut.getUserID(CompleteModuleActivity.this), "isFromMyResults", null);
        });
        cvRateUs.setOnClickListener(view -> {
            // A feedback link naming an "Asset-" is resolved by the server into a feedback
            // programme; any other link set opens in the web view.
            if (!feedBackLink.equalsIgnoreCase("") && feedBackLink.contains("Asset-")) {
                submitFeedback();
            } else {
                openSurveyMonkeyAndFeedback();
            }
        });
        // Builds the dynamic rows from buttonsList only after every show/hide call made during
        // parsing has edited it.
        showButtons();
        // The static view-test and submit rows are hidden after the dynamic rows exist, which also
        // undoes checkForShowResult's visibility change.
        hideOldButtons();
        // Back presses always go through a confirmation dialog instead of closing directly.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showBackPressedAlert();
            }
        });
    }

    /**
     * Hides the layout-file button rows that the dynamic rows replace.
     */
    public final void hideOldButtons() {
        llViewTest.setVisibility(View.GONE);
        findViewById(R.id.ll_submit).setVisibility(View.GONE);
    }

    public final void addDefaultButtons() {
        // Produces [print_certificate, finish_training, view_response]: finish is inserted at
        // index 1 of a one-item list, then view is appended at index 2.
        buttonsList = new ArrayList();
        buttonsList.add(getString(R.string.print_certificate));
        buttonsList.add(1, getString(R.string.finish_training));
        buttonsList.add(getString(R.string.view_response));
    }

    /**
     * Must run once, after parsing; a second call would add the same buttons again to rows that
     * already hold them.
     */
    public final void showButtons() {
        adjustWeightAccordingToButtonsListSize();
        adjustFinishTrainingButton();

        // indexOf returns the first match, so a caption listed twice puts both its buttons in the
        // row of its first position.
        for (String buttonText : (ArrayList<String>) buttonsList) {
            int position = buttonsList.indexOf(buttonText);
            MaterialButton materialButton;

            // Finish training gets the filled style; every other caption gets the outline style.
            if (buttonText.equalsIgnoreCase(getString(R.string.finish_training))) {
                materialButton = getMaterialButton(buttonText);
            } else {
                materialButton = getOutlineMaterialButton(buttonText);
            }
            // Positions 0–1 go to the first row, 2–3 to the second and 4 onward to the third; for
            // example [print, finish, view] puts print and finish in row one and view in row two.
            if (position > 3) {
                buttonsThirdRow.setVisibility(View.VISIBLE);
                buttonsThirdRow.addView(materialButton);
            } else if (position > 1) {
                buttonsSecondRow.setVisibility(View.VISIBLE);
                buttonsSecondRow.addView(materialButton);
            } else {
                buttonsFirstRow.setVisibility(View.VISIBLE);
                buttonsFirstRow.addView(materialButton);
            }
            // Each dynamic button gets its own listener keyed by the caption it was created with.
            addButtonListeners(materialButton, buttonText);
        }
    }

    /**
     * With more than one caption, finish training always ends up at index 1, even if it was
     * absent: [view, retake] becomes [view, finish, retake], and [finish, view, retake] becomes
     * [view, finish, retake].
     */
    public final void adjustFinishTrainingButton() {
        if (buttonsList.size() > 1) {
            buttonsList.remove(getString(R.string.finish_training));
            buttonsList.add(1, getString(R.string.finish_training));
        }
    }

    public final void adjustWeightAccordingToButtonsListSize() {

    }

    /**
     * Captions are matched ignoring case against localized strings; a caption that matches none
     * gets a listener that does nothing.
     */
    public final void addButtonListeners(MaterialButton materialButton, String buttonText) {
        materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonText.equalsIgnoreCase(getString(R.string.print_certificate))) {
                    printCertificateListener();
                } else if (buttonText.equalsIgnoreCase(getString(R.string.retake_training))) {
                    retakeTrainingListener();
                } else if (buttonText.equalsIgnoreCase(getString(R.string.view_response))) {
                    viewResponses();
                } else if (buttonText.equalsIgnoreCase(getString(R.string.finish_training))) {
                    finishTraining();
                } else if (buttonText.equalsIgnoreCase(getString(R.string.submit_feedback))) {
                    submitFeedback();
                } else if (buttonText.equalsIgnoreCase(getString(R.string.retake_test_translated))) {
                    retakeTest();
                }
            }
        });
    }

    /**
     * Inflated without a parent, so layout params are set here: zero width with weight 1 makes
     * every button in a row share its width equally, with an 8dp right gap and a 45dp minimum
     * height.
     */
    public final MaterialButton getOutlineMaterialButton(String buttonText) {
        MaterialButton materialButton = (MaterialButton) LayoutInflater.from(this)
                .inflate(R.layout.is_material_button_outline, null);
        LinearLayout.LayoutParams rightMargin = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        rightMargin.setMargins(0, 0, (int) Ut.getPixelFromDp(this, 8), 0);
        materialButton.setMinHeight((int) Ut.getPixelFromDp(this, 45));
        materialButton.setLayoutParams(rightMargin);
        materialButton.setText(buttonText);
        return materialButton;
    }

    /**
     * Same sizing as the outline variant, but inflates the filled layout and sets white text.
     */
    public final MaterialButton getMaterialButton(String buttonText) {
        MaterialButton materialButton = (MaterialButton) LayoutInflater.from(this)
                .inflate(R.layout.is_material_button, null);
        LinearLayout.LayoutParams rightMargin = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        rightMargin.setMargins(0, 0, (int) Ut.getPixelFromDp(this, 8), 0);
        materialButton.setMinHeight((int) Ut.getPixelFromDp(this, 45));
        materialButton.setLayoutParams(rightMargin);
        materialButton.setText(buttonText);
        materialButton.setTextColor(getResources().getColor(R.color.white));
        return materialButton;
    }

    /**
     * Shows the static view-test row only when the current module's attributes allow showing
     * results; null model or module leaves it unchanged.
     */
    public final void checkForShowResult(ISProgrammeModel isProgrammeModel) {
        if (isProgrammeModel != null && isProgrammeModel.realmGet$CurrentModule() != null) {
            ISModuleAttributeModel moduleAttributeModel = new ISModuleAttributeModel();
            if (moduleAttributeModel.showResult(isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels())) {
                llViewTest.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Has no null check, so the model and its current module must be non-null.
     */
    public final void checkForShowRetakeTrainingButton(ISProgrammeModel isProgrammeModel) {
        ISModuleAttributeModel moduleAttributeModel = new ISModuleAttributeModel();
        if (moduleAttributeModel.showResult(isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels())) {
            // Adds retake_training to buttonsList and makes btnPrintCertificate visible; the
            // caption of btnPrintCertificate itself is not changed here.
            showRetakeTrainingButton();
        }
    }

    /**
     * Removes the certificate only when the module's attributes disallow it and the button still
     * shows the print_certificate caption, compared with case-sensitive equals.
     */
    public final void checkForShowCertificate(ISProgrammeModel isProgrammeModel) {
        if (isProgrammeModel != null && isProgrammeModel.realmGet$CurrentModule() != null) {
            ISModuleAttributeModel moduleAttributeModel = new ISModuleAttributeModel();
            if (!moduleAttributeModel
                    .showCertificate(isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels())) {
                if (btnPrintCertificate.getText().equals(getString(R.string.print_certificate))) {
                    hidePrintCertificateButton();
                }
            }
        }
    }

    /**
     * Keeps the score layout and returns when a test module exists or not all modules were viewed,
     * NA scoring is off, and HasScoringItem is anything but "false"; for example test module true,
     * NA false, HasScoringItem "true" returns here, while HasScoringItem "false" continues.
     */
    public final void setScreen(String HasScoringItem) {
        if ((isProgramHadTestTypeModule || !areAllModulesViewed) && !naScoringitem) {
            if (!HasScoringItem.equalsIgnoreCase("false")) {
                return;
            }
        }
        Window w = getWindow();
        w = getWindow();
        // The web-view-only layout uses a white status bar drawn by the window itself.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

        // The score layout is replaced by the web-view-only layout for the rest of the screen's
        // life.
        ll_main.setVisibility(View.GONE);
        llOnlyWebview.setVisibility(View.VISIBLE);
        // With hidden scoring the certificate, retake and view actions are removed and a
        // verification notice naming the programme is shown instead of the congratulation page.
        if (hideScoring) {
            webview_text.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);
            hidePrintCertificateButton();
            hideRetakeTestButton();
            hideViewTestButton();
            String isFeedbackFromResultScreen = isProgrammeModel.realmGet$isFeedbackFromResultScreen();
            isFeedbackFromResultScreen.equalsIgnoreCase("true");

            // The programme title is placed inside bold font tags and the whole string is rendered
            // by Html.fromHtml.
            String message = "Thank you for taking part in this \"<font><b>" + isProgrammeModel.realmGet$programTitle()
                    + "</b></font>\". "
                    + "Your result will be checked and verified by our assessment team and we will notify you of your result in the next few days.";

            tvPartialScore.setText(Html.fromHtml(message));
        } else {
            // Without hidden scoring the localized congratulation and completion texts fill a
            // small HTML page shown in webview_text.
            String htmlContent = getHtmlContentFromString(getString(R.string.congratulations),
                    getString(R.string.successfully_completed_training));
            webview_text.loadDataWithBaseURL("", htmlContent, "text/html", "UTF-8", "");
            webview_text.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
        }
        hideRetakeTestButton();
    }

    /**
     * Both arguments are inserted with %s into a fixed HTML page as they are, so any markup they
     * contain is rendered.
     */
    public final String getHtmlContentFromString(String congratulations, String successfullyCompletedTraining) {
        return String.format(
                "<html><head><style>body { font-family: Arial, sans-serif, helvetica; padding: 10px; font-size: 14px; } h2 { font-size: 14px; line-height: 18px; margin: 0; margin-bottom: 12px; font-weight: 600; } p { font-size: 12px; margin-bottom: 10px; line-height: 18px; font-weight: 400; }</style></head><body><h2>%s</h2><p>%s</p></body></html>",
                congratulations, successfullyCompletedTraining);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the current module's item lists each time the screen resumes; a null current
        // module throws inside the try and is only printed.
        try {
            if (isProgrammeModel != null) {
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().clear();
                isProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels().clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!isFinishing()) {
            // Posted to the main looper so the progress bar is hidden after any pending UI work,
            // and skipped when the activity is finishing.
            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
        }
    }

    /**
     * Expects an object with the array "AddContentResponseCompleteModule"; a missing key or
     * malformed JSON throws JSONException, which is printed and leaves the views as laid out.
     */
    public final void setResponseInViews(String CompleteModuleResponse) {
        try {
            if (isProgrammeModel != null) {
                String programTitle = isProgrammeModel.realmGet$programTitle();
                // The toolbar shows the programme title as translated from the local translation
                // store.
                String translatedText = new ApiTranslation(this).getTranslationOfSingleWordFromDatabase(programTitle);
                toolbarTitle.setText(translatedText);
            }

            // Reset so a state from an earlier parse does not survive.
            state = "";
            JSONObject response = new JSONObject(CompleteModuleResponse);
            JSONArray AddContentResponseCompleteModuleMobile = response
                    .getJSONArray("AddContentResponseCompleteModule");
            String HasScoringItem = "";
            // both values carry over between entries of the response array
            float QuestionsCorrect = 0;
            float ResponsePercentage = 0;
            for (int i = 0; i < AddContentResponseCompleteModuleMobile.length(); i++) {
                JSONObject jsonObject = AddContentResponseCompleteModuleMobile.getJSONObject(i);
                // HasScoringItem is taken from each entry in turn, so after the loop it holds the
                // last entry's value, or "" if that entry lacks the key.
                if (jsonObject.has("HasScoringItem")) {
                    HasScoringItem = jsonObject.getString("HasScoringItem");
                } else {
                    HasScoringItem = "";
                }
                String totalQuestions = "";
                if (jsonObject.has("TotalQuestions")) {
                    totalQuestions = jsonObject.getString("TotalQuestions");
                }

                String ScoreType = "";
                if (jsonObject.has("ScoreType")) {
                    ScoreType = jsonObject.getString("ScoreType");
                }

                Log.d("CompleteModuleActivity", "setResponseInViews: scoreType " + ScoreType);

                // A manual-assessment entry switches to the manual layout, records the flag and
                // returns at once, so later entries, the freeze messages and setScreen are
                // skipped; the same early return happens for the three ergonomic score types
                // below.
                if (ScoreType.equalsIgnoreCase("Manual Assessment")) {
                    if (isProgrammeModel != null) {
                        isManualAssessent = true;
                        manualAssessmentView();
                        // state is still "" or the previous entry's value at this point because
                        // "State" is read later in the loop.
                        checkForFeedBackOrRating(isProgrammeModel, state, HasScoringItem);
                    }
                    return;
                }

                // Telematics, Display Screen and ergonomics results use the manual layout with a
                // fixed message and do not set isManualAssessent.
                if (ScoreType.equalsIgnoreCase("Telematics") || ScoreType.equalsIgnoreCase("Display Screen") || ScoreType.equalsIgnoreCase("ergonomics")) {
                    if (isProgrammeModel != null) {
                        manualAssessmentView();
                        manualAssessmentMessage.setText(getString(R.string.orgonomics_message));
                        checkForFeedBackOrRating(isProgrammeModel, state, HasScoringItem);
                    }
                    return;
                }

                // "null" and missing totals become "0" so the integer parse below gets a number;
                // any other value must be an integer string.
                if (totalQuestions.equalsIgnoreCase("null") || totalQuestions.equalsIgnoreCase("")) {
                    totalQuestions = "0";
                }

                state = jsonObject.has("State") ? jsonObject.getString("State") : "";

                String PassScore = "";
                if (jsonObject.has("PassScore")) {
                    PassScore = jsonObject.getString("PassScore");
                }
                if (jsonObject.has("RemainingAttempts")) {
                    remainingAttempts = jsonObject.getString("RemainingAttempts");
                } else {
                    remainingAttempts = "";
                }
                // The attempts count is copied into the model because the Fail branch below reads
                // it back from there.
                if (isProgrammeModel != null) {
                    isProgrammeModel.realmSet$RemainingAttempts(remainingAttempts);
                }

                fileName = jsonObject.has("CertificateFileName") ? jsonObject.getString("CertificateFileName") : "";
                ModuleResponseStateTitle = jsonObject.has("ModuleResponseStateTitle")
                        ? jsonObject.getString("ModuleResponseStateTitle") : "";

                String ResponsePercentageRating = "";
                if (jsonObject.has("ResponsePercentageRating")) {
                    ResponsePercentageRating = jsonObject.getString("ResponsePercentageRating");
                }
                // getBoolean also accepts the strings "true" and "false" as well as JSON booleans.
                naScoringitem = jsonObject.has("NAScoringitem") && jsonObject.getBoolean("NAScoringitem");
                reviewIOUrl = jsonObject.has("ReviewIOUrl") ? jsonObject.getString("ReviewIOUrl") : "";

                // The percentage stays at its previous value when the rating is "null" or missing.
                if (!(ResponsePercentageRating.equalsIgnoreCase("null") || ResponsePercentageRating.equalsIgnoreCase(""))) {
                    ResponsePercentage = Float.parseFloat(ResponsePercentageRating);
                }
                // For example fileName "abc" becomes "abc&MA=Y&TR=" followed by the trainee id
                // from getUS_TRID.
                CertificateFileName = fileName + "&MA=Y&TR=" + getUS_TRID();

                // total is a float, so it prints with a decimal, for example 10 becomes "10.0" in
                // the else branch below.
                float total = Integer.parseInt(totalQuestions);
                String TotalCorrect = "";
                if (jsonObject.has("TotalCorrect")) {
                    TotalCorrect = jsonObject.getString("TotalCorrect");
                }

                // isNull is true both for a missing key and for JSON null; only then is the
                // previous or zero QuestionsCorrect shown.
                if (!jsonObject.isNull("TotalCorrect")) {
                    QuestionsCorrect = Integer.parseInt(TotalCorrect);
                    tvTotalQuestions.setText(totalQuestions);
                    tvCorrectQuestions.setText(TotalCorrect);
                    // For example 10 questions and "7" correct shows 3 incorrect.
                    int questionsIncorrect = (int) (total - Integer.parseInt(TotalCorrect));
                    tvIncorrectQuestions.setText(questionsIncorrect + "");
                } else {
                    // Here the correct count shows as a float, for example "0.0", and the whole
                    // total is shown as incorrect, for example "10.0".
                    tvTotalQuestions.setText(totalQuestions + "");
                    tvCorrectQuestions.setText(QuestionsCorrect + "");
                    tvIncorrectQuestions.setText(total + "");
                }

                // A missing TotalCorrect leaves the string "" and still enters this block; only
                // the literal "null" skips it.
                if (!TotalCorrect.equalsIgnoreCase("null")) {
                    // Zero correct answers force the state to "Fail" in red, though the state is
                    // replaced by ModuleResponseStateTitle after the loop.
                    if (QuestionsCorrect == 0) {
                        state = "Fail";
                        // The percentage is truncated for the ring and label, for example 66.7
                        // becomes 66 and "66%".
                        module_progress.setAdProgress((int) ResponsePercentage);
                        module_progress.setText((int) ResponsePercentage + "%");
                        module_progress.setTextColor(Color.rgb(239, 83, 80));
                        tv_state.setTextColor(Color.rgb(239, 83, 80));
                        tv_state.setTypeface(Constants.appTypefaceSemiBold);
                    } else {
                        module_progress.setAdProgress((int) ResponsePercentage);
                        module_progress.setText((int) ResponsePercentage + "%");
                        module_progress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                        module_progress.setFinishedStrokeColor(Color.rgb(0, 196, 117));
                    }
                }

                // The freeze settings use the Utility helpers, which read the keys from the same
                // entry.
                Utility.Companion companion = Utility.Companion;
                freezeAfterAttempts = companion.getBooleanFromJsonObj(jsonObject,
                        "FreezeAfterAttempts");
                showFreezeMessage = companion.getBooleanFromJsonObj(jsonObject,
                        "ShowFreezeMessage");
                freezeMessage = companion.getStringFromJsonObj(jsonObject,
                        "FreezeMessage");
                // Prerequisite text is only collected once no attempts remain.
                if (remainingAttempts.equalsIgnoreCase("0")) {
                    setReAttemptTextInWebView(jsonObject);
                }
            }

            // The final state shown is the last entry's ModuleResponseStateTitle, or "" when the
            // array is empty or the key is missing.
            state = ModuleResponseStateTitle;
            if (state.equalsIgnoreCase("Fail")) {
                llInfoMessage.setVisibility(View.VISIBLE);
                tvInfoMessage.setText(getString(R.string.fail_msg));
            } else if (state.equalsIgnoreCase("Pass")) {
                llInfoMessage.setVisibility(View.VISIBLE);
                tvInfoMessage.setText(getString(R.string.congratulations_msg));
            }
            if (state.equalsIgnoreCase("Fail")) {

                // A Fail with a known non-zero attempt count offers retries; a count that is not
                // an integer string throws NumberFormatException from parseInt.
                if (isProgrammeModel != null && isProgrammeModel.realmGet$RemainingAttempts() != null &&
                        !isProgrammeModel.realmGet$RemainingAttempts().equals("") &&
                        !isProgrammeModel.realmGet$RemainingAttempts().equalsIgnoreCase("null") &&
                        Integer.parseInt(isProgrammeModel.realmGet$RemainingAttempts()) != 0) {
                    RealmList<ISModuleAttributeModel> attributeModelList = isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels();
                    for (ISModuleAttributeModel attributeModel : attributeModelList) {
                        // A non-empty "Fail" attribute replaces the generic info message with that
                        // HTML; with several, the last one loaded is shown.
                        if (attributeModel.realmGet$type().equalsIgnoreCase("Fail") &&
                                !attributeModel.realmGet$value().equalsIgnoreCase("")) {
                            webview.loadDataWithBaseURL("", attributeModel.realmGet$value(), "text/html", "UTF-8", "");
                            webview.getSettings().setDefaultFontSize(12);
                            llInfoMessage.setVisibility(View.GONE);
                        }
                    }
                    // Retrying replaces the certificate: retake training is offered when results
                    // may be shown, and retake test is always added.
                    hidePrintCertificateButton();
                    checkForShowRetakeTrainingButton(isProgrammeModel);
                    showRetakeTestButton();

                    // Without a test-type module and with visible scoring, the net effect of this
                    // block is that view-response is listed while the print-certificate and
                    // retake-test captions are removed.
                    if (!isProgramHadTestTypeModule && !hideScoring) {
                        hideViewTestButton();
                        hideRetakeTestButton();
                        showPrintCertificateButton();
                        String buttonText = btnPrintCertificate.getText().toString();
                        if (buttonText.equalsIgnoreCase(getString(R.string.retake_training))) {
                            if (freezeAfterAttempts) {
                                hidePrintCertificateButton();
                            }
                        }
                        hidePrintCertificateButton();
                        showViewTestButton();
                    }
                    tv_state.setTextColor(Color.rgb(239, 83, 80));
                    //setting text with translation
                    String stateTranslated = getTranslatedText(state);
                    tv_state.setText(stateTranslated);
                    tv_state.setTypeface(Constants.appTypefaceSemiBold);
                    module_progress.setTextColor(Color.rgb(239, 83, 80));
                    // Zero correct answers draw the unfinished part of the ring in light red
                    // instead of grey.
                    if (QuestionsCorrect == 0) {
                        module_progress.setUnfinishedStrokeColor(Color.rgb(255, 205, 210));
                    } else {
                        module_progress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                    }
                    module_progress.setFinishedStrokeColor(Color.rgb(239, 83, 80));
                    llViewTest.setVisibility(View.VISIBLE);
                } else {
                    // A Fail with no attempts left or an unknown count gets the same red styling
                    // but no retake-test caption.
                    if (isProgrammeModel != null) {
                        RealmList<ISModuleAttributeModel> attributeModelList = isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels();
                        for (ISModuleAttributeModel attributeModel : attributeModelList) {
                            if (attributeModel.realmGet$type().equalsIgnoreCase("Fail") &&
                                    !attributeModel.realmGet$value().equalsIgnoreCase("")) {
                                // This branch passes the attribute HTML through Ut.getHtmlString,
                                // while the branch above loads it unchanged.
                                webview.loadDataWithBaseURL("", Ut.getHtmlString(attributeModel.realmGet$value()), "text/html",
                                        "UTF-8", "");
                                webview.getSettings().setDefaultFontSize(12);
                                llInfoMessage.setVisibility(View.GONE);
                            }
                        }
                    }
                    hidePrintCertificateButton();
                    if (isProgrammeModel != null) {
                        checkForShowRetakeTrainingButton(isProgrammeModel);
                    }
                    hideRetakeTestButton();
                    tv_state.setTextColor(Color.rgb(239, 83, 80));
                    //setting text with translation
                    String stateTranslated = getTranslatedText(state);
                    tv_state.setText(stateTranslated);
                    tv_state.setTypeface(Constants.appTypefaceSemiBold);
                    module_progress.setTextColor(Color.rgb(239, 83, 80));
                    if (QuestionsCorrect == 0) {
                        module_progress.setUnfinishedStrokeColor(Color.rgb(255, 205, 210));
                    } else {
                        module_progress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                    }
                    module_progress.setFinishedStrokeColor(Color.rgb(239, 83, 80));
                    llViewTest.setVisibility(View.VISIBLE);
                }
            } else {
                // Any state other than Fail, including "" and "Pass", uses the Pass attribute text
                // and green styling.
                if (isProgrammeModel != null) {
                    RealmList<ISModuleAttributeModel> attributeModels = isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels();

                    for (ISModuleAttributeModel moduleAttributeModel : attributeModels) {
                        if (moduleAttributeModel.realmGet$type().equalsIgnoreCase("Pass") &&
                                !moduleAttributeModel.realmGet$value().equalsIgnoreCase("")) {
                            webview.loadDataWithBaseURL("", Ut.getHtmlString(moduleAttributeModel.realmGet$value()), "text/html", "UTF-8", "");
                            webview.getSettings().setDefaultFontSize(12);
                            llInfoMessage.setVisibility(View.GONE);
                        }
                    }
                }
                tv_state.setTextColor(Color.rgb(0, 196, 117));
                //setting text with translation
                String stateTranslated = getTranslatedText(state);
                tv_state.setText(stateTranslated);
                tv_state.setTypeface(Constants.appTypefaceSemiBold);
                module_progress.setTextColor(Color.rgb(0, 196, 117));
                module_progress.setUnfinishedStrokeColor(Color.rgb(245, 244, 243));
                module_progress.setFinishedStrokeColor(Color.rgb(0, 196, 117));
            }
            //chk feedback or rating available then show on completionActiviy
            checkForFeedBackOrRating(isProgrammeModel, state, HasScoringItem);
            // With no certificate file and visible scoring, a programme without a test-type module
            // ends with view-response listed and the print certificate removed.
            if (fileName.equalsIgnoreCase("") || fileName.equalsIgnoreCase("null")) {
                if (!hideScoring) {
                    if (!isProgramHadTestTypeModule) {
                        hideViewTestButton();
                        showPrintCertificateButton();
                        String buttonText = btnPrintCertificate.getText().toString();
                        if (buttonText.equalsIgnoreCase(getString(R.string.retake_training))) {
                            if (freezeAfterAttempts) {
                                hidePrintCertificateButton();
                            }
                        }
                        showViewTestButton();
                        hidePrintCertificateButton();
                    }
                }
            }

            // The freeze message load goes into the same webview after the attribute loads above,
            // so its HTML replaces theirs.
            setUpFreezeMessagesView(state, response);
            // Runs last because it reads naScoringitem and the module flags and may switch the
            // whole layout.
            setScreen(HasScoringItem);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example "fail" returns the localized fail text, while "" or "Pending" is returned
     * unchanged.
     */
    public final String getTranslatedText(String state) {
        if (state.equalsIgnoreCase("Fail")) {
            return getString(R.string.fail_text);
        } else if (state.equalsIgnoreCase("Pass")) {
            return getString(R.string.pass_text);
        }
        return state;
    }

    /**
     * Both keys must be present; if either is missing getString throws, the exception is printed
     * and missingPreReq is left as it was.
     */
    public final void setReAttemptTextInWebView(JSONObject jsonObject) {
        try {
            reAttemptDependant = jsonObject.getString("ReAttemptDependant");
            String preReq = jsonObject.getString("PreReqs");
            // Prerequisites count only when ReAttemptDependant is "true" or "yes", ignoring case.
            if (reAttemptDependant.equalsIgnoreCase("true") || reAttemptDependant.equalsIgnoreCase("yes")) {
                if (!preReq.equalsIgnoreCase("")) {
                    // For example "A,B" appends "<br>➤ A<br>➤ B", and "A" alone appends "<br>➤ A";
                    // parts are not trimmed.
                    if (preReq.contains(",")) {
                        String[] missingArr = preReq.split(",");
                        for (String s : missingArr) {
                            missingPreReq = missingPreReq.concat("<br>➤ " + s);
                        }
                    } else {
                        missingPreReq = missingPreReq.concat("<br>➤ " + preReq);
                    }
                }
            }

            // With prerequisites outstanding the retake-training caption on the certificate button
            // is removed.
            if (missingPreReq.length() > 0) {
                String buttonText = btnPrintCertificate.getText().toString();
                if (buttonText.equalsIgnoreCase(getString(R.string.retake_training))) {
                    hidePrintCertificateButton();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgrammeListFetched(ISProgrammeModel programmeModel, boolean isJobLibrary) {
        // The fetched model is handed over through Constants.PROGRAM_MODEL rather than the intent,
        // so the next screen must read it from there.
        Intent intent = new Intent(CompleteModuleActivity.this, ISQuestionBaseActivity.class);
        Gson gson = new Gson();
        Constants.PROGRAM_MODEL = programmeModel;
        intent.putExtra("isResultSummary", true);
        intent.putExtra("activity", "CompleteModuleActivity");
        startActivity(intent);
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped by setLocalLanguage so string lookups in this screen use the
        // chosen language.
        super.attachBaseContext(setLocalLanguage(newBase));
    }

    private void showBackPressedAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder
                (CompleteModuleActivity.this, R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.btn_exit_translated));
        // The dialog cannot be dismissed by tapping outside; only Yes or No closes it.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.confirm_exit_translated));
        builder.setPositiveButton(getString(R.string.btn_yes_translated), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Yes returns RESULT_OK with an empty intent and closes the screen; No only closes
                // the dialog.
                dialog.cancel();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                finish();
            }
        });

        builder.setNegativeButton(getString(R.string.btn_no_translated), (dialog, id) -> dialog.cancel());
        builder.show();
    }

    /**
     * Restriction flags are read from preferences and default to "false", which means not
     * restricted.
     */
    public final void checkForFeedBackOrRating(ISProgrammeModel isProgrammeModel, String state, String HasScoringItem) {
        String isRestrictedRating = PreferenceConnector.readString(this, PreferenceConnector.RESTRIC_RATING, "false");
        String isRestrictedFeedBack = PreferenceConnector.readString(this, PreferenceConnector.RESTRIC_FEED_BACK, "false");

        if (isProgrammeModel != null) {
            RealmList<ISModuleAttributeModel> attributeModels =
                    isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels();
            for (ISModuleAttributeModel moduleAttributeModel : attributeModels) {
                // A Feedback attribute sets the link unless feedback is restricted; with several,
                // the last one wins, and only a non-empty value sets isFeedback.
                if (moduleAttributeModel.realmGet$type().equalsIgnoreCase("Feedback")) {
                    if (isRestrictedFeedBack.equalsIgnoreCase("false")) {
                        feedBackLink = moduleAttributeModel.realmGet$value();
                        if (!feedBackLink.equalsIgnoreCase("")) {
                            isFeedback = true;
                        }
                    }
                }

                // A Rating attribute sets isFeedback even when its value is empty.
                if (moduleAttributeModel.realmGet$type().equalsIgnoreCase("Rating")) {
                    if (isRestrictedRating.equalsIgnoreCase("false")) {
                        ratingLink = moduleAttributeModel.realmGet$value();
                        isFeedback = true;
                    }
                }

                // A Review attribute counts only if the response already supplied a reviewIOUrl;
                // on the manual-assessment paths that URL is not yet read from the current entry.
                if (moduleAttributeModel.realmGet$type().equalsIgnoreCase("Review")) {
                    if (!(reviewIOUrl.isEmpty())) {
                        isFeedback = true;
                    }
                }
            }
        }

        // Any one non-empty link shows a feedback entry point; all three empty hide every feedback
        // layout.
        boolean isLinkAvailable = !feedBackLink.equalsIgnoreCase("") || !ratingLink.equalsIgnoreCase("") || !reviewIOUrl.equalsIgnoreCase("");

        if (isLinkAvailable) {
            // An "Asset-" link is a server-resolved feedback asset: manual assessments get a
            // submit-feedback caption and button, other results get the rating card.
            if (feedBackLink.contains("Asset-")) {
                assetNameForFeedback = feedBackLink;
                if (isManualAssessent) {
                    showSubmitFeedbackButton();
                    btnSubmitFeedbackManualAssessment.setVisibility(View.VISIBLE);
                } else {
                    layoutInfo.setVisibility(View.GONE);
                    layoutInfoManualAssessment.setVisibility(View.GONE);
                    llSurveyFeedback.setVisibility(View.VISIBLE);
                }
            } else {
                llSurveyFeedback.setVisibility(View.VISIBLE);
                layoutInfo.setVisibility(View.GONE);
                layoutInfoManualAssessment.setVisibility(View.GONE);
            }

            // Manual assessments return here unless a test-type module failed, so the hideScoring
            // and label handling below is skipped for them.
            if (!(isProgramHadTestTypeModule && state.equalsIgnoreCase("Fail")) && isManualAssessent) {
                return;
            }
        } else {
            layoutInfo.setVisibility(View.GONE);
            layoutInfoManualAssessment.setVisibility(View.GONE);
            llSurveyFeedback.setVisibility(View.GONE);
        }

        if (hideScoring) {
            hidePrintCertificateButton();
            hideRetakeTestButton();
        }

        // The label appears only for a test-type module with real scoring and HasScoringItem
        // exactly "true", ignoring case.
        if (isProgramHadTestTypeModule && !naScoringitem && HasScoringItem.equalsIgnoreCase("true")) {
            tvLabel.setVisibility(View.VISIBLE);
        } else {
            tvLabel.setVisibility(View.GONE);
        }
    }

    public void goToFeedBackScreen(View view) {
        String modifiedFeedBackOwnLink = "";
        String modifiedRatingOwnLink = "";

        // Uses the first Feedback attribute whose value is a valid URL, so a non-URL value such as
        // an "Asset-" name is skipped.
        RealmList<ISModuleAttributeModel> attributeModels =
                isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels();
        for (ISModuleAttributeModel moduleAttributeModel : attributeModels) {
            if (modifiedFeedBackOwnLink.equalsIgnoreCase("") &&
                    moduleAttributeModel.realmGet$type().equalsIgnoreCase("Feedback")) {
                if (URLUtil.isValidUrl(moduleAttributeModel.realmGet$value())) {
                    modifiedFeedBackOwnLink = moduleAttributeModel.realmGet$value();
                }
            }
            if (modifiedRatingOwnLink.equalsIgnoreCase("") &&
                    moduleAttributeModel.realmGet$type().equalsIgnoreCase("Rating")) {
                if (URLUtil.isValidUrl(moduleAttributeModel.realmGet$value())) {
                    modifiedRatingOwnLink = moduleAttributeModel.realmGet$value();
                }
            }
        }

        // Does nothing when there is no valid feedback URL, no rating link and no review URL.
        if (modifiedFeedBackOwnLink.equalsIgnoreCase("")
                && ratingLink.equalsIgnoreCase("") && reviewIOUrl.equalsIgnoreCase("")) {
            return;
        }

        // All three links and the user id are passed to the web view screen, which decides what to
        // open.
        Intent intent = new Intent(this, MainActivityWebView.class);
        intent.putExtra("feedBackLink", modifiedFeedBackOwnLink);
        intent.putExtra("ratingLink", ratingLink);
        intent.putExtra("reviewIOUrl", reviewIOUrl);
        intent.putExtra("UserID", isProgrammeModel.realmGet$UserID());
        startActivity(intent);
    }

    public final void setRatingLayoutHeights() {
        // The heights depend on the measured size, so they are set in the first global layout pass
        // after measuring.
        llRating.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs only once.
                llRating.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = llRating.getMeasuredWidth();
                int height = llRating.getMeasuredHeight();
                // For example a 360px tall rating row gives layoutInfo 200px (360 / 1.8) and the
                // label 163px (360 / 2.2 truncated), applied only when both are visible.
                if (layoutInfo.getVisibility() != View.GONE && tvLabel.getVisibility() != View.GONE) {
                    layoutInfo.getLayoutParams().height = (int) (height / 1.8);
                    tvLabel.getLayoutParams().height = (int) (height / 2.2);
                }
            }
        });
    }

    /**
     * Swaps the score view for the manual-assessment view; the message text is left to the caller.
     */
    public final void manualAssessmentView() {
        mainView.setVisibility(View.GONE);
        manualAssessmentView.setVisibility(View.VISIBLE);
        layoutManualAssessment.setVisibility(View.VISIBLE);
    }

    /**
     * Returns RESULT_OK with no extras, unlike the static finish button, which reports a refresh
     * status.
     */
    public final void finishTraining() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Matches the attempts string exactly: "0", "1" and "2" map to messages, anything else, such
     * as "3", "" or "null", gives an empty string.
     */
    public final String getRemainingAttemptsMessage(String remainingAttempts) {
        switch (remainingAttempts) {
            case "0":
                return getString(R.string.no_more_attempts_remaining_message);
            case "1":
                return getString(R.string.one_more_attempt_remaining_message);
            case "2":
                return getString(R.string.next_time_try_message);
            default:
                return "";
        }
    }

    public final void setUpFreezeMessagesView(String state, JSONObject response) {
        String attemptsMessage = "", failMessage = "";
        String buttonText = btnPrintCertificate.getText().toString();
        // Retake training is dropped from the list when attempts are frozen or prerequisites are
        // missing.
        if (buttonsList.contains(getString(R.string.retake_training))) {
            if (freezeAfterAttempts || missingPreReq.length() > 0) {
                buttonsList.remove(getString(R.string.retake_training));
            }
        }

        if (isProgrammeModel != null) {
            RealmList<ISModuleAttributeModel> attributeModels =
                    isProgrammeModel.realmGet$CurrentModule().realmGet$attributeModels();

            // failMessage takes the last non-empty Fail attribute when the state is Fail,
            // otherwise the last non-empty Pass attribute.
            for (ISModuleAttributeModel moduleAttributeModel : attributeModels) {
                if (state.equalsIgnoreCase("Fail")) {
                    if (moduleAttributeModel.realmGet$type().equalsIgnoreCase("Fail")
                            && !moduleAttributeModel.realmGet$value().equalsIgnoreCase("")) {
                        failMessage = moduleAttributeModel.realmGet$value();
                    }
                } else {
                    if (moduleAttributeModel.realmGet$type().equalsIgnoreCase("Pass") &&
                            !moduleAttributeModel.realmGet$value().equalsIgnoreCase("")) {
                        failMessage = moduleAttributeModel.realmGet$value();
                    }
                }

                // The attempts message is built only when the result title is not "Pass" and no
                // freeze message is to be shown, and only if the module has at least one
                // attribute.
                if (!ModuleResponseStateTitle.equalsIgnoreCase("Pass")) {
                    if (!showFreezeMessage) {
                        attemptsMessage = getRemainingAttemptsMessage(remainingAttempts);
                    }
                }
            }
        }

        // A freeze message from the response is shown only when ShowFreezeMessage is set.
        if (!showFreezeMessage) {
            freezeMessage = "";
        }

        if (freezeMessage.length() > 0) {
            freezeMessage = freezeMessage + "<br>";

        }
        // For example freezeMessage "Locked" with ShowFreezeMessage set, no prerequisite
        // dependency and failMessage "F" gives "Locked<br>" + "<br>" + "F".
        if (reAttemptDependant.equalsIgnoreCase("true") || reAttemptDependant.equalsIgnoreCase("yes")) {
            attemptsMessage = attemptsMessage + "<br> <br>" + getString(R.string.retake_course_message) + "<br>" + missingPreReq + "<br>";
        } else {
            attemptsMessage = attemptsMessage + "<br>";
        }
        String messageHTML = freezeMessage + attemptsMessage + failMessage;

        // The combined message is wrapped by Ut.getHtmlString and shown in webview with a 12px
        // default font.
        webview.loadDataWithBaseURL("", Ut.getHtmlString(messageHTML), "text/html", "UTF-8", "");
        webview.getSettings().setDefaultFontSize(12);
    }

    /**
     * Each hide/show helper keeps a static button's visibility and its caption in buttonsList
     * together; remove drops only the first matching caption.
     */
    public final void hideViewTestButton() {
        btnViewTest.setVisibility(View.GONE);
        buttonsList.remove(getString(R.string.view_response));
    }

    public final void showViewTestButton() {
        btnViewTest.setVisibility(View.VISIBLE);
        // Appends the caption without checking whether it is already listed.
        buttonsList.add(getString(R.string.view_response));
    }

    public final void hideRetakeTestButton() {
        btnRetakeTest.setVisibility(View.GONE);
        buttonsList.remove(getString(R.string.retake_test_translated));
    }

    public final void showRetakeTestButton() {
        btnRetakeTest.setVisibility(View.VISIBLE);
        if (!buttonsList.contains(getString(R.string.retake_test_translated))) {
            buttonsList.add(getString(R.string.retake_test_translated));
        }
    }

    public final void hidePrintCertificateButton() {
        btnPrintCertificate.setVisibility(View.GONE);
        buttonsList.remove(getString(R.string.print_certificate));
    }

    public final void showPrintCertificateButton() {
        btnPrintCertificate.setVisibility(View.VISIBLE);
        if (!buttonsList.contains(getString(R.string.print_certificate))) {
            buttonsList.add(getString(R.string.print_certificate));
        }
    }

    /**
     * Uses btnPrintCertificate's visibility for retake training, since both captions share that
     * static button.
     */
    public final void showRetakeTrainingButton() {
        btnPrintCertificate.setVisibility(View.VISIBLE);
        if (!buttonsList.contains(getString(R.string.retake_training))) {
            buttonsList.add(getString(R.string.retake_training));
        }
    }

    /**
     * Adds the caption only once; no static button visibility is changed here.
     */
    public final void showSubmitFeedbackButton() {
        if (!buttonsList.contains(getString(R.string.submit_feedback))) {
            buttonsList.add(getString(R.string.submit_feedback));
        }
    }

    public final void submitFeedback() {
        // Progress is shown before the request and hidden by the error handler or by
        // handleFeedbackListResponse.
        Ut.showISProgressBar(this);

        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        final String feedbackListURL =
                ISHFWatchDogServices.URLeCheckList + "api/cbt/GetFeedbackList";

        // The body carries the asset name found by checkForFeedBackOrRating, the organisation and
        // the user id.
        JSONObject params = getParamsForFeedback();

        volleyRequests.postRequestGeneral(CompleteModuleActivity.this,
                feedbackListURL, params);

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String tokenRes) {
                // An expired token triggers a refresh; onTokenRefreshed then posts the same URL
                // and parameters again.
                volleyRequests.refreshHISTokenWithUpdatedURL(
                        CompleteModuleActivity.this, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                volleyRequests.postRequestGeneral(CompleteModuleActivity.this,
                        feedbackListURL, params);
            }

            @Override
            public void onSuccess(String feedbackResponse) {
                Log.e("feedbackResponse: ", feedbackResponse);
                // showFeedback is set after the response is handled, so onActivityResult only
                // reopens the survey once a feedback list was fetched.
                handleFeedbackListResponse(feedbackResponse);
                showFeedback = true;
            }

            @Override
            public void onError(String message) {
                Ut.hideProgressBarHandler();
                Ut.showMessage(CompleteModuleActivity.this, message);
            }
        });
    }

    public final void handleFeedbackListResponse(String feedbackListResponse) {
        try {
            JSONObject populatedResp = new JSONObject(feedbackListResponse);
            // A response without "Status" is treated as success; only an explicit false stops here
            // and shows ErrorMessage when present.
            if (populatedResp.has("Status")) {
                if (!populatedResp.getBoolean("Status")) {
                    if (!isFinishing()) {
                        Ut.hideISProgressBar();
                    }
                    if (populatedResp.has("ErrorMessage")) {
                        showMessage(populatedResp.getString("ErrorMessage"));
                    }
                    return;
                }
            }

            // Any missing Feedback field throws; the progress bars are hidden and the error is shown.
            JSONObject feedbackObj = populatedResp.getJSONObject("Feedback");

            String elabelLists = feedbackObj.getString("ELabelLists");
            String tasklistID = feedbackObj.getString("TaskListID");
            String taskTitle = feedbackObj.getString("TaskTitle");
            String assetCode = feedbackObj.getString("AssetCode");
            String ELA_Title = feedbackObj.getString("ELA_Title");

            // The feedback programme is started with the asset code and title from the response,
            // and the original programme id is kept on the model and passed along so it can be
            // linked back.
            isFromFeedback = true;
            isProgrammeModel.realmSet$programIdForFeedback(isProgrammeModel.realmGet$programId());
            isProgrammeViewModel.initProgramme(assetCode, ELA_Title, CompleteModuleActivity.this, true, false,
                    tasklistID, isFromFeedback, isProgrammeModel.realmGet$programId(), "");
            // Sets RESULT_OK without finishing, so this screen stays open under the feedback
            // programme.
            setResult(RESULT_OK, new Intent());
        } catch (JSONException e) {
            // Both progress indicators are hidden and the JSON error text is shown to the user.
            Ut.hideProgressBar();
            if (!isFinishing()) {
                Ut.hideISProgressBar();
            }
            showMessage(e.getMessage());
        }
    }

    /**
     * Unlike the static retake button, this takes user, name and organisation from the base
     * activity, passes the model, and does not finish the screen.
     */
    public final void retakeTest() {
        isProgrammeViewModel.startProgram(Ut.getUserID(CompleteModuleActivity.this), "false",
                getUS_USERNAME(), getOrgID(), "0", "0",
                isProgrammeModel.realmGet$programId(), isProgrammeModel.realmGet$programTitle(), CompleteModuleActivity.this,
                is_progressbar, true, isProgrammeModel, "", "", true, false);
    }

    /**
     * Same request as the static view-test button: the loader is shown and the answered questions
     * are fetched for "isFromMyResults".
     */
    public final void viewResponses() {
        Ut.showLoader(this);
        isProgrammeViewModel.getViewTestQuestions(CompleteModuleActivity.this, isProgrammeModel,
                Ut.getUserID(CompleteModuleActivity.this), "isFromMyResults", null);
    }

    /**
     * Same restart as the certificate button's retake-training case, but the screen stays open.
     */
    public final void retakeTrainingListener() {
        isProgrammeViewModel.initProgramme(isProgrammeModel.realmGet$programId(),
                isProgrammeModel.realmGet$programTitle(), CompleteModuleActivity.this, false, false,
                isProgrammeModel.realmGet$taskListId(), false, "null", "");
    }

    /**
     * Same signing and opening as the certificate button's print case; an IOException falls back
     * to the unsigned string.
     */
    public final void printCertificateListener() {
        try {
            try {
                CertificateFileName = PreSignedURLClass
                        .setupPreAssignedURL(CompleteModuleActivity.this, CertificateFileName);
            } catch (IOException e) {
                e.printStackTrace();
            }
            WebUtils.showChromeCustomTab(this, CertificateFileName, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final JSONObject getParamsForFeedback() {
        JSONObject params = new JSONObject();
        try {
            // The key is spelled "Assest" as the request body expects; on a JSONException an empty
            // object is sent.
            params.put("Assest", assetNameForFeedback);
            params.put("OrganID", getOrgID());
            params.put("userID", getUS_USER_ID());
            return params;
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public final void openSurveyMonkeyAndFeedback() {
        String modifiedFeedBackOwnLink = feedBackLink;

        // Opens the web view only when at least one of the feedback, rating or review links is a
        // valid URL; the others are passed as they are.
        if (!URLUtil.isValidUrl(feedBackLink) && !URLUtil.isValidUrl(ratingLink) && !URLUtil.isValidUrl(reviewIOUrl)) {
            return;
        }

        Intent intent = new Intent(this, MainActivityWebView.class);
        intent.putExtra("feedBackLink", modifiedFeedBackOwnLink);
        intent.putExtra("ratingLink", ratingLink);
        intent.putExtra("reviewIOUrl", reviewIOUrl);
        intent.putExtra("UserID", isProgrammeModel.realmGet$UserID());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 1017, the survey web view opens only after a feedback list was fetched
        // and some feedback, rating or review link exists.
        if (requestCode == 1017) {
            if (showFeedback) {
                if (isFeedback || URLUtil.isValidUrl(ratingLink) || URLUtil.isValidUrl(reviewIOUrl)) {
                    openSurveyMonkeyAndFeedback();
                }
            }
        }
    }
}
