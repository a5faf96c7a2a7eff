/*
 * Downloads one training questionnaire section as JSON and turns it into question objects.
 * getQuestions builds the request URL and reads the section's Details key/value pairs into fields,
 * several of which are static and so shared by every instance. It then walks one or more Display
 * arrays and appends a Question or ITQuestion per item to the static list Constants.mQuestions.
 * Items whose run number is 0 only set the section text that is carried onto the items after them.
 * Several item types take their options either from the matching DisplayOptions rows, through the
 * first getOptions overload, or from a semicolon-separated ItemParam string, through the second.
 * Results reach callers through the return value, the public fields and Constants.mQuestions.
 */
package uk.org.ixdetec.hfi.undertake_training;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.ITQuestion;
import uk.org.ixdetec.hfi.Beans.Option;
import uk.org.ixdetec.hfi.Beans.Question;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.JSONParser;

/**
 * Holds parsed section state in public fields. An instance keeps values from its previous
 * getQuestions call wherever the next response omits the matching Details key, and the static
 * fields carry such values across all instances.
 */
public class MiniQuizViewModel {

    /**
     * Whole response of the latest fetch. It is assigned before the null check, so after a null
     * fetch it is null too.
     */
    public JSONObject service_meta;
    /**
     * Set from the SectionTitle detail and copied onto every question built in the same call.
     * Keeps its earlier value when the detail is absent.
     */
    public String sectionTitle = "";
    /**
     * The AppTraining_QuestionnaireSection object, which getQuestions also returns. It holds
     * Details, Display and DisplayOptions and, for multi-screen sections, Display2,
     * DisplayOptions2 and so on.
     */
    public JSONObject QuestionnaireSection;
    /**
     * Parsed from the random_kt_section detail and passed into every question built after the
     * Details loop. Stays at its previous value, 0 on a fresh instance, when the detail is
     * missing.
     */
    public int random_kt_section=0;
    /**
     * Static, so the text from the last section parsed by any instance is what every reader sees.
     * The default stays only until an IntroductionText detail is read.
     */
    public static String introductionText = "Text not available";
    /**
     * Raw Attempts detail string. It is not parsed here, and like introductionText it is static.
     */
    public static String numberOfAttempts = "0";
    /**
     * Prefix for the image path of ImageRadio, ImageCheckM and OrderedListB items. Null until a
     * ContentPath detail has been read on this instance.
     */
    public String contentURL = null;
    /**
     * Raw SectionRunNo detail value, static and shared across instances.
     */
    public static String sectionRunNo = "";
    /**
     * Raw TimeOut detail value, kept as a string; nothing in this class converts it to a number.
     */
    public static String timeoutMin = "";
    /**
     * Scratch value, reset to 0 for each question item and overwritten from ItemPos when that
     * parses. After a call it holds the value of the last item processed.
     */
    public int ImagePos = 0;

    /**
     * MaxMark and PassMark detail values, kept as strings exactly as sent.
     */
    public String MaxMarks = "";
    public String Passmarks = "";


    /**
     * Fetches the section for TestingURL and SectionID, copies its Details into the fields, and
     * appends one question per displayable item to Constants.mQuestions. It returns the
     * QuestionnaireSection field, not a local. When the response is null, nothing is parsed and
     * the result is null. A
     * JSONException stops parsing and is only logged. A NumberFormatException from the unguarded
     * numeric parses is not caught and reaches the caller.
     */
    public JSONObject getQuestions(String TestingURL, String SectionID) {
        try {
            // Every call starts from a new list in the shared static Constants.mQuestions, so
            // questions from a previous call are dropped. A holder of the old list reference still
            // sees the old contents.
            Constants.mQuestions = new ArrayList<Question>();
            Constants.mQuestions = new ArrayList<Question>();
            // Current screen number, counting from 1. Screen 1 uses the unsuffixed Display arrays.
            int mSectionID = 1;
            // Screen count. It defaults to 1 when Details has no Screen entry, so a plain section
            // still reads its Display array.
            int mNoOfSection = 1;
            // Text of the last run-0 item. It is not reset between screens, so text from screen 1
            // still applies to screen 2 items until another run-0 item appears.
            String SectionText = "";

            // The request path is base URL +
            // AppTraining.ashx/TestInfo/{TestingURL}/{SectionID}/{Constants.DateTimeAfterSelectProgram},
            // with each argument inserted as given.
            String fullURL = DownloadBaseData.read_CBT_HF_URL()
                    + "AppTraining.ashx/TestInfo/" + TestingURL
                    + "/" + SectionID + "/"
                    + Constants.DateTimeAfterSelectProgram;

            service_meta = JSONParser.getJsonObject(fullURL);


            // On a null response the question list stays empty, because it was already replaced
            // above.
            if (service_meta == null) {
                QuestionnaireSection = null;
            } else {

                // Logged only when a response arrived.
                Timber.tag(Constants.TAG).d("End Test URL: " + fullURL);

                // A missing section key throws JSONException before this assignment. The field
                // then keeps whatever an earlier call stored, and that earlier object is what the
                // method returns.
                QuestionnaireSection = service_meta.getJSONObject("AppTraining_QuestionnaireSection");

                // Details is a list of {Key, Value} objects. Keys are matched case-insensitively
                // and every entry is checked against every key, so a key that appears twice ends
                // with the later value.
                JSONArray mJSonArray = QuestionnaireSection.getJSONArray("Details");
                for (int i = 0; i < mJSonArray.length(); i++) {
                    JSONObject jsonObjectSub = mJSonArray.getJSONObject(i);
                    // A missing Key throws here, outside the inner try blocks. The outer catch
                    // then ends all parsing, leaving the later details and every question unread.
                    if (jsonObjectSub.getString("Key").equalsIgnoreCase("TimeOut")) {
                        timeoutMin = jsonObjectSub.getString("Value");
                    }
                    if (jsonObjectSub.getString("Key").equalsIgnoreCase("Screen")) {
                        // Screen sets how many Display arrays are read, and a non-numeric value
                        // throws NumberFormatException out of the method. Example: Screen "3"
                        // reads Display, Display2 and Display3.
                        mNoOfSection = Integer.valueOf(jsonObjectSub.getString("Value"));
                    }
                    if (jsonObjectSub.getString("Key").equalsIgnoreCase("MaxMark")) {
                        MaxMarks = jsonObjectSub.getString("Value");

                    }
                    if (jsonObjectSub.getString("Key").equalsIgnoreCase("PassMark")) {
                        Passmarks = jsonObjectSub.getString("Value");

                    }
                    if (jsonObjectSub.getString("Key").equalsIgnoreCase("IntroductionText")) {
                        introductionText = jsonObjectSub.getString("Value");
                    }
                    if (jsonObjectSub.getString("Key").equalsIgnoreCase("Attempts")) {
                        numberOfAttempts = jsonObjectSub.getString("Value");
                    }
                    if (jsonObjectSub.getString("Key").equalsIgnoreCase("ContentPath")) {
                        contentURL = jsonObjectSub.getString("Value");
                    }
                    // These inner try blocks only absorb a missing Value for these three keys,
                    // since Key was already read without such protection in the first check.
                    try {
                        if (jsonObjectSub.getString("Key").equalsIgnoreCase("SectionRunNo")) {
                            sectionRunNo = jsonObjectSub.getString("Value");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jsonObjectSub.getString("Key").equalsIgnoreCase("random_kt_section")) {
                            // Integer.valueOf can throw NumberFormatException, which this catch
                            // does not cover, so a non-numeric value leaves the method.
                            random_kt_section = Integer.valueOf(jsonObjectSub.getString("Value"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (jsonObjectSub.getString("Key").equalsIgnoreCase("SectionTitle")) {
                            sectionTitle = jsonObjectSub.getString("Value");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }


                JSONArray mJSOnArray1;
                try {
                    // Probed before the loop only to adjust the screen count. A missing Display
                    // array is logged here, and it fails again inside the loop whenever the count
                    // is at least 1.
                    mJSOnArray1 = QuestionnaireSection.getJSONArray("Display");
                    // A Screen of 0 with items present is raised to 1 so those items are still
                    // read. Screen 0 with an empty Display reads nothing.
                    if (mNoOfSection == 0 && mJSOnArray1.length() != 0) {
                        mNoOfSection = 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs once per screen, from 1 to mNoOfSection inclusive. It does not run at all
                // for any negative Screen, or for Screen 0 with an empty Display.
                while (mSectionID <= mNoOfSection) {

                    // Screen 1 reads the unsuffixed arrays and later screens the numbered ones.
                    // The per-item handling in both branches is the same, so a change to one item
                    // type has to be made in both.
                    if (mSectionID == 1) {
                        mJSOnArray1 = QuestionnaireSection.getJSONArray("Display");
                        // The options array is fetched for every screen even when no item on it
                        // needs options, so a screen without DisplayOptions ends parsing through
                        // the outer catch.
                        JSONArray vJsonArray1Opt = QuestionnaireSection.getJSONArray("DisplayOptions");

                        // Items are processed in array order, and that is the order in which
                        // questions are appended to Constants.mQuestions.
                        for (int i = 0; i < mJSOnArray1.length(); i++) {
                            JSONObject jsonObjectMain = mJSOnArray1.getJSONObject(i);
                            // Any run number containing a minus sign, such as "-1", is logged and
                            // skipped. It creates no question and does not change the section
                            // text.
                            if (jsonObjectMain.getString("QuizItemRun").contains("-")) {
                                Timber.e("Run Number", "-");
                            } else {
                                // The run number is compared as text, so "00" is not treated as 0
                                // and goes on to question building, where it parses to 0.
                                if (jsonObjectMain.getString("QuizItemRun").equalsIgnoreCase("0")) {
                                    // run number 0 carries the section text for the following questions
                                    SectionText = jsonObjectMain.getString("QuestText");

                                } else {
                                    // Reset per item so that a failed or absent ItemPos gives 0
                                    // instead of the previous item's position.
                                    ImagePos = 0;
                                    // QuestType is compared case-insensitively against each
                                    // supported type in turn. An item with any other type is
                                    // skipped without a log entry.
                                    if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("YesNo")) {

                                        // Catching Exception covers both a missing ItemPos and a
                                        // non-numeric one, and either leaves ImagePos at 0.
                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // YesNo is the only Question-based type given fixed
                                        // labels; TrueFalse and Lightweight pass null for both.
                                        final String MyOptionYes = "Yes";
                                        final String MyOptionNo = "No";
                                        // Built from QuizItemNo, QuestID, a 0, the text, the two
                                        // labels, QuizSection, QuizItemRun, the carried section
                                        // text, the image position and random_kt_section. Any
                                        // non-numeric id throws NumberFormatException out of
                                        // getQuestions, and the questions added so far stay in the
                                        // list.
                                        Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                0,
                                                jsonObjectMain.getString("QuestText"),
                                                MyOptionYes, MyOptionNo,
                                                Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                SectionText, ImagePos, random_kt_section);

                                        // Every question in the call gets the title as it stood
                                        // after the Details loop.
                                        question.setSectionTitle(sectionTitle);

                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("TrueFalse")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Same constructor as YesNo with null labels, so only the
                                        // ids and text differ per item.
                                        Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                0,
                                                jsonObjectMain.getString("QuestText"),
                                                null, null,
                                                Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                SectionText, ImagePos, random_kt_section);


                                        question.setSectionTitle(sectionTitle);


                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("Lightweight")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Lightweight items are built exactly like TrueFalse
                                        // items.
                                        Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                0,
                                                jsonObjectMain.getString("QuestText"),
                                                null, null,
                                                Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                SectionText, ImagePos, random_kt_section);

                                        question.setSectionTitle(sectionTitle);

                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("Radio")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // BlankTypeMode is optional: a missing or non-numeric
                                        // value falls back to 0 and the item is still built.
                                        int quesTypeInt = 0;
                                        try {
                                            quesTypeInt = Integer.parseInt(jsonObjectMain.getString("BlankTypeMode"));
                                        } catch (NumberFormatException e) {
                                            quesTypeInt = 0;
                                            e.printStackTrace();
                                        } catch (JSONException e) {
                                            quesTypeInt = 0;
                                            e.printStackTrace();
                                        }
                                        // Unlike every other type, a bad Radio item is caught
                                        // here. A missing field or non-numeric id skips just this
                                        // item, and parsing continues with the next one.
                                        try {
                                            // This constructor takes ItemParam as a string and the
                                            // BlankTypeMode value, and no labels.
                                            Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                    Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                    jsonObjectMain.getString("ItemParam"),
                                                    jsonObjectMain.getString("QuestText"),
                                                    Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                    Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                    SectionText, ImagePos, quesTypeInt, random_kt_section);

                                            question.setSectionTitle(sectionTitle);

                                            Constants.mQuestions.add(question);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("RadioV")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // ITQuestion is filled through setters. The number passed
                                        // to setQuestionTpye tells the types apart: RadioV 13,
                                        // RadioH 14, ImageRadio 15, CheckM 11, ImageCheckM 16 and
                                        // OrderedListB 12.
                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(13);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        // Options are the rows of this screen's DisplayOptions
                                        // whose QuizItemNo equals this item's QuizItemNo. An item
                                        // with no matching rows gets an empty list.
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("RadioH")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // RadioH is built exactly like RadioV apart from its type
                                        // number.
                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(14);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));

                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("ImageRadio")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(15);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        // The stored item param is contentURL with ItemParam
                                        // appended. Example: ContentPath "img/" and ItemParam
                                        // "q1.png" give "img/q1.png".
                                        question.setItemParam(contentURL + jsonObjectMain.getString("ItemParam"));
                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("CheckM")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(11);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        // CheckM is the only ITQuestion type whose options come
                                        // from its own ItemParam string rather than
                                        // DisplayOptions; getOptions(String) decides which entries
                                        // are kept.
                                        question.setOptions(getOptions(jsonObjectMain.getString("ItemParam")));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setSectionText(SectionText);
                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("ImageCheckM")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        // ImageCheckM combines DisplayOptions options with an
                                        // image path built from contentURL and ItemParam, as
                                        // ImageRadio does.
                                        question.setQuestionTpye(16);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setItemParam(contentURL + jsonObjectMain.getString("ItemParam"));
                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("OrderedListB")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        // OrderedListB takes its options from DisplayOptions like
                                        // RadioV, and an optional image from ItemImage rather than
                                        // ItemParam.
                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(12);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        // ItemImage is optional: a missing key is logged, and a
                                        // blank or whitespace-only value leaves the item param
                                        // unset.
                                        try {
                                            if (!jsonObjectMain.getString("ItemImage").trim().equalsIgnoreCase("")) {
                                                question.setItemParam(contentURL + jsonObjectMain.getString("ItemImage"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        Constants.mQuestions.add(question);
                                    }
                                }
                            }
                        }

                    } else {
                        // Screens after the first read arrays named with the screen number, e.g.
                        // screen 2 uses Display2 and DisplayOptions2. A missing array throws and
                        // ends parsing, and the questions from earlier screens are kept.
                        mJSOnArray1 = QuestionnaireSection.getJSONArray("Display" + mSectionID);
                        JSONArray vJsonArray1Opt = QuestionnaireSection.getJSONArray("DisplayOptions" + mSectionID);

                        for (int i = 0; i < mJSOnArray1.length(); i++) {
                            JSONObject jsonObjectMain = mJSOnArray1.getJSONObject(i);

                            // Same rules as screen 1: negative run numbers are skipped, run 0
                            // updates the carried section text, and every other item is dispatched
                            // on QuestType below.
                            if (jsonObjectMain.getString("QuizItemRun").contains("-")) {

                                Timber.e("Run Number", "-");

                            } else {
                                if (jsonObjectMain.getString("QuizItemRun").equalsIgnoreCase("0")) {

                                    // run number 0 carries the section text for the following questions
                                    SectionText = jsonObjectMain.getString("QuestText");

                                } else {
                                    // Reset per item here as well, so positions never leak from
                                    // one item to the next.
                                    ImagePos = 0;
                                    if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("YesNo")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        final String MyOptionYes = "Yes";
                                        final String MyOptionNo = "No";

                                        // Same fields and failure behaviour as the YesNo item on
                                        // screen 1; a non-numeric id ends the whole call.
                                        Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                0,
                                                jsonObjectMain.getString("QuestText"),
                                                MyOptionYes, MyOptionNo,
                                                Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                SectionText, ImagePos, random_kt_section);


                                        question.setSectionTitle(sectionTitle);


                                        Constants.mQuestions.add(question);

                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("TrueFalse")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                0,
                                                jsonObjectMain.getString("QuestText"),
                                                null, null,
                                                Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                SectionText, ImagePos, random_kt_section);

                                        question.setSectionTitle(sectionTitle);


                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("Lightweight")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                0,
                                                jsonObjectMain.getString("QuestText"),
                                                null, null,
                                                Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                SectionText, ImagePos, random_kt_section);

                                        question.setSectionTitle(sectionTitle);

                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("Radio")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        int quesTypeInt = 0;
                                        // As on screen 1, a missing or non-numeric BlankTypeMode
                                        // gives 0.
                                        try {
                                            quesTypeInt = Integer.parseInt(jsonObjectMain.getString("BlankTypeMode"));
                                        } catch (NumberFormatException e) {
                                            quesTypeInt = 0;
                                            e.printStackTrace();
                                        } catch (JSONException e) {
                                            quesTypeInt = 0;
                                            e.printStackTrace();
                                        }
                                        // As on screen 1, a failure while building a Radio item
                                        // skips only that item.
                                        try {
                                            Question question = new Question(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")),
                                                    Integer.parseInt(jsonObjectMain.getString("QuestID")),
                                                    jsonObjectMain.getString("ItemParam"),
                                                    jsonObjectMain.getString("QuestText"),
                                                    Integer.parseInt(jsonObjectMain.getString("QuizSection")),
                                                    Integer.parseInt(jsonObjectMain.getString("QuizItemRun")),
                                                    SectionText, ImagePos, quesTypeInt, random_kt_section);

                                            question.setSectionTitle(sectionTitle);

                                            Constants.mQuestions.add(question);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("RadioV")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // Options come from this screen's numbered DisplayOptions
                                        // array, filtered by QuizItemNo.
                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(13);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));

                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("RadioH")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(14);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));

                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("ImageRadio")) {


                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(15);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        // Same prefixing with contentURL as on screen 1.
                                        question.setItemParam(contentURL + jsonObjectMain.getString("ItemParam"));
                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("CheckM")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(11);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        // CheckM options again come from the ItemParam string, not
                                        // from DisplayOptions.
                                        question.setOptions(getOptions(jsonObjectMain.getString("ItemParam")));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        question.setSectionText(SectionText);
                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("ImageCheckM")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(16);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        // The image path is contentURL followed by ItemParam, as
                                        // for ImageRadio.
                                        question.setItemParam(contentURL + jsonObjectMain.getString("ItemParam"));

                                        Constants.mQuestions.add(question);
                                    } else if (jsonObjectMain.getString("QuestType").equalsIgnoreCase("OrderedListB")) {

                                        try {
                                            ImagePos = Integer.parseInt(jsonObjectMain.getString("ItemPos"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }


                                        ITQuestion question = new ITQuestion();
                                        question.setQuestionID(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")));
                                        question.setQuestId(Integer.parseInt(jsonObjectMain.getString("QuestID")));
                                        question.setQuestionTpye(12);
                                        question.setQuestText(jsonObjectMain.getString("QuestText"));
                                        question.setQuizItemRun(Integer.parseInt(jsonObjectMain.getString("QuizItemRun")));
                                        question.setSectionText(SectionText);
                                        question.setOptions(getOptions(vJsonArray1Opt, Integer.parseInt(jsonObjectMain.getString("QuizItemNo"))));
                                        question.setSectionNo(Integer.parseInt(jsonObjectMain.getString("QuizSection")));
                                        try {
                                            // A blank ItemImage leaves the item param unset, as on
                                            // screen 1.
                                            if (!jsonObjectMain.getString("ItemImage").trim().equalsIgnoreCase("")) {

                                                question.setItemParam(contentURL + jsonObjectMain.getString("ItemImage"));
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        question.setImagePos(ImagePos);
                                        question.setRandom_kt_section(random_kt_section);
                                        question.setSectionTitle(sectionTitle);
                                        Constants.mQuestions.add(question);
                                    }
                                }
                            }
                        }


                    }
                    // Advanced after each screen, whether or not any question was built from it.
                    mSectionID++;
                }
            }

        } catch (JSONException e) {
            // Any JSONException not caught further in ends parsing here. The fields and
            // Constants.mQuestions keep what was set before it, and the method still returns the
            // section field.
            e.printStackTrace();
        }

        // Returning the field means the value is this call's section, null after a null fetch, or
        // the object left by an earlier call when the section key was missing.
        return QuestionnaireSection;
    }

    /**
     * Collects one item's options from a DisplayOptions array by a linear scan, keeping array
     * order. A row missing QuizItemNo, QOption or QOptText is logged and skipped, but a
     * non-numeric QuizItemNo or QOption throws NumberFormatException to the caller. An empty array
     * gives an empty list. It is called once per item, so a screen with q such items and r option
     * rows checks q times r rows.
     */
    public static ArrayList getOptions(JSONArray vJsonArray1,int questionNo ) {
        ArrayList Options_Array = new ArrayList<Option>();
        for (int i = 0; i < vJsonArray1.length(); i++) {
            try {
                JSONObject jsonObjectMain = vJsonArray1.getJSONObject(i);
                // Get the required params from the JSONObject
                if(Integer.parseInt(jsonObjectMain.getString("QuizItemNo")) == questionNo){
                    // Each Option gets the parsed QOption number, the question number it belongs
                    // to and the option text.
                    Option mOption = new Option(Integer.parseInt(jsonObjectMain.getString("QOption")),questionNo,jsonObjectMain.getString("QOptText"));
                    Options_Array.add(mOption);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return Options_Array;


    }

    /**
     * Turns a semicolon-separated ItemParam into options, keeping even-indexed entries from index
     * 4 on and using each entry's index as its option number. Example: "a;b;c;d;e;f;g" splits into
     * seven entries, so indices 4 and 6 give options (4, "e") and (6, "g").
     */
    public static ArrayList getOptions(String params) {
        ArrayList mOptionsArray = new ArrayList();
        // String.split drops trailing empty entries, so "a;b;c;d;e;" yields five entries and still
        // gives one option at index 4. An empty string yields one entry and no options. A null
        // params throws here, outside the try.
        String[] options = params.split(";");
        try {
            // only every second entry is read; entries 0 and 2 are not options
            for (int i = 0; i < options.length; i += 2) {
                String option = options[i];
                // Because indices 0 and 2 are skipped by position, option numbers start at 4 and
                // go up in steps of 2.
                if (i != 0 && i != 2) {
                    // Empty middle entries are kept as options with empty text. For example,
                    // "a;b;c;d;;f" gives option 4 with text "".
                    mOptionsArray.add(new Option(i, option));
                }

            }

            Timber.i("params",params);
        } catch (Exception e) {
            // The list built up to the failure is still returned.
            Timber.e("exception",e.toString());
        }

        // The result is empty whenever params has fewer than five entries after the split.
        return mOptionsArray;

    }
}
