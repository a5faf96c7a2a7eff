/*
 * Fetches a user's outstanding-item counts from the server, stores them in the local database, and
 * reads individual counts back for screens. getCountsApi pulls the JSON and hands it to saveCount,
 * which stores the ITC count on its own and joins the other counts with "$$" in a fixed order:
 * HFI, Eval, unsubmitted HS, my to-do, my submitted, team to-do, the eFolderMyToDoCountV2 value,
 * and all submitted. Every getter splits that string and picks one position by index, so changing
 * the order in saveCount means changing each index below. Each method opens its own
 * ToolkitDatabaseHandler and closes it before returning.
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.HelperClass.ToolkitDatabaseHandler;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

public abstract class ByJobCountsClass {


    public static void getCountsApi(final Context context, final String token) {
        JSONObject jsonObject = null;
        try {

            // The same value is the last URL segment here and the database row key in saveCount.
            // If one of the three keys below is missing, getString throws JSONException, which the
            // catch swallows, so nothing is stored from a partial response.
            jsonObject = JSONParser.getJsonObject(DownloadBaseData.read_CBT_HF_URL() + "AppHome.ashx/Outstanding/" + token);
            // A null response skips saving and leaves the previously stored counts in place.
            if (jsonObject != null) {
                final String hfi_count = jsonObject.getString("HFI Count");
                final String itcCount = jsonObject.getString("ITC Count");
                final String evalCount = jsonObject.getString("Eval Count");

                //new elearning toolkit counts
                final String myTodoCountHis = Ut.emptyStringConvertsToInteger(Ut.getString("eFolderMyToDoCountV2",jsonObject));
                final String myTodoCount = Ut.emptyStringConvertsToInteger(Ut.getString("eFolderMyToDoCount",jsonObject));
                final String mySubmittedCount = Ut.emptyStringConvertsToInteger(Ut.getString("eFolderMySubmittedCount",jsonObject));
                final String teamToDoCount = Ut.emptyStringConvertsToInteger(Ut.getString("eFolderMyTeamTodoCount",jsonObject));
                final String allSubmittedCount = Ut.emptyStringConvertsToInteger(Ut.getString("eFolderAllSubmittedCount",jsonObject));


                // This path always writes 0 for the unsubmitted-HS slot and the string "false" for
                // the submitted flag. allSubmittedCount comes before myTodoCountHis in the
                // parameter list, but saveCount stores it after it, in slot 7.
                saveCount(hfi_count, itcCount, evalCount, 0, String.valueOf(false),
                        token, context,myTodoCount,mySubmittedCount,teamToDoCount,allSubmittedCount,myTodoCountHis);
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    public static void saveCount(String hfi_count, String itcCount,
                                  String evalCount, int unSubmitted_HS, String isHSSubmitted,
                                  String userID, Context context,
                                  String myTodoCount, String mySubmittedCount, String teamToDoCount, String allSubmittedCount,
                                  String myTodoCountHis) {
        // A null ITC count writes nothing and does not open the database.
        if (itcCount != null) {
            ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(context);
            // CountAll decides whether this user's existing row is updated or a new one is
            // inserted, so both branches must write the same joined layout.
            if (db.CountAll(userID)) {
                // For example, HFI "3", Eval "5", HS 0, to-do "1", submitted "2", team "0", V2 "4"
                // and all "6" give "3$$5$$0$$1$$2$$0$$4$$6". ITC is passed as its own argument.
                db.updateCountSum(userID, itcCount,
                        hfi_count + "$$" + evalCount + "$$" + unSubmitted_HS + "$$"+myTodoCount+"$$"+mySubmittedCount+"$$"+teamToDoCount+"$$"+myTodoCountHis+"$$"+allSubmittedCount,
                        isHSSubmitted);
            } else {
                db.inserCountByJOB(userID, itcCount,
                        hfi_count + "$$" + evalCount + "$$" + unSubmitted_HS + "$$"+myTodoCount+"$$"+mySubmittedCount+"$$"+teamToDoCount+"$$"+myTodoCountHis+ "$$"+allSubmittedCount,
                        isHSSubmitted);
            }
            db.closeDB();
        }
    }

    /*
    * This function will give you the evaluation count*/
    public static int getEvalCOunt(String userId, Context mContext) {
        int evalCount = 0, itcCount = 0;
        int unSubmitted_HS = 0;

        ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(mContext);
        ArrayList<String> countList = new ArrayList<>();

        // The readers treat element 1 of getCountALL as the ITC count and element 0 as the joined
        // string. Only slot 1 of that string reaches this method's return value.
        if (db.CountAll(userId)) {
            countList = new ArrayList<>(db.getCountALL(userId));
            if (!countList.isEmpty()) {
                try {
                    itcCount = Integer.parseInt(countList.get(1));
                } catch (NumberFormatException ne) {
                    ne.printStackTrace();
                }
                try {
                    String[] countsString = new String[0];
                    try {
                        countsString = countList.get(0).split("\\$\\$");
                        // With "3$$5$$0…" this gives 5. A stored value without separators, such as
                        // "7", splits into one element, so index 1 throws and the catch parses the
                        // whole string instead, giving 7. If that is not numeric either, the outer
                        // NumberFormatException catch leaves 0.
                        evalCount = Integer.parseInt(countsString[1]);
                    } catch (Exception ex) {
                        evalCount = Integer.valueOf(countList.get(0));
                    }
                    try {
                        unSubmitted_HS = Integer.parseInt(countsString[2]);
                    } catch (Exception ex) {
                    }
                } catch (NumberFormatException ne) {

                }
            }
        }
        db.closeDB();
        return evalCount;
    }

    /*
    * This function will give you the ITC count*/
    public static int getITCOunt(String userId, Context mContext) {
        int evalCount = 0, hfCount = 0, itcCount = 0;
        int unSubmitted_HS = 0;

        ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(mContext);
        ArrayList<String> countList = new ArrayList<>();

        if (db.CountAll(userId)) {
            countList = new ArrayList<>(db.getCountALL(userId));
            if (!countList.isEmpty()) {
                try {
                    // The return value comes from element 1 alone. If it is non-numeric, the error
                    // is logged and 0 is returned.
                    itcCount = Integer.parseInt(countList.get(1));
                } catch (NumberFormatException ne) {
                    ne.printStackTrace();
                }
                try {
                    String[] countsString = new String[0];
                    try {
                        countsString = countList.get(0).split("\\$\\$");
                        hfCount = Integer.parseInt(countsString[0]);
                        evalCount = Integer.parseInt(countsString[1]);
                    } catch (Exception ex) {
                        hfCount = Integer.valueOf(countList.get(0));
                    }

                    try {
                        unSubmitted_HS = Integer.parseInt(countsString[2]);
                    } catch (Exception ex) {
                    }
                } catch (NumberFormatException ne) {

                }
            }
        }
        db.closeDB();
        return itcCount;
    }


    /*
    * This function will give you the HFI count*/
    public static int getHFCOunt(String userId, Context mContext) {
        int evalCount = 0, hfCount = 0, itcCount = 0;
        int unSubmitted_HS = 0;

        ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(mContext);
        ArrayList<String> countList = new ArrayList<>();

        if (db.CountAll(userId)) {
            countList = new ArrayList<>(db.getCountALL(userId));
            if (!countList.isEmpty()) {
                try {
                    itcCount = Integer.parseInt(countList.get(1));
                } catch (NumberFormatException ne) {
                    ne.printStackTrace();
                }
                try {
                    String[] countsString = new String[0];
                    try {
                        countsString = countList.get(0).split("\\$\\$");
                        // Slot 0 is the HFI count, so "3$$5$$…" returns 3. If the string has no
                        // separators, the whole string is parsed as the HFI count.
                        hfCount = Integer.parseInt(countsString[0]);
                        evalCount = Integer.parseInt(countsString[1]);
                        hfCount = Integer.parseInt(countsString[0]);
                    } catch (Exception ex) {
                        hfCount = Integer.valueOf(countList.get(0));
                    }

                    try {
                        unSubmitted_HS = Integer.parseInt(countsString[2]);
                    } catch (Exception ex) {
                    }
                } catch (NumberFormatException ne) {

                }
            }
        }
        db.closeDB();
        return hfCount;
    }



    /*
    * This Method will give you the sum of all elerning count*/
    public static int getAllELearningCOunt(String userId, Context mContext) {
        int evalCount = 0, hfCount = 0, itcCount = 0;

        ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(mContext);
        ArrayList<String> countList = new ArrayList<>();

        if (db.CountAll(userId)) {
            countList = new ArrayList<>(db.getCountALL(userId));
            if (!countList.isEmpty()) {
                try {
                    // An empty ITC column counts as 0 instead of reaching parseInt.
                    itcCount = !countList.get(1).equalsIgnoreCase("") ?
                            Integer.parseInt(countList.get(1)) : 0;
                } catch (NumberFormatException ne) {
                    ne.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    String[] countsString = new String[0];
                    countsString = countList.get(0).split("\\$\\$");
                    hfCount = Integer.parseInt(countsString[0]);
                    evalCount = Integer.parseInt(countsString[1]);
                    // Adds ITC, HFI and Eval. For example, ITC "2" with "3$$5$$…" gives 10.
                    itcCount = itcCount + hfCount + evalCount;
                } catch (Exception ex) {
                    // If the joined string lacks two numeric leading slots, the whole string is
                    // parsed as the total, replacing the ITC value. A non-numeric string gives 0.
                    try {
                        itcCount = Integer.valueOf(countList.get(0));
                    } catch (NumberFormatException ne) {
                        itcCount = 0;
                    }
                }
            }
        }
        db.closeDB();
        return itcCount;
    }

    /*
    * Returns my to-do, my submitted, team to-do and HIS to-do counts*/
    public static ArrayList getListCountsForEFolder(String userId, Context mContext) {
        // The list stays empty when the user has no row or the row list is empty. Callers must
        // therefore handle zero elements as well as four.
        ArrayList<String> listToReturn = new ArrayList<>();
        ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(mContext);
        boolean isDBContainsData = db.CountAll(userId);
        if (isDBContainsData) {

            ArrayList<String> countList = new ArrayList<>(db.getCountALL(userId));
            if (!countList.isEmpty()) {
                try {
                    String[] countsString = countList.get(0).split("\\$\\$");
                    // Reads slots 3 to 6 in saveCount's order: my to-do, my submitted, team to-do
                    // and the eFolderMyToDoCountV2 value. Slot 7 (all submitted) is not returned.
                    String myTodoCount=countsString[3];
                    String mySubmittedCount=countsString[4];
                    String myTeamTodoCount=countsString[5];
                    String myTodoCountHis=countsString[6];

                    listToReturn.add(myTodoCount);
                    listToReturn.add(mySubmittedCount);
                    listToReturn.add(myTeamTodoCount);
                    listToReturn.add(myTodoCountHis);
                } catch (Exception ex) {
                    try {
                        // Any failure, such as a joined string with fewer than seven fields,
                        // yields four "0" entries so callers still get fixed positions.
                        listToReturn.add("0");
                        listToReturn.add("0");
                        listToReturn.add("0");
                        listToReturn.add("0");
                    } catch (Exception ex1){
                        ex1.printStackTrace();
                    }
                }
            }
        }
        db.closeDB();
        return listToReturn;
    }

    /*This count is just for elearning toolkit courses, NOT HIS*/
    public static String getMyTodo(String userID, Context mActivity) {
        String myTodoCount = "0";

        ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(mActivity);
        ArrayList<String> countList = new ArrayList<>();

        if (db.CountAll(userID)) {
            countList = new ArrayList<>(db.getCountALL(userID));
            if (!countList.isEmpty()) {

                try {
                    String[] countsString = new String[0];
                    countsString = countList.get(0).split("\\$\\$");
                    // Slot 3 holds my to-do. A shorter string or a missing row leaves the default
                    // "0".
                    myTodoCount = countsString[3];

                } catch (Exception ex) {

                }
            }
        }
        db.closeDB();
        return myTodoCount;
    }

    /*This count is just for HIS*/
    public static String getMyTodoHIS(String userID, Context mActivity) {
        String myTodoCount = "0";

        ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(mActivity);
        ArrayList<String> countList = new ArrayList<>();

        if (db.CountAll(userID)) {
            countList = new ArrayList<>(db.getCountALL(userID));
            if (!countList.isEmpty()) {

                try {
                    String[] countsString = new String[0];
                    countsString = countList.get(0).split("\\$\\$");
                    // Slot 6 holds the value saved from the eFolderMyToDoCountV2 key. A missing
                    // slot leaves "0".
                    myTodoCount = countsString[6];

                } catch (Exception ex) {

                }
            }
        }
        db.closeDB();
        return myTodoCount;
    }

    /*
        * Saves the pending manual assessments count into preferences.
        * */
        public static void savePendingAssessmentsToPrefresnces(String assessments, Context context) {
            // The value is stored as a string under "pendingManualAssessments", replacing any
            // earlier value.
            PreferenceConnector.writeString(context, "pendingManualAssessments", assessments);
        }

        /**
         * Reads "PendingRecs" from the given JSON text and stores it through
         * savePendingAssessmentsToPrefresnces. A JSONException is logged and nothing is written.
         */
        public static void getCountManualAssessmentBadges(String json, Context context) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                savePendingAssessmentsToPrefresnces(Ut.emptyStringConvertsToInteger(Ut.getString("PendingRecs", jsonObject)), context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
}
