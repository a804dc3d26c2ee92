/*
 * Shows one survey inside a WebView hosted in a bottom-sheet dialog. It loads a fixed render page
 * and, once that page finishes, pushes the component name, data, styles, contextual data and
 * screen size into it with postMessage. The page talks back through a JavaScript interface
 * registered as "Android", and dispatchJsTrigger routes its queued trigger arrays to the public
 * callbacks on Refiner and to the view model's submit, dismiss and mark-as-shown calls. The view
 * model's four result flows are collected while the fragment is started, and a state carrying an
 * exception is reported and closes the sheet. Load, HTTP and SSL failures on the library's own
 * hosts, and error-level console messages, also close it, while window insets set the padding and,
 * once, attach a keyboard listener that shrinks the WebView.
 */
package io.refiner.ui

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewClient.ERROR_BAD_URL
import android.webkit.WebViewClient.ERROR_CONNECT
import android.webkit.WebViewClient.ERROR_FAILED_SSL_HANDSHAKE
import android.webkit.WebViewClient.ERROR_FILE
import android.webkit.WebViewClient.ERROR_FILE_NOT_FOUND
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.webkit.WebViewClient.ERROR_REDIRECT_LOOP
import android.webkit.WebViewClient.ERROR_TIMEOUT
import android.webkit.WebViewClient.ERROR_TOO_MANY_REQUESTS
import android.webkit.WebViewClient.ERROR_UNSAFE_RESOURCE
import android.webkit.WebViewClient.ERROR_UNSUPPORTED_SCHEME
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import co.touchlab.kermit.Logger
import io.refiner.R
import io.refiner.Refiner
import io.refiner.shared.LibKoinContext
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.ui.base.BaseBottomSheetDialogFragment
import io.refiner.utils.KeyboardHelper
import io.refiner.utils.isKeyboardVisible
import io.refiner.utils.keyboard.KeyboardVisibilityListener
import io.refiner.utils.screenRectDp
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Bottom sheet that owns the WebView for one survey. Arguments must be set before onCreate,
 * because they are read only there.
 */
internal class RefinerSurveyFragment : BaseBottomSheetDialogFragment(R.layout.fragment_survey_refiner) {

    /**
     * Invoked from onDismiss, and from onCreate when Koin is missing, so the host screen can
     * finish. It is cleared in onDestroyView.
     */
    var activityFinishCallback: (() -> Unit)? = null

    /**
     * Resolved on first access and null when Koin has no context. Every use is null-safe, so
     * without it the survey still renders but makes no server calls and observes no flows.
     */
    private val viewModel: RefinerSurveyViewModel? by lazy {
        resolveViewModelFromKoin()
    }

    /**
     * Assigned in onViewCreated. Code that can run without a view (onDestroyView,
     * postHostDimensions) checks isInitialized first.
     */
    private lateinit var webView: WebView
    /**
     * These four strings come from the arguments and are spliced as raw text into the script sent
     * on page load. componentData and contextualData are inserted unquoted, so they must already
     * be valid JavaScript literals.
     */
    private var component: String? = null
    private var componentData: String? = null
    private var styles: String? = null
    private var contextualData: String? = null
    /**
     * Created with the window root view in onViewCreated and released in onDestroyView.
     */
    private var keyboardHelper: KeyboardHelper? = null
    /**
     * Guards setupKeyboardListenerOnce, because the insets listener fires many times. It is reset
     * on view destruction so a recreated view registers again.
     */
    private var keyboardListenerSet = false

    private fun resolveViewModelFromKoin(): RefinerSurveyViewModel? {
        return LibKoinContext.getKoinOrNull()?.get<RefinerSurveyViewModel>()
    }

    companion object {
        private const val TAG = "RefinerSurveyFragment"

        const val BACKDROP_CLOSE = "backdropClose"
        const val COMPONENT = "component"
        const val COMPONENT_DATA = "componentData"
        const val STYLES = "styles"
        const val URL = "url"
        const val UUID = "uuid"
        /**
         * Name under which the bridge object is exposed, matching the Android.postMessage call
         * injected on page load.
         */
        private const val ANDROID = "Android"

        /**
         * Possible values of element 0 of each array the page queues through addToQueue.
         * dispatchJsTrigger switches on them.
         */
        private const val TRIGGER_DISMISS_FORM = "triggerDismissForm"
        private const val TRIGGER_MARK_FORM_AS_SHOWN = "triggerMarkFormAsShown"
        private const val TRIGGER_PARTIAL_SUBMIT_FORM = "triggerPartialSubmitForm"
        private const val TRIGGER_PARTIAL_SUBMIT_FORM_AND_REDIRECT = "triggerPartialSubmitFormAndRedirect"
        private const val TRIGGER_SUBMIT_FORM = "triggerSubmitForm"

        // Refiner-specific domain patterns for resource detection
        private const val API_REFINER_IO = "api.refiner.io"
        /**
         * Hosts compared case-insensitively by isRefinerResource. Only failures on these exact
         * hosts dismiss the survey.
         */
        private const val JS_REFINER_IO = "js.refiner.io"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Check if Koin was initialized, if not, close the activity
        if (!LibKoinContext.isInitialized()) {
            // The host is told to finish and nothing else is set up here. Later lifecycle
            // callbacks still run, with a null view model.
            activityFinishCallback?.invoke()
            return
        }

        arguments?.let { argBundle ->
            argBundle.getString(COMPONENT)?.let { component = it }
            argBundle.getString(COMPONENT_DATA)?.let { componentData = it }
            argBundle.getString(STYLES)?.let { styles = it }
            // A missing key yields false, so back press and backdrop taps close the sheet only
            // when the caller opts in.
            isCancelable = argBundle.getBoolean(BACKDROP_CLOSE)
            // This key is a literal rather than a companion constant, so callers must pass exactly
            // this string.
            argBundle.getString("CONTEXTUAL_DATA")?.let {
                contextualData = it
            }
        }

        // One collector per view model result flow. repeatOnLifecycle cancels it below STARTED and
        // restarts it on return, and each state goes through logException, which may dismiss.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.partialSubmitFormStateFlow?.collect { state ->
                    logException(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.submitFormStateFlow?.collect { state ->
                    logException(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.dismissFormStateFlow?.collect { state ->
                    logException(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.markFormAsShownStateFlow?.collect { state ->
                    logException(state)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clean up keyboard helper before destroying the view
        keyboardHelper?.cleanup()
        keyboardHelper = null
        keyboardListenerSet = false

        // Checked because the view may have been torn down before onViewCreated assigned the
        // WebView.
        if (::webView.isInitialized) {
            // Remove from parent to prevent memory leaks
            (webView.parent as? ViewGroup)?.removeView(webView)
            // properly destroy webview
            webView.destroy()
        }

        // Drops callbacks and argument strings so the fragment keeps no references to the host or
        // the survey data after its view is gone.
        forceClose = null
        forceDismiss = null
        activityFinishCallback = null
        component = null
        componentData = null
        styles = null
        contextualData = null

        super.onDestroyView()
    }

    /**
     * Dismissing the dialog ends here, whatever caused it, and the host is told to finish.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activityFinishCallback?.invoke()
    }

    /**
     * Re-applies fullscreen and, after the next layout pass, sends only the new screen size so the
     * page can re-lay itself out.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setFullscreen()
        view?.post { postHostDimensions(this) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webView = view.findViewById(R.id.web_view)
        val root = view.findViewById<FrameLayout>(R.id.root)

        // initialize KeyboardHelper
        keyboardHelper = KeyboardHelper(root.rootView)

        // onPageFinished compares against this same string, so the two must change together.
        webView.loadUrl(
            "https://js.refiner.io/v001/render/index.html"
        )
        // The insets callback supplies a height on every pass, but only the first value sets up
        // the keyboard listener.
        setInsetsListener(
            root,
            onNavigationBarHeightCalculated = { navigationBarHeight ->
                setupKeyboardListenerOnce(navigationBarHeight)
            }
        )
        setFullscreen()
        configureWebView(webView)
    }

    private fun configureWebView(webView: WebView) {
        // A transparent background lets the page's own backdrop show over the dialog.
        webView.setBackgroundColor(
            ContextCompat.getColor(
                webView.context,
                android.R.color.transparent
            )
        )
        val webSettings: WebSettings = webView.settings
        val cookieManager: CookieManager = CookieManager.getInstance()

        modifyWebSettings(webView, webSettings, cookieManager)

        // Page-to-native bridge: each lambda forwards a page event to a method below, and
        // addToQueue carries the trigger arrays.
        val refinerSurveyJS = RefinerSurveyJavaScriptInterface(
            movingStarted = { height -> onMovingStarted(height) },
            closingStarted = { onClosingStarted() },
            closingFinished = { onClosingFinished(this) },
            addToQueue = { parameters -> dispatchJsTrigger(this, parameters) },
            navigatedTo = { routeName, routeType, isDeepLink ->
                onNavigation(routeName, routeType, isDeepLink)
            }
        )
        webView.addJavascriptInterface(refinerSurveyJS, ANDROID)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Setup runs only for the render page itself. Other pages that finish loading,
                // such as library URLs loaded by shouldOverrideUrlLoading, trigger nothing.
                if (url == "https://js.refiner.io/v001/render/index.html") {
                    // With no component data nothing is posted, so the page gets no survey and no
                    // message relay.
                    if (componentData.isNullOrEmpty().not()) {
                        val mobileSdkVersion = viewModel?.appInfo?.sdkVersion ?: ""
                        val mobileSdkPlatform = viewModel?.appInfo?.platform ?: ""
                        // Posts the setup message. Version and platform are quoted and empty
                        // without a view model; the screen size is in dp; name is quoted; styles
                        // sit inside double quotes. For example, component "form" with data
                        // {"a":1} becomes name: 'form', data: {"a":1}.
                        view?.loadUrl(
                            "javascript:" +
                                "window.parent." +
                                "postMessage({" +
                                "sender: 'refiner'," +
                                "mobileSdkVersion: '$mobileSdkVersion'," +
                                "mobileSdkPlatform: '$mobileSdkPlatform'," +
                                "hostDimensions: { width:${screenRectDp.width()}, " +
                                "height:${screenRectDp.height()}}," +
                                "addToResponseData: ${contextualData ?: "null"}," +
                                "name: '${component ?: "null"}'," +
                                "data: $componentData," +
                                "customStyles: \"$styles\"   }," +
                                " '*');"
                        )
                        // Relays every message the page window receives back to native code, as a
                        // JSON string, through the "Android" interface.
                        view?.loadUrl(
                            "javascript:" +
                                "(function() {" +
                                "window.parent." +
                                "addEventListener (" +
                                "'message', " +
                                "function(event) { " +
                                "Android.postMessage(JSON.stringify(event.data));" +
                                "});" +
                                "})()"
                        )
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // Failures on other hosts, such as third-party images or fonts, are ignored so
                // they do not close the survey.
                if (error != null) {
                    val url = request?.url?.toString() ?: ""

                    // Only critical Refiner resource failures should dismiss the survey
                    if (isRefinerResource(url)) {
                        handleConnectionError(
                            errorCode = error.errorCode,
                            description = error.description?.toString(),
                            failedUrl = url
                        )
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)

                // A null response yields 0, which never passes the 400 check. A 404 from the API
                // host dismisses; a 404 from another host does not.
                val statusCode = errorResponse?.statusCode ?: 0
                val url = request?.url?.toString() ?: ""

                // Handle HTTP error status codes - only dismiss for critical errors (4xx, 5xx) on Refiner resources
                if (statusCode >= 400 && isRefinerResource(url)) {
                    handleHttpError(statusCode, url)
                }
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Handle SSL certificate errors - always dismiss the survey for security
                val errorMessage = when (error?.primaryError) {
                    SslError.SSL_DATE_INVALID -> "SSL Certificate Error: Invalid date"
                    SslError.SSL_EXPIRED -> "SSL Certificate Error: Certificate expired"
                    SslError.SSL_IDMISMATCH -> "SSL Certificate Error: Certificate hostname mismatch"
                    SslError.SSL_INVALID -> "SSL Certificate Error: Invalid certificate"
                    SslError.SSL_NOTYETVALID -> "SSL Certificate Error: Certificate not yet valid"
                    SslError.SSL_UNTRUSTED -> "SSL Certificate Error: Untrusted certificate"
                    else -> "SSL Certificate Error: Unknown SSL error"
                }

                Logger.e { "$errorMessage - Dismissing survey" }

                // Cancel the SSL handshake
                handler?.cancel()

                // Ensure survey is dismissed
                safeDismiss()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request url becomes the text "null" through Kotlin's nullable toString.
                // It has no host, so it takes the external-app branch.
                val url = request?.url.toString()
                // Library URLs stay in the WebView and everything else goes to another app through
                // ACTION_VIEW. Returning true in both cases means the WebView never navigates on
                // its own.
                if (isRefinerResource(url)) {
                    view?.loadUrl(url)
                } else {
                    // For external URLs, try to hand them to another app
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (_: ActivityNotFoundException) {
                        Logger.w { "No activity found to handle URL: $url" }
                        // Don't dismiss the survey for this, just log it
                    } catch (_: SecurityException) {
                        Logger.w { "Security exception when opening URL: $url" }
                        // Don't dismiss the survey for this, just log it
                    }
                }
                return true
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Any error-level console message reports and dismisses. The two branches differ only
            // in the log line, chosen by whether the text mentions blocking or security. Other
            // levels fall through to default handling.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                val message = consoleMessage?.message()
                if (consoleMessage?.messageLevel() == ConsoleMessage.MessageLevel.ERROR && message != null) {
                    if (message.contains("blocked", ignoreCase = true) ||
                        message.contains("security", ignoreCase = true)
                    ) {
                        Logger.e { "WebView JavaScript blocked due to security restrictions. Error: $message" }
                        Refiner.onErrorCallback?.invoke("JavaScript Error: $message")
                        safeDismiss()
                        return true
                    }
                    Logger.e { "Please check your CSS Code, it might be invalid: $message" }
                    Refiner.onErrorCallback?.invoke("JavaScript Error: $message")
                    safeDismiss()
                    return true
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    /**
     * Maps WebView error codes to readable messages. An unlisted code with a null description
     * gives "Network Error: Unknown error".
     */
    private fun handleConnectionError(errorCode: Int, description: String?, failedUrl: String = "") {
        val errorMessage = when (errorCode) {
            ERROR_CONNECT -> "Connection Error: Cannot connect to host"
            ERROR_HOST_LOOKUP -> "DNS Error: Cannot resolve host"
            ERROR_FAILED_SSL_HANDSHAKE -> "SSL Error: Failed SSL handshake"
            ERROR_TIMEOUT -> "Connection Timeout: Request timed out"
            ERROR_REDIRECT_LOOP -> "Network Error: Too many redirects"
            ERROR_UNSUPPORTED_SCHEME -> "Network Error: Unsupported URL scheme"
            ERROR_BAD_URL -> "Network Error: Malformed URL"
            ERROR_FILE -> "Network Error: Generic file error"
            ERROR_FILE_NOT_FOUND -> "Network Error: File not found"
            ERROR_TOO_MANY_REQUESTS -> "Network Error: Too many requests"
            ERROR_UNSAFE_RESOURCE -> "Security Error: Unsafe resource"
            else -> "Network Error: ${description ?: "Unknown error"}"
        }

        // Example: ERROR_TIMEOUT on the API host logs "Connection Timeout: Request timed out for
        // URL: …" with a dismiss suffix, and the callback gets the same text without that suffix.
        val urlInfo = if (failedUrl.isNotEmpty()) " for URL: $failedUrl" else ""
        Logger.e { "$errorMessage$urlInfo - Dismissing survey" }
        Refiner.onErrorCallback?.invoke("$errorMessage$urlInfo")
        safeDismiss()
    }

    /**
     * Example: status 503 logs the full line and passes "HTTP Error: 503 for URL: …" to the
     * callback before dismissing.
     */
    private fun handleHttpError(statusCode: Int, failedUrl: String = "") {
        val urlInfo = if (failedUrl.isNotEmpty()) " for URL: $failedUrl" else ""
        val errorMessage = "HTTP Error with status code: $statusCode$urlInfo - Dismissing survey"
        Logger.e { errorMessage }
        Refiner.onErrorCallback?.invoke("HTTP Error: $statusCode$urlInfo")
        safeDismiss()
    }

    /**
     * Determines if the given URL is a Refiner resource that should be monitored for errors.
     */
    private fun isRefinerResource(url: String): Boolean {
        // Parse failures and URLs without a host (empty, relative, or "null") return false. The
        // match is exact, so subdomains of these hosts do not count.
        val host = try {
            Uri.parse(url).host
        } catch (_: Exception) {
            null
        } ?: return false
        return host.equals(API_REFINER_IO, ignoreCase = true) ||
            host.equals(JS_REFINER_IO, ignoreCase = true)
    }

    private fun modifyWebSettings(
        webView: WebView,
        webSettings: WebSettings,
        cookieManager: CookieManager
    ) {
        // JavaScript and DOM storage are needed by the render page and the injected scripts.
        // Caching is off, so each survey fetches the page fresh.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.displayZoomControls = false
        webSettings.defaultTextEncodingName = "UTF_8"
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        // Enable debugging if in debug mode
        val isDebugMode = viewModel?.refinerConfigs?.debugMode == true
        WebView.setWebContentsDebuggingEnabled(isDebugMode)
    }

    private fun setInsetsListener(
        root: FrameLayout,
        onNavigationBarHeightCalculated: (navigationBarHeight: Int) -> Unit
    ) {
        // The listener goes on the window's root view rather than the FrameLayout, so it receives
        // the whole window's insets.
        val rootView = root.rootView

        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            applyWindowInsets(onNavigationBarHeightCalculated, view, windowInsets)
        }
    }

    private fun setupKeyboardListenerOnce(navigationBarHeight: Int) {
        // Set up keyboard listener only once
        if (keyboardListenerSet) return

        keyboardListenerSet = true
        setKeyboardListener(webView, navigationBarHeight)
    }

    private fun applyWindowInsets(
        onNavigationBarHeightCalculated: (navigationBarHeight: Int) -> Unit,
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Left and right insets always become padding. From Android 15 the top and bottom stay at
        // zero. Example on API 34 with a bottom inset of 48: keyboard hidden gives bottom padding
        // 48, keyboard shown gives 0, and the keyboard listener handles resizing.
        val systemWindowInsets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )

        // On Android 15 and above no top inset is applied
        val systemBarsTopPadding =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) 0 else systemWindowInsets.top

        var keyboardBottomPadding = 0
        val isKeyboardVisible = view.isKeyboardVisible()
        if (isKeyboardVisible.not() && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // bottom inset only while the keyboard is not visible, below Android 15
            keyboardBottomPadding = systemWindowInsets.bottom
        }

        // Apply the padding to the view
        view.setPadding(
            systemWindowInsets.left,
            systemBarsTopPadding,
            systemWindowInsets.right,
            keyboardBottomPadding
        )

        // The value passed on is the navigation bar's bottom inset plus the top system inset, for
        // example 48 + 24 = 72. Only the first value reaches KeyboardHelper.
        val navigationBarHeight =
            windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom +
                systemWindowInsets.top
        onNavigationBarHeightCalculated(navigationBarHeight)

        // Return the consumed insets
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * When the keyboard shows, the WebView's height becomes its parent's height minus the keyboard
     * height, for example 2000 − 800 = 1200 px. When it hides, the height returns to MATCH_PARENT
     * and a posted requestLayout re-measures after the change. The parent cast assumes the WebView
     * is still attached.
     */
    private fun setKeyboardListener(webView: WebView, navigationBarHeight: Int) {
        // set keyboard listeners with native keyboard handling
        keyboardHelper?.setKeyboardVisibilityListener(object : KeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
                webView.layoutParams = webView.layoutParams.apply {
                    if (isVisible) {
                        height = (webView.parent as View).height - keyboardHeight
                    } else {
                        height = FrameLayout.LayoutParams.MATCH_PARENT
                    }
                }

                // Ensure Web layout updates properly after resize
                if (!isVisible) {
                    webView.post {
                        webView.requestLayout()
                    }
                }
            }
        }, navigationBarHeight)
    }

    /**
     * Any non-empty exception text goes to onErrorCallback and closes the sheet. States without
     * exception text are ignored.
     */
    private fun logException(state: DataState<BaseResponse>) {
        if (state.exception.isNullOrEmpty().not()) {
            Refiner.onErrorCallback?.invoke(state.exception)
            safeDismiss()
        }
    }

    /**
     * Move and close-start events from the page are only logged.
     */
    private fun onMovingStarted(height: Int) {
        Logger.d { "movingStarted = h:$height" }
    }

    /**
     * The page's closing-finished event is the normal route by which a finished survey closes the
     * sheet.
     */
    private fun onClosingFinished(surveyFragment: RefinerSurveyFragment) {
        Logger.d { "closingFinished" }
        surveyFragment.safeDismiss()
    }

    private fun onClosingStarted() {
        Logger.d { "closingStarted" }
    }

    /**
     * routeType and isDeepLink are forwarded untyped, exactly as received from the bridge.
     */
    private fun onNavigation(routeName: String, routeType: Any, isDeepLink: Any) {
        Refiner.onNavigationCallback?.invoke(routeName, routeType, isDeepLink)
    }

    /**
     * Array layout: [0] is the trigger name and [1] the form UUID; submits add [2] response and
     * [3] meta, and the redirect adds [4]. The UUID is read before the switch, so any array
     * shorter than two entries throws, and an unknown trigger name does nothing after that read.
     */
    private fun dispatchJsTrigger(surveyFragment: RefinerSurveyFragment, parameters: JsonArray) {
        val formUuid = parameters[1].jsonPrimitive.content
        when (parameters[0].jsonPrimitive.contentOrNull) {
            // The show callback fires before the server call.
            TRIGGER_MARK_FORM_AS_SHOWN -> {
                Refiner.onShowCallback?.invoke(formUuid)
                surveyFragment.viewModel?.markFormAsShown(formUuid)
            }

            // A partial submit calls the view model with no public callback. A failure surfaces
            // through the partial-submit flow collector.
            TRIGGER_PARTIAL_SUBMIT_FORM -> {
                val formResponse = parameters[2].jsonObject
                val formResponseMeta = parameters[3].jsonObject
                surveyFragment.viewModel?.partialSubmitForm(
                    contactAttributes = formResponse,
                    accountAttributes = formResponseMeta,
                    formUuid = formUuid
                )
            }

            // The completion callback fires with the response before submitting, so a later submit
            // failure still dismisses through the submitFormStateFlow collector.
            TRIGGER_SUBMIT_FORM -> {
                val formResponse = parameters[2].jsonObject
                val formResponseMeta = parameters[3].jsonObject
                Refiner.onCompleteCallback?.invoke(formUuid, formResponse)
                surveyFragment.viewModel?.submitForm(formResponse, formResponseMeta, formUuid)
            }

            TRIGGER_DISMISS_FORM -> {
                Refiner.onDismissCallback?.invoke(formUuid)
                surveyFragment.viewModel?.dismissForm(formUuid)
            }

            // In this variant, meta and the redirect object are sent to the view model, while the
            // browser URL is read from the "url" key of element 2. The sheet stays open.
            TRIGGER_PARTIAL_SUBMIT_FORM_AND_REDIRECT -> {
                val formResponse = parameters[2].jsonObject
                val formResponseMeta = parameters[3].jsonObject
                val redirectionObj = parameters[4].jsonObject
                surveyFragment.viewModel?.partialSubmitForm(
                    contactAttributes = formResponseMeta,
                    accountAttributes = redirectionObj,
                    formUuid = formUuid
                )
                try {
                    // Use Intent.ACTION_VIEW to open URLs in the user's browser
                    val url = formResponse["url"]?.jsonPrimitive?.content
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    surveyFragment.startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    Logger.w { "No activity found to handle redirect URL: ${formResponse["url"]?.jsonPrimitive?.content}" }
                    // Don't dismiss the survey for this, just log it
                } catch (_: SecurityException) {
                    Logger.w { "Security exception when opening redirect URL: ${formResponse["url"]?.jsonPrimitive?.content}" }
                    // Don't dismiss the survey for this, just log it
                }
            }
        }
    }

    /**
     * Sends only the updated screen size; unlike the load-time message it leaves out version,
     * component and data.
     */
    private fun postHostDimensions(surveyFragment: RefinerSurveyFragment) {
        if (surveyFragment::webView.isInitialized.not()) return
        surveyFragment.webView.loadUrl(
            "javascript:" +
                "window.parent." +
                "postMessage({" +
                "sender: 'refiner'," +
                "hostDimensions: { width:${screenRectDp.width()}, " +
                "height:${screenRectDp.height()} }}," +
                " '*');"
        )
    }
}
