/*
 * Holds the tab names, each read once from string resources, plus one risk-assessment code string.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;

public abstract class eFolderEnums {

    /**
     * Not final, so any code can reassign this shared value.
     */
    public static String eFolderRiskAssessment = "108";

    /**
     * Static finals are resolved when the class first loads. App.getContext() must therefore
     * already return a context by then, and a later language change does not update these names.
     */
    public static final String sMyToDO = App.getContext().getString(R.string.my_todo_tab);

    public static final String sGeneralTab = App.getContext().getString(R.string.my_efolder_tab);

    public static final String sMySubmitted = App.getContext().getString(R.string.my_submitted_tab);

    public static final String sMyTeamToDO = App.getContext().getString(R.string.my_team_todo_tab);

    public static final String sAllSubmitted = App.getContext().getString(R.string.all_submitted);

    public static final String sAllActions = App.getContext().getString(R.string.all_actions_tab);

    public static final String sMyDrafts = App.getContext().getString(R.string.drafts);

    public static final String sQueue = App.getContext().getString(R.string.outbox_tab);

    public static final String E_CHECKLIST_REPORTS = App.getContext().getString(R.string.echecklist_reports_tab);

    public static final String EMAIL_LOGS = App.getContext().getString(R.string.email_logs_tab);

    public static final String ECHECKLIST_BY_USER = App.getContext().getString(R.string.echecklist_by_user_tab);

}
