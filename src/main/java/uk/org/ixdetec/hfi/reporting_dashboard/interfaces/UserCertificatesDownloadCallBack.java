/*
 * Callback receiving a fetched untyped list of certificate models, or an error message with a
 * multi-certificate flag.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces;

import java.util.ArrayList;

public interface UserCertificatesDownloadCallBack {

    void onUserCertificateModelsListFetched(ArrayList listofCertModels);

    void onError(String errorMsg, boolean isFromMultiCert);
}
