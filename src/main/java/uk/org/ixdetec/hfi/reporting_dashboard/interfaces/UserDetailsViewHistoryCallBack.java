/*
 * Callback receiving a fetched untyped list of view-history entries, or an error message.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces;

import java.util.ArrayList;

public interface UserDetailsViewHistoryCallBack {
    void onUserDetailsViewHistoryListFetched(ArrayList userDetailsViewHistoryModelArrayList);

    void onError(String errorMsg);
}
