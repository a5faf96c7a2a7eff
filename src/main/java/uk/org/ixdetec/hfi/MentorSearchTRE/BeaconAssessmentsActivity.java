/*
 * Builds a screen of assessment tabs for one beacon, with one tab for each assessment type whose
 * intent extra is not "-". onCreate reads the intent extras and binds the views. It then builds
 * one hidden custom view per allowed type inside ll_container and reveals that type's tab. The
 * first view added is shown and its tab checked before the change listener is attached. After
 * that, each tab change restyles the tabs and calls updateCustomViews, which shows the chosen
 * view, hides the others, and pauses or loads the players of the self and manager views.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class BeaconAssessmentsActivity extends BaseActivity {
    public String skillPathId = "";
    public String skillPathTitle = "";
    public LinearLayout ll_radio;
    public TextView tv_completed_beacon_number;
    public TextView tv_skill_path_title;
    public RadioGroup radioGroup;
    /**
     * Shown unchanged in tv_completed_beacon_number by setTextToSkillPathTitle.
     */
    public String BeaconNumberCalculated = "";
    /**
     * These flags become true only in createAssessmentFooterProgrammatically, when the matching
     * extra is not "-". They decide which tab is checked first.
     */
    public boolean isSelfAssementAllowed = false;
    public boolean isManagerAssementAllowed = false;
    public boolean isTelematicsAssementAllowed = false;
    public boolean isknowledgeAssementAllowed = false;
    /**
     * Each view stays null unless its type is allowed, which is why every use in updateCustomViews
     * is null-checked.
     */
    public SelfAssementCustomView self_assement_view;
    public ManagerAssementCustomView manabger_assement_view;
    public TelematicsAssementCustomView telematics_assement_view;
    public KnowledgeAssementCustomView knowledge_assement_view;
    /**
     * A value of "-", compared ignoring case, hides the type. Any other value, even an empty
     * string, adds its view and tab.
     */
    public String selfAssessment = "";
    public String managerAssessment = "";
    public String telematicsAssessment = "";
    public String knowledgeAssessment = "";
    public String beaconLogId = "";
    public String beaconId = "";
    public String beaconType = "";
    /**
     * Bundle.getInt returns 0 when the "tag" extra is missing, so this -1 does not survive
     * onCreate. Only the self view receives it.
     */
    public int tag = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beacon_assessments);

        Ut.changeTaskBarColorToWhite(this);

        setHeaderText(Messages.getMyCompleted());
        // getExtras() must not be null here. The four assessment extras must also be present,
        // because createAssessmentFooterProgrammatically calls equalsIgnoreCase on them and a null
        // would throw NullPointerException.
        skillPathId = getIntent().getExtras().getString("skillPathId");
        skillPathTitle = getIntent().getExtras().getString("skillPathTitle");

        selfAssessment = getIntent().getExtras().getString("selfAssessment");
        managerAssessment = getIntent().getExtras().getString("managerAssessment");
        telematicsAssessment = getIntent().getExtras().getString("telematicsAssessment");
        knowledgeAssessment = getIntent().getExtras().getString("knowledgeAssessment");
        beaconLogId = getIntent().getExtras().getString("beaconLogId");
        BeaconNumberCalculated = getIntent().getExtras().getString("BeaconNumberCalculated");
        beaconType=getIntent().getExtras().getString("beaconType");
        tag=getIntent().getExtras().getInt("tag");
        beaconId=getIntent().getExtras().getString("beaconId");
        // radioGroup must be bound before createAssessmentFooterProgrammatically, which sets its
        // orientation and checks a tab.
        radioGroup = (RadioGroup) findViewById(R.id.rdaio_gruop);
        // Must run before setTextToSkillPathTitle, which writes into the text views bound here.
        loadGUI();

        createAssessmentFooterProgrammatically();
        setTextToSkillPathTitle();


        // Fallback for when no tab was checked, for example when every assessment extra is "-".
        // The listener is attached only afterwards, so this check does not call updateCustomViews.
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        }
        // Use the RadioGroup's OnCheckedChangeListener so we are only called
        // when a new RadioButton is checked
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) group.findViewById(checkedId);

                //Highlight the checked button, reset the others
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Reads from the radioGroup field, which is the same group passed in, so every
                    // tab is restyled and not just the checked one.
                    final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    if (radioButton.isChecked()) {
                        radioButton.setTextColor(Color.parseColor("#1fa7de"));
                        radioButton.setTypeface(null, Typeface.BOLD);
                    } else {
                        radioButton.setTextColor(Color.parseColor("#4c4c4c"));
                        radioButton.setTypeface(null, Typeface.NORMAL);
                    }
                }

                // Each tab id turns on one flag of updateCustomViews. An id not listed here leaves
                // the views as they are.
                switch (checkedId) {

                    case R.id.btn_self_assessment:
                        updateCustomViews(true, false, false, false);
                        break;
                    case R.id.btn_manager_assessment:
                        updateCustomViews(false, true, false, false);
                        break;
                    case R.id.btn_telematics_assessment:
                        updateCustomViews(false, false, true, false);
                        break;
                    case R.id.btn_knowledge_assessment:
                        updateCustomViews(false, false, false, true);
                        break;
                }
            }
        });
    }

    /**
     * Adds a hidden custom view to ll_container and reveals the tab for each allowed type, always
     * in the order self, manager, telematics, knowledge. It then shows the first view and checks
     * the tab that matches it, and finally applies the checked and unchecked styling.
     */
    public final void createAssessmentFooterProgrammatically() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LinearLayout ll_container = (LinearLayout) findViewById(R.id.ll_container);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,              /* width  */
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(Ut.GetDipsFromPixel(1,this), 0, 0, 0); // left, top, right, bottom
        radioGroup.setOrientation(LinearLayout.HORIZONTAL);
        params.weight = 1;

        // Example: a selfAssessment of "-" skips this block, so the self view stays null and its
        // tab keeps the visibility set in the layout.
        if (!selfAssessment.equalsIgnoreCase("-")) {
            self_assement_view = new SelfAssementCustomView(this,beaconId,tag,beaconLogId);
            self_assement_view.setLayoutParams(layoutParams);
            self_assement_view.setVisibility(View.GONE);
            ll_container.addView(self_assement_view);
            findViewById(R.id.btn_self_assessment).setVisibility(View.VISIBLE);
            isSelfAssementAllowed = true;
        }
        if (!managerAssessment.equalsIgnoreCase("-")) {
            manabger_assement_view = new ManagerAssementCustomView(this,beaconId, beaconLogId);
            manabger_assement_view.setLayoutParams(layoutParams);
            manabger_assement_view.setVisibility(View.GONE);
            ll_container.addView(manabger_assement_view);
            isManagerAssementAllowed = true;
            findViewById(R.id.btn_manager_assessment).setVisibility(View.VISIBLE);

        }
        if (!telematicsAssessment.equalsIgnoreCase("-")) {
            telematics_assement_view = new TelematicsAssementCustomView(this, beaconId, beaconLogId,beaconType);
            telematics_assement_view.setLayoutParams(layoutParams);
            telematics_assement_view.setVisibility(View.GONE);
            ll_container.addView(telematics_assement_view);
            isTelematicsAssementAllowed = true;
            findViewById(R.id.btn_telematics_assessment).setVisibility(View.VISIBLE);
        }
        if (!knowledgeAssessment.equalsIgnoreCase("-")) {
            knowledge_assement_view = new KnowledgeAssementCustomView(this,beaconId, beaconLogId);
            knowledge_assement_view.setLayoutParams(layoutParams);
            knowledge_assement_view.setVisibility(View.GONE);
            ll_container.addView(knowledge_assement_view);
            isknowledgeAssementAllowed = true;
            findViewById(R.id.btn_knowledge_assessment).setVisibility(View.VISIBLE);
        }
        // Child 0 is the first view added in the order above. It is made visible directly because
        // no listener exists yet to call updateCustomViews. This also means setUrlToPlayer is not
        // called for it here.
        if (ll_container.getChildCount() > 0) {
            LinearLayout linearLayout = (LinearLayout) ll_container.getChildAt(0);
            linearLayout.setVisibility(View.VISIBLE);


            if (radioGroup.getChildCount() > 0) {
                // Assumes the group's children sit in the order self, manager, telematics,
                // knowledge. Example: self "-" and manager "2" makes the manager view child 0 of
                // ll_container, and child 1 of the group is checked, so the shown view and the
                // checked tab match.
                if (isSelfAssementAllowed) {
                    ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
                } else if (isManagerAssementAllowed) {
                    ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
                } else if (isTelematicsAssementAllowed) {
                    ((RadioButton) radioGroup.getChildAt(2)).setChecked(true);
                } else if (isknowledgeAssementAllowed) {
                    ((RadioButton) radioGroup.getChildAt(3)).setChecked(true);
                }
            }
        }

        // Gives the initial state the same look the listener applies later: the checked tab is
        // blue and bold, the others grey and normal.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            final RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            if (radioButton.isChecked()) {
                radioButton.setTextColor(Color.parseColor("#1fa7de"));
                radioButton.setTypeface(null, Typeface.BOLD);
            } else {
                radioButton.setTextColor(Color.parseColor("#4c4c4c"));
                radioButton.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Depends on loadGUI having bound both text views. Otherwise they are null.
     */
    public final void setTextToSkillPathTitle() {
        tv_skill_path_title.setText(skillPathTitle);
        tv_completed_beacon_number.setText(BeaconNumberCalculated);
    }

    private void loadGUI() {
        ll_radio = (LinearLayout) findViewById(R.id.ll_radio);
        tv_completed_beacon_number = (TextView) findViewById(R.id.tv_completed_beacon_number);
        tv_skill_path_title = (TextView) findViewById(R.id.tv_skill_path_title);
    }

    /**
     * Only the first true flag is acted on, in the order self, manager, telematics, knowledge. If
     * all flags are false, nothing changes. The chosen view is shown and every other existing view
     * is hidden. The self and manager views also have their player paused when hidden and
     * setUrlToPlayer called when shown.
     */
    public final void updateCustomViews(boolean isSelfChecked, boolean isManagerChecked, boolean isTelematicsChecked, boolean isKnowledgeChecked) {
        if (isSelfChecked == true) {
            if (manabger_assement_view != null) {
                manabger_assement_view.setVisibility(View.GONE);
                manabger_assement_view.pausePlayer();
            }
            if (self_assement_view != null) {
                self_assement_view.setVisibility(View.VISIBLE);
                self_assement_view.setUrlToPlayer();
            }
            if (telematics_assement_view != null) {
                telematics_assement_view.setVisibility(View.GONE);
            }
            if (knowledge_assement_view != null) {
                knowledge_assement_view.setVisibility(View.GONE);
            }
        } else if (isManagerChecked == true) {
            if (self_assement_view != null) {
                self_assement_view.setVisibility(View.GONE);
                self_assement_view.pausePlayer();
            }
            if (manabger_assement_view != null) {
                manabger_assement_view.setVisibility(View.VISIBLE);
                manabger_assement_view.setUrlToPlayer();
            }
            if (telematics_assement_view != null) {
                telematics_assement_view.setVisibility(View.GONE);
            }
            if (knowledge_assement_view != null) {
                knowledge_assement_view.setVisibility(View.GONE);
            }
        } else if (isTelematicsChecked == true) {
            if (self_assement_view != null) {
                self_assement_view.setVisibility(View.GONE);
                self_assement_view.pausePlayer();
            }
            if (manabger_assement_view != null) {
                manabger_assement_view.setVisibility(View.GONE);
                manabger_assement_view.pausePlayer();
            }
            if (telematics_assement_view != null) {
                telematics_assement_view.setVisibility(View.VISIBLE);
            }
            if (knowledge_assement_view != null) {
                knowledge_assement_view.setVisibility(View.GONE);
            }
        } else if (isKnowledgeChecked == true) {
            if (manabger_assement_view != null) {
                manabger_assement_view.setVisibility(View.GONE);
                manabger_assement_view.pausePlayer();
            }
            if (self_assement_view != null) {
                self_assement_view.setVisibility(View.GONE);
                self_assement_view.pausePlayer();
            }
            if (telematics_assement_view != null) {
                telematics_assement_view.setVisibility(View.GONE);
            }
            if (knowledge_assement_view != null) {
                knowledge_assement_view.setVisibility(View.VISIBLE);
            }
        }
    }
}
