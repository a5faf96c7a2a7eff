/*
 * Passes reporting-dashboard requests from the UI on to RDRepository, taking its instance from
 * RDRepository.getInstance() when the view model has none yet. Most methods only forward their
 * arguments and keep nothing. The two user-details methods store the MutableLiveData the
 * repository returns in rdUserDetailsModelList and replace it on each call, so a caller holding
 * the earlier object will not see later results. getTrainingViewList and getListForSelectedFilter
 * fetch the instance again on every call instead of checking for null.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.view_model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDRepository;

public class RDViewModel extends ViewModel {
    /**
     * Set from RDRepository.getInstance() by the first method that needs it; being public, it can
     * also be set from outside before any call.
     */
    public RDRepository repository;
    /**
     * Raw-typed holder of the result of the latest user-details call; null until
     * getUserDetailsList or getUserDetailsListTrainingView has run.
     */
    public MutableLiveData rdUserDetailsModelList;

    public void getUserViewList(Context context, String urlPath, int start, boolean isResetList, JSONObject jsonObject, boolean swipeList, String where) {

        if (repository == null) {
            repository = RDRepository.getInstance();
        }
        repository.getUserViewList(context, urlPath, start, isResetList, jsonObject, swipeList);
    }

    public void sendEmailAlert(Context context, String eventName) {

        if (repository == null) {
            repository = RDRepository.getInstance();
        }
        repository.requestForEmailAlert(context, eventName);
    }

    public void getUserDetailsList(Context context, String url, boolean isResetList, boolean isTrainingView, boolean updateRecord) {

        if (repository == null) {
            repository = RDRepository.getInstance();
        }

        // The progress bar is shown before the request starts, and nothing in this class hides it.
        Ut.showISProgressBar(context);
        rdUserDetailsModelList = repository.getUserDetailsList(context, url, isResetList, isTrainingView, updateRecord);

    }
    public void getUserDetailsListTrainingView(Context context, String url, boolean isResetList, boolean isTrainingView) {

        if (repository == null) {
            repository = RDRepository.getInstance();
        }

        // Unlike getUserDetailsList, this path shows no progress bar before the request.
        rdUserDetailsModelList = repository.getUserDetailsListTrainingView(context, url, isResetList, isTrainingView);
    }

    public void postCertificatesList(Context context, String url) {

        if (repository == null) {
            repository = RDRepository.getInstance();
        }

        repository.postUserCertificatesList(context, url);
    }
    public void getUserDetailsViewHistory(Context context, String url,String courseId) {

        if (repository == null) {
            repository = RDRepository.getInstance();
        }

        repository.getUserDetailsListViewHistory(context, url,courseId);
    }

    public void getTrainingViewList(Context context, String urlPath, int start, boolean isResetList, JSONObject jsonObject, boolean swipeList) {

        // Reassigned on every call, whether or not a repository is already held.
        repository = RDRepository.getInstance();

        repository.getTrainingViewList(context, urlPath, start, isResetList, jsonObject, swipeList);
    }


    public void getListForSelectedFilter(Context context, String urlPath, String inputList, String where, ArrayList filterList){

        repository = RDRepository.getInstance();
        repository.getSelectedFilterList(context, urlPath, inputList,where, filterList);

    }


}
