/*
 * Draws a two-slice doughnut chart of completed versus not-completed counts from a
 * ProgressDataModel into the activity's chart container. setDoughnutChart clears the container and
 * sets up renderer colours. It feeds in both counts and writes labelled percentages, from
 * getPercentageCompleted, into two TextViews. It then adds the chart view sized as a screen-width
 * square. The activity must be non-null and its layout must hold the referenced views, or the
 * non-null assertions throw.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

import android.text.Html
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import uk.org.ixdetec.hfi.Graph.ChartFactory
import uk.org.ixdetec.hfi.Graph.DefaultRenderer
import uk.org.ixdetec.hfi.Graph.SimpleSeriesRenderer
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.my_dashboard.chart.MultipleCategorySeries
import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel

class DoughnutChartShow(
    var progressDataModel: ProgressDataModel,
    var activity: FragmentActivity?
) {

    fun setDoughnutChart() {
        val chartContainer = activity?.findViewById<LinearLayout>(R.id.rlChart)
        // Clearing first makes a repeated call replace the previous chart instead of stacking a
        // second one.
        chartContainer?.removeAllViews()
        val tvNotCompleted = activity?.findViewById<TextView>(R.id.tvNotCompleted)
        val tvCompleted = activity?.findViewById<TextView>(R.id.tvCompleted)
        val mMultipleCategorySeries =
            MultipleCategorySeries("Doughnut Chart")
        val mRenderer = DefaultRenderer()
        mRenderer.setShowLabels(false)
        val black = activity?.resources?.getColor(R.color.black)
        mRenderer.setLabelsColor(black!!)
        mRenderer.setLabelsTextSize(35f)
        mRenderer.setStartAngle(270f)
        val mDonutSeriesRedRenderer = SimpleSeriesRenderer().apply {
            val dashBoardgreen = activity?.resources?.getColor(R.color.dashboard_red)
            setColor(dashBoardgreen!!)
            setDisplayBoundingPoints(false)
            setShowLegendItem(false)
        }
        val mDonutSeriesGreenRenderer = SimpleSeriesRenderer().apply {
            val dashBoardgreen = activity?.resources?.getColor(R.color.is_colorGreen_00C475)
            setColor(dashBoardgreen!!)
            setShowLegendItem(false)
        }
        // Green is added before red, in the same order as the Uploaded and Not Uploaded values
        // added below.
        mRenderer.addSeriesRenderer(mDonutSeriesGreenRenderer)
        mRenderer.addSeriesRenderer(mDonutSeriesRedRenderer)
        mMultipleCategorySeries.add(
            arrayOf("Uploaded", "Not Uploaded"),
            doubleArrayOf(
                progressDataModel.totalHfCompleted.toDouble(),
                progressDataModel.totalHfNotCompleted.toDouble()
            )
        )
        val completedCount = progressDataModel.totalHfCompleted
        val totalHfNotCompleted = progressDataModel.totalHfNotCompleted
        val percentageCompleted =
            getPercentageCompleted(completedCount, totalHfNotCompleted)
        // The remaining share is 100 minus the parsed completed string. For example, 3 completed
        // and 1 not gives "75.00" and 25.0, which prints unformatted as a Double.
        val percentageuncomplteed = 100 - percentageCompleted.toDouble()
        val completedText =
            activity!!.getString(R.string.status_completed_translated) + " - " + percentageCompleted + "% (<b>" + completedCount + "</b>)"
        val uncompletedText =
            activity!!.getString(R.string.not_completed) + " - " + percentageuncomplteed + "% (<b>" + totalHfNotCompleted + "</b>)"
        // fromHtml interprets the <b> tags, so each count shows in bold after its percentage.
        tvCompleted?.text = Html.fromHtml(completedText)
        tvNotCompleted?.text = Html.fromHtml(uncompletedText)
        mRenderer.setFitLegend(true)
        val chartView: View = ChartFactory.getDoughnutChartView(
            (activity)!!,
            mMultipleCategorySeries,
            mRenderer
        )
        val metrics: DisplayMetrics = DisplayMetrics()
        val windowManager: WindowManager = activity!!.getWindowManager()
        // Both sides take the full screen width, so a 1080-pixel-wide display yields a 1080 by
        // 1080 chart.
        windowManager.getDefaultDisplay().getMetrics(metrics)
        val width = metrics.widthPixels
        chartContainer?.layoutParams?.width = width
        chartContainer?.layoutParams?.height = width
        val params =
            LinearLayout.LayoutParams(width, width)
        // The chart view gets its own square parameters so it stays centred inside the container.
        params.gravity = Gravity.CENTER
        chartView.layoutParams = params
        chartContainer?.addView(chartView)
    }

    // Formatted with Locale.US so the result can be parsed back with toDouble()
    fun getPercentageCompleted(totalTaskComple: Int, HfNotCompleted: Int): String {
        // The denominator is the sum of both counts, taken as a double so the division is not
        // integer division.
        var totalPersent = ((totalTaskComple + HfNotCompleted)).toDouble()
        totalPersent = totalTaskComple.toDouble().div(totalPersent) * 100
        // When nothing is completed the result is "0". This also covers both counts being zero,
        // where the division above gives NaN.
        return if (totalTaskComple > 0) {
            String.format(Locale.US, "%.2f", totalPersent).toString()
        } else {
            "0"
        }
    }
}
