/*
 * Runs a chatbot practice conversation inside a question screen or, in result summary mode, opens
 * a web viewer of the conversation in a full-screen dialog. On construction the chat layout is
 * added to the activity root, its views are bound, and a "start" request goes out through
 * postConversation, which builds its JSON with createConversationPayload and the module item
 * payload builders. Each parsed response goes to renderResult, which turns it into adapter rows
 * with buildRows and sets the input, banner and completed areas through updateChatCompletionState.
 * The last result in latestResult is shared state: it supplies the session id for later requests
 * and decides whether a typed answer restarts or continues the chat. The completion banner's Next
 * button sends "complete" and, on success, presses the activity's own next button.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.practice_bot_chat_question

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.PracticeBotChatRow
import uk.org.ixdetec.hfi.IntegratedSystem.Models.PracticeBotConversationResponse
import uk.org.ixdetec.hfi.IntegratedSystem.Models.PracticeBotResult
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks

/**
 * The context is cast to ISQuestionBaseActivity in several places, so it must be that activity or
 * a subclass. Constructing an instance has side effects, because init adds the chat views and
 * sends the first request right away.
 */
class PracticeBotChatQuestion constructor(val context: Context, val isModuleItemModel: ISModuleItemModel, val isProgrammeModel: ISProgrammeModel, val isResultSummary: Boolean, val showPracticeBot: Boolean) {

    /**
     * These views are bound only in bindChatViews, which runs only outside result summary mode, so
     * they stay uninitialised in summary mode.
     */
    lateinit var chatShimmerLayout: ShimmerFrameLayout
    lateinit var rvPracticeBotMessages: RecyclerView
    lateinit var etPracticeBotMessage: TextInputEditText
    lateinit var btnPracticeBotSend: ImageButton
    lateinit var btnPracticeBotMicrophone: ImageButton
    lateinit var bottomSection: LinearLayout
    lateinit var layoutMessageInput: LinearLayout
    lateinit var layoutChatCompleted: LinearLayout
    lateinit var tvChatCompleted: TextView
    lateinit var completionBanner: View
    lateinit var btnPracticeBotNext: View

    /**
     * Callbacks check whether this is initialised before they touch the send button or the typing
     * row, so they don't throw when the chat views were never bound.
     */
    lateinit var practiceBotChatAdapter: PracticeBotChatAdapter
    /**
     * Stays null until the first response that parses with a result, and is replaced on every
     * later one. It supplies the session id and the question that continueChatting adds again.
     */
    var latestResult: PracticeBotResult? = null

    val gson = Gson()

    /**
     * Tells whether the current module's ID appears in the comma-separated viewed list, which
     * decides between the completion banner and the plain completed label.
     */
    fun isModuleViewed(): Boolean{
        val viewedIDs = isProgrammeModel.ViewedContentModuleIDs
        // Spaces on either side of a comma are removed. For example, "12, 34 ,56," becomes
        // "12,34,56," and splits into 12, 34, 56 and a trailing empty entry, which dropLastWhile
        // removes.
        val cleaned = viewedIDs.replace(", ", ",")
            .replace(" ,", ",")
        val list = cleaned.split(Regex(","))
            .dropLastWhile { it.isEmpty() }
        // The match is on whole entries, so a module ID of "5" doesn't match an entry of "56".
        return list.contains(isProgrammeModel.CurrentModule!!.moduleID)
    }

    /**
     * Runs as soon as the object is built, so the chat UI or the dialog appears without any other
     * call.
     */
    init {
        checkForExistingChat()
    }

    fun checkForExistingChat() {
        // In summary mode no request is sent here. The WebView page loads the conversation from
        // the query string built in setupConversationWebView.
        if(!isResultSummary){
            val rootLayout = (context as ISQuestionBaseActivity).findViewById<LinearLayout>(R.id.ll_root)
        // If the root already holds a view with id llRolePlayChat, the method returns before it
        // inflates anything or sends a request.
        if (rootLayout.findViewById<LinearLayout>(R.id.llRolePlayChat) != null) return

        val chatView = (context as ISQuestionBaseActivity).layoutInflater.inflate(R.layout.layout_role_play_chat, rootLayout, false)

        bindChatViews(chatView)

        // The question list is set to wrap its content so that it stops taking the full height,
        // leaving room for the chat view added next.
        rootLayout.findViewById<RecyclerView>(R.id.is_rv_questions).layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        rootLayout.addView(chatView)

        // The root's bottom padding follows the soft keyboard height. With a 700px keyboard the
        // padding becomes 700, which keeps the input row above the keyboard; when the keyboard
        // closes the inset and the padding drop to 0.
        val rolePlayRoot = chatView.findViewById<RelativeLayout>(R.id.layoutRolePlayRoot)
            ViewCompat.setOnApplyWindowInsetsListener(rolePlayRoot) { v, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val imeBottom = imeInsets.bottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeBottom)
                insets
            }
            // Asks for an inset pass right away, so the padding is right before the keyboard
            // changes.
            ViewCompat.requestApplyInsets(rolePlayRoot)
            showChatShimmer()
            // The shimmer covers the list and the input until the "start" response arrives and
            // hideChatShimmer runs.
            startConversation()
        }else{
            // The dialog content is built from two layouts: the WebView layout is placed inside
            // the full-screen container after the container's views are removed.
            val rolePlayView = LayoutInflater.from(context).inflate(R.layout.ful_screen_layout_role_base, null, false)
            val dialogRolePlay = rolePlayView.findViewById<LinearLayout>(R.id.llFullScreenRoleBase)

            val webviewRolePlay = LayoutInflater.from(context).inflate(R.layout.role_base_webview, dialogRolePlay, false)
            dialogRolePlay.removeAllViews() // Clear old views

            dialogRolePlay.addView(webviewRolePlay)

            // Initialize WebView inside the inflated webviewRolePlay
            setupConversationWebView(webviewRolePlay)

            showFullScreenDialog(rolePlayView)
        }
    }

    /**
     * All the lateinit views come from the inflated chat layout, so this must run before any
     * method that touches them, including showChatShimmer and the response callbacks.
     */
    fun bindChatViews(chatView: View) {
        chatShimmerLayout = chatView.findViewById(R.id.chatShimmerLayout)
        rvPracticeBotMessages = chatView.findViewById(R.id.rvRolePlayMessages)
        etPracticeBotMessage = chatView.findViewById(R.id.etRolePlayMessage)
        btnPracticeBotSend = chatView.findViewById(R.id.btnRolePlaySend)
        btnPracticeBotMicrophone = chatView.findViewById(R.id.btnRolePlayMicrophone)
        bottomSection = chatView.findViewById(R.id.bottomSection)
        layoutMessageInput = chatView.findViewById(R.id.layoutMessageInput)
        layoutChatCompleted = chatView.findViewById(R.id.layoutChatCompleted)
        tvChatCompleted = chatView.findViewById(R.id.tvChatCompleted)
        completionBanner = chatView.findViewById(R.id.llPracticeBotCompletionBanner)

        // The adapter gets the same chat bot type that createConversationPayload sends as
        // "action".
        practiceBotChatAdapter = PracticeBotChatAdapter(context, isProgrammeModel.CurrentModule.chatBotTypeToSendInAPI)
        rvPracticeBotMessages.layoutManager = LinearLayoutManager(context)
        rvPracticeBotMessages.adapter = practiceBotChatAdapter

        // Disable item animations
        rvPracticeBotMessages.itemAnimator = null
        layoutChatCompleted.visibility = View.GONE


        // Wire completion banner buttons
        completionBanner.findViewById<View>(R.id.btnPracticeBotContinueChat).setOnClickListener {
            continueChatting()
        }
        btnPracticeBotNext = completionBanner.findViewById(R.id.btnPracticeBotNext)
        btnPracticeBotNext.setOnClickListener {
            proceedToNext()
        }

        // Input handlers are attached last, after every view they refer to has been found.
        setupMessageInput()
    }

    fun setupMessageInput() {
        etPracticeBotMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        setupSendButton()

        // Uses the keyboard's send action as a second way to submit. The check on
        // btnPracticeBotSend.isEnabled stops a second answer while a response is pending, because
        // sendAnswer disables that button.
        etPracticeBotMessage.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND && btnPracticeBotSend.isEnabled) {
                val text = etPracticeBotMessage.text
                if (text != null && !text.isBlank()) {
                    val value = etPracticeBotMessage.text?.toString()?.trim().orEmpty()
                    Ut.hideKeyboard(context as ISQuestionBaseActivity)
                    if (value.isNotEmpty()) sendAnswer(value)
                }
            }
            // Returns true for every editor action, including ones other than send, so the default
            // handling never runs.
            true
        }
    }

    // Manual send button and microphone
    @SuppressLint("ClickableViewAccessibility")
    fun setupSendButton() {
        // Use TouchListener for visual feedback + we call performClick inside ACTION_UP for accessibility
        btnPracticeBotSend.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                // The answer is sent on touch-down, not on release. Android calls a touch listener
                // only while its view is enabled, so the disabled send button ignores touches
                // until a response or an error enables it again.
                MotionEvent.ACTION_DOWN -> {
                    v.isPressed = true
                    // Send immediately on DOWN
                    val value = etPracticeBotMessage.text?.toString()?.trim().orEmpty()
                    if (value.isNotEmpty()) sendAnswer(value)
                    true
                }

                // The pressed state is cleared here. Because the click listeners below are empty,
                // performClick only sends the accessibility click event.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                    // Best practice: call performClick so accessibility services fire click events.
                    v.performClick()
                    true
                }
            }
            true
        }
        btnPracticeBotMicrophone.setOnTouchListener { v, event ->

            when (event.actionMasked) {

                // Holding down the microphone starts speech recognition. The recognized text is
                // written into etPracticeBotMessage by the activity, which keeps that field before
                // the intent starts.
                MotionEvent.ACTION_DOWN -> {
                    v.isPressed = true
                    startVoiceInput(etPracticeBotMessage)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Perform click so accessibility works
                    v.isPressed = false
                    v.performClick()
                    true
                }
            }
            true
        }
        // Empty click listeners exist so that performClick has a target. The real actions run in
        // the touch listeners.
        btnPracticeBotSend.setOnClickListener { }
        btnPracticeBotMicrophone.setOnClickListener { }
    }

    /**
     * The target field is stored on the activity first. The recognition result is delivered to the
     * activity under request code REQUEST_SPEECH, not to this class.
     */
    fun startVoiceInput(textInputRoleBase: EditText) {
        (context as ISQuestionBaseActivity).textInputRoleBase = textInputRoleBase

        // Asks for free-form recognition in English, and for results in en-GB only.
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

            // English
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en")

            // English (UK)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en")
            putExtra(
                RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
                "en-GB"
            )

            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now...")
        }

        // If no installed app can handle the recognition intent, starting it throws and a short
        // toast is shown instead.
        try {
            (context as ISQuestionBaseActivity).startActivityForResult(intent, ISQuestionBaseActivity.REQUEST_SPEECH)
        } catch (e: Exception) {
            Toast.makeText(context, "Speech not supported", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Turns the server's conversation history into chat rows. Each turn gives an assistant row
     * with the question, a user row if the turn has an answer, and a feedback row when feedback
     * exists and showPracticeBot is on.
     */
    fun buildRows(result: PracticeBotResult): List<PracticeBotChatRow> {
        val rows = mutableListOf<PracticeBotChatRow>()

        // A turn with no question text still adds an assistant row, with empty content.
        result.conversationHistory.forEachIndexed { index, turn ->
            // Add question as assistant message
            rows.add(PracticeBotChatRow(role = "assistant", content = turn.question?.text ?: ""))

            // Add answer as user message
            if (turn.answer != null) {
                rows.add(PracticeBotChatRow(role = "user", content = turn.answer.text))
            }

            // Add feedback; the result-level fallback applies to the latest turn only
            val isLatest = index == result.conversationHistory.lastIndex
            // Feedback from the turn's own snapshot takes priority. The result-level
            // previousFeedback and answerStatus are used only for the last turn and only when the
            // snapshot value is missing or blank.
            val feedbackText = turn.scoringSnapshot?.feedback?.takeIf { it.isNotBlank() }
                ?: result.previousFeedback?.takeIf { isLatest && it.isNotBlank() }
            // A feedback row is marked correct only when its status is "correct" in any letter
            // case. A null or other status gives false.
            val feedbackStatus = turn.scoringSnapshot?.answerStatus?.takeIf { it.isNotBlank() }
                ?: result.answerStatus?.takeIf { isLatest && it.isNotBlank() }

            if (showPracticeBot && !feedbackText.isNullOrBlank()) {
                rows.add(
                    PracticeBotChatRow(
                        isFeedback = true,
                        feedbackText = feedbackText,
                        isCorrect = feedbackStatus.equals("correct", ignoreCase = true)
                    )
                )
            }
        }

        // Check if the latest conversation already contains the current active question
        val lastAssistantIndex = rows.indexOfLast { it.role == "assistant" && !it.isFeedback }
        // The active question is treated as already shown when the last non-feedback assistant row
        // has no user row after it and its text matches result.question, ignoring case and
        // surrounding spaces. For example, history "Q1, A1, Q2" with result.question "q2 "
        // matches, so Q2 isn't added a second time.
        val alreadyHasLatestQuestion = if (lastAssistantIndex >= 0) {
            val rowsAfterLastAssistant = rows.subList(lastAssistantIndex + 1, rows.size)
            val hasUserAfterLastAssistant = rowsAfterLastAssistant.any { it.role == "user" }
            !hasUserAfterLastAssistant &&
                rows[lastAssistantIndex].content.trim().equals(result.question.trim(), ignoreCase = true)
        } else false

        // Add current active question only if not already in history
        if (!result.practiceComplete && result.question.isNotBlank() && !alreadyHasLatestQuestion) {
            // The active question is added only while practice is still open and the question
            // isn't blank.
            rows.add(PracticeBotChatRow(role = "assistant", content = result.question))
        }

        return rows
    }

    /**
     * The full row list is rebuilt from the result each time and passed to the adapter, replacing
     * what the adapter showed before.
     */
    fun renderResult(result: PracticeBotResult) {
        latestResult = result
        practiceBotChatAdapter.submitRows(buildRows(result))

        // Any one of the three server flags ends the chat input.
        val isChatComplete = result.practiceComplete
                || result.sessionLimitReached
                || result.completed

        updateChatCompletionState(isChatComplete)
        scrollToBottom()
    }

    /**
     * In summary mode only the bottom area is hidden. In test mode the input row and the two
     * completion views follow isComplete. On completion, every item is marked as answered and the
     * options of non-video items are marked as selected.
     */
    fun updateChatCompletionState(isComplete: Boolean) {
        if (isResultSummary) {
            // If Result summary mode just hide bottom section
            bottomSection.visibility = View.GONE
        } else {
            // Normal testing mode - Update bottom section
            bottomSection.visibility = View.VISIBLE
            layoutMessageInput.visibility = if (isComplete) View.GONE else View.VISIBLE

            // The banner and the completed label never show together. When complete, the banner
            // shows only if showPracticeBot is on and the module isn't in the viewed list; every
            // other completed case shows the label.
            completionBanner.visibility = if (isComplete && showPracticeBot && !isModuleViewed()) View.VISIBLE else View.GONE

            layoutChatCompleted.visibility = if (isComplete && (!showPracticeBot || isModuleViewed())) View.VISIBLE else View.GONE
            tvChatCompleted.text = context.getString(R.string.chat_completed_message_practice_and_test_bot)
        }

        // Between them, this block and the next one mark every item of the current module as
        // answered whenever isComplete is true, for either value of showPracticeBot.
        if(isComplete && showPracticeBot){
            isProgrammeModel.CurrentModule.itemModels.forEach {
                it.isUserHasSelection = true
            }
        }
        if(isComplete && !showPracticeBot){
            isProgrammeModel.CurrentModule.itemModels.forEach {
                it.isUserHasSelection = true
            }
        }

        // Each option of a non-video item is set to the string "True", which toBoolean later reads
        // as true when options are sent in a payload.
        if(isComplete) {
            isProgrammeModel.CurrentModule.itemModels.forEach {
                if (!it.ISModuleItemType.equals(ISEnums.ISModuleItemTypeVideo, ignoreCase = true)) {
                    it.OptionModels.forEach { option ->
                        option.IsUserSelected = "True"
                    }
                }
            }
        }


        // The microphone follows completion. The send button isn't changed here; the response
        // callbacks handle it.
        if (isComplete) {
            btnPracticeBotMicrophone.isEnabled = false
        } else {
            btnPracticeBotMicrophone.isEnabled = true
        }
    }

    /**
     * Opens the input again after completion without any request. The layoutChatCompleted label
     * isn't changed here; when the banner is showing, that label is already hidden.
     */
    fun continueChatting() {
        completionBanner.visibility = View.GONE
        layoutMessageInput.visibility = View.VISIBLE
        btnPracticeBotMicrophone.isEnabled = true

        // Add latest question to chat
        val question = latestResult?.question
        if (!question.isNullOrBlank()) {
            // The last known question is added again locally as an assistant row, so the next
            // answer has a prompt shown above it.
            practiceBotChatAdapter.addRow(PracticeBotChatRow(role = "assistant", content = question))
        }
        scrollToBottom()
    }

    /**
     * Ends the practice session. The Next button stays disabled until an error response enables it
     * again, which blocks repeated "complete" requests.
     */
    fun proceedToNext() {
        // Send "complete" to the backend; the next module is opened once it responds.
        Ut.showISProgressBar(context)
        btnPracticeBotNext.isEnabled = false
        postConversation(subAction = "complete", answer = null)
    }

    /**
     * Runs only after a successful "complete" response. It marks every item as answered, so the
     * activity's next button can move forward, then clicks that button. The safe cast means
     * nothing is clicked if the context isn't that activity.
     */
    fun advanceToNextAfterComplete() {
        // Mark all items as complete
        isProgrammeModel.CurrentModule.itemModels.forEach { it.isUserHasSelection = true }
        (context as? ISQuestionBaseActivity)?.btnNextEnable?.performClick()
    }


    /**
     * The user row and the typing indicator appear before the request goes out. The response
     * callbacks remove the indicator and enable the send button again.
     */
    fun sendAnswer(value: String) {
        // Blank input does nothing. Both callers already trim and check the text, so this guard
        // also covers direct calls.
        if (value.isBlank()) return

        // Add user message
        practiceBotChatAdapter.addRow(PracticeBotChatRow(role = "user", content = value))

        // Disable send button while waiting for response
        btnPracticeBotSend.isEnabled = false

        // Show typing indicator for assistant
        practiceBotChatAdapter.showTyping()

        // Clear input for next message
        etPracticeBotMessage.setText("")
        etPracticeBotMessage.requestFocus()

        scrollToBottom()
        // Before any result there is no session, so the chat is started again instead.
        postConversation(subAction = if (latestResult == null) "start" else "submit-answer", answer = value)
    }

    /**
     * Sends the first request with no answer. Its payload carries the module criteria, not a
     * session id.
     */
    fun startConversation() {
        postConversation(subAction = "start", answer = null)
    }

    /**
     * The endpoint is the same for every sub-action. The payload is built once and kept, so a
     * retry after a token refresh sends the same JSON again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun postConversation(subAction: String, answer: String?) {

        val url = "${DownloadBaseData.read_eChecklistApiBaseURL()}/api/cbt/ConversationWithChatBot"

        val payload = createConversationPayload(subAction, answer)

        // Each call makes its own request object and callback, so overlapping calls don't share
        // state except through latestResult and the views.
        val volleyRequests = ISVolleyRequests()
        volleyRequests.postRequestGeneral(context, url, payload.toString())
        volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {

            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(response: String) {
                hideChatShimmer()
                // The shimmer is hidden and input is allowed again on every success, including the
                // "complete" success.
                if (::practiceBotChatAdapter.isInitialized) {
                    btnPracticeBotSend.isEnabled = true
                    practiceBotChatAdapter.hideTyping()
                }

                // A "complete" response isn't parsed. Success alone moves on to the next module.
                if (subAction == "complete") {
                    advanceToNextAfterComplete()
                } else {
                    Ut.hideLoader()
                    try {
                        val practiceBotResponse = gson.fromJson(
                            response,
                            PracticeBotConversationResponse::class.java
                        )

                        // A parsed response without a result keeps the current chat, except when
                        // nothing was rendered yet. In that case the input row is shown so the
                        // user can still type.
                        val conversationResponse = practiceBotResponse.result
                        if (conversationResponse != null) {
                            renderResult(conversationResponse)
                        } else if (latestResult == null) {
                            updateChatCompletionState(false)
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and handled like a response without a result.
                        Log.e("PracticeBotChat", "Parsing failed", e)
                        if (latestResult == null) updateChatCompletionState(false)
                    }
                }
            }

            // An expired token starts a refresh. The request is sent again only from
            // onTokenRefreshed.
            override fun onTokenExpire(response: String) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            // The retry posts the same payload string, with the same sub-action, answer and
            // session id.
            override fun onTokenRefreshed(msg: String) {
                volleyRequests.postRequestGeneral(context, url, payload.toString())
            }

            override fun onError(error: String) {
                hideChatShimmer()
                if (::practiceBotChatAdapter.isInitialized) {
                    btnPracticeBotSend.isEnabled = true
                    practiceBotChatAdapter.hideTyping()
                }
                // A failed "complete" enables Next again and hides the loader, so the user can
                // retry.
                if (subAction == "complete") {
                    btnPracticeBotNext.isEnabled = true
                    Ut.hideLoader()
                }
                // If the first "start" fails before any result exists, the input row is still
                // shown, so the user can type. Sending then tries "start" again, because
                // latestResult is still null.
                if (subAction == "start" && latestResult == null) {
                    updateChatCompletionState(false)
                }
                Log.e("PracticeBotChat", error)

                Ut.showErrorMessageSnackBar("Unable to reach the practice bot. Please try again.", context)
            }
        })
    }

    /**
     * Skipped in summary mode, where the list view is never bound.
     */
    fun scrollToBottom() {
        if(isResultSummary) return
        // The first post waits for the list to lay out new rows before it scrolls to the last
        // position.
        rvPracticeBotMessages.post {
            if (::practiceBotChatAdapter.isInitialized) {
                val itemCount = practiceBotChatAdapter.itemCount - 1
                if (itemCount >= 0) {
                    val layoutManager = rvPracticeBotMessages.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(itemCount)

                        // A second post is needed because the last item's view exists only after
                        // the first scroll has been laid out.
                        rvPracticeBotMessages.post {
                            val viewHolder = layoutManager.findViewByPosition(itemCount)
                            if (viewHolder != null) {
                                val recyclerViewHeight = rvPracticeBotMessages.height
                                val paddingBottom = rvPracticeBotMessages.paddingBottom
                                val itemHeight = viewHolder.height

                                // Puts the bottom of the last item at the bottom of the padded
                                // area. For example, a height of 1200, a bottom padding of 100 and
                                // an item of 300 give an offset of 800, so the item spans 800 to
                                // 1100.
                                val offset = recyclerViewHeight - paddingBottom - itemHeight
                                layoutManager.scrollToPositionWithOffset(itemCount, offset)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the list, the input and the completed label while loading. The banner keeps whatever
     * visibility it had.
     */
    fun showChatShimmer() {
        chatShimmerLayout.visibility = View.VISIBLE
        rvPracticeBotMessages.visibility = View.GONE
        layoutMessageInput.visibility = View.GONE
        layoutChatCompleted.visibility = View.GONE
        chatShimmerLayout.startShimmer()
    }

    /**
     * This restores only the list. The input row returns through updateChatCompletionState, which
     * runs after a result is rendered or when the start request yields no result.
     */
    fun hideChatShimmer() {
        chatShimmerLayout.stopShimmer()
        chatShimmerLayout.visibility = View.GONE
        rvPracticeBotMessages.visibility = View.VISIBLE
    }


    /**
     * The dialog is cancelable, so back or an outside tap can close it. The activity is locked to
     * portrait before the dialog shows.
     */
    fun showFullScreenDialog(rolePlayView: View) {
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.setCancelable(true)
        (context as ISQuestionBaseActivity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        dialog.setContentView(rolePlayView)

        val window = dialog.window!!
        window.setGravity(Gravity.CENTER)
        dialog.show()
    }

    /**
     * Only the title parameter is URI-encoded. The response, module and item IDs are added to the
     * query string as they are.
     */
    fun setupConversationWebView(webviewRolePlay: View) {
        // Build URL
        val isRoleBaseURL2 = ISHFWatchDogServices.PRACTICE_BOT_VIEWER +
                "?" +
                "Rid=" + isProgrammeModel.responseID +
                "&Mid=" + isModuleItemModel.ModuleID +
                "&Title=" + Uri.encode(isProgrammeModel.ContentID + "-" + isProgrammeModel.programTitle) +
                "&MIId=" + isModuleItemModel.ModuleItemID

        // Both views must exist in the role_base_webview layout; findViewById returns null when an
        // id is missing.
        val webViewRoleBase = webviewRolePlay.findViewById<WebView>(R.id.webview_rolebase)
        val progressBar = webviewRolePlay.findViewById<ProgressBar>(R.id.progressRoleBase)

        // WebView settings
        webViewRoleBase.settings.apply {
            // JavaScript and DOM storage are on for the viewer page. File and content access are
            // off, and mixed HTTP content is never loaded.
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = false
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webViewRoleBase.isVerticalScrollBarEnabled = true
        webViewRoleBase.isHorizontalScrollBarEnabled = false

        // Default WebChromeClient
        webViewRoleBase.webChromeClient = WebChromeClient()

        // WebViewClient for page load
        webViewRoleBase.webViewClient = object : WebViewClient() {
            // The page stays hidden behind the progress bar until it finishes loading.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                webViewRoleBase.visibility = View.VISIBLE
            }
        }
        // Visibility is set before loadUrl, so the bar shows from the first moment.
        progressBar.visibility = View.VISIBLE

        webViewRoleBase.visibility = View.GONE

        webViewRoleBase.loadUrl(isRoleBaseURL2)
    }

    /**
     * Every payload carries action, sub_action, ModuleId and ResponseId. Only "start" adds the
     * criteria and the user, organisation and training IDs; other sub-actions add the session id
     * and answer when they have them.
     */
    fun createConversationPayload(subAction: String, answer: String?): JSONObject {
        return JSONObject().apply {
            put("action", isProgrammeModel.CurrentModule.chatBotTypeToSendInAPI)
            put("sub_action", subAction)
            put("ModuleId", moduleIdAsInt())
            put("ResponseId", isProgrammeModel.responseID)

            // The criteria hold the training and module titles and the full tree of the module's
            // items.
            if (subAction == "start") {
                val criteriaJson = JSONObject().apply {
                    put("TrainingTitle", isProgrammeModel.ContentTitle)
                    put("ModuleTitle", isProgrammeModel.CurrentModule.ModuleTitle)

                    val modulesArray = JSONArray()
                    isProgrammeModel.CurrentModule.itemModels.forEach { item ->
                        modulesArray.put(
                            buildModuleItemPayload(item)
                        )
                    }
                    put("Modules", modulesArray)
                }

                put("criteria", criteriaJson)

                // IDs that aren't numeric are sent as 0, not left out.
                put("user_id", toIntOrZero(isProgrammeModel.UserID))
                put("organ_id", toIntOrZero(Ut.getOrgID()))
                put("training_id", isProgrammeModel.ContentID)
            } else {
                // The session id comes from the last result, and a blank one counts as missing.
                // When present, it is also stored on the activity.
                val answerSessionId = latestResult?.sessionId?.takeIf { it.isNotBlank() }
                if (answerSessionId != null) {
                    (context as ISQuestionBaseActivity).practiceBotSessionId = answerSessionId
                    put("session_id", answerSessionId)
                }
                // A "complete" request passes a null answer, so the answer key is left out.
                if (answer != null) put("answer", answer)
            }
        }
    }

    /**
     * A numeric module ID such as "42" gives 42. A null ID or one that isn't numeric gives 0.
     */
    fun moduleIdAsInt(): Int {
        return toIntOrZero(isProgrammeModel.CurrentModule.moduleID)
    }

    /**
     * Uses Kotlin's strict parse. For example, "7" gives 7, while " 7", "7.0", null and values
     * that overflow Int all give 0.
     */
    fun toIntOrZero(value: String?): Int {
        return value?.toIntOrNull() ?: 0
    }

    /**
     * Case-insensitive match on "true", so "True" is true. null and every other string, such as
     * "1", give false.
     */
    fun toBoolean(value: String?): Boolean {
        return value.equals("true", ignoreCase = true)
    }

    /**
     * Trims first. For example, " 12 " gives 12, while "", "NULL" and "abc" give JSONObject.NULL.
     */
    fun toIntOrJsonNull(value: String?): Any {
        val cleaned = value.orEmpty().trim()
        return if (cleaned.isEmpty() || cleaned.equals("null", ignoreCase = true)) JSONObject.NULL else cleaned.toIntOrNull() ?: JSONObject.NULL
    }

    /**
     * The check uses the trimmed text, but the untrimmed original is what gets returned. For
     * example, " x " gives " x ", while "  " or "null" gives JSONObject.NULL.
     */
    fun toStringOrJsonNull(value: String?): Any {
        val cleaned = value.orEmpty().trim()
        return if (cleaned.isEmpty() || cleaned.equals("null", ignoreCase = true)) JSONObject.NULL else value!!
    }

    /**
     * An empty list and a null list both give JSONObject.NULL, not an empty array.
     */
    fun toStringArrayOrJsonNull(values: List<String>?): Any {
        return if (values.isNullOrEmpty()) {
            JSONObject.NULL
        } else {
            JSONArray(values)
        }
    }

    /**
     * Turns one module item into JSON. Every item uses the module-level ID for ModuleID, whatever
     * the item holds.
     */
    fun buildModuleItemPayload(item: ISModuleItemModel): JSONObject {
        return JSONObject().apply {
            put("ModuleItemID", item.ModuleItemID)
            put("ModuleID", moduleIdAsInt())
            put("ItemDisplayNumber", item.ItemDisplayNumber)
            put("ItemOrderNumber", toIntOrZero(item.ItemOrderNumber))
            put("Statement", item.Statement)
            put("CloudFrontSrc", item.CloudFrontSrc)
            put("ItemText", item.ItemText)
            put("ItemWeight", toIntOrZero(item.ItemWeight))
            put("ItemSchemaTypeTitle", item.itemSchemaTypeTitle)
            put("ItemSchemaTypeValue", item.ItemSchemaTypeValue)
            put("IsSubGroup", toBoolean(item.isSubGroup))
            put("ItemSchemaSubType", item.itemSchemaSubType)
            put("BranchLevel", toIntOrZero(item.BranchLevel))
            put("IsItemBranch", toBoolean(item.isItemBranch))
            put("IsMandatory", toBoolean(item.IsMandatory))
            put("ItemBranchParentItemID", toIntOrZero(item.itemBranchParentItemID))
            put("ItemTip", item.ItemTip)
            put("URLType", item.urlType)
            put("OldReference", item.oldReference)
            put("IsPartialScore", toBoolean(item.IsPartialScore))
            put("EstimatedTime", item.estimatedTime)
            put("ItemDateCreated", item.itemDateCreated)
            put("Tag", item.tag)
            put("IsCloneAble", toStringOrJsonNull(item.isCloneAble))
            put("HasBranch", toBoolean(item.hasBranch))
            put("BranchParentID", toIntOrJsonNull(item.branchParentID))
            put("LogicID", toIntOrZero(item.logicID))
            put("LogicText", toStringOrJsonNull(item.logicText))
            put("IsCorrectAnswerMandatory", toBoolean(item.isCorrectAnswerMandatory))

            // Options, attributes and schema attributes are added in list order, each through its
            // own builder.
            put("Options", JSONArray().apply {
                item.OptionModels.forEach { option ->
                    put(buildOptionPayload(option))
                }
            })

            put("Attr", JSONArray().apply {
                item.isModuleItemAttributesModels.forEach { attribute ->
                    put(buildAttributePayload(attribute))
                }
            })

            put("SchemaAttr", JSONArray().apply {
                item.isItemSchemaAttributes.forEach { attribute ->
                    put(buildSchemaAttributePayload(attribute))
                }
            })

            // Calls itself for branch items, so nested branches are sent to any depth as their own
            // full item objects.
            put("Branches", JSONArray().apply {
                item.isBranchesInsideItem.forEach { branch ->
                    put(buildModuleItemPayload(branch))
                }
            })

            put("ItemDescription", item.itemDescription)
            put("IsOptionActionLevel", toBoolean(item.isOptionActionLevel))
            // These last fields are the same fixed values for every item and aren't read from the
            // model.
            put("PreDefineAnswer", JSONObject.NULL)
            put("PreDefinePrompt", JSONObject.NULL)
            put("AiPassScore", 0)
            put("OrganName", "")
            put("AISectionRefrence", item.AISectionRefrence)
            put("ScoringMiniQuizMediaType", JSONObject.NULL)
            put("ScoringMiniQuizImageDurationMs", "1000")
        }
    }

    /**
     * Turns one option into JSON. Numeric fields that aren't numbers become 0, and flag fields
     * that aren't "true" become false.
     */
    fun buildOptionPayload(option: ISModuleItemOptionModel): JSONObject {
        return JSONObject().apply {
            put("ItemResolutionID", option.ItemResolutionID)
            put("ResolutionText", option.ResolutionText)
            put("OptionOrder", toIntOrZero(option.OptionOrder))
            put("ModuleItemID", option.ModuleItemID)
            put("Weight", toIntOrZero(option.Weight))
            put("IsAnswer", toBoolean(option.IsAnswer))
            put("SelectionGroupNumber", toIntOrZero(option.SelectionGroupNumber))
            put("HasResolutionBranch", toBoolean(option.HasResolutionBranch))
            put("ResolutionBranchLevel", toIntOrZero(option.ResolutionBranchLevel))
            put("ChildResolutionBranchItemID", toIntOrZero(option.ChildResolutionBranchItemID))
            put("OptionDescription", option.OptionDescription)
            put("CloudFrontSrc", option.CloudFrontSrc)
            // This reads the value that updateChatCompletionState sets to "True" when the chat is
            // complete.
            put("IsUserSelected", toBoolean(option.IsUserSelected))
            put("UserValue", option.UserValue)
            put("IsLastItem", toBoolean(option.IsLastItem))
            put("AttachedBranches", toStringOrJsonNull(option.attachedBranches))
            put("IsActionMandatory", toBoolean(option.isActionMandatory))
            put("IsMandatoryActionForRiskType", toBoolean(option.isMandatoryActionForRiskType))
            put("Hint", option.hint)
        }
    }

    /**
     * Builds the item attribute JSON. Only this builder adds CloudFrontURLs, which is null when
     * the list is empty.
     */
    fun buildAttributePayload(attribute: ISModuleItemAttributesModel): JSONObject {
        return JSONObject().apply {
            put("ModuleID", attribute.ModuleID)
            put("ModuleItemID", attribute.ModuleItemID)
            put("ItemResolutionID", attribute.ItemResolutionID)
            put("TypeID", toIntOrZero(attribute.TypeID))
            put("Type", attribute.Type)
            put("Value", attribute.Value)
            put("Description", attribute.Description)
            put("TriggerTime", attribute.TriggerTime)
            put("CloudFrontURLs", toStringArrayOrJsonNull(attribute.CloudFrontURLs))
        }
    }

    /**
     * The same fields as the item attribute payload, without CloudFrontURLs.
     */
    fun buildSchemaAttributePayload(attribute: ISItemSchemaAttributes): JSONObject {
        return JSONObject().apply {
            put("ModuleID", attribute.ModuleID)
            put("ModuleItemID", attribute.ModuleItemID)
            put("ItemResolutionID", attribute.ItemResolutionID)
            put("TypeID", toIntOrZero(attribute.TypeID))
            put("Type", attribute.Type)
            put("Value", attribute.Value)
            put("Description", attribute.Description)
            put("TriggerTime", attribute.TriggerTime)
        }
    }

    /**
     * Code elsewhere can use the companion as a namespace; it declares no members here.
     */
    companion object
}
