/*
 * Fetches trainee, job activity code, principal site, principal and e-label data from web services
 * as JSON and turns it into model lists, and also posts to URLs. Four of the readers go through
 * getStringFromURL, which does a GET, returns null for non-200 replies or bodies containing
 * "invalid", and rewrites the body before it is parsed. getAllPrincipals instead uses the
 * header-sending fetch in BaseActivity and reports non-object replies through the shared
 * Constants.ERROR_MESSAGE. Base URLs come from DownloadBaseData and Constants.BaseRateAJobURL, and
 * malformed or key-less JSON surfaces as JSONException.
 */
package uk.org.ixdetec.hfi.Utils;

import android.app.Activity;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesGroupModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesModel;
import uk.org.ixdetec.hfi.training_passport.AllPrincipalesModel;
import uk.org.ixdetec.hfi.training_passport.Elabel;
import uk.org.ixdetec.hfi.training_passport.PrincipalSitesModel;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public abstract class ServiceUtils {

    /*
       Get trainee information - name - ID
    */
    public static TraineeModel verifyTraineeId(String trid) throws IOException, JSONException {
        String URLToRead = getStringFromURL(DownloadBaseData.read_eLabel_URL() +
                "AppELabelDisplay.ashx/GetUserDetailByTRID/" + trid);

        if (URLToRead == null) {
            return null;
        }

        JSONArray UserDetail = (new JSONObject(URLToRead)).getJSONArray("UserDetail");

        for (int i = 0; i < UserDetail.length(); i++) {

            String TRN = UserDetail.getJSONObject(i).getString("UserName");
            String TR_ID = UserDetail.getJSONObject(i).getString("TRID");
            // The match ignores case and the first match wins, with its TRID upper-cased, so
            // "ab12" finds an entry "AB12" and returns "AB12".
            if (trid.equalsIgnoreCase(TR_ID))
                return new TraineeModel(TR_ID.toUpperCase(), TRN);

        }
        return null;
    }

    /*
        Get workplace reporting - Job Activity Codes
    */
    public static ArrayList getJobActivityCodes() throws IOException, JSONException {

        ArrayList<JobActivityCodesGroupModel> groupModels = new ArrayList<>();

        String is = getStringFromURL(DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "GetJobActivityCodes");
        if (is == null)
            throw new IOException();
        JSONObject reader = new JSONObject(is);

        JSONArray JobActivityCodes = reader.getJSONArray("JobActivityCodes");

        JobActivityCodesGroupModel job;

        ArrayList<JobActivityCodesModel> jobActivityCodes = new ArrayList<>();

        String groupTitle;

        // The first entry seeds the first group, so an empty "JobActivityCodes" array throws
        // JSONException here rather than returning an empty list.
        groupTitle = JobActivityCodes.getJSONObject(0).getString("IC_Group");

        job = new JobActivityCodesGroupModel();

        job.groupTitle = JobActivityCodes.getJSONObject(0).getString("IC_Group");

        for (int i = 0; i < JobActivityCodes.length(); i++) {
            JSONObject jsonObject = JobActivityCodes.getJSONObject(i);

            String group = jsonObject.getString("IC_Group");

            // Groups are built from runs of consecutive entries with the same IC_Group, so the
            // reply's order matters: groups A, A, B, A give three groups A(2), B(1), A(1), not
            // two.
            if (group.equals(groupTitle)) {

                JobActivityCodesModel jobActivityCode = new JobActivityCodesModel();

                jobActivityCode.indCode = jsonObject.getString("IndCode");
                jobActivityCode.jobActivityCode = jsonObject.getString("JobActivityCode");
                jobActivityCode.type = jsonObject.getString("Type");
                jobActivityCode.title = jsonObject.getString("IC_Title");
                jobActivityCode.group = jsonObject.getString("IC_Group");

                jobActivityCodes.add(jobActivityCode);

            } else {
                job.jobActivityCodesModelList = jobActivityCodes;
                groupModels.add(job);

                groupTitle = jsonObject.getString("IC_Group");

                job = new JobActivityCodesGroupModel();
                job.groupTitle = jsonObject.getString("IC_Group");

                JobActivityCodesModel jobActivityCode = new JobActivityCodesModel();

                jobActivityCode.indCode = jsonObject.getString("IndCode");
                jobActivityCode.jobActivityCode = jsonObject.getString("JobActivityCode");
                jobActivityCode.type = jsonObject.getString("Type");
                jobActivityCode.title = jsonObject.getString("IC_Title");
                jobActivityCode.group = jsonObject.getString("IC_Group");

                jobActivityCodes = new ArrayList<>();
                jobActivityCodes.add(jobActivityCode);
            }
        }
        // The last open group is never closed inside the loop, so it is added here.
        job.jobActivityCodesModelList = jobActivityCodes;
        groupModels.add(job);

        return groupModels;
    }

    public static ArrayList getAllPrincipalSites() throws IOException, JSONException {
        ArrayList<PrincipalSitesModel> principalSitesModels = new ArrayList<>();

        String is = getStringFromURL(DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "GetAllPrincipalSites");
        if (is == null)
            throw new IOException();
        JSONObject reader = new JSONObject(is);

        JSONArray principalSites = reader.getJSONArray("PrincipalSites");

        for (int i = 0; i < principalSites.length(); i++) {
            JSONObject jsonObject = principalSites.getJSONObject(i);

            PrincipalSitesModel principalSitesModel = new PrincipalSitesModel();

            principalSitesModel.id = jsonObject.getString("PrinceID");
            principalSitesModel.siteIdentifier = jsonObject.getString("PSiteIdent");
            principalSitesModel.siteName = jsonObject.getString("PSiteName");

            // Entries whose site name is "-" are dropped from the result.
            if (!principalSitesModel.siteName.equalsIgnoreCase("-")) {
                principalSitesModels.add(principalSitesModel);
            }
        }

        return principalSitesModels;
    }

    /**
     * The context must be a BaseActivity, because it supplies the trainee ID used in the URL.
     */
    public static ArrayList getAllPrincipals(Activity context) throws IOException, JSONException {

        ArrayList<AllPrincipalesModel> allPrincipalesModels = new ArrayList<>();

        String is = BaseActivity.getStringFromURLWithHeader(DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "GetAllPrincipalsByUser/" + ((BaseActivity) context).getUS_TRID());

        // A JSONObject reply is parsed into principals and clears ERROR_MESSAGE; any other value,
        // such as a plain text message, is stored in ERROR_MESSAGE and an empty list is returned.
        // Callers should read ERROR_MESSAGE after this call.
        Object jsonObject = new JSONTokener(is).nextValue();

        if (jsonObject instanceof JSONObject) {
            JSONObject reader = new JSONObject(is);
            JSONArray pricipalsArray = reader.getJSONArray("Principals");

            for (int i = 0; i < pricipalsArray.length(); i++) {
                JSONObject jsonObjectPrincipales = pricipalsArray.getJSONObject(i);

                AllPrincipalesModel principalesModel = new AllPrincipalesModel();

                principalesModel.princeId = jsonObjectPrincipales.getString("PrinceID");
                principalesModel.princeName = jsonObjectPrincipales.getString("PrinceName");

                allPrincipalesModels.add(principalesModel);
            }
            Constants.ERROR_MESSAGE = "";
        } else {
            Constants.ERROR_MESSAGE = is;
        }

        return allPrincipalesModels;
    }

    /**
     * Builds one Elabel per entry of "Elabels", in reply order. A null fetch result throws an
     * IOException with no message.
     */
    public static ArrayList getAvailableElabelsToUser(String traineeId) throws IOException, JSONException {

        String URLToRead = getStringFromURL(DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/GetElabels/" + traineeId);
        ArrayList<Elabel> elabels = new ArrayList<>();
        if (URLToRead == null)
            throw new IOException();
        JSONObject reader = new JSONObject(URLToRead);

        JSONArray elabelsData = reader.getJSONArray("Elabels");

        for (int i = 0; i < elabelsData.length(); i++) {
            JSONObject jsonObject = elabelsData.getJSONObject(i);

            Elabel elabel = new Elabel(jsonObject.getString("ELabelID"),
                    jsonObject.getString("ELabel_Title"),
                    jsonObject.getString("ELabel_RID"));

            elabels.add(elabel);
        }

        return elabels;
    }

    /**
     * Each call makes its own client and shuts it down in finally, so no connection is shared
     * between requests.
     */
    public static String getStringFromURL(String url) throws IOException {
        HttpClient client = new DefaultHttpClient();
        try {
            // Only spaces and pipes are percent-encoded, so other unsafe characters must already
            // be encoded by the caller.
            url = url.replace(" ", "%20");
            url = url.replace("|", "%7C");
            HttpGet get = new HttpGet(url);
            HttpResponse response = client.execute(get);

            if (response.getStatusLine().getStatusCode() == 200) {
                String result = EntityUtils.toString(response.getEntity(), "UTF-8");
                // The check ignores case and looks anywhere in the body, so a valid reply whose
                // data contains the word "Invalid" is also treated as a failure.
                if (result.toLowerCase().contains("invalid")) {
                    return null;
                }

                // Line breaks are removed rather than escaped, so text values lose them. Tab,
                // backspace and form feed become backslash escapes, and &, ', ;, ? and * get a
                // backslash in front: {"a":"x;y"} becomes {"a":"x\;y"}.
                result = result.replace("\r", "");
                result = result.replace("\n", "");
                result = result.replace("\t", "\\t");
                result = result.replace("\b", "\\b");
                result = result.replace("\f", "\\f");
                result = result.replace("&", "\\&");
                result = result.replace("'", "\\'");
                result = result.replace(";", "\\;");
                result = result.replace("?", "\\?");
                result = result.replace("*", "\\*");
                return result;
            }
            return null;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    /**
     * POSTs with no body and returns the response text whatever the status code; any exception is
     * logged and gives null.
     */
    public static String postServiceUrl(String url) {

        String data = null;
        try {
            // Only spaces are encoded here, unlike the GET helper, which also encodes pipes.
            String url_temp = url.replace(" ", "%20");
            HttpPost post = new HttpPost(url_temp);
            HttpResponse response;
            HttpClient client = new DefaultHttpClient();

            try {

                response = client.execute(post);
                HttpEntity entity = response.getEntity();
                data = EntityUtils.toString(entity, "UTF-8");

                Timber.tag(Constants.TAG).d("Post URL: %s", url_temp);

            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            Timber.e("exception", e.toString());
            e.printStackTrace();
        }


        return data;
    }

    /**
     * Sends the string unchanged as a UTF-8 JSON body and returns the reply whatever the status.
     * Exceptions from the request propagate, and the URL is used without any encoding.
     */
    public static String postJSONObject(String url, String jsonObject) throws IOException {
        HttpClient httpClient = new DefaultHttpClient();

        // Create local HTTP context
        HttpContext localContext = new BasicHttpContext();

        HttpPost httpPost = new HttpPost(url);

        StringEntity stringEntity = new StringEntity(jsonObject, "UTF-8");

        httpPost.setEntity(stringEntity);
        httpPost.setHeader("Accept", "application/json");
        httpPost.setHeader("Content-type", "application/json");

        // Pass local context as a parameter
        HttpResponse response = httpClient.execute(httpPost, localContext);

        // No charset is given here, so the body is decoded with the charset the response declares,
        // or the library default if it declares none, rather than the UTF-8 forced elsewhere.
        return EntityUtils.toString(response.getEntity());
    }

}
