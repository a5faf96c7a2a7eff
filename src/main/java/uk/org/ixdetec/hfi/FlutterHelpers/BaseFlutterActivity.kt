/*
 * Handles the combined microphone-and-camera permission request (code 66) for Flutter activities,
 * and attaches a context passed through Ut.setLocalLanguage. When both permissions are granted it
 * starts one of two camera intents, chosen by BaseActivity.loadNativeCamera. When either is
 * denied, it asks again through a dialog while the system still offers a rationale, and otherwise
 * shows a toast built by getMessageAboutPermissions.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.flutter.embedding.android.FlutterActivity
import org.apache.commons.lang3.StringUtils
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Ut

open class BaseFlutterActivity : FlutterActivity() {

    /**
     * Started with request code 1018, only when both permissions are granted and
     * BaseActivity.loadNativeCamera is true.
     */
    @JvmField
    var intentCamera: Intent? = null

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            66 -> {
                val permissionsResults = HashMap<String, Int>()
                permissionsResults[Manifest.permission.RECORD_AUDIO] = 0
                permissionsResults[Manifest.permission.CAMERA] = 0
                // An empty grantResults, as when the request is interrupted, leads to no action;
                // otherwise permissions and grantResults are read as parallel arrays of the same
                // length.
                if (grantResults.isNotEmpty()) {
                    for (i in permissions.indices) {
                        permissionsResults[permissions[i]] = grantResults[i]
                    }
                    if (permissionsResults[Manifest.permission.RECORD_AUDIO] == PackageManager.PERMISSION_GRANTED && permissionsResults[Manifest.permission.CAMERA] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("TAG", "sms & location services permission granted")
                        // The flag is cleared only after the launch, so the next grant falls
                        // through to BaseActivity.intentCamera with code 200.
                        if (BaseActivity.loadNativeCamera) {
                            startActivityForResult(intentCamera, 1018)
                            BaseActivity.loadNativeCamera = false
                        } else {
                            startActivityForResult(BaseActivity.intentCamera, 200)
                        }
                    } else {
                        Log.d("TAG", "Some permissions are not granted ask again ")
                        //permission is denied (this is the first time, when "never ask again" is not checked) so ask again explaining the usage of permission
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                            // OK re-runs BaseActivity.checkAndRequestPermissions; Cancel is an
                            // empty branch that leaves both permissions as they are.
                            showDialogOK("MicroPhone and Camera Permission required for this app") { dialog, which ->
                                when (which) {
                                    DialogInterface.BUTTON_POSITIVE -> BaseActivity.checkAndRequestPermissions(this)
                                    DialogInterface.BUTTON_NEGATIVE -> {
                                    }
                                }
                            }
                        } else {
                            //permission is denied (and never ask again is  checked)
                            //shouldShowRequestPermissionRationale will return false
                            Toast.makeText(this, getMessageAboutPermissions(), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * This is where the base context can be replaced, so the getString calls below resolve through
     * the context that Ut.setLocalLanguage returns.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Ut.setLocalLanguage(newBase))
    }

    /**
     * Checks the current state against the application context rather than the callback arguments,
     * and lists each missing permission with the microphone first. Example: if only the camera is
     * denied, the placeholder gets the camera string alone; if both are denied, it gets the two
     * names joined by a comma and a space.
     */
    fun getMessageAboutPermissions(): String {
        val permissionList = ArrayList<String>()
        val microphonePermissionCheck = ContextCompat.checkSelfPermission(App.getContext(), Manifest.permission.RECORD_AUDIO)
        val cameraPermissionCheck = ContextCompat.checkSelfPermission(App.getContext(), Manifest.permission.CAMERA)
        if (microphonePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(getString(R.string.microphone))
        }
        if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(getString(R.string.camera))
        }
        return getString(R.string.enable_permissions, StringUtils.join(permissionList, ", "))
    }


    /**
     * The dialog cannot be cancelled, so it closes only through a button; both buttons share
     * okListener, which tells them apart by the which argument.
     */
    fun showDialogOK(message: String, okListener: DialogInterface.OnClickListener) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setCancelable(false)
        builder.setMessage(message)
        builder.setPositiveButton("OK", okListener)
        builder.setNegativeButton("Cancel", okListener)
        builder.show()
    }
}
