/*
 * Shows one skill path's progress as a line chart with achartengine, and opens detail screens when
 * a point is tapped. onCreate loads a temporary Realm model holding the assessment,
 * knowledge-test, driver-behaviour and telematics lists, and the beacon count.
 * initializeMainRender then sets the shared renderer's range, and populateGraphData adds one
 * series renderer per layer, adds series to mDataset in the same order, builds the chart view and
 * fills the points. A tap is rounded to whole chart coordinates and matched against the model
 * lists. A match opens the beacon assessment screen or a trip list.
 */
package uk.org.ixdetec.hfi.Graph;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.tools.ZoomEvent;
import org.achartengine.tools.ZoomListener;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;

import uk.org.ixdetec.hfi.DriverBehavior.BeaconTripsList;
import uk.org.ixdetec.hfi.DriverBehavior.GetTripViolations;
import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconAssessmentsActivity;
import uk.org.ixdetec.hfi.MentorSearchTRE.CompletedBeaconModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconGraphActivityDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.DriverBehaviorGraphDataModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.ManagerAssessmentModel;
import uk.org.ixdetec.hfi.TraineeReinforcement.SelfAssessmentModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class XYChartBuilder extends Activity {

    /**
     * Created once, in initializeXYerkes or onResume, whichever finds it null first; later calls
     * only repaint it.
     */
    public GraphicalView mChartView;
    /**
     * The six RealmList fields are taken from the temporary graph model in onCreate and are read
     * again by the chart click listener, so they must be set before any tap.
     */
    public RealmList selfAssessmentModelArrayList;
    public RealmList knowledgeTestArrayList;
    public RealmList managerAssessmentModelArrayList;
    public RealmList managerUnAssessedList;
    public RealmList driverBehaviorGraphDataModels;
    public RealmList telematicsGraphDataModel;

    /**
     * Built in the constructor so it exists before onCreate configures it; achartengine draws
     * series i of mDataset with the series renderer added at index i.
     */
    public XYMultipleSeriesRenderer mRenderer;
    public XYSeries managerAssessmentSeries;
    public XYSeries selfAssessmentSeries;
    public XYSeries seriesDriverBehavior;
    public XYSeries seriesTelematics;
    /**
     * Knowledge-test points, seeded with (0,0) so its line starts at the origin.
     */
    public XYSeries mCurrentSeriesMiniQuiz;
    /**
     * Holds at most two points, the origin and the first driver-behaviour point, and draws the
     * line leading into the icon series.
     */
    public XYSeries seriesDriverBehaviorZero;
    public XYSeries managerAssessmentSeriesZreo;

    /**
     * Five points at y = 1..5 in a column left of x = 0, drawn as white squares.
     */
    public XYSeries smileysSeries;
    /**
     * Points for manager entries that are not yet assessed, drawn as diamonds.
     */
    public XYSeries mBaseLineSeries;
    public XYSeries xAxisSeries;
    public XYSeries yAxisSeries;

    public XYSeriesRenderer mCurrentRenderer;
    /**
     * Series order in this dataset must match the renderer order set up in initializeRender.
     */
    public XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
    /**
     * Left padding of the x range, chosen in initializeMainRender from xMax.
     */
    public double xMin;
    /**
     * Total number of beacons in the skill path; the x axis runs from 0 to this value.
     */
    public int xMax;
    public TextView tvGraphTitle;
    /**
     * Passed through unchanged to BeaconAssessmentsActivity; -1 when the launching intent gave
     * none.
     */
    public int tag = -1;

    public boolean isFromReviewTechnique = false;
    /**
     * "2" or "3" (case-insensitive) switches the chart to the telematics series, purple colours
     * and the MANUAL point style; any other value uses driver behaviour.
     */
    public String beaconType = "";
    public String skillPathId = "";
    public String skillPathTitle = "";


    public XYChartBuilder() {
        mRenderer = new XYMultipleSeriesRenderer();
    }

    /**
     * Saves the dataset, the main renderer and the self-assessment series with its renderer under
     * fixed keys that onRestoreInstanceState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("dataset", mDataset);
        outState.putSerializable("renderer", mRenderer);
        outState.putSerializable("current_series", selfAssessmentSeries);
        outState.putSerializable("current_renderer", mCurrentRenderer);
    }

    /**
     * Replaces the four fields with the objects stored by onSaveInstanceState; the keys must stay
     * identical in both methods.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        mDataset = (XYMultipleSeriesDataset) savedState.getSerializable("dataset");
        mRenderer = (XYMultipleSeriesRenderer) savedState.getSerializable("renderer");
        selfAssessmentSeries = (XYSeries) savedState.getSerializable("current_series");
        mCurrentRenderer = (XYSeriesRenderer) savedState.getSerializable("current_renderer");
    }

    /**
     * Clears the shared closeActionBeacon flag in Constants whenever the user leaves this screen
     * with the back button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Constants.closeActionBeacon = false;
    }

    /**
     * Reads the launch extras, loads the graph data and builds the chart. beaconType must be read
     * before populateGraphData, because the renderers and the dataset choose colours and series
     * from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xy_chart);
        setHeaderText(Messages.getMyProgress());
        tvGraphTitle = findViewById(R.id.tv_graph_title);
        if (getIntent().hasExtra("isFromReviewTechnique")) {
            isFromReviewTechnique = getIntent().getBooleanExtra("isFromReviewTechnique", false);
        }
        // skillPathId, skillPathTitle and tag are only read when beaconType is present; otherwise
        // they keep their defaults.
        if (getIntent().hasExtra("beaconType")) {
            beaconType = getIntent().getStringExtra("beaconType");
            skillPathId = getIntent().getStringExtra("skillPathId");
            skillPathTitle = getIntent().getStringExtra("skillPathTitle");
            tag = getIntent().getIntExtra("tag", -1);
        }
        ActionBeaconGraphActivityDataModel actionBeaconGraphActivityDataModel = (ActionBeaconGraphActivityDataModel) RealmSaveRestoreHelper.getTempRealm(this, ActionBeaconGraphActivityDataModel.class);

        // Without the temporary Realm model there is nothing to plot, so the screen closes at
        // once.
        if (actionBeaconGraphActivityDataModel == null) {
            finish();
            return;
        }

        this.managerUnAssessedList = actionBeaconGraphActivityDataModel.realmGet$unAssessedArrayList();
        this.managerAssessmentModelArrayList = actionBeaconGraphActivityDataModel.realmGet$managerAssessmentModelArrayList();
        this.selfAssessmentModelArrayList = actionBeaconGraphActivityDataModel.realmGet$selfAssessmentModelArrayList();
        this.knowledgeTestArrayList = actionBeaconGraphActivityDataModel.realmGet$knowledgeTestGraphDataList();
        this.driverBehaviorGraphDataModels = actionBeaconGraphActivityDataModel.realmGet$driverBehaviorList();
        this.telematicsGraphDataModel = actionBeaconGraphActivityDataModel.realmGet$telematicsList();
        // xMax must be set before initializeMainRender, which derives the x range from it.
        xMax = actionBeaconGraphActivityDataModel.realmGet$totalBeacons();
        // A failure while setting the title is only logged, so the chart is still built.
        try {
            tvGraphTitle.setText(actionBeaconGraphActivityDataModel.realmGet$skillPathTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The range is set first, then populateGraphData adds series renderers and series in
        // matching order and builds the view.
        initializeMainRender();
        populateGraphData();

        // In review-technique mode the header button is shown, and tapping it sets
        // Constants.isFromReviewTechniques before closing.
        if (isFromReviewTechnique) {
            ButtonColorLight btnDone = findViewById(R.id.btn_header);
            btnDone.setVisibility(View.VISIBLE);
            btnDone.setOnClickListener(v -> {
                Constants.isFromReviewTechniques = true;
                finish();
            });
        } else {
            ButtonColorLight btnDone = findViewById(R.id.btn_header);
            btnDone.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the shared renderer's look and its visible range. Axis labels are switched off and
     * coloured transparent, so the only visible axes are the xAxisSeries and yAxisSeries lines.
     */
    public final void initializeMainRender() {

        mRenderer.setApplyBackgroundColor(true);
        mRenderer.setDisplayValues(true);
        mRenderer.setBackgroundColor(Color.WHITE);
        mRenderer.setZoomButtonsVisible(false);
        mRenderer.setZoomEnabled(true, true);
        mRenderer.setPointSize((float) 7);
        mRenderer.setShowLegend(false);

        mRenderer.setXLabels(0);
        mRenderer.setYLabels(0);
        mRenderer.setShowGrid(true);
        mRenderer.setGridColor(Color.RED);
        mRenderer.setLabelsColor(Color.BLACK);
        mRenderer.setShowAxes(false);

        mRenderer.setXLabelsColor(Color.TRANSPARENT);

        mRenderer.setYLabelsColor(0, Color.TRANSPARENT);
        mRenderer.setYAxisColor(Color.BLACK);

        mRenderer.setYLabelsAlign(Paint.Align.RIGHT);

        mRenderer.setXRoundedLabels(true);
        mRenderer.setXAxisColor(Color.BLACK);
        mRenderer.setClickEnabled(true);


        // Less left padding for short paths. Example: xMax = 1 gives -0.2, xMax = 3 gives -0.4,
        // and xMax = 10 gives -1.
        if (xMax < 2) {
            xMin = -.2;
        } else if (xMax < 5) {
            xMin = -.4;
        } else {
            xMin = -1;
        }
        // Screen sizes strictly between 6 and 8 get extra room on the left. Example: xMax = 3
        // gives an x range of -1.0..3.3 there and -0.7..3.3 elsewhere; y always spans -0.8..5.5 so
        // ratings 0 to 5 fit.
        if (Ut.getScreenSize(this) > 6 && Ut.getScreenSize(this) < 8) {
            mRenderer.setRange(new double[]{xMin - 0.6, xMax + 0.3, -0.8, 5.5});
        } else {
            mRenderer.setRange(new double[]{xMin - 0.3, xMax + 0.3, -0.8, 5.5});
        }
    }

    /**
     * Opens the assessment screen for beaconId when at least one of videoPath and comments is
     * non-empty, and does nothing when both are empty. Both strings are compared with equals, so
     * they must be non-null.
     */
    public final void onDatapointClicked(String videoPath, String comments, String beaconId) {
        //open beacon assessments activity
        if (videoPath.equals("") && comments.equals("")) {
        } else {
            if (videoPath.equals("")) {
                openBeaconAssessmentActivity(beaconId);
            } else {
                if (comments.equals("")) {
                    openBeaconAssessmentActivity(beaconId);
                } else {
                    showAlertDialog(beaconId);
                }
            }

        }

    }

    /**
     * Goes straight to openBeaconAssessmentActivity with the given id; no dialog is shown.
     */
    public final void showAlertDialog(String beaconLogId) {
        openBeaconAssessmentActivity(beaconLogId);
    }


    /**
     * Builds the renderers and series, then fills them from the model lists. initializeRender must
     * run before initializeXYerkes so that each series added there lines up with the renderer at
     * the same index.
     */
    public final void populateGraphData() {
        ManagerAssessmentModel model = new ManagerAssessmentModel();
        model.realmSet$numberX(0);
        model.realmSet$RatingY(0);

        initializeRender();
        initializeXYerkes();
        // Seeding (0,0) makes the self-assessment, knowledge-test and driver-behaviour lead-in
        // lines start at the origin.
        selfAssessmentSeries.add(0, 0);
        mCurrentSeriesMiniQuiz.add(0, 0);
        seriesDriverBehaviorZero.add(0, 0);
        // Six points at x = 0, y = 0..5 draw the vertical axis line.
        for (int i = 0; i <= 5; i++) {
            yAxisSeries.add(0, i);
        }

        // xMax + 1 points along y = 0 draw the horizontal axis. Example: xMax = 4 gives x =
        // 0,1,2,3,4.
        for (int i = 0; i <= xMax; i++) {
            xAxisSeries.add(i, 0);
        }

        // The message appears only when all six lists are empty; the axes are still drawn.
        if (this.selfAssessmentModelArrayList.isEmpty() && this.managerUnAssessedList.isEmpty() && this.knowledgeTestArrayList.isEmpty() && this.driverBehaviorGraphDataModels.isEmpty() && this.managerAssessmentModelArrayList.isEmpty() && this.telematicsGraphDataModel.isEmpty()) {
            Ut.showMessage(this, Messages.getNoActionBeaconSubmitted());
        }
        // x position of the smiley column left of the first beacon
        double smileyX = 0;
        if (Ut.getScreenSize(this) > 6 && Ut.getScreenSize(this) < 8) {
            smileyX = -0.8;
        } else {
            smileyX = -0.65;
        }

        // The beacon count overrides the screen-size choice. Example: xMax = 4 gives -0.2 on any
        // screen, while xMax = 10 on a screen sized 7 keeps -0.8.
        if (xMax < 2) {
            smileyX = -0.1;
        } else if (xMax < 5) {
            smileyX = -0.2;
        }

        for (int i = 1; i <= 5; i++) {
            smileysSeries.add(smileyX, i);
        }
        Iterator iterator = this.managerUnAssessedList.iterator();
        while (iterator.hasNext()) {
            ManagerAssessmentModel manager = (ManagerAssessmentModel) iterator.next();
            mBaseLineSeries.add(manager.realmGet$numberX(), manager.realmGet$RatingY());
        }
        // Self-assessments rated 0 are skipped, so they leave no point on the line.
        iterator = this.selfAssessmentModelArrayList.iterator();
        while (iterator.hasNext()) {
            SelfAssessmentModel self = (SelfAssessmentModel) iterator.next();
            if (self.realmGet$RatingY() != 0) {
                selfAssessmentSeries.add(self.realmGet$numberX(), self.realmGet$RatingY());
            }
        }

        // Manager assessments rated 0 are skipped in the same way.
        iterator = this.managerAssessmentModelArrayList.iterator();
        while (iterator.hasNext()) {
            ManagerAssessmentModel manager = (ManagerAssessmentModel) iterator.next();
            if (manager.realmGet$RatingY() != 0) {
                managerAssessmentSeries.add(manager.realmGet$numberX(), manager.realmGet$RatingY());
            }
        }

        // Knowledge-test entries are read as SelfAssessmentModel and added even when their rating
        // is 0.
        iterator = this.knowledgeTestArrayList.iterator();
        while (iterator.hasNext()) {
            SelfAssessmentModel self = (SelfAssessmentModel) iterator.next();
            mCurrentSeriesMiniQuiz.add(self.realmGet$numberX(), self.realmGet$RatingY());
        }

        // Both the driver-behaviour and the telematics series are filled, but initializeXYerkes
        // put only one of them into the dataset, chosen by beaconType.
        iterator = this.driverBehaviorGraphDataModels.iterator();
        while (iterator.hasNext()) {
            DriverBehaviorGraphDataModel data = (DriverBehaviorGraphDataModel) iterator.next();
            seriesDriverBehavior.add(data.realmGet$numberX(), data.realmGet$RatingY());
        }

        iterator = this.telematicsGraphDataModel.iterator();
        while (iterator.hasNext()) {
            DriverBehaviorGraphDataModel data = (DriverBehaviorGraphDataModel) iterator.next();
            seriesTelematics.add(data.realmGet$numberX(), data.realmGet$RatingY());
        }
        // Joins the origin to the first driver-behaviour point, so its line leads into the first
        // icon.
        if (!driverBehaviorGraphDataModels.isEmpty()) {
            seriesDriverBehaviorZero.add(((DriverBehaviorGraphDataModel) this.driverBehaviorGraphDataModels.get(0)).realmGet$numberX(), ((DriverBehaviorGraphDataModel) this.driverBehaviorGraphDataModels.get(0)).realmGet$RatingY());
        }
        // get(0) throws on an empty list, and the catch only logs it. Because the origin is added
        // after that call, the lead-in series stays empty when there are no manager assessments.
        try {
            ManagerAssessmentModel managerAssessmentModel = (ManagerAssessmentModel) this.managerAssessmentModelArrayList.get(0);
            managerAssessmentSeriesZreo.add(0, 0);
            managerAssessmentSeriesZreo.add(managerAssessmentModel.realmGet$numberX(), managerAssessmentModel.realmGet$RatingY());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds ten series renderers in a fixed order. By index they draw the y axis, the x axis with
     * value labels, self assessment, knowledge test, the driver lead-in line, the driver or
     * telematics icons, the smiley squares, the manager lead-in line, manager triangles, and
     * unassessed diamonds.
     */
    public final void initializeRender() {

        XYSeriesRenderer renderer = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer);
        renderer.setPointStyle(PointStyle.CIRCLE);
        renderer.setFillPoints(true);
        renderer.setColor(Color.parseColor("#bdbdbd"));
        renderer.setDisplayChartValues(false);
        renderer.setLineWidth(5);
        renderer.setDisplayChartValuesDistance(1);
        XYSeriesRenderer renderer1 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer1);
        renderer1.setPointStyle(PointStyle.CIRCLE);
        renderer1.setFillPoints(true);
        renderer1.setColor(Color.parseColor("#bdbdbd"));
        renderer1.setDisplayChartValues(true);
        renderer1.setDisplayChartValues(true);
        renderer1.setChartValuesTextSize(30);
        renderer1.setLineWidth(5);
        renderer1.setDisplayChartValuesDistance(50);

        // Label spacing for the x-axis renderer depends on the screen size: -75 from 8 up, -65
        // strictly between 6 and 8, and -57 otherwise.
        if (Ut.getScreenSize(this) >= 8) {
            renderer1.setChartValuesSpacing(-75);
        } else {
            if (Ut.getScreenSize(this) > 6 && Ut.getScreenSize(this) < 8) {
                renderer1.setChartValuesSpacing(-65);
            } else {
                renderer1.setChartValuesSpacing(-57);
            }
        }

        XYSeriesRenderer renderer2 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer2);
        renderer2.setPointStyle(PointStyle.NOTHING);
        renderer2.setFillPoints(true);
        renderer2.setDisplayChartValues(false);
        renderer2.setColor(Color.parseColor("#bdbdbd"));
        renderer2.setLineWidth(5);
        renderer2.setDisplayChartValuesDistance(10);
        // Kept as the renderer saved with selfAssessmentSeries in onSaveInstanceState.
        mCurrentRenderer = renderer2;


        XYSeriesRenderer renderer3 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer3);
        renderer3.setPointStyle(PointStyle.NOTHING);
        renderer3.setFillPoints(true);
        renderer3.setColor(Color.parseColor("#F1C46F"));
        renderer3.setDisplayChartValues(false);
        renderer3.setLineWidth(5);
        renderer3.setDisplayChartValuesDistance(1);

        XYSeriesRenderer renderer4 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer4);
        renderer4.setPointStyle(PointStyle.NOTHING);
        renderer4.setFillPoints(true);
        if (!beaconType.equalsIgnoreCase("2") && !beaconType.equalsIgnoreCase("3")) {
            renderer4.setColor(Color.parseColor("#fd6363"));
        } else {
            renderer4.setColor(Color.parseColor("#926EE6"));
        }
        renderer4.setDisplayChartValues(false);
        renderer4.setLineWidth(5);
        renderer4.setDisplayChartValuesDistance(1);


        // Unlike the others, this renderer is added after it is configured; it still sits at index
        // 5 and pairs with the driver-behaviour or telematics series.
        XYSeriesRenderer renderer5 = new XYSeriesRenderer();
        if (!beaconType.equalsIgnoreCase("2") && !beaconType.equalsIgnoreCase("3")) {
            renderer5.setPointStyle(PointStyle.CAR);
            renderer5.setColor(Color.parseColor("#fd6363"));
        } else {
            renderer5.setPointStyle(PointStyle.MANUAL);
            renderer5.setColor(Color.parseColor("#926EE6"));
        }
        renderer5.setFillPoints(true);
        renderer5.setDisplayChartValues(false);
        renderer5.setLineWidth(5);
        renderer5.setDisplayChartValuesDistance(1);
        mRenderer.addSeriesRenderer(renderer5);

        XYSeriesRenderer renderer6 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer6);
        renderer6.setPointStyle(PointStyle.SQUARE);
        renderer6.setFillPoints(true);
        renderer6.setColor(Color.WHITE);
        renderer6.setDisplayChartValues(false);
        renderer6.setDisplayChartValuesDistance(1);
        renderer6.setLineWidth(5);

        XYSeriesRenderer renderer7 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer7);
        renderer7.setPointStyle(PointStyle.NOTHING);
        renderer7.setFillPoints(true);
        renderer7.setColor(Color.parseColor("#3FA7C4"));
        renderer7.setLineWidth(5);
        renderer7.setDisplayChartValues(false);
        renderer7.setDisplayChartValuesDistance(10);

        XYSeriesRenderer renderer8 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer8);
        renderer8.setPointStyle(PointStyle.TRIANGLE);
        renderer8.setFillPoints(true);
        renderer8.setColor(Color.parseColor("#3FA7C4"));
        renderer8.setLineWidth(5);
        renderer8.setDisplayChartValues(false);
        renderer8.setDisplayChartValuesDistance(10);

        XYSeriesRenderer renderer9 = new XYSeriesRenderer();
        mRenderer.addSeriesRenderer(renderer9);
        renderer9.setPointStyle(PointStyle.DIAMOND);
        renderer9.setFillPoints(true);
        renderer9.setColor(Color.parseColor("#FFbdbdbd"));
        renderer9.setDisplayChartValues(false);
        renderer9.setLineWidth(-5);
        renderer9.setDisplayChartValuesDistance(1);
    }

    /**
     * Creates the series, adds them to mDataset in the order initializeRender expects, and on the
     * first call creates the chart view with its tap handler. Adding or removing a series here
     * without the matching renderer shifts the styling of every later series.
     */
    public final void initializeXYerkes() {
        XYSeries xysVideoObservationSeries = new XYSeries("Video Observation");
        this.managerAssessmentSeries = new XYSeries("Self assessment");
        this.managerAssessmentSeriesZreo = new XYSeries("Self assessment");
        this.seriesDriverBehaviorZero = new XYSeries("");
        this.seriesDriverBehavior = new XYSeries("");
        this.seriesTelematics = new XYSeries("");
        this.smileysSeries = new XYSeries("");
        this.xAxisSeries = new XYSeries("");
        this.mCurrentSeriesMiniQuiz = new XYSeries("Mini quiz");
        this.selfAssessmentSeries = xysVideoObservationSeries;
        this.yAxisSeries = new XYSeries("");
        this.mBaseLineSeries = new XYSeries("unViewed");


        this.mDataset.addSeries(this.yAxisSeries);
        this.mDataset.addSeries(this.xAxisSeries);
        this.mDataset.addSeries(this.selfAssessmentSeries);
        this.mDataset.addSeries(this.mCurrentSeriesMiniQuiz);
        this.mDataset.addSeries(this.seriesDriverBehaviorZero);
        // Only one of the two icon series is added, so index 5 always holds exactly one series
        // either way.
        if (!beaconType.equalsIgnoreCase("2") && !beaconType.equalsIgnoreCase("3")) {
            this.mDataset.addSeries(this.seriesDriverBehavior);
        } else {
            this.mDataset.addSeries(this.seriesTelematics);
        }
        this.mDataset.addSeries(this.smileysSeries);
        this.mDataset.addSeries(this.managerAssessmentSeriesZreo);
        this.mDataset.addSeries(this.managerAssessmentSeries);
        this.mDataset.addSeries(this.mBaseLineSeries);


        // The view is bound to mDataset and mRenderer, so points added to the series afterwards
        // are drawn by this same view.
        if (this.mChartView == null) {
            FrameLayout layout = findViewById(R.id.chart);
            mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
            mRenderer.setClickEnabled(true);
            mRenderer.setSelectableBuffer(100);

            mChartView.setOnClickListener(view -> {
                // Converts the last touch into chart coordinates for scale 0 and rounds them to
                // whole values. Example: a tap at (2.4, 3.6) becomes X = 2, Y = 4 and matches a
                // model with numberX 2 and RatingY 4.
                double[] xy = mChartView.toRealPoint(0);

                int X = (int) Math.round(xy[0]);
                int Y = (int) Math.round(xy[1]);

                // Every manager entry in either list that matches the rounded point calls
                // onDatapointClicked, so entries sharing one point each trigger it.
                Iterator iterator = managerAssessmentModelArrayList.iterator();
                while (iterator.hasNext()) {
                    ManagerAssessmentModel managerAssessmentModel = (ManagerAssessmentModel) iterator.next();
                    if (X == managerAssessmentModel.realmGet$numberX() && Y == managerAssessmentModel.realmGet$RatingY()) {
                        onDatapointClicked(managerAssessmentModel.realmGet$VideoPath(), managerAssessmentModel.realmGet$Comments(), managerAssessmentModel.realmGet$BeaconID());
                    }
                }
                Iterator it = managerUnAssessedList.iterator();
                while (it.hasNext()) {
                    ManagerAssessmentModel managerAssessmentModel = (ManagerAssessmentModel) it.next();
                    if (X == managerAssessmentModel.realmGet$numberX() && Y == managerAssessmentModel.realmGet$RatingY()) {
                        onDatapointClicked(managerAssessmentModel.realmGet$VideoPath(), managerAssessmentModel.realmGet$Comments(), managerAssessmentModel.realmGet$BeaconID());
                    }
                }
                RealmList<DriverBehaviorGraphDataModel> graphData = new RealmList<>();
                // The same beaconType test picks the list whose points are visible on the chart.
                if (!beaconType.equalsIgnoreCase("2") && !beaconType.equalsIgnoreCase("3")) {
                    graphData = driverBehaviorGraphDataModels;
                } else {
                    graphData = telematicsGraphDataModel;
                }
                it = graphData.iterator();
                while (it.hasNext()) {
                    DriverBehaviorGraphDataModel driverBehaviorGraphDataModel = (DriverBehaviorGraphDataModel) it.next();
                    if (!beaconType.equalsIgnoreCase("2") && !beaconType.equalsIgnoreCase("3")) {
                        if (X == driverBehaviorGraphDataModel.realmGet$numberX() && Y == driverBehaviorGraphDataModel.realmGet$RatingY()) {
                            // In the driver-behaviour case the loader shows while
                            // GetTripViolations fetches the trips behind the point. Each callback
                            // hides it, and the break stops after the first match so only one
                            // fetch starts.
                            Ut.showLoader(XYChartBuilder.this);
                            GetTripViolations getTripViolations = new GetTripViolations(XYChartBuilder.this);
                            getTripViolations.getSelectedTrips(XYChartBuilder.this, driverBehaviorGraphDataModel.realmGet$trips(), new GetTripViolations.GetSelectedTrips() {
                                @Override
                                public void onTripsFetched(ArrayList trips) {
                                    // The fetched trips are copied into a new list and saved as
                                    // temporary Realm data. A save failure is only logged, and
                                    // BeaconTripsList opens anyway.
                                    ArrayList trips1 = new ArrayList<>();
                                    trips1.addAll(trips);
                                    Intent intent = new Intent(XYChartBuilder.this, BeaconTripsList.class);
                                    try {
                                        RealmSaveRestoreHelper.saveTempRealms(XYChartBuilder.this, trips1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    startActivity(intent);
                                    Ut.hideLoader();

                                }

                                @Override
                                public void onError(String error) {
                                    Toast.makeText(XYChartBuilder.this, Messages.getUnableDownloadTrip(), Toast.LENGTH_SHORT).show();
                                    Ut.hideLoader();
                                }
                            });
                            break;
                        }
                    } else {
                        if (X == driverBehaviorGraphDataModel.realmGet$numberX() && Y == driverBehaviorGraphDataModel.realmGet$RatingY()) {
                            // The point's position in the telematics list is used as the index
                            // into Constants.completedBeaconModels, so both lists must have the
                            // same order and length.
                            int pos = graphData.indexOf(driverBehaviorGraphDataModel);
                            CompletedBeaconModel completedBeaconModel = (CompletedBeaconModel) Constants.completedBeaconModels.get(pos);
                            String selfAssessment = completedBeaconModel.getSelfAssessment();
                            String managerAssessment = completedBeaconModel.getManagerAssessment();
                            String telematicsAssessment = completedBeaconModel.getTelematicsAssessment();
                            String knowledgeAssessment = completedBeaconModel.getKnowledgeAssessment();
                            // This local beaconType hides the field and sends the completed
                            // beacon's own type.
                            String beaconType = completedBeaconModel.realmGet$beconType();
                            String beaconId = completedBeaconModel.getBeaconID();
                            String beaconLogId = completedBeaconModel.realmGet$BeaconLogID();
                            Intent intent = new Intent(XYChartBuilder.this, BeaconAssessmentsActivity.class);
                            intent.putExtra("skillPathTitle", skillPathTitle);
                            intent.putExtra("skillPathId", skillPathId);
                            intent.putExtra("BeaconNumberCalculated", completedBeaconModel.getBeaconNumber());
                            intent.putExtra("selfAssessment", selfAssessment);
                            intent.putExtra("tag", tag);
                            intent.putExtra("managerAssessment", managerAssessment);
                            intent.putExtra("telematicsAssessment", telematicsAssessment);
                            intent.putExtra("knowledgeAssessment", knowledgeAssessment);
                            intent.putExtra("beaconLogId", completedBeaconModel.getBeaconID());
                            intent.putExtra("beaconId", beaconId);
                            intent.putExtra("beaconType", beaconType);
                            // Intent extras keep the last value per key, so "beaconLogId" ends up
                            // with BeaconLogID, not the beacon id put two lines earlier.
                            intent.putExtra("beaconLogId", beaconLogId);
                            startActivity(intent);
                        }
                    }
                }
            });
            // The chart fills the FrameLayout with id chart, with a white background to match the
            // renderer.
            layout.addView(mChartView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            layout.setBackgroundColor(Color.WHITE);
        } else {
            mChartView.repaint();
        }
    }

    /**
     * Creates the chart view only when onCreate did not. Once populateGraphData has run, the view
     * exists and this only repaints it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mChartView == null) {
            FrameLayout layout = findViewById(R.id.chart);
            mChartView = ChartFactory.getLineChartView(this, mDataset, mRenderer);
            mRenderer.setClickEnabled(true);
            mRenderer.setSelectableBuffer(100);


            // This view's tap handler and zoom listener are empty, so taps do nothing when the
            // view is created here.
            mChartView.setOnClickListener(view -> {

            });

            mChartView.addZoomListener(new ZoomListener() {
                @Override
                public void zoomApplied(ZoomEvent zoomEvent) {
                }

                @Override
                public void zoomReset() {

                }
            }, true, true);
            layout.addView(mChartView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mChartView.repaint();
        }
    }


    /**
     * A missing header view, or one that is not a TextView, is only logged and does not stop the
     * screen.
     */
    public final void setHeaderText(String tittle) {
        try {
            ((TextView) findViewById(R.id.header_title)).setText(tittle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the completed beacon whose BeaconID equals beaconId, ignoring case, in
     * Constants.completedBeaconModels, and opens BeaconAssessmentsActivity with its assessments.
     * With no match, the extras come from a newly constructed CompletedBeaconModel.
     */
    public final void openBeaconAssessmentActivity(String beaconId) {
        CompletedBeaconModel completedBeaconModel = new CompletedBeaconModel();
        for (CompletedBeaconModel completedBeaconModel1 : (ArrayList<CompletedBeaconModel>) Constants.completedBeaconModels) {
            if (completedBeaconModel1.realmGet$BeaconID().equalsIgnoreCase(beaconId)) {
                completedBeaconModel = completedBeaconModel1;
                break;
            }
        }
        String selfAssessment = completedBeaconModel.getSelfAssessment();
        String managerAssessment = completedBeaconModel.getManagerAssessment();
        String telematicsAssessment = completedBeaconModel.getTelematicsAssessment();
        String knowledgeAssessment = completedBeaconModel.getKnowledgeAssessment();
        String beaconId1 = completedBeaconModel.getBeaconID();
        String beaconLogId = completedBeaconModel.realmGet$BeaconLogID();
        Intent intent2 = new Intent(XYChartBuilder.this, BeaconAssessmentsActivity.class);
        intent2.putExtra("skillPathTitle", this.skillPathTitle);
        intent2.putExtra("skillPathId", this.skillPathId);
        intent2.putExtra("BeaconNumberCalculated", completedBeaconModel.getBeaconNumber());
        intent2.putExtra("selfAssessment", selfAssessment);
        intent2.putExtra("tag", this.tag);
        intent2.putExtra("managerAssessment", managerAssessment);
        intent2.putExtra("telematicsAssessment", telematicsAssessment);
        intent2.putExtra("knowledgeAssessment", knowledgeAssessment);
        // As with the telematics tap, the later put replaces this one, so "beaconLogId" carries
        // BeaconLogID.
        intent2.putExtra("beaconLogId", completedBeaconModel.getBeaconID());
        intent2.putExtra("beaconId", beaconId1);
        intent2.putExtra("beaconType", completedBeaconModel.realmGet$beconType());
        intent2.putExtra("beaconLogId", beaconLogId);
        startActivity(intent2);
    }

}
