/*
 * Runs a caller-supplied background job only after confirming that a network is active and that a
 * TCP connection to the training server opens, then reports the outcome on the UI thread. The
 * caller sets a NetworkStatusListener and calls checkStatus, which starts PingTask. PingTask calls
 * the listener's onPreExecute, then, on a worker thread, isNetworkAvailable and the listener's
 * doInBackground, then onPostExecute. A failure at any step sets isInternetProblem, and
 * onPostExecute then shows a toast and records the problem instead of calling the listener. The
 * class extends Activity but is built through its constructor; onPause and onDestroy only dismiss
 * the dialog.
 */
package uk.org.ixdetec.hfi.CustomClasses;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Dialogs.ProgressDialogCustom;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;

public class NetworkStatus extends Activity {

    public Activity _activity;
    public Context context;
    /**
     * checkStatus does nothing while this is null, because PingTask calls the listener without
     * checking it.
     */
    public NetworkStatusListener mNetworkStatusListener = null;
    /**
     * Set on the worker thread in doInBackground and read on the UI thread in onPostExecute.
     */
    public boolean isInternetProblem = false;
    /**
     * When true, a successful check finishes _activity after the listener's onPostExecute has run.
     */
    public boolean finishActivity = false;
    /**
     * Nothing in this class creates or shows it; it is only dismissed, on pause, on destroy and
     * when PingTask finishes.
     */
    public ProgressDialogCustom dialog = null;

    public NetworkStatus(Context context, Activity activity) {
        this._activity = activity;
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setNetworkStatusListener(NetworkStatusListener networkStatusListener) {
        this.mNetworkStatusListener = networkStatusListener;
    }

    public void checkStatus() {
        if (mNetworkStatusListener != null) {
            // THREAD_POOL_EXECUTOR lets checks run in parallel instead of queuing behind other
            // AsyncTasks on the default serial executor.
            new PingTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public class PingTask extends AsyncTask<String, Void, Void> {

        @Override
        public void onPreExecute() {
            mNetworkStatusListener.onPreExecute();
        }

        @Override
        public Void doInBackground(String... sUrl) {
            if (isNetworkAvailable()) {
                Timber.i("called", "DoInBack");
                // Any exception from the listener's work is caught and treated as a network
                // problem, so a listener that throws for any reason produces the network-error
                // toast.
                try {
                    mNetworkStatusListener.doInBackground();
                } catch (Exception e) {
                    e.printStackTrace();
                    isInternetProblem = true;

                }

            } else {
                isInternetProblem = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // On failure the listener's onPostExecute is not called and finishActivity is ignored.
            if (isInternetProblem) {
                showMessage(Messages.getErrorMsgNetworkProblem());
                // The outcome is stored as the string "true" or "false" under "InternetIssue" and
                // mirrored in a static flag that other code reads.
                PreferenceConnector.writeString(_activity, "InternetIssue", "true");
                Constants.internetIssueOnSelectProg = true;
            } else {
                PreferenceConnector.writeString(_activity, "InternetIssue", "false");
                Constants.internetIssueOnSelectProg = false;
                mNetworkStatusListener.onPostExecute();
                if (finishActivity) {
                    _activity.finish();
                }
            }

        }

        public void showMessage(String msg) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        }

        public final boolean isNetworkAvailable() {
            setConnectionType();
            // Skips the socket attempt when no network is active, so that case returns at once
            // instead of waiting out the 3000 ms timeout.
            if (Constants.US_CONNECTION_TYPE == Constants.CONNECTION_NOT_AVAILABLE) {
                return false;
            }

            // A TCP connect to the training server's host (from the base URL DownloadBaseData keeps)
            // with a 3000 ms timeout, not an ICMP ping. Any non-empty result means reachable.
            android.net.Uri server = android.net.Uri.parse(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL());
            String ping = pingOnIxdeTec(server.getHost(), server.getPort() > 0 ? server.getPort() : "https".equals(server.getScheme()) ? 443 : 80, 3000);
            if (ping.equals("")) {
                return false;

            } else {
                return true;
            }
        }

        public String pingOnIxdeTec(final String host, final int port, final int timeout) {
            try {
                final Socket socket = new Socket();
                // InetSocketAddress resolves the host here, outside the connect timeout. An
                // unresolved host makes connect throw UnknownHostException, an IOException, which
                // the catch turns into "".
                final SocketAddress socketAddress = new InetSocketAddress(host, port);

                socket.connect(socketAddress, timeout);
                socket.close();
                // The text is fixed; isNetworkAvailable only tests whether it is empty.
                return "1 packets transmitted, 1 received, 0% packet loss, ";
            } catch (IOException e) {
                return "";
            }
        }

        public void setConnectionType() {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // All three must hold; a null active network counts as not connected.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting() && activeNetwork.isAvailable();
            if (isConnected) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    Constants.US_CONNECTION_TYPE = Constants.CONNECTION_WIFI;
                    Timber.d(Constants.TAG, "Connection Type: WiFi");
                } else {
                    // Any connected type other than Wi-Fi, such as Ethernet, is recorded as
                    // mobile.
                    Constants.US_CONNECTION_TYPE = Constants.CONNECTION_MOBILE;
                    Timber.d(Constants.TAG, "Connection Type: Mobile");
                }
            } else {
                Constants.US_CONNECTION_TYPE = Constants.CONNECTION_NOT_AVAILABLE;
                Timber.d(Constants.TAG, "Connection Type: Not Connected");
            }
        }
    }
}
