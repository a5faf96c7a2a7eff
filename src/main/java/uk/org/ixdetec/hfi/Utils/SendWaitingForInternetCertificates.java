/*
 * Sends the "uploadWaitingForInternetCertificates" broadcast, limited to this app's package, so
 * that receivers can upload pending certificates.
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.content.Intent;

public abstract class SendWaitingForInternetCertificates {
    
    public static void sendBroadCastToUploadWaitingForInternetCertificates(Context context){
        sendBroadCast(context);
    }
    public static void sendBroadCast(Context context) {
        Intent intent = new Intent("uploadWaitingForInternetCertificates");
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(intent);
    }

}
