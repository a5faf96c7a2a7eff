/*
 * Callbacks a request reports through: success, error, token refreshed, token expiry.
 */
package uk.org.ixdetec.hfi.Volley;

public interface VolleyCallbacks {
     void onSuccess(String result);

     void onError(String result);

    void onTokenRefreshed(String response);

    void onTokenExpire(String error);
}
