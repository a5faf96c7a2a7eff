/*
 * Wraps the training reinforcement web endpoints. Each static method builds a URL from
 * DownloadBaseData.read_CBT_HF_URL() or from a prefix the caller supplies, fetches the reply
 * through ServiceUtils.getStringFromURL, parses it as a JSON object and turns it into models.
 * Beacon lists are mapped field by field here, while single beacons, skill path results and chart
 * data are handed to ActionBeaconJSONHelper. The methods hold no state and run each request on the
 * calling thread. IOException and JSONException are passed up to the caller, which decides what to
 * show.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public abstract class TraineeReinforcementWebServices {

    /**
     * Returns one ActionBeaconModel per element of the reply's BeaconList array, and a reply
     * without that key throws JSONException. Missing keys fall back to an empty string, or to 1
     * for counts and types, so a sparse entry still yields a model.
     */
    public static ArrayList getActionBeaconsList(String useridentity, int reinforcementType) throws IOException, JSONException {
        ArrayList<ActionBeaconModel> actionBeaconArrayList = new ArrayList<>();
        String JSONString;
        // A type of 2 is sent to the server as 5, and the changed value also selects the parsing
        // branches below; any other type is sent and checked unchanged.
        if (reinforcementType == 2) {
            reinforcementType = 5;
            JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "SagrigatedBeaconList/" + useridentity + "/" + reinforcementType);
        } else {
            JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "SagrigatedBeaconList/" + useridentity + "/" + reinforcementType);
        }
        JSONObject jsonObject = new JSONObject(JSONString);
        JSONArray jsonArray = jsonObject.getJSONArray("BeaconList");
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element is turned back into text and parsed again, so an element that is not a
            // JSON object throws JSONException.
            JSONObject actionBeaconJsonObject = new JSONObject(String.valueOf(jsonArray.get(i)));
            ActionBeaconModel actionBeaconModel = new ActionBeaconModel();
            actionBeaconModel.realmSet$beaconID(actionBeaconJsonObject.has("BeaconID") ? actionBeaconJsonObject.getString("BeaconID") : "");
            // Type 5 replies use TrainingTitle and Number for the title and beacon number, while
            // other replies use CourseTitle and BeaconNumber.
            if (reinforcementType == 5) {
                actionBeaconModel.realmSet$courseTilte(actionBeaconJsonObject.has("TrainingTitle") ? actionBeaconJsonObject.getString("TrainingTitle") : "");
                actionBeaconModel.realmSet$BeconNumber(actionBeaconJsonObject.has("Number") ? actionBeaconJsonObject.getString("Number") : "");
            } else {
                actionBeaconModel.realmSet$courseTilte(actionBeaconJsonObject.has("CourseTitle") ? actionBeaconJsonObject.getString("CourseTitle") : "");
                actionBeaconModel.realmSet$BeconNumber(actionBeaconJsonObject.has("BeaconNumber") ? actionBeaconJsonObject.getString("BeaconNumber") : "");
            }
            actionBeaconModel.realmSet$dateRecieved(actionBeaconJsonObject.has("SendOutDateMobile") ? actionBeaconJsonObject.getString("SendOutDateMobile") : "");
            // TotalBeacons is read as a string and converted, so a non-numeric value throws
            // NumberFormatException, which is not among the declared exceptions.
            actionBeaconModel.realmSet$totalNumberOfBeacons(actionBeaconJsonObject.has("TotalBeacons") ? Integer.valueOf(actionBeaconJsonObject.getString("TotalBeacons")) : 1);
            actionBeaconModel.realmSet$weeksRemaining(actionBeaconJsonObject.has("WeeksRemaining") ? actionBeaconJsonObject.getString("WeeksRemaining") : "");
            actionBeaconModel.realmSet$beaconType(actionBeaconJsonObject.has("BeaconType") ? actionBeaconJsonObject.getInt("BeaconType") : 1);
            actionBeaconModel.realmSet$beaconTypePath(actionBeaconJsonObject.has("IconPath") ? actionBeaconJsonObject.getString("IconPath") : "");
            actionBeaconModel.realmSet$Assignee(actionBeaconJsonObject.has("Assignee") ? actionBeaconJsonObject.getString("Assignee") : "");
            // Only type 1 builds a display number from position and total. For example,
            // BeaconNumber "3" and TotalBeacons "10" give orderBeacon 3 and the text 3, then the
            // word from Messages.getOfWord(), then 10. Other types show the raw beacon number read
            // above.
            if (reinforcementType == 1) {
                actionBeaconModel.realmSet$orderBeacon(actionBeaconJsonObject.has("BeaconNumber") ? Integer.parseInt(actionBeaconJsonObject.getString("BeaconNumber")) : 1);
                actionBeaconModel.realmSet$traineeTRID(actionBeaconJsonObject.has("TraineeTRID") ? actionBeaconJsonObject.getString("TraineeTRID") : "");
                actionBeaconModel.realmSet$BeaconNumberCalculated(actionBeaconModel.realmGet$orderBeacon() + " " + Messages.getOfWord() + " " + actionBeaconModel.realmGet$totalNumberOfBeacons());
            } else {
                actionBeaconModel.realmSet$BeaconNumberCalculated(actionBeaconModel.realmGet$BeconNumber());

            }
            actionBeaconModel.realmSet$UserName(actionBeaconJsonObject.has("UserName") ? actionBeaconJsonObject.getString("UserName") : "");
            actionBeaconModel.realmSet$PhotographPath(actionBeaconJsonObject.has("Photograph") ? actionBeaconJsonObject.getString("Photograph") : "");
            // A missing BeaconOwner defaults to the literal "Type" rather than to an empty string.
            actionBeaconModel.realmSet$BeaconOwner(actionBeaconJsonObject.has("BeaconOwner") ? actionBeaconJsonObject.getString("BeaconOwner") : "Type");
            // TraineeAKA is filled from the same UserName key as UserName.
            actionBeaconModel.realmSet$TraineeAKA(actionBeaconJsonObject.has("UserName") ? actionBeaconJsonObject.getString("UserName") : "");
            actionBeaconModel.realmSet$WorksIdent(actionBeaconJsonObject.has("WorksIdent") ? actionBeaconJsonObject.getString("WorksIdent") : "");
            actionBeaconModel.realmSet$UserSkillPathID(actionBeaconJsonObject.has("UserSkillPathID") ? actionBeaconJsonObject.getString("UserSkillPathID") : "");
            actionBeaconModel.realmSet$SubmissionDate(actionBeaconJsonObject.has("SubmissionDateMobile") ? actionBeaconJsonObject.getString("SubmissionDateMobile") : "");
            actionBeaconModel.realmSet$skillPathId(actionBeaconJsonObject.has("SkillPathID") ? actionBeaconJsonObject.getString("SkillPathID") : "");
            actionBeaconModel.realmSet$DueDate(actionBeaconJsonObject.has("DueDateMobile") ? actionBeaconJsonObject.getString("DueDateMobile") : "");
            actionBeaconModel.realmSet$TraineeID(actionBeaconJsonObject.has("TraineeID") ? actionBeaconJsonObject.getString("TraineeID") : "");
            actionBeaconArrayList.add(actionBeaconModel);
        }
        return actionBeaconArrayList;
    }

    /**
     * Fetches one beacon's details. An isManagerBeacon value equal to "0", ignoring case, picks
     * the BeaconInfo endpoint, and any other value, including an empty string, picks
     * ManagerBeaconInfo; a null argument throws NullPointerException. The chosen flag is passed to
     * ActionBeaconJSONHelper and is also stored on the returned model.
     */
    public static ActionBeaconModel getActionBeaconData(String beaconId, String isManagerBeacon) throws IOException, JSONException {
        String JSONString;
        boolean isManager;
        if (isManagerBeacon.equalsIgnoreCase("0")) {
            isManager = false;
            JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "BeaconInfo" + "/" + beaconId);
        } else {
            isManager = true;
            JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "ManagerBeaconInfo" + "/" + beaconId);
        }
        JSONObject jsonObject = new JSONObject(JSONString);
        ActionBeaconModel actionBeaconModel = ActionBeaconJSONHelper.getActionBeacon(jsonObject, isManager);
        actionBeaconModel.realmSet$isManagerBeacon(isManager);
        return actionBeaconModel;
    }

    /**
     * Always uses the ManagerBeaconInfo endpoint and passes true as the manager flag to
     * ActionBeaconJSONHelper.
     */
    public static ActionBeaconModel getActionBeaconDataManager(String beaconId) throws IOException, JSONException {
        boolean isManager = true;
        String JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "ManagerBeaconInfo" + "/" + beaconId);
        JSONObject jsonObject = new JSONObject(JSONString);
        ActionBeaconModel beaconData = ActionBeaconJSONHelper.getActionBeacon(jsonObject, isManager);
        return beaconData;
    }

    /**
     * Fetches the skill path results for a user id and leaves the parsing to
     * ActionBeaconJSONHelper; getTraineeResultsTrid does the same, keyed by a TRID instead.
     */
    public static ArrayList getTraineeResults(String userId) throws IOException, JSONException {
        String JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "SkillPathList/" + userId);
        JSONObject jsonObject = new JSONObject(JSONString);
        return ActionBeaconJSONHelper.getArrayResultsObjectFromJSON(jsonObject);
    }

    public static ArrayList getTraineeResultsTrid(String trid) throws IOException, JSONException {
        String JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "SkillPathListByTRID/" + trid);
        JSONObject jsonObject = new JSONObject(JSONString);
        return ActionBeaconJSONHelper.getArrayResultsObjectFromJSON(jsonObject);
    }

    /**
     * Returns null for a null or empty reply instead of parsing it, because constructing a
     * JSONObject from an empty string throws JSONException. Callers must therefore accept a null
     * chart model.
     */
    public static ActionBeaconGraphActivityDataModel getSkillPathGraph(String skillPathId) throws IOException, JSONException {
        String JSONString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "SkillPathChartInfo/" + skillPathId);
        if (JSONString != null && !JSONString.equalsIgnoreCase("")) {
            JSONObject jsonObject = new JSONObject(JSONString);
            return ActionBeaconJSONHelper.getGraphData(jsonObject);
        } else
            return null;
    }

    /**
     * Builds TraineeModel entries from the reply's ManagerTraineeList array, and a reply without
     * that key throws JSONException.
     */
    public static ArrayList getTraineeFromManagerNew(String managerId) throws IOException, JSONException {
        String jsonString = ServiceUtils.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "ManagerTraineeList" + "/" + managerId);
        JSONObject jsonObject = new JSONObject(jsonString);
        JSONArray jsonArray = jsonObject.getJSONArray("ManagerTraineeList");
        ArrayList<TraineeModel> traineeModelArrayList = new ArrayList<>();
        // The first entry is replaced by a placeholder item with an empty id
        for (int index = 0; index < jsonArray.length(); index++) {
            // The JSON entry at index 0 is never read, so the list length equals the array length.
            // An empty array gives an empty list with no placeholder. Entries after the first must
            // have TraineeID and TraineeName, or getString throws.
            if (index == 0)
                traineeModelArrayList.add(new TraineeModel("", ". . ."));
            else
                traineeModelArrayList.add(new TraineeModel(jsonArray.getJSONObject(index).getString("TraineeID"), jsonArray.getJSONObject(index).getString("TraineeName")));
        }
        return traineeModelArrayList;
    }

    /**
     * Works like getTraineeFromManagerNew, but the caller builds the URL from prefix, action and
     * manager id, and there is no placeholder: every array entry becomes a TraineeModel.
     */
    public static ArrayList getTraineeList(String urlPrefixAndController, String action, String managerId) throws IOException, JSONException {
        String jsonString = ServiceUtils.getStringFromURL(urlPrefixAndController + "/" + action + "/" + managerId);
        JSONObject jsonObject = new JSONObject(jsonString);
        JSONArray jsonArray = jsonObject.getJSONArray("ManagerTraineeList");
        ArrayList<TraineeModel> traineeModelArrayList = new ArrayList<>();
        for (int index = 0; index < jsonArray.length(); index++) {
            traineeModelArrayList.add(new TraineeModel(jsonArray.getJSONObject(index).getString("TraineeID"), jsonArray.getJSONObject(index).getString("TraineeName")));
        }
        return traineeModelArrayList;
    }
}
