/*
 * Submits one stored action beacon to the server in the background. onHandleIntent finds the
 * beacon whose stamp equals the "id" extra and marks it "Sending". It then uploads the beacon's
 * videos and posts its answers as JSON. The reply's Status decides the outcome: 1 deletes the
 * beacon and refreshes settings, 2 deletes it as already submitted, and anything else marks it
 * "Failed". Every outcome sends a "ChangeStatus" broadcast. The final outcomes also send a
 * "percentag" broadcast and post a toast through mHandler. All methods share the realm opened for
 * each intent, which is closed when handling ends.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.CustomClasses.DisplayToast;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class PostActionBeacon extends IntentService {

    /**
     * The beacon being handled. onHandleIntent sets it, and every report method reads it.
     */
    public ActionBeaconModel beaconModel = null;
    public Realm realm;
    public Handler mHandler;


    public PostActionBeacon() {
        super("PostActionBeacon");
        // The service is constructed on the main thread, so toasts posted to this handler run
        // there and not on the worker thread.
        mHandler = new Handler();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String beaconID = intent.getStringExtra("id");

        realm = RealmSaveRestoreHelper.initRealm(PostActionBeacon.this);
        realm.beginTransaction();
        // Only the beacon whose stamp equals the id is taken. findFirst gives null when nothing
        // matches.
        beaconModel = realm.where(ActionBeaconModel.class)
                .equalTo("uniqueDateTimeStamp", beaconID).findFirst();
        realm.commitTransaction();
        if (beaconModel == null) {
            realm.close();
            return;
        }
        // The "Sending" status is stored and broadcast before any network work starts.
        reportSending();
        // Any exception from the upload or the post, including one rethrown through sneakyThrow,
        // marks the beacon "Failed". A Status of 0 from the server is reported inside
        // postActionBeaconData without throwing.
        try {
            uploadVideos();
            postActionBeaconData();
        } catch (Exception e) {
            e.printStackTrace();
            reportFailed();
        } finally {
            if (!realm.isClosed()) {
                realm.close();
            }
        }
    }


    /**
     * Catches its own errors, so a failed status write does not stop the submission.
     */
    public final void reportSending() {
        try {
            realm.beginTransaction();
            beaconModel.realmSet$status("Sending");
            realm.commitTransaction();
            Timber.e("ReportStatus" + beaconModel.realmGet$courseTilte(), beaconModel.realmGet$status());
            sendBroadcast();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void reportFailed() {

        // If an exception left a transaction open, the status write joins it and commits it.
        // Otherwise the method opens its own transaction.
        if (realm.isInTransaction()) {
            beaconModel.realmSet$status("Failed");
            realm.commitTransaction();
        } else {
            realm.beginTransaction();
            beaconModel.realmSet$status("Failed");
            realm.commitTransaction();
        }
        Timber.e("ReportStatus" + beaconModel.realmGet$courseTilte(), beaconModel.realmGet$status());
        sendBroadcast();
        mHandler.post(new DisplayToast(PostActionBeacon.this, "Unable to submit beacon"));
        sendBroadcastProgress();
    }

    /**
     * Delivery is limited to this app's package. If reading the context fails, the intent is sent
     * without a package.
     */
    public final void sendBroadcast() {
        Intent intent = new Intent("ChangeStatus");
        intent.putExtra("action", "statusChange");
        try {
            intent.setPackage(App.getContext().getPackageName());
        }catch (Exception e){
            e.printStackTrace();
        }
        sendBroadcast(intent);
    }

    public final void sendBroadcastProgress() {

        Intent bradcastIntent = new Intent("percentag");
        // false tells receivers to hide the progress display.
        bradcastIntent.putExtra("isShow", false);
        try {
            bradcastIntent.setPackage(App.getContext().getPackageName());
        }catch (Exception e){
            e.printStackTrace();
        }
        sendBroadcast(bradcastIntent);

    }

    public final void reportSent() {
        // Nothing is written in this transaction; only the log line runs inside it.
        realm.beginTransaction();
        Timber.e("ReportStatus: " , "Deleted");
        realm.commitTransaction();

        // A deletion error is only printed, so the settings refresh, broadcast and success toast
        // still happen.
        try {
            // The local beacon is deleted only after the server accepts it. onHandleIntent closes
            // the realm.
            realm.executeTransaction(realm -> {
                beaconModel.deleteFromRealm();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        new TRESettings(PostActionBeacon.this).updateTRESettings(Ut.getUS_USER_ID(PostActionBeacon.this));
        sendBroadcast();
        mHandler.post(new DisplayToast(PostActionBeacon.this, "Beacon Successfully Submitted"));
        sendBroadcastProgress();
    }

    /**
     * Status 2 removes the local copy as well, because the server already holds the beacon.
     */
    public final void beaconAlreadySent() {
        realm.beginTransaction();
        beaconModel.deleteFromRealm();
        realm.commitTransaction();
        mHandler.post(new DisplayToast(PostActionBeacon.this, "Beacon already submitted"));
        sendBroadcast();
        sendBroadcastProgress();
    }

    /**
     * Example key: a video path of "/storage/v/clip.mp4" gives the file name "/clip.mp4" and the
     * key "clip.mp4". The local file is then deleted unless isChooseVideo is set.
     */
    public final void uploadVideos() {
        QuestionModel model;
        for (int i = 0; i < beaconModel.realmGet$questionModel().size(); i++) {
            model = beaconModel.realmGet$questionModel().get(i);
            // Type 6 and type 12 (voice-over) questions with a non-empty video path are uploaded. The
            // upload key is the file name with every "/" removed.
            if ((model.realmGet$actionBeaconQuestionType() == 6 || model.realmGet$actionBeaconQuestionType() == 12) && !model.realmGet$videoPath().equals("")) {
                AWSUpload.uploadVideo("traineereinforcementandroid", getUploadFileName(model).replace("/", ""),
                       getVideoPath(model), null, PostActionBeacon.this);
                if (!model.realmGet$isChooseVideo()) {
                    FileUtils.deleteFile(getVideoPath(model), PostActionBeacon.this);
                }
            }
        }
    }

    /**
     * The body carries BeaconID and UDID. It also carries TRID, which holds the trainee's id for
     * manager beacons and is empty otherwise. Comment takes the comment of a type 0 question, and
     * KnowledgeTestArray holds one entry per answer.
     */
    public final void postActionBeaconData() {
        try {
            HttpClient client;
            JSONObject jsonArray = new JSONObject();
            jsonArray.put("BeaconID", beaconModel.realmGet$beaconID());
            jsonArray.put("UDID", beaconModel.realmGet$udid());
            if (beaconModel.realmGet$isManagerBeacon())
                jsonArray.put("TRID", beaconModel.realmGet$traineeTRID());
            else
                jsonArray.put("TRID", "");
            JSONArray questionArray = new JSONArray();
            JSONObject questionObj = null;
            QuestionModel model;
            String courseFinalComment = "";
            for (int i = 0; i < beaconModel.realmGet$questionModel().size(); i++) {
                questionObj = new JSONObject();
                model = beaconModel.realmGet$questionModel().get(i);
                questionObj.put("QuestionID", model.realmGet$questionId());
                // Types 7, 10 and 11 send the typed text. Types 6 and 12 send the full URL of the
                // uploaded video. Types 8 and 9 send one entry per sub-question instead of their
                // own, and every other type sends getAnswerString.
                if (model.realmGet$actionBeaconQuestionType() == 7) {
                    questionObj.put("Answer", model.realmGet$answerText());
                    questionObj.put("Comment", model.realmGet$comment());
                } else if (model.realmGet$actionBeaconQuestionType() == 12) {
                    questionObj.put("Answer", getFullUploadPath(model));
                    questionObj.put("Comment", model.realmGet$comment());
                } else if (model.realmGet$actionBeaconQuestionType() == 10) {
                    questionObj.put("Answer", model.realmGet$answerText());
                    questionObj.put("Comment", model.realmGet$comment());
                } else if (model.realmGet$actionBeaconQuestionType() == 11) {
                    questionObj.put("Answer", model.realmGet$answerText());
                    questionObj.put("Comment", model.realmGet$comment());
                } else if (model.realmGet$actionBeaconQuestionType() == 6) {
                    questionObj.put("Answer", getFullUploadPath(model));
                    questionObj.put("Comment", model.realmGet$comment());
                }else if (model.realmGet$actionBeaconQuestionType() == 8 || model.realmGet$actionBeaconQuestionType() == 9){
                    for (int j = 0; j < model.realmGet$multiCriteriaList().size(); j++){
                        QuestionModel tempModel = model.realmGet$multiCriteriaList().get(j);
                            questionObj = new JSONObject();
                        questionObj.put("QuestionID", tempModel.realmGet$questionId());
                        // A sub-question with no selected option throws here, and the beacon ends
                        // as "Failed".
                        questionObj.put("Answer", tempModel.realmGet$selectedOptionModel().realmGet$OptionID());
                        questionObj.put("Comment", "");
                        questionArray.put(questionObj);
                    }

                }else {
                    questionObj.put("Answer", getAnswerString(model));
                    questionObj.put("Comment", model.realmGet$comment());
                }
                // If there are several type 0 questions, the last one's comment wins.
                if (model.realmGet$actionBeaconQuestionType() == 0)
                    courseFinalComment = model.realmGet$comment();
                // Types 8 and 9 are skipped here because their sub-question entries were already
                // added inside the loop.
                if (model.realmGet$actionBeaconQuestionType() != 8 && model.realmGet$actionBeaconQuestionType() != 9)
                    questionArray.put(questionObj);
            }
            jsonArray.put("Comment", courseFinalComment);
            jsonArray.put("KnowledgeTestArray", questionArray);
            Timber.e("Posting", jsonArray.toString());

            client = new DefaultHttpClient();
            HttpContext localContext = new BasicHttpContext();
            // The JSON is sent as one form field named "BeaconData" to the BeaconData handler
            // under the base URL from DownloadBaseData.
            HttpPost postrequest = new HttpPost(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/" + "BeaconData");
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
            nameValuePairs.add(new BasicNameValuePair("BeaconData",
                    jsonArray.toString()));
            postrequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            postrequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            postrequest.addHeader("Content-type",
                    "application/x-www-form-urlencoded");
            HttpResponse response = client.execute(postrequest, localContext);
            String strResponse = EntityUtils.toString(response.getEntity());
            Timber.e("Entity Utils", strResponse);
            // The reply must be JSON with "Message" and "Status". A missing key throws, and the
            // beacon ends as "Failed".
            JSONObject serverResponse = new JSONObject(strResponse);
            String message = serverResponse.getString("Message");
            int status = serverResponse.getInt("Status");
            if (status == 0) {
                reportFailed();
            } else if (status == 1) {
                reportSent();
            } else if (status == 2) {
                beaconAlreadySent();
            }else{
                reportFailed();
            }
        }catch (Exception e ){
            // let the caller report the failure
            throw sneakyThrow(e);
            }
        }

    private String getAnswerString(QuestionModel model) {

        // Type 5 is a free-text answer and needs no option ids.
        if (model.realmGet$actionBeaconQuestionType() == 5)
            return model.realmGet$answerText();

        // The IDs of the selected options are joined with commas and the trailing comma is cut
        // off. For example, "a,c," becomes "a,c". With nothing selected the empty string is
        // returned.
        String answers = "";
        for (int i = 0; i < model.realmGet$optionModelsList().size(); i++) {
            if (model.realmGet$optionModelsList().get(i).realmGet$isSelected())
                answers += model.realmGet$optionModelsList().get(i).realmGet$OptionID() + ",";
        }

        if (answers.isEmpty())
            return answers;
        return answers.substring(0, answers.length() - 1);

    }

    public final String getVideoPath(QuestionModel model) {
        return model.realmGet$videoPath();
    }

    /**
     * For example, a path of "/sdcard/v/a.mp4" gives "traineereinforcementandroid/a.mp4". An empty
     * video path gives the empty string here and in the two helpers below.
     */
    public final String getUploadPath(QuestionModel questionModel) {
        if (getVideoPath(questionModel).equals(""))
            return "";

        return "traineereinforcementandroid" + getUploadFileName(questionModel);
    }

    public final String getUploadFileName(QuestionModel questionModel) {
        if (getVideoPath(questionModel).equals(""))
            return "";

        // The result keeps its leading "/". A path with no "/" makes lastIndexOf return -1, and
        // substring then throws.
        return getVideoPath(questionModel).substring(getVideoPath(questionModel).lastIndexOf("/"));
    }

    public final String getFullUploadPath(QuestionModel model) {
        if (getVideoPath(model).equals(""))
            return "";

        // Prefixes the S3 regional host, so the URL points at the bucket-and-name path that
        // uploadVideos uploaded.
        return "https://s3-eu-west-1.amazonaws.com/" + getUploadPath(model);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
