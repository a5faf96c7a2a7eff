/*
 * Tests that post a beacon answer to the stub server, then open the trainee's first technique
 * result and check the chart series that XYChartBuilder builds. answerBeacon sends one answer for
 * the fixed UDID. openChart drives the results list: it waits for the trainee spinner, selects a
 * trainee, waits for the technique list, clicks its only row and builds the chart from the Intent
 * that row starts. Each test starts the server and logs in before openChart, and answerBeacon runs
 * between the two when a rating is wanted.
 */
package uk.org.ixdetec.hfi.Graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.TraineeReinforcement.AllTraineeResults;

/** A technique result opened from the results list draws the trainee's beacon ratings. */
@RunWith(RobolectricTestRunner.class)
public class XYChartBuilderTest {

    /**
     * Fixed UDID sent in the beacon payload, so the answer is recorded against the trainee later
     * picked in the spinner.
     */
    private static final String BEN = "8b1e4f70-2c3d-4a9b-b6e5-1f2a3b4c5d6e";

    /** Ben answers his first beacon of "Safe Lifting": one scored question, right (100) or wrong (0). */
    private static void answerBeacon(String option) throws Exception {
        // The payload holds one question with the caller's option, which is the only thing that
        // differs between a right and a wrong answer.
        String beacon = "{\"BeaconID\":\"BC-3011\",\"UDID\":\"" + BEN + "\",\"KnowledgeTestArray\":[{\"QuestionID\":\"Q-1\",\"Answer\":\"" + option + "\"}]}";
        // The base URL comes from DownloadBaseData, so the request reaches the server the test
        // started beforehand.
        HttpURLConnection c = (HttpURLConnection) new URL(DownloadBaseData.read_CBT_HF_URL() + "AppTrainingReinforcement.ashx/BeaconData").openConnection();
        // Needed before getOutputStream; writing a body then makes HttpURLConnection send a POST
        // instead of its default GET.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The JSON is URL-encoded so its quotes and braces survive as the value of the
            // BeaconData form field.
            out.write(("BeaconData=" + URLEncoder.encode(beacon, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and reads the reply, so a rejected beacon fails here
        // rather than later as a missing chart point.
        assertEquals(200, c.getResponseCode());
    }

    /** Alice, Ben's manager, picks Ben among her trainees and opens his first technique result. */
    private static XYChartBuilder openChart() {
        AllTraineeResults results = Robolectric.buildActivity(AllTraineeResults.class).setup().get();
        Spinner trainees = results.findViewById(R.id.spinnerOrgan);
        RecyclerView techniques = results.findViewById(R.id.lv_emplyee);
        // The spinner's adapter is set only once the trainee list has loaded, so selecting before
        // this would do nothing.
        TestSession.waitFor(() -> trainees.getAdapter() != null);
        // Choosing the second entry loads that trainee's techniques, which the next wait observes
        // through the list's adapter.
        trainees.setSelection(1);
        TestSession.waitFor(() -> techniques.getAdapter() != null);
        assertEquals(1, techniques.getAdapter().getItemCount());
        // Calls the row click handler directly for position 0 instead of simulating a tap on the
        // view.
        results.onItemClickListener(0);
        Intent[] chart = new Intent[1];
        // The one-element array lets the lambda store the started Intent, because a captured local
        // must be effectively final.
        TestSession.waitFor(() -> (chart[0] = shadowOf(results).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(XYChartBuilder.class, chart[0]).setup().get();
    }

    @Test
    public void techniqueResultIsDrawnFromTheTraineesRatings() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        answerBeacon("102");

        XYChartBuilder chart = openChart();
        assertEquals("Safe Lifting", ((TextView) chart.findViewById(R.id.tv_graph_title)).getText().toString());
        // With one answered beacon the x range ends one step past it, at 2.
        assertEquals(2, chart.xMax);
        // the origin, then beacon 1 rated 100
        assertEquals(2, chart.selfAssessmentSeries.getItemCount());
        // The delta of 0 requires exact values: point 1 sits at beacon 1 with rating 100, which
        // this option yields.
        assertEquals(1, chart.selfAssessmentSeries.getX(1), 0);
        assertEquals(100, chart.selfAssessmentSeries.getY(1), 0);
        assertNotNull(chart.mChartView);
        // The chart view must actually be placed as the first child of the layout's chart
        // container, not only created.
        assertEquals(chart.mChartView, ((FrameLayout) chart.findViewById(R.id.chart)).getChildAt(0));
    }

    @Test
    public void aResultWithNoAnsweredBeaconSaysSoAndDrawsOnlyTheAxes() {
        TestSession.startServer();
        TestSession.logIn();

        XYChartBuilder chart = openChart();
        // With no beacon posted, the activity shows a toast carrying the no_beacon_submitted text.
        assertEquals(chart.getString(R.string.no_beacon_submitted), ShadowToast.getTextOfLatestToast());
        // Only the origin point remains in the self-assessment series.
        assertEquals(1, chart.selfAssessmentSeries.getItemCount());
        assertEquals(3, chart.xAxisSeries.getItemCount()); // beacons 0..2 along the x axis
    }
}
