/*
 * Callback receiving a filter-list result by service type and trigger, or an error.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.interfaces;

public interface FilterListCallBack {

    void onSelectedFilterListCallback(String serviceType, String triggerCall);

    void onError(String errorMgs, String serviceName);

}
