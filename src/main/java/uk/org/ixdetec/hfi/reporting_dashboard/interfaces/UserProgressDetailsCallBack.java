/*
 * Receives the outcome of a user progress fetch: a list of rows with a more-data flag, or an error
 * message.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserProgressModel;

public interface UserProgressDetailsCallBack {
    void onProgressDetailsListFetched(ArrayList<RDUserProgressModel> rdUserProgressModels, boolean isMoreData);
    void onError(String errorMessage);
}
