package io.refiner

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import co.touchlab.kermit.Logger
import io.refiner.shared.AppInfo
import io.refiner.shared.LibKoinContext
import io.refiner.shared.ext.toJsonElement
import io.refiner.shared.ext.toJsonObject
import io.refiner.shared.ext.toJsonString
import io.refiner.shared.initShared
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs
import io.refiner.shared.model.ScreenRules
import io.refiner.ui.RefinerSurveyActivity
import io.refiner.ui.RefinerSurveyFragment
import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.ui.forceClose
import io.refiner.ui.forceDismiss
import io.refiner.utils.getPx2dp
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.dsl.module

/**
 * The Refiner SDK object provides methods to interact with the Refiner services.
 * It allows you to set user information, track events, show forms, and manage user sessions.
 *
 * This class is responsible for initializing the SDK with your project ID, managing user data,
 * and providing callbacks for various events like `onShow`, `onClose`, `onBeforeShow`, `onComplete`, `onError`, and `onNavigation`.
 *
 * You can customize the behavior of the SDK using the provided methods and callbacks to fit your application's needs.
 *
 * To use the Refiner SDK, ensure you have called `initialize` with your project ID before using any other methods.
 * This will set up the SDK and prepare it for use in your application.
 */
@Suppress("UNUSED")
object Refiner {
    /**
     * Becomes true only inside the initShared completion block and is never reset.
     */
    private var isInitialized: Boolean = false

    /**
     * Gets called when a form is shown.
     */
    internal var onShowCallback : ((String) -> Unit?)? = null

    /**
     * Gets called when a form is closed.
     */
    internal var onCloseCallback : ((String) -> Unit?)? = null

    /**
     * Gets called when a form is dismissed.
     */
    internal var onDismissCallback : ((String) -> Unit?)? = null

    /**
     * Gets called when an error occurs.
     */
    internal var onErrorCallback : ((String) -> Unit?)? = null

    /**
     * Gets called when a user navigates within the form.
     */
    internal var onNavigationCallback : ((String, Any?, Any?) -> Unit?)? = null

    /**
     * Gets called when a user completes a form.
     */
    internal var onCompleteCallback : ((String, Any?) -> Unit?)? = null

    /**
     * A callback that is invoked before a form is shown.
     * Can be used to perform actions right before the form becomes visible to the user,
     * such as logging or tracking the event.
     */
    private var onBeforeShowCallback : ((String, Any?) -> Unit?)? = null

    /**
     * Key of the form configuration inside the component data.
     */
    private const val CONFIG = "config"

    /**
     * Key of the form's unique identifier inside the component data.
     */
    private const val UUID = "uuid"

    /**
     * The supported write operations for user traits.
     *
     * [REPLACE]: Completely replaces the existing traits with the provided ones.
     * [APPEND]: Adds or updates the provided traits in addition to the existing ones.
     */
    enum class WriteOperation {
        APPEND,
        REPLACE
    }

    /**
     * Same file as the preferences single registered in initialize. Returns null before initialize
     * unless a context is passed.
     */
    private fun getSharedPreferences(context: Context? = null): SharedPreferences? {
        return (context ?: getContext())?.getSharedPreferences(
            "REFINER_SETTINGS",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns null with a warning before initialize, whereas isInitialized() logs an error.
     */
    internal fun getContext(): Context? {
        if (!isInitialized) {
            Logger.w { "Refiner not initialized. Call initialize() first." }
            return null
        }
        return LibKoinContext.getKoinApp().koin.get<Context>()
    }

    /**
     * Attaches contextual data to the SDK for use when creating a response
     * within session data. This information can be used by Refiner to enrich the
     * feedback or data collection process.
     *
     * @param contextualData (Optional) A HashMap containing contextual data to be attached.
     * Pass an empty map or null to clear any previously attached data.
     */
    fun addToResponse(contextualData: HashMap<String, Any>? = null) {
        if (isInitialized()) {
            // Convert contextual data to a JSON string if it is not null or empty
            val jsonObject = if (contextualData == null || contextualData.isEmpty()) {
                null
            } else {
                contextualData.toJsonString()
            }
            // Save the JSON string to shared preferences
            getSharedPreferences()?.edit()?.apply {
                putString("CONTEXTUAL_DATA", jsonObject)
                apply()
            }
        }
    }

    /**
     * @deprecated("Method name changed", ReplaceWith("addToResponse(contextualData)"))
     * Use [addToResponse] instead.
     */
    @Deprecated("Method name changed", ReplaceWith("addToResponse(contextualData)"))
    fun attachToResponse(contextualData: HashMap<String, Any>? = null) {
        addToResponse(contextualData)
    }

    /**
     * Closes the currently open form if initialization has been completed and the client is enabled.
     * This method is typically called to manually close a form from the application code.
     * If the client is disabled or initialization has not been completed, this method does nothing.
     */
    fun closeForm(formUuid: String) {
        if (isInitialized() && !isClientDisabled()) {
            // forceClose is nullable; while nothing has set it, this does nothing.
            forceClose?.invoke(formUuid)
        }
    }

    /**
     * Disables the client and stops all SDK operations.
     *
     * When called, this method will:
     * - Set a persistent flag indicating that the client is disabled.
     * - Cancel any ongoing ping operations.
     * - Force close any currently open forms.
     */
    fun disableClient() {
        if (isInitialized()) {
            Logger.d { "Refiner SDK disableClient() called. All API communication will stop." }
            // The flag is persisted first so that isClientDisabled, which reads preferences on
            // every call, blocks new calls at once. The ViewModel state and the ping job are
            // updated afterwards.
            getSharedPreferences()?.edit()?.apply {
                putBoolean("CLIENT_DISABLED", true)
                apply()
            }
            getViewModel()?.setClientDisabled(true)
            getViewModel()?.cancelPingJob()
            forceClose?.invoke("")
        }
    }

    /**
     * Dismisses the form specified by the given [formUuid].
     * Does nothing if the SDK is not initialized or if the client is disabled.
     *
     * @param formUuid The unique identifier of the form to dismiss.
     */
    fun dismissForm(formUuid: String) {
        if (isInitialized() && !isClientDisabled()) {
            // The ViewModel is told first, then the UI hook. Both run only while the client is
            // enabled.
            getViewModel()?.dismissForm(formUuid)
            forceDismiss?.invoke(formUuid)
        }
    }

    /**
     * Enables the client when it was previously disabled.
     *
     * This method must be explicitly called to re-enable the SDK.
     * Once enabled, all SDK operations (session tracking, form evaluation,
     * identify user, track event, track screen, etc.) will function normally.
     */
    fun enableClient() {
        if (isInitialized()) {
            Logger.d { "Refiner SDK enableClient() called. SDK is now active." }
            getSharedPreferences()?.edit()?.apply {
                putBoolean("CLIENT_DISABLED", false)
                apply()
            }
            getViewModel()?.setClientDisabled(false)
        }
    }

    internal fun getViewModel(): RefinerSurveyViewModel? {
        if (!isInitialized) {
            Logger.w { "Refiner not initialized. Call initialize() first." }
            return null
        }
        return LibKoinContext.getKoinApp().koin.get<RefinerSurveyViewModel>()
    }

    /**
     * Initializes the Refiner SDK with the provided context and project id.
     * This method should be called before any other methods are used.
     * It sets up the necessary configurations and prepares the SDK for use.
     *
     * Note: this method should be only called once in your [Application] class onCreate method.
     *
     * @param context The Android application context.
     * @param projectId The unique identifier for your Refiner project.
     * @param debugMode Whether the SDK runs in debug mode.
     */
    fun initialize(context: Context, projectId: String, debugMode: Boolean? = null) {
        // Later calls are ignored entirely, including a different projectId or debugMode. Use
        // setProject to change the stored project id.
        if (!isInitialized) {
            initShared(
                module {
                    single { context.applicationContext }
                    single { context.applicationContext.getSharedPreferences("REFINER_SETTINGS", Context.MODE_PRIVATE) }
                    single<AppInfo> { AndroidLibraryInfo }
                    single<Logger> { Logger }
                    single {
                        RefinerSurveyViewModel(get<ActivityManager>())
                    }
                    factory { RefinerSurveyFragment() }
                    // A null debugMode is treated as false.
                    single { RefinerConfigs(projectId, debugMode ?: false, getStatusBarHeight(context)) }
                    // Koin creates singles on first get, so the ViewModel can depend on
                    // ActivityManager even though it is declared later.
                    single { context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }
                }
            ) {
                context.applicationContext.let { application ->
                    val activityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    (application as android.app.Application).registerActivityLifecycleCallbacks(
                        RefinerSurveyViewModel(
                            activityManager,
                        )
                    )
                    Log.i("Refiner", "Refiner SDK v${AndroidLibraryInfo.sdkVersion} initialized successfully!")
                    // This must be set before setProject and getViewModel below. Both check the
                    // flag and would otherwise skip the write or return null.
                    isInitialized = true
                    setProject(projectId)
                    // Restore the persistent client-disabled state from shared preferences.
                    val isDisabled = getSharedPreferences()?.getBoolean("CLIENT_DISABLED", false) ?: false
                    getViewModel()?.setClientDisabled(isDisabled)
                    if (isDisabled) {
                        Logger.d { "Refiner SDK initialized but client is disabled. Call enableClient() to re-enable." }
                    }
                    // Each response flow gets its own collector on the ViewModel's scope. All of
                    // them run until that scope is cancelled and pass every emission to
                    // checkAvailableSurvey.
                    getViewModel()?.viewModelScope?.launch {
                        getViewModel()?.identifyUserStateFlow?.collect { baseResponse ->
                            checkAvailableSurvey(baseResponse)
                        }
                    }
                    getViewModel()?.viewModelScope?.launch {
                        getViewModel()?.trackEventStateFlow?.collect { baseResponse ->
                            checkAvailableSurvey(baseResponse)
                        }
                    }
                    getViewModel()?.viewModelScope?.launch {
                        getViewModel()?.trackScreenStateFlow?.collect { baseResponse ->
                            checkAvailableSurvey(baseResponse)
                        }
                    }
                    getViewModel()?.viewModelScope?.launch {
                        getViewModel()?.showFormStateFlow?.collect { baseResponse ->
                            checkAvailableSurvey(baseResponse)
                        }
                    }
                    getViewModel()?.viewModelScope?.launch {
                        getViewModel()?.pingStateFlow?.collect { baseResponse ->
                            checkAvailableSurvey(baseResponse)
                        }
                    }
                    getViewModel()?.viewModelScope?.launch {
                        getViewModel()?.startSessionFlow?.collect { baseResponse ->
                            checkAvailableSurvey(baseResponse)
                        }
                    }
                }
            }
        }
    }

    private fun getStatusBarHeight(ctx: Context): Int {
        // The status bar height is read once, at initialization. toInt truncates the result of
        // getPx2dp.
        val resourceId: Int = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        return getPx2dp(ctx.resources.getDimensionPixelSize(resourceId)).toInt()
    }

    /**
     * Returns true if the SDK has been initialized by calling the [initialize] method.
     * If the SDK has not been initialized, an error message is logged to Android's logcat.
     *
     * @return True if the SDK has been initialized, false otherwise.
     */
    private fun isInitialized(): Boolean {
        if (isInitialized) {
            return true
        }
        Log.e("Refiner", "Please initialize Refiner first!")
        return false
    }

    /**
     * Sets a callback that is invoked right before a form is shown.
     * @param callback A function that takes two parameters: a string with the form's uuid
     * and the form's configuration, or null.
     *
     */
    fun onBeforeShow(callback: (uuid: String, config: Any?) -> Unit?) {
        this.onBeforeShowCallback = callback
    }

    /**
     * Sets a callback that will be invoked when a form is shown.
     *
     * The callback will be invoked with a single string parameter representing the form.
     *
     * @param callback A lambda taking a string representing the form.
     */
    fun onShow(callback: (uuid: String) -> Unit?) {
        this.onShowCallback = callback
    }

    /**
     * Sets a callback that will be invoked when a form is completed.
     *
     * The callback will be invoked with two parameters, the first one is a string representing the
     * form uuid and the second one is an object representing the response.
     *
     * @param callback A lambda taking a string representing the form uuid and an object
     *                 representing the response, or null.
     */
    fun onComplete(callback: (uuid: String, response: Any?) -> Unit?) {
        this.onCompleteCallback = callback
    }

    /**
     * Sets a callback that will be invoked when a form is dismissed.
     *
     * The callback will be invoked with a single string parameter representing the uuid of the
     * dismissed form.
     *
     * @param callback A lambda taking a string representing the uuid of the dismissed form.
     */
    fun onDismiss(callback: (uuid: String) -> Unit?) {
        this.onDismissCallback = callback
    }

    /**
     * Sets a callback that will be invoked when an error occurs.
     *
     * The callback will be invoked with a single string parameter representing the error message.
     *
     * @param callback A lambda taking a string representing the error message.
     */
    fun onError(onErrorCallback: (String) -> Unit?) {
        this.onErrorCallback = onErrorCallback
    }

    /**
     * Sets a callback that will be invoked when a form is closed.
     *
     * The callback will be invoked with a single string parameter representing the uuid of the
     * form that was closed.
     *
     * @param callback A lambda taking a string representing the uuid of the form that was closed.
     */
    fun onClose(callback: (uuid: String) -> Unit?) {
        this.onCloseCallback = callback
    }

    /**
     * Sets a callback that will be invoked when the user navigates within a form.
     *
     * The callback will be invoked with three parameters: a string representing the uuid of the
     * form, and two objects describing the navigation.
     *
     * @param callback A lambda taking a string representing the uuid of the form and two objects
     *                 describing the navigation, each of which may be null.
     */
    fun onNavigation(callback: (uuid: String, screenIdentifier: Any?, event: Any?) -> Unit?) {
        this.onNavigationCallback = callback
    }

    /**
     * Identifies a user with the provided user information.
     *
     * This method sends the user identity data to the Refiner service,
     * allowing for personalized tracking and analytics.
     *
     * @param userId The ID of the user.
     * @param userTraits A map containing user traits (e.g., name, email, etc.).
     * @param locale The locale of the user.
     * @param signature Secret key for validating user Identity.
     * @param writeOperation The operation to perform when writing the user traits to the server.
     */
    fun identifyUser(
        userId: String? = null,
        userTraits: LinkedHashMap<String, Any>? = null,
        locale: String? = null,
        signature: String? = null,
        writeOperation: WriteOperation? = WriteOperation.APPEND
    ) {
        if (isInitialized() && !isClientDisabled()) {
            // USER_ID and SIGNATURE are overwritten even when null, since putString with null
            // removes the key. Locale is only written when given. Traits are not stored locally,
            // unlike in setUser.
            getSharedPreferences()?.edit()?.also {
                it.putString("USER_ID", userId)
                if (locale != null) {
                    it.putString("LOCALE", locale)
                }
                it.putString("SIGNATURE", signature)
                it.apply()
            }
            getViewModel()?.identifyUser(
                userId,
                userTraits?.toJsonObject(),
                locale,
                signature,
                writeOperation?.name?.lowercase(Locale.ROOT)
            )
        }
    }

    /**
     * Pings the Refiner service to check the availability of a form.
     */
    fun ping() {
        if (isInitialized() && !isClientDisabled()) {
            getViewModel()?.ping()
        }
    }

    /**
     * Resets the locally stored user.
     *
     * This method will remove the stored user data, such as the user's ID and traits.
     *
     * Make sure to call this method only when you are sure you want to reset the user data. Otherwise, the user's data will be lost.
     */
    fun resetUser() {
        // Runs while disabled too. ANONYMOUS_ID, LOCALE, SIGNATURE, PROJECT_ID and CONTEXTUAL_DATA
        // are kept.
        if (isInitialized()) {
            getSharedPreferences()?.edit()?.also {
                it.remove("USER_ID")
                it.remove("USER_TRAITS")
                it.remove("SET_USER_CALLED")
                it.apply()
            }
        }
    }

    /**
     * Sets the anonymous ID for the user.
     *
     * This method allows you to specify a unique anonymous identifier for the user, which can be used for tracking purposes.
     *
     * @param anonymousId The unique anonymous identifier for the user.
     */
    fun setAnonymousId(anonymousId: String) {
        if (isInitialized()) {
            getSharedPreferences()?.edit()?.also {
                it.putString("ANONYMOUS_ID", anonymousId)
                it.apply()
            }
        }
    }

    /**
     * Sets the current locale for the SDK.
     *
     * This method allows you to specify the locale (e.g., language and region) to be used by the SDK.
     * The locale is stored in SharedPreferences and can be used to localize content and experiences.
     *
     * @param locale A [String] representing the desired locale (e.g., "en_US") for the SDK.
     */
    fun setLocale(locale: String) {
        if (isInitialized()) {
            getSharedPreferences()?.edit()?.also {
                it.putString("LOCALE", locale)
                it.apply()
            }
        }
    }

    /**
     * Sets the project ID for the SDK.
     *
     * This method stores the provided project ID in SharedPreferences, allowing the SDK
     * to be associated with a specific project.
     *
     * @param projectId A [String] representing the unique identifier of the project to be used by the SDK.
     */
    fun setProject(projectId: String) {
        if (isInitialized()) {
            getSharedPreferences()?.edit()?.also {
                it.putString("PROJECT_ID", projectId)
                it.apply()
            }
        }
    }

    /**
     * Sets the user information for the Refiner SDK.
     * @param userId The unique identifier for the user.
     * @param userTraits A map containing user traits, where keys are trait names and values are trait values.
     * @param locale The locale string
     */
    fun setUser(
        userId: String? = null,
        userTraits: LinkedHashMap<String, Any>? = null,
        locale: String? = null,
        signature: String? = null,
    ) {
        // This only writes preferences and makes no ViewModel call, so it also works while the
        // client is disabled. resetUser clears SET_USER_CALLED again.
        if (isInitialized()) {
            getSharedPreferences()?.edit()?.also {
                it.putString("USER_ID", userId)
                if (userTraits != null) {
                    it.putString("USER_TRAITS", userTraits.toJsonString())
                }
                if (locale != null) {
                    it.putString("LOCALE", locale)
                }
                it.putString("SIGNATURE", signature)
                it.putBoolean("SET_USER_CALLED", true)
                it.apply()
            }
        }
    }

    /**
     * Shows the form associated with the given uuid.
     *
     * @param formUuid The unique identifier of the form to be shown.
     * @param force Whether to force the form to be shown.
     */
    fun showForm(formUuid: String, force: Boolean = false) {
        if (isInitialized() && !isClientDisabled()) {
            getViewModel()?.showForm(formUuid, force)
        }
    }

    /**
     * Starts a new user session.
     *
     * This method signals the beginning of a new user session, allowing
     * Refiner to track user activity and collect relevant data during this period.
     */
    fun startSession() {
        if (isInitialized() && !isClientDisabled()) {
            getViewModel()?.startSession()
        }
    }

    /**
     * Tracks a custom event with the specified event name.
     *
     * This method allows you to log significant user interactions or occurrences
     * within your application for analytics purposes.
     *
     * @param eventName The name of the event to track.
     */
    fun trackEvent(eventName: String) {
        if (isInitialized() && !isClientDisabled()) {
            getViewModel()?.trackEvent(eventName)
        }
    }

    /**
     * Tracks a screen view with the specified screen name.
     * @param screenName The name of the screen being viewed.
     */
    fun trackScreen(screenName: String) {
        if (isInitialized() && !isClientDisabled()) {
            getViewModel()?.trackScreen(screenName)
        }
    }

    /**
     * Checks whether the client is disabled by reading the persistent flag from shared preferences.
     *
     * @return true if the client has been disabled via [disableClient], false otherwise.
     */
    private fun isClientDisabled(): Boolean {
        // This reads preferences each time rather than the ViewModel's copy. Before initialize
        // there are no preferences, so it returns false.
        val disabled = getSharedPreferences()?.getBoolean("CLIENT_DISABLED", false) ?: false
        if (disabled) {
            Logger.d { "Refiner SDK is disabled. Call enableClient() to re-enable." }
        }
        return disabled
    }

    /**
     * value is the rule's pattern and target is the tracked screen name. For patternmatch each "*"
     * becomes ".*" and the whole name must match, so "Shop*" matches "ShopCart" but not
     * "MyShopCart". Other characters reach Regex as written. All comparisons are case-sensitive,
     * and an unknown operator never matches.
     */
    private fun matchesScreenRule(value: String, operator: String, target: String): Boolean = when (operator) {
        "startswith" -> target.startsWith(value)
        "contains" -> target.contains(value)
        "patternmatch" -> target.matches(Regex("^" + value.replace("*", ".*") + "$"))
        "eq" -> target == value
        else -> false
    }

    /**
     * With no screen tracked yet, this passes only when there is no allow list, and exclude rules
     * are not consulted. Any matching exclude rule blocks, even if an allow rule also matches. An
     * allow list that is present but empty blocks every screen. Example: allow [startswith "Home"]
     * and exclude [eq "HomeAdmin"] pass "HomeFeed" but fail "HomeAdmin" and "Settings".
     */
    private fun screenRulesArePassing(lastTrackedScreen: String?, screenRules: ScreenRules): Boolean {
        if (lastTrackedScreen == null) {
            return screenRules.allow == null
        }

        // Exclude rules: if ANY match, block
        if (screenRules.exclude?.isNotEmpty() == true && screenRules.exclude.any { matchesScreenRule(it.value, it.operator, lastTrackedScreen) }) {
            return false
        }

        // Allow rules: if defined, ANY must match
        if (screenRules.allow != null) {
            return screenRules.allow.isNotEmpty() && screenRules.allow.any { matchesScreenRule(it.value, it.operator, lastTrackedScreen) }
        }

        return true
    }

    /**
     * A response with data and a null or empty exception is shown. A non-empty exception reports
     * an error and force-closes, even when data is also present. Null data with a null exception
     * does nothing. Null data with an empty exception calls onError with an empty string.
     */
    internal suspend fun checkAvailableSurvey(data: DataState<BaseResponse>) {
        // Checked again here because responses that were already in flight still reach the
        // collectors after disableClient.
        if (isClientDisabled()) {
            return
        }
        if (!(data.exception != null && data.exception?.isNotEmpty() == true) && data.data != null) {
            showSurvey(data)
        } else {
            data.exception?.let {
                onErrorCallback?.invoke(it)
                forceClose?.invoke("")
            }
        }
    }

    private suspend fun showSurvey(data: DataState<BaseResponse>) {
        val component = data.data?.component
        val componentData = if (data.data?.componentData != null) {
            data.data?.componentData?.toJsonElement()?.jsonObject
        } else { null }
        val styles = data.data?.styles
        val uuid = componentData?.get(UUID)?.jsonPrimitive?.content
        val config = componentData?.get(CONFIG)?.toJsonElement()?.jsonObject
        // Contextual data is read before the delay, so an addToResponse call made during the wait
        // is not carried into this form.
        val contextualData = getSharedPreferences()?.getString("CONTEXTUAL_DATA", null)
        // Missing or empty component data ends here, before any delay or callback.
        if (componentData.isNullOrEmpty()) {
            return
        }

        // onScreenDelay is in seconds: 3 waits three seconds, while null, 0 or a negative value
        // shows the form at once. The wait suspends the collecting coroutine, so the next value
        // from the same flow is not handled until this call returns.
        val delay = data.data?.onScreenDelay?.toLong() ?: 0L
        if (delay > 0) delay(delay.toDuration(DurationUnit.SECONDS))

        // Screen rules are checked after the delay, against LAST_TRACKED_SCREEN as it stands then,
        // so a screen tracked during the wait decides whether the form shows.
        data.data?.screenRules?.let { screenRules ->
            val lastTrackedScreen = getSharedPreferences()?.getString("LAST_TRACKED_SCREEN", null)
            if (!screenRulesArePassing(lastTrackedScreen, screenRules)) {
                return
            }
        }

        // onBeforeShow runs before the switch to Main, on the collector's dispatcher. It is
        // skipped when the component data has no uuid, and config may be null.
        if (uuid != null) {
            onBeforeShowCallback?.invoke(uuid, config)
        }
        // The launch runs on the main thread. The Koin context is the application context, and
        // starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        withContext(Dispatchers.Main) {
            getContext()?.let { ctx ->
                val intent = Intent(ctx, RefinerSurveyActivity::class.java).apply {
                    val bundle = Bundle()
                    component?.let { bundle.putString("component", it) }
                    bundle.putString("componentData", componentData.toString())
                    if (!styles.isNullOrEmpty()) {
                        bundle.putString("styles", styles)
                    }
                    // backdropClose defaults to true when the response omits it.
                    bundle.putBoolean("backdropClose", data.data?.backdropClose ?: true)
                    bundle.putString("CONTEXTUAL_DATA", contextualData)
                    putExtras(bundle)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                ctx.startActivity(intent)
            }
        }
    }
}
