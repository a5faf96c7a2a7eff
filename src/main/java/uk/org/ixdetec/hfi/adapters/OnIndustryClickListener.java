/*
 * Callback that receives the job data model when a job is clicked.
 */
package uk.org.ixdetec.hfi.adapters;

import uk.org.ixdetec.hfi.Home.GetJobDataModel;

public interface OnIndustryClickListener {
	void onJobClick(GetJobDataModel jobDataModel);
}
