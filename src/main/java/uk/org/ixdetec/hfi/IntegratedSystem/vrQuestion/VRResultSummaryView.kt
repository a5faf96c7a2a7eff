/*
 * Turns a module item's stored VR scenario response JSON into a summary with one inflated card per
 * scene, but only for scenes that have at least one question or role-play link. Each card shows
 * the scene's number, name, background image, numbered questions with their options, and role-play
 * buttons. Callers can use hasData to decide whether to show the summary and build to create the
 * views; both re-parse the same raw string through parseScenes, which lowercases every key so
 * later reads use lowercase names. Scene images load through Glide, and a shared counter keeps one
 * global loader visible until the last load settles. Role-play buttons open a full-screen dialog
 * whose WebView loads a viewer URL built from the programme and item models.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.vrQuestion

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide

import org.json.JSONArray
import org.json.JSONObject

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * VR-specific result summary builder. Builds one summary per scene, with its questions and
 * role-play links, from itemModel.vrScenarioResponseData.
 */
class VRResultSummaryView(
	private val context: Context,
	private val itemModel: ISModuleItemModel,
	private val isProgrammeModel: ISProgrammeModel
) {

	/**
	 * dp converts density-independent sizes to pixels with this screen density, e.g. 15dp at
	 * density 2.0 gives 30px; the Int conversion truncates, so 15dp at 1.5 gives 22px.
	 */
	private val density = context.resources.displayMetrics.density
	private fun dp(value: Int): Int = (value * density).toInt()

	/**
	 * Returns true as soon as any parsed scene passes sceneHasContent, the same test build
	 * applies, so false means build would add no scene cards; blank or unparseable data also gives
	 * false.
	 */
	fun hasData(): Boolean {
		val scenesArray = parseScenes()
		for (i in 0 until scenesArray.length()) {
			val scene = scenesArray.optJSONObject(i) ?: continue
			if (sceneHasContent(scene)) return true
		}
		return false
	}

	/**
	 * A scene counts only when some hotspot object has a non-empty questions or roleplayhotspots
	 * array; a missing hotspots array, non-object entries and empty arrays all count as no
	 * content.
	 */
	private fun sceneHasContent(scene: JSONObject?): Boolean {
		if (scene == null) return false
		val hotspots = scene.optJSONArray("hotspots") ?: return false
		for (i in 0 until hotspots.length()) {
			val hotspot = hotspots.optJSONObject(i) ?: continue
			if ((hotspot.optJSONArray("questions")?.length() ?: 0) > 0) return true
			if ((hotspot.optJSONArray("roleplayhotspots")?.length() ?: 0) > 0) return true
		}
		return false
	}

	/** Builds the container view that holds every scene summary. */
	fun build(): View {
		val container = LinearLayout(context).apply {
			orientation = LinearLayout.VERTICAL
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			setPadding(dp(15), dp(0), dp(15), dp(0))
		}

		val scenesArray = parseScenes()
		for (i in 0 until scenesArray.length()) {
			val scene = scenesArray.optJSONObject(i) ?: continue
			if (!sceneHasContent(scene)) continue
			// Prefer the scene's own orderno and only fall back to its position when it is missing.
			val sceneNumber = scene.optInt("orderno", 0).let { if (it > 0) it else i + 1 }
			// buildScene uses the container only for layout params and does not attach its card,
			// so each card is added here in scene order.
			container.addView(buildScene(container, scene, sceneNumber))
		}
		return container
	}

	// ── Parsing ────────────────────────────────────────────

	/**
	 * Reads the scenes from vrScenarioResponseData. All keys are normalized to lowercase so every
	 * field is read with lowercase keys regardless of casing.
	 */
	private fun parseScenes(): JSONArray {
		val raw = itemModel.vrScenarioResponseData
		Log.d("VRResultSummaryView", "vrScenarioResponseData length=${raw?.length} value=$raw")

		// Null or blank data yields an empty array, so hasData returns false and build returns
		// just the padded, empty container.
		if (raw.isNullOrBlank()) return JSONArray()
		return try {
			val json = raw.trim()
			when {
				// A top-level array is taken as the scenes list itself; otherwise the object must
				// hold scenes directly or under data, and any other shape yields an empty array.
				// Keys are lowercased first, so "Scenes" or "Data" match too.
				json.startsWith("[") -> JSONArray(json).lowerKeys() as JSONArray
				else -> {
					val root = JSONObject(json).lowerKeys() as JSONObject
					root.optJSONArray("scenes")
						?: root.optJSONObject("data")?.optJSONArray("scenes")
						?: JSONArray()
				}
			}
		} catch (e: Exception) {
			// Malformed JSON is logged and treated as having no scenes instead of throwing to the
			// caller.
			Log.e("VRResultSummaryView", "Failed to parse vrScenarioResponseData: ${e.message}")
			JSONArray()
		}
	}

	/** Rebuilds an Any? tree with every JSONObject key lowercased (values kept as-is). */
	private fun Any?.lowerKeys(): Any? = when (this) {
		is JSONObject -> JSONObject().also { out ->
			val keys = keys()
			while (keys.hasNext()) {
				val k = keys.next()
				// Nested objects and arrays are rebuilt recursively; if two keys differ only in
				// case, whichever the iterator yields later overwrites the earlier one in out.
				out.put(k.lowercase(), opt(k).lowerKeys())
			}
		}
		is JSONArray -> JSONArray().also { out ->
			for (i in 0 until length()) out.put(opt(i).lowerKeys())
		}
		else -> this
	}

	/**
	 * Counts Glide requests that are started and not yet settled; the loader is shown on the
	 * change from 0 to 1 and hidden on the change from 1 to 0, so two scene images show it once
	 * and hide it after both finish or fail.
	 */
	private var pendingImageLoads = 0

	private fun showImageLoader() {
		// The post-increment compares the old value, so only the first pending load calls
		// showLoader.
		if (pendingImageLoads++ == 0) Ut.showLoader(context)
	}

	private fun hideImageLoader() {
		// This guard keeps the count from going negative when a callback arrives with nothing
		// pending.
		if (pendingImageLoads > 0) {
			pendingImageLoads--
			if (pendingImageLoads == 0) Ut.hideLoader()
		}
	}

	/** Collapse ALL whitespace runs to single spaces. */
	private fun collapseSpaces(s: String): String = s.trim().replace(Regex("\\s+"), " ")

	/**
	 * optString gives "" for a missing key but the text "null" for a JSON null, so both come back
	 * as empty here.
	 */
	private fun str(obj: JSONObject, key: String): String {
		val v = obj.optString(key)
		return if (v == "null") "" else v.orEmpty()
	}

	/**
	 * Scenario template. Prefers the persisted vrScenarioContent; falls back to ItemTip when it
	 * holds the scenario JSON.
	 */
	private fun scenarioContentJson(): String? {
		// Blank persisted content counts as absent; ItemTip is used only when its trimmed text
		// begins with "{".
		val persisted = itemModel.vrScenarioContent?.takeIf { it.isNotBlank() }
		if (persisted != null) return persisted
		val tip = itemModel.ItemTip
		return if (!tip.isNullOrBlank() && tip.trim().startsWith("{")) tip else null
	}

	/**
	 * Resolves the scene's background image. Prefers the scene's sceneimageurl, then its
	 * imageresource, then the scenario template's scene matched by id, or by name when the id
	 * is blank.
	 */
	private fun findSceneImage(scene: JSONObject): String? {
		str(scene, "sceneimageurl").takeIf { it.isNotBlank() }?.let { return it }

		str(scene, "imageresource").takeIf { it.isNotBlank() }?.let { return it }

		// The template is not passed through lowerKeys, so its keys are read in their original
		// casing: scenes, id, name and imageResource.
		val content = scenarioContentJson() ?: return null
		return try {
			val scenesArr = JSONObject(content).optJSONArray("scenes") ?: return null
			val sceneId = str(scene, "sceneid")
			val sceneName = scene.optString("scenename")
			var match: JSONObject? = null
			for (j in 0 until scenesArr.length()) {
				val s = scenesArr.optJSONObject(j) ?: continue
				// An id match is used when the response scene carries an id; name matching applies
				// only when the id is blank, and the first matching template scene ends the loop.
				if (sceneId.isNotBlank() && s.optString("id") == sceneId) { match = s; break }
				if (sceneId.isBlank() && s.optString("name") == sceneName) { match = s; break }
			}
			// A matched template scene without a non-blank imageResource yields null, so no image
			// load starts.
			match?.optString("imageResource")?.takeIf { it.isNotBlank() }
		} catch (e: Exception) {
			Log.e("VRResultSummaryView", "Failed to read scene image: ${e.message}")
			null
		}
	}

	// ── Builders ───────────────────────────────────────────

	private fun buildScene(container: ViewGroup, scene: JSONObject, displayNumber: Int): View {
		val view = LayoutInflater.from(context)
			.inflate(R.layout.item_vr_result_scene, container, false)

		view.findViewById<TextView>(R.id.tvVrSceneNumber).text = displayNumber.toString()
		view.findViewById<TextView>(R.id.tvVrSceneName).text = scene.optString("scenename")

		val imageUrl = findSceneImage(scene)
		if (imageUrl != null) {
			// The counter goes up before the request is made, so the hideImageLoader in either
			// callback below balances it.
			showImageLoader()
			Glide.with(context)
				.load(imageUrl).listener(object : com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
					// Both callbacks return false after decrementing, which lets Glide go on with
					// its default handling of the result or failure.
					override fun onResourceReady(resource: com.bumptech.glide.load.resource.drawable.GlideDrawable?, model: String?, target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean { hideImageLoader(); return false }
					override fun onException(e: Exception?, model: String?, target: com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable>?, isFirstResource: Boolean): Boolean { hideImageLoader(); return false }
				})
				.into(view.findViewById<ImageView>(R.id.ivVrSceneImage))
		}

		val questionsContainer = view.findViewById<LinearLayout>(R.id.llVrQuestions)

		// Sequential question numbering within the scene.
		var questionNumber = 0
		val hotspots = scene.optJSONArray("hotspots") ?: JSONArray()
		for (h in 0 until hotspots.length()) {
			val hotspot = hotspots.optJSONObject(h) ?: continue
			val questions = hotspot.optJSONArray("questions") ?: JSONArray()
			for (q in 0 until questions.length()) {
				val question = questions.optJSONObject(q) ?: continue
				// This counter advances only for real question objects and is not reset between
				// hotspots. For example, scene 2 with two questions in its first hotspot and one
				// in its second labels them 2:1, 2:2 and 2:3. Role-plays do not advance it.
				questionNumber++
				val qView = VRResultCells.inflateQuestion(
					questionsContainer,
					toQuestionData("$displayNumber:$questionNumber", question)
				)
				questionsContainer.addView(qView)
			}
			// Each hotspot's role-play links follow its own questions, so questions and role-plays
			// interleave hotspot by hotspot.
			val roleplays = hotspot.optJSONArray("roleplayhotspots") ?: JSONArray()
			for (r in 0 until roleplays.length()) {
				val rolePlay = roleplays.optJSONObject(r) ?: continue
				questionsContainer.addView(buildRolePlay(questionsContainer, rolePlay))
			}
		}
		return view
	}

	/**
	 * The wrapper stacks the linked item text above the inflated chat and report buttons, with a
	 * 24dp top margin separating it from the entry before it.
	 */
	private fun buildRolePlay(container: ViewGroup, rolePlay: JSONObject): View {
		val inflater = LayoutInflater.from(context)
		val wrapper = LinearLayout(context).apply {
			orientation = LinearLayout.VERTICAL
			layoutParams = LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			).apply { topMargin = dp(24) }
		}

		val summaryText = TextView(context).apply {
			text = str(rolePlay, "linkeditemtext")
			setTextColor(Color.BLACK)
			textSize = 12f
			setPadding(0, 0, 0, dp(8))
		}
		wrapper.addView(summaryText)

		val buttons = inflater.inflate(R.layout.item_vr_result_roleplay_buttons, wrapper, false)
		// The linked module item id is read once and shared by both buttons, which differ only in
		// the isChat flag passed on.
		val modItemId = str(rolePlay, "linkedmoduleitemid")
		buttons.findViewById<View>(R.id.cvVrViewChat).setOnClickListener { showRolePlayViewer(true, modItemId) }
		buttons.findViewById<View>(R.id.cvVrViewReport).setOnClickListener { showRolePlayViewer(false, modItemId) }
		wrapper.addView(buttons)
		return wrapper
	}

	/**
	 * Builds the viewer URL by appending query parameters in a fixed order (Rid, MIId,
	 * IsRolePlay=true, conversation_type as chat or report, then UID), adding bot_type last and
	 * only when the item's bot type is non-blank.
	 */
	private fun showRolePlayViewer(isChat: Boolean, modItemId: String) {
		val sb = StringBuilder()
		sb.append(ISHFWatchDogServices.ROLE_PLAY_VIEWER)
		sb.append("?Rid=${isProgrammeModel.ResponseID}")
		sb.append("&MIId=$modItemId")
		sb.append("&IsRolePlay=true")
		sb.append("&conversation_type=${if (isChat) "chat" else "report"}")
		sb.append("&UID=${isProgrammeModel.UserID}")

		val botType = itemModel.roleBaseBotItemTipModel.botType
		if (!botType.isNullOrBlank()) sb.append("&bot_type=$botType")

		val url = sb.toString()

		// The role-play web view layout, shown inside the shared full-screen wrapper.
		val popupView = LayoutInflater.from(context)
			.inflate(R.layout.role_base_webview, null, false)

		// The spinner is sized to 48×48dp and hidden only once the page finishes or fails.
		val progressBar = popupView.findViewById<View>(R.id.progressRoleBase)
		progressBar.visibility = View.VISIBLE
		progressBar.layoutParams = progressBar.layoutParams.apply {
			width = dp(48)
			height = dp(48)
		}

		val webView = popupView.findViewById<WebView>(R.id.webview_rolebase)
		webView.visibility = View.VISIBLE
		webView.layoutParams = webView.layoutParams.apply {
			width = ViewGroup.LayoutParams.MATCH_PARENT
			height = ViewGroup.LayoutParams.MATCH_PARENT
		}
		webView.settings.javaScriptEnabled = true
		webView.settings.domStorageEnabled = true
		// Caching is disabled and the existing cache, disk files included, is cleared, so each
		// opening fetches the viewer afresh.
		webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
		webView.clearCache(true)
		// The finished and error callbacks both hide the spinner, so it does not stay on screen
		// after a failed load.
		webView.webViewClient = object : WebViewClient() {
			override fun onPageFinished(view: WebView?, url: String?) {
				progressBar.visibility = View.GONE
			}

			override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
				progressBar.visibility = View.GONE
			}
		}

		// The popup is placed in the dialog before loading starts, so the WebView is already
		// attached when loadUrl runs.
		showFullScreen(popupView)
		webView.loadUrl(url)
	}

	/**
	 * Places the given view at full size inside a freshly inflated full-screen layout and shows it
	 * in a cancelable dialog.
	 */
	private fun showFullScreen(view: View) {
		val mainView = LayoutInflater.from(context)
			.inflate(R.layout.ful_screen_layout_role_base, null, false)
		val container = mainView.findViewById<LinearLayout>(R.id.llFullScreenRoleBase)
		// Any children the inflated layout declares are cleared, so the popup is its only content.
		container.removeAllViews()
		container.addView(view, LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.MATCH_PARENT,
			LinearLayout.LayoutParams.MATCH_PARENT
		))

		val dialog = Dialog(context, R.style.MyDialog)
		dialog.setCancelable(true)
		// Hide the global loader whenever the role-base dialog is dismissed.
		dialog.setOnDismissListener { Ut.hideLoader() }
		dialog.setContentView(mainView)
		dialog.window?.setGravity(Gravity.CENTER)
		// The window layout is set after setContentView and before show, so the dialog fills the
		// screen in both directions.
		dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		dialog.show()
	}

	// ── Mapping ────────────────────────────────────────────

	private fun toQuestionData(id: String, question: JSONObject): VRQuestionData {
		// Non-object option entries are skipped; option and question texts have whitespace runs
		// collapsed, and missing flags default to false, so an option without isselected reads as
		// unselected.
		val options = ArrayList<VROptionData>()
		val optionsArray = question.optJSONArray("options") ?: JSONArray()
		for (i in 0 until optionsArray.length()) {
			val option = optionsArray.optJSONObject(i) ?: continue
			options.add(
				VROptionData(
					text = collapseSpaces(option.optString("optiontext")),
					isSelected = option.optBoolean("isselected", false),
					isCorrect = option.optBoolean("iscorrect", false)
				)
			)
		}
		// The label is the scene:question id that buildScene builds, e.g. "2:3".
		return VRQuestionData(
			label = id,
			text = collapseSpaces(question.optString("questiontext")),
			isCorrect = question.optBoolean("iscorrect", false),
			options = options
		)
	}
}
