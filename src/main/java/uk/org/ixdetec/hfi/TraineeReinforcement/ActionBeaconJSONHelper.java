/*
 * Turns action-beacon JSON from the server into model objects. getActionBeacon, getGraphData and
 * getArrayResultsObjectFromJSON are the entry points; the first two hand each array to a list
 * parser, which parses elements in order through a matching single-object parser, and questions
 * nest options and, for types 8 and 9, one level of sub-questions. Each method passes any failure,
 * such as a missing key or a non-numeric count, to sneakyThrow, so it escapes as the original
 * exception and no partial model is returned; the only failure absorbed is a bad Comments value in
 * a manager point. The class holds no state.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmList;

import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.RealmObjects.RealmString;
import uk.org.ixdetec.hfi.Utils.Ut;

/* Help with all JSON Parsing of ActionBeacon module */

public abstract class ActionBeaconJSONHelper {

    /**
     * Every key read with getString, getJSONArray or getJSONObject must be present or the
     * JSONException escapes unchecked; only ShowProgress and ShowReviewTechnique may be missing,
     * and then they default to an empty string.
     */
    public static ActionBeaconModel getActionBeacon(JSONObject displayObject, boolean isManagerBeacon) {
        try {
            ActionBeaconModel beacon = new ActionBeaconModel();
            beacon.setCourseTilte(displayObject.getString("CourseTitle"));
            beacon.setWeeksRemaining(displayObject.getString("WeeksRemaining"));
            beacon.setDateRecieved(displayObject.getString("SendOutDate"));
            // Counts arrive as text and are parsed, for example "12" gives 12; an empty or decimal
            // value such as "12.5" throws NumberFormatException.
            beacon.setTotalNumberOfBeacons(Integer.valueOf(displayObject.getString("TotalBeacons")));
            beacon.setOrderBeacon(Integer.valueOf(displayObject.getString("OrderNo")));
            beacon.setSkillPathTitle(displayObject.getString("SkillPathTitle"));
            beacon.setBeaconID(displayObject.getString("BeaconID"));

            if (displayObject.has("ShowProgress")) {
                beacon.setShowProgress(displayObject.getString("ShowProgress"));
            } else {
                beacon.setShowProgress("");
            }

            if (displayObject.has("ShowReviewTechnique")) {
                beacon.setShowReviewTechnique(displayObject.getString("ShowReviewTechnique"));
            } else {
                beacon.setShowReviewTechnique("");
            }

            beacon.setActionBeaconType(Integer.valueOf(displayObject.getString("BeaconType")));
            beacon.setIsManagerBeacon(isManagerBeacon);
            // The flag picks the source of sub-questions, ManagerMultiAssessment or
            // SelfMultiAssessment; KnowledgeTest supplies the top-level questions either way.
            if (isManagerBeacon) { //if manager received a beacon
                beacon.setQuestionModel(getQuestionsArray(displayObject.getJSONArray("KnowledgeTest"), displayObject.getJSONArray("ManagerMultiAssessment")));
            } else { //if driver received the beacon.
                beacon.setQuestionModel(getQuestionsArray(displayObject.getJSONArray("KnowledgeTest"), displayObject.getJSONArray("SelfMultiAssessment")));
            }
            // The same graph arrays getGraphData reads are parsed here too, except TelematicsList.
            beacon.setSelfAssessmentModelsList(getSelfAssessmentList(displayObject.getJSONArray("UserAssessmentList")));
            beacon.setManagerAssessmentModelsList(getManagerAssessmentList(displayObject.getJSONArray("ManagerAssessmentList")));
            beacon.setUnAssessedVideosList(getManagerAssessmentList(displayObject.getJSONArray("NoAssessmentList")));
            beacon.setDriverBehaviorList(getDriverBehaviorGraphList(displayObject.getJSONArray("DriveList")));
            beacon.setKnowledgeTestGraphList(getKnowledgeTestGraphList(displayObject.getJSONArray("KnowledgeTestList")));
            beacon.setContentModel(getContentModelNew(displayObject.getJSONObject("BeaconContentNew")));
            beacon.setActionBeaconDialogTitle(displayObject.getJSONObject("MetaData").getString("Title"));
            beacon.setActionBeaconDialogDescription(displayObject.getJSONObject("MetaData").getString("Description"));

            return beacon;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A single ContentList entry goes to contentPath; two or more go in order into
     * multiContentPath and leave contentPath unset; an empty list sets neither. For example three
     * entries give a three-item multiContentPath.
     */
    public static ContentModel getContentModelNew(JSONObject contentJsonObject) {
        try {
            ContentModel contentModel = new ContentModel();
            int contentType = Integer.valueOf(Ut.getString("ContentType", contentJsonObject));
            contentModel.setActionBeaconContentType(contentType);
            JSONArray contentPathArray = contentJsonObject.getJSONArray("ContentList");
            // Created before the loop so multiContentPath is never null on the returned model,
            // whatever the entry count.
            contentModel.setMultiContentPath(new RealmList<RealmString>());
            if (contentPathArray.length() > 0) {
                for (int i = 0; i < contentPathArray.length(); i++) {
                    JSONObject pathObject = contentPathArray.getJSONObject(i);
                    if (contentPathArray.length() == 1) {
                        contentModel.setContentPath(pathObject.getString("ContentPath"));
                    } else {
                        contentModel.getMultiContentPath().add(new RealmString(pathObject.getString("ContentPath")));
                    }

                }
            }

            return contentModel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //Getting Assessment Results Array.
    public static RealmList<SelfAssessmentModel> getKnowledgeTestGraphList(JSONArray displayArray) {
        // An empty array gives an empty list, and one bad element aborts the whole list.
        try {
            RealmList<SelfAssessmentModel> coordsList = new RealmList<>();
            for (int i = 0; i < displayArray.length(); i++) {
                // Each element is turned into text and parsed again, so it may be a JSONObject or
                // a string holding a JSON object; any other value fails to parse.
                JSONObject displayObject = new JSONObject(String.valueOf(displayArray.get(i)));
                SelfAssessmentModel coords = getKnowledgeTestGraphObject(displayObject);
                coordsList.add(coords);
            }
            return coordsList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    //Get co-ordinates of knowledge graph
    public static SelfAssessmentModel getKnowledgeTestGraphObject(JSONObject displayObject) {
        try {
            SelfAssessmentModel coordinates = new SelfAssessmentModel();
            // Y is the knowledge-test Rating; unlike self-assessment points, no BeaconID is read.
            coordinates.setNumberX(Integer.valueOf(displayObject.getString("BeaconNo")));
            coordinates.setRatingY(Integer.valueOf(displayObject.getString("Rating")));
            return coordinates;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    //Getting Assessment Results Array.
    public static RealmList<SelfAssessmentModel> getSelfAssessmentList(JSONArray displayArray) {
        try {
            RealmList<SelfAssessmentModel> coordsList = new RealmList<>();
            for (int i = 0; i < displayArray.length(); i++) {
                JSONObject displayObject = new JSONObject(String.valueOf(displayArray.get(i)));
                SelfAssessmentModel coords = getSelfAssessmentObject(displayObject);
                coordsList.add(coords);
            }
            return coordsList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //Get co-ordinates of self assessment graph
    public static SelfAssessmentModel getSelfAssessmentObject(JSONObject displayObject) {
        try {
            SelfAssessmentModel coordinates = new SelfAssessmentModel();
            coordinates.setNumberX(Integer.valueOf(displayObject.getString("BeaconNo")));
            // Y comes from UserRating here, while knowledge-test points use Rating, though both
            // fill the same model.
            coordinates.setRatingY(Integer.valueOf(displayObject.getString("UserRating")));
            coordinates.setBeaconID(displayObject.getString("BeaconID"));
            return coordinates;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //Getting Assessment Results Array.
    public static RealmList<ManagerAssessmentModel> getManagerAssessmentList(JSONArray displayArray) {
        try {
            RealmList<ManagerAssessmentModel> coordsList = new RealmList<>();
            for (int i = 0; i < displayArray.length(); i++) {
                JSONObject displayObject = new JSONObject(String.valueOf(displayArray.get(i)));
                ManagerAssessmentModel coords = getManagerAssessmentObject(displayObject);
                coordsList.add(coords);
            }
            return coordsList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //Getting Assessment Results Array.
    public static RealmList<DriverBehaviorGraphDataModel> getDriverBehaviorGraphList(JSONArray displayArray) {
        try {
            RealmList<DriverBehaviorGraphDataModel> coordsList = new RealmList<>();
            for (int i = 0; i < displayArray.length(); i++) {
                // Used for both DriveList and TelematicsList, so elements of both need the same
                // five keys.
                JSONObject displayObject = new JSONObject(String.valueOf(displayArray.get(i)));
                DriverBehaviorGraphDataModel coords = getDriverBheaviorObject(displayObject);
                coordsList.add(coords);
            }
            return coordsList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * BeaconNo, ManagerRating, VideoPath and BeaconID are required; Comments is handled on its own
     * below.
     */
    public static ManagerAssessmentModel getManagerAssessmentObject(JSONObject displayObject) {
        try {
            ManagerAssessmentModel coordinates = new ManagerAssessmentModel();
            coordinates.setNumberX(Integer.valueOf(displayObject.getString("BeaconNo")));
            coordinates.setRatingY(Integer.valueOf(displayObject.getString("ManagerRating")));
            coordinates.setVideoPath(displayObject.getString("VideoPath"));
            coordinates.setBeaconID(displayObject.getString("BeaconID"));
            // A missing Comments key or bad percent-encoding is caught and printed, leaving
            // comments unset while the point is still returned. URLDecoder turns "+" into a space
            // and "%21" into "!", so "Good+job%21" becomes "Good job!".
            try {
                coordinates.setComments(URLDecoder.decode(displayObject.getString("Comments"), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return coordinates;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static DriverBehaviorGraphDataModel getDriverBheaviorObject(JSONObject displayObject) {
        try {
            DriverBehaviorGraphDataModel coordinates = new DriverBehaviorGraphDataModel();
            // Trips and UserBeaconAssessmentID stay as strings; only BeaconNo and UserRating are
            // parsed as integers.
            coordinates.setNumberX(Integer.valueOf(displayObject.getString("BeaconNo")));
            coordinates.setRatingY(Integer.valueOf(displayObject.getString("UserRating")));
            coordinates.setBeaconId(displayObject.getString("BeaconID"));
                coordinates.setTrips(displayObject.getString("Trips"));
                coordinates.setAssessmentId(displayObject.getString("UserBeaconAssessmentID"));
            return coordinates;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Numbers questions from 1 in array order. Each type 8 or 9 question gets the whole
     * multi-criteria array parsed as its sub-questions, numbered again from 1; the recursive call
     * passes null, so sub-questions get no sub-questions of their own. For example types 1, 8 and
     * 9 get numbers "1", "2" and "3", and questions 2 and 3 each receive a separate parse of the
     * full list.
     */
    public static RealmList<QuestionModel> getQuestionsArray(JSONArray questionsArray, JSONArray multiCriteriaArray) {
        try {
            RealmList<QuestionModel> questionModelArrayList = new RealmList<>();
            for (int i = 0; i < questionsArray.length(); i++) {
                // Unlike the list parsers, elements are taken with getJSONObject, so a string
                // element throws instead of being parsed again.
                QuestionModel questionModel = getQuestionModel(questionsArray.getJSONObject(i));
                //setting question number
                questionModel.setQuestionNumber(String.valueOf(i + 1));
                // question types 8 and 9 carry multi-criteria sub-questions
                if ((questionModel.getActionBeaconQuestionType() == 8
                        || questionModel.getActionBeaconQuestionType() == 9) && multiCriteriaArray != null) {
                    questionModel.setMultiCriteriaList(getQuestionsArray(multiCriteriaArray, null));
                }
                questionModelArrayList.add(questionModel);
            }
            return questionModelArrayList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static QuestionModel getQuestionModel(JSONObject questionsObject) {
        try {

            QuestionModel questionModel = new QuestionModel();
            questionModel.setQuestionText(questionsObject.getString("QuestionText"));
            // Parsed to an int because getQuestionsArray compares it with 8 and 9.
            questionModel.setActionBeaconQuestionType(Integer.valueOf(questionsObject.getString("QuestionType")));
            questionModel.setOptionModelsList(getOptionsList(questionsObject.getJSONArray("QuestionOptions")));
            questionModel.setQuestionId(questionsObject.getString("QuestionID"));
            return questionModel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static RealmList<OptionModel> getOptionsList(JSONArray optionsArray) {

        try {
            RealmList<OptionModel> optionModelArrayList = new RealmList<>();
            for (int i = 0; i < optionsArray.length(); i++) {
                JSONObject optionObject = new JSONObject(String.valueOf(optionsArray.get(i)));
                OptionModel optionModel = getOptionObject(optionObject);
                optionModelArrayList.add(optionModel);
            }
            return optionModelArrayList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * OptionID, OptionText and ImagePath are all required; a missing one fails the option and,
     * through the rethrow, the whole question list.
     */
    public static OptionModel getOptionObject(JSONObject optionObject) {
        try {

            OptionModel optionModel = new OptionModel();
            optionModel.setOptionID(optionObject.getString("OptionID"));
            optionModel.setOptionText(optionObject.getString("OptionText"));
            optionModel.setOptionImagePath(optionObject.getString("ImagePath"));
            return optionModel;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    //This method is used to parse json i.e the skill path list.
    //This method will return a list containing the details about the skill paths

    public static ArrayList<SkillPathModel> getArrayResultsObjectFromJSON(JSONObject skillPathJSONObject) {
        // Returns a plain ArrayList, not a RealmList; BeaconNumber and BeaconCount stay as strings
        // here, while TotalBeacons elsewhere is parsed. An empty SkillPathList gives an empty
        // list.
        try {
            JSONArray skillsArray = skillPathJSONObject.getJSONArray("SkillPathList");
            ArrayList<SkillPathModel> skillPathList = new ArrayList<>();
            for (int i = 0; i < skillsArray.length(); i++) {
                SkillPathModel skill = new SkillPathModel();
                skill.setId(skillsArray.getJSONObject(i).getString("SkillPathID"));
                skill.setSkillPathName(skillsArray.getJSONObject(i).getString("SkillPathTitle"));
                skill.setBeaconNumber(skillsArray.getJSONObject(i).getString("BeaconNumber"));
                skill.setTotalBeacons(skillsArray.getJSONObject(i).getString("BeaconCount"));
                skill.setDateAssigned(skillsArray.getJSONObject(i).getString("DateAssigned"));
                skill.setLastActivity(skillsArray.getJSONObject(i).getString("LastActivity"));
                skillPathList.add(skill);
            }
            return skillPathList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * All eight keys are required, and the no-argument constructor's empty defaults are replaced
     * by the parsed lists.
     */
    public static ActionBeaconGraphActivityDataModel getGraphData(JSONObject graphJSONObject) {
        try {
            ActionBeaconGraphActivityDataModel graphModel = new ActionBeaconGraphActivityDataModel();
            graphModel.setSelfAssessmentModelArrayList(getSelfAssessmentList(graphJSONObject.getJSONArray("UserAssessmentList")));
            graphModel.setManagerAssessmentModelArrayList(getManagerAssessmentList(graphJSONObject.getJSONArray("ManagerAssessmentList")));
            graphModel.setUnAssessedArrayList(getManagerAssessmentList(graphJSONObject.getJSONArray("NoAssessmentList")));
            graphModel.setKnowledgeTestGraphDataList(getKnowledgeTestGraphList(graphJSONObject.getJSONArray("KnowledgeTestList")));
            graphModel.setDriverBehaviorList(getDriverBehaviorGraphList(graphJSONObject.getJSONArray("DriveList")));
            graphModel.setTelematicsList(getDriverBehaviorGraphList(graphJSONObject.getJSONArray("TelematicsList")));
            graphModel.setSkillPathTitle(graphJSONObject.getString("SkillPathTitle"));
            graphModel.setTotalBeacons(Integer.valueOf(graphJSONObject.getString("TotalBeacons")));

            return graphModel;

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable (including checked JSON exceptions) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged, and T is
        // inferred as an unchecked type at each call, so checked JSON exceptions need no throws
        // clause. Nothing is ever returned; the RuntimeException return type only lets callers
        // write throw sneakyThrow(t) so the catch block ends there.
        throw (T) thrown;
    }
} // Class Ends
