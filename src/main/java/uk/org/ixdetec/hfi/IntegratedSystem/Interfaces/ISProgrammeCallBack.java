/*
 * Callback for a programme list fetch, delivering the ISProgrammeModel with a flag that says
 * whether it came from offline data, or else an error message.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Interfaces;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;

public interface ISProgrammeCallBack {
    void onProgrammeListFetched(ISProgrammeModel programmeModel, boolean isOfflineData);

    void onError(String errorMessage);
}
