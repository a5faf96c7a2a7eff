/*
 * Fetches one action beacon's data for a manager, keyed by beaconId alone, and returns it through
 * an ActionBeaconDataCallbackListener. doInBackground fills actionBeaconModel on a worker thread.
 * onPostExecute then passes the model or the caught exception to the listener set through
 * setCallbackListener, which must be called before execute. With
 * Constants.showTraineeReinforcementDummyData set, the model is built locally, marked as a manager
 * beacon and given questions from getDummyQuestions; no driver behaviour graph data is attached on
 * that branch.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.Interfaces.ActionBeaconDataCallbackListener;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ContentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.OptionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.TraineeReinforcementWebServices;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class DownloadActionBeaconDataManagerAsync extends AsyncTask<Void, Void, Exception>
{
    public Activity activity;
    public String beaconId;

    /**
     * Null until doInBackground succeeds.
     */
    public ActionBeaconModel actionBeaconModel;
    public ActionBeaconDataCallbackListener callbackListener;

    public DownloadActionBeaconDataManagerAsync(Activity activity, String beaconId)
    {
        this.activity = activity;
        this.beaconId = beaconId;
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
        Ut.showLoader(activity);

    }

    @Override
    public Exception doInBackground(Void... params)
    {
        try
        {
            if (!Constants.showTraineeReinforcementDummyData)
            {
                // No trainee ID is sent here; the web call takes only the beacon ID.
                actionBeaconModel = TraineeReinforcementWebServices.getActionBeaconDataManager(beaconId);
            }
            else
            {
                actionBeaconModel = new ActionBeaconModel();
                // Type 2, together with setManagerBeacon(true) below, sets this model apart from
                // the trainee model built with type 1.
                actionBeaconModel.setActionBeaconType(2);
                actionBeaconModel.setBeaconID(String.valueOf(beaconId));
                actionBeaconModel.setCourseTilte("This is course title number: " + beaconId);
                actionBeaconModel.setDateRecieved(DateTimeHelper.getDateTime());
                actionBeaconModel.setDifinitionOfBeacon("action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination " +
                        "action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination action beacon defination ");
                // A non-numeric beaconId makes Integer.valueOf throw; the exception is caught
                // below and sent to the listener.
                actionBeaconModel.setOrderBeacon(Integer.valueOf(beaconId));
                actionBeaconModel.setTotalNumberOfBeacons(25);
                actionBeaconModel.setSkillPathTitle("Skill path " + beaconId);
                actionBeaconModel.setManagerBeacon(true);

                ContentModel contentModel = new ContentModel();
                contentModel.setContentPath("http://assets.ign.com/videos/zencoder/960/a5104bfd27bf332d27bb72376e1102cd-2500000-1380907240-w.mp4");
                contentModel.setActionBeaconContentType(0);
                actionBeaconModel.setContentModel(contentModel);
                actionBeaconModel.setQuestionModel(getDummyQuestions());


            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return e;
        }

        return null;
    }

    public final RealmList getDummyQuestions()
    {
        RealmList questionList = new RealmList();
        // Builds six questions, for j = 0 to 5, each with 5 options. Unlike the trainee task, each
        // question also gets a question ID equal to its number.
        for (int j = 0; j < 6; j++)
        {
            QuestionModel questionModel = new QuestionModel();
            // Types for j = 1 to 5 are 5, 3, 0, 4 and 3. For j = 0 the default case runs, so that
            // question keeps the QuestionModel's initial type.
            switch (j)
            {
                case 1:
                    questionModel.setActionBeaconQuestionType(5);
                    break;
                case 2:
                    questionModel.setActionBeaconQuestionType(3);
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
                default:
                    break;
            }

            questionModel.setQuestionText("This is the custom question of blah blah blah using the custom question layout");
            questionModel.setQuestionNumber("" + j);
            questionModel.setQuestionId("" + j);

            RealmList optionList = new RealmList();
            // Options are rebuilt for each question, so each question owns its own five
            // OptionModel objects.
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

    @Override
    public void onPostExecute(Exception exception)
    {
        super.onPostExecute(exception);
        // Exactly one of the two listener overloads runs, and then the loader is hidden in either
        // case.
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
