/*
 * Callbacks PingTask runs: onPreExecute and onPostExecute on the UI thread, doInBackground on a
 * worker thread.
 */
package uk.org.ixdetec.hfi.CustomClasses;

public interface NetworkStatusListener {

    void onPreExecute();
    void doInBackground();
    void onPostExecute();

}
