/*
 * A thin ViewModel that forwards screen requests to the ISProgrammeRepository singleton and keeps
 * the LiveData it returns. Each method fetches the singleton into repository with getInstance
 * before delegating, so repository stays null until the first call. initProgramme and
 * initProgrammeManualAssessment set ISprogramme. Once ISprogramme is non-null, initItems,
 * initOrganizationList, fetchOrganizationAttributes and fetchIndustryAttributes return without
 * doing anything, so those calls must come first to have any effect. submitModuleItems and
 * submitItemsAttributesOffline rethrow any repository exception without a throws clause.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.ViewModels;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionAdapter;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISSearchUserActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISProgrammeRepository;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.MyResultsFragment;

public class ISProgrammeViewModel extends ViewModel {
    public ISProgrammeRepository isProgrammeRepository = new ISProgrammeRepository();
    public MediaPlayer player = null;


    public ISProgrammeRepository repository;

    /**
     * This is a raw MutableLiveData, so observers receive untyped values and must cast them.
     * Whether it is null is the gate checked by four of the methods below.
     */
    public MutableLiveData ISprogramme;
    /**
     * Shared by initItems and initOrganizationList, so it holds whichever list request ran last,
     * and observers of the earlier LiveData object are left behind.
     */
    public MutableLiveData ISmoduleItemList;

    /**
     * The empty public no-argument constructor lets the default ViewModelProvider factory create
     * the instance.
     */
    public ISProgrammeViewModel() {
    }

    /**
     * Assigns a new LiveData object on every call, so observers must be attached to ISprogramme
     * after this returns, not before.
     */
    public void initProgramme(String levelId, String refferralid, Activity currentActivity, boolean isOnline, boolean isActualAssessment, String take, boolean retrain, String assessmentstart, String assesmentends) {
        repository = ISProgrammeRepository.getInstance();
        ISprogramme = repository.getProgramme(levelId, refferralid, currentActivity, isOnline, isActualAssessment, take, retrain, assessmentstart, assesmentends);

    }

    /**
     * Same flow as initProgramme, but passes a token and no retrain flag to the repository's
     * manual assessment request.
     */
    public void initProgrammeManualAssessment(String levelId, String refferralid, Activity currentActivity, boolean isOnline, boolean isActualAssessment, String take, String assessmentstart, String assesmentends, String token) {
        repository = ISProgrammeRepository.getInstance();
        ISprogramme = repository.getProgrammeManualAssessment(levelId, refferralid, currentActivity, isOnline, isActualAssessment, take, assessmentstart, assesmentends, token);
    }

    public void initItems(ISProgrammeModel iSProgrammes, Context client, boolean isProgrammeComplete) {
        // Returns early when either init method has already stored a non-null ISprogramme.
        if (ISprogramme != null) {
            return;
        }
        repository = ISProgrammeRepository.getInstance();
        Ut.hideLoader();
        Ut.showLoader(client);
        ISmoduleItemList = repository.getItemsList(iSProgrammes, client, isProgrammeComplete);
    }

    public void initOrganizationList(ISSearchUserActivity iss, String OrgSearch) {
        if (ISprogramme != null) {
            return;
        }
        repository = ISProgrammeRepository.getInstance();
        ISmoduleItemList = repository.getOrganizationList(iss, OrgSearch);
    }


    /**
     * Stores nothing in this ViewModel; the repository's result, if any, is discarded here.
     */
    public void fetchOrganizationAttributes(ISQuestionBaseActivity iss, String questionId, ISQuestionAdapter.ViewHolder viewHolder, int position, String locationId, LinearLayout container, boolean required) {
        if (ISprogramme != null) {
            return;
        }
        repository = ISProgrammeRepository.getInstance();
        repository.getOrganizationAttributes(iss, questionId, viewHolder, position, locationId, container, required);
    }

    public void fetchIndustryAttributes(ISQuestionBaseActivity iss, String questionId, ISQuestionAdapter.ViewHolder viewHolder, int position, String locationId, LinearLayout container) {
        if (ISprogramme != null) {
            return;
        }
        repository = ISProgrammeRepository.getInstance();
        repository.getIndustryAttributes(iss, questionId, viewHolder, position, locationId, container);
    }

    public void startProgram(String itemId, String moduleId, String programmeId, String locationId, String refferalId, String originatOrgId, String catigory, String originatOrgIndustryId, Context context, LinearLayout container, boolean isAutoProgramming, ISProgrammeModel iSProgrammeModel, String take, String date, boolean isLastItem, boolean recentUpdated) {
        repository = ISProgrammeRepository.getInstance();
        repository.getStartProgramme(itemId, moduleId, programmeId, locationId, refferalId, originatOrgId, catigory, originatOrgIndustryId, context, container, isAutoProgramming, iSProgrammeModel, take, date, isLastItem, recentUpdated);
    }

    public void continueProgramme(String start, String moduleId, String itemId, String refferalId, String catigory, Activity activity, ISProgrammeModel iSProgrammeModel, String reinitTake, String date, boolean isAutoProgramming, boolean recentUpdated) {
        repository = ISProgrammeRepository.getInstance();
        repository.getContinueProgramme(start, moduleId, itemId, refferalId, catigory, activity, iSProgrammeModel, reinitTake, date, isAutoProgramming, recentUpdated);
    }

    public void submitModuleItems(Context context, ISProgrammeModel programmeModel, String moduleId, String programmeId, boolean isActualAssessment, boolean isMonitoringAssessment) {
        // The catch prints the stack trace and then throws a new Exception carrying only the
        // message. Its cause is a plain Throwable with the same message, so callers lose the
        // original exception type and stack trace.
        try {
            repository = ISProgrammeRepository.getInstance();
            repository.getSubmitModuleItems(context, programmeModel, moduleId, programmeId, isActualAssessment, isMonitoringAssessment);
        } catch (Exception ex) {
            ex.printStackTrace();
            // rethrowUnchecked never returns normally; the throw keyword only tells the compiler
            // that this path ends.
            throw rethrowUnchecked(new Exception(ex.getMessage(), new Throwable(ex.getMessage())));
        }

    }

    /**
     * Differs from submitItemsAttributesConfirmation only in passing false as the repository's
     * final flag.
     */
    public void submitItemsAttributes(ISProgrammeViewModel viewModel, Context context, ISProgrammeModel mModel, String userName, String userId, String action, boolean showAbandonTraining) {
        repository = ISProgrammeRepository.getInstance();
        Ut.showLoader(context);
        // Resets the stored ModuleId preference to an empty string before the repository
        // submission runs.
        PreferenceConnector.writeString(context, PreferenceConnector.ModuleId, "");
        repository.getSubmitItemsAttributes(viewModel, mModel, userName, userId, context, action, showAbandonTraining, false);
    }

    public void submitItemsAttributesConfirmation(ISProgrammeViewModel viewModel, Context context, ISProgrammeModel mModel, String userName, String userId, String action, boolean showAbandonTraining) {
        repository = ISProgrammeRepository.getInstance();
        Ut.showLoader(context);
        PreferenceConnector.writeString(context, PreferenceConnector.ModuleId, "");
        repository.getSubmitItemsAttributes(viewModel, mModel, userName, userId, context, action, showAbandonTraining, true);
    }

    /**
     * Unlike the two online submit methods, this writes no ModuleId reset and makes no
     * Ut.showLoader call. Exceptions are rethrown as in submitModuleItems.
     */
    public void submitItemsAttributesOffline(ISProgrammeViewModel viewModel, Context context, ISProgrammeModel mModel, String userId, String userAction) {
        try {
            repository = ISProgrammeRepository.getInstance();
            repository.getSubmitItemsAttributesOffline(viewModel, mModel, userId, context, userAction);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw rethrowUnchecked(new Exception(ex.getMessage(), new Throwable(ex.getMessage())));
        }
    }

    public void getViewTestQuestions(Context iss, ISProgrammeModel mIsProgrammeModel, String moduleId, String progId, MyResultsFragment myResultsFragment) {
        repository = ISProgrammeRepository.getInstance();
        repository.getViewQuestionsList(iss, mIsProgrammeModel, moduleId, progId, myResultsFragment);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is unchecked at runtime and the original Throwable
        // is thrown unchanged. T is inferred as RuntimeException at call sites, so no throws
        // clause is required. The RuntimeException return type exists only so callers can write
        // throw before the call.
        throw (T) thrown;
    }
}
