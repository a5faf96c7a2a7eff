/*
 * Static log entry points; VolleyRequests passes tag-plus-body messages to writelog.
 */
package uk.org.ixdetec.hfi.Volley;

public abstract class WriteLog {

    public static void writelog(String logMessage) {
    }

    public static void wrtieErrorLog(String logMessage) {
    }

}
