/*
 * Callback for fetched training or user lists, each delivered as an RDUserTrainingResultsModel
 * with a load-more flag and a JSONObject; the error path carries its message with the same flag
 * and JSONObject.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel;

public interface UserAndTraininigViewCallBack {

    void onTrainingListFetched(RDUserTrainingResultsModel rdUserTrainingResultsModel, boolean isLoadMore, JSONObject jsonObject);
    void onUserListFetched(RDUserTrainingResultsModel rdUserTrainingResultsModel, boolean isLoadMore, JSONObject jsonObject);
    void onError(String errorMsg,boolean jsonErr1, boolean isLoadMore, JSONObject jsonObject);
}
