/*
 * Callback with a single method for reacting to a session logout.
 */
package uk.org.ixdetec.hfi.Utils;

public interface LogoutListener {

    void onSessionLogout();
}
