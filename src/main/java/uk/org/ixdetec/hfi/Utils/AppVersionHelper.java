package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;

/**
 * Reads the installed app's version code (the build number shown beside the version name in
 * settings).
 */
public class AppVersionHelper {

    /**
     * Returns 0 when the package named by Constants.packageName is not installed.
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(Constants.packageName, 0);
            return (int) PackageInfoCompat.getLongVersionCode(pInfo);
        } catch (PackageManager.NameNotFoundException e) {
            BaseActivity.printLog(e.getMessage());
        }
        return 0;
    }
}
