/*
 * Fetches one action beacon's full data for a trainee, keyed by beaconId and TraineeID, and
 * returns it through an ActionBeaconDataCallbackListener. doInBackground fills the
 * actionBeaconModel field on a worker thread. onPostExecute then passes either that model or the
 * caught exception to the listener, which must be set with setCallbackListener before execute.
 * When Constants.showTraineeReinforcementDummyData is set, the model is put together locally from
 * fixed values, with questions from getDummyQuestions and graph points from getGraphDataList,
 * instead of through TraineeReinforcementWebServices.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.Interfaces.ActionBeaconDataCallbackListener;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ContentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.DriverBehaviorGraphDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.TraineeReinforcementWebServices;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class DownloadActionBeaconDataAsync extends AsyncTask<Void, Void, Exception>
{
    public Activity activity;
    public String beaconId;
    public String TraineeID;
    /**
     * Stays null until doInBackground succeeds; it is read only in onPostExecute on the success
     * path.
     */
    public ActionBeaconModel actionBeaconModel;
    public ActionBeaconDataCallbackListener callbackListener;

    public DownloadActionBeaconDataAsync(Activity activity, String beaconId, String TraineeID)
    {
        this.activity = activity;
        this.beaconId = beaconId;
        this.TraineeID = TraineeID;
        this.actionBeaconModel = null;
    }

    public void setCallbackListener(ActionBeaconDataCallbackListener callbackListener)
    {
        this.callbackListener = callbackListener;
    }



    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
        // onPostExecute makes the matching Ut.hideLoader call after either callback.
        Ut.showLoader(activity);

    }

    @Override
    public Exception doInBackground(Void... params)
    {
        // Any Exception is caught, not only I/O errors, so a parsing or conversion error reaches
        // the listener's exception overload instead of escaping doInBackground.
        try
        {
            if (!Constants.showTraineeReinforcementDummyData)
            {
                // The whole model comes from one web service call keyed by both the beacon and the
                // trainee.
                actionBeaconModel = TraineeReinforcementWebServices.getActionBeaconData(beaconId, TraineeID);
            }
            else
             {
                actionBeaconModel = new ActionBeaconModel();
                // Type 1 is used here, while the manager task sets 2 on the same model.
                actionBeaconModel.setActionBeaconType(1);
                actionBeaconModel.setBeaconID(String.valueOf(beaconId));
                actionBeaconModel.setCourseTilte("This is course title number: " + beaconId);
                actionBeaconModel.setDateRecieved(DateTimeHelper.getDateTime());
                actionBeaconModel.setDifinitionOfBeacon("action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination " +
                        "action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination ");
                // Integer.valueOf throws NumberFormatException for a non-numeric beaconId, and the
                // catch below turns that into the exception callback. For "3" the order is 3 out
                // of 25.
                actionBeaconModel.setOrderBeacon(Integer.valueOf(beaconId));
                actionBeaconModel.setTotalNumberOfBeacons(25);
                actionBeaconModel.setSkillPathTitle("Skill path " + beaconId);

                 ContentModel contentModel = new ContentModel();
                 contentModel.setContentPath("http://assets.ign.com/videos/zencoder/960/a5104bfd27bf332d27bb72376e1102cd-2500000-1380907240-w.mp4");
                 contentModel.setActionBeaconContentType(0);
                 actionBeaconModel.setContentModel(contentModel);
                 actionBeaconModel.setQuestionModel(getDummyQuestions());
                actionBeaconModel.setDriverBehaviorList(getGraphDataList());

            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return e;
        }

        return null;
    }

    /**
     * Builds 7 questions numbered "0" to "6", each with its own list of 5 options, which is 35
     * options in all.
     */
    public final RealmList getDummyQuestions()
    {
        RealmList questionList = new RealmList();
        for (int j = 0; j < 7; j++)
        {
            QuestionModel questionModel = new QuestionModel();
            // Questions for j = 1 to 6 get types 7, 6, 0, 4, 3 and 4. For j = 0 the default case
            // runs, so that question keeps the type a new QuestionModel starts with.
            switch (j)
            {
                case 1:
                    questionModel.setActionBeaconQuestionType(7);
                    break;
                case 2:
                    questionModel.setActionBeaconQuestionType(6);
                    break;
                case 3:
                    questionModel.setActionBeaconQuestionType(0);
                    break;
                case 4:
                    questionModel.setActionBeaconQuestionType(4);
                    break;
                case 5:
                    questionModel.setActionBeaconQuestionType(3);
                    break;
                case 6:
                    questionModel.setActionBeaconQuestionType(4);
                    break;
                default:
                    break;
            }

            questionModel.setQuestionText("This is the custom question of blah blah blah using the custom question layout");
            questionModel.setQuestionNumber("" + j);

            RealmList optionList = new RealmList();
            // A new RealmList is made for each question, so no two questions share option objects.
            // Option IDs repeat as "ID: 0" to "ID: 4" in every question.
            for (int i = 0; i < 5; i++)
            {
                OptionModel optionModel = new OptionModel();
                optionModel.setOptionID("ID: " + i);
                optionModel.setOptionText("Option text number: " + i);
                optionModel.setOptionImagePath("http://www.clker.com/cliparts/x/b/r/I/i/K/radiobutton-unchecked-md.png");
                optionList.add(optionModel);
            }
            questionModel.setOptionModelsList(optionList);
            questionList.add(questionModel);
        }

        return questionList;


    }
    
    /**
     * Four points at x = 1 to 4 with ratings 4, 2, 5 and 1, tagged with beacon IDs "1" to "4",
     * each with an empty trips string.
     */
    public final RealmList getGraphDataList()
    {
        RealmList list = new RealmList();

        DriverBehaviorGraphDataModel dataModel1 = new DriverBehaviorGraphDataModel();
        dataModel1.setNumberX(1);
        dataModel1.setRatingY(4);
        dataModel1.setBeaconId("1");
        dataModel1.setTrips("");

        list.add(dataModel1);

        DriverBehaviorGraphDataModel dataModel2= new DriverBehaviorGraphDataModel();
        dataModel2.setNumberX(2);
        dataModel2.setRatingY(2);
        dataModel2.setBeaconId("2");
        dataModel2.setTrips("");
        list.add(dataModel2);

        DriverBehaviorGraphDataModel dataModel3= new DriverBehaviorGraphDataModel();
        dataModel3.setNumberX(3);
        dataModel3.setRatingY(5);
        dataModel3.setBeaconId("3");
        dataModel3.setTrips("");
        list.add(dataModel3);


        DriverBehaviorGraphDataModel dataModel4= new DriverBehaviorGraphDataModel();
        dataModel4.setNumberX(4);
        dataModel4.setRatingY(1);
        dataModel4.setBeaconId("4");
        dataModel4.setTrips("");
        list.add(dataModel4);

        return list;

    }

    @Override
    public void onPostExecute(Exception exception)
    {
        super.onPostExecute(exception);
        // The listener has a separate overload for each outcome, and exactly one of them runs per
        // task.
        if (exception != null)
        {
            callbackListener.actionBeaconDataCallback(exception);
        }
        else
        {
            callbackListener.actionBeaconDataCallback(actionBeaconModel);
        }
        Ut.hideLoader();
    }
}
