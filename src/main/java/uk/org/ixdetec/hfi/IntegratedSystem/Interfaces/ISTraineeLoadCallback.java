/*
 * Callback for trainee and organisation fetches made from ISQuestionAdapter rows. Each result
 * arrives as a raw response string. All results except the organisation list also pass back the
 * ViewHolder and the question position, and some pass an edit LinearLayout, so the implementer can
 * update the row that made the request.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Interfaces;

import android.widget.LinearLayout;

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionAdapter;

public interface ISTraineeLoadCallback {
    void onTraineeFetched(String responseObjects, ISQuestionAdapter.ViewHolder viewHolder, int questionPosition, LinearLayout editLL);

    /**
     * Both attribute callbacks also pass the trainee ID that the attributes were fetched for.
     */
    void onOrganizationAttributesFetched(String responseObjects, ISQuestionAdapter.ViewHolder viewHolder, int questionPosition, String TraineeID, LinearLayout editLL);

    void onIndustryAttributesFetched(String responseObjects, ISQuestionAdapter.ViewHolder viewHolder, int questionPosition, String traineeId, LinearLayout editLL);

    void onOrganizationListFetched(String responseObjects);

    void onTraineeListFetched(String responseObjects, ISQuestionAdapter.ViewHolder viewHolder, int questionPosition);

    /**
     * Errors come as a short message plus a separate details string.
     */
    void onError(String errorMessage, String errorDetails);
}
