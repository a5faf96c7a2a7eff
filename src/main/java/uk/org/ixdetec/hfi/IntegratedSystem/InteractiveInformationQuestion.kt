/*
 * Builds the view for one interactive-information question inside a question list item, placing a
 * clickable, pulsing marker for each option over a scaled image. The constructor stores the item,
 * holder and adapter, and createInteractiveInformationQuestion must run next, because it assigns
 * the lateinit views that every other method uses. After the container is attached, a posted task
 * loads the main image and calls setMarkersOnImage. That method scales each marker's stored point
 * to the rendered image size and wires its click listener. A click shows the option's text in a
 * TextView and a WebView, marks the option as selected and recolours markers through
 * highlightView. The last selected option is stored on the item model, and the last highlighted
 * marker is held in flPulsingCirclePrevious, so the selection can be restored when the item is
 * bound again.
 */
package uk.org.ixdetec.hfi.IntegratedSystem

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget

import io.realm.RealmList

import java.io.File

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ItemTipInteractiveInformationModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class InteractiveInformationQuestion {

    var context: Context
    var position = 0
    var holder: ISQuestionAdapter.ViewHolder
    /**
     * Assigned only in createInteractiveInformationQuestion. Calling any other method that touches
     * these views before that call throws UninitializedPropertyAccessException.
     */
    lateinit var llMarkerText: LinearLayout
    lateinit var tvMarkerText: TextView
    lateinit var markerTextWebView: WebView

    var itemModel: ISModuleItemModel
    var isProgrammeModel: ISProgrammeModel

    lateinit var llInteractive: LinearLayout
    lateinit var flImageView: FrameLayout
    lateinit var progressBarInteractive: ProgressBar
    lateinit var imageViewInteractive: ImageView
    lateinit var retryInteractive: ImageView

    var adapter: ISQuestionAdapter
    /**
     * Checked in the click listener to decide whether a click is saved to the option models. The
     * flag that decides whether the unanswered layout is shown is the separate companion value
     * ISQuestionAdapter.isResultSummary.
     */
    var isResultSummary: Boolean
    /**
     * Marker container most recently highlighted by highlightView, or null until the first
     * highlight. It is kept across clicks so that marker can be reset to the default colour when
     * another one is highlighted.
     */
    var flPulsingCirclePrevious:FrameLayout?=null

    constructor(context: Context, holder: ISQuestionAdapter.ViewHolder, position: Int, itemModel: ISModuleItemModel, isProgrammeModel: ISProgrammeModel, isResultSummary: Boolean) {
        this.context = context
        this.holder = holder
        this.position = position
        this.itemModel = itemModel
        this.isProgrammeModel = isProgrammeModel
        // Requires the context to be an ISQuestionBaseActivity; any other Context makes this cast
        // throw ClassCastException.
        this.adapter = (context as ISQuestionBaseActivity).recyclerViewAdapter
        this.isResultSummary = isResultSummary

    }

    /**
     * Inflates the question layout and binds its views. It then either shows the unanswered layout
     * and stops, or attaches the question view and defers image loading and marker placement.
     */
    fun createInteractiveInformationQuestion() {
        //inflate layout for outer container
        val view: View = (context as ISQuestionBaseActivity).getLayoutInflater().inflate(R.layout.interactive_information_question_layout,
                holder.allQuestionsParentView, false)

        llInteractive = view.findViewById<View>(R.id.ll_interactive) as LinearLayout
        progressBarInteractive = view.findViewById<View>(R.id.progress_bar_interactive) as ProgressBar
        imageViewInteractive = view.findViewById<View>(R.id.imageView_interactive) as ImageView
        retryInteractive = view.findViewById<View>(R.id.retry_interactive) as ImageView
        flImageView = view.findViewById<View>(R.id.fl_imageView) as FrameLayout
        tvMarkerText = view.findViewById(R.id.tvMarkerText) as TextView
        markerTextWebView = view.findViewById(R.id.markerTextWebView) as WebView
        llMarkerText = view.findViewById<View>(R.id.llMarkerText) as LinearLayout

        // Runs before the summary check, so it is called for unanswered summary items as well.
        adapter.updateItemModelForMultipleOptions(itemModel, holder)
        //remove all views from main parent view
        if (ISQuestionAdapter.isResultSummary) {
            if (itemModel.isUnanswered) {
                //inflate layout for outer container
                val view: View = (context as ISQuestionBaseActivity).getLayoutInflater().inflate(R.layout.unanswered_layout,
                        holder.allQuestionsParentView, false)

                //make linear layout visible
                val ll_unanswered = view.findViewById<LinearLayout>(R.id.ll_unanswered)
                ll_unanswered.visibility = View.VISIBLE

                // The container is cleared first so it holds exactly one child for this item,
                // whichever branch runs.
                holder.allQuestionsParentView.removeAllViews()
                holder.allQuestionsParentView.addView(view)
                return
            }
        }

        holder.allQuestionsParentView.removeAllViews()
        holder.allQuestionsParentView.addView(view)
        // Deferred to the view's message queue after the view is added to the parent.
        // setMarkersOnImage reads the image view's width and height, which are zero before layout.
        imageViewInteractive.post(Runnable {
            loadMainImageUsingGlide(itemModel)

            setMarkersOnImage(context, itemModel)
        })
    }

    /**
     * Parses the item's ItemTip string into tip models, works out how much the image is scaled on
     * screen, and adds one marker container per option to flImageView at its scaled position.
     */
    fun setMarkersOnImage(context: Context, model: ISModuleItemModel) {
        val modelList = ArrayList<ItemTipInteractiveInformationModel>()
        val itemTipInteractiveInformationModel = ItemTipInteractiveInformationModel()
        val itemTipDBString = model.ItemTip
        modelList.addAll(itemTipInteractiveInformationModel.setItemTipModelInteractiveInformation(context, itemTipDBString))

        val imageOriginalWidthString = model.isStatementModel.width
        val imageOriginalHeightString = model.isStatementModel.height

        // Width and height must be non-null, and after "px" is removed they must parse as an Int.
        // Otherwise !! or toInt throws. For example, "1600px" becomes 1600.
        val imageOriginalWidthStringFormatted = imageOriginalWidthString!!.replace("px", "")
        val imageOriginalHeightStringFormatted = imageOriginalHeightString!!.replace("px", "")

        val imageRenderedWidthDouble = imageViewInteractive.getWidth().toFloat()
        val imageRenderedHeightDouble = imageViewInteractive.getHeight().toFloat()
        val imageOriginalWidthDouble = imageOriginalWidthStringFormatted.toInt().toFloat()
        val imageOriginalHeightDouble = imageOriginalHeightStringFormatted.toInt().toFloat()

        // Ratio of rendered size to original size. A 1600 px wide original shown 800 px wide gives
        // scaleX = 0.5. An original of 0 gives Infinity, not an exception, because this is float
        // division.
        val scaleX = imageRenderedWidthDouble / imageOriginalWidthDouble
        val scaleY = imageRenderedHeightDouble / imageOriginalHeightDouble

        //place a marker for each option and set its click listener, which shows the marker text
        adapter.updateItemModelForAllOptions(model, holder);
        val optionModels = model.getOptionModels()
        // One marker is added per option. An empty option list adds none.
        for (option in optionModels) {
            //inflate layout for outer container
            val circleView: View = LayoutInflater.from(context).inflate(R.layout.pulsing_circle, null)
            val flPulsingCircle = circleView.findViewById<View>(R.id.flPulsingCircle) as FrameLayout
            val pulsingCircle1 = circleView.findViewById<View>(R.id.pulsing_circle) as View
            val markerImageView = circleView.findViewById<View>(R.id.markerImage) as ImageView
            val pulsingCircle2 = circleView.findViewById<View>(R.id.pulsing_circle1) as View
            val marker_layout = circleView.findViewById<View>(R.id.marker_layout) as FrameLayout
            val markerLayoutText = circleView.findViewById(R.id.marker_text) as TextView

            // A Handler created without a looper argument uses the current thread's looper. This
            // code runs inside the posted Runnable, so that is the view's thread.
            val handler = Handler()
            // Each cycle grows both circles to three times their size while fading them out, over
            // 1000 ms and 700 ms. Each circle is reset at the end of its animation, and the
            // runnable reschedules itself every 1500 ms, so both animations finish before the next
            // cycle.
            val pulseRunnable = object : Runnable {
                override fun run() {
                    pulsingCircle1.animate()
                            .scaleX(3f)
                            .scaleY(3f)
                            .alpha(0f)
                            .setDuration(1000)
                            .withEndAction {
                                pulsingCircle1.scaleX = 1f
                                pulsingCircle1.scaleY = 1f
                                pulsingCircle1.alpha = 1f
                            }

                    pulsingCircle2.animate()
                            .scaleX(3f)
                            .scaleY(3f)
                            .alpha(0f)
                            .setDuration(700)
                            .withEndAction {
                                pulsingCircle2.scaleX = 1f
                                pulsingCircle2.scaleY = 1f
                                pulsingCircle2.alpha = 1f
                            }

                    handler.postDelayed(this, 1500) // repeat every 1500ms
                }
            }
            // The first pulse starts before the marker is attached. On attach, the listener
            // removes any pending callback before posting again, so only one chain of reschedules
            // runs.
            pulseRunnable.run()
            // Pulsing stops while the marker is off the window and starts again when it returns.
            flPulsingCircle.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    handler.removeCallbacks(pulseRunnable)
                    handler.post(pulseRunnable)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Removing the pending callback stops the loop, because the runnable only
                    // reschedules itself when it runs.
                    handler.removeCallbacks(pulseRunnable)
                }
            })

            //getAllItemTips from itemmodels and set size one by one
            val markerModel = getSingleMarkerFromOptionModel(option, modelList)

            //convert markerSize to float value to multiply by the double factor
            val finalMarkerSizeStringWidth = markerModel.width
            // getSingleMarkerFromOptionModel always sets the size to "50", so 50 × 1.5 = 75.0,
            // which truncates to 75 px below.
            val finalMarkerSizeWidth: Int = finalMarkerSizeStringWidth.toInt()
            val finalMarkerSizeDoubleWidth = finalMarkerSizeWidth * getMarkerSizeAccordingToScreen()
            //convert markerSize to float value to multiply by the double factor
            val finalMarkerSizeStringHeight = markerModel.height
            val finalMarkerSizeHeight: Int = finalMarkerSizeStringHeight.toInt()
            val finalMarkerSizeDoubleHeight = finalMarkerSizeHeight * getMarkerSizeAccordingToScreen()
            val markerSizeWidth = finalMarkerSizeDoubleWidth.toInt()
            val markerSizeHeight = finalMarkerSizeDoubleHeight.toInt()

            // The same params object is used by marker_layout, the marker image and both pulsing
            // circles, so the margins set below are shared by all four.
            val layoutParams = FrameLayout.LayoutParams(markerSizeWidth, markerSizeHeight)
            val layoutParams2 = LinearLayout.LayoutParams(5, 5)
            marker_layout.layoutParams = layoutParams
            layoutParams.setMargins(Ut.getPixelFromDp(context, 10).toInt(),
                    Ut.getPixelFromDp(context, 5).toInt(),
                    Ut.getPixelFromDp(context, 15).toInt(),
                    Ut.getPixelFromDp(context, 5).toInt())
            layoutParams2.setMargins(Ut.getPixelFromDp(context, 10).toInt(),
                    Ut.getPixelFromDp(context, 5).toInt(),
                    Ut.getPixelFromDp(context, 15).toInt(),
                    Ut.getPixelFromDp(context, 5).toInt());

            //get the ItemtipModel against the current MarkerView/OptionModel of DB and get point X and Y from there
            //multipy those X and Y according to now rendered/scaled image  get final X and Y to place the marker
            val pointToShow = getPointToShow(markerModel, scaleX.toFloat(), scaleY.toFloat(),
                    markerSizeWidth, markerSizeHeight)
            // The marker size is passed in so the returned point is the top-left corner that
            // centres the marker on the tip's scaled point.
            markerImageView.layoutParams = layoutParams
            pulsingCircle1.layoutParams = layoutParams
            pulsingCircle2.layoutParams = layoutParams


            //now set values and click listener on MarkerView
            markerImageView.adjustViewBounds = true
            markerImageView.cropToPadding = true
            // The tip id is used as the view tag and as the visible marker label.
            markerImageView.tag = markerModel.id
            markerLayoutText.text = markerModel.id.toString()

            markerImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            markerImageView.setAlpha(255)
            markerImageView.isClickable = true
            // These set x and y on the whole marker container, so the image, the label and both
            // circles move together.
            flPulsingCircle.x = pointToShow.x.toFloat()
            flPulsingCircle.y = pointToShow.y.toFloat()
            // The listener, the restored selection and any red state are applied before the
            // container is added to flImageView.
            markerClickListener(markerImageView, markerModel, option, flPulsingCircle)

            //show IMAGE of marker and show the text by event trigger
            //add markerview to the imageview/container
            flImageView.addView(flPulsingCircle)
        }
    }

    /**
     * Returns the first tip whose id matches the option's ResolutionText, compared
     * case-insensitively. Its width and height are overwritten with "50" on the shared list
     * element. With no match, it returns a new model sized 50 × 50, with all other fields left as
     * that model's constructor sets them.
     */
    fun getSingleMarkerFromOptionModel(option: ISModuleItemOptionModel, modelList: java.util.ArrayList<ItemTipInteractiveInformationModel>): ItemTipInteractiveInformationModel {
        val itemTipInteractiveInformationModel = ItemTipInteractiveInformationModel()
        itemTipInteractiveInformationModel.width = "50"
        itemTipInteractiveInformationModel.height = "50"
        for (model in modelList) {
            if (option.ResolutionText.equals(model.id.toString(), ignoreCase = true)) {
                model.width = "50"
                model.height = "50"
                return model;
            }
        }
        return itemTipInteractiveInformationModel;
    }

    /**
     * Restores the colour state for this marker, then registers a click handler. The handler
     * reveals the marker text, stores the selection, recolours markers and marks the question
     * answered once every option is selected.
     */
    fun markerClickListener(markerImageView: ImageView, itemModel: ItemTipInteractiveInformationModel, isModuleItemOptionModel: ISModuleItemOptionModel, pulsingCircle: FrameLayout) {

        //when adapter changes values change the state of view
        setExistingSelectionAfterAdapterReset(isModuleItemOptionModel, itemModel, pulsingCircle)
        // Runs after the restore, so a marker that was never selected turns red after "next" has
        // been pressed, even if the restore coloured it blue.
        setBackgroundRedForUnAnsweredMarkers(isModuleItemOptionModel, pulsingCircle)

        markerImageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // A click on the option already stored as last selected does nothing. This uses
                // exact string equality, while setExistingSelectionAfterAdapterReset compares
                // ignoring case.
                if (!(this@InteractiveInformationQuestion.itemModel.lastOptionSelectedInformationQuestion == isModuleItemOptionModel.ItemResolutionID)) {
                    // The panel fades in from alpha 0 only when it was hidden. If it is already
                    // showing, it stays as it is.
                    val textIsInvisible = (llMarkerText.visibility == View.GONE)
                    if (textIsInvisible) {
                        llMarkerText.alpha = 0f
                        llMarkerText.visibility = View.VISIBLE
                        animateMarkerView(llMarkerText)
                    } else {
                        llMarkerText.visibility = View.VISIBLE
                    }
                    val translatedContent = itemModel.translatedContent
                    val spanned: Spanned = Html.fromHtml(translatedContent, Html.FROM_HTML_MODE_LEGACY)
                    val html = getContent(translatedContent)
                    // On first reveal, both views are filled directly. When switching between
                    // markers, only the WebView is updated, with a cross-fade, and the TextView
                    // keeps its earlier text.
                    if (textIsInvisible) {
                        tvMarkerText.setText(spanned)
                        markerTextWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    } else {
                        animateTextChange(markerTextWebView, html)
                    }

                    //remember the last selected option on the item
                    this@InteractiveInformationQuestion.itemModel.lastOptionSelectedInformationQuestion = (isModuleItemOptionModel.ItemResolutionID)

                    // Selection and viewed flags are written to the option only outside the result
                    // summary.
                    if (!isResultSummary) {
                        //update recyclerview item and mark this option as selected and viewed
                        adapter.updateItemModelForAllOptions(this@InteractiveInformationQuestion.itemModel, holder)
                        isModuleItemOptionModel.IsUserSelected = ("True") //now set user as true for this option in db
                        isModuleItemOptionModel.viewed = ("true")
                    }
                    // Called after IsUserSelected is set, so in normal mode the clicked marker is
                    // not turned red by the check at the end of highlightView.
                    highlightView(pulsingCircle, isModuleItemOptionModel)

                    //once all options are viewed, mark the question as answered and update its color
                    val optionModels = this@InteractiveInformationQuestion.itemModel.getOptionModels()
                    // Checked on every accepted click. Once all options are selected, each later
                    // click sets the answered flag and updates the question colour again.
                    val isAllViewed = checkIfAllOptionsViewed(optionModels)
                    if (isAllViewed) {
                        this@InteractiveInformationQuestion.itemModel.isUserHasSelection = (true)
                        adapter.updateQuestionColor(holder, true)
                    }
                }
            }
        })
    }
    /**
     * Removes inline background-color declarations and wraps the content in a full HTML page with
     * a fixed background and side padding. For example, `<p style="background-color: red;">Hi</p>`
     * becomes `<p style="">Hi</p>` inside the page body.
     */
    fun getContent(translatedContent: String): String {
        val noBgColorContent = translatedContent.replace(Regex("background-color:\\s*[^;\"]+;?"), "")

        val html = """
        <!DOCTYPE html>
        <html>
        <head>
          <style>
            html, body {
              margin: 0;
              padding-left: 5px;
              padding-right: 5px;
              background-color: #DFF1F9; 
            }
          </style>
        </head>
        <body>""".trimIndent() + noBgColorContent + "</body>\n</html>"
        return html
    }

    /**
     * Counts an option as viewed when IsUserSelected equals "true", ignoring case; the viewed
     * field is not read. An empty list returns true.
     */
    fun checkIfAllOptionsViewed(optionModels: RealmList<ISModuleItemOptionModel>): Boolean {
        var isAllViewed = true
        for (element in optionModels) {
            if(!element.IsUserSelected.equals("true",true)){
                isAllViewed = false
            }
        }
        return isAllViewed
    }

    /**
     * Applies only after adapter.btnNextTriggered is set. Options with IsUserSelected not equal to
     * "true" get red drawables on both circles and the marker layout.
     */
    fun setBackgroundRedForUnAnsweredMarkers(isModuleItemOptionModel: ISModuleItemOptionModel, pulsingCircle: FrameLayout) {
        if(adapter.btnNextTriggered) {
            if (!isModuleItemOptionModel.IsUserSelected.equals("true",true)) {
                val pulsingCircle1 = pulsingCircle.findViewById<View>(R.id.pulsing_circle) as View
                val pulsingCircle2 = pulsingCircle.findViewById<View>(R.id.pulsing_circle1) as View
                val marker_layout = pulsingCircle.findViewById<View>(R.id.marker_layout) as View
                //set color red to the markers not viewed yet
                pulsingCircle1.setBackgroundResource(R.drawable.circle_red)
                pulsingCircle2.setBackgroundResource(R.drawable.circle_red)
                marker_layout.setBackgroundResource(R.drawable.circle_red)
            }
        }
    }

    /**
     * Turns the given marker blue and resets the previously highlighted marker to the default
     * drawable, then records the given one as previous. The reset runs after the blue, so
     * highlighting the same container twice in a row would leave it in the default colour. The
     * click guard on the last selected option prevents that through clicks.
     */
    fun highlightView(pulsingCircle: FrameLayout, isModuleItemOptionModel: ISModuleItemOptionModel) {
        //check if we have any pulsingCircleView previously clicked/triggered to change the color of that to default color
        //and update the pulsingCircle to pulsingCirclePrevious for tracking

        val pulsingCircle1 = pulsingCircle.findViewById<View>(R.id.pulsing_circle) as View
        val pulsingCircle2 = pulsingCircle.findViewById<View>(R.id.pulsing_circle1) as View
        val marker_layout = pulsingCircle.findViewById<View>(R.id.marker_layout) as View

        //set color blue to the new pulsing circles being viewed
        pulsingCircle1.setBackgroundResource(R.drawable.circle_blue)
        pulsingCircle2.setBackgroundResource(R.drawable.circle_blue)
        marker_layout.setBackgroundResource(R.drawable.circle_blue)

        if(flPulsingCirclePrevious != null) {

            // Each view is looked up by id inside the stored container. The `as View` cast throws
            // if the container no longer holds a view with that id.
            val previousPulsingCircle1 = flPulsingCirclePrevious?.findViewById<View>(R.id.pulsing_circle) as View
            val previousPulsingCircle2 = flPulsingCirclePrevious?.findViewById<View>(R.id.pulsing_circle1) as View
            val previous_marker_layout = flPulsingCirclePrevious?.findViewById<View>(R.id.marker_layout) as View

            previous_marker_layout.setBackgroundResource(R.drawable.circle)
            //set default color to the previousely viewed/clicked pulsing circles
            previousPulsingCircle1.setBackgroundResource(R.drawable.circle)
            previousPulsingCircle2.setBackgroundResource(R.drawable.circle)

        }
        flPulsingCirclePrevious = pulsingCircle
        // The red state overrides blue for a marker whose option is still unselected after "next"
        // has been pressed.
        if(adapter.btnNextTriggered) {
            if (!isModuleItemOptionModel.IsUserSelected.equals("true",true)) {
                //set color red to the markers not viewed yet
                pulsingCircle1.setBackgroundResource(R.drawable.circle_red)
                pulsingCircle2.setBackgroundResource(R.drawable.circle_red)
                marker_layout.setBackgroundResource(R.drawable.circle_red)

            }
        }
    }

    /**
     * When the list rebinds, this reopens the text panel and re-highlights the marker whose option
     * matches the stored last selection, compared ignoring case. Other markers are left unchanged.
     */
    fun setExistingSelectionAfterAdapterReset(isModuleItemOptionModel: ISModuleItemOptionModel, itemModel: ItemTipInteractiveInformationModel, pulsingCircle:FrameLayout) {

        if (isModuleItemOptionModel.ItemResolutionID.equals(this.itemModel.lastOptionSelectedInformationQuestion, ignoreCase = true)) {
            //show marker text if any option has been clicked before
            llMarkerText.visibility = (View.VISIBLE)
            val translatedContent = itemModel.translatedContent
            val spanned: Spanned = Html.fromHtml(translatedContent, Html.FROM_HTML_MODE_LEGACY)
            tvMarkerText.setText(spanned)
            markerTextWebView.loadDataWithBaseURL(null, getContent(translatedContent), "text/html", "UTF-8", null)

            highlightView(pulsingCircle, isModuleItemOptionModel)
        }
    }

    /**
     * Scales the tip's stored point, truncates it to Int, and subtracts half the marker size using
     * integer division. For example, x = 200, factorX = 0.5 and markerWidth = 75 give 100 − 37 =
     * 63.
     */
    fun getPointToShow(itemModel: ItemTipInteractiveInformationModel, factorX: Float, factorY: Float,
                               markerWidth: Int, markerHeight: Int): Point {
        val p = Point()
        val p2 = Point()
        val p3 = Point()
        p.x = itemModel.x
        p.y = itemModel.y
        val interactiveStatementItemX = p.x
        val interactiveStatementItemY = p.y
        p2.x = (interactiveStatementItemX * factorX).toInt()
        val factoredX_for_marker = p2.x
        p2.y = (interactiveStatementItemY * factorY).toInt()
        val factoredY_for_marker = p2.y
        p3.x = (factoredX_for_marker - markerWidth / 2)
        p3.y = (factoredY_for_marker - markerHeight / 2)
        return p3
    }

    /**
     * A local copy at imagePathLocal is decoded directly on the calling thread at full size, and
     * Glide is skipped. Otherwise the image is loaded from imagePath through Glide.
     */
    fun loadMainImageUsingGlide(itemModel: ISModuleItemModel) {

        //show the local image file if it exists, otherwise load the image with Glide
        val imageFileLocal = File(itemModel.isStatementModel.imagePathLocal)
        if (imageFileLocal.exists()) {
            progressBarInteractive.visibility = View.GONE
            imageViewInteractive.setImageBitmap(BitmapFactory.decodeFile(imageFileLocal.absolutePath))
            return
        }
        Glide.with(context)
                .load(itemModel.isStatementModel.imagePath)
                .asBitmap()
                .dontAnimate()
                .override(1600, 1600) // Source image target size
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                        super.onLoadFailed(e, errorDrawable)
                        // Retries only when the device is online and the exception text contains
                        // "SocketTimeoutException". There is no retry limit. Any other failure
                        // shows the retry icon, a white background and a toast.
                        if (Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {
                            loadMainImageUsingGlide(itemModel)
                        } else {
                            retryInteractive.visibility = View.VISIBLE
                            imageViewInteractive.setBackgroundColor(context.resources.getColor(R.color.white))
                            progressBarInteractive.visibility = View.GONE
                            Toast.makeText(context, "Error loading image", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap?>?) {
                        retryInteractive.visibility = View.GONE
                        progressBarInteractive.visibility = View.GONE
                        var imageBitmap = resource
                        // A null bitmap is replaced by a white bitmap the size of the image view.
                        // A width or height of zero or less falls back to 100, so an unmeasured
                        // view gets a 100 × 100 bitmap.
                        if (resource == null) {
                            var width = imageViewInteractive.width
                            var height = imageViewInteractive.height

                            // Fallback to minimum size if width or height is not positive
                            width = if (width > 0) width else 100
                            height = if (height > 0) height else 100
                            //make a blank white bitmap
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            imageBitmap = bitmap
                        }
                        imageViewInteractive.setImageBitmap(imageBitmap)
                    }
                })
    }

    /**
     * Fades the WebView out over 300 ms, loads the new HTML once the fade-out ends, then fades it
     * back in over 300 ms, so a change takes about 600 ms.
     */
    fun animateTextChange(webView: WebView, newText: String) {
        // Animate out
        webView.animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    webView.loadDataWithBaseURL(null, newText, "text/html", "UTF-8", null)
                    webView.animate()
                            .alpha(1f)
                            .setDuration(300)
                            .start()
                }
                .start()
    }

    /**
     * Only animates alpha to 1 over 1000 ms. The caller sets alpha to 0 first, or no fade is
     * visible.
     */
    fun animateMarkerView(linearLayoutWithText: LinearLayout) {
        linearLayoutWithText.animate()
                .alpha(1f)
                .setDuration(1000)
                .start()

    }

    /**
     * Applied to both width and height in setMarkersOnImage.
     */
    fun getMarkerSizeAccordingToScreen(): Double {
        //fixed scale factor for the marker size
        return 1.5
    }
}
