package uk.org.ixdetec.hfi.Utils;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.michael.easydialog.EasyDialog;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Home.MyResultsStatusModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderRealmHelper;

public abstract class Ut {

    public static void resetSelection(ISProgrammeModel iSProgrammeModel, String pID) {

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
        PreferenceConnector.writeString(App.getContext(), pID, "");
    }

    public static void showAlertMessage(String message, Context context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogThemeNeutral );
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    public static void hideProgressBarHandler() {

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(Ut::hideISProgressBar);
    }

    public static File getOutPutDirectoryPath(String documPath, Context mContext){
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
        PreferenceConnector.writeString(context, PreferenceConnector.loginPassword, newPassword.replace(" ","").trim());
    }

    public static void savePersonalIdentifier(Context context, String newPid) {
        PreferenceConnector.writeString(context, "PersonalIdentifier", newPid.replace(" ","").trim());
    }

    public static String getPersonalIdentifier(Context context){
        return PreferenceConnector.readString(context, "PersonalIdentifier","");
    }

    public static void deleteAlreadyDownloadedTreVideos(File directory) {
        try {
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
        PreferenceConnector.writeString(mContext, TRiD+"_FIRSTNAME", firstName);
    }

    public static void saveLastName(String lastName, Context mContext, String TRiD){
        PreferenceConnector.writeString(mContext, TRiD+"_LASTNAME", lastName);
    }

    public static boolean getAdministrationPermission(Context mContext) {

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

        return PreferenceConnector.readString(mContext, getUserID(mContext)+"_FIRSTNAME", "");
    }

    public static String getLastName(Context mContext) {

        return PreferenceConnector.readString(mContext, getUserID(mContext)+"_LASTNAME", "");
    }

    public static String postHttpUrlConnectionTokenBased(String url, String jsonStringData, Context mContext) {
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

        if(isDeviceConnectedToInternet(context)){

            showLoader(context);
            currentProgram.realmSet$ResponseID(responseId);
            currentProgram.realmSet$programTitle(programTitle);
            Constants.loadResultSummary = true;
            ISProgrammeViewModel iSProgrammeViewModel = new ISProgrammeViewModel();
            iSProgrammeViewModel.getViewTestQuestions(context, currentProgram, rID, elabelRid, null);


        } else {
            showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
        }
    }


    public static ArrayList getAllStatuses(boolean scoreBased) {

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

        return PreferenceConnector.readString(App.getContext(), PreferenceConnector.loginPassword,"");
    }

    public static String getSourceDevice() {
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

        String permission = getString("Permission ContentBuilder", currentUserInfoJsonObject);
        PreferenceConnector.writeString(context, "ContentBuilderPermission_" + getString("Trainee Remote ID", currentUserInfoJsonObject), permission);
    }

    public static String getContentBuildPermission(Context context) {

        return PreferenceConnector.readString(context, "ContentBuilderPermission_" + getTRID(context), "deny");
    }

    public static boolean checkIfContentBuildAllowed(Context context) {
        String permission = getContentBuildPermission(context);

        return permission.equalsIgnoreCase("allow") || permission.equalsIgnoreCase("yes") || permission.equalsIgnoreCase("true");
    }

    public static boolean isLocalEnvBuild() {
        return !DownloadBaseData.read_eChecklistApiBaseURL().contains("/CBT_API/");
    }

    public static final int getCountOfFilesInDirectory(String pid, File elabelFileCacheDir) {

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
        RealmList<ISProgrammeModel> availableDrafts = eFolderRealmHelper.retrieveProgramModelWithElabelRID(elabelRID, draftsName);
        eFolderRealmHelper.closeDB();
        return availableDrafts;
    }

    public static boolean checkIfDraftsHasSelection(RealmList availableDrafts) {
        boolean isSelected = false;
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
}
