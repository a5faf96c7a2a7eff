/*
 * Callback for user-detail results, each list an untyped ArrayList: a training view list with a
 * load-more flag, uploaded trainings and system trainings, plus a general error path and a
 * separate one for the training view.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces;

import java.util.ArrayList;

public interface UserDetailsViewCallBack {
    void onUserDetailsTrainingViewFetched(ArrayList userDetailsTrainingModelArrayList, boolean isLoadMore);

    void onError(String errorMsg, boolean isJsonErr, boolean is1);

    void onUserDetailsUploadedTrainingsFetched(ArrayList userDetailsUploadedTrainingsModelArrayList);

    void onUserDetailsSystemTrainingsFetched(ArrayList userDetailsSystemTrainingsModelArrayList, boolean isInitializeScroll, boolean isSystemTrainingMetaDataRefresh);

    void onErrorTrainingView(String errorMsg);

}
