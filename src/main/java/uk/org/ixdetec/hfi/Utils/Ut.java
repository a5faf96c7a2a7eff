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

import org.apache.commons.logging.Log;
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

/**
 * Application level Utility methods All methods are static
 * 
 */
public abstract class Ut {
	public static AlertDialog alertDialog;
	public static final Log log = LogFactory.getLog(Ut.class);
	public static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
	public static NotificationCompat.Builder mBuilder=null;


	public static String setCurrentVersion(final Activity activity) {
		String version = "";
		try {
			PackageInfo pInfo = activity.getApplicationContext().getPackageManager().getPackageInfo(Constants.packageName, 0);
			version = pInfo.versionName;
		}
		catch(PackageManager.NameNotFoundException e) {
			BaseActivity.printLog(e.getMessage());
		}

		// This is empty when the package named by Constants.packageName is not installed.
		return version;
	}


	/**
	 * For checking saved notification after logged in user and then show in
	 * notification pop up
	 * 
	 * @param context
	 */
	public static void showNotificationAfterLoggedIn(Context context) {

		Realm realm = RealmSaveRestoreHelper.initRealm(context);

		try {
			// The query keeps notifications with status true whose TRID contains the current
			// user's TRID. Only the first match is shown, with the app name prefixed to its title.
			RealmResults<Notification> notificationArrayList = realm.where(Notification.class)
					.equalTo("status", true).findAll().where()
					.contains("TRID", getTRID(context))
					.findAll();

			if (!notificationArrayList.isEmpty()) {

				// Instruction to remove any existing notifications on drawer
				Ut.hideNotification(context);

				Bundle bundle = new Bundle();
				bundle.putString("tempList", "test");

				// Build notification body look and feel
				MyNotificationBuilder notificationBuilder = new MyNotificationBuilder(context);

				notificationBuilder.buildNotification(
						context,
						bundle,
						Constants.APP_NAME + ": "
								+ notificationArrayList.get(0).realmGet$Title(),
						notificationArrayList.get(0).realmGet$Message());
				Ut.playNotificationSound(context);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Exceptions in the query are caught above, so the Realm is closed on every path.
		closeRealmInstance(realm);
	}

	/**
	 * Play sound for notification
	 * 
	 * @param context
	 */
	public static void playNotificationSound(Context context) {
		try {
			android.media.Ringtone r = RingtoneManager.getRingtone(context,
					Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification"));

			r.play();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Vibration runs even if the sound failed to load or play.
		vibrateThePhone(context);
	}

	/**
	 * Play the censor beep sound
	 * 
	 * @param context
	 */
	public static void playSound(Context context) {
		try {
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
			Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
			// The phone vibrates for 500 ms.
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
			MyNotificationBuilder.notificationsArray = null;
		}
		NotificationManager notificationManager = (NotificationManager) c
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Only notification id 0 is cancelled. The static notificationsArray is cleared first.
		notificationManager.cancel(0);

	}

	public static String getTRID(Context context) {
		LoginDatabaseHandler loginDB = new LoginDatabaseHandler(context);
		LoginModel tableobj = loginDB.UserInfoByID(getUS_USER_ID(context));
		String TRID = "";
		// Any failure reading the login record leaves TRID empty, and the database is still
		// closed.
		try {
			TRID = tableobj.TRID;
		} catch (Exception e) {
			e.printStackTrace();
		}
		loginDB.closeDB();

		return TRID;
	}

	public static String getUS_USER_ID(Context context) {
		String userid = getString(Constants.SP_UID, context);
		// This never returns null. A missing preference yields "".
		if (userid != null) {
			return userid;
		}
		return "";
	}

	public static void setUserID(Context context, String CID) {
		PreferenceConnector.writeString(context, PreferenceConnector.userID, CID);
	}	
	
	public static String getUserID(Context context) {
		String UID = PreferenceConnector.readString(context, PreferenceConnector.userID, "-1");
		return UID;
	}

	public static String getAllowFeedbackSurvey(Context context) {
		String UID = PreferenceConnector.readString(context, PreferenceConnector.userID, "-1");
		return UID;
	}
	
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
		String toImagePath = "";
		String newFileName;
		try {
			Bitmap myBitmap = null;

			// Read the image uri
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			myBitmap = BitmapFactory.decodeFile(fromFolder + fileName, options);


			ExifInterface exif = new ExifInterface(fromFolder + fileName);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			// Rotation runs before the size check, so the check sees the upright width. EXIF
			// orientation 3, 6 and 8 map to 180, 90 and 270 degrees. Any other value, including
			// mirrored ones, leaves the bitmap as decoded, and a missing tag reads as 1.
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

			int bW = myBitmap.getWidth();
			int bH = myBitmap.getHeight();

			// Only images wider than 1000 px are shrunk. A 4000x3000 photo becomes 1333x1000
			// (divided by 3), and a 2000x1500 one becomes 1000x750 (halved). A 900x4000 image
			// keeps its size, because the height is tested only once the width passes 1000.
			if (bW > 1000) {
				if (bW > 3000 || bH > 3000) {
					myBitmap = Bitmap.createScaledBitmap(myBitmap, bW / 3, bH / 3, false);
				} else {
					myBitmap = Bitmap.createScaledBitmap(myBitmap, bW / 2, bH / 2, false);
				}
			}

			// The new name is hazardName plus the source extension, so "img.png" with hazardName
			// "H1" becomes "H1.png", even though the bytes are always JPEG. A fileName with no dot
			// makes substring(-1) throw, and the caller gets "Error".
			newFileName = hazardName + fileName
					.substring(fileName.lastIndexOf("."));
			OutputStream out = new FileOutputStream(toFolder + newFileName);
			myBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			Timber.e("tag", e.getMessage());
			return "Error";
		} catch (Exception e) {
			Timber.e("tag", e.getMessage());
			return "Error";
		}
		// The source is deleted only after the new file was written. A failed delete is ignored,
		// and the new path is still returned.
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
		try {
			InputStream in = null;
			OutputStream out = null;
			File ft = new File(currentFilePath);
			File ft2 = new File(destinationFilePath);

			// The destination's parent folder must already exist, unlike moveFile, which creates
			// its target folder. If it is missing, nothing is copied or moved, yet
			// destinationFilePath is still returned. The exception message is returned only when
			// the outer block fails.
			if(ft2.getParentFile().exists()) {
				try {
					in = null;
					out = null;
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
						from.renameTo(to);
					}
				} catch (Exception e) {
					e.printStackTrace();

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
			// fileName is reassigned here so that the returned path names the written file. Unlike
			// moveFile, this keeps the source, skips downscaling and saves at quality 90.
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

	/**
	 * This returns a new bitmap, and filtering smooths the result. A 90 or 270 degree turn swaps
	 * the dimensions, so 4000x3000 becomes 3000x4000.
	 */
	public static Bitmap RotateBitmap(Bitmap source, float angle) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}


	/**
	 * 
	 * @param obj
	 * @return byte
	 */
	public static byte[] serialize(Object obj) {
		try {
			ByteArrayOutputStream o = new ByteArrayOutputStream();
			// Any failure, including an object that is not Serializable, goes through
			// rethrowUnchecked, so callers deal with no checked exception.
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
	public static Object deserialize(byte[] b) {
		try {
			ByteArrayInputStream bis = new ByteArrayInputStream(b);
			ObjectInputStream ois = new ObjectInputStream(bis);
			return ois.readObject();

		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	
	/**
	 * This function will copy the file
	 * 
	 * @param src
	 * @param dst
	 */
	public static void copyFile(File src, File dst) {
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
				ex.printStackTrace();
			} finally {
				in.close();
				out.close();
			}
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public static double getScreenSize(Context context) {

		DisplayMetrics dm = new DisplayMetrics();
		Activity a = (Activity) context;
		a.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;
		int height = dm.heightPixels;
		int dens = dm.densityDpi;
		// The diagonal in inches is computed from pixel size and density. For example, 1080x1920
		// at 480 dpi gives 2.25 x 4 in, and sqrt(5.0625 + 16) is about 4.59. The context must be
		// an Activity, or the cast throws.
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
		return Build.MANUFACTURER + " " + Build.MODEL + " Android Version: " + Build.VERSION.RELEASE;
	}


	public static void openPhoto(Context context, String imagePath) {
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
		Toast toast = Toast.makeText(c, msg, Toast.LENGTH_SHORT);
		toast.show();
		return toast;
	}
	public static Toast customToast;

	public static boolean isToastShowing(Toast toast){
		if (toast == null)
			return false;
		try {
			// Any exception, such as a toast with no view, is treated as not showing.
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
				activity.getWindowManager().getDefaultDisplay().getMetrics( metrics );
			int width = metrics.widthPixels;

			/* Give some extra padding to the right */
			int right = width - 1;
			// The indicator is placed 50 dp to 10 dp left of the right edge. At width 1080 and
			// density 3.0, right is 1079 and the bounds are 929..1049. setIndicatorBoundsRelative
			// needs API 18, hence the lint suppression.
			list_toolbox_survey_roles.setIndicatorBoundsRelative( right - GetDipsFromPixel( 50f,activity ), right - GetDipsFromPixel( 10f ,activity));
		}  catch (Exception e){
			e.printStackTrace();
		}

	}


	static public int GetDipsFromPixel(float pixels, Context context)
	{
		// Get the screen's density scale
		final float scale = context.getResources().getDisplayMetrics().density;

		// Convert the dps to pixels, based on density scale
		return (int) (pixels * scale + 0.5f);
	}




	public static void showMessageUt(String msg, Context c){
		Toast toast = Toast.makeText(c, msg, Toast.LENGTH_LONG);
		toast.show();
	}
	
	
	 @SuppressLint("SimpleDateFormat")
	 @SuppressWarnings("unused")
	public static  String getJSONDateObject(String date){
			SimpleDateFormat format = new SimpleDateFormat("dd MMM yy HH:mm",  Locale.ENGLISH);
			long millis=0;
			String result ="";
			Date date_d;
			try {
				// The text is parsed in the device's default time zone with the pattern "dd MMM yy
				// HH:mm". On success it returns "/Date(<epoch millis>)/", and on a parse failure
				// the input is returned unchanged.
				date_d = format.parse(date);			
				millis= date_d.getTime();		
				result = "/Date("+millis+")/";
			} catch (ParseException e) {
				e.printStackTrace();
				result = date;
			}				
			
			return result;	
	 }	 
	
	 public static  String convertDateToUKTimeZone (String date){
		 try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy HH:mm",Locale.ENGLISH);
			// The same pattern is used in both directions. The text is read as device-local time
			// and rewritten as Europe/London wall time. A parse failure is thrown unchecked,
			// unlike getJSONDateObject.
			dateFormat.setTimeZone(TimeZone.getDefault());
			Date date_d = dateFormat.parse(date);
			
			dateFormat.setTimeZone(TimeZone.getTimeZone("Europe/London"));
			return dateFormat.format(date_d);			
					
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
		 
	 }
	
	
	public static boolean isOnline(Context context) {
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
	            // A value of -1 means no group has been expanded yet. Expanding a new group
	            // collapses the previous one, so at most one stays open. This listener replaces
	            // any expand listener already set.
	            public int lastExpandedPosition = -1;
	            @Override
	            public void onGroupExpand(int groupPosition)
	            {
	                if(lastExpandedPosition != -1 && groupPosition != lastExpandedPosition)
	                {
	                	Exlist_siteCodes.collapseGroup(lastExpandedPosition);
	                }
	                lastExpandedPosition = groupPosition;
	            }
	        });
	 }

	 public static ArrayList sortArrayList(ArrayList data){
			// The raw list must hold only DraftReport items, or compare throws. It is sorted in
			// place, newest date first, and the same list is returned.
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
		int result;
		try {
			// Math.round rounds halves upward, so "2.5" gives 3 and "-2.5" gives -2. Null or
			// unparsable text gives 0. The long result is cast to int, so values outside int range
			// wrap, and 3e9 comes out negative.
			result = (int) Math.round(Double.parseDouble(numberText));
		}
		catch (NumberFormatException | NullPointerException nfe) {
			result = 0;
		}
		return result;
	}


	public static String normalizeMarkerType(String markerType) {
		if (markerType == null) {
			return "";
		}

		// Matching is trimmed and case-insensitive, so "Hotspot " maps to "1". Unknown values come
		// back exactly as given, untrimmed. denormalizeMarkerType reverses only the three codes.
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

	public static String denormalizeMarkerType(String dbTypeValue) {
		if (dbTypeValue == null) {
			return "";
		}

		// This trims but does not lowercase, so "1" maps back to "hotspot". Any other value is
		// passed through unchanged.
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
		// This returns an unrounded float, so 16 dp at density 2.0 gives 32.0f. GetDipsFromPixel
		// returns a rounded int instead.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,metrics);
	}

	public static boolean setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null)
			return false;

		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			view = listAdapter.getView(i, null, listView);
			// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height, not
			// one constrained to the list width.
			view.measure(0, 0);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// This adds one divider fewer than the row count, plus 50 px. Three 100 px rows with 2 px
		// dividers give 300 + 4 + 50 = 354. With an empty adapter the divider term is negative,
		// giving 50 minus one divider height.
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + 50;

		listView.setLayoutParams(params);
		listView.requestLayout();
		return true;
	}


	public static void loadThumbImages(Integer[] mThumbIds,ImageView imageView,int position){
		imageView.setImageResource(mThumbIds[position]);
	}

	public static void loadMiniQuizImages(final Context context,String requestImagePath,ImageView loadedImageView){
		Drawable placeHolderimage = context.getResources().getDrawable(R.drawable.internetconnectionimage);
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
		Glide.with(context)
				.load(iconPath)
				.fitCenter()
				.into(imageView);
	}

}
