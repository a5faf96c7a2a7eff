/*
 * Embeds a role-play chat under a question list, or shows a role-play report in a dialog when used
 * for a result summary. Construction runs checkForExistingChat, which inflates the chat into the
 * activity's ll_root and then takes one of three routes: preview mode renders canned messages,
 * otherwise it fetches any stored conversation, or calls startNewChat when the server reports none
 * exists. Every route ends by submitting a message list to the adapter and calling
 * updateChatCompletionState. After that, sendMessage adds the user's bubble locally and
 * postMessage adds the assistant's reply, with chatResponse holding the conversation id and status
 * that sendMessage checks. Each network call uses its own ISVolleyRequests, and on token expiry it
 * refreshes the token and repeats the same request from onTokenRefreshed.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.role_base_chat_question

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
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

import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.RoleBaseChatModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.RolePlayMessage
import uk.org.ixdetec.hfi.IntegratedSystem.Models.RolePlayMessageResponse
import uk.org.ixdetec.hfi.IntegratedSystem.Models.RolePlayStartResponse
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks

/**
 * The context is cast to ISQuestionBaseActivity in several places, so it must be that activity.
 * isResultSummary selects the dialog-and-web-view path instead of the inline chat. isViewChat only
 * affects the report URL. isPreviewMode renders a fixed conversation with no network calls.
 */
class RoleBaseChatBotQuestion(
    val context: Context,
    val isModuleItemModel: ISModuleItemModel,
    val isProgrammeModel: ISProgrammeModel,
    val isResultSummary: Boolean = false,
    val isViewChat: Boolean,
    val isPreviewMode: Boolean = false
) {

    /**
     * These view fields are assigned only in the inline branch of checkForExistingChat. Every
     * method that touches them must therefore run only after that branch has inflated the chat
     * layout.
     */
    lateinit var chatShimmerLayout: ShimmerFrameLayout
    lateinit var rvRolePlayMessages: RecyclerView
    lateinit var etRolePlayMessage: TextInputEditText
    lateinit var btnRolePlaySend: ImageButton
    lateinit var btnRolePlayMicrophone: ImageButton
    lateinit var bottomSection: LinearLayout
    lateinit var layoutMessageInput: LinearLayout
    lateinit var layoutChatCompleted: LinearLayout
    /**
     * Created by setupRolePlayChat. scrollToBottom and setupRolePlayChatIfRequired test
     * isInitialized because the adapter does not exist until a response or preview has been
     * handled.
     */
    lateinit var rolePlayChatAdapter: RolePlayChatAdapter
    /**
     * Filled either from the fetched conversation or by showStartedChat. While it is null,
     * sendMessage finds no conversation id and refuses to send.
     */
    var chatResponse: RoleBaseChatModel? = null
    val gson = Gson()

    /**
     * Runs from the primary constructor, which the secondary constructor also delegates to.
     * Creating an instance therefore immediately inflates views or starts a network request.
     */
    init {
        checkForExistingChat()
    }

    /**
     * Same as the primary constructor with isPreviewMode fixed to false, so the init block still
     * runs exactly once per instance.
     */
    constructor(
        context: Context,
        isModuleItemModel: ISModuleItemModel,
        isProgrammeModel: ISProgrammeModel,
        isResultSummary: Boolean,
        isViewChat: Boolean
    ) : this(context, isModuleItemModel, isProgrammeModel, isResultSummary, isViewChat, isPreviewMode = false)

    /**
     * Inline branch: builds the chat inside the question screen and loads its content.
     * Result-summary branch: shows the report in a dialog and never assigns the lateinit views.
     */
    fun checkForExistingChat() {

        // Everything down to the else is the inline chat path.
        if (!isResultSummary) {
            val contentView =
                (context as ISQuestionBaseActivity).findViewById<LinearLayout>(R.id.ll_root)

            // Already added? avoid duplicates
            if (contentView.findViewById<LinearLayout>(R.id.llRolePlayChat) != null) return

            // Inflate
            val inflater = context.layoutInflater
            // Inflated with attachToRoot false so it gets layout params from contentView. It is
            // added explicitly below, after the question list has been resized.
            val chatView = inflater.inflate(R.layout.layout_role_play_chat, contentView, false)
            // Views must be looked up before showChatShimmer and the setup methods run, because
            // those methods use them directly.
            chatShimmerLayout = chatView.findViewById(R.id.chatShimmerLayout)
            rvRolePlayMessages = chatView.findViewById(R.id.rvRolePlayMessages)
            etRolePlayMessage = chatView.findViewById(R.id.etRolePlayMessage)
            btnRolePlaySend = chatView.findViewById(R.id.btnRolePlaySend)
            btnRolePlayMicrophone = chatView.findViewById(R.id.btnRolePlayMicrophone)
            bottomSection = chatView.findViewById(R.id.bottomSection)
            layoutMessageInput = chatView.findViewById(R.id.layoutMessageInput)
            layoutChatCompleted = chatView.findViewById(R.id.layoutChatCompleted)

            // Gives the question list full width and a height that wraps its items, instead of
            // whatever its XML params were. The chat view is then appended after it in ll_root.
            val questionRecycler = contentView.findViewById<RecyclerView>(R.id.is_rv_questions)
            questionRecycler.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Append the chat view to the root layout
            contentView.addView(chatView)

            val rootView = chatView.findViewById<RelativeLayout>(R.id.layoutRolePlayRoot)

            // Pads the chat root's bottom by the keyboard height so the input row sits above the
            // IME. For example, an 800 px keyboard gives 800 px of bottom padding, and a closed
            // keyboard gives 0.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottomPadding = imeInsets.bottom
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    bottomPadding
                )
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }

            // Asks for an insets pass now rather than waiting for the next change, so the padding
            // is correct on first display.
            ViewCompat.requestApplyInsets(rootView)

            // The shimmer hides the list, the input and the completed panel until one of the
            // routes below has content to show.
            showChatShimmer()

            // Preview: the adapter is set up without any request, bottomSection is hidden so
            // nothing can be typed, and the four canned messages are shown as an unfinished chat.
            if (isPreviewMode) {
                setupRolePlayChat()
                hideChatShimmer()
                bottomSection.visibility = View.GONE
                rolePlayChatAdapter.submitMessages(rolePlayPreviewChat())
                updateChatCompletionState(isCompleted = false)
                scrollToBottom()
                return
            }

            // Looks up an existing conversation by response id, module item id and bot type. The
            // values are concatenated into the query unencoded.
            val baseURL =
                Ut.getBaseUrlForChat() + "/api/v1/roleplay/chats?response_id=${isProgrammeModel.responseID}&module_item_id=${isModuleItemModel.moduleItemID}&bot_type=${isModuleItemModel.roleBaseBotItemTipModel.botType}"

            val isVolletRequestClass = ISVolleyRequests()
            isVolletRequestClass.getRequestUsingURLGetRequestGeneral(
                context,
                baseURL
            )
            isVolletRequestClass.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onSuccess(resultData: String) {
                    try {

                        // A not-found reply starts a fresh conversation. The shimmer stays visible
                        // until startNewChat's success handler hides it.
                        if (isConversationNotFound(resultData)) {
                            try {
                                if (isResultSummary) {
                                    return
                                }
                            } catch (e: Exception) {
                                TODO("Not yet implemented")
                            }
                            startNewChat()
                            return
                        }
                        // From here a conversation exists: the JSON is parsed, and its id is
                        // copied to the activity as well as kept in chatResponse.
                        hideChatShimmer()
                        chatResponse = Gson().fromJson(resultData, RoleBaseChatModel::class.java)
                        Log.d("RoleBaseChatBot", "ConversationId : " + chatResponse?.conversationId)
                        Log.d("RoleBaseChatBot", "Status : " + chatResponse?.status)
                        Log.d("RoleBaseChatBot", "Messages : " + chatResponse?.messages?.size)
                        (context as ISQuestionBaseActivity).conversationId = chatResponse?.conversationId
                        // Creates a new adapter, attaches it to the list, and wires the input and
                        // button listeners.
                        setupRolePlayChat()

                        // The render order is the scenario narrative first (if not blank), then
                        // either the initial message or the stored messages. For example, no
                        // stored messages with initial message "Hi" gives [scenario, assistant
                        // "Hi"]. Three stored messages give [scenario, m1, m2, m3], and the
                        // initial message is not shown.
                        val messagesToRender = mutableListOf<RolePlayMessage>()
                        if (!chatResponse?.scenarioNarrative.isNullOrBlank()) {
                            messagesToRender.add(
                                RolePlayMessage(
                                    text = chatResponse?.scenarioNarrative ?: "",
                                    isScenario = true
                                )
                            )
                        }

                        val persistedMessages = chatResponse?.messages.orEmpty()
                        val initialMessage = chatResponse?.initialMessage

                        // The initial message is used only when the stored list is empty and the
                        // initial text is not blank. Any other combination renders the stored
                        // list, which may itself be empty.
                        if (persistedMessages.isEmpty() && !initialMessage.isNullOrBlank()) {
                            messagesToRender.add(
                                RolePlayMessage(
                                    role = "assistant",
                                    text = chatResponse?.initialMessage ?: ""
                                )
                            )
                        } else {
                            messagesToRender.addAll(persistedMessages)
                        }
                        rolePlayChatAdapter.submitMessages(messagesToRender)

                        scrollToBottom()
                        // A status of "completed", in any letter case, switches the view to the
                        // finished state.
                        updateChatCompletionState(isCompleted = "completed".equals(chatResponse?.status, ignoreCase = true))

                    } catch (e: Exception) {
                        // Any exception while parsing or rendering is logged and reported with a
                        // snackbar instead of propagating into the request callback.
                        Log.e("RoleBaseChatBot", "Parsing failed", e)
                        Ut.showErrorMessageSnackBar("Unable to load the conversation.", context)
                    }
                }

                // Only hides the progress bar and logs. The chat shimmer keeps running and the
                // user sees no error text.
                override fun onError(message: String) {
                    Ut.hideISProgressBar()
                    Log.e("RoleBaseChatBot", message)
                }

                // Expiry triggers a token refresh. onTokenRefreshed then reissues the same GET,
                // because baseURL is captured by this callback object.
                override fun onTokenExpire(responseMessage: String) {
                    isVolletRequestClass.refreshHISTokenWithUpdatedURL(
                        context,
                        "RefreshToken"
                    )
                }

                override fun onTokenRefreshed(newAccessToken: String) {
                    isVolletRequestClass.getRequestUsingURLGetRequestGeneral(
                        context,
                        baseURL
                    )
                }
            })
        } else {
            // Result-summary path: the full-screen layout's container is emptied and filled with
            // the web view, the report is loaded into it, and the layout is shown as a dialog.
            val rootView = LayoutInflater.from(context)
                .inflate(R.layout.ful_screen_layout_role_base, null, false)
            val llRootLayout = rootView.findViewById<LinearLayout>(R.id.llFullScreenRoleBase)
            val llChat = LayoutInflater.from(context)
                .inflate(R.layout.layout_role_play_chat, null, false)
            val webviewRoleBase =
                LayoutInflater.from(context).inflate(R.layout.role_base_webview, llRootLayout, false)
            llRootLayout.removeAllViews()
            llRootLayout.addView(webviewRoleBase)
            // The web view and its progress bar are looked up inside llRootLayout, so the web view
            // layout must be added before this call.
            setupRolePlayReportWebView(llRootLayout)
            showAlertForRoleBaseChat(rootView)
        }
    }

    /**
     * Fixed alternating assistant/user exchange, used only in preview mode.
     */
    fun rolePlayPreviewChat(): List<RolePlayMessage> {
        return mutableListOf(

            RolePlayMessage(
                role = "assistant",
                text = "Hello! I'm your role-play coach. Let's begin our practice scenario."
            ),
            RolePlayMessage(
                role = "user",
                text = "Sure, I'm ready to start."
            ),
            RolePlayMessage(
                role = "assistant",
                text = "You're a customer service rep. A customer calls about a delayed order — how do you respond?"
            ),
            RolePlayMessage(
                role = "user",
                text = "Good morning! I'm sorry to hear that. Could I have your order number so I can look into this for you?"
            )
        )
    }

    /**
     * Reads the JSON "error" field and checks it for the phrase, ignoring case. For example,
     * {"error":"Conversation not found"} gives true. {"conversation_id":"x"} has no error field,
     * and optString returns an empty string, so it gives false. A body that is not JSON makes
     * JSONObject throw, and the fallback then searches the raw text for the longer phrase.
     */
    fun isConversationNotFound(resultData: String): Boolean {
        return try {
            val json = JSONObject(resultData)
            val error = json.optString("error")
            error.contains("Conversation not found", ignoreCase = true)
        } catch (e: Exception) {
            resultData.contains("Conversation not found with provided identifiers", ignoreCase = true)
        }
    }

    /**
     * Each call replaces any existing adapter and adds another set of input listeners.
     */
    fun setupRolePlayChat() {
        rolePlayChatAdapter = RolePlayChatAdapter(context)

        val layoutManager = LinearLayoutManager(context)

        rvRolePlayMessages.layoutManager = layoutManager
        rvRolePlayMessages.adapter = rolePlayChatAdapter
        // With no item animator, submitted lists, new messages and the typing row appear without
        // change animations.
        rvRolePlayMessages.itemAnimator = null
        setupMessageInput()
    }

    /**
     * Wires the IME send action, then delegates the button touch handling to setupSendButton.
     */
    fun setupMessageInput() {

        etRolePlayMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        setupSendButton()
        // Sends only on IME_ACTION_SEND with non-empty trimmed text. It returns true for every
        // action, so the editor action is always consumed.
        etRolePlayMessage.setOnEditorActionListener { _, actionId, _ ->

            val text = etRolePlayMessage.text?.toString()?.trim().orEmpty()

            if (actionId == EditorInfo.IME_ACTION_SEND) {

                if (text.isNotEmpty()) {
                    sendMessage(text)
                }
            }
            true
        }
    }

    /**
     * Stores the target EditText on the activity so that the REQUEST_SPEECH result can be written
     * into it. It then launches a free-form English recognition request.
     */
    fun startVoiceInput(textInputRoleBase: EditText) {
        (context as ISQuestionBaseActivity).textInputRoleBase = textInputRoleBase
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                "en"
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                "en"
            )
            putExtra(
                RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
                "en-GB"
            )
            putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                "Speak now..."
            )
        }

        // Without a speech recognizer installed, startActivityForResult throws and the toast is
        // shown instead. The activity handles the result under REQUEST_SPEECH.
        try {
            (context as ISQuestionBaseActivity).startActivityForResult(intent, ISQuestionBaseActivity.REQUEST_SPEECH)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "Speech not supported",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Each step runs in order only after the guards pass: the user bubble is added at once, then
     * send is disabled, the typing row shown, the input cleared, the list scrolled, and the body
     * posted. The reply or error handler in postMessage re-enables the send button.
     */
    fun sendMessage(text: String) {
        // Blank text or a finished conversation is ignored silently. For example, a status of
        // "Completed" also matches, because the comparison ignores case.
        if (text.isBlank() || "completed".equals(chatResponse?.status, ignoreCase = true)) return

        val conversationId = chatResponse?.conversationId.orEmpty()
        // The conversation id is needed in the request body, so without it nothing is added to the
        // list and nothing is posted.
        if (conversationId.isBlank()) {
            Ut.showErrorMessageSnackBar("Conversation is not available.", context)
            return
        }

        rolePlayChatAdapter.addMessage(
            RolePlayMessage(
                role = "user",
                text = text
            )
        )

        btnRolePlaySend.isEnabled = false
        rolePlayChatAdapter.showTyping()
        etRolePlayMessage.setText("")
        etRolePlayMessage.requestFocus()

        scrollToBottom()

        // Carries the conversation id, the raw message text and the bot type of this module item.
        val body = JSONObject().apply {
            put("conversation_id", conversationId)
            put("message", text)
            put("bot_type", isModuleItemModel.roleBaseBotItemTipModel.botType)
        }

        postMessage(body)
    }

    /**
     * In summary mode bottomSection is always hidden. The input row is hidden only when the chat
     * is completed outside summary mode. The completed panel and the disabled microphone follow
     * isCompleted alone.
     */
    fun updateChatCompletionState(isCompleted: Boolean) {
        if (isResultSummary) {
            bottomSection.visibility = View.GONE
        }
        layoutMessageInput.visibility = if (isCompleted && !isResultSummary) View.GONE else View.VISIBLE
        layoutChatCompleted.visibility = if (isCompleted) View.VISIBLE else View.GONE
        btnRolePlayMicrophone.isEnabled = !isCompleted

        // On completion the module item is flagged as having a selection and its first option is
        // marked selected. This requires optionModels to have at least one entry.
        if (isCompleted) {
            isModuleItemModel.isUserHasSelection = true
            (isModuleItemModel.optionModels[0])?.isUserSelected = "True"
        }
    }

    /**
     * Posts one user message. On success it removes the typing row and appends the assistant reply
     * with the server's timestamp. On error it re-enables sending and shows a snackbar, and the
     * user's bubble stays in the list.
     */
    fun postMessage(body: JSONObject) {

        val baseURL = "${Ut.getBaseUrlForChat()}/api/v1/roleplay/message"
        val isVolletRequestClass = ISVolleyRequests()

        isVolletRequestClass.postRequestGeneral(
            context,
            baseURL,
            body.toString()
        )

        isVolletRequestClass.setVolleyResponseCallback(object : VolleyCallbacks {

            override fun onSuccess(resultData: String) {
                btnRolePlaySend.isEnabled = true
                rolePlayChatAdapter.hideTyping()

                val response = gson.fromJson(resultData, RolePlayMessageResponse::class.java)
                rolePlayChatAdapter.addMessage(
                    RolePlayMessage(
                        role = "assistant",
                        text = response.botResponse,
                        timestamp = response.timestamp
                    )
                )

                // An ended conversation switches the view to the completed state.
                // chatResponse.status itself is not updated here.
                if (response.conversationEnded) {
                    updateChatCompletionState(isCompleted = true)
                }
                scrollToBottom()
            }

            override fun onError(message: String) {
                btnRolePlaySend.isEnabled = true
                rolePlayChatAdapter.hideTyping()
                Ut.showErrorMessageSnackBar("Failed to send message. Please try again.", context)
            }

            override fun onTokenExpire(responseMessage: String) {
                isVolletRequestClass.refreshHISTokenWithUpdatedURL(
                    context,
                    "RefreshToken"
                )
            }

            // Repeats the same POST body after a token refresh, so the message is sent once the
            // new token is available.
            override fun onTokenRefreshed(newAccessToken: String) {
                isVolletRequestClass.postRequestGeneral(
                    context,
                    baseURL,
                    body.toString()
                )
            }
        })
    }

    /**
     * Scrolls in two deferred passes. The first pass brings the last item into layout. The second
     * pass measures that item and aligns its bottom with the list's bottom padding. For example, a
     * 1000 px list with 40 px bottom padding and a 300 px last item gives offset 660, so the item
     * spans 660 to 960. If the item is taller than the list, the offset is negative and the item's
     * top is cut off.
     */
    fun scrollToBottom() {
        if(isResultSummary) return
        rvRolePlayMessages.post {
            // The posted block can run later than the call, so the adapter is checked again inside
            // it.
            if (!::rolePlayChatAdapter.isInitialized) return@post

            val lastPosition = rolePlayChatAdapter.itemCount - 1
            if (lastPosition < 0) return@post

            val layoutManager =
                rvRolePlayMessages.layoutManager as? LinearLayoutManager ?: return@post

            layoutManager.scrollToPosition(lastPosition)

            rvRolePlayMessages.post {
                // Returns without the offset pass if the last item has not been laid out yet,
                // leaving only the plain scroll.
                val view = layoutManager.findViewByPosition(lastPosition) ?: return@post
                val recyclerHeight = rvRolePlayMessages.height

                val offset =
                    recyclerHeight -
                            rvRolePlayMessages.paddingBottom -
                            view.height

                layoutManager.scrollToPositionWithOffset(lastPosition, offset)
            }
        }
    }

    /**
     * Both buttons act on ACTION_DOWN, so a message is sent, or voice input starts, as soon as the
     * finger touches. Pressed state is set by hand, and performClick runs on UP and on CANCEL.
     * Returning true consumes every event, so the view's own click handling never runs.
     */
    fun setupSendButton() {

        btnRolePlaySend.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    view.isPressed = true
                    val text = etRolePlayMessage.text?.toString()?.trim().orEmpty()
                    if (text.isNotEmpty()) {
                        sendMessage(text)
                    }
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    view.performClick()
                }
            }
            true // consume touch
        }

        btnRolePlayMicrophone.setOnTouchListener { view, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    view.isPressed = true
                    startVoiceInput(etRolePlayMessage)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    view.isPressed = false
                    view.performClick()
                }
            }
            true
        }

        // These listeners give performClick a handler to invoke. All real work happens in the
        // touch listeners above.
        btnRolePlaySend.setOnClickListener {
            // no-op; the touch listener handles input
        }

        btnRolePlayMicrophone.setOnClickListener {
            // no-op; the touch listener handles input
        }
    }
    /**
     * Builds the body for the start endpoint. Bot persona and participant profile come from
     * RolePlayConstants lookups of the selected roles. Scenario goal, style and incident come from
     * the item's bot settings, plus ids from the programme and module item. industry,
     * incident_severity and prior_training are always sent empty, and scenario_criteria holds one
     * fixed criterion with weight 1.
     */
    fun createStartConversationPayload(): JSONObject {

        val root = JSONObject()

        // ---- User ----
        root.put("user_id",isProgrammeModel.userID)

        root.put("conversation_name",isModuleItemModel.itemText)

        // ---- Bot (AI role) ----
        root.put(
            "ai_persona",
            RolePlayConstants.getAiPersona(isModuleItemModel.roleBaseBotItemTipModel.selectedBotRole)
        )

        root.put(
            "industry",
            ""
        )

        root.put(
            "participant_profile",
            RolePlayConstants.getParticipantProfile(
                isModuleItemModel.roleBaseBotItemTipModel.selectedUserRole
            )
        )

        // ---- Scenario ----
        root.put(
            "scenario_goal",
            isModuleItemModel.roleBaseBotItemTipModel.scenarioGoal
        )

        root.put(
            "communication_style",
            isModuleItemModel.roleBaseBotItemTipModel.botStyle
        )

        root.put(
            "incident_type",
            isModuleItemModel.roleBaseBotItemTipModel.incident
        )

        root.put(
            "incident_severity",
            ""
        )

        root.put(
            "prior_training",
            ""
        )

        // ---- Context ----
        root.put("response_id",isProgrammeModel.responseID)

        root.put("module_id",isProgrammeModel.currentModule.moduleID)

        root.put("module_item_id",isModuleItemModel.moduleItemID)

        // The environment value comes from DownloadBaseData rather than from the models passed in.
        root.put("environment",DownloadBaseData.readEChecklistEnvironment())

        // ---- Scenario Criteria ----
        val criteria = JSONArray()
        criteria.put(
            JSONObject().apply {
                put("criterion", "Cooperate fully with site manager")
                put("weight", 1)
            }
        )

        root.put("scenario_criteria", criteria)

        root.put("bot_type",isModuleItemModel.roleBaseBotItemTipModel.botType)


        return root
    }

    /**
     * Posts the start payload. On success it hides the shimmer, stores the new conversation id on
     * the activity and renders the opening messages. On error it shows the server's message and
     * leaves the shimmer running.
     */
    fun startNewChat() {

        val baseURL =
            Ut.getBaseUrlForChat() + "/api/v1/roleplay/start"

        // Build request body using existing data
        val requestBody = createStartConversationPayload()

        val isVolletRequestClass = ISVolleyRequests()

        isVolletRequestClass.postRequestGeneral(
            context,
            baseURL,
            requestBody.toString()
        )

        isVolletRequestClass.setVolleyResponseCallback(
            object : VolleyCallbacks {

                override fun onSuccess(resultData: String) {
                    hideChatShimmer()
                    try {
                        // Parsing and rendering share one try block, so any failure while showing
                        // the chat is also reported as a start failure.
                        val response = gson.fromJson(resultData, RolePlayStartResponse::class.java)
                        // Save conversation id on the activity
                        (context as ISQuestionBaseActivity).conversationId = response?.conversationId

                        showStartedChat(response!!)

                    } catch (e: Exception) {
                        Log.e("RoleBaseChatBot", "Start chat parsing failed", e)
                        Ut.showErrorMessageSnackBar("Unable to start the conversation.", context)
                    }
                }

                override fun onError(message: String) {
                    Ut.hideISProgressBar()
                    Log.e("RoleBaseChatBot", "Start chat error: $message")
                    Ut.showErrorMessageSnackBar(message.toString(),context)
                }

                override fun onTokenExpire(responseMessage: String) {
                    isVolletRequestClass.refreshHISTokenWithUpdatedURL(
                        context,
                        "RefreshToken"
                    )
                }

                override fun onTokenRefreshed(newAccessToken: String) {
                    isVolletRequestClass.postRequestGeneral(
                        context,
                        baseURL,
                        requestBody.toString()
                    )
                }
            }
        )
    }
    /**
     * A blank id aborts with a snackbar, leaving the shimmer hidden and the list empty. Otherwise
     * the scenario bubble and the initial message are rendered, and chatResponse is built with
     * status "active" so that sendMessage accepts input.
     */
    fun showStartedChat(response: RolePlayStartResponse) {
        if (response.conversationId.isBlank()) {
            Ut.showErrorMessageSnackBar("Conversation could not be started.", context)
            return
        }

        // The not-found route reaches here without having created the adapter, so it is created
        // now, but only if missing.
        setupRolePlayChatIfRequired()

        val messagesToRender = mutableListOf<RolePlayMessage>()

        // 1. Show scenario first
        if (response.scenarioNarrative.isNotBlank()) {
            messagesToRender.add(
                RolePlayMessage(
                    role = "scenario",
                    text = response.scenarioNarrative,
                    isScenario = true
                )
            )
        }

        // 2. Show AI initial message
        if (response.initialMessage.isNotBlank()) {
            messagesToRender.add(
                RolePlayMessage(
                    role = "assistant",
                    text = response.initialMessage
                )
            )
        }

        // Build ChatModel WITHOUT scenario bubble (logic only)
        chatResponse = RoleBaseChatModel(
            conversationId = response.conversationId,
            botType = isModuleItemModel.moduleItemID,
            responseId = isProgrammeModel.responseID,
            messages = messagesToRender
                .filter { !it.isScenario }
                .toMutableList(),

            messageCount = messagesToRender.count { !it.isScenario },

            scenarioNarrative = response.scenarioNarrative,
            status = "active"
        )

        // Render all messages, including the scenario
        rolePlayChatAdapter.submitMessages(messagesToRender)

        updateChatCompletionState(isCompleted = false)
        scrollToBottom()
    }

    /**
     * Prevents a second adapter, and a second set of input listeners, when one already exists.
     */
    fun setupRolePlayChatIfRequired() {
        if (!::rolePlayChatAdapter.isInitialized) {
            setupRolePlayChat()
        }
    }

    /**
     * bottomSection is left alone here, so only the input row and the completed panel inside it
     * are hidden.
     */
    fun showChatShimmer() {
        chatShimmerLayout.visibility = View.VISIBLE
        rvRolePlayMessages.visibility = View.GONE
        layoutMessageInput.visibility = View.GONE
        layoutChatCompleted.visibility = View.GONE
        chatShimmerLayout.startShimmer()
    }

    /**
     * Only the list is made visible again. The input and completed panels wait for
     * updateChatCompletionState.
     */
    fun hideChatShimmer() {
        chatShimmerLayout.stopShimmer()
        chatShimmerLayout.visibility = View.GONE
        rvRolePlayMessages.visibility = View.VISIBLE
    }

    /**
     * Shows the given view in a cancelable dialog and locks the activity to portrait before
     * showing it.
     */
    fun showAlertForRoleBaseChat(rootView: View) {
        val alertDialog = Dialog(context, R.style.MyDialog)
        alertDialog.setCancelable(true)
        (context as ISQuestionBaseActivity).requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        alertDialog.setContentView(rootView)
        val window = alertDialog.getWindow()
        window!!.setGravity(Gravity.CENTER)
        alertDialog.show()
    }

    /**
     * The report URL carries the response id, module item id, user id and bot type.
     * conversation_type is "chat" when isViewChat is true and "report" otherwise. The progress bar
     * is shown until onPageFinished swaps it for the web view.
     */
    fun setupRolePlayReportWebView(rootView: View) {
        val webURLRolePlay = ISHFWatchDogServices.ROLE_PLAY_VIEWER +
                "?Rid=" + isProgrammeModel.responseID +
                "&MIId=" + isModuleItemModel.moduleItemID +
                "&IsRolePlay=true" +
                "&conversation_type=${if(isViewChat) "chat" else "report"}" +
                "&UID=" + isProgrammeModel.userID +
                "&bot_type=" + isModuleItemModel.roleBaseBotItemTipModel.botType

        val webView = rootView.findViewById<WebView>(R.id.webview_rolebase)
        val progressBar = rootView.findViewById<ProgressBar>(R.id.progressRoleBase)

        // JavaScript and DOM storage are enabled for the viewer page, zoom is disabled, and the
        // page is fitted to the view width through overview mode and a wide viewport.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true

            builtInZoomControls = false
            displayZoomControls = false
            setSupportZoom(false)

            // Allow normal, safe cache
            cacheMode = WebSettings.LOAD_DEFAULT

            // Reduce risk
            allowFileAccess = false
            allowContentAccess = false

            // Never load mixed content
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }

        webView.isVerticalScrollBarEnabled = true
        webView.isHorizontalScrollBarEnabled = false
        webView.webChromeClient = WebChromeClient()
        // Once loading finishes, the spinner is hidden and the web view is revealed.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
                webView.visibility = View.VISIBLE
            }
        }
        progressBar.visibility = View.VISIBLE
        webView.visibility = View.GONE
        webView.loadUrl(webURLRolePlay)
    }

    companion object
}
