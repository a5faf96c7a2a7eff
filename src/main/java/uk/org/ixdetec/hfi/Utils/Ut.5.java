package uk.org.ixdetec.hfi.Utils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import io.realm.Realm;
import io.realm.RealmList;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.net.ssl.SSLContext;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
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
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel;
import uk.org.ixdetec.hfi.Login.LoginModel;

public abstract class Ut {

	/**
	 * All bounds are inclusive, and a null bound throws on unboxing.
	 */
	public static boolean checkIfPointLiesWithinRectangle(Float minX, Float maxX, Float minY, Float maxY, Point point) {
		if (point.x >= minX && point.x <= maxX && point.y >= minY && point.y <= maxY) {
			return true;
		} else {
			return false;
		}
	}

	public static String saveImage(final Bitmap finalBitmap, Context context) {

		File file = new File(FileStorage.PRIVATE_GALLERY_IMAGES);
		if (!file.exists()) {
			file.mkdirs();
		}

		// The name is TRID plus a timestamp, so two saves with the same timestamp write to the
		// same file.
		String filename = getTRID(context)+"_"+ DateTimeHelper.getDateTimeStamp()+".jpg";
		File mFilePath=new File(file, filename);

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(mFilePath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		try {
			finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

			out.flush();
			out.close();
			// Scanning makes the new file visible to the media store. The callback only logs.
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

	public static String saveImageOffline(final Bitmap finalBitmap, android.content.Context context, String url) {

		File file;
		String filename;
		File mFilePath;
		FileOutputStream out = null;
		// On Android 11 and later, url is ignored and the image goes into a uniquely named temp
		// file in the app's external Pictures folder. Before that, the name is the last segment of
		// url, so saving the same url overwrites the earlier file. A null bitmap returns "".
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
			// An existing file is returned as is, with no download and no check of its contents.
			if (outputFile.exists()) {
				Log.e("File exists","Yes");
				return outputFile.getAbsolutePath();
			} else {

				URL u = new URL(url);
				URLConnection conn = u.openConnection();
				int contentLength = conn.getContentLength();

				DataInputStream stream = new DataInputStream(u.openStream());

				// The buffer is sized from Content-Length, and readFully reads exactly that many
				// bytes. Any IO failure returns "".
				byte[] buffer = new byte[contentLength];
				stream.readFully(buffer);
				stream.close();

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
		EdgeToEdge.enable((ComponentActivity) context);
		Window window = context.getWindow();
		int nModeUI = context.getResources().getConfiguration().uiMode;
	}

	public static void showShareOptionForFile(File videoFile, Context context) {
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		String mimetype = URLConnection.guessContentTypeFromName(videoFile.getName());
		// Fallback types for Visio files. Other unknown extensions leave the type null.
		if (mimetype == null) {
			if (videoFile.getName().endsWith(".vsd")) {
				mimetype = "application/vnd.visio";
			} else if (videoFile.getName().endsWith(".vsdx")) {
				mimetype = "application/vnd.ms-visio.drawing.main+xml";
			}
		}
		sendIntent.setType(mimetype);
		// The authority must match the FileProvider the app declares, or getUriForFile throws.
		Uri path = FileProvider.getUriForFile(context, "uk.org.ixdetec.hfi", videoFile);
		sendIntent.putExtra(Intent.EXTRA_STREAM, path);
		context.startActivity(Intent.createChooser(sendIntent, "Share File"));
	}



	public static void showShareOptionForExcelFile(File videoFile, Context context) {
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
			// This updates the security provider through Google Play services and blocks while it
			// does so. On failure it only logs, and the platform provider stays in use.
			ProviderInstaller.installIfNeeded(context.getApplicationContext());
		} catch (GooglePlayServicesRepairableException e) {
			e.printStackTrace();
			// Indicates that Google Play services is out of date, disabled, etc.
		} catch (GooglePlayServicesNotAvailableException e) {
			e.printStackTrace();
		}
	}


	public static void changeTaskBarColorToHeaderTopColor(Activity activity) {
		// setStatusBarColor only takes effect when the window draws the system bar background and
		// is not translucent, hence the flag changes first.
		Window window = activity.getWindow();
		// clear FLAG_TRANSLUCENT_STATUS flag:
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// finally change the color
		window.setStatusBarColor(ContextCompat.getColor(activity, R.color.header_top_color));
	}

	public static void deleteDocumentFiles() {
		File dir = new File(FileStorage.IS_PDF_RECORD_TEMP_FOLDER);
		if (dir.isDirectory()) {
			String[] children = dir.list();
			// Only direct children are deleted. A non-empty subfolder fails to delete and is left
			// in place.
			for (int i = 0; i < children.length; i++) {
				new File(dir, children[i]).delete();
			}
		}
	}

	/**
	 * Example: "a , b, c" becomes "a,b,c". Only one space on each side of a comma is removed, and
	 * null input throws.
	 */
	public static String removeSpacesFromCommas(String workingStatus) {
		if (!workingStatus.equalsIgnoreCase("")) {
			workingStatus = workingStatus.replace(", ", ",");
			workingStatus = workingStatus.replace(" ,", ",");
		}
		return workingStatus;
	}

	public static boolean isVideoSizeValid(String filePath) {
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		// Size is compared in decimal megabytes, and a size equal to the limit passes. For
		// example, 25,000,000 bytes is 25.0 MB, which is invalid against a limit of 20. A missing
		// file has length 0 and passes.
		if (file_size / (Math.pow(10, 6)) > Constants.videoFileSizeLimit) {
			return false;
		} else return true;
	}

	public static boolean isVideoSizeValidForErgonomics(String filePath) {
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		if (file_size / (Math.pow(10, 6)) > Constants.videoFileSizeLimitForErgonomics) {
			return false;
		} else return true;
	}


	public static boolean isFileSizeValid(String filePath, int sizeLimit) {
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		if (file_size / (Math.pow(10, 6)) > sizeLimit) {
			return false;
		} else return true;
	}

	public static boolean isVideoSizeValidForActions(String filePath) {
		Uri videoUri = Uri.parse(filePath);
		File videoFile = new File(videoUri.toString().trim());
		int file_size = (int) videoFile.length();
		if (file_size / (Math.pow(10, 6)) > Constants.videoFileSizeLimit) {
			return false;
		} else return true;
	}

	public static String getFileFormat(String extension) {
		String mFileFormat;

		// Spaces are stripped because getFileExtensionFromUrl returns no extension for names
		// containing them. Returns "" when no extension is found.
		mFileFormat = MimeTypeMap.getFileExtensionFromUrl(extension.replace(" ", ""));

		if (mFileFormat != null) {
			return mFileFormat;
		}
		return "";
	}

	/**
	 * A missing login record raises an exception on field access, which is caught and turned into
	 * "".
	 */
	public static String getOrgID() {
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
			// The key is the user ID followed by "_Email". "---" is returned when nothing is
			// stored.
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
		File baseDir = App.getContext().getFilesDir();
		if(!baseDir.exists()){
			baseDir.mkdirs();
		}
		String fileName = new File(inputPath).getName();
		// The query string is dropped from the name, so ".../docs/b.pdf?t=1" becomes "b.pdf"
		// inside the app's files directory.
		if(inputPath.contains("?")){
			fileName = inputPath.substring(inputPath.lastIndexOf("/")+1,inputPath.indexOf("?"));
		}
		return new File(baseDir,fileName);
	}

	public static void insertProgramModelToRealm(ISProgrammeModel programModel, Context context) {
		Realm realm = RealmSaveRestoreHelper.initRealm(context);
		// Realm throws if a transaction is begun while one is already open on this thread.
		// Cancelling first throws away any uncommitted writes pending on this instance, so callers
		// must commit before calling in.
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();

		// A stored programme is matched by the pair ContentID and UserID. Each incoming module
		// takes the offline-submitted flag of the stored module with the same ModuleID
		// (case-insensitive). The first match wins.
		ISProgrammeModel existingRealmRecord =realm.where(ISProgrammeModel.class).equalTo("ContentID",programModel.getContentID()).equalTo("UserID", programModel.getUserID()).findFirst();
		if (existingRealmRecord != null) {
			RealmList<ISModuleModel> moduleModels = existingRealmRecord.realmGet$ISModuleModelsList();
			for (ISModuleModel oldModuleModel: moduleModels) {
				for (ISModuleModel newModuleModel : programModel.realmGet$ISModuleModelsList()) {
					if(oldModuleModel.realmGet$ModuleID().equalsIgnoreCase(newModuleModel.realmGet$ModuleID())) {
						newModuleModel.realmSet$isModuleSubmittedOffline(oldModuleModel.realmGet$isModuleSubmittedOffline());
						break;
					}
				}
			}
		}

		// StateID is forced to "2" only when the user has a selection. Otherwise the incoming
		// StateID is stored unchanged.
		boolean isUserHasSelection = userHasSelection(programModel);
		programModel.realmSet$isUserHasSelection(isUserHasSelection);
		if(isUserHasSelection) {
			programModel.realmSet$StateID("2");
		}

		realm.insertOrUpdate(programModel);
		realm.commitTransaction();
		closeRealmInstance(realm);
	}

	public static void resetAllSelection(ISProgrammeModel programModel, Context context, boolean isComplete, boolean keepStatement) {
		Realm realm = RealmSaveRestoreHelper.initRealm(context);
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();
		// Branch items at levels 1 and 2 are first removed from every module's item list. After
		// that they are reached only through getBranchQuestions below.
		deleteBranchItemsOnReset(programModel);

		ISProgrammeRepository programRepository = new ISProgrammeRepository();
		for (ISModuleModel moduleModel : programModel.realmGet$ISModuleModelsList()) {
			for (ISModuleItemModel itemModel : moduleModel.realmGet$allItemModels()) {
				// The walk goes deepest first: second-level branches, then first-level, then the
				// item itself. Branching deeper than two levels is not reset here.
				for(ISModuleItemModel branchItem : (RealmList<ISModuleItemModel>) getBranchQuestions(itemModel)) {
					for(ISModuleItemModel branchItemWithItselfBranching : (RealmList<ISModuleItemModel>) getBranchQuestions(branchItem)) {
						resetSingleItem(branchItemWithItselfBranching, keepStatement);
					}
					resetSingleItem(branchItem, keepStatement);
				}

				resetSingleItem(itemModel, keepStatement);
			}
			programRepository.addIsNotSelectedBranchQuestionsInsideItems(moduleModel.realmGet$allItemModels());
			moduleModel.realmSet$moduleStatus(ReportStatus.NOT_VIEWED);
			moduleModel.realmSet$isModuleSubmittedOffline(false);

		}
		programModel.realmSet$ViewedContentModuleIDs("");
		programModel.realmSet$programStatus("OFFLINE");
		programModel.realmSet$isUserHasSelection(false);


		PreferenceConnector.writeString(context, getTRID(context), "");
		realm.commitTransaction();
		// This runs only after the commit above, because insertProgramModelToRealm cancels any
		// open transaction on its thread before starting its own. With isComplete true, the reset
		// changes are only committed, not written back through insertOrUpdate.
		if(!isComplete) {
			insertProgramModelToRealm(programModel, context);
			Constants.isAllViewed = false;
		}
		closeRealmInstance(realm);
	}

	public static void resetCurrentModule(ISProgrammeModel programModel, Context context, boolean saveDB) {
		Realm realm = RealmSaveRestoreHelper.initRealm(context);
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();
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
		Constants.isAllViewed = false;
		closeRealmInstance(realm);
	}

	public static void deleteBranchItemsOnReset(ISProgrammeModel programModel) {
		RealmList<ISModuleItemModel> allItemModels = new RealmList<>();
		for (ISModuleModel module : programModel.realmGet$ISModuleModelsList()) {
			for (ISModuleItemModel item : module.realmGet$allItemModels()) {
				// BranchLevel must be non-null. The collecting list is cleared after each module,
				// so removeAll only removes items from the module just scanned.
				if (item.realmGet$BranchLevel().equalsIgnoreCase("1") || item.realmGet$BranchLevel().equalsIgnoreCase("2")) {
					allItemModels.add(item);
					item.realmGet$actionsList().clear();
				}
			}
			module.realmGet$allItemModels().removeAll(allItemModels);
			allItemModels.clear();
		}
	}

	/**
	 * When isCancelButton is true, the statement image fields and the interactive statement model
	 * are kept. Everything else is still reset.
	 */
	public static void resetSingleItem(ISModuleItemModel itemModel, boolean isCancelButton) {
		resetAttributtes(itemModel);
		resetOptionsAndDeleteMedia(itemModel);
		itemModel.realmSet$isUserHasSelection(false);
		itemModel.realmSet$isCheckAnswersCalled(false);
		itemModel.realmSet$isTryAgainCalled(false);
		itemModel.realmGet$actionsList().clear();
		itemModel.realmGet$isAreaModelInteractiveArrayList().clear();
		// isValid guards against a statement object already deleted from Realm, since reading a
		// deleted managed object throws.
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

		if(!isCancelButton) {
			new ISStatementModelInteractive().setStatementModelForInteractiveSingleModel(itemModel, false);
		}
		new ISAreaModelInteractive().setAreaModelForInteractiveSingleModel(itemModel, false);

		// If a "Comments" attribute exists, resetAttributtes has already emptied
		// isMediaAttachments, so no files are deleted here for that item.
		deleteMediaAttachmentsFiles(itemModel);
		itemModel.realmSet$isUserHasSelection(false);

		for (ISOrganizationAttributes isOrganizationAttributes : itemModel.realmGet$isOrganizationAttributesList()) {
			isOrganizationAttributes.realmSet$isChecked(false);
		}
	}

	public static void resetAttributtes(ISModuleItemModel itemModel) {
		for (ISModuleItemAttributesModel itemAttributesModel : itemModel.realmGet$isModuleItemAttributesModels()) {
			if (itemAttributesModel.realmGet$Type().equalsIgnoreCase("Comments")) {
				itemModel.realmGet$isMediaAttachments().clear();
				itemModel.realmGet$isMediaAttachmentsToBeRemoved().clear();
				itemAttributesModel.realmSet$Value("");
			}
		}
	}

	public static void resetOptionsAndDeleteMedia(ISModuleItemModel itemModel) {
		for (ISModuleItemOptionModel optionModel : itemModel.realmGet$OptionModels()) {
			optionModel.realmSet$IsUserSelected("false");
			optionModel.realmSet$UserValue("");
			optionModel.realmSet$userValueForOrgan("");

			for(ISMediaUploadModel mediaUploadModel : optionModel.realmGet$isMediaUploadModel()) {
				// Only locally captured videos have their files deleted. Other media are just
				// dropped from the lists.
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
		if (!itemModel.realmGet$isMediaAttachments().isEmpty()) {
			for (ISMediaUploadModel mediaUploadModel : itemModel.realmGet$isMediaAttachments()) {
				if (mediaUploadModel.realmGet$isVideoCaptured()) {
					File file = new File(mediaUploadModel.realmGet$isMediaLocalPath());
					if (file.exists()) {
						file.delete();
					}
				}
			}
			// The lists are replaced with new empty ones, not just cleared.
			itemModel.realmSet$isMediaAttachments(new RealmList<ISMediaUploadModel>());
			itemModel.realmSet$isMediaAttachmentsToBeRemoved(new RealmList<ISMediaUploadModel>());
			itemModel.realmGet$isMediaAttachmentsToBeRemoved().clear();
		}
	}

	/**
	 * Returns a new list of the branch items revealed by any option of the item, empty when
	 * nothing is revealed. As a side effect, each one is marked as viewed for branch reveal.
	 */
	public static RealmList getBranchQuestions(ISModuleItemModel itemModel) {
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
		for (ISModuleItemModel logicItemModel : optionModel.realmGet$isModuleItemModelsForOptions()) {
			// Items whose logicID equals branchIsNotSelected are skipped. logicID must be
			// non-null.
			if (!logicItemModel.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
				logicItemModel.realmSet$isViewedForBranchReveal(true);
				isSelectedLogicItemModels.add(logicItemModel);
				addNotSelectedQuestionsIfAny(logicItemModel, isSelectedLogicItemModels);
			}
		}
	}
}
