/*
 * Static helpers used across the app. They read the signed-in user's identity, level and
 * permissions from shared preferences and the login database. They move, copy, rotate and shrink
 * images and other files, and they post notifications, toasts, snackbars and dialogs. They also
 * reset, copy and update Realm records for actions, programmes, modules and driving trips. Most
 * methods open their own Realm or database handle and close it before returning, and many look up
 * the user again through getTRID or getUserID on each call. Action status updates write to Realm
 * first and then send a broadcast limited to this package, so list screens can refresh. A few
 * static fields hold shared UI state: the progress notification builder, the single loader dialog
 * and the last error toast, so loaders must be shown and hidden in pairs on the main thread.
 */
package uk.org.ixdetec.hfi.Utils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Toast;
import androidx.core.app.NotificationCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import io.realm.Realm;
import io.realm.RealmResults;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.LogFactory;

import timber.log.Timber;
import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Beans.Notification;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.MyNotificationBuilder;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.WorkplaceReporting.OpenPhotoElabel;
import android.util.Log;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import java.util.List;
import java.util.Random;
import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.CustomClasses.SimpleTextWatcher;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.RealmObjects.CredentialsSettings;
import uk.org.ixdetec.hfi.RealmObjects.RealmConfigCognito;
import uk.org.ixdetec.hfi.barcode_scan.ScanActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;
import android.app.NotificationChannel;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import java.util.Iterator;
import java.util.regex.Pattern;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.NotificationRegIDRegistering;
import uk.org.ixdetec.hfi.activityrecognition.DriverBehaviorSAASMap;
import uk.org.ixdetec.hfi.activityrecognition.Utils;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;
import com.google.gson.JsonObject;
import io.realm.RealmObject;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ModelCreateAction;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import android.media.MediaScannerConnection;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.content.FileProvider;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import io.realm.RealmList;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import javax.net.ssl.SSLContext;
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISStatementModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISProgrammeRepository;
import android.graphics.ImageDecoder;
import android.media.ToneGenerator;
import android.provider.MediaStore;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.UUID;
import org.json.JSONException;
import uk.org.ixdetec.hfi.Home.UserProfileActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ExoVideoPlayerActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.ExoplayerActivity;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;
import uk.org.ixdetec.hfi.hisECheckList.ProgramSubmissionForGroundService;
import android.webkit.URLUtil;
import com.michael.easydialog.EasyDialog;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Home.MyResultsStatusModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.Home.kotlineClasses.LanguagePreferences;
import uk.org.ixdetec.hfi.hisECheckList.DownloadEFolderServiceNew;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageButton;
import androidx.lifecycle.MutableLiveData;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.Arrays;
import uk.org.ixdetec.hfi.HelperClass.LocaleHelper;
import uk.org.ixdetec.hfi.Home.OrganUserDetails;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.ZipFiles;
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserCertificatesDownloadCallBack;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.CertificateModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices;

/**
 * Application level Utility methods All methods are static
 * 
 */
public abstract class Ut {
	public static final org.apache.commons.logging.Log log = LogFactory.getLog(Ut.class);
	/**
	 * Shared counter that starts at 1; as an AtomicInteger, concurrent increments from different
	 * threads never get the same value.
	 */
	public static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
	/**
	 * Progress notification builder kept between startNotification calls, so later updates change
	 * only its title and text; null until the first call, and it keeps the context it was first
	 * built with.
	 */
	public static NotificationCompat.Builder mBuilder=null;


	/**
	 * Returns the versionName of the package named by Constants.packageName, not necessarily the
	 * caller's own package, and "" when the package manager can't find it; despite the name,
	 * nothing is stored.
	 */
	public static String setCurrentVersion(final Activity activity) {
		String version = "";
		try {
			// Flag value 0 asks for the basic PackageInfo only, which is enough for versionName.
			PackageInfo pInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(Constants.packageName, 0);
			version = pInfo.versionName;
		}
		catch(PackageManager.NameNotFoundException e) {
			BaseActivity.printLog(e.getMessage());
		}

		return version;
	}


	/**
	 * For checking saved notification after logged in user and then show in
	 * notification pop up
	 * 
	 * @param context
	 */
	public static void showNotificationAfterLoggedIn(Context context) {

		// Opens its own Realm; the catch below swallows every failure, so the close at the end is
		// always reached.
		Realm realm = RealmSaveRestoreHelper.initRealm(context);

		try {
			// Two-step query: records with status true, then among those the ones whose TRID
			// contains the current user's TRID; contains is a substring match, so a TRID of "12"
			// also matches a stored "123".
			RealmResults<Notification> notificationArrayList = realm.where(Notification.class)
					.equalTo("status", true).findAll().where()
					.contains("TRID", getTRID(context))
					.findAll();

			// Only the first matching record is shown; the rest stay in Realm unchanged.
			if (!notificationArrayList.isEmpty()) {

				// Instruction to remove any existing notifications on drawer
				Ut.hideNotification(context);

				// The bundle carries only a fixed "tempList" entry; the title and message are
				// passed to the builder as separate arguments.
				Bundle bundle = new Bundle();
				bundle.putString("tempList", "test");

				// Build notification body look and feel
				MyNotificationBuilder notificationBuilder = new MyNotificationBuilder(context);

				// The title is prefixed with the app name, e.g. a record titled "Update" shows as
				// "<APP_NAME>: Update".
				notificationBuilder.buildNotification(
						context,
						bundle,
						Constants.APP_NAME + ": "
								+ notificationArrayList.get(0).realmGet$Title(),
						notificationArrayList.get(0).realmGet$Message());
				// The sound is played after the notification is built, and playNotificationSound
				// also vibrates.
				Ut.playNotificationSound(context);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// closeRealmInstance catches and logs any failure from close, so this line never throws.
		closeRealmInstance(realm);
	}

	/**
	 * Play sound for notification
	 * 
	 * @param context
	 */
	public static void playNotificationSound(Context context) {
		try {
			// The ringtone is the raw resource "notification", addressed through an
			// android.resource URI built from the package name; any failure, including a null
			// ringtone, is caught and printed.
			android.media.Ringtone r = RingtoneManager.getRingtone(context,
					Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification"));

			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Outside the try, so the phone still vibrates when the sound failed.
		vibrateThePhone(context);
	}

	/**
	 * Play the censor beep sound
	 * 
	 * @param context
	 */
	public static void playSound(Context context) {
		try {
			// Same lookup as playNotificationSound, but for the raw resource "censor_beep" and
			// with no vibration.
			android.media.Ringtone r = RingtoneManager.getRingtone(context,
					Uri.parse("android.resource://" + context.getPackageName() + "/raw/censor_beep"));

			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * For Vibrating the phone for notification popup
	 * 
	 * @param context
	 */
	public static void vibrateThePhone(Context context) {
		try {
			// A single 500 ms vibration through the long overload; a device with no vibrator
			// service or a missing VIBRATE permission ends in the catch.
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(500);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * For hiding notification from Notification Manager
	 * 
	 * @param c
	 */
	public static void hideNotification(Context c) {
		// remove all notification from the array
		if (MyNotificationBuilder.notificationsArray != null) {
			// Drops MyNotificationBuilder's static list of notifications; the null check only
			// avoids a redundant assignment.
			MyNotificationBuilder.notificationsArray = null;
		}
		// Only the notification with ID 0 is cancelled, which is the ID
		// showNotificationWhenUserOffline posts; notifications posted elsewhere with random,
		// time-based or fixed non-zero IDs stay.
		NotificationManager notificationManager = (NotificationManager) c
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(0);

	}

	/**
	 * Reads the login row for the user ID stored under Constants.SP_UID and returns its TRID; when
	 * no row exists the field access throws, which is caught, and "" is returned. Each call opens
	 * and closes the login database, and many methods here call it repeatedly.
	 */
	public static String getTRID(Context context) {
		LoginDatabaseHandler loginDB = new LoginDatabaseHandler(context);
		LoginModel tableobj = loginDB.UserInfoByID(getUS_USER_ID(context));
		String TRID = "";
		try {
			TRID = tableobj.TRID;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The handler is closed on both paths, since the catch above doesn't return.
		loginDB.closeDB();

		return TRID;
	}

	/**
	 * Returns the user ID stored under Constants.SP_UID in the SP_APP file, or "" when none is
	 * stored, so callers never get null.
	 */
	public static String getUS_USER_ID(Context context) {
		String userid = getString(Constants.SP_UID, context);
		if (userid != null) {
			return userid;
		}
		return "";
	}

	/**
	 * Writes through PreferenceConnector under its userID key, a different key from
	 * Constants.SP_UID read by getUS_USER_ID; the two IDs are set separately.
	 */
	public static void setUserID(Context context, String CID) {
		PreferenceConnector.writeString(context, PreferenceConnector.userID, CID);
	}	
	
	public static String getUserID(Context context) {
		// Defaults to "-1", unlike getUS_USER_ID which defaults to "".
		String UID = PreferenceConnector.readString(context, PreferenceConnector.userID, "-1");
		return UID;
	}

	public static String getAllowFeedbackSurvey(Context context) {
		// Reads the per-user key "allowFeedbackSurvey_<getUserID>" and returns "" when it has
		// never been saved.
		return getSurveyFeedbackAvailable(context);
	}
	
	/**
	 * Reads a string from the SP_APP preferences file; mode 0 is MODE_PRIVATE. Returns null for an
	 * absent key, so callers must handle null.
	 */
	public static String getString(final String key, Context context) {
        SharedPreferences _sp;
        _sp = context.getSharedPreferences(Constants.SP_APP, 0);
        String value = null;
        value = _sp.getString(key, null);

        return value;
    }


	/**
	 * method to move image file with auto rotating the image based on Exif info
	 */

	public static String moveFile(String fromFolder, String fileName, String toFolder, String hazardName, Context c) {
		// Decodes the image, rotates it upright from its Exif tag, shrinks large images, writes it
		// as JPEG quality 80 named hazardName plus the source extension, then deletes the source.
		// Returns the new path, or "Error" on any failure. Paths are joined by plain
		// concatenation, so fromFolder and toFolder must end with a separator.
		String toImagePath = "";
		String newFileName;
		try {
			Bitmap myBitmap = null;

			// Read the image uri
			BitmapFactory.Options options = new BitmapFactory.Options();
			// ARGB_8888 keeps full colour at four bytes per pixel.
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			// decodeFile returns null for a file it cannot decode; the first use of the bitmap
			// below then throws into the catch and the method returns "Error".
			myBitmap = BitmapFactory.decodeFile(fromFolder + fileName, options);


			ExifInterface exif = new ExifInterface(fromFolder + fileName);
			// Default 1 is the Exif value for a normally oriented image, used when the tag is
			// absent.
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			// Exif orientations 3, 6 and 8 need 180, 90 and 270 degree turns; mirrored values (2,
			// 4, 5, 7) and any others are written as decoded.
			switch (orientation) {
				case 3:
					myBitmap = RotateBitmap(myBitmap, 180);
					break;

				case 6:
					myBitmap = RotateBitmap(myBitmap, 90);
					break;
				case 8:
					myBitmap = RotateBitmap(myBitmap, 270);
					break;
			}

			// Creates the destination directories; the mkdirs result isn't checked, and a failure
			// shows up as a FileNotFoundException when the file is opened.
			File f = new File(toFolder);
			if (!f.exists()) {
				f.mkdirs();
			}

			int bW = myBitmap.getWidth();
			int bH = myBitmap.getHeight();

			// Widths of 1000 or less are kept. Wider images go to a third when either side exceeds
			// 3000, otherwise to half: 4000x3000 becomes 1333x1000, 2000x1500 becomes 1000x750. A
			// tall image up to 1000 wide is never scaled.
			if (bW > 1000) {
				if (bW > 3000 || bH > 3000) {
					myBitmap = Bitmap.createScaledBitmap(myBitmap, bW / 3, bH / 3, false);
				} else {
					myBitmap = Bitmap.createScaledBitmap(myBitmap, bW / 2, bH / 2, false);
				}
			}

			// Keeps the source extension even though the content is JPEG, e.g. "IMG_1.png" with
			// hazardName "H5" becomes "H5.png". A name with no dot makes substring(-1) throw, so
			// "Error" is returned.
			newFileName = hazardName + fileName
					.substring(fileName.lastIndexOf("."));
			OutputStream out = new FileOutputStream(toFolder + newFileName);
			myBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			Timber.e("tag", e.getMessage());
			// Callers test for the literal "Error"; no partial path is ever returned.
			return "Error";
		} catch (Exception e) {
			Timber.e("tag", e.getMessage());
			return "Error";
		}
		// The source is removed only after the new file has been written, and a failed delete
		// doesn't change the returned path.
		try {
			FileUtils.deleteFile(fromFolder + fileName, c);
		} catch (Exception e) {
			e.printStackTrace();
		}
		toImagePath = toFolder + newFileName;
		return toImagePath;
	}

	/**
	 * method to move or copy a file to the destination path
	 * 
	 */

	public static String moveAndDeleteVideoFile(String currentFilePath, String  destinationFilePath, Context c, boolean copyFile) {
		// Copies (copyFile true) or moves currentFilePath to destinationFilePath. Returns the
		// destination path when no exception occurs, or the exception's message, which may be
		// null, when one does.
		try {
			InputStream in = null;
			OutputStream out = null;
			File ft = new File(currentFilePath);
			File ft2 = new File(destinationFilePath);

			// The destination folder must already exist; unlike moveFile, this method creates no
			// directories and does no file work when the folder is absent.
			if(ft2.getParentFile().exists()) {
				try {
					in = null;
					out = null;
					// The copy path streams 1 KB chunks and leaves the source in place.
					if(copyFile) {
						//Copy File
						in = new FileInputStream(ft);
						out = new FileOutputStream(ft2);
						byte[] buf = new byte[1024];
						int len;
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
						}
					}
					else {
						//Move file
						File from = new File(currentFilePath);
						File to = new File(destinationFilePath);
						// renameTo is tried first since it is a cheap metadata change on the same
						// filesystem; when it fails, for example across storage volumes, the bytes
						// are copied instead and the source is deleted further down.
						if (!from.renameTo(to)) {
							copyFile(from, to);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					return e.getMessage();

				}
				finally {
					try {
						in.close();
						out.close();
						out.flush();
						out.close();
					} catch (Exception e) {
						BaseActivity.printLog(e.getMessage());
					}
				}

				// Only the move path removes the source; after a successful renameTo nothing is
				// left at the old path, so the delete simply finds nothing to remove.
				if(!copyFile) {
					try {
						FileUtils.deleteFile(currentFilePath, c);//Since it's moving file so delete it from current folder
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		} catch (Exception e) {
			Timber.e("tag", e.getMessage());
			return e.getMessage();
		}

		return destinationFilePath;

	}


	/**
	 * method to copy image file with auto rotating the image based on Exif info
	 */

	public static String copyFile(String fromFolder, String fileName, String toFolder, String hazardName) {
		// Same decode, rotate and rename steps as moveFile, but keeps the source, skips
		// downscaling and writes JPEG quality 90. The fileName parameter is reassigned to the new
		// name, so the returned path ends with hazardName plus the source extension.
		String toImagePath = "";
		try {
			Bitmap myBitmap = null;
			// Read the image uri
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			myBitmap = BitmapFactory.decodeFile(fromFolder + fileName, options);


			ExifInterface exif = new ExifInterface(fromFolder + fileName);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			switch (orientation) {
				case 3:
					myBitmap = RotateBitmap(myBitmap, 180);
					break;

				case 6:
					myBitmap = RotateBitmap(myBitmap, 90);
					break;
				case 8:
					myBitmap = RotateBitmap(myBitmap, 270);
					break;
			}

			File f = new File(toFolder);
			if (!f.exists()) {
				f.mkdirs();
			}
			fileName = hazardName + fileName
					.substring(fileName.lastIndexOf("."));
			OutputStream out = new FileOutputStream(toFolder + fileName);
			myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			Timber.e("tag", e.getMessage());
			return "Error";
		} catch (Exception e) {
			Timber.e("tag", e.getMessage());
			return "Error";
		}
		toImagePath = toFolder + fileName;
		return toImagePath;
	}

	public static Bitmap RotateBitmap(Bitmap source, float angle) {
		// Rotates about the origin through a Matrix; createBitmap shifts the result to fit, so 90
		// or 270 degrees swaps the sides (4000x3000 becomes 3000x4000), and filter true smooths
		// the resampling.
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// The source bitmap isn't recycled, so during rotation both bitmaps are held in memory.
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}


	/**
	 * 
	 * @param obj
	 * @return byte
	 */
	public static byte[] serialize(Object obj) throws IOException {
		try {
			// Standard Java serialization: obj and every object it reaches must implement
			// Serializable, otherwise a NotSerializableException comes out of writeObject.
			ByteArrayOutputStream o = new ByteArrayOutputStream();
			// Any failure, including an object that is not Serializable, goes through
			// rethrowUnchecked as it is; the checked ones are the declared IOException.
			ObjectOutputStream os = new ObjectOutputStream(o);
			os.writeObject(obj);
			return o.toByteArray();

		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * 
	 * @param b
	 * @return deserialized object
	 */
	public static Object deserialize(byte[] b) throws IOException, ClassNotFoundException {
		try {
			// Reads back only the first object in the bytes; its classes must be loadable in this
			// app, else ClassNotFoundException is thrown as is.
			ByteArrayInputStream bis = new ByteArrayInputStream(b);
			ObjectInputStream ois = new ObjectInputStream(bis);
			return ois.readObject();

		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Throws the given Throwable as it is, checked or not, without declaring it. The cast to T is
	 * erased, so it never fails; the return type only lets callers write "throw rethrowUnchecked(e)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	
	/**
	 * This function will copy the file
	 * 
	 * @param src
	 * @param dst
	 */
	public static void copyFile(File src, File dst) {
		// Copies src over dst in 1 KB chunks, replacing any existing dst content; IO errors reach
		// the caller unchecked through rethrowUnchecked even though no throws clause is declared.
		try {
			InputStream in = null;
			OutputStream out = null;

			try {

				in = new FileInputStream(src);
				out = new FileOutputStream(dst);

				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} catch (IOException ex) {
				throw ex;
			} finally {
				in.close();
				out.close();
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public static double getScreenSize(Context context) {

		// Diagonal size in inches from the pixel size over densityDpi, e.g. 1080x1920 at 480 dpi
		// gives 2.25 by 4.0 inches and sqrt(5.06 + 16) ≈ 4.59. densityDpi is the generalised
		// density bucket, so the figure is approximate. The context must be an Activity.
		DisplayMetrics dm = new DisplayMetrics();
		Activity a = (Activity) context;
		a.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int dens = dm.densityDpi;
		double wi = (double) width / (double) dens;
		double hi = (double) height / (double) dens;
		double x = Math.pow(wi, 2);
		double y = Math.pow(hi, 2);
		double screenInches = Math.sqrt(x + y);
		return screenInches;
	}

	/**
	 * @method to detect if file exists or not
	 */

	public static boolean fileExists(String path) {
		File f = new File(path);
		return f.exists();
	}

	public static String getDeviceDetails() {
		// Formats as "<manufacturer> <model> Android Version: <release>", using the release name
		// rather than the API level that getSourceDevice uses.
		return Build.MANUFACTURER + " " + Build.MODEL + " Android Version: " + Build.VERSION.RELEASE;
	}


	public static void openPhoto(Context context, String imagePath) {
		// Opens OpenPhotoElabel with the image path in the "path" extra; a context that isn't an
		// Activity would need FLAG_ACTIVITY_NEW_TASK for this start.
		Intent intent = new Intent(context, OpenPhotoElabel.class);
		intent.putExtra("path", imagePath);
		context.startActivity(intent);
	}


	/** Showing message using toast
	 * @param c			Context
	 * @param msg			Message to show
	 * @return the shown toast
	 */
	public static Toast  showMessage(Context c, String msg){
		// The toast is returned so callers can later cancel it or pass it to isToastShowing.
		Toast toast = Toast.makeText(c, msg, Toast.LENGTH_SHORT);
		toast.show();
		return toast;
	}

	public static boolean isToastShowing(Toast toast){
		// No toast means nothing is showing.
		if (toast == null)
			return false;
		try {
			// Visible only while the toast's view is attached and shown; when getView returns
			// null, the resulting exception is caught and false returned.
			return toast.getView().getWindowVisibility() == View.VISIBLE;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}




    @SuppressLint("NewApi")
	public static void setGroupIndicatorToRight(Activity activity, ExpandableListView list_toolbox_survey_roles) {
		try {

			/* Get the screen width */
			DisplayMetrics metrics = new DisplayMetrics();
				// Uses the full display width in pixels, so the indicator is placed against the
				// screen's right edge rather than the list's own width.
				activity.getWindowManager().getDefaultDisplay().getMetrics( metrics );
			int width = metrics.widthPixels;

			/* Give some extra padding to the right */
			int right = width - 1;
			// Places the indicator between 50 dp and 10 dp in from the right; with width 1080 at
			// density 3 the bounds are 1079-150 = 929 and 1079-30 = 1049. Relative bounds swap
			// sides in right-to-left layouts.
			list_toolbox_survey_roles.setIndicatorBoundsRelative( right - GetDipsFromPixel( 50f,activity ), right - GetDipsFromPixel( 10f ,activity));
		}  catch (Exception e){
			e.printStackTrace();
		}

	}


	/**
	 * Multiplies by the density and adds 0.5 before truncating, so it rounds half up: 50 at
	 * density 2.75 gives 137.5 + 0.5 = 138 pixels.
	 */
	static public int GetDipsFromPixel(float pixels, Context context)
	{
		// Get the screen's density scale
		final float scale = context.getResources().getDisplayMetrics().density;

		// Convert the dps to pixels, based on density scale
		return (int) (pixels * scale + 0.5f);
	}




	public static void showMessageUt(String msg, Context c){
		// Same as showMessage but long, with the message before the context, and the toast isn't
		// returned.
		Toast toast = Toast.makeText(c, msg, Toast.LENGTH_LONG);
		toast.show();
	}
	
	
	 @SuppressLint("SimpleDateFormat")
	 @SuppressWarnings("unused")
	public static  String getJSONDateObject(String date){
			// Parses "dd MMM yy HH:mm" with English month names in the device's default time zone
			// and returns the epoch milliseconds wrapped as "/Date(<ms>)/"; text that doesn't
			// parse is returned unchanged.
			SimpleDateFormat format = new SimpleDateFormat("dd MMM yy HH:mm",  Locale.ENGLISH);
			long millis=0;
			String result ="";
			Date date_d;
			try {
				date_d = format.parse(date);			
				millis= date_d.getTime();		
				result = "/Date("+millis+")/";
			} catch (ParseException e) {
				e.printStackTrace();
				result = date;
			}				
			
			return result;	
	 }	 
	
	 public static  String convertDateToUKTimeZone (String date) throws ParseException {
		 try {
			// Parses in the device zone, then formats the same instant in Europe/London with the
			// same pattern; a device at UTC+5:30 turns a summer "12:00" into "07:30", since London
			// is then UTC+1.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy HH:mm",Locale.ENGLISH);
			dateFormat.setTimeZone(TimeZone.getDefault());
			Date date_d = dateFormat.parse(date);
			
			dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
			return dateFormat.format(date_d);			
					
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
		 
	 }
	
	
	public static boolean isOnline(Context context) {
		// True only when there is an active network and it reports connected; with no active
		// network getActiveNetworkInfo returns null and the result is false. Same test as
		// isNetworkConnected.
		boolean isConnected = false;
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

		if (netInfo != null && netInfo.isConnected()) {
			isConnected = true;

		} else {
			isConnected = false;
		}

		return isConnected;
	}

	
	/**
	 * This method returns the status of network which is connected to phone
	 * 
	 * @param context
	 * @return boolean
	 */
	public static boolean isNetworkConnected(Context context) {
		// Same check as isOnline, kept as a separate entry point.
		boolean flag = false;

		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

		if (activeNetwork != null && activeNetwork.isConnected())
			flag = true;
		else
			flag = false;

		return flag;

	}
	
	public static void collapsOtherGroups(final ExpandableListView Exlist_siteCodes) {
        // This event fires when a group is expanded.
		Exlist_siteCodes.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
	            public int lastExpandedPosition = -1;
	            @Override
	            public void onGroupExpand(int groupPosition)
	            {
	                // A group the user collapsed by hand stays stored as last expanded, so the
	                // next expansion calls collapseGroup on an already-closed group, which has no
	                // visible effect.
	                if(lastExpandedPosition != -1 && groupPosition != lastExpandedPosition)
	                {
	                	Exlist_siteCodes.collapseGroup(lastExpandedPosition);
	                }
	                lastExpandedPosition = groupPosition;
	            }
	        });
	 }

	 public static ArrayList sortArrayList(ArrayList data){
			// Sorts the list in place, newest first, by comparing rhs to lhs; every element must
			// be a DraftReport with a non-null date, or the comparator throws. The same list
			// object is returned.
			Collections.sort(data, new Comparator<DraftReport>() {
				@Override
				public int compare(DraftReport lhs, DraftReport rhs) {
					return rhs.getDate().compareTo(lhs.getDate());
				}
			});
			return data;
	 }

    public static void reducedVideoSize(File srcF, Context context){
		ContentResolver resolver = context.getContentResolver();
		ParcelFileDescriptor pfd = null;

		try {
			pfd = resolver.openFileDescriptor(Uri.parse(srcF.toString()),"r");
		} catch (FileNotFoundException e) {
			return;
		}

		FileDescriptor fd = null;

		fd = pfd.getFileDescriptor();

		long reftime = SystemClock.uptimeMillis();

	}





	public  static int parseIntFromDecimalString(String numberText) {
		// Parses as a double and rounds half up: "2.5" gives 3, "-2.5" gives -2 and "7" gives 7.
		// Null or non-numeric text gives 0, so a real 0 can't be told apart from bad input.
		int result;
		try {
			// Math.round returns a long, and the cast keeps its low 32 bits, so a value such as
			// "3e9" comes out as -1294967296.
			result = (int) Math.round(Double.parseDouble(numberText));
		}
		catch (NumberFormatException | NullPointerException nfe) {
			result = 0;
		}
		return result;
	}


	/**
	 * Turns marker names into the codes stored in the database, after trimming and lower-casing:
	 * "Image" becomes "3". Any other value is returned as given, untrimmed, and null becomes "".
	 */
	public static String normalizeMarkerType(String markerType) {
		if (markerType == null) {
			return "";
		}

		switch (markerType.trim().toLowerCase()) {
			case "hotspot":
				return "1";
			case "hotspot-text":
				return "2";
			case "image":
				return "3";
			default:
				return markerType;
		}
	}

	/**
	 * Reverse of normalizeMarkerType: "3" becomes "image", and unknown values are returned as
	 * given. A round trip from "Image" yields "image", so case isn't preserved.
	 */
	public static String denormalizeMarkerType(String dbTypeValue) {
		if (dbTypeValue == null) {
			return "";
		}

		switch (dbTypeValue.trim()) {
			case "1":
				return "hotspot";
			case "2":
				return "hotspot-text";
			case "3":
				return "image";
			default:
				return dbTypeValue;
		}
	}




	public static float getPixelFromDp(Context context, int dp){
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Unrounded float, dp times density: 16 dp at density 2.625 gives 42.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,metrics);
	}

	public static boolean setListViewHeightBasedOnChildren(ListView listView) {
		// Sets the ListView's height to fit every row, so the list itself doesn't scroll; returns
		// false only when there is no adapter.
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null)
			return false;

		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// Builds every row through the adapter, with no recycled view passed in, just to
			// measure it.
			view = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED for both dimensions, so each row reports its
			// natural size without a width limit.
			view.measure(0, 0);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Rows, plus a divider between each pair, plus 50 pixels of slack: three rows of 120 with
		// 2-pixel dividers give 360 + 4 + 50 = 414. With no rows the divider term is negative,
		// giving 50 minus the divider height.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + 50;

		listView.setLayoutParams(params);
		listView.requestLayout();
		return true;
	}


	public static void loadThumbImages(Integer[] mThumbIds,ImageView imageView,int position){
		// Shows the resource ID at position; position must be inside the array bounds.
		imageView.setImageResource(mThumbIds[position]);
	}

	public static void loadMiniQuizImages(final Context context,String requestImagePath,ImageView loadedImageView){
		// The placeholder drawable is used only as the error image; nothing is shown while the
		// image loads.
		Drawable placeHolderimage = context.getResources().getDrawable(R.drawable.internetconnectionimage);
		// Glide 3 request: DiskCacheStrategy.ALL caches both the source and the resized result,
		// the image loads at its full pixel size, and the error drawable replaces it when loading
		// fails.
		Glide.with(context)
				.load(requestImagePath)
				.diskCacheStrategy( DiskCacheStrategy.ALL)
				.dontAnimate()
				.dontTransform()
				.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
				.fitCenter()
				.error(placeHolderimage)
				.into(loadedImageView);
	}

	public static void loadIcons(final Context context,String iconPath,ImageView imageView){
		// Plain Glide load with default caching, scaled to fit the view.
		Glide.with(context)
				.load(iconPath)
				.fitCenter()
				.into(imageView);
	}

    /**
     * Zero duration makes setAlpha animations take effect at once; with fillAfter they act as an
     * instant alpha change that persists.
     */
    private static final long ANIMATION_DURATION = 0;

    public static void loadImageAndHideProgress(final Context context, String imageUrl, final ImageView imageView, final ProgressBar progressBar) {

        // Both listener callbacks only swap the progress bar for the image view; returning false
        // lets Glide go on to set the loaded image, or its error drawable, on the target itself.
        // profile_pic shows while loading, and the result cross-fades over 1000 ms.
        Glide.with(context).load(imageUrl)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        try {
                            imageView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        try {
                            imageView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .crossFade(1000)
                .placeholder(R.drawable.profile_pic)
                .into(imageView);
    }

    public static void loadImageAndHideProgressForAction(Context context, String uri, final ImageView imageView, final ProgressBar progress, final ImageView noMedia) {


        // The progress bar is shown before the request starts, so it covers the whole load.
        progress.setVisibility(View.VISIBLE);

        Glide.with(context).
                load(uri)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // On failure, the noMedia view replaces the image view and the spinner is
                        // hidden.
                        try {
                            progress.setVisibility(View.GONE);
                            noMedia.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            progress.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // On success the image view shows and noMedia hides, the opposite of the
                        // failure branch.
                        progress.setVisibility(View.GONE);

                        imageView.setVisibility(View.VISIBLE);
                        noMedia.setVisibility(View.GONE);

                        return false;
                    }
                })
                .crossFade(1000)
                .into(imageView);


    }

    public static void loadProfilePicAndHideProgress(final Context context, String uri, final ImageView imageView) {

        // A non-empty URI is loaded, and any other value shows the hf_logo_login drawable. uri
        // must not be null, since equalsIgnoreCase is called on it.
        if(!uri.equalsIgnoreCase(null) && !uri.equalsIgnoreCase("")) {

            // Disk and memory caches are both skipped, so a new photo stored at the same URL is
            // fetched fresh each time. The bitmap is set by hand in the SimpleTarget.
            Glide.with(context).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).dontAnimate().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    imageView.setImageBitmap(resource);
                }
            });

        }


        else{
            imageView.setImageResource(R.drawable.hf_logo_login);
        }

    }

    /**
     * Maps an upload status, compared ignoring case, onto the status animation and the two
     * layouts. "Sending" shows layoutSending and leaves the animation as it is; every other
     * status, including unknown ones, shows layFileStatus.
     */
    public static void setStatusImage(AnimationStatusView localCircularProgress, String fileStatus, Context context, LinearLayout layFileStatus, LinearLayout layoutSending) {
        // With a null status the animation shows the view state but both layouts keep whatever
        // visibility they had.
        if (fileStatus == null) {
            localCircularProgress.setStatusToView();
            return;
        }
        if (fileStatus.equalsIgnoreCase("Sent")) {
            localCircularProgress.setStatusToSent();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Failed")) {
            localCircularProgress.setStatusToFailed();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Sending")) {
            layFileStatus.setVisibility(View.GONE);
            layoutSending.setVisibility(View.VISIBLE);
        } else if (fileStatus.equalsIgnoreCase("Pending")) {
            localCircularProgress.setStatusToPending();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Internet not available")) {
             localCircularProgress.setStatusToWaitingForInternet();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Waiting for Analysis")) {
            localCircularProgress.setStatusToAnalyzing();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("View")) {
            localCircularProgress.setStatusToView();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else {
            localCircularProgress.setStatusToView();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        }

    }

    public static boolean isAIGApp() {
        // True when the configured package name contains "hfrisktool"; getUserInfoJsonObj uses
        // this to send "RTA" rather than "HF" as the organisation.
        String packageBundleId = Constants.packageName;
        return packageBundleId.contains("hfrisktool") ? true : false;
    }

    public static BasicAWSCredentials getCredentialsCognito(Context context) {

        CredentialsSettings objCredentialsSettings = new CredentialsSettings(context);
        RealmConfigCognito objCognito = objCredentialsSettings.getCognitoRealmObject();

        return new BasicAWSCredentials(objCognito.getKey(), objCognito.getPass());
    }

    public static RealmConfigCognito getPoolCognito(Context context) {
        // Returns the stored Cognito config object itself, which may be null when none is saved.
        CredentialsSettings objCredentialsSettings = new CredentialsSettings(context);
        return objCredentialsSettings.getCognitoRealmObject();
    }

    public static void goTOMainActivity(Context context) {
        try {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, closing the activities
            // above it and delivering this intent to onNewIntent. NEW_TASK lets a non-activity
            // context start it.
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void changeButtonState(String callName_edit, Button buttonPositive) {

        // Enabled only when the text has a non-whitespace character, so "   " disables the button;
        // null text would throw.
        if (callName_edit.trim().length() > 0) {
            buttonPositive.setEnabled(true);
        } else
            buttonPositive.setEnabled(false);
    }


    public static void addTextWatcherToET(EditText addPhoneNo, final Button buttonPositive) {

        // The initial state is set only for a field that is fully empty; a field holding only
        // spaces starts enabled until its first edit.
        if (addPhoneNo.getText().length() == 0) {
            buttonPositive.setEnabled(false);
        }

        // Each edit recomputes the button state; calling this twice on one field attaches two
        // watchers.
        addPhoneNo.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(String inputText) {
                changeButtonState(inputText, buttonPositive);
            }

        });
    }

    public static void captureIntent(Activity context, int action_mobile_call) {
        // Starts ScanActivity for a result; the scan comes back to the caller's onActivityResult
        // under the given request code.
        Intent mFoodItems = new Intent(context,
                ScanActivity.class);
        context.startActivityForResult(mFoodItems, action_mobile_call);
    }


    public static void captureIntentForeLearningAndeChecklist(Activity context, int action_mobile_call, boolean isFromELearning) {
        // Same scan screen, with extras telling ScanActivity to handle the result and whether the
        // request came from e-learning.
        Intent intent = new Intent(context,
                ScanActivity.class);
        intent.putExtra("shouldHandleResult", true);
        intent.putExtra("isFromELearning", isFromELearning);
        context.startActivityForResult(intent, action_mobile_call);
    }

    public static Drawable getDrawable(Context context, int id) {

        // ContextCompat picks the themed drawable lookup on every API level.
        return ContextCompat.getDrawable(context, id);
    }


    public static boolean isBluetoothHeadsetConnected() {
        // False on a device without a Bluetooth adapter, when Bluetooth is off, or when no headset
        // profile connection is reported.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()
                && mBluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)
                == BluetoothHeadset.STATE_CONNECTED;
    }

    public static void showErrorMessageOnSnackBar(String error_message, Context context) {
        // Despite the name, this shows the custom error toast through showErrorMessageSnackBar and
        // showErrorCustomToast.
        Ut.showErrorMessageSnackBar(error_message, context);


    }

    public static void isShowInformationMessageOnSnackBar(String error_message, Context context) {

        try {
            // The context must be an Activity; the snackbar is anchored to the first child of the
            // content view.
            ViewGroup viewgroup = ((Activity) context).findViewById(android.R.id.content);
            Snackbar is_snackbar = Snackbar.make(viewgroup.getChildAt(0), "", Snackbar.LENGTH_LONG);
            // The default snackbar text is empty, and the inflated is_info_snackbar layout is
            // inserted at index 0 to carry the message instead.
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) is_snackbar.getView();
            // custom layout holding the message text view
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snack_view = inflater.inflate(R.layout.is_info_snackbar, null);
            TextView textViewTop =
                    snack_view.findViewById(R.id.text_snack);
            textViewTop.setText(error_message);
            snackbarLayout.addView(snack_view, 0);
            snackbarLayout.setBackgroundColor(context.getResources().getColor(R.color.is_colorBlueGrey_78909C));
            textViewTop.setGravity(Gravity.CENTER);
            is_snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void isShowErrorMessageOnSnackBar(String error_message, Context context) {
        // Despite the name, this shows the custom error toast, not a snackbar.
        Ut.showErrorCustomToast(context, error_message);


    }


    public static MaterialButton setBackgroundTintOfMaterialButtonEnable(Context context, MaterialButton materialbtn_nxt) {
        // set a custom tint color
        Drawable drawable = materialbtn_nxt.getBackground();
        drawable.setTint(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2));
        materialbtn_nxt.setBackgroundDrawable(drawable);
        // getResourse also resets the default locale and resource configuration to the stored
        // language, as a side effect of fetching the colour.
        int textcolor = getResourse(context).getColor(R.color.white);
        materialbtn_nxt.setTextColor(textcolor);
        return materialbtn_nxt;
    }

    public static void setButtonEnableToEnable(Context context, MaterialButton materialButtonToDisable, MaterialButton materialButtonToEnable) {
        // Swaps which of two buttons is shown rather than toggling enabled: the third argument
        // becomes visible and the second gone. The context isn't used.
        materialButtonToEnable.setVisibility(View.VISIBLE);
        materialButtonToDisable.setVisibility(View.GONE);
    }

    public static void setButtonEnableToDisable(Context context, MaterialButton materialButtonToEnable, MaterialButton materialButtonToDisable) {
        // The mirror of setButtonEnableToEnable: here the second argument becomes visible and the
        // third gone.
        materialButtonToDisable.setVisibility(View.GONE);
        materialButtonToEnable.setVisibility(View.VISIBLE);
    }


    public static void saveTimeOutApplication(Context context, boolean value) {
        // Flag read back by isTimeOutApplication, and reset to false by resetAllLoginDetail at
        // logout.
        PreferenceConnector.writeBoolean(context, PreferenceConnector.timeOutApplication, value);
    }

    public static boolean isTimeOutApplication(Context context) {
        return PreferenceConnector.readBoolean(context, PreferenceConnector.timeOutApplication, false);
    }

    public static AlphaAnimation setAlpha(float startalpha, float endalpha) {
        // With duration 0 and fillAfter true, starting this animation sets the view's alpha to
        // endalpha at once and keeps it there.
        AlphaAnimation alphaup = new AlphaAnimation(startalpha, endalpha);
        alphaup.setDuration(ANIMATION_DURATION);
        alphaup.setFillAfter(true);
        return alphaup;
    }

    public static void setStatusImage(AnimationStatusView album_statusView, String sendstatus) {

        // A null status falls back to the view state.
        if (sendstatus == null) {
            album_statusView.setStatusToView();
            return;
        }
        // Unlike the five-argument overload, "Sending" and "UPLOADING" have their own states here,
        // and no layouts are touched.
        if (sendstatus.equalsIgnoreCase("Sent")) {
            album_statusView.setStatusToSent();
        } else if (sendstatus.equalsIgnoreCase("Failed")) {
            album_statusView.setStatusToFailed();
        } else if (sendstatus.equalsIgnoreCase("Sending")) {
            album_statusView.setStatusToSending();
        } else if (sendstatus.equalsIgnoreCase("Pending")) {
            album_statusView.setStatusToPending();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Waiting for Analysis")) {
            album_statusView.setStatusToAnalyzing();
        } else if (sendstatus.equalsIgnoreCase("UPLOADING")) {
            album_statusView.setStatusToUploading();
        } else if (sendstatus.equalsIgnoreCase("View")) {
            album_statusView.setStatusToView();
        } else {
            album_statusView.setStatusToView();
        }
    }

    public static void setStatusImageForAction(AnimationStatusView album_statusView, String sendstatus) {

        // A null status falls back to the view state.
        if (sendstatus == null) {
            album_statusView.setStatusToView();
            return;
        }

        // Compares against the Constants values; a status outside these branches, such as sent,
        // leaves the view as it was rather than falling back to the view state.
        if (sendstatus.equalsIgnoreCase(Constants.FAILED)) {
            album_statusView.setStatusToFailed();
        } else if (sendstatus.equalsIgnoreCase(Constants.SENDING)) {
            album_statusView.setStatusToSending();
        } else if (sendstatus.equalsIgnoreCase(Constants.PENDING)) {
            album_statusView.setStatusToPending();
        } else if (sendstatus.equalsIgnoreCase(Constants.WAITING_FOR_INTERNET)) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        }
    }

    public static void setStatusImageForNewCheckList(AnimationStatusView album_statusView, String sendstatus) {

        // There is no null check here, so sendstatus must not be null. "Waiting" also shows the
        // waiting-for-internet state, and unmatched statuses leave the view unchanged.
        if (sendstatus.equalsIgnoreCase("Sent")) {
            album_statusView.setStatusToSent();
        } else if (sendstatus.equalsIgnoreCase("Failed")) {
            album_statusView.setStatusToFailed();
        } else if (sendstatus.equalsIgnoreCase("Sending")) {
            album_statusView.setStatusToSending();
        } else if (sendstatus.equalsIgnoreCase("Pending")) {
            album_statusView.setStatusToPending();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Waiting")) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        }
    }


    public static void setRequestPublicOrPrivate(PutObjectRequest putRequest) {
        // Whatever the name suggests, every request gets the Private canned ACL, so only the
        // bucket owner can read the uploaded object.
        putRequest.setCannedAcl(CannedAccessControlList.Private);
    }


    public static Bitmap imageBitmapSizeReduced(Bitmap bitmap) {
        // Always scales down, even small images: a third when wider than 2500, otherwise half, so
        // 800x600 becomes 400x300. filter false picks the nearest pixel without smoothing.
        int width = bitmap.getWidth();

        int height = bitmap.getHeight();
        if (width > 2500) {
            return Bitmap.createScaledBitmap(bitmap, (int) (width / 3),
                    (int) (height / 3), false);
        } else {
            return Bitmap.createScaledBitmap(bitmap, (int) (width / 2),
                    (int) (height / 2), false);
        }
    }

    public static Resources getResourse(Context context) {
        // Sets the JVM default locale and the app's resource configuration to the stored language
        // code, then returns the resources. This affects the whole process: later resource lookups
        // and formatting without an explicit locale use the new language.
        String lang_selected = getLanguageCode();
        Locale myLocale = new Locale(lang_selected);
        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        return res;
    }

    public static boolean isSimAvailable(Context context) {
        boolean isAvailable = false;
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Only SIM_STATE_READY counts as available; absent, locked, PIN or PUK required, unknown,
        // and any state not listed all return false.
        int simState = telMgr.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                break;
            case TelephonyManager.SIM_STATE_READY:
                isAvailable = true;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                break;
        }
        return isAvailable;
    }

    /**
     * Copies until read returns -1, in 1 KB chunks. Neither stream is closed here, since the
     * caller owns both.
     */
    public static void copyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                // Read byte from input stream
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                // Write byte from output stream
                os.write(bytes, 0, count);
            }
        } catch (Throwable ex) {
            // rethrows checked exceptions without declaring them
            throw rethrowUnchecked(ex);
        }
    }

    public static boolean isDeviceConnectedToInternet(Context context) {
        // Checks the mobile network and then Wi-Fi; other transports, such as ethernet, aren't
        // consulted. "Connected" means the link is up, not that the internet is reachable.
        ConnectivityManager cm;
        Boolean connected = false;
        try {
            cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null on a device without that network type.
            NetworkInfo wifiNetwork = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            try {
                // A null mobile entry throws, which is caught and treated as not connected.
                if (mobileNetwork.isConnected())
                    connected = true;
            } catch (Exception e) {
                connected = false;
            }

            // A null Wi-Fi entry throws into the outer catch, so the result is false.
            if (connected == true || wifiNetwork.isConnected()) {
                return true;
            } else
                return false;

        } catch (Exception e) {
            BaseActivity.printLog(e.toString());
        }
        return false;
    }

    public static boolean isDriverBehaviourEnabled(Context context) {
        // Reads the driver-behaviour flag from the TRE settings of the stored user; settings must
        // exist for that user, as the returned object isn't null-checked.
        TRESettings objTRESettings = new TRESettings(context);
        String userId = Ut.getUS_USER_ID(context);
        return objTRESettings.getTRESettingsRealmObjectForAutoStartStop(userId).realmGet$isDriverBehaviourEnabled();
    }

    public static void startNotification(Context context, String percentage) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Fixed ID, so each update replaces the same notification entry, and
        // cancelProgramNotification removes it by the same number.
        int NOTIFICATION_ID = 786;
        final String NOTIFICATION_CHANNEL_ID = "";
        // The empty ID constant is passed as the channel description; the channel itself is always
        // Constants.APP_NAME.
        createChannel(mNotificationManager, NOTIFICATION_CHANNEL_ID);

        // The first call builds and keeps the builder; later calls only change the title and text,
        // e.g. "40%" gives "Progress Updates 40%".
        if (mBuilder == null) {
            mBuilder = new NotificationCompat.Builder(context, Constants.APP_NAME)
                    .setSmallIcon(NotificationUtils.getSmallIcon(context))
                    .setColor(ContextCompat.getColor(context, R.color.blue))
                    .setContentTitle("Submitting eChecklist!")
                    .setContentText("Progress Updates " + percentage);
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        } else {
            mBuilder.setContentTitle("Submitting eChecklist!")
                    .setContentText("Progress Updates " + percentage);
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    public static void cancelProgramNotification(Context context) {
        final NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels the fixed-ID progress notification posted by startNotification.
        notificationManager.cancel(786);
    }

    public static void showNotifyInBar(Context context, String msg, String titleName) {
        Random r = new Random();
        // nextInt(8999) gives 0..8998, so IDs fall in 1000..9998; each message gets its own entry,
        // though two can collide by chance and then replace each other.
        int randomNumber = r.nextInt(8999) + 1000;
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel's description is set to this message text.
        createChannel(mNotificationManager, msg);
        // This local builder shadows the static mBuilder; BigTextStyle shows the full message when
        // expanded, and no tap action is set.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, Constants.APP_NAME)
                        .setSmallIcon(NotificationUtils.getSmallIcon(context))
                        .setColor(ContextCompat.getColor(context, R.color.blue))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(msg))
                        .setContentTitle(titleName)
                        .setContentText(msg);
        mNotificationManager.notify(randomNumber, mBuilder.build());
    }

    public static void showNotificiationAndIntentToNotifications(Context context, String titleName, String msg) {
        try {

            Random r = new Random();
            String topActivity = "";
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // getRunningTasks is limited on newer Android to the caller's own tasks and possibly
            // home, so the name read below is the top activity of the first task it returns.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(10);
            PreferenceConnector.readString(context, PreferenceConnector.eFolderTabName, "");

            boolean isStartOfLoop = false;
            // Only the first task's top activity is kept; the log line repeats that one name once
            // per returned task.
            for (ActivityManager.RunningTaskInfo task : runningTaskInfo) {
                if (!isStartOfLoop) {
                    topActivity = task.topActivity.getShortClassName();
                    isStartOfLoop = true;
                }
                Timber.e("topActivity" + topActivity);


            }


            // The same random number serves as the PendingIntent request code and the notification
            // ID, so separate notifications don't share a PendingIntent.
            int randomNumber = r.nextInt(8999) + 1000;
            if (topActivity.contains(".launcher") || topActivity.contains(".Launcher")) {

                Intent i = new Intent(context, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent intent = new Intent(context, ToDoActivityNew.class);
                intent.putExtra("tabName", eFolderEnums.sMyToDO);
                intent.putExtra("tabID", 1);
                intent.putExtra("isFromNotifications", true);
                PendingIntent contentIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // getActivities starts both intents as one back stack, MainActivity at the
                    // bottom, so Back from the to-do screen returns to the main screen.
                    // FLAG_ONE_SHOT lets the PendingIntent fire once.
                    contentIntent = PendingIntent.getActivities(context, randomNumber, new Intent[]{i, intent},
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                } else {
                    contentIntent = PendingIntent.getActivities(context, randomNumber, new Intent[]{i, intent},
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                }
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                createChannel(mNotificationManager, titleName);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, Constants.APP_NAME)
                                .setSmallIcon(R.drawable.hf_splash)
                                .setColor(ContextCompat.getColor(context, R.color.blue))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(msg))
                                .setContentTitle(titleName)
                                .setContentText(msg)
                                .setAutoCancel(true)
                                .setContentIntent(contentIntent);
                android.app.Notification statusbar = mBuilder.build();
                mNotificationManager.notify(randomNumber, statusbar);
            } else if (topActivity.equals(".hisECheckList.ToDoActivityNew")) {
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                createChannel(mNotificationManager, titleName);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, Constants.APP_NAME)
                                .setSmallIcon(R.drawable.hf_splash)
                                .setColor(ContextCompat.getColor(context, R.color.blue))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(msg))
                                .setAutoCancel(true)
                                .setContentTitle(titleName)
                                .setContentText(msg)
                                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));

                android.app.Notification statusbar = mBuilder.build();
                mNotificationManager.notify(randomNumber, statusbar);
            } else {
                // The current time cast to int keeps its low 32 bits, giving a number that differs
                // per millisecond; it serves as request code and notification ID.
                int requestID = (int) System.currentTimeMillis();
                Intent i = new Intent(context, HomeScreenHelperActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("openNotifications", true);
                // FLAG_UPDATE_CURRENT overwrites the extras of a matching PendingIntent, and
                // FLAG_IMMUTABLE is required from API 31.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestID, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                createChannel(mNotificationManager, titleName);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, Constants.APP_NAME)
                                .setSmallIcon(R.drawable.hf_splash)
                                .setColor(ContextCompat.getColor(context, R.color.blue))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(msg))
                                .setAutoCancel(true)
                                .setContentTitle(titleName)
                                .setContentText(msg)
                                .setContentIntent(pendingIntent);
                android.app.Notification statusbar = mBuilder.build();
                mNotificationManager.notify(requestID, statusbar);
            }
        } catch (Exception e) {
            android.util.Log.e("NotificationException::", e.getMessage());
        }
    }


    public static void showNotificiationAndIntentToNotificationsForUpdateTRE(Context context, String title, String message, boolean isFromNotifications) {
        // The same top-activity detection as showNotificiationAndIntentToNotifications, but the
        // tap always leads to MainActivity; only the extras differ.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Iterator<ActivityManager.RunningTaskInfo> taskIterator = activityManager.getRunningTasks(10).iterator();
        String tabKey = PreferenceConnector.eFolderTabName;
        String topActivityName = "";
        PreferenceConnector.readString(context, tabKey, "");
        boolean topActivityFound = false;
        while (taskIterator.hasNext()) {
            ActivityManager.RunningTaskInfo taskInfo = taskIterator.next();
            // Only the first running task holds the activity shown on top
            if (!topActivityFound) {
                topActivityName = taskInfo.topActivity.getShortClassName();
                topActivityFound = true;
            }
            Timber.e("topActivity" + topActivityName);
        }

        Random random = new Random();
        // 9999 - 1000 is 8999, so IDs fall in 1000..9998.
        int notificationId = random.nextInt(9999 - 1000) + 1000;

        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;

        // With something other than the launcher or MainActivity on top, the tap opens
        // MainActivity with only the notification flag.
        if (!topActivityName.contains(".launcher") && !topActivityName.contains(".Launcher") && !topActivityName.contains(".Home.MainActivity")) {
            Intent intent = new Intent(context, MainActivity.class);
            if (isFromNotifications) {
                intent.putExtra("isFromNotifications", true);
                // The static flag is set only on this branch; the to-do branch below passes the
                // extra alone.
                Constants.isFromNotifications = true;
            }
            // From API 31 a PendingIntent must state its mutability, and FLAG_IMMUTABLE does.
            // Android matches PendingIntents by request code and intent, not by extras, so each
            // notification passes its own ID as the request code.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                    ? PendingIntent.getActivities(context, notificationId, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getActivities(context, notificationId, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            createChannel(notificationManager, title);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(NotificationUtils.getSmallIcon(context))
                    .setColor(ContextCompat.getColor(context, R.color.blue))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            notificationManager.notify(notificationId, notificationBuilder.build());
            return;
        }

        // With the launcher or MainActivity on top, the tap opens MainActivity on the My To Do
        // tab.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabName", eFolderEnums.sMyToDO);
        intent.putExtra("tabID", 1);
        if (isFromNotifications) {
            intent.putExtra("isFromNotifications", true);
        }
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                ? PendingIntent.getActivities(context, notificationId, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivities(context, notificationId, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(notificationManager, title);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(NotificationUtils.getSmallIcon(context))
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public static void showNotificationWhenUserOffline(Context context) {
        // Tapping opens the login screen. Fixed ID 0 means repeated calls replace one entry, and
        // hideNotification cancels it.
        Intent intent = new Intent(context, LoginActivity.class);
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                ? PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The description is set to "", overwriting any text set by earlier callers.
        createChannel(notificationManager, "");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(NotificationUtils.getSmallIcon(context))
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setStyle(new NotificationCompat.BigTextStyle().bigText("Login to see new updates"))
                .setContentTitle("You have some new notifications!")
                .setContentText("Click to login and get new updates")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationManager.notify(0, notificationBuilder.build());
    }

    public static void updateEnviornmentNotication(Context context, String sText, String title) {
        Random random = new Random();
        // Random ID in 1000..9998; like showNotifyInBar, the notification has no tap action.
        int m = random.nextInt(9999 - 1000) + 1000;

        int notificationId = m;

        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(notificationManager, sText);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(NotificationUtils.getSmallIcon(context))
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(sText))
                .setContentTitle(title)
                .setContentText(sText);

        android.app.Notification notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);

    }

    public static void showMessageInHandler(final Context mContext, final String sText, final String title) {
        // Posts to the main looper, so callers on background threads can use it; the notification
        // appears after this method has returned.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                showNotifyInBar(mContext, sText, title);
            }
        });
    }

    public static void createChannel(NotificationManager notificationManager, String description) {
        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;
        String channelName = Constants.APP_NAME;
        // Every caller shares one channel whose ID and name are Constants.APP_NAME. Creating a
        // channel that already exists updates only its name and description; importance and light
        // settings keep the values it was first created with.
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        // Configure the notification channel.
        notificationChannel.setDescription(description);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static boolean isConnectingToInternet(Context context) {
        // getAllNetworkInfo lists every interface; the result is true as soon as any one is
        // CONNECTED.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The host and port of one of the app's own base URLs, for the connectivity checks that follow
     * an upload (the default port of its scheme when the URL names none).
     */
    public static java.net.InetSocketAddress serverAddress(String baseUrl) throws java.net.MalformedURLException {
        URL server = new URL(baseUrl);
        // A URL without a port gets its scheme's default, e.g. 443 for https. This
        // InetSocketAddress constructor tries to resolve the host, so it can block on DNS; an
        // unresolvable name gives an unresolved address rather than an exception.
        return new java.net.InetSocketAddress(server.getHost(), server.getPort() < 0 ? server.getDefaultPort() : server.getPort());
    }

    public static void resetSettingPreference(Context mContext) {
        // Per-user key oneTimeDriveStart plus the TRID; getStatusDrive reads the same key.
        PreferenceConnector.writeBoolean(mContext, PreferenceConnector.oneTimeDriveStart + getTRID(mContext), false);

    }

    public static boolean startDriveActivityWithMessage(Context driverContext) {
        // The checks run in order and the first failure shows a dialog and returns false. The
        // internet check applies only when Utils.getMaximoStatus is false, and the high-accuracy
        // location check only when it is true.
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(driverContext);
        if (!isDriverBehaviourEnabled(driverContext)) {
            CustomDialogs.showTextDialogOk(driverContext, "You don't have access to use Driving Behaviour please contact your administrator.");
            return false;
        } else if (!marshMallowPermission.checkLocationPermission()) {
            CustomDialogs.showTextDialogOk(driverContext, "Please turn on your location.");
            return false;
        } else if (!Utils.getMaximoStatus(driverContext)) {
            if (!isDeviceConnectedToInternet(driverContext)) {
                CustomDialogs.showTextDialogOk(driverContext, Messages.getInternetNotAvailable());
                return false;
            }
        } else if (!LocationHelper.isLocationModeHighAccuracy(driverContext)) {
            CustomDialogs.showTextDialogOk(driverContext, Messages.getSetLocationToAccuracy());
            return false;
        }
        return true;
    }


    public static boolean isAutoDriveStartedFromSetting(Context mContext) {
        // Per-user flag keyed by defaultActivityDetection plus the TRID, false until saved.
        return PreferenceConnector.readBoolean(mContext, PreferenceConnector.defaultActivityDetection + getTRID(mContext), false);
    }

    public static void saveStartDriveAgainstEachUser(Context mContext, boolean status) {
        PreferenceConnector.writeBoolean(mContext, PreferenceConnector.defaultActivityDetection + getTRID(mContext), status);
    }

    public static void logoutAndResetDrivingService(Context mContext) {
        // Currently clears only the per-user oneTimeDriveStart flag.
        resetSettingPreference(mContext);
    }

    public static Integer toJulianDate(String strDate) {
          /*the parameter date is "2014-01-05-03-04-06" format*/
        String DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        Date date;
        try {
            date = dateFormat.parse(strDate);
            if (date == null) {
                return null;
            }
            // Seconds fit an int only until the year 2038.
            int d = (int) (date.getTime() / 1000);
            return d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 1001;
    }

    public static String getTripID(Context context) {
        return PreferenceConnector.readString(context, PreferenceConnector.tripId, "");
    }

    public static boolean getStatusDrive(Context context) {
        return PreferenceConnector.readBoolean(context, PreferenceConnector.oneTimeDriveStart + getTRID(context), false);
    }


    public static void stopTripForcefully(final Context context) {
        // With no trip ID stored there is no running trip, and nothing is done.
        if (getTripID(context).equalsIgnoreCase("")) {
            return;
        }
        Realm realm = null;
        try {
            realm = RealmSaveRestoreHelper.initRealm(context);
            // When this thread's Realm is already inside a transaction, the edits join it and the
            // caller's commit saves them; otherwise they run in a transaction of their own below.
            if (realm.isInTransaction()) {
                DriverTrip driverTrip = realm.where(DriverTrip.class)
                        .equalTo("tripId", getTripID(context)).findFirst();
                double miles = DistanceConverter.metersToMiles(driverTrip.realmGet$distance());

                // Trips under half a mile are discarded: 700 m is about 0.43 mi and is deleted,
                // 1000 m is about 0.62 mi and is kept.
                if (miles < .5d) {
                    driverTrip.deleteFromRealm();
                    PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeDriveStart + Ut.getTRID(context), false);
                } else {
                    // A kept trip is marked as needing the user's confirmation and gets its stop
                    // time.
                    driverTrip.realmSet$isTRipRequiredConfirmation(true);
                    driverTrip.realmSet$tripStoppedTime(String.valueOf(DateTimeHelper.getTimeForSaas()));

                    if (driverTrip.realmGet$extra().equalsIgnoreCase("auto")) {
                        // Auto-detected trips go through
                        // updateJSONStringAndRemoveLastFiveMinValues; when it returns false the
                        // trip is deleted and the user is told it was too short.
                        boolean oneTime = driverTrip.updateJSONStringAndRemoveLastFiveMinValues();
                        if (!oneTime) {
                            driverTrip.deleteFromRealm();
                            // The message is posted through the main looper, since this can run
                            // inside a transaction on a background thread.
                            Ut.showMessageInHandler(context, "Your trip is too short to be analyzed", "Driving Behaviour Error");
                        }
                    } else {
                        driverTrip.updateJSONString();
                    }
                    PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeMessageAfterStartTrip, false);
                }
            } else{
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        DriverTrip driverTrip = realm.where(DriverTrip.class)
                                .equalTo("tripId", getTripID(context)).findFirst();


                        double miles = DistanceConverter.metersToMiles(driverTrip.realmGet$distance());

                        if (miles < .5d) {
                            driverTrip.deleteFromRealm();
                            PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeDriveStart + Ut.getTRID(context), false);
                        } else {
                            driverTrip.realmSet$isTRipRequiredConfirmation(true);
                            driverTrip.realmSet$tripStoppedTime(String.valueOf(DateTimeHelper.getTimeForSaas()));
                            if (driverTrip.realmGet$extra().equalsIgnoreCase("auto")) {
                                boolean oneTime = driverTrip.updateJSONStringAndRemoveLastFiveMinValues();
                                if (!oneTime ){
                                    driverTrip.deleteFromRealm();
                                    Ut.showMessageInHandler(context, "Your trip is too short to be analyzed", "Driving Behaviour Error");
                                }
                            } else {
                                driverTrip.updateJSONString();
                            }
                            PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeMessageAfterStartTrip, false);

                        }
                    }
                });
            }
        } finally {
            realm.close();
        }
        // Reached after the Realm is closed, whichever branch ran: the drive flag and trip ID are
        // cleared, so a stored "" trip ID means no running trip.
        Log.e("Utils class sto", "INFO: Stopped Trip Successfully");
        PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeDriveStart + getTRID(context), false);
        PreferenceConnector.writeString(context, PreferenceConnector.tripId, "");
    }

    public static void intentToMaps(Context context) {
        context.startActivity(new Intent(context, DriverBehaviorSAASMap.class));
    }

    public static void createMultipleSpannedText(TextView v, String url1, String phrase1, String text, String url2, String phrase2) {
        // Anchors carry the URLs without quotes and a leading space. The URLs must not contain
        // spaces, and neither URLs nor phrases may contain '$' or '\', which replaceAll treats
        // specially in a replacement.
        String phrase1R = " <a href=" + url1 + ">" + phrase1 + "</a>";
        String phrase2R = " <a href=" + url2 + ">" + phrase2 + "</a>";

        // Replace phrase1 and phrase2 in text with phrase1R and phrase2R
        String t = text.replaceAll("(?i)" + Pattern.quote(phrase1), phrase1R).
                replaceAll("(?i)" + Pattern.quote(phrase2), phrase2R);

        // The second replaceAll runs on the output of the first, and the inserted phrase keeps the
        // caller's casing: text "Read Terms" with phrase1 "terms" becomes "Read  <a
        // href=u1>terms</a>". LinkMovementMethod makes the links tappable.
        v.setMovementMethod(LinkMovementMethod.getInstance());
        v.setText(Html.fromHtml(t, Html.FROM_HTML_MODE_LEGACY));
    }

    public static boolean getLocationPermissionStatus(Context mContext) {
        // One-time flag for the location permission prompt, false until set.
        return PreferenceConnector.readBoolean(mContext, PreferenceConnector.oneTimeLocationPermission, false);
    }

    public static void setLocationPermissionStatus(Context mContext, boolean status) {
        PreferenceConnector.writeBoolean(mContext, PreferenceConnector.oneTimeLocationPermission, status);
    }



    public static void setTextTurnONorOFF(TextView textView, boolean turnONStatus) {
        // Swaps the wording between on and off states by plain substring replacement, so it works
        // only when the text currently holds the opposite state's English wording; translated text
        // passes through unchanged.
        String text = textView.getText().toString();

        if (!turnONStatus) {
            text = text.replace("Turn off", "Turn on");
            text = text.replace("to restrict data", "to allow data");
            text = text.replace("to WiFi", "using Cellular Data");
            text = text.replace("do not wish to", "wish to");
            text = text.replace("to use Built-In mic", "to use bluetooth mic");
            textView.setText(text);
        } else {
            text = text.replace("Turn on", "Turn off");
            text = text.replace("to allow data", "to restrict data");
            text = text.replace("using Cellular Data", "to WiFi");
            text = text.replace("wish to", "do not wish to");
            text = text.replace("to use bluetooth mic", "to use Built-In mic");
            textView.setText(text);
        }
    }

    public static boolean isBluetoothTurnedOnFromSetting(Context mContext) {
        // Reads the defaultAudioRecording flag, false until set.
        return PreferenceConnector.readBoolean(mContext, PreferenceConnector.defaultAudioRecording, false);
    }

    public static void settingAudioManager(Context mContext){
      AudioManager audioManager = initializeAudioManager(mContext);
        // MODE_IN_COMMUNICATION is the audio mode for two-way voice, which routes audio as for a
        // call.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public static void settingAudioManager(Context mContext,AudioManager audioManager){
        audioManager = initializeAudioManager(mContext);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public static AudioManager initializeAudioManager(Context mContext){
      return   (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void AutoActionUP(RelativeLayout v) {

        try {
            // Sends a synthetic ACTION_UP at (0, 0), with an event time 100 ms after its down
            // time, to end a press that is in progress on the layout.
            v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static long getMediaDurationInMilliseconds(Context mContext, String path) {
        long duration = 0;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            // METADATA_KEY_DURATION is milliseconds as text; a path that doesn't exist, or media
            // without that key, ends in the catch and returns 0.
            String durationLong = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(durationLong);

            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    public static void setDynamicallyVideoViewSize(Activity activity, MediaPlayer mediaPlayer, VideoView mVideoView) {
        int surfaceWidth;
        int surfaceHeight;

        // Fits the video inside the screen keeping its aspect: a 1920x1080 video (1.78) on a
        // 1080x2340 portrait screen (0.46) is wider, so it gets width 1080 and height 1080 / 1.78
        // ≈ 607. The player must already know its video size; a height of 0 makes the ratio
        // infinite and the height 0.
        float videoProportion = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;
        // The VideoView must sit in a RelativeLayout, as its layout params are cast to that type
        // and it is centred in the parent.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();

        if (videoProportion > screenProportion) {
            surfaceWidth = screenWidth;
            surfaceHeight = (int) ((float) screenWidth / videoProportion);
        } else {
            surfaceWidth = (int) (videoProportion * (float) screenHeight);
            surfaceHeight = screenHeight;
        }

        layoutParams.width = surfaceWidth;
        layoutParams.height = surfaceHeight;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(layoutParams);
    }

    public static void setDynamicallySurfaceViewSize(Activity activity, MediaPlayer mediaPlayer, SurfaceView mSurfaceView) {
        int surfaceWidth;
        int surfaceHeight;

        // Same fit-inside sizing as setDynamicallyVideoViewSize, for a SurfaceView in a
        // FrameLayout and without centring.
        float videoProportion = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSurfaceView.getLayoutParams();

        if (videoProportion > screenProportion) {
            surfaceWidth = screenWidth;
            surfaceHeight = (int) ((float) screenWidth / videoProportion);
        } else {
            surfaceWidth = (int) (videoProportion * (float) screenHeight);
            surfaceHeight = screenHeight;
        }

        lp.width = surfaceWidth;
        lp.height = surfaceHeight;
        mSurfaceView.setLayoutParams(lp);
    }

    public static void logoutUser(Activity mActivity) {

        // The auto-drive flag is cleared while the TRID is still readable, before
        // resetAllLoginDetail clears the stored user ID.
        if (Ut.isAutoDriveStartedFromSetting(mActivity)) {
            Ut.saveStartDriveAgainstEachUser(mActivity, false);
        }
        // Runs NotificationRegIDRegistering's logout step, then removes the notification with ID
        // 0.
        NotificationRegIDRegistering mNotificationRegIDRegistering = new NotificationRegIDRegistering(mActivity);
        mNotificationRegIDRegistering.displayFirebaseRegIdForLogout();
        Ut.hideNotification(mActivity);

        resetAllLoginDetail(mActivity);
        Intent mIntent = new Intent(mActivity, MainActivity.class);
        // Finishing first and then starting MainActivity swaps the current screen for the main
        // one.
        mActivity.finish();
        mActivity.startActivity(mIntent);

    }

    public static void resetAllLoginDetail(Context mContext) {
        // Drops the cached lists held in Constants, so the next user starts without them.
        Constants.mTRModelList = null;
        Constants.mSiteInductionModelList = null;
        Constants.mDetailsModelListSCLR = null;
        Ut.setLogoutStatus(mContext, true);
        Constants.isLogout = true;
        saveTimeOutApplication(mContext, false);
        // Runs before Constants.SP_UID is cleared below, because it reads getTRID, which looks up
        // the stored user ID.
        logoutAndResetDrivingService(mContext);

        SharedPreferences appSharedPrefs = mContext.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString(Constants.SP_UID, "");
        prefsEditor.putBoolean(Constants.SP_IS_USER_LOGIN, false);
        // apply writes to disk in the background, but the cleared values are visible to reads
        // immediately.
        prefsEditor.apply();
    }

    public static void setLogoutStatus(Context ctx, boolean status) {
        // Uses the default shared preferences file, a different file from Constants.SP_APP used by
        // resetAllLoginDetail.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("logoutStatus", status);
        editor.apply();
        Timber.e("Logout Status Set", "" + status);
    }

    public static boolean getLowMemoryAlert(Context mContext) {
        // Free space on the external storage volume in whole MB: 25,600 available blocks of 4096
        // bytes is exactly 100 MB, which doesn't trigger the alert; below 100 MB a non-cancelable
        // alert is shown and true returned.
        StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Get the Number of avalable Blocks
        long Blocks = stats.getAvailableBlocks();
        // Get the Size of each Block
        long Size = stats.getBlockSize();
        // Calculate the Available Space in MB
        long FreeSpace = (Blocks * Size) / 1024 / 1024;
        if (FreeSpace < 100) {
            AlertDialogIxdeTec mAlertDialogIxdeTec = new AlertDialogIxdeTec(mContext);
            mAlertDialogIxdeTec.setTitle(Dialogs.getAlertTitle());
            mAlertDialogIxdeTec.setCancelable(false);
            mAlertDialogIxdeTec.setMessage(Dialogs.getLowMemeoryAlertMessage());
            mAlertDialogIxdeTec.setNeutralButton(Dialogs.getBtnOk(), view -> mAlertDialogIxdeTec.dismiss());
            mAlertDialogIxdeTec.show();

            return true;
        }
        return false;
    }


    public static int pxFromDp(final Context context, final int dp) {
        // Uses the system density, not the context's, and truncates: 10 dp at 2.625 gives 26. The
        // context parameter isn't read.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // densityDpi / 160 equals the density for the standard buckets; no rounding is done, so 10
        // dp at 420 dpi gives 26.25.
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }


    public static boolean containsIgnoreCase(String str, String searchStr) {
        // An empty search string is found in every string; a str shorter than searchStr skips the
        // loop and returns false.
        final int length = searchStr.length();
        if (length == 0)
            return true;

        final char firstLo = Character.toLowerCase(searchStr.charAt(0));
        final char firstUp = Character.toUpperCase(searchStr.charAt(0));

        // Scans start positions from the last possible one backwards: in ("Hello World", "WORLD")
        // it starts at 6, where 'W' passes the quick check and regionMatches confirms it.
        for (int i = str.length() - length; i >= 0; i--) {
            // Quick check on the first character before the full comparison
            final char ch = str.charAt(i);
            if (ch != firstLo && ch != firstUp)
                continue;

            if (str.regionMatches(true, i, searchStr, 0, length))
                return true;
        }
        return false;
    }

    public static int dpToPx(int dp) {
        // Same truncating conversion as pxFromDp, using the system density.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    public static View createLine(Context context, int color, int width) {
        // A horizontal rule: full parent width and height equal to width pixels. The LinearLayout
        // params take effect only when the parent is a LinearLayout.
        View view = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(color);
        return view;
    }

    public static void showSuccessMessageOnSnackBar(String message, Activity mActivity) {
        // Despite the name, this shows the success toast.
        showSuccessCustomToast(mActivity, message);
    }



    public static void showWarningMessageOnSnackBar(String message, final Context mContext) {
        try {
            // Same construction as isShowInformationMessageOnSnackBar with the warning colour and
            // the my_snackbar_bg layout; the context must be an Activity.
            Snackbar snackbar = Snackbar
                    .make((ViewGroup) ((ViewGroup) ((Activity) mContext).findViewById(android.R.id.content)).getChildAt(0), "", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.warning_color_border));

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            TextView tv1;
            LayoutInflater mInflater =
                    (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snackView = mInflater.inflate(R.layout.my_snackbar_bg, null);
            tv1 = snackView.findViewById(R.id.text_snack);
            tv1.setText(message);
            snackbarLayout.addView(snackView, 0);

            tv1.setGravity(Gravity.CENTER);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void showNotificationMessageOnSnackBar(String message, final Activity mContext) {
        try {
            // Same construction as the warning snackbar with the notification colour.
            Snackbar snackbar = Snackbar
                    .make((ViewGroup) ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0), "", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(mContext.getResources().getColor(R.color.notification_color_border));
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snackView = mInflater.inflate(R.layout.my_snackbar_bg, null);
            TextView tv1 = snackView.findViewById(R.id.text_snack);
            tv1.setText(message);
            snackbarLayout.addView(snackView, 0);

            tv1.setGravity(Gravity.CENTER);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    public static void showErrorMessageSnackBar(String message, final Context mContext) {
        // Despite the name, this shows the custom error toast.
        showErrorCustomToast(mContext, message);
    }

    public static void reOpenScanQRCode(final Activity activity) {
        // Offers to scan again after a wrong QR code; the scan button starts ScanActivity under
        // request code 202, then closes the dialog.
        final AlertDialogIxdeTec alertDialog = new AlertDialogIxdeTec(new ContextThemeWrapper(activity, R.style.AppDialogTheme));
        alertDialog.setTitle(Messages.getWarningTitle());
        alertDialog.setMessage(Dialogs.getWrongQrCodeAlertMessage());
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(Dialogs.getBtnScanCard(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                captureIntent(activity, 202);
                alertDialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(Dialogs.getBtnCancel(), new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }


    public static String getString(String key, JSONObject jObject) {
        // Returns "" for a null object or key, a JSON null, an absent key, or the text "null" in
        // any case. Other values come back in JSONObject's string form, e.g. {"a":5} gives "5" and
        // {"a":"NULL"} gives "".
        if (jObject != null && key != null) {
            try {
                if (jObject.isNull(key)) {
                    return "";
                } else if (jObject.has(key)) {
                    String s = jObject.getString(key);
                    if (!"null".equalsIgnoreCase(s)) {
                        return s;
                    } else {
                        return "";
                    }
                } else {
                    return "";
                }
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String getCountString(String key, JSONObject jObject) {
        // Returns "0" for an absent key or a JSON null, since getString gives "null" for it; a
        // null object throws into the empty catch and also gives "0".
        try {
            if (jObject.has(key)) {
                String s = jObject.getString(key);
                if (!"null".equalsIgnoreCase(s)) {
                    return s;
                } else {
                    return "0";
                }
            } else {
                return "0";
            }
        } catch (Exception e) {
        }
        return "0";
    }

    public static String getStringComposable(String key, JsonObject jObject) {
        // Gson variant: a JSON null or nested object makes getAsString throw, which is caught, so
        // "" is returned.
        try {
            if (jObject.has(key)) {
                return jObject.get(key).getAsString();
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static int getInt(String key, JSONObject jObject) {
        try {
            // The key is trimmed first; getInt accepts numeric strings ("7" gives 7) and truncates
            // fractions (7.9 gives 7). Any failure returns -1, which can't be told apart from a
            // stored -1.
            return jObject.getInt(key.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String emptyStringConvertsToInteger(String str) {
        String num = "";
        // An empty string becomes "0"; anything else, including "  " or "abc", is returned as is,
        // and null would throw.
        if (!str.equalsIgnoreCase("") && str.length() != 0) {
            num = str;
        } else {
            num = "0";
        }
        return num;
    }

    public static String validateIfAllOrEmpty(String data) {

        // Returns "" for null, empty text or "null" in any case, and the value itself otherwise.
        if (data == null)
            return "";
        if (data.length() > 0) {
            if (data.equalsIgnoreCase("null"))
                return "";
            else
                return data;
        } else
            return "";
    }

    /**
     * This method is responsible for saving any there status Sent / Sending / Failed of action to Realm Record.
     */
    public static void updateStatusInRealm(final ModelCreateAction actionModel, String status) {
        // Each status writes local_status inside a blocking transaction, then sends the
        // "RefreshList" broadcast; any other status, such as PENDING, only opens and closes the
        // Realm.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (status.equals(Constants.SENT)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.e("actionModelll: " + actionModel);
                    actionModel.realmSet$local_status(Constants.SENT);
                    // insertOrUpdate saves by primary key, so an unmanaged model replaces its
                    // stored record.
                    realm.insertOrUpdate(actionModel);
                }
            });
            Intent intent = new Intent("RefreshList");
            intent.putExtra("action", "refreshListView");
            try {
                // setPackage limits delivery to receivers inside this app.
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.SENDING)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.e("actionModelll: " + actionModel);
                    actionModel.realmSet$local_status(Constants.SENDING);
                    realm.insertOrUpdate(actionModel);
                }
            });
            Intent intent = new Intent("RefreshList");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.FAILED)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$local_status(Constants.FAILED);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("RefreshList");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        }
        closeRealmInstance(realm);
    }

    /**
     * This method is responsible for saving any there status Sent / Sending / Failed of action to Realm Record.
     */
    public static void updateStatusInRealmForHIS(final ISActionModel actionModel, String status) {
        // Same flow as updateStatusInRealm for ISActionModel records, sending "RefreshListHIS"
        // instead.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (status.equals(Constants.SENT)) {
            realm.executeTransaction(realm1 -> {
                Timber.e("actionModelll: " + actionModel);
                actionModel.realmSet$local_status(Constants.SENT);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("RefreshListHIS");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.SENDING)) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Timber.e("actionModelll: " + actionModel);
                    actionModel.realmSet$local_status(Constants.SENDING);
                    realm.insertOrUpdate(actionModel);
                }
            });
            Intent intent = new Intent("RefreshListHIS");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.FAILED)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$local_status(Constants.FAILED);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("RefreshListHIS");
            intent.putExtra("action", "refreshListView");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        }
        closeRealmInstance(realm);
    }

    /**
     * This method deletes a sent beacon action from realm, or saves its Sending / Failed status, and notifies listeners.
     */
    public static void updateStatusInRealmForBeacons(final ActionBeaconModel actionModel, String status) {
        // Unlike the other two status methods, SENT deletes the record, which needs actionModel to
        // be a managed object; Sending and Failed set its "status" field. Listeners get
        // "ChangeStatus".
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (status.equals(Constants.SENT)) {
            realm.executeTransaction(realm1 -> actionModel.deleteFromRealm());
            Intent intent = new Intent("ChangeStatus");
            intent.putExtra("action", "statusChange");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.SENDING)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$status(Constants.SENDING);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("ChangeStatus");
            intent.putExtra("action", "statusChange");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        } else if (status.equals(Constants.FAILED)) {
            realm.executeTransaction(realm1 -> {
                actionModel.realmSet$status(Constants.FAILED);
                realm1.insertOrUpdate(actionModel);
            });
            Intent intent = new Intent("ChangeStatus");
            intent.putExtra("action", "statusChange");
            try {
                intent.setPackage(App.getContext().getPackageName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            App.getContext().sendBroadcast(intent);
        }
        closeRealmInstance(realm);
    }

    /**
     * This method is responsible to check status Pending actions and update pending of action in realm
     */
    public static void updateStatusToPendingOfAction() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        // Cancelling discards uncommitted changes already pending on this thread's Realm, so the
        // transaction below can begin.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every action of the current user not SENT and not questionAction is set to
                // PENDING, including ones left in SENDING or FAILED.
                RealmResults<ModelCreateAction> actionModels = realm.where(ModelCreateAction.class).equalTo("TRID", Ut.getTRID(App.getContext())).notEqualTo("local_status", Constants.SENT).notEqualTo("local_status", Constants.questionAction).findAll();
                for (int i = 0; i < actionModels.size(); i++) {
                    actionModels.get(i).realmSet$local_status(Constants.PENDING);
                    realm.insertOrUpdate(actionModels.get(i));
                }
            }
        });
        Intent intent = new Intent("RefreshList");
        intent.putExtra("action", "refreshListView");
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.getContext().sendBroadcast(intent);
        closeRealmInstance(realm);
    }

    /**
     * This method is responsible to check status Pending actions and update pending of action in realm
     */
    public static void updateStatusToPendingOfActionForHIS() {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Same reset as updateStatusToPendingOfAction, limited to ISActionModel records
                // with isFromNewSystem true.
                RealmResults<ISActionModel> actionModels = realm.where(ISActionModel.class).equalTo("TRID", Ut.getTRID(App.getContext())).equalTo("isFromNewSystem", true).notEqualTo("local_status", Constants.SENT).notEqualTo("local_status", Constants.questionAction).findAll();
                for (int i = 0; i < actionModels.size(); i++) {
                    actionModels.get(i).realmSet$local_status(Constants.PENDING);
                    realm.insertOrUpdate(actionModels.get(i));
                }
            }
        });
        Intent intent = new Intent("RefreshListHIS");
        intent.putExtra("action", "refreshListView");
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        App.getContext().sendBroadcast(intent);
        closeRealmInstance(realm);
    }

    public static int generateUniqueId(RealmObject object) {
        // Returns the largest "id" of the object's class plus 1, or 1 when no records exist or the
        // query fails, e.g. when the class has no numeric "id". The number is taken only when the
        // caller saves an object with it, so two calls before saving return the same value.
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        int uniqId = 1;

        try {
            Number id = realm.where(object.getClass()).max("id");
            uniqId = (id == null ? 0 : id.intValue()) + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeRealmInstance(realm);
        return uniqId;
    }

    public static String getNameAfterLastSlashFromUrl(String url) {
        // Keeps everything after the last slash, including any query: "a/b/c.pdf?x=1" gives
        // "c.pdf?x=1". Text without a slash comes back whole.
        int lastIndex = url.lastIndexOf("/");

        String subString = url.substring(lastIndex + 1);
        return subString;
    }

    public static String getTRIDFromQRCodeData(String s) {

        // Returns the text between the first '=' and the next one: "TRID=123" gives "123" and
        // "a=b=c" gives "b". Text without '=' gives "".
        if (s.contains("=")) {
            String tid[] = s.split("=", -1);
            return tid[1];
        }
        return "";
    }

    /**
     * This method shows a long toast message on the main thread
     */
    public static void showToast(final String message) {

        // Posted to the main looper with the application context, so it can be called from any
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG);
                toast.show();
            }
        });

    }

    public static void makeRoundTextView(TextView view, int color) {
        // round_corner must be a shape drawable, since the background is cast to GradientDrawable
        // before its fill colour is set.
        view.setBackgroundResource(R.drawable.round_corner);
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);
    }

    public static void makeRoundTextViewHFResult(TextView view, int color) {
        // Same recolouring with the round_corner_new shape.
        view.setBackgroundResource(R.drawable.round_corner_new);
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);
    }

    public static void makeRoundTextViewWithBackgroundColor(TextView view, int color) {
        // Same as makeRoundTextView.
        view.setBackgroundResource(R.drawable.round_corner);
        GradientDrawable gradientDrawable = (GradientDrawable) view.getBackground();
        gradientDrawable.setColor(color);

    }

    public static void shakeView(View container) {
        // Plays the shake animation resource once on the view.
        Animation shakeAnimation = AnimationUtils.loadAnimation(App.getContext(), R.anim.shake);
        container.startAnimation(shakeAnimation);
    }


    /**
     * This method is responsible to format HH:mm:ss from milliseconds
     */
    public static String getDurationString(long milliSeconds) {
        // Formats as hours, minutes and seconds: 3,723,000 ms gives "01:02:03". Hours aren't
        // capped at 24, so 90,000,000 ms gives "25:00:00".
        return String.format("%02d:%02d:%02d",
                MILLISECONDS.toHours(milliSeconds),
                MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(MILLISECONDS.
                        toHours(milliSeconds)),
                MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(MILLISECONDS.
                        toMinutes(milliSeconds)));
    }

    public static String getDurationStringAccordingToTime(long milliSeconds) {
        String hrsString = " : ";
        long totalSecs = milliSeconds / 1000;
        long totalMin = totalSecs / 60;
        // Under one second the result is "00:00", without the spaced separator the other cases
        // use.
        if (totalSecs < 1)
            return "00:00";
        // Hours are shown from 60 whole minutes on. For example, 3,723,000 ms gives "01 : 02 :
        // 03".
        if (totalMin >= 60) {
            return String.format("%02d" + hrsString + "%02d" + hrsString + "%02d",
                    MILLISECONDS.toHours(milliSeconds),
                    MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(MILLISECONDS.
                            toHours(milliSeconds)),
                    MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(MILLISECONDS.
                            toMinutes(milliSeconds)));
        }

        // Under an hour only minutes and seconds are shown: 125,000 ms gives "02 : 05".
        return String.format("%02d" + hrsString + "%02d",
                MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(MILLISECONDS.
                        toHours(milliSeconds)),
                MILLISECONDS.toSeconds(milliSeconds) - TimeUnit.MINUTES.toSeconds(MILLISECONDS.
                        toMinutes(milliSeconds)));
    }

    /**
     * This method returns the width of Screen in PIXELS
     */
    public static int getWidthOfScreen(final Context context) {
        // The context must be an Activity. Display.getSize reports the app's usable area, which
        // can leave out system bars.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        Log.e("Width", "" + width);
        Log.e("height", "" + height);
        return width;
    }

    public static boolean isManager(Context context) {
        // Only the exact names "Manager" or "Admin", in any case, count; "Administrator" and
        // "Sub-Manager" return false here. A null type throws, which is caught, and false is
        // returned.
        String superUserName = Ut.getUserType(context);
        try {
            if (superUserName.equalsIgnoreCase("Manager") || superUserName.equalsIgnoreCase("Admin")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;

    }

    /*
     * This method returns String which user type currently user have
     *
     * */
    public static String getUserType(Context context) {
        // Returns super_User_Type of the stored login model, or null when no model exists.
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(context);
        try {
            return modelLogin.super_User_Type;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /*
     * This method returns the AKA name of the current user
     *
     * */
    public static String getUS_USERNAME() {
        // Returns trainee_AKA of the stored login model, or "" when no model exists.
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(App.getContext());
        try {
            return modelLogin.trainee_AKA;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
     * This method returns the photograph URL of the current user
     *
     * */
    public static String getPhotographImageURL(Context context) {
        // Returns the photograph field of the stored login model, or "" when no model exists.
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(context);
        try {
            return modelLogin.photograph;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return "";
    }

    public static boolean isEmailValid(String email) {
        // The regex comes from preferences (emailValidator) rather than the code, and matches()
        // requires the whole address to fit it; an invalid stored pattern throws
        // PatternSyntaxException.
        String emailAddressPattern = PreferenceConnector.readString(App.getContext(), PreferenceConnector.emailValidator, "");
        return Pattern.compile(emailAddressPattern).matcher(email).matches();
    }

    /*
     * This method returns boolean if user is Manager or Higher .
     *
     * */
    public static boolean isManagerAndAbove() {
        // Converts the level name through getSuperUserType and accepts ranks 7 and above: Manager,
        // Impersonator, Admin and Administrator. Sub-Manager (6) and unknown names (-1) give
        // false.
        String userName = getUserLevelName();
        try {
            if (userName != null && !userName.isEmpty()) {
                int val = Integer.parseInt(getSuperUserType(userName));
                if (val >= 7) {
                    return true;
                }
            }

        } catch (Exception e) {
            Log.e("IsManagerAndAbove: ", e.toString());
        }
        return false;
    }

    /*
     * This method returns the super user level name of the current user
     *
     * */
    public static String getUserLevelName() {
        // Returns super_User_Name of the stored login model, or "" when no model exists.
        LoginModel modelLogin = LoginDetailsViewModel.openDBForModel(App.getContext());
        try {
            return modelLogin.super_User_Name;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return "";
    }

    public static void showSoftKeyboard(Context context) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput toggles, so a keyboard that is already showing gets hidden.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager  imm = (InputMethodManager)  activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * This method is responsible to wrap html in a style block so it fits a web view.
     */
    public static String getHtmlString(String value) {
        // value is inserted raw, so it must already be HTML; the styles apply only to elements
        // inside the generated-html-wrapper div.
        String html = "" +
                "<style> " +
                "body {" +
                "font-family:\\\u201cOpen Sans\\\u201c;" +
                "}" +
                " .generated-html-wrapper h1 { font-size: 17px; line-height: 20px; margin: 0; margin-bottom: 16px; font-weight: 600;} " +
                ".generated-html-wrapper h2 { font-size: 14px; line-height: 18px; margin: 0; margin-bottom: 12px; font-weight: 600;  } " +
                ".generated-html-wrapper h3 { font-size: 12px; line-height: 14px; margin: 0; margin-bottom: 8px; font-weight: 600;  } " +
                ".generated-html-wrapper p { font-size: 12px; margin-bottom: 10px; line-height: 18px;font-weight: 400;}" +
                ".generated-html-wrapper ol," +
                ".generated-html-wrapper ul {" +
                "margin-bottom: 16px;" +

                "margin-top: auto;" +
                "padding-left: 25px;" +
                "}" +
                ".generated-html-wrapper li {" +
                "font-size: 12px;" +
                "margin-bottom: 5px;" +
                "line-height: 18px;" +
                "font-weight: 400;" +
                "}" +
                "</style>" +
                "<div class=\"generated-html-wrapper\">" + value;
        return html;
    }

    public static void setCheckBoxColor(AppCompatCheckBox checkBox, int startColor, int endColor) {
        // The first matching state row wins: checked views get startColor, and the empty row
        // matches every other state and gives endColor. Reversing the rows would colour every
        // state endColor.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{}, // unchecked
                },
                new int[]{
                        startColor,
                        endColor
                }
        );
        CompoundButtonCompat.setButtonTintList(checkBox, colorStateList);

    }

    public static void hideISProgressBar() {
        // Dismisses the shared loader dialog.
        hideLoader();
    }

    public static void viewGoneAnimator(final View view) {
        // Fades out over 400 ms and then sets GONE. The listener stays on the view's animator, so
        // later animate() calls on this view without a new listener run it again.
        view.animate()
                .alpha(0f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.GONE);
                    }
                });
    }

    public static void viewVisibleAnimator(final View view) {
        // Visibility switches to VISIBLE only when the fade ends, so callers who want the fade
        // itself seen must make the view visible first.
        view.animate()
                .alpha(1f)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * For example, 4032x3024 becomes 1344x1008, 1200x1600 becomes 600x800, 900x4000 is kept, and
     * null comes back as null.
     */
    public static Bitmap getResizedBitmap(Bitmap image) {
        if (image != null) {
            int originWidth = image.getWidth();
            int originHeight = image.getHeight();

            // Only scale down images wider than 1000 pixels.
            if (originWidth > 1000) {

                // Very large images are scaled to a third, the rest to half.
                if (originWidth > 3000 || originHeight > 3000) {
                    return Bitmap.createScaledBitmap(image, originWidth / 3, originHeight / 3, false);
                }
                return Bitmap.createScaledBitmap(image, originWidth / 2, originHeight / 2, false);
            }
        }
        return image;
    }


	public static boolean checkIfPointLiesWithinRectangle(float minX, float maxX, float minY, float maxY, Point point) {
		// Bounds are inclusive on all sides: (10, 10) lies within x 10..20 and y 0..10.
		if (point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY) {
			return true;
		} else {
			return false;
		}
	}

	public static String saveImage(final Bitmap finalBitmap, Context context) {

		// Saves into the private gallery folder under the name "<TRID>_<timestamp>.jpg" and
		// returns the absolute path, or "" on failure.
		File file = new File(FileStorage.PRIVATE_GALLERY_IMAGES);
		if (!file.exists()) {
			file.mkdirs();
		}

		String filename = getTRID(context)+"_"+ DateTimeHelper.getDateTimeStamp()+".jpg";
		File mFilePath=new File(file, filename);

		FileOutputStream out = null;
		try {
			// If opening fails, out stays null; compress below then throws into the catch and ""
			// is returned.
			out = new FileOutputStream(mFilePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		try {
			finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

			out.flush();
			out.close();
			// The media scanner indexes the new file so gallery apps can list it; the callback
			// only logs.
			MediaScannerConnection.scanFile(context, new String[]{mFilePath.getAbsolutePath()}, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
							Log.i("ExternalStorage", "Scanned " + path + ":");
							Log.i("ExternalStorage", "-> uri=" + uri);
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return mFilePath.getAbsolutePath();
	}

	public static String saveImageOffline(final Bitmap finalBitmap, android.content.Context context, String url) {

		File file;
		String filename;
		File mFilePath;
		FileOutputStream out = null;
		// From API 30 the image goes to a temp file "IMG_<yyyyMMdd_HHmmss>_<random digits>.jpg" in
		// the app's external Pictures folder, and url isn't used.
		if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R){
			file = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.app_name));
			try {
				if (!file.exists()) {
					if (!file.mkdirs()) {
						Toast.makeText(context, "Error", Toast.LENGTH_LONG).show();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			File image = null;
			try {
				image = File.createTempFile(
						"IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + "_",
						".jpg",
						context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
			} catch (IOException e) {
				e.printStackTrace();
			}
			mFilePath = image;
		}else {
			// Below API 30 a bitmap is required; the file is named after the URL's last path
			// segment in the private offline folder, so the same URL overwrites the earlier file.
			if (finalBitmap != null) {
				file = new File(FileStorage.PRIVATE_OFFLINE_IMAGES);
				if (!file.exists()) {
					file.mkdirs();
				}

				filename = new File(url).getName();
				mFilePath = new File(file, filename);


			} else {
				return "";
			}
		}

		// Unlike saveImage, a failed write is only printed; the path is returned either way.
		try {
			out = new FileOutputStream(mFilePath);
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}
		try {
			finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

			out.flush();
			out.close();
			MediaScannerConnection.scanFile(context, new String[]{mFilePath.getAbsolutePath()}, null,
					new MediaScannerConnection.OnScanCompletedListener() {
						public void onScanCompleted(String path, Uri uri) {
							Log.i("ExternalStorage", "Scanned " + path + ":");
							Log.i("ExternalStorage", "-> uri=" + uri);
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
		}
		return mFilePath.getAbsolutePath();
	}


	public static String downloadFile(String url, File outputFile) {
		try {
			// A file that already exists is treated as the finished download and returned without
			// any network access.
			if (outputFile.exists()) {
				Log.e("File exists","Yes");
				return outputFile.getAbsolutePath();
			} else {

				URL u = new URL(url);
				URLConnection conn = u.openConnection();
				int contentLength = conn.getContentLength();

				DataInputStream stream = new DataInputStream(conn.getInputStream());

				// The body is read to end of stream, so a missing Content-Length is handled. Any
				// IO failure returns "".
				ByteArrayOutputStream received = new ByteArrayOutputStream();
				copyStream(stream, received);
				byte[] buffer = received.toByteArray();
				stream.close();

				// The file is created only after the whole body has been read into memory.
				DataOutputStream fos = new DataOutputStream(new FileOutputStream(outputFile));
				fos.write(buffer);
				fos.flush();
				fos.close();
			}
		} catch (FileNotFoundException e) {
			return "";
		} catch (IOException e) {
			return "";
		}

		return outputFile.getAbsolutePath();
	}


	public static String getCombinedMapsAPIKey(Context context){
		return context.getResources().getString(R.string.API_KEY_PART_1)+"<MAPS_API_KEY_PART_2>"+context.getResources().getString(R.string.API_KEY_PART_3)+"<MAPS_API_KEY_PART_4>";
	}


	public static void changeTaskBarColorToWhite(Activity context) {
		// The context must be a ComponentActivity. EdgeToEdge.enable makes the window draw behind
		// the system bars, which is the only effect this method has.
		EdgeToEdge.enable((ComponentActivity) context);
		Window window = context.getWindow();
		int nModeUI = context.getResources().getConfiguration().uiMode;
	}

	public static void showShareOptionForFile(File videoFile, Context context) {
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The MIME type is guessed from the file name; .vsd and .vsdx get explicit types when
		// URLConnection's table has none for them.
		String mimetype = URLConnection.guessContentTypeFromName(videoFile.getName());
		if (mimetype == null) {
			if (videoFile.getName().endsWith(".vsd")) {
				mimetype = "application/vnd.visio";
			} else if (videoFile.getName().endsWith(".vsdx")) {
				mimetype = "application/vnd.ms-visio.drawing.main+xml";
			}
		}
		sendIntent.setType(mimetype);
		// The FileProvider authority must match the provider declared for this app, and the file
		// must lie under one of its configured paths, or getUriForFile throws
		// IllegalArgumentException.
		Uri path = FileProvider.getUriForFile(context, "uk.org.ixdetec.hfi", videoFile);
		sendIntent.putExtra(Intent.EXTRA_STREAM, path);
		context.startActivity(Intent.createChooser(sendIntent, "Share File"));
	}



	public static void showShareOptionForExcelFile(File videoFile, Context context) {
		// Same share flow as showShareOptionForFile, with only the guessed MIME type.
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		String mimetype=URLConnection.guessContentTypeFromName(videoFile.getName());
		sendIntent.setType(mimetype);
		Uri path = FileProvider.getUriForFile(context,"uk.org.ixdetec.hfi",videoFile);
		sendIntent.putExtra(Intent.EXTRA_STREAM, path);
		context.startActivity(Intent.createChooser(sendIntent, "Share File"));
	}

	public static void initializeSSLContext(Context context) {
		try {
			SSLContext.getInstance("TLSv1.2");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		try {
			// installIfNeeded updates the security provider through Google Play services and
			// blocks while it does; when services are out of date or unavailable the failure is
			// printed and connections keep the existing provider.
			ProviderInstaller.installIfNeeded(context.getApplicationContext());
		} catch (GooglePlayServicesRepairableException e) {
			e.printStackTrace();
			// Indicates that Google Play services is out of date, disabled, etc.
		} catch (GooglePlayServicesNotAvailableException e) {
			e.printStackTrace();
		}
	}


	public static void changeTaskBarColorToHeaderTopColor(Activity activity) {
		// The status bar colour takes effect only once the translucent flag is cleared and the
		// window draws its own bar backgrounds, which is why those two flag changes come first.
		Window window = activity.getWindow();
		// clear FLAG_TRANSLUCENT_STATUS flag:
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// finally change the color
		window.setStatusBarColor(ContextCompat.getColor(activity, R.color.header_top_color));
	}

	public static void deleteDocumentFiles() {
		// Deletes only the direct children of the temp PDF folder; File.delete fails quietly on a
		// subfolder that still holds files.
		File dir = new File(FileStorage.IS_PDF_RECORD_TEMP_FOLDER);
		if (dir.isDirectory()) {
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++) {
				new File(dir, children[i]).delete();
			}
		}
	}

	public static String removeSpacesFromCommas(String workingStatus) {
		// Removes one space on each side of a comma: "a , b" becomes "a ,b" after the first
		// replace and "a,b" after the second, while "a,  b" only becomes "a, b". Empty input is
		// returned as is; null would throw.
		if (!workingStatus.equalsIgnoreCase("")) {
			workingStatus = workingStatus.replace(", ", ",");
			workingStatus = workingStatus.replace(" ,", ",");
		}
		return workingStatus;
	}

	public static boolean isVideoSizeValid(String filePath) {
		// Compares the size in decimal megabytes with the limit: 52,000,000 bytes is 52.0 MB,
		// which fails a limit of 50. The path must be a plain file path; a file that doesn't exist
		// has length 0 and passes.
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		if (file_size / (Math.pow(10, 6)) > Constants.videoFileSizeLimit) {
			return false;
		} else return true;
	}

	public static boolean isVideoSizeValidForErgonomics(String filePath) {
		// Same test against the ergonomics video limit.
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		if (file_size / (Math.pow(10, 6)) > Constants.videoFileSizeLimitForErgonomics) {
			return false;
		} else return true;
	}


	public static boolean isFileSizeValid(String filePath, int sizeLimit) {
		// Same test against a limit in decimal MB given by the caller.
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		if (file_size / (Math.pow(10, 6)) > sizeLimit) {
			return false;
		} else return true;
	}

	public static boolean isVideoSizeValidForActions(String filePath) {
		// Same test and limit as isVideoSizeValid.
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		if (file_size / (Math.pow(10, 6)) > Constants.videoFileSizeLimit) {
			return false;
		} else return true;
	}

	public static String getFileFormat(String extension) {
		String mFileFormat;

		// Spaces are removed first, so "report final.pdf" is read as "reportfinal.pdf" and gives
		// "pdf".
		mFileFormat = MimeTypeMap.getFileExtensionFromUrl(extension.replace(" ", ""));

		if (mFileFormat != null) {
			return mFileFormat;
		}
		return "";
	}

	public static String getOrgID() {
		// Returns organ_class of the stored login model, or "" when no model exists.
		LoginModel loginModel = LoginDetailsViewModel.openDBForModel(App.getContext());
		try {
			return loginModel.organ_class;
		} catch (Exception e) {
			BaseActivity.printLog(e.getMessage());
			return "";
		}
	}

	public static String getEmail() {
		try {
			// Key "<user ID>_Email"; "---" is returned when nothing is stored, and "" only when
			// reading fails.
			String email = PreferenceConnector.readString(App.getContext(), getUS_USER_ID(App.getContext()) + "_" + "Email", "---");
			return email;
		} catch (Exception e) {
			BaseActivity.printLog(e.getMessage());
			return "";
		}
	}

	public static String getOrganName() {
		LoginModel loginModel = LoginDetailsViewModel.openDBForModel(App.getContext());
		try {
			return loginModel.organ_Name;
		} catch (Exception e) {
			BaseActivity.printLog(e.getMessage());
			return "";
		}
	}

	public static File getOutPutDirectoryPath(String inputPath){
		// Names a file in the app's internal files folder after the URL's last path segment
		// without its query: ".../cert.pdf?sig=abc" gives "cert.pdf". The file itself isn't
		// created.
		File baseDir = App.getContext().getFilesDir();
		if(!baseDir.exists()){
			baseDir.mkdirs();
		}
		String fileName = new File(inputPath).getName();
		if(inputPath.contains("?")){
			fileName = inputPath.substring(inputPath.lastIndexOf("/")+1,inputPath.indexOf("?"));
		}
		return new File(baseDir,fileName);
	}

	public static void insertProgramModelToRealm(ISProgrammeModel programModel, Context context) {
		Realm realm = RealmSaveRestoreHelper.initRealm(context);
		// Cancelling discards pending uncommitted changes on this thread's Realm, so
		// beginTransaction doesn't fail with a transaction already open.
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();

		// The stored copy is matched by ContentID and UserID.
		ISProgrammeModel existingRealmRecord =realm.where(ISProgrammeModel.class).equalTo("ContentID",programModel.getContentID()).equalTo("UserID", programModel.getUserID()).findFirst();
		if (existingRealmRecord != null) {
			RealmList<ISModuleModel> moduleModels = existingRealmRecord.realmGet$ISModuleModelsList();
			// Copies each stored module's isModuleSubmittedOffline flag onto the incoming module
			// with the same ModuleID, compared ignoring case, so a refreshed programme keeps its
			// offline-submitted markers.
			for (ISModuleModel oldModuleModel: moduleModels) {
				for (ISModuleModel newModuleModel : programModel.realmGet$ISModuleModelsList()) {
					if(oldModuleModel.realmGet$ModuleID().equalsIgnoreCase(newModuleModel.realmGet$ModuleID())) {
						newModuleModel.realmSet$isModuleSubmittedOffline(oldModuleModel.realmGet$isModuleSubmittedOffline());
						break;
					}
				}
			}
		}

		// When userHasSelection finds any answer, the programme's StateID is set to "2" before
		// saving.
		boolean isUserHasSelection = userHasSelection(programModel);
		programModel.realmSet$isUserHasSelection(isUserHasSelection);
		if(isUserHasSelection) {
			programModel.realmSet$StateID("2");
		}

		// The incoming model, changed in place above, replaces the stored record by primary key.
		realm.insertOrUpdate(programModel);
		realm.commitTransaction();
		closeRealmInstance(realm);
	}

	public static void resetAllSelection(ISProgrammeModel programModel, Context context, boolean isComplete, boolean keepStatement) {
		// Clears every answer in every module, including level-one branch items and their own
		// branches; with isComplete false the cleared model is then saved. keepStatement is passed
		// as resetSingleItem's isCancelButton, so true keeps statement image data.
		Realm realm = RealmSaveRestoreHelper.initRealm(context);
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();
		// Branch items are dropped from allItemModels first. The loops below still reach branch
		// questions, because getBranchQuestions finds them through the options' linked items, not
		// through allItemModels.
		deleteBranchItemsOnReset(programModel);

		ISProgrammeRepository programRepository = new ISProgrammeRepository();
		for (ISModuleModel moduleModel : programModel.realmGet$ISModuleModelsList()) {
			for (ISModuleItemModel itemModel : moduleModel.realmGet$allItemModels()) {
				for(ISModuleItemModel branchItem : (RealmList<ISModuleItemModel>) getBranchQuestions(itemModel)) {
					for(ISModuleItemModel branchItemWithItselfBranching : (RealmList<ISModuleItemModel>) getBranchQuestions(branchItem)) {
						resetSingleItem(branchItemWithItselfBranching, keepStatement);
					}
					resetSingleItem(branchItem, keepStatement);
				}

				resetSingleItem(itemModel, keepStatement);
			}
			// Re-adds the not-selected branch entries inside each module's items once the reset is
			// done.
			programRepository.addIsNotSelectedBranchQuestionsInsideItems(moduleModel.realmGet$allItemModels());
			moduleModel.realmSet$moduleStatus(ReportStatus.NOT_VIEWED);
			moduleModel.realmSet$isModuleSubmittedOffline(false);

		}
		programModel.realmSet$ViewedContentModuleIDs("");
		programModel.realmSet$programStatus("OFFLINE");
		programModel.realmSet$isUserHasSelection(false);


		// The preference key is the user's TRID itself, cleared to "".
		PreferenceConnector.writeString(context, getTRID(context), "");
		realm.commitTransaction();
		// The save happens after this transaction is committed, because insertProgramModelToRealm
		// opens a transaction of its own.
		if(!isComplete) {
			insertProgramModelToRealm(programModel, context);
			Constants.isAllViewed = false;
		}
		closeRealmInstance(realm);
	}

	public static void resetCurrentModule(ISProgrammeModel programModel, Context context, boolean saveDB) {
		// Resets only the current module's items; statement image data is always cleared, and the
		// model is saved only when saveDB is true.
		Realm realm = RealmSaveRestoreHelper.initRealm(context);
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();
		// deleteBranchItemsOnReset still removes branch items from every module, not just the
		// current one.
		deleteBranchItemsOnReset(programModel);
		for (ISModuleItemModel itemModel : programModel.realmGet$CurrentModule().realmGet$allItemModels()) {
			for(ISModuleItemModel branchItem : (RealmList<ISModuleItemModel>) getBranchQuestions(itemModel)) {
				for(ISModuleItemModel branchItemWithItselfBranching : (RealmList<ISModuleItemModel>) getBranchQuestions(branchItem)) {
					resetSingleItem(branchItemWithItselfBranching, false);
				}
				resetSingleItem(branchItem, false);
			}

			resetSingleItem(itemModel, false);
		}
		programModel.realmGet$CurrentModule().realmSet$moduleStatus(ReportStatus.NOT_VIEWED);
		programModel.realmGet$CurrentModule().realmSet$isModuleSubmittedOffline(false);
		programModel.realmSet$ViewedContentModuleIDs("");

		programModel.realmSet$programStatus("OFFLINE");



		PreferenceConnector.writeString(context, getTRID(context), "");
		realm.commitTransaction();
		if(saveDB) {
			insertProgramModelToRealm(programModel, context);
		}
		// Cleared whether or not the model was saved.
		Constants.isAllViewed = false;
		closeRealmInstance(realm);
	}

	public static void deleteBranchItemsOnReset(ISProgrammeModel programModel) {
		// Scratch list reused for each module: items are collected first and removed together
		// afterwards, so no list is changed while it is being iterated.
		RealmList<ISModuleItemModel> allItemModels = new RealmList<>();
		for (ISModuleModel module : programModel.realmGet$ISModuleModelsList()) {
			for (ISModuleItemModel item : module.realmGet$allItemModels()) {
				// Only branch levels "1" and "2" are removed, after their actions are cleared;
				// items at other levels stay.
				if (item.realmGet$BranchLevel().equalsIgnoreCase("1") || item.realmGet$BranchLevel().equalsIgnoreCase("2")) {
					allItemModels.add(item);
					item.realmGet$actionsList().clear();
				}
			}
			module.realmGet$allItemModels().removeAll(allItemModels);
			allItemModels.clear();
		}
	}

	public static void resetSingleItem(ISModuleItemModel itemModel, boolean isCancelButton) {
		// Comments are cleared first, then option answers and their captured video files.
		resetAttributtes(itemModel);
		resetOptionsAndDeleteMedia(itemModel);
		itemModel.realmSet$isUserHasSelection(false);
		itemModel.realmSet$isCheckAnswersCalled(false);
		itemModel.realmSet$isTryAgainCalled(false);
		itemModel.realmGet$actionsList().clear();
		itemModel.realmGet$isAreaModelInteractiveArrayList().clear();
		// Statement image fields are cleared only when isCancelButton is false, and only when the
		// statement model is still valid in Realm.
		if (itemModel.realmGet$isStatementModel() != null && itemModel.realmGet$isStatementModel().isValid()) {
			if(!isCancelButton) {
				itemModel.realmGet$isStatementModel().realmSet$imageName("");
				itemModel.realmGet$isStatementModel().realmSet$imagePath("");
				itemModel.realmGet$isStatementModel().realmSet$imagePathLocal("");
				itemModel.realmGet$isStatementModel().realmSet$width("");
				itemModel.realmGet$isStatementModel().realmSet$height("");
				itemModel.realmGet$isStatementModel().realmSet$maxWidth("");
				itemModel.realmGet$isStatementModel().realmSet$maxHeight("");
			}
		}

		//interactiveMultimedia
		itemModel.realmSet$isCheckAnswersCalledInteractive(false);
		itemModel.realmSet$isAdapterReset(false);
		itemModel.realmSet$isSelectedTraineeArrayList(new RealmList<>());
		itemModel.realmSet$isSelectedOrganizationAttributes(new RealmList<>());

		// The interactive statement model is rebuilt only when isCancelButton is false; the
		// interactive area model is rebuilt every time.
		if(!isCancelButton) {
			new ISStatementModelInteractive().setStatementModelForInteractiveSingleModel(itemModel, false);
		}
		new ISAreaModelInteractive().setAreaModelForInteractiveSingleModel(itemModel, false);

		deleteMediaAttachmentsFiles(itemModel);
		itemModel.realmSet$isUserHasSelection(false);

		// Every organisation attribute is left unchecked.
		for (ISOrganizationAttributes isOrganizationAttributes : itemModel.realmGet$isOrganizationAttributesList()) {
			isOrganizationAttributes.realmSet$isChecked(false);
		}
	}

	public static void resetAttributtes(ISModuleItemModel itemModel) {
		// Only when the item has a "Comments" attribute are its media lists and that attribute's
		// value cleared; the lists are emptied here without deleting any files.
		for (ISModuleItemAttributesModel itemAttributesModel : itemModel.realmGet$isModuleItemAttributesModels()) {
			if (itemAttributesModel.realmGet$Type().equalsIgnoreCase("Comments")) {
				itemModel.realmGet$isMediaAttachments().clear();
				itemModel.realmGet$isMediaAttachmentsToBeRemoved().clear();
				itemAttributesModel.realmSet$Value("");
			}
		}
	}

	public static void resetOptionsAndDeleteMedia(ISModuleItemModel itemModel) {
		// Selection is stored as the text "false"; only media with isVideoCaptured true have their
		// local files deleted, while other media files stay on disk and both lists are still
		// cleared.
		for (ISModuleItemOptionModel optionModel : itemModel.realmGet$OptionModels()) {
			optionModel.realmSet$IsUserSelected("false");
			optionModel.realmSet$UserValue("");
			optionModel.realmSet$userValueForOrgan("");

			for(ISMediaUploadModel mediaUploadModel : optionModel.realmGet$isMediaUploadModel()) {
				if (mediaUploadModel.realmGet$isVideoCaptured()) {
					File file = new File(mediaUploadModel.realmGet$isMediaLocalPath());
					if (file.exists()) {
						file.delete();
					}
				}
			}

			optionModel.realmGet$isMediaUploadModel().clear();
			optionModel.realmGet$isMediaUploadModelToBeDeleted().clear();

		}
	}

	public static void deleteMediaAttachmentsFiles(ISModuleItemModel itemModel) {
		// Deletes the local files of captured videos, then swaps in new empty lists for the
		// attachments and for the to-be-removed list.
		if (!itemModel.realmGet$isMediaAttachments().isEmpty()) {
			for (ISMediaUploadModel mediaUploadModel : itemModel.realmGet$isMediaAttachments()) {
				if (mediaUploadModel.realmGet$isVideoCaptured()) {
					File file = new File(mediaUploadModel.realmGet$isMediaLocalPath());
					if (file.exists()) {
						file.delete();
					}
				}
			}
			itemModel.realmSet$isMediaAttachments(new RealmList<ISMediaUploadModel>());
			itemModel.realmSet$isMediaAttachmentsToBeRemoved(new RealmList<ISMediaUploadModel>());
			itemModel.realmGet$isMediaAttachmentsToBeRemoved().clear();
		}
	}

	public static RealmList<ISModuleItemModel> getBranchQuestions(ISModuleItemModel itemModel) {
		// Collects the branch items revealed by the item's options into a fresh RealmList, so
		// callers that reset items while looping over it don't change a managed list under
		// iteration.
		RealmList<ISModuleItemModel> isSelectedLogicItemModels = new RealmList<>();
		RealmList<ISModuleItemModel> branchItemModels = new RealmList<>();
		for (ISModuleItemOptionModel optionModel : itemModel.realmGet$OptionModels()) {
			revealBranchQuestions(optionModel, isSelectedLogicItemModels);
		}

		if (!isSelectedLogicItemModels.isEmpty()) {
			for (ISModuleItemModel itemModel1 : isSelectedLogicItemModels) {
				branchItemModels.add(itemModel1);
			}
		}
		return branchItemModels;
	}

	public static void revealBranchQuestions(ISModuleItemOptionModel optionModel, RealmList isSelectedLogicItemModels) {
		// Items not marked branchIsNotSelected are collected and flagged isViewedForBranchReveal;
		// this flag is set even when the caller is only resetting.
		for (ISModuleItemModel logicItemModel : optionModel.realmGet$isModuleItemModelsForOptions()) {
			if (!logicItemModel.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
				logicItemModel.realmSet$isViewedForBranchReveal(true);
				isSelectedLogicItemModels.add(logicItemModel);
				addNotSelectedQuestionsIfAny(logicItemModel, isSelectedLogicItemModels);
			}
		}
	}


    public static void addNotSelectedQuestionsIfAny(ISModuleItemModel moduleItemModel, RealmList<ISModuleItemModel> moduleItemModelsList) {
        // Only for an item without a selection are its not-selected branch entries added, each
        // also flagged as revealed.
        if (!moduleItemModel.realmGet$isUserHasSelection()) {
            for (ISModuleItemModel dummyModel : moduleItemModel.realmGet$isBranchesInsideItem()) {
                if (dummyModel.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                    dummyModel.realmSet$isViewedForBranchReveal(true);
                    moduleItemModelsList.add(dummyModel);
                }
            }
        }
    }

    public static boolean checkIfUserHasSelection(ISProgrammeModel iProgrammeModel, Context context) {
        boolean isUserHasSome = false;
        try {
            // Checks the stored copy, found by programme ID and drafts name, not the model passed
            // in.
            ISProgrammeModel dummyProgramModel = getProgramModelFromRealm(iProgrammeModel.getProgrammeId(), iProgrammeModel.realmGet$draftsName(), context);
            if (dummyProgramModel == null) {
                return false;
            } else {
                for (ISModuleModel iModuleModel : dummyProgramModel.realmGet$ISModuleModelsList()) {
                    for (ISModuleItemModel iModuleItemModel : iModuleModel.realmGet$allItemModels()) {
                        // Media attachments, actions, or a comment (checked only when the context
                        // is ElabelHomeNew) return true at once; a selected option only sets the
                        // flag, and the loops go on.
                        if (!iModuleItemModel.realmGet$isMediaAttachments().isEmpty()) {
                            return true;
                        }
                        if (!iModuleItemModel.realmGet$actionsList().isEmpty()) {
                            return true;
                        }
                        if (context instanceof ElabelHomeNew && ((ElabelHomeNew) context).hasComment(iModuleItemModel)) {
                            return true;
                        } else {
                            for (ISModuleItemOptionModel iModuleItemOptionModel : iModuleItemModel.realmGet$OptionModels()) {
                                if (iModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                                    isUserHasSome = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After an exception, whatever the flag held so far is returned.
            e.printStackTrace();
        }
        return isUserHasSome;
    }

    public static boolean userHasSelection(ISProgrammeModel iProgrammeModel) {
        // True when any item has attachments or actions, or any option has media, is marked "True"
        // or holds a UserValue. Unlike checkIfUserHasSelection, it looks at the model passed in
        // and counts option media and values but not comments.
        boolean isUserHasSome = false;
        for (ISModuleModel iModuleModel : iProgrammeModel.realmGet$ISModuleModelsList()) {
            for (ISModuleItemModel iModuleItemModel : iModuleModel.realmGet$allItemModels()) {
                if (iModuleItemModel.realmGet$isMediaAttachments().isEmpty() && iModuleItemModel.realmGet$actionsList().isEmpty()) {
                    for (ISModuleItemOptionModel iModuleItemOptionModel : iModuleItemModel.realmGet$OptionModels()) {
                        if (iModuleItemOptionModel.realmGet$isMediaUploadModel().isEmpty() && !iModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True") && iModuleItemOptionModel.realmGet$UserValue().isEmpty()) {
                        } else {
                            isUserHasSome = true;
                            break;
                        }
                    }
                } else {
                    return true;
                }
            }
        }
        return isUserHasSome;
    }

    public static ISProgrammeModel getProgramModelFromRealm(String programID, String isDraftName, Context context) {
        ISProgrammeModel iProgrammeModel;
        // The helper's database is closed before the model is returned.
        eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(context);
        iProgrammeModel = eFolderRealmHelper.retrieveProgramModel(programID, isDraftName);
        eFolderRealmHelper.closeDB();
        return iProgrammeModel;
    }

    public static String getResponseFromAssetFolderApi(String submitRequest, String urlString) {
        // POSTs JSON with the stored access token and runs on the caller's thread, so it must not
        // run on the main thread. Returns the body from a 200 response, or "" for other codes.
        // Failures come back as a checked Exception that isn't declared, through rethrowUnchecked.
        try {
            String value = "";
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                // 500,000 ms is about 8.3 minutes for both the connect and the read timeout.
                urlConnection.setConnectTimeout(500000);
                urlConnection.setReadTimeout(500000);
                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()));
                urlConnection.setRequestProperty("Content-Type", "application/json");
                byte[] outputInBytes = submitRequest.getBytes(StandardCharsets.UTF_8);

                OutputStream os = urlConnection.getOutputStream();
                os.write(outputInBytes);
                // On 401 the token refresh is asked for: a refreshed token repeats the same
                // request, an "exception" result throws, and anything else gives "".
                if (urlConnection.getResponseCode() == 401) {
                    String result = new APITokenClass().checkIfTokenExpired("No authentication", App.getContext());
                    if (result.equalsIgnoreCase("exception")) {
                        throw new Exception("token error", new Throwable("token error"));
                    } else if (result.equalsIgnoreCase("token refreshed")) {
                        return getResponseFromAssetFolderApi(submitRequest, urlString);
                    }
                    return "";
                } else if (urlConnection.getResponseCode() == 200) {
                    InputStream is = urlConnection.getInputStream();
                    BufferedReader rd = new BufferedReader(new InputStreamReader(is));
                    String line;
                    StringBuffer response = new StringBuffer();
                    // Lines are joined with '\r' after each one, the last included: a body
                    // "{"a":1}\n" becomes "{"a":1}\r".
                    while ((line = rd.readLine()) != null) {
                        response.append(line);
                        response.append('\r');
                    }
                    value = response.toString();
                }
            } catch (SocketTimeoutException | UnknownHostException e2) {
                e2.printStackTrace();
                throw new Exception(e2.getMessage(), new Throwable(e2.getMessage()));
            } catch (IOException e) {
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            } finally {
                try {
                    urlConnection.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return value;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void playBeepSound() {
        // Plays tone constant 92 for 150 ms at full volume on the music stream; failures are
        // logged.
        int tone = 92;
        int duration = 150;
        int volume = 100;
        try {
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, volume);
            toneGen1.startTone(tone, duration);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    public static void stopRecordingBeepSound() {
        // Same as playBeepSound with tone constant 42.
        int tone = 42;
        int duration = 150;
        int volume = 100;
        try {
            ToneGenerator toneGen1 = new ToneGenerator(AudioManager.STREAM_MUSIC, volume);
            toneGen1.startTone(tone, duration);
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    public static void updateItemModelForMultipleOptions(ISModuleItemModel iModuleItemModel) {
        // Items without options are untouched; otherwise isUserHasSelection becomes true exactly
        // when some option is marked "True", compared ignoring case.
        if (!iModuleItemModel.realmGet$OptionModels().isEmpty()) {
            boolean isAnyItemSelectedByUser = false;
            for (ISModuleItemOptionModel optionModel : iModuleItemModel.realmGet$OptionModels()) {
                if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    isAnyItemSelectedByUser = true;
                    break;
                }
            }
            if (!isAnyItemSelectedByUser && !iModuleItemModel.realmGet$IsMandatory().equalsIgnoreCase("false")) {
                iModuleItemModel.realmSet$isUserHasSelection(isAnyItemSelectedByUser);
            } else {
                iModuleItemModel.realmSet$isUserHasSelection(isAnyItemSelectedByUser);
            }
        }
    }

    public static boolean isTablet(Context context) {
        // Reads the boolean resource isTablet, whose value resource qualifiers can vary by screen.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * function to fetch bitmap image while selecting from Gallery ,It would check for the bitmapSDK version
     * if sdk version gt 27 then It will create ImageDecoder createBitmapObject else It would create
     * it by MediaStore.Images.Media.getBitmap
     *
     * @param data   , Intent containing URL
     * @param global , global context of HFI
     * @return a Bitmap Object which is fetched from the user selection
     */
    public static Bitmap getImageBitmapWithOutRotation(Intent data, Context global) {
        Uri mediaUri = data.getData();
        Bitmap bitmap = null;
        try {
            // API 28+ decodes through ImageDecoder, which may return a hardware bitmap that can't
            // be edited or have its pixels read; copy it to ARGB_8888 before such use. Returns
            // null on IOException.
            if (android.os.Build.VERSION.SDK_INT > 27) {
                // on newer versions of Android, use the new decodeBitmap method
                ImageDecoder.Source source = ImageDecoder.createSource(global.getContentResolver(), mediaUri);
                bitmap = ImageDecoder.decodeBitmap(source);

            } else {
                // support older versions of Android by using getBitmap
                bitmap = MediaStore.Images.Media.getBitmap(global.getContentResolver(), mediaUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * function to fetch bitmap image while selecting from Gallery ,It would check for the bitmapSDK version
     * if sdk version gt 27 then It will create ImageDecoder createBitmapObject else It would create
     * it by MediaStore.Images.Media.getBitmap
     *
     * @param mediaUri , Intent containing URL via Uri
     * @param global   , global context of HFI
     * @return a Bitmap Object which is fetched from the user selection
     */
    public static Bitmap getImageBitmapWithImagePath(Uri mediaUri, Context global) {
        Bitmap bitmap = null;
        try {
            // Same decoding as getImageBitmapWithOutRotation, starting from a Uri.
            if (Build.VERSION.SDK_INT > 27) {
                // on newer versions of Android, use the new decodeBitmap method
                ImageDecoder.Source source = ImageDecoder.createSource(global.getContentResolver(), mediaUri);
                bitmap = ImageDecoder.decodeBitmap(source);
            } else {
                // support older versions of Android by using getBitmap
                bitmap = MediaStore.Images.Media.getBitmap(global.getContentResolver(), mediaUri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * function to play video on exoplayer activity ,Pass signedUrl and headerTitle
     *
     * @param context
     * @param _signedURL
     * @param headerTitle
     */
    public static void playVideo(Context context, String _signedURL, String headerTitle) {
        Intent intent = new Intent(context, ExoVideoPlayerActivity.class);
        intent.putExtra("_signedURL", _signedURL);
        intent.putExtra("headerTitle", headerTitle);
        context.startActivity(intent);
    }

    /**
     * function to get folder Path from the private videos directory and add file name to it
     *
     * @param path
     * @param context
     * @return
     */
    public static File getOutPutDirectoryPathTRE(String path, Context context) {
        String privatePath = FileStorage.PRIVATE_TRE_VIDEOS;
        File privatePathDir = new File(privatePath);
        if (!privatePathDir.exists()) {
            privatePathDir.mkdirs();
        }
        String videoFileName = new File(path).getName();
        // A URL query is cut off: "clip.mp4?sig=x" becomes "clip.mp4".
        if (videoFileName.contains("?")) {
            String[] videoFileNames = videoFileName.split("\\?");
            videoFileName = videoFileNames[0];
        }
        File videoFilePath = new File(privatePathDir, videoFileName);
        // From API 30 the file goes to the app's external Downloads folder instead, although the
        // private folder has still been created above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            videoFilePath = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + videoFilePath.getName());
        }
        return videoFilePath;
    }

    public static void playVideoViaExoplayer(Context context, String videoLink, boolean isFromTrainee) {
        // The trainee flag is sent under the extra name "isFromReviewTechnique".
        Intent intent = new Intent(context, ExoplayerActivity.class);
        intent.putExtra("videoLink", videoLink);
        intent.putExtra("isFromReviewTechnique", isFromTrainee);
        context.startActivity(intent);
    }

    public static ISModuleModel getProgramModelOnNextContentModuleId(ISModuleModel selectedContentModule, String taskListId, Context context) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // The stored module is matched by ModuleID, taskListId and the current user's TRID.
        ISModuleModel iAssetModuleModel = realm.where(ISModuleModel.class).equalTo("ModuleID", selectedContentModule.getModuleID()).equalTo("taskListId", taskListId)
                .equalTo("userID", getTRID(context)).findFirst();
        // copyFromRealm returns a detached copy that stays usable after the Realm is closed; null
        // when no module matches.
        if (iAssetModuleModel != null)
            iAssetModuleModel = realm.copyFromRealm(iAssetModuleModel);
        realm.commitTransaction();
        closeRealmInstance(realm);
        return iAssetModuleModel;
    }

    public static void deleteSpecificSavedModules(Context context, String assetCode) {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(context);
        try {
            if (mRealm.isInTransaction()) {
                mRealm.cancelTransaction();
            }
            // Selects this user's modules for the asset code that didn't come from an eFolder;
            // their media files are deleted first, while the records still hold the paths, then
            // the records themselves.
            mRealm.executeTransaction(realm -> {
                RealmResults<ISModuleModel> realmResultModules = realm.where(ISModuleModel.class).equalTo("isFromEFolder", false)
                        .equalTo("userID", getTRID(context)).equalTo("assetCode", assetCode).findAll();
                //delete the media first
                deleteMediaAttachmentsFromModules(realmResultModules);
                //delete the modules
                if (realmResultModules != null && !realmResultModules.isEmpty()) {
                    realmResultModules.deleteAllFromRealm();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeRealmInstance(mRealm);

    }

    public static boolean isJSONValid(String test) {
        try {
            // Only a JsonSyntaxException counts as invalid; Gson's parsing here accepts some input
            // that strict JSON would reject.
            new Gson().fromJson(test, Object.class);
        } catch (JsonSyntaxException ex) {

            return false;
        }
        return true;
    }

    public static void deleteFile(String path) {
        // A path that doesn't exist is skipped without a log line; otherwise the log says whether
        // the delete succeeded.
        File file = new File(path);
        if (file.exists()) {
            if (file.delete()) {
                Log.e("file Deleted :", path);
            } else {
                Log.e("file not Deleted :", path);
            }
        }
    }


    //delete the media files attached to the questions and options of each questionnaire in the list
    public static void deleteMediaAttachmentsFromModules(RealmResults<ISModuleModel> realmResultModules) {
        // Walks itemModels, not allItemModels, and deletes every local media file of options and
        // items, captured videos or not.
        for (ISModuleModel iModuleModel : realmResultModules) {
            for (ISModuleItemModel itemModel : iModuleModel.realmGet$itemModels()) {
                for (ISModuleItemOptionModel optionModel : itemModel.realmGet$OptionModels()) {
                    for (ISMediaUploadModel mediaUploadModel : optionModel.realmGet$isMediaUploadModel()) {
                        deleteFile(mediaUploadModel.realmGet$isMediaLocalPath());
                    }
                }
                for (ISMediaUploadModel mediaUploadModel : itemModel.realmGet$isMediaAttachments()) {
                    deleteFile(mediaUploadModel.realmGet$isMediaLocalPath());
                }
            }
        }
    }

    public static String hasString(String str, JSONObject jsonObject) {
        // Unlike getString(String, JSONObject), a JSON null comes back as the text "null", and
        // only an absent key gives "".
        String result = "";
        try {
            if (jsonObject.has(str)) {
                result = jsonObject.getString(str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void closeRealmInstance(Realm realm) {
        // Closing from a thread that doesn't own the instance throws; the error is only logged.
        try {
            realm.close();
        } catch (Exception e) {
            Log.e("closeRealmInstance: ", e.toString());
        }
    }

    public static void saveReportingDashboardPermission(boolean status, Context context, String countryCode) {
        // Saved under "<countryCode>:_", but getReportingDashboardPermission reads "<TRID>:_", so
        // the two match only when the caller passes the TRID.
        PreferenceConnector.writeBoolean(context, countryCode + ":_", status);
    }

    public static void saveSurveyFeedbackAvailable(String value, Context context) {
        // The key uses getUserID, so before that ID is set the key is "allowFeedbackSurvey_-1".
        PreferenceConnector.writeString(context, "allowFeedbackSurvey_" + getUserID(context), value);
    }

    public static String getSurveyFeedbackAvailable(Context context) {
        return PreferenceConnector.readString(context, "allowFeedbackSurvey_" + getUserID(context),"");
    }

    public static boolean getReportingDashboardPermission(Context context) {
        return PreferenceConnector.readBoolean(context, getTRID(context) + ":_", false);
    }

    public static String getValueAccordingToLanguage(String object) {
        // Returns the value only when the language code is "en", and "" for every other language.
        String currentLanguage = "";
        if (getLanguageCode().equalsIgnoreCase("en")) {
            currentLanguage = object;
        } else {
            currentLanguage = "";
        }
        return currentLanguage;
    }

    public static String getTaskListIdIfAlreadyUpdated(ISProgrammeModel iProgrammeModel, Context context) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // The stored programme is matched by ContentID, UserID and drafts name; its taskListId is
        // returned only when it isn't flagged for update, else "". The transaction is committed
        // and the Realm closed on both paths.
        ISProgrammeModel savedProgramModel = realm.where(ISProgrammeModel.class).equalTo("ContentID", iProgrammeModel.getContentID())
                .equalTo("UserID", iProgrammeModel.getUserID()).equalTo("draftsName", iProgrammeModel.realmGet$draftsName()).findFirst();
        if (savedProgramModel != null && !savedProgramModel.realmGet$isTaskListIdNeedToBeUpdated()) {
            String taskListId = savedProgramModel.realmGet$taskListId();
            realm.commitTransaction();
            closeRealmInstance(realm);
            return taskListId;
        }
        realm.commitTransaction();
        closeRealmInstance(realm);
        return "";
    }

    public static String getMaxPastDate(int year) {
        Calendar calendar = Calendar.getInstance();
        Date todaysDate = calendar.getTime();
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("EEE dd MMM yyyy");
        try {
            todaysDate = dateFormat.parse(todaysDate + "");
            calendar.setTime(todaysDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Adds year years to the calendar date, going back for negative values, and formats it as
        // "EEE dd MMM yyyy" in the default locale, which getResourse may have changed.
        calendar.add(Calendar.YEAR, year);
        Date minDateNew = new Date(calendar.getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM yyyy");
        return sdf.format(minDateNew);
    }

    public static void openUrlInWebView(Activity activity, String assetPackageUrl, String launchType) {
        // Opens ScormWebViewActivity with the package URL and the launch type as extras.
        Intent intent = new Intent(activity, ScormWebViewActivity.class);
        intent.putExtra("scormUrl", assetPackageUrl);
        intent.putExtra("launchType", launchType);
        activity.startActivity(intent);
    }

    //Generate the uniq id for the object


    public static String generateUniqueIdForAssetModel(RealmObject object) {
        // Returns a random UUID string of 36 characters with hyphens, without any Realm lookup,
        // unlike generateUniqueId.
        String uniqueID = "";
        try {
            uniqueID = UUID.randomUUID().toString();
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return uniqueID;
    }

    public static void openUpdateProfileActivity(Context context, boolean isValidationRequired) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("isValidationRequired", isValidationRequired);
        context.startActivity(intent);
    }

    public static void openUpdateProfileActivityFromV2(Context context, boolean isValidationRequired,String profilePath) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("isValidationRequired", isValidationRequired);
        intent.putExtra("profilePath",profilePath);
        // From an Activity the screen is opened for a result under request code 1160; from other
        // contexts it starts in a new task and no result comes back.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent,1160);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void showNotificationMessageOnSnackBarWithCrossButton(String toastMessage, Activity context, boolean isErrorMessage, boolean isPermanent) {
        try {
            Snackbar snackbar = null;
            ViewGroup contentViewGroup = ((ViewGroup) context.findViewById(android.R.id.content));
            ViewGroup rootView = (ViewGroup) contentViewGroup.getChildAt(0);
            if (isPermanent) {
                // A permanent snackbar stays until the close icon is tapped or another snackbar
                // replaces it.
                snackbar = Snackbar.make(rootView, "", BaseTransientBottomBar.LENGTH_INDEFINITE);
            } else {
                snackbar = Snackbar.make(rootView, "", BaseTransientBottomBar.LENGTH_LONG);
            }
            View snackbarView = snackbar.getView();
            if (isErrorMessage) {
                snackbarView.setBackgroundColor(context.getResources().getColor(R.color.error_color_border));
            } else {
                snackbarView.setBackgroundColor(context.getResources().getColor(R.color.info_color));
            }

            Snackbar.SnackbarLayout snackBarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View snackView = inflater.inflate(R.layout.info_snack_bar, null);
            TextView textViewTop = (TextView) snackView.findViewById(R.id.text_snack);

            ImageView ivSnackClose = snackView.findViewById(R.id.ivClose);
            // Copied into a final local because the click listener can only capture effectively
            // final variables.
            Snackbar finalSnackbar = snackbar;
            ivSnackClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finalSnackbar.dismiss();
                }
            });
            textViewTop.setText(toastMessage);
            snackBarLayout.addView(snackView, 0);
            snackbar.show();
        } catch (Resources.NotFoundException e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    public static void hideProgressBar() {
        // Posts to the main looper, so it can be called from any thread; the loader closes after
        // the current main-thread work.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                hideISProgressBar();
            }
        });
    }

    public static void startOfflineSubmissionOfProgram(ISProgrammeModel iProgrammeModel, Context context) {
        ProgramSubmissionForGroundService programSubmissionForGroundService = new ProgramSubmissionForGroundService();
        // Submits with the programme ID, the stored ResponseID, false and the drafts name.
        programSubmissionForGroundService.submitPogram(iProgrammeModel.getProgrammeId(), iProgrammeModel.realmGet$ResponseID(),
                false, context, iProgrammeModel.realmGet$draftsName());
    }


    public static void resetSelection(ISProgrammeModel iSProgrammeModel, String pID) {

        // Clears the same answers as resetAllSelection, but without branch removal, its own
        // transaction or saving; when the model is managed, the caller must hold a Realm
        // transaction.
        for (ISModuleModel iSModuleModel1: (RealmList<ISModuleModel>)iSProgrammeModel.realmGet$ISModuleModelsList()) {

            for (ISModuleItemModel iSModuleItemModel: (RealmList<ISModuleItemModel>)iSModuleModel1.realmGet$allItemModels()) {

                for (ISModuleItemModel iSModuleItemModel2: (RealmList<ISModuleItemModel>)getBranchQuestions(iSModuleItemModel)) {

                    for (ISModuleItemModel iSModuleItemModel3: (RealmList<ISModuleItemModel>)getBranchQuestions(iSModuleItemModel2)) {

                        resetSingleItem(iSModuleItemModel3, false);
                    }
                    resetSingleItem(iSModuleItemModel2, false);
                }
                resetSingleItem(iSModuleItemModel, false);
            }
            iSModuleModel1.realmSet$moduleStatus(ReportStatus.NOT_VIEWED);
        }
        iSProgrammeModel.realmSet$ViewedContentModuleIDs("");
        iSProgrammeModel.realmSet$programStatus("OFFLINE");
        // The preference key is the programme ID passed in.
        PreferenceConnector.writeString(App.getContext(), pID, "");
    }

    public static void showAlertMessage(String message, Context context){

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogThemeNeutral );
        // Not cancelable, so only the Ok button closes the dialog.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    public static void hideProgressBarHandler() {

        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Same as hideProgressBar, written as a method reference.
        mainHandler.post(Ut::hideISProgressBar);
    }

    public static File getOutPutDirectoryPath(String documPath, Context mContext){
        // Creates a new empty file in the public Documents folder, named after documPath with
        // random digits before the extension, e.g. "report.pdf" gives "report<digits>.pdf".
        // Returns null when that fails, for instance for a name without a dot.
        File mediaFile = null;
        try {
            File image = new File(documPath);
            String fileNameWithOutExt = image.getName();
            // Public documents directory
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
            File picDir = new File(path);
            if(!picDir.exists()) {
                picDir.mkdirs();
            }
            String fileExt = fileNameWithOutExt.substring(fileNameWithOutExt.lastIndexOf("."));
            mediaFile = File.createTempFile(fileNameWithOutExt.replace(fileExt,""), fileExt, picDir);
        } catch (Exception e){
            e.printStackTrace();
        }

        return mediaFile;
    };

    public static void saveNewPassword(Context context, String newPassword) {
        // All spaces are removed before storing; getLoginPasswordFromPreferences reads the value
        // back, and getUserInfoJsonObj sends it.
        PreferenceConnector.writeString(context, PreferenceConnector.loginPassword, newPassword.replace(" ","").trim());
    }

    public static void savePersonalIdentifier(Context context, String newPid) {
        // Stored under "PersonalIdentifier", a different key from the "PersonIdent" one that
        // getUserInfoJsonObj sends.
        PreferenceConnector.writeString(context, "PersonalIdentifier", newPid.replace(" ","").trim());
    }

    public static String getPersonalIdentifier(Context context){
        return PreferenceConnector.readString(context, "PersonalIdentifier","");
    }

    public static void deleteAlreadyDownloadedTreVideos(File directory) {
        try {
            // Deletes only direct children; when directory isn't a folder, listFiles returns null
            // and the outer catch absorbs the failure.
            for (File child: directory.listFiles()) {
                try {
                    child.delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveMyDashboardPermission(boolean b, Context mContext, String TRiD) {

        // Permission flags are keyed "<TRiD>:_<name>_"; the getters read them with getTRID, so
        // they match only when the TRID of the signed-in user is passed.
        PreferenceConnector.writeBoolean(mContext, TRiD+":_mydashboard_", b);
    }

    public static void saveAdministrationPermission(boolean b, Context mContext, String TRiD) {

        PreferenceConnector.writeBoolean(mContext, TRiD+":_administration_", b);
    }

    public static void saveUserManagementPermission(boolean b, Context mContext, String TRiD) {

        PreferenceConnector.writeBoolean(mContext, TRiD+":_userManagement_", b);
    }

    public static void saveGroupManagementPermission(boolean b, Context mContext, String TRiD) {

        PreferenceConnector.writeBoolean(mContext, TRiD+":_groupManagement_", b);
    }

    public static void saveSecuritySettingsPermission(boolean b, Context mContext, String TRiD) {

        PreferenceConnector.writeBoolean(mContext, TRiD+":_securitySettings_", b);
    }

    public static void saveFirstName(String firstName, Context mContext, String TRiD){
        // Saved as "<TRiD>_FIRSTNAME", while getFirstName reads with getUserID, so callers must
        // pass that same ID.
        PreferenceConnector.writeString(mContext, TRiD+"_FIRSTNAME", firstName);
    }

    public static void saveLastName(String lastName, Context mContext, String TRiD){
        PreferenceConnector.writeString(mContext, TRiD+"_LASTNAME", lastName);
    }

    public static boolean getAdministrationPermission(Context mContext) {

        // False unless saved for the current TRID.
        return PreferenceConnector.readBoolean(mContext, getTRID(mContext)+":_administration_", false);
    }

    public static boolean getUserManagementPermission(Context mContext) {

        return PreferenceConnector.readBoolean(mContext, getTRID(mContext)+":_userManagement_", false);
    }

    public static boolean getGroupManagementPermission(Context mContext) {

        return PreferenceConnector.readBoolean(mContext, getTRID(mContext)+":_groupManagement_", false);
    }

    public static boolean getSecuritySettingsPermission(Context mContext) {

        return PreferenceConnector.readBoolean(mContext, getTRID(mContext)+":_securitySettings_", false);
    }

    public static String getFirstName(Context mContext) {

        // Returns "" when nothing is stored for the getUserID value.
        return PreferenceConnector.readString(mContext, getUserID(mContext)+"_FIRSTNAME", "");
    }

    public static String getLastName(Context mContext) {

        return PreferenceConnector.readString(mContext, getUserID(mContext)+"_LASTNAME", "");
    }

    public static String postHttpUrlConnectionTokenBased(String url, String jsonStringData, Context mContext) {
        // Same POST and token refresh as getResponseFromAssetFolderApi, but every failure, the
        // token error included, is only logged and "" is returned.
        String tokenizedJsonStringData = "";
        HttpURLConnection connection = null;

        try {
            URL url1 = new URL(url);
            connection = (HttpURLConnection) url1.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setConnectTimeout(500000);
            connection.setReadTimeout(500000);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(mContext) + " " + HFKeyPreferences.getElabelAccessToken(mContext));
            connection.setRequestProperty("Content-Type", "application/json");

            byte[] outputInBytes = jsonStringData.getBytes(StandardCharsets.UTF_8);

            OutputStream os = connection.getOutputStream();
            os.write(outputInBytes);
            if(connection.getResponseCode() == 401)
            {
                String status = new APITokenClass().checkIfTokenExpired("No authentication", App.getContext());
                if(status.equalsIgnoreCase("exception")){

                    throw new Exception("token error",new Throwable("token error"));
                } else if(status.equalsIgnoreCase("token refreshed")){
                    // A refreshed token repeats the whole request, and its result becomes this
                    // call's result.
                    tokenizedJsonStringData = postHttpUrlConnectionTokenBased(url, jsonStringData, mContext);
                }

            }else if(connection.getResponseCode() == 200){
                InputStream is = null;
                is = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                StringBuffer buffer = new StringBuffer();
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    buffer.append(line + '\r');
                }
                tokenizedJsonStringData = buffer.toString();
            }
        }catch (Exception e) {

            Log.e("postAnswersJSONHis: ", e.toString());

        } finally {
            try {
                if(connection != null)
                {
                    connection.disconnect();
                }
            }catch (Exception ex) {Log.e("postAnswersJSONHis: ", ex.toString());};
        }
        return tokenizedJsonStringData;
    }

    public static void showDocumentFromUrl(Context mContext, String elabelDocument) {
        // An invalid URL gives a generic message and no connection gives the no-internet toast;
        // otherwise a presigned URL is built and opened in a custom tab.
        if(URLUtil.isValidUrl(elabelDocument)) {
            if(isDeviceConnectedToInternet(mContext)) {
                try {
                    String newURL = PreSignedURLClass.setupPreAssignedURL(mContext, elabelDocument);
                    WebUtils.showChromeCustomTab(mContext, newURL,true);
                } catch (IOException e) {
                    Log.e("printCertificate: ", e.toString());
                }
            } else {
                showErrorMessageOnSnackBar(Messages.getNoInternet(), mContext);
            }
        } else {
            Ut.showMessage(mContext, Messages.getSomeThingWentWrong());
        }
    }

    public static void setUserGroup(Context context, String userGroup){
        PreferenceConnector.writeString(context, "userGroup", userGroup);
    }
    public static String getUserGroup(Context context){
        // Group, department and site values default to "-1", "-" and "-" when not stored.
        return PreferenceConnector.readString(context, "userGroup","-1");
    }

    public static void setGroupDepartment(Context context, String userDepartment){
        PreferenceConnector.writeString(context, "userDepartment", userDepartment);
    }
    public static String getGroupDepartment(Context context){
        return PreferenceConnector.readString(context, "userDepartment","-");
    }

    public static void setGroupSiteLocation(Context context, String userSiteLocation){
        PreferenceConnector.writeString(context, "userSiteLocation", userSiteLocation);
    }
    public static String getGroupSiteLocation(Context context){
        return PreferenceConnector.readString(context, "userSiteLocation","-");
    }

    public static void showResponses(Context context, String responseId, String rID, String elabelRid, String programTitle, ISProgrammeModel currentProgram) {

        // Offline, the loader never appears and the no-internet toast is shown instead.
        if(isDeviceConnectedToInternet(context)){

            showLoader(context);
            currentProgram.realmSet$ResponseID(responseId);
            currentProgram.realmSet$programTitle(programTitle);
            // The loader stays until code reached through the view model hides it.
            Constants.loadResultSummary = true;
            ISProgrammeViewModel iSProgrammeViewModel = new ISProgrammeViewModel();
            iSProgrammeViewModel.getViewTestQuestions(context, currentProgram, rID, elabelRid, null);


        } else {
            showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
        }
    }


    public static ArrayList getAllStatuses(boolean scoreBased) {

        // Filter entries in fixed order: All, Passed, Failed (only when scoreBased), Expiring,
        // Expired. Expiring and expired use lower-case selected values, and the other entries use
        // title case.
        ArrayList<MyResultsStatusModel> myResultsStatusModels= new ArrayList<>();
        MyResultsStatusModel myResultsStatusModel= new MyResultsStatusModel();
        myResultsStatusModel.statusTitle = "All";
        myResultsStatusModel.statusIconPath = R.drawable.all_progress;
        myResultsStatusModel.selectedStatusValue = "All";
        myResultsStatusModel.statusColor = "#5F5F5F";
        myResultsStatusModels.add(myResultsStatusModel);

        MyResultsStatusModel myResultsStatusModelPassed= new MyResultsStatusModel();
        myResultsStatusModelPassed.statusTitle = "Passed";
        myResultsStatusModelPassed.statusIconPath = R.drawable.outline_check_circle_outline_white_36;
        myResultsStatusModelPassed.selectedStatusValue = "Passed";
        myResultsStatusModelPassed.statusColor = "#00C475";
        myResultsStatusModels.add(myResultsStatusModelPassed);
        if(scoreBased) {
            MyResultsStatusModel myResultsStatusModelFailed= new MyResultsStatusModel();
            myResultsStatusModelFailed.statusTitle = "Failed";
            myResultsStatusModelFailed.selectedStatusValue = "Failed";
            myResultsStatusModelFailed.statusIconPath = R.drawable.failed_progress;
            myResultsStatusModelFailed.statusColor = "#EF5350";
            myResultsStatusModels.add(myResultsStatusModelFailed);
        }

        MyResultsStatusModel myResultsStatusModelExpiring= new MyResultsStatusModel();
        myResultsStatusModelExpiring.statusTitle = "Expiring";
        myResultsStatusModelExpiring.statusIconPath = R.drawable.expiring_progress;
        myResultsStatusModelExpiring.selectedStatusValue = "expiring";
        myResultsStatusModelExpiring.statusColor = "#FFB300";
        myResultsStatusModels.add(myResultsStatusModelExpiring);

        MyResultsStatusModel myResultsStatusModelExpired= new MyResultsStatusModel();
        myResultsStatusModelExpired.statusTitle = "Expired";
        myResultsStatusModelExpired.selectedStatusValue = "expired";
        myResultsStatusModelExpired.statusIconPath = R.drawable.expired_progress;
        myResultsStatusModelExpired.statusColor = "#FF9800";
        myResultsStatusModels.add(myResultsStatusModelExpired);
        return myResultsStatusModels;
    }

    public static boolean checkIfQuestionHasConfirmation(ISProgrammeModel currentProgram) {
        boolean isConfirmationQuestion = false;
        // True when any item of the current module has an IsConfirmation attribute of "True" or
        // "Yes"; break leaves only the inner loop, but the flag stays set.
        for (ISModuleItemModel moduleItems : (RealmList<ISModuleItemModel>) currentProgram.realmGet$CurrentModule().realmGet$itemModels()) {
            for (ISItemSchemaAttributes isItemSchemaAttributes: (RealmList<ISItemSchemaAttributes>) moduleItems.realmGet$isItemSchemaAttributes()) {
                if(isItemSchemaAttributes.realmGet$Type().equalsIgnoreCase("IsConfirmation") && (isItemSchemaAttributes.realmGet$Value().equalsIgnoreCase("True") || isItemSchemaAttributes.realmGet$Value().equalsIgnoreCase("Yes"))){
                    isConfirmationQuestion = true;
                    break;
                }
            }
        }
        return isConfirmationQuestion;
    }

    public static boolean checkIfConfirmationQuestionHasAnswered(ISProgrammeModel currentProgram) {
        boolean isQuestionAnswered = false;
        // A null programme gives false; a programme without a current module would throw.
        if(currentProgram != null) {
            for (ISModuleItemModel moduleItems : (RealmList<ISModuleItemModel>) currentProgram.realmGet$CurrentModule().realmGet$itemModels()) {
                if (moduleItems.realmGet$showConfirmationMessage()) {
                    isQuestionAnswered = true;
                    break;
                }
            }
        }
        return isQuestionAnswered;
    }

    public static JSONObject getUserInfoJsonObj(String pRid){
        // Builds the login body from the stored organisation ident, person ident and password,
        // plus the device description, "RTA" or "HF" from isAIGApp, and "Android"; p_sRID is added
        // only when it isn't empty.
        String p_sOrganIdent = PreferenceConnector.readString(App.getContext(), "ORG", "");
        String p_sPersonIdent = PreferenceConnector.readString(App.getContext(), "PersonIdent", "");;
        String p_sPassword = getLoginPasswordFromPreferences();;
        Map<String, String> params = new HashMap<>();
        String organizationName = isAIGApp() ? "RTA" : "HF";
        params.put("p_sOrganIdent", p_sOrganIdent);
        params.put("p_sPersonIdent", p_sPersonIdent);
        params.put("p_sPassword", p_sPassword);
        params.put("DeviceName", getSourceDevice());
        params.put("Organization", organizationName);
        params.put("ApplicationName", "Android");
        if(!pRid.isEmpty()) {

            params.put("p_sRID", pRid);
        }
        return new JSONObject(params);
    }

    public static String jsonStringForOldToken(){
        String p_sOrganIdent = "hfi";
        String p_sPersonIdent = "YOUR_PASSWORD";
        String p_sPassword = "password";
        Map<String, String> params = new HashMap<>();
        params.put("username", p_sOrganIdent);
        params.put("password", p_sPersonIdent);
        params.put("grant_type", p_sPassword);

        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                if (result.length() > 0)
                    result.append("&");

                result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                result.append("=");
                result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (Exception e){e.printStackTrace();}
        }
        return result.toString();
    }

    public static JSONObject getUserInfoJsonObjForOldToken(){
        String p_sOrganIdent = "hfi";
        String p_sPersonIdent = "YOUR_PASSWORD";
        String p_sPassword = "password";
        JSONObject params = new JSONObject();

        try {
            params.put("username", p_sOrganIdent);
            params.put("password", p_sPersonIdent);
            params.put("grant_type", p_sPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    public static String getLoginPasswordFromPreferences(){

        // Returns "" when no password has been saved.
        return PreferenceConnector.readString(App.getContext(), PreferenceConnector.loginPassword,"");
    }

    public static String getSourceDevice() {
        // Gives "<brand> <model> Android v<API level> App v<versionName>"; the API level is a
        // number such as 34, unlike the release name used by getDeviceDetails.
        String myDevice = Build.BRAND +" "+ Build.MODEL; //Put the device name and model in a String Variable
        myDevice = myDevice +" "+ "Android v"+ Build.VERSION.SDK_INT; //Put the Android Version with device name
        try{
            PackageInfo pInfo = App.getContext().getPackageManager().getPackageInfo(App.getContext().getPackageName(), 0);
            //Put the app version in the String Variable
            myDevice = myDevice +" "+"App v"+ pInfo.versionName;
        }catch (PackageManager.NameNotFoundException e) {
            BaseActivity.printLog(e.getMessage());
        }
        return myDevice;
    }

    public static void saveContentBuilderPermission(Context context, JSONObject currentUserInfoJsonObject) {

        // Stores the "Permission ContentBuilder" value under "ContentBuilderPermission_<Trainee
        // Remote ID>", which getContentBuildPermission reads back through getTRID.
        String permission = getString("Permission ContentBuilder", currentUserInfoJsonObject);
        PreferenceConnector.writeString(context, "ContentBuilderPermission_" + getString("Trainee Remote ID", currentUserInfoJsonObject), permission);
    }

    public static String getContentBuildPermission(Context context) {

        // "deny" when nothing is stored.
        return PreferenceConnector.readString(context, "ContentBuilderPermission_" + getTRID(context), "deny");
    }

    public static boolean checkIfContentBuildAllowed(Context context) {
        String permission = getContentBuildPermission(context);

        // Any of "allow", "yes" or "true", in any case, allows content building.
        return permission.equalsIgnoreCase("allow") || permission.equalsIgnoreCase("yes") || permission.equalsIgnoreCase("true");
    }

    public static boolean isLocalEnvBuild() {
        // True when the eCheckList base URL doesn't contain "/CBT_API/".
        return !DownloadBaseData.read_eChecklistApiBaseURL().contains("/CBT_API/");
    }

    public static final int getCountOfFilesInDirectory(String pid, File elabelFileCacheDir) {

        // Counts files, not folders, whose names contain pid anywhere, so "12" also counts
        // "123_a"; a folder that can't be listed gives 0.
        File[] allFilesInCacheDir = elabelFileCacheDir.listFiles();
        int count = 0;
        if(allFilesInCacheDir != null && allFilesInCacheDir.length > 0) {
            for (File file: allFilesInCacheDir) {
                if(!file.isDirectory() && file.getName().contains(pid))
                    count++;
            }
        }
        return count;
    }

    public static RealmList getProgramModelFromRealm(String elabelRID, String draftsName) {

        eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(App.getContext());
        // Returns the drafts stored for the e-label RID and drafts name; the helper's database is
        // closed before returning.
        RealmList<ISProgrammeModel> availableDrafts = eFolderRealmHelper.retrieveProgramModelWithElabelRID(elabelRID, draftsName);
        eFolderRealmHelper.closeDB();
        return availableDrafts;
    }

    public static boolean checkIfDraftsHasSelection(RealmList availableDrafts) {
        boolean isSelected = false;
        // True on the first actioned asset ("Yes"), skipped module, item with attachments or
        // actions, or option marked "true"; false when none is found.
        for (ISProgrammeModel iSProgrammeModel: (RealmList<ISProgrammeModel>) availableDrafts) {
            RealmList<RealmElabelHomeAssetModel> savedAssets = eFolderRealmHelper.retrieveAssets(iSProgrammeModel.realmGet$elabelRID(), iSProgrammeModel.realmGet$draftsName(),App.getContext());
            for (RealmElabelHomeAssetModel asset: savedAssets) {
                if(asset.realmGet$isActioned().equalsIgnoreCase("Yes")){
                    return true;
                }
            }
            for (ISModuleModel iSModuleModel: (RealmList<ISModuleModel>)iSProgrammeModel.realmGet$ISModuleModelsList()) {
                if(iSModuleModel.isModuleSkipped()){
                    return true;
                }
                for (ISModuleItemModel item: (RealmList<ISModuleItemModel>)iSModuleModel.realmGet$itemModels()) {
                    if(!item.realmGet$isMediaAttachments().isEmpty())
                        return true;
                    if(!item.realmGet$actionsList().isEmpty())
                        return true;
                    for (ISModuleItemOptionModel optionModel : (RealmList<ISModuleItemOptionModel>) item.realmGet$OptionModels()) {
                        if(optionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")){
                            return true;
                        }
                    }
                }
            }
        }
        return isSelected;
    }

    public static void showEasyDialog(Context context, ImageView mView, String description) {

        // The context must be a BaseActivity; the popup is attached to mView, with a white body, a
        // grey dimmed outside, no full width, and dismissal on an outside tap.
        View view = ((BaseActivity)context).getLayoutInflater().inflate(context.getResources().getLayout(R.layout.easy_dialog_home_fragment), null);
        EasyDialog easyDialog = new EasyDialog(context);
        easyDialog.setLayout(view);
        TextView text1 = (TextView) view.findViewById(R.id.easy_dialog_text);
        text1.setText(description);

        easyDialog.setBackgroundColor(context.getResources().getColor(R.color.white));
        easyDialog.setLocationByAttachedView(mView);
        easyDialog.setGravity(1);
        easyDialog.setTouchOutsideDismiss(true);
        easyDialog.setMatchParent(false);
        easyDialog.setOutsideColor(context.getResources().getColor(R.color.outside_color_gray));
        easyDialog.show();
    }

    public static void showEasyDialogTop(Context context, ImageView mView, String description) {

        // Same popup as showEasyDialog with black text and a different gravity value.
        View view = ((BaseActivity)context).getLayoutInflater().inflate(context.getResources().getLayout(R.layout.easy_dialog_home_fragment), null);
        EasyDialog easyDialog = new EasyDialog(context);
        easyDialog.setLayout(view);
        TextView text1 = (TextView) view.findViewById(R.id.easy_dialog_text);
        text1.setText(description);
        text1.setTextColor(context.getResources().getColor(R.color.black));

        easyDialog.setBackgroundColor(context.getResources().getColor(R.color.white));
        easyDialog.setLocationByAttachedView(mView);
        easyDialog.setGravity(0);
        easyDialog.setTouchOutsideDismiss(true);
        easyDialog.setMatchParent(false);
        easyDialog.setOutsideColor(context.getResources().getColor(R.color.outside_color_gray));
        easyDialog.show();
    }


    /**
     * The one loader dialog shared by every screen; non-null means a loader is showing, and
     * showLoader won't add a second.
     */
    public static AlertDialog alertDialog;
    /**
     * The last error toast, cancelled before the next error toast so errors replace each other
     * instead of queueing.
     */
    public static Toast customToast;

    public static void showEasyDialogOnClickListner(Context context, View v, String message) {
        // The context must be a BaseActivity; the popup opens above v with black text.
        BaseActivity baseActivity = (BaseActivity) context;

        View dialogView = baseActivity.getLayoutInflater().inflate(baseActivity.getResources()
                .getLayout(R.layout.easy_dialog_home_fragment), null);

        EasyDialog easyDialog = new EasyDialog(context);
        easyDialog.setLayout(dialogView);

        TextView easyDialogText = (TextView) dialogView.findViewById(R.id.easy_dialog_text);
        easyDialogText.setText(message);
        easyDialogText.setTextColor(context.getResources().getColor(R.color.black));

        easyDialog.setBackgroundColor(context.getResources().getColor(R.color.white));
        easyDialog.setLocationByAttachedView(v);
        easyDialog.setGravity(EasyDialog.GRAVITY_TOP);
        easyDialog.setTouchOutsideDismiss(true);
        easyDialog.setMatchParent(false);
        easyDialog.setOutsideColor(baseActivity.getResources().getColor(R.color.outside_color_gray));
        easyDialog.show();
    }

    public static void showAlertMessageWithTitle(String msg, final Context ctx, String title, String positiveButton) {
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder =
                new androidx.appcompat.app.AlertDialog.Builder(ctx, R.style.AlertDialogThemeNeutral);
        // Not cancelable; only the positive button, labelled by the caller, closes it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setPositiveButton(positiveButton,
                (dialog, id) -> dialog.cancel());
        alertDialogBuilder.show();
    }

    public static int getFilesFromDir(String extension, File fileToCheck) {
        int count = 0;
        // Counts files, not folders, whose names contain extension anywhere, so ".pdf" also counts
        // "a.pdf.bak".
        File files[] = fileToCheck.listFiles();
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (!file.isDirectory()) {
                    String fileName = file.getName();
                    if (fileName.contains(extension)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    public static void showSuccessMessageOnSnackBarLong(String msg, Activity activity) {
        // Despite the name, this shows the short success toast.
        showSuccessCustomToast(activity, msg);
    }

    public static void loadImageAndHideProgressElearning(Context context, String url, final ImageView imageView, final ProgressBar progressBar) {
        // A null URL shows the programme drawable at once; a failed load shows the same drawable
        // as the background.
        if (url == null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setBackgroundResource(R.drawable.programme);
            progressBar.setVisibility(View.GONE);
        } else {
            //show hide loader
            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            try {
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setBackgroundResource(R.drawable.programme);
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            try {
                                imageView.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            return false;
                        }
                    })
                    .crossFade(1000)
                    .into(imageView);
        }
    }

    public static String getLocalTimezone() {
        // Returns the zone ID of the default time zone, such as "Europe/London".
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        return timeZone.getID();
    }

    /**
     * Use it to update login password on changing or resetting it
     */
    public static void setLoginPassword(String oldPass, Context context) {
        // Sets the password on the stored login model, then updates the row when the user already
        // exists or inserts it otherwise; on failure the progress bar is hidden.
        LoginModel loginModel = LoginDetailsViewModel.openDBForModelUpdateProfile(context);
        try {
            loginModel.password = oldPass;
            LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(context);
            if (loginDatabaseHandler.Exists(getUS_USER_ID(context))) {
                loginDatabaseHandler.updateLogin(loginModel);
                loginDatabaseHandler.closeDB();
            } else {
                loginDatabaseHandler.inserLogin(loginModel);
                loginDatabaseHandler.closeDB();
            }

        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
            hideProgressBar();
        }
    }

    public static void deleteRecursive(File fileOrDirectory) {
        try {
            // Deletes only the given path; File.delete fails quietly on a folder that still has
            // contents.
            if (fileOrDirectory.exists()) {
                fileOrDirectory.delete();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showLoader(Context context) {
        View dialogLayout = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
        // Shows nothing while a loader exists or the activity is finishing; the context must be an
        // Activity, and the dialog can only be closed through hideLoader.
        if (alertDialog == null && !((Activity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.RoundedAlertDialog);
            builder.setView(dialogLayout);
            builder.setCancelable(false);
            alertDialog = builder.show();
        }
    }

    public static void hideLoader() {
        try {
            if (alertDialog != null) {
                // Clearing the field after dismiss lets the next showLoader create a new dialog.
                alertDialog.dismiss();
                alertDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCompsiteKeyForRememberPhone(String MetaId, String countryCode) {
        // Builds "<REMEMBER_PHONE>_<MetaId>_<countryCode>".
        return PreferenceConnector.REMEMBER_PHONE + "_" + MetaId + "_" + countryCode;
    }

    public static void showISProgressBar(Context context) {
        // Same as showLoader.
        Ut.showLoader(context);
    }

    public static void showErrorCustomToast(Context context, String message) {
        // Cancelling the previous error toast makes rapid errors replace each other; from
        // background threads, showErrorMessageInHandler posts here on the main thread.
        if(customToast != null){
            customToast.cancel();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.error_custom_toast_layout, null);
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        customToastText.setText(message);
        customToast = new Toast(context);
        customToast.setView(customToastLayout);
        customToast.setDuration(Toast.LENGTH_LONG);
        // FILL_HORIZONTAL with BOTTOM stretches the toast across the bottom of the screen.
        customToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        customToast.show();
    }

    public static void showWarningCustomToast(Context context, String message) {
        // Unlike the error toast, warning toasts aren't cancelled and can queue up.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.warning_custom_toast_layout, null);
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        customToastText.setText(message);
        Toast toast = new Toast(context);
        toast.setView(customToastLayout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public static void showInfoCustomToast(Context context, String message) {
        // Uses the warning layout with the info background colour.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.warning_custom_toast_layout, null);
        customToastLayout.setBackgroundColor(context.getResources().getColor(R.color.info_color));
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        customToastText.setText(message);
        Toast toast = new Toast(context);
        toast.setView(customToastLayout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.show();
    }

    public static String getUserLevel(Context context) {
        // Same value as getUserLevelName, read with the given context.
        LoginModel loginModel = LoginDetailsViewModel.openDBForModel(context);
        try {
            return loginModel.super_User_Name;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
            return "";
        }
    }

    public static String getSuperUserType(String superUserName) {
        // Exact, case-sensitive names map to rank strings: Admin and Administrator are "9",
        // Manager "7", and null or unknown names "-1"; isManagerAndAbove compares these ranks as
        // integers.
        if (superUserName == null) {
            return "-1";
        }
        String superUserType;
        switch (superUserName) {

            case "Archived":
                superUserType = "0";
                break;

            case "Normal":
                superUserType = "1";
                break;

            case "Blocked":
                superUserType = "2";
                break;

            case "Admin":
            case "Administrator":
                superUserType = "9";
                break;
            case "Champion":
                superUserType = "4";
                break;
            case "Supervisor":
                superUserType = "5";
                break;

            case "Sub-Manager":
                superUserType = "6";
                break;
            case "Manager":
                superUserType = "7";
                break;
            case "Impersonator":
                superUserType = "8";
                break;
            case "Contractor":
                superUserType = "3";
                break;

            default:
                superUserType = "-1";
        }
        return superUserType;
    }

    public static String getLanguageCode() {
        // The language code stored in LanguagePreferences, which getResourse and
        // getValueAccordingToLanguage use.
        return LanguagePreferences.INSTANCE.getLanguageCode(App.getContext());
    }


    public static void showCustomSnackbar(View rootLayout, String message, Context context) {

        // Indefinite, so only the close icon or a newer snackbar removes it; zero padding lets the
        // custom view fill the bar.
        Snackbar snackbar = Snackbar.make(rootLayout, "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        LayoutInflater inflater = LayoutInflater.from(context);

        View customView = inflater.inflate(R.layout.custom_snackbar, null);

        snackbarLayout.setPadding(0, 0, 0, 0);

        TextView snackbarText = customView.findViewById(R.id.snackbar_text);
        snackbarText.setText(message);

        ImageView snackbarClose = customView.findViewById(R.id.snackbar_close);
        snackbarClose.setOnClickListener(v -> snackbar.dismiss());

        snackbarLayout.addView(customView, 0);
        snackbar.show();
    }

    public static ISProgrammeModel makeLocalCloneOfProgram(ISProgrammeModel ISModuleModelD, String date, Context context, String eFolderId, boolean setFirstModuleAsSelected) {
        try {
            // With isComplete false, resetAllSelection also saves the cleared model through
            // insertProgramModelToRealm under its current IDs, before any of the renaming below.
            resetAllSelection(ISModuleModelD, context, false, setFirstModuleAsSelected);

            ISModuleModelD.realmSet$userTRID(getTRID(App.getContext()));
            // Toggles the eFolder suffix: "P1" becomes "P1_eFolder_<eFolderId>", and an ID already
            // holding "_eFolder_" goes back to the part before it.
            if (ISModuleModelD.realmGet$programId().split("_eFolder_").length > 1) {
                ISModuleModelD.realmSet$programId(ISModuleModelD.realmGet$programId().split("_eFolder_")[0]);
            } else {
                ISModuleModelD.realmSet$programId(ISModuleModelD.realmGet$programId() + "_eFolder_" + eFolderId);
            }
            for (ISModuleModel isModuleModel : ISModuleModelD.realmGet$ISModuleModelsList()) {
                // The first module becomes the current one.
                if (ISModuleModelD.realmGet$ISModuleModelsList().indexOf(isModuleModel) == 0) {
                    ISModuleModelD.realmSet$CurrentModule(isModuleModel);
                }

                // Module IDs, item IDs and two levels of branch item IDs get "_<date>" appended,
                // e.g. "M3" becomes "M3_<date>"; the renamed model isn't saved here.
                isModuleModel.realmSet$ModuleID(isModuleModel.realmGet$ModuleID() + "_" + date);
                for (ISModuleItemModel isModuleItemModel : isModuleModel.realmGet$allItemModels()) {
                    for (ISModuleItemModel branch : isModuleItemModel.realmGet$isBranchesInsideItem()) {
                        branch.realmSet$ModuleItemID(branch.realmGet$ModuleItemID() + "_" + date);
                        for (ISModuleItemModel branch2 : branch.realmGet$isBranchesInsideItem()) {
                            branch2.realmSet$ModuleItemID(branch2.realmGet$ModuleItemID() + "_" + date);
                        }
                    }

                    isModuleItemModel.realmSet$ModuleItemID(isModuleItemModel.realmGet$ModuleItemID() + "_" + date);
                }
            }
        } catch (Exception ex) {
            // After an exception the model is returned with whatever changes were already made.
            ex.printStackTrace();
        }
        return ISModuleModelD;
    }

    public static void showErrorMessageInHandler(String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posts to the main looper with the application context, so background threads can show
        // errors.
        handler.post(() -> showErrorCustomToast(App.getContext(), msg));
    }

    public static void showWarningMessageInHandler(String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showWarningCustomToast(App.getContext(), msg));
    }

    public static void showSuccessMessageInHandler(String msg) {
        // An empty message shows nothing.
        if(msg.isEmpty()){
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showSuccessCustomToast(App.getContext(), msg));
    }

    public static void showSuccessCustomToast(Context context, String message) {
        // Short success toast stretched across the bottom of the screen; it doesn't cancel earlier
        // toasts.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToastLayout = inflater.inflate(R.layout.success_custom_toast_layout, null);
        TextView customToastText = customToastLayout.findViewById(R.id.customToastText);
        Toast customToast = new Toast(context);
        customToast.setView(customToastLayout);
        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        customToast.show();
        customToastText.setText(message);
    }

    public static boolean canUserNavigate() {
        // Per-user flag "CAN_NAVIGATE_<TRID>", false until setUserNavigation sets it; nothing here
        // sets it back to false.
        return PreferenceConnector.readBoolean(App.getContext(), "CAN_NAVIGATE_" + getTRID(App.getContext()), false);
    }

    public static void setUserNavigation(String trid) {
        PreferenceConnector.writeBoolean(App.getContext(), "CAN_NAVIGATE_" + trid, true);
    }

    public static ISProgrammeModel getProgramModel(String programId, String trid) {
        eFolderRealmHelper eFolderRealmHelper = new eFolderRealmHelper(App.getContext());
        // With more than one module, the first NOT_VIEWED module becomes current and the programme
        // is saved; with a single module, or none unviewed, the model is returned unchanged.
        ISProgrammeModel ISProgrammeModel = eFolderRealmHelper.retrieveProgramModel(programId, trid);
        if (ISProgrammeModel != null) {
            if (ISProgrammeModel.realmGet$ISModuleModelsList().size() > 1) {
                boolean nonViewedModuleFound = false;
                for (ISModuleModel moduleModel : ISProgrammeModel.realmGet$ISModuleModelsList()) {
                    if (moduleModel.realmGet$moduleStatus().equalsIgnoreCase(ReportStatus.NOT_VIEWED)) {
                        nonViewedModuleFound = true;
                        ISProgrammeModel.realmSet$CurrentModule(moduleModel);
                        break;
                    }
                }
                if (nonViewedModuleFound) {
                    Ut.insertProgramModelToRealm(ISProgrammeModel, App.getContext());
                }
            }
        }
        eFolderRealmHelper.closeDB();
        return ISProgrammeModel;
    }

    public static int getQueuedPayloads() {
        // One-element array so the transaction callback can write the count back to this method.
        final int[] count = {0};
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Counts this user's payloads whose status isn't "Completed", with the user found
                // through getUserID.
                RealmResults<ProgrammePayload> payloadsList = realm.where(ProgrammePayload.class)
                        .not().equalTo("payLoadStatus", "Completed")
                        .equalTo("UserID", Ut.getUserID(App.getContext()))
                        .findAll();
                if (payloadsList != null && !payloadsList.isEmpty()) {
                    count[0] = payloadsList.size();
                }
            }
        });
        closeRealmInstance(realm);
        return count[0];
    }

    public static void checkIfContentSectionHasData(Context context, RealmElabelHomeAssetModel homeAssetModel) {
        // The path is ".../CheckNextStepeFolder/0/<user ID>/<org ID>/3/<asset code>/false"; the
        // request runs on the caller's thread.
        String eChecklistUrl = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/CheckNextStepeFolder/" +
                "0/" + getUserID(context) + "/" + getOrgID() + "/" + "3" + "/" +
                homeAssetModel.getAssetCode() + "/" + "false";
        String response = null;
        try {
            try {
                response = DownloadEFolderServiceNew.downloadAssetModulesOrItems(eChecklistUrl);
                // When Status is true, eachSectionHasData is set from "Allowed" in the first
                // NextStepeFolder entry; JSON errors are printed, and any other failure is
                // rethrown as a RuntimeException.
                if (Utility.Companion.getBooleanFromJsonObj(new JSONObject(response), "Status")) {
                    homeAssetModel.realmSet$eachSectionHasData(new JSONObject(response).getJSONArray("NextStepeFolder").getJSONObject(0).getBoolean("Allowed"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String getApiToken() {
        // The same "<type> <token>" Authorization value the HTTP methods here send.
        String apiToke = HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext());
        return apiToke;
    }

    public static String addZeroInFront(int item) {
        String finalItem = String.valueOf(item);
        // Pads to two characters: 7 gives "07", and 12 gives "12".
        if (item < 10) {
            finalItem = "0" + item;
        }
        return finalItem;
    }

    public static String getStatusToShowOnScreen(String status, Context context) {

        // Maps status text, compared ignoring case, to translated strings, accepting variants such
        // as "In Progress"/"InProgress" and "Can't Do"/"Cant Do"; unknown text is returned as is,
        // and null would throw.
        if (status.equalsIgnoreCase("All")) {
            return context.getString(R.string.all);
        } else if (status.equalsIgnoreCase("In Progress")) {
            return context.getString(R.string.inprogress);
        } else if (status.equalsIgnoreCase("InProgress")) {
            return context.getString(R.string.inprogress);
        } else if (status.equalsIgnoreCase("To Do")) {
            return context.getString(R.string.to_do_translated);
        } else if (status.equalsIgnoreCase("ToDo")) {
            return context.getString(R.string.to_do_translated);
        } else if (status.equalsIgnoreCase("Expired")) {
            return context.getString(R.string.expired);
        } else if (status.equalsIgnoreCase("Expiring")) {
            return context.getString(R.string.expiring);
        } else if (status.equalsIgnoreCase("Passed")) {
            return context.getString(R.string.passed);
        } else if (status.equalsIgnoreCase("Failed")) {
            return context.getString(R.string.failed);
        } else if (status.equalsIgnoreCase("Pending")) {
            return context.getString(R.string.pending);
        } else if (status.equalsIgnoreCase("Completed")) {
            return context.getString(R.string.status_completed_translated);
        } else if (status.equalsIgnoreCase("Not Done")) {
            return context.getString(R.string.not_done);
        } else if (status.equalsIgnoreCase("Can't Do")) {
            return context.getString(R.string.cant_do);
        }else if (status.equalsIgnoreCase("Cant Do")) {
            return context.getString(R.string.cant_do);
        } else if (status.equalsIgnoreCase("High Risk")) {
            return context.getString(R.string.high_risk_translated);
        } else if (status.equalsIgnoreCase("Low Risk")) {
            return context.getString(R.string.low_risk_translated);
        } else if (status.equalsIgnoreCase("Medium Risk")) {
            return context.getString(R.string.medium_risk_translated);
        } else if (status.equalsIgnoreCase("No Risk")) {
            return context.getString(R.string.no_risk_translated);
        } else if (status.equalsIgnoreCase("High")) {
            return context.getString(R.string.high);
        } else if (status.equalsIgnoreCase("Low")) {
            return context.getString(R.string.low);
        } else if (status.equalsIgnoreCase("Medium")) {
            return context.getString(R.string.medium);
        } else if (status.equalsIgnoreCase("None")) {
            return context.getString(R.string.none);
        } else if (status.equalsIgnoreCase("Viewed")) {
            return context.getString(R.string.viewed);
        } else if (status.equalsIgnoreCase("Not Viewed")) {
            return context.getString(R.string.not_viewed);
        } else if (status.equalsIgnoreCase("Not Done")) {
            return context.getString(R.string.not_done);
        } else if (status.equalsIgnoreCase("Sent")) {
            return context.getString(R.string.sent);
        } else if (status.equalsIgnoreCase("Resolved")) {
            return context.getString(R.string.resolved);
        } else if (status.equalsIgnoreCase("Submitted")) {
            return context.getString(R.string.submitted_translated);
        } else if (status.equalsIgnoreCase("Not Submitted")) {
            return context.getString(R.string.not_submitted_translated);
        } else if (status.equalsIgnoreCase("Mandatory")) {
            return context.getString(R.string.mandatory_translated);
        } else if (status.equalsIgnoreCase("Viewed")) {
            return context.getString(R.string.viewed);
        } else if (status.equalsIgnoreCase("Not Viewed")) {
            return context.getString(R.string.not_viewed);
        } else if (status.equalsIgnoreCase("Pending Retake")) {
            return context.getString(R.string.pending_retake);
        } else if (status.equalsIgnoreCase("Normal")) {
            return context.getString(R.string.normal);
        }

        return status;

    }

    public static void navigateToLoginActivity(Context context) {
        // Hides the loader, marks the credentials as changed, clears the login state, then asks
        // the BaseActivity, which the context must be, to open the login screen.
        Ut.hideLoader();
        Constants.isLoginCredentialsChange = true;
        Ut.resetAllLoginDetail(context);
        ((BaseActivity) context).navigateToLoginActivity(false,"");
    }

    public static void showSuccessMessageOnSnackBarWithCrossButton(final String msg, Activity activity) {
        showSuccessCustomToast(activity, msg);
    }


    public static int getTimeZoneOffset() {
        return 0;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static Context setLocalLanguage(Context context) {

        // Applied only below API 33; from then on the context is returned untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            String localSelectedLanguage = getLocalSelectedLanguage(context);
            LocaleHelper lp = new LocaleHelper();
            lp.setLocale(context, localSelectedLanguage);
            Locale locale = new Locale(localSelectedLanguage);
            Locale.setDefault(locale);
            // Set locale for API level Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU.
            Configuration config = new Configuration();
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        }
        return context;
    }

    // Map the stored language name to its language code, English by default
    public static String getLocalSelectedLanguage(Context context) {
        // Unrecognised names, English included, give "en".
        String language = LanguagePreferences.INSTANCE.getLanguage(context);
        if (language.equalsIgnoreCase("Dutch")) return "nl";
        else if (language.equalsIgnoreCase("French")) return "fr";
        else if (language.equalsIgnoreCase("German")) return "de";
        else if (language.equalsIgnoreCase("Hungarian")) return "hu";
        else if (language.equalsIgnoreCase("Italian")) return "it";
        else if (language.equalsIgnoreCase("Latvian")) return "lv";
        else if (language.equalsIgnoreCase("Polish")) return "pl";
        else if (language.equalsIgnoreCase("Portuguese")) return "pt";
        else if (language.equalsIgnoreCase("Romanian")) return "ro";
        else if (language.equalsIgnoreCase("Russian")) return "ru";
        else if (language.equalsIgnoreCase("Spanish")) return "es";
        else if (language.equalsIgnoreCase("Ukrainian")) return "uk";
        else return "en";
    }

    public static void backPressedOreo(Activity activity) {
    }

    /**
     * Shows the loader, starts the request and returns the same LiveData at once; onSuccess fills
     * it later.
     */
    public static MutableLiveData getUserCertificatesList(
            Context context, String uuserId, String courseStatus, String organizationID, UserCertificatesDownloadCallBack callBack,
            MutableLiveData<List<CertificateModel>> realmListMutableLiveDataForUserCertificates) {
        showLoader(context);
        requestForListForCertificates(context, organizationID, uuserId, courseStatus, callBack, realmListMutableLiveDataForUserCertificates);
        return realmListMutableLiveDataForUserCertificates;

    }

    /**
     * One task per certificate download; the batch is zipped and shared when the last task
     * finishes.
     */
    public static class DownloadCertificateFileAsyncTask extends AsyncTask<String, String, Void> {

        /**
         * Shared by every task, counting finished downloads; a failed download still counts, since
         * doInBackground catches its errors, and all tasks of a batch must carry the same
         * totalCertificates.
         */
        public static int completedDownloads; // Counter for tracking completed downloads
        public Context context;
        public int totalCertificates; // Total number of certificates

        public CertificateModel certificateModel;

        public DownloadCertificateFileAsyncTask(CertificateModel certificateModel, Context context, int totalCertificates) {
            this.certificateModel = certificateModel;
            this.context = context;
            this.totalCertificates = totalCertificates;
        }

        @Override
        public Void doInBackground(String... strings) {
            try {
                // Certificates go to "Certificates" in the public Downloads folder, which is
                // created when absent.
                File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                File targetDir = new File(downloadDir, "/Certificates/");

                if (!targetDir.exists()) {
                    targetDir.mkdirs(); // Create directories if they do not exist
                }

                // Download the file
                HttpDownloadUtility.downloadFile(certificateModel, targetDir.getAbsolutePath(), context);
            } catch (Exception e) {
                Log.e("doInBackground: ", e.getMessage());
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            // Increment completed downloads
            synchronized (DownloadCertificateFileAsyncTask.class) {
                // Runs on the main thread; the lock also guards the shared counter against tasks
                // finishing together.
                completedDownloads++;

                // Check if all downloads are completed
                if (completedDownloads == totalCertificates) {
                    // The counter is reset before zipping so the next batch starts at zero.
                    completedDownloads = 0; // Reset counter
                    zipAndShareCertificates(context);
                }
            }
        }

        public static void zipAndShareCertificates(Context context) {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File certificatesDir = new File(downloadsDir, "Certificates");
            File zipFile = new File(downloadsDir, "Certificates.zip");

            // Ensure unique zip filename
            int count = 1;
            // Picks an unused name: "Certificates.zip", then "Certificates (1).zip", "Certificates
            // (2).zip", and so on.
            while (zipFile.exists()) {
                String baseName = "Certificates (" + count + ").zip";
                zipFile = new File(downloadsDir, baseName);
                count++;
            }

            // The folder is deleted only once the zip exists, then the loader is hidden and the
            // share chooser opened.
            if (certificatesDir.exists()) {
                try {
                    // Zip the certificates folder
                    new ZipFiles().zipDirectory(certificatesDir, zipFile.getAbsolutePath());

                    // Check if the zip file exists
                    if (zipFile.exists()) {
                        // Delete the original folder (Certificates)
                        deleteFolderRecursively(certificatesDir);
                        Log.d("zipAndShareCertificates", "Original folder deleted: " + certificatesDir.getAbsolutePath());
                    }

                    // Hide progress bar
                    hideProgressBarHandler();

                    // Share the zip file
                    Ut.showShareOptionForFile(zipFile, context);
                } catch (Exception e) {
                    Log.e("zipAndShareCertificates", "Error zipping files: " + e.getMessage());
                }
            } else {
                Log.e("zipAndShareCertificates", "Certificate folder does not exist: " + certificatesDir.getAbsolutePath());
            }
        }

        public static void deleteFolderRecursively(File folder) {
            try {
                // Children are deleted first, because File.delete refuses a folder that still has
                // contents.
                if (folder.isDirectory()) {
                    File[] files = folder.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            deleteFolderRecursively(file); // Recursively delete files and subfolders
                        }
                    }
                }
                folder.delete(); // Delete the empty folder or file
            } catch (Exception ignored) {
                Log.e("errorOccured",""+ignored.getMessage());
            }
        }


    }

    public static void requestForListForCertificates(Context activity, String OID,
                                                     String UUID, String courseStatus,
                                                     UserCertificatesDownloadCallBack callBack,
                                                     MutableLiveData<List<CertificateModel>> realmListMutableLiveDataForUserCertificates) {

        // Sends the request, then registers callbacks: a token expiry refreshes the token, and a
        // refresh sends the same request again with the same callbacks.
        ISVolleyRequests rdVolleyRequests = new ISVolleyRequests();
        RDHFWatchDogServices.getRequestForUserCertificatesList(rdVolleyRequests, activity, UUID, courseStatus, OID);
        rdVolleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String response) {
                CertificateModel certificateModel = new CertificateModel();
                List<CertificateModel> viewAllCertificateList = certificateModel.getViewHistoryListFromJsonResponse(response);
                // Update the LiveData
                realmListMutableLiveDataForUserCertificates.setValue(viewAllCertificateList);
                // The parsed list must be an ArrayList for this cast to work.
                callBack.onUserCertificateModelsListFetched((ArrayList) viewAllCertificateList);

            }

            @Override
            public void onTokenExpire(String error) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(activity, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String response) {
                RDHFWatchDogServices.getRequestForUserCertificatesList(rdVolleyRequests, activity, UUID, courseStatus, OID);
            }

            @Override
            public void onError(String error) {
                callBack.onError(error,false);
                Log.e("Error", "onError: " + error);
            }
        });
    }


    public static void deleteExistingCertificates() {
        // Deletes only files directly in the Certificates folder; subfolders are left.
        try {
            File downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File certificateFolder = new File(downloadDirectory, "/Certificates/");
            if (certificateFolder.isDirectory()) {
                File[] items = certificateFolder.listFiles();
                if (items != null) {
                    for (File item : items) {
                        if (item.isFile()) {
                            item.delete(); // Delete only files, not folders
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.e("deleteCertificates: ", e.toString());
        }
    }

    // Function to get the translated text
    public static String getTranslatedText(Map<String, String> translationsMap, String key) {
        // Returns the translation, or the key itself when the map has no value for it.
        if (translationsMap.get(key) != null) {
            return translationsMap.get(key);
        }
        return key;
    }

    public static boolean checkAllModulesViewed(ISProgrammeModel iSProgrammeModels) {
        // False when any module is NOT_VIEWED or has an empty status; a programme with no modules
        // gives true.
        for (ISModuleModel moduleModel : (RealmList<ISModuleModel>) iSProgrammeModels.realmGet$ISModuleModelsList()) {
            if (moduleModel.realmGet$moduleStatus().equalsIgnoreCase(ReportStatus.NOT_VIEWED) || moduleModel.realmGet$moduleStatus().equalsIgnoreCase("")) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidImageUrl(String urlString) {
        // A URL counts when it contains one of the extensions after a dot anywhere, ignoring case,
        // e.g. ".../a.PNG?x=1"; a non-URL counts only when it is an existing file with such an
        // extension.
        if (urlString == null || urlString.isEmpty()) {
            return false;
        }

        List<String> imageExtensions = Arrays.asList(
                "jpg", "jpeg", "png", "gif", "webp", "bmp", "svg"
        );
        String lowercaseUrl = urlString.toLowerCase(Locale.ROOT);

        // Check if the URL is valid and contains an image extension
        if (URLUtil.isValidUrl(urlString)) {
            for (String extension : imageExtensions) {
                if (lowercaseUrl.contains("." + extension)) {
                    return true;
                }
            }
            return false;
        } else {
            // Check for local file path
            File file = new File(urlString);
            if (file.exists() && file.isFile()) {
                for (String extension : imageExtensions) {
                    if (lowercaseUrl.contains("." + extension)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    // Map titles to translated keys
    public static String getTranslatedTitle(Context context, String title) {
        // Maps known titles, ignoring case, to translated strings; other titles are returned as
        // given.
        if (title.equalsIgnoreCase("eFolder(s)")) return context.getString(R.string.e_folders);
        else if (title.equalsIgnoreCase("Training(s)"))
            return context.getString(R.string.trainings_translated);
        else if (title.equalsIgnoreCase("Site Location"))
            return context.getString(R.string.site_location_translated);
        else if (title.equalsIgnoreCase("Department"))
            return context.getString(R.string.department);
        else if (title.equalsIgnoreCase("Shift"))
            return context.getString(R.string.shift);
        else if (title.equalsIgnoreCase("Job Role"))
            return context.getString(R.string.job_role);
        else if (title.equalsIgnoreCase("Job Title"))
            return context.getString(R.string.job_title);
        else if (title.equalsIgnoreCase("User Group"))
            return context.getString(R.string.user_group_translated);
        else if (title.equalsIgnoreCase("User Status"))
            return context.getString(R.string.user_status);
        else if (title.equalsIgnoreCase("Organisation"))
            return context.getString(R.string.organisation_translated);
        else if (title.equalsIgnoreCase("Training Status"))
            return context.getString(R.string.training_status);
        else return title; // fallback to the given title
    }

    public static String maskEmail(String email) {
        if (email == null || !email.contains("@")) {
            return "";
        }
        String[] parts = email.split("@");

        String local = parts[0];
        String domain = parts[1];

        // Split domain into domain name and TLD
        String domainName = domain.split("\\.")[0];
        String tld = domain.substring(domainName.length());

        // A char array starts filled with '\0', so replacing that character gives one '*' for each
        // hidden character.
        String maskedLocal = local.substring(0, 1) + new String(new char[Math.max(0, local.length() - 1)]).replace("\0", "*");
        String maskedDomain = domainName.substring(0, 1) + new String(new char[Math.max(0, domainName.length() - 1)]).replace("\0", "*");

        return maskedLocal + "@" + maskedDomain + tld;
    }

    public static String maskPhoneNumber(String phone) {
        // Keeps the last three digits and, with a leading '+', the first three characters:
        // "+447700900123" gives "+44*******123". Numbers shorter than four characters come back
        // unmasked.
        if (phone == null || phone.length() < 4) return phone;

        String lastDigit = phone.substring(phone.length() - 3);
        String countryCode = "";
        if (phone.startsWith("+")) {
            countryCode = phone.substring(0, Math.min(3, phone.length())); // Keep the '+' and up to two following characters
            phone = phone.substring(countryCode.length());
        }
        int middleLength = phone.length() - 3;
        if (middleLength < 0) middleLength = 0;
        String maskedNumber = new String(new char[middleLength]).replace("\0", "*");
        return countryCode + maskedNumber + lastDigit;
    }

    public static String getUUID(Context context) {
        // Same stored user ID as getUS_USER_ID.
        return getUS_USER_ID(context);
    }

    public static boolean checkUserIdNotHaveAnyFault(String userId, String[] decode) {
        // False when the user ID looks like an error payload, such as "{"Message":"x"}", or decode
        // has more than one part; the loader is then hidden on the main thread.
        if (userId.contains("Fault:") || userId.contains("{") || userId.contains("}") || userId.contains("Message") || userId.contains("message") || userId.contains("error") || userId.contains("Error") || userId.contains("fault") || decode.length > 1) {
            // Hide progress bar when token is invalid
            new Handler(Looper.getMainLooper()).post(Ut::hideISProgressBar);
            return false;
        } else {
            return true;
        }
    }

    public static int getVideoDuration(Context context, String url) {
        int durationInSeconds = 0;
        // Returns whole seconds: 90,500 ms gives 90. An empty URL gives 0, and so does any
        // failure.
        if (url == null || url.trim().isEmpty()) return 0;

        Uri videoUri = Uri.parse(url.trim());

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            if (url.startsWith("content://")) {
                retriever.setDataSource(context, videoUri);
            } else {
                retriever.setDataSource(url);
            }
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            durationInSeconds = Math.toIntExact(duration) / 1000;

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released whether or not reading succeeded.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return durationInSeconds;
    }

    public static void loadImageViaGLide(Context context, String url, ImageView imageView, ProgressBar progressBar) {
        // Same visibility handling as loadImageAndHideProgress, with no placeholder.
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        try {
                            imageView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        try {
                            imageView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .crossFade(1000)
                .into(imageView);
    }

    public static String getTranslatedBottomSheetTitle(Context context, String title) {
        // Maps the three photo options, ignoring case, to translated strings; other titles are
        // returned as given.
        if (title.equalsIgnoreCase("Choose Photo")) return context.getString(R.string.choose_photo_translated);
        else if (title.equalsIgnoreCase("Capture Photo"))
            return context.getString(R.string.capture_photo_translated);
        else if (title.equalsIgnoreCase("Remove Photo"))
            return context.getString(R.string.remove_photo);
        else return title; // fallback to the given title
    }

    // Get the translated login time period
    public static String getTranslatedLoginTimePeriod(String period) {
        // Exact-text switch; unknown periods are returned as given, and null would throw.
        switch (period) {
            case "30 Mins":
                return Dialogs.getThirtyMinButton();
            case "1 Hour":
                return Dialogs.getOneHour();
            case "1 Day":
                return Dialogs.getOneDay();
            case "1 Week":
                return Dialogs.getOneWeek();
            case "Never":
                return Dialogs.getNeverOpt();
            default:
                return period; // fallback to the original period if not found
        }
    }

    public static void showFullScreenProfile(Context context) {
        BaseActivity baseActivity;
        // Works only with a BaseActivity, and shows nothing when the user has no stored photo.
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        } else return;

        Bitmap bitmap = baseActivity.getPhotographbyID(baseActivity.getUS_USER_ID());
        if (bitmap != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

            View dialogView = baseActivity.getLayoutInflater().inflate(R.layout.dialog_full_image, null);
            ImageView imageView = dialogView.findViewById(R.id.dialog_imageview);
            ImageButton btnClose = dialogView.findViewById(R.id.dialog_btn_close);

            imageView.setImageBitmap(bitmap);

            AlertDialog dialog = builder.setView(dialogView).create();

            // Dim behind the dialog and use the standard dialog animation
            if (dialog.getWindow() != null) {
                // Dims what lies behind the dialog to 90% and uses the standard dialog animation;
                // the close button and a tap on the image both dismiss it.
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.getWindow().getAttributes().dimAmount = 0.9f;
                dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
            }

            btnClose.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // Dismiss on image tap
            imageView.setOnClickListener(v -> {
                dialog.dismiss();
            });

            dialog.show();
        }
    }

    public static void setStyledTitle(TextView textView, String mainTitle, String subtitle) {
        // A subtitle goes on a second line in grey at 85% size.
        if (subtitle != null && !subtitle.trim().isEmpty()) {
            String fullText = mainTitle + "\n" + subtitle;
            SpannableString spannable = new SpannableString(fullText);

            // The span starts after the newline: "Report" with "Draft" gives 12 characters, and
            // the span covers 7 to 12.
            int start = mainTitle.length() + 1;
            int end = fullText.length();

            // Set color to grey for the subtitle
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Slightly smaller text for the subtitle
            spannable.setSpan(new RelativeSizeSpan(0.85f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);
        } else {
            // If subtitle is null or empty, just set the main title
            textView.setText(mainTitle);
        }
    }

    public static void showGenericBottomSheet(Context context,String title,String html) {
        // Inflate the layout
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        // The HTML is rendered in compact mode, and its text can be selected.
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.layout_generic_sheet, null);

        // Find views

        TextView textViewTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        TextView textViewContent = bottomSheetView.findViewById(R.id.tvBottomSheetMessage);
        textViewContent.setTextIsSelectable(true);
        textViewContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        // Set text
        textViewTitle.setText(title);

        // Set content view and show
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    public static void showEChecklistSubmissionDialog(Context context) {
        // Not cancelable, so only the Cancel button closes the dialog; the context must be an
        // Activity.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_submission_license_required, null);
        MaterialButton btnCancel = dialogView.findViewById(R.id.btnCancel);

        builder.setView(dialogView);
        builder.setCancelable(false);

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();

        btnCancel.setOnClickListener(v -> dialog.dismiss());
    }
    public static String getBaseUrlForChat() {
        // The chat host follows the eCheckList base URL: a URL containing "CBT_API/" selects the
        // first host, any other URL the second. The setting "hfi.chat.root" comes first (a test's stand-in).
        String root = System.getProperty("hfi.chat.root");
        if (root != null) return root;
        if (ISHFWatchDogServices.URLeCheckList.contains("CBT_API/"))
            return "https://chat-api.example";
        else return "https://chat-api-dev.example";
    }


    public static boolean getBoolean(String key, JSONObject obj) {
        // Booleans are returned as is; strings go through parseBoolean, so "TRUE" is true and
        // "yes" false; numbers are true when their int value isn't 0, so 0.5 is false. Anything
        // else gives false.
        if (obj == null || key == null) return false;
        try {
            if (obj.isNull(key)) return false;
            if (obj.has(key)) {
                Object value = obj.get(key);
                if (value instanceof Boolean) {
                    return (Boolean) value;
                } else if (value instanceof String) {
                    return Boolean.parseBoolean((String) value);
                } else if (value instanceof Number) {
                    return ((Number) value).intValue() != 0;
                }
            }
        } catch (Exception ignored) {}
        return false;
    }

    public static void savePasswordLimitValueInPreferences(Context context,OrganUserDetails organUserDetails)
    {
        // Stored under global keys, not per user.
        PreferenceConnector.writeString(context, "passwordMinLengthMFA", organUserDetails.getPasswordMinLengthMFA());
        PreferenceConnector.writeString(context, "passwordMinLengthNonMFA", organUserDetails.getPasswordMinLengthNonMFA());
        PreferenceConnector.writeBoolean(context, "isMFAEnabled", organUserDetails.getIsMultifactorAuth());
    }

    public static String getCombinedTranslationAPIKey(Context context) {
        return context.getResources().getString(R.string.TRANSLATE_API_KEY_PART_1)
                + context.getResources().getString(R.string.TRANSLATE_API_KEY_PART_2)
                + context.getResources().getString(R.string.TRANSLATE_API_KEY_PART_3);
    }

    /**
     * Points the intent at this app's launcher screen and starts it (a tapped PushBots
     * notification opens the app this way).
     */
    public static void setIntentInPackage(Intent intent, Context context) {
        // Does nothing when the app has no launcher activity; only the component is replaced, and
        // the intent's own flags and extras are kept.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null && launch.getComponent() != null) {
            intent.setComponent(launch.getComponent());
            context.startActivity(intent);
        }
    }
}
