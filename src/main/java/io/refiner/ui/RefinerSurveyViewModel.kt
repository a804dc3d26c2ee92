/*
 * A ViewModel that sends the SDK's survey requests and reschedules a ping timer as the app's
 * activities pause and resume. Each public request method resolves three lazy dependencies and,
 * only when all are non-null, launches a helper in viewModelScope. That helper receives this
 * ViewModel and publishes its result through the matching internal mutable state flow, which
 * observers read through the read-only twin. The ping timer's state is shared across
 * handlePingAgain, startPingJob, the lifecycle callbacks, cancelPingJob and onCleared:
 * remainingTime, jobStartTime and pingJob.
 */
package io.refiner.ui

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import co.touchlab.kermit.Logger

import io.refiner.shared.AppInfo
import io.refiner.shared.LibKoinComponent
import io.refiner.shared.LibKoinContext
import io.refiner.shared.businessmodel.RefinerModel
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.shared.model.RefinerConfigs

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import io.refiner.shared.model.request.collectDismissForm
import io.refiner.shared.model.request.collectIdentifyUser
import io.refiner.shared.model.request.collectMarkFormAsShown

import androidx.lifecycle.ViewModel

/**
 * ViewModel that sends the survey requests, exposes their results as state flows
 * and schedules pings across the app's activity lifecycle.
 */
internal class RefinerSurveyViewModel(
    private val activityManager: ActivityManager,
) : ViewModel(), LibKoinComponent, Application.ActivityLifecycleCallbacks {

    /**
     * Kotlin's lazy caches whatever the first access returns, null included. If it is first read
     * before LibKoinContext is initialized, it stays null for this instance, and every request
     * method then does nothing.
     */
    private val refinerModel by lazy {
        provideRefinerModel()
    }

    /**
     * Same caching rule as refinerModel: a null from an early read is kept for this instance's
     * lifetime.
     */
    val appInfo by lazy {
        provideAppInfo(this)
    }

    /**
     * Same caching rule as refinerModel: a null from an early read is kept for this instance's
     * lifetime.
     */
    val refinerConfigs by lazy {
        provideRefinerConfigs(this)
    }

    companion object {
        /**
         * The model is constructed directly rather than fetched from Koin. The initialization
         * check still gates it, so it matches the other two providers.
         */
        fun provideRefinerModel(): RefinerModel? {
            if (!LibKoinContext.isInitialized()) {
                Logger.w("RefinerModel accessed before SDK initialization")
                return null
            }
            return RefinerModel()
        }

        /**
         * Resolves the configs through this ViewModel's own Koin access, as a LibKoinComponent,
         * with no qualifier and no parameters. The initialization check must come first so getKoin
         * is not reached before setup.
         */
        fun provideRefinerConfigs(model: RefinerSurveyViewModel): RefinerConfigs? {
            if (!LibKoinContext.isInitialized()) {
                Logger.w("refinerConfigs accessed before SDK initialization")
                return null
            }
            val koinInstance = model.getKoin()
            val refinerCoreManager: RefinerConfigs = koinInstance
                .get(RefinerConfigs::class, null, null)
            return refinerCoreManager
        }

        /**
         * Resolves AppInfo from Koin in the same way as provideRefinerConfigs. It returns null,
         * with a warning, when the SDK is not yet initialized.
         */
        fun provideAppInfo(model: RefinerSurveyViewModel): AppInfo? {
            if (!LibKoinContext.isInitialized()) {
                Logger.w("appInfo accessed before SDK initialization")
                return null
            }
            val koinInstance = model.getKoin()
            val AppInfo: AppInfo =
                koinInstance.get(AppInfo::class, null, null)
            return AppInfo
        }
    }

    /**
     * Each request type has one internal mutable flow that the helper functions write to and a
     * public StateFlow view for observers. All start from the same DataState(null, null, false,
     * true). A StateFlow drops a new value equal to the current one, so repeated identical results
     * are not re-emitted.
     */
    internal val _identifyUserStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val identifyUserStateFlow: StateFlow<DataState<BaseResponse>> = _identifyUserStateFlow

    internal val _trackEventStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val trackEventStateFlow: StateFlow<DataState<BaseResponse>> = _trackEventStateFlow

    internal val _trackScreenStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val trackScreenStateFlow: StateFlow<DataState<BaseResponse>> = _trackScreenStateFlow

    internal val _showFormStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val showFormStateFlow: StateFlow<DataState<BaseResponse>> = _showFormStateFlow

    internal val _partialSubmitFormStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val partialSubmitFormStateFlow: StateFlow<DataState<BaseResponse>> = _partialSubmitFormStateFlow

    internal val _submitFormStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val submitFormStateFlow: StateFlow<DataState<BaseResponse>> = _submitFormStateFlow

    internal val _dismissFormStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val dismissFormStateFlow: StateFlow<DataState<BaseResponse>> = _dismissFormStateFlow

    internal val _markFormAsShownStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val markFormAsShownStateFlow: StateFlow<DataState<BaseResponse>> = _markFormAsShownStateFlow

    internal val _pingStateFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val pingStateFlow: StateFlow<DataState<BaseResponse>> = _pingStateFlow

    internal val _startSessionFlow =
        MutableStateFlow<DataState<BaseResponse>>(DataState(null, null, false, true))
    val startSessionFlow: StateFlow<DataState<BaseResponse>> = _startSessionFlow

    /**
     * This is the single pending ping coroutine. startPingJob cancels the previous one before
     * replacing it, so at most one job launched here is waiting.
     */
    private var pingJob: Job? = null
    /**
     * This is the wall-clock start of the current delay, which onActivityPaused uses to work out
     * elapsed time. The job's finally block resets it to null when the job completes or is
     * cancelled.
     */
    private var jobStartTime: Long? = null
    /**
     * This is the ping delay still owed, in milliseconds. It is set by handlePingAgain, reduced by
     * onActivityPaused and zeroed by cancelPingJob and onCleared.
     */
    private var remainingTime: Long = 0 // Track how much time is left
    var isClientDisabled: Boolean = false // Set when the client is disabled; blocks ping restarts
        private set

    fun identifyUser(
        userId: String?,
        contactAttributes: Any?,
        locale: String?,
        signature: String?,
        writeOperation: String?,
    ) {
        // The nested lets make the call a silent no-op when any dependency is null. The launched
        // coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
        refinerModel?.let {
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        collectIdentifyUser(
                            model = it,
                            userId = userId,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                            contactAttributes = contactAttributes,
                            locale = locale,
                            signature = signature,
                            writeOperation = writeOperation,
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the collect helpers, the event request is wrapped in a TrackEventAction object whose
     * run is called inside the coroutine.
     */
    fun trackEvent(eventName: String) {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        TrackEventAction(
                            model = model,
                            eventName = eventName,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        ).run()
                    }
                }
            }
        }
    }

    /**
     * This mirrors trackEvent, carrying a screen name through TrackScreenAction instead.
     */
    fun trackScreen(screenName: String) {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        TrackScreenAction(
                            model = model,
                            screenName = screenName,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        ).run()
                    }
                }
            }
        }
    }

    /**
     * The force flag and form id are passed unchanged to collectShowForm.
     */
    fun showForm(
        formUuid: String,
        force: Boolean,
    ) {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        collectShowForm(
                            refinerModel = model,
                            info = appInfo,
                            configs = refinerConfigs,
                            force = force,
                            formUuid = formUuid,
                            viewModel = this@RefinerSurveyViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * This sends the shown marker for one form id through collectMarkFormAsShown.
     */
    fun markFormAsShown(formUuid: String) {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        collectMarkFormAsShown(
                            model = model,
                            formUuid = formUuid,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * This sends partial answers through partialSubmitFormBlock, with the same dependency gating
     * as the other requests.
     */
    fun partialSubmitForm(
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String,
    ) {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        partialSubmitFormBlock(
                            model = model,
                            contactAttributes = contactAttributes,
                            accountAttributes = accountAttributes,
                            formUuid = formUuid,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * This sends the final submission through collectSubmitForm, with the same arguments as
     * partialSubmitForm.
     */
    fun submitForm(
        contactAttributes: Any?,
        accountAttributes: Any?,
        formUuid: String,
    ) {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        collectSubmitForm(
                            refinerModel = model,
                            contactAttributes = contactAttributes,
                            accountAttributes = accountAttributes,
                            formUuid = formUuid,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * This reports the dismissal of one form through collectDismissForm.
     */
    fun dismissForm(formUuid: String) {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        collectDismissForm(
                            model = model,
                            formUuid = formUuid,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * Besides external callers, the ping job calls this once its delay ends.
     */
    fun ping() {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        pingBlock(
                            model = model,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * This starts a session through collectStartSession.
     */
    fun startSession() {
        refinerModel?.let { model ->
            appInfo?.let { appInfo ->
                refinerConfigs?.let { refinerConfigs ->
                    viewModelScope.launch {
                        collectStartSession(
                            refinerModel = model,
                            info = appInfo,
                            configs = refinerConfigs,
                            viewModel = this@RefinerSurveyViewModel,
                        )
                    }
                }
            }
        }
    }

    /**
     * A null argument leaves the timer untouched. Otherwise the delay is restarted from its full
     * length, replacing any time still owed. For example, 30 becomes 30000 ms. Multiplying by
     * 1000L makes the product a Long, so large second counts do not overflow Int.
     */
    internal fun handlePingAgain(pingAgainSeconds: Int?) {
        pingAgainSeconds?.let {
            Logger.d("**Ping** handlePingAgain called: $pingAgainSeconds")
            remainingTime = it * 1000L // Save full duration
            Logger.d("**Ping** Remaining time set to: $remainingTime ms")
            startPingJob()
        }
    }

    /**
     * This reads the top activity of the first app task and compares its class name with
     * RefinerSurveyActivity.
     */
    private fun isSurveyVisible(): Boolean {
        val activityManager = this.activityManager
        return try {
            val topActivity =
                activityManager.appTasks
                    .firstOrNull()
                    ?.taskInfo
                    ?.topActivity
            // A missing task or top activity gives null, which compares unequal, so the survey
            // counts as not visible.
            topActivity?.className == RefinerSurveyActivity::class.java.name
        } catch (e: IllegalArgumentException) {
            Logger.d("isSurveyVisible: task no longer exists, treating as not visible (${e.message})")
            false
        } catch (e: SecurityException) {
            Logger.d("isSurveyVisible: missing permission to query tasks (${e.message})")
            false
        }
    }

    /**
     * This is the only place that launches the ping coroutine. It is reached from handlePingAgain
     * and onActivityResumed.
     */
    private fun startPingJob() {
        // Check if client is disabled
        if (isClientDisabled) {
            Logger.d("**Ping** Not starting: client is disabled")
            return
        }

        // Only check that remainingTime has been set (not negative)
        if (remainingTime < 0L) {
            Logger.d("**Ping** Not starting: remainingTime < 0")
            return
        }

        // Always cancel existing job and create new one
        pingJob?.cancel()
        // This is recorded before the launch, so a pause arriving during the delay can compute the
        // elapsed time.
        jobStartTime = System.currentTimeMillis()

        Logger.d("**Ping** Starting ping job with remainingTime=$remainingTime")

        pingJob =
            viewModelScope.launch {
                try {
                    // delay is cancellable, so a pause or a new start during the wait ends the job
                    // before any ping is sent.
                    delay(remainingTime)
                    // Visibility is checked after the wait, so a survey that appeared during the
                    // delay still suppresses the ping.
                    if (!isSurveyVisible()) {
                        Logger.d("**Ping** Sending ping request")
                        ping()
                    } else {
                        Logger.d("**Ping** Skipped ping: survey is visible")
                    }
                } finally {
                    // Reset state after completion
                    jobStartTime = null
                }
            }
    }

    /**
     * Called by disableClient() so we immediately
     * stop any pending ping.
     */
    fun cancelPingJob() {
        // Setting remainingTime to 0 here only clears the owed time. It does not block restarts;
        // that is the job of isClientDisabled, set through setClientDisabled.
        pingJob?.cancel()
        pingJob = null
        jobStartTime = null // Clear timing state
        remainingTime = 0 // Clear remaining time so no resume
        Logger.d("**Ping** Ping job cancelled by disableClient()")
    }

    /**
     * Mark disabled so onResume won't restart the job.
     */
    fun setClientDisabled(disabled: Boolean) {
        // This only affects later calls to startPingJob and onActivityResumed. An already pending
        // job keeps running unless cancelPingJob is also called.
        isClientDisabled = disabled
    }

    /**
     * This runs for every activity the app resumes. The condition admits 0, so with remainingTime
     * at 0 a resume starts a job with no delay that pings at once unless the survey activity is on
     * top.
     */
    override fun onActivityResumed(activity: Activity) {
        // Resume ping timer unless the client is disabled or the survey is showing
        if (!isClientDisabled && remainingTime >= 0 && !isSurveyVisible()) {
            startPingJob()
        }
    }

    /**
     * Both fields must be set; otherwise no job is waiting and there is nothing to pause. For
     * example, with 30000 ms owed and 12000 ms elapsed, remainingTime becomes 18000. An elapsed
     * time above the owed time is clamped to 0.
     */
    override fun onActivityPaused(activity: Activity) {
        // Pause ping timer when app goes to background
        if (pingJob != null && jobStartTime != null) {
            val now = System.currentTimeMillis()
            val timeElapsed = now - jobStartTime!!

            // Calculate how much time remains
            remainingTime = (remainingTime - timeElapsed).coerceAtLeast(0)

            // Cancel the current job but preserve remainingTime
            pingJob?.cancel()
            // jobStartTime is left as is here. The cancelled job's finally block resets it.
            pingJob = null
            Logger.d("**Ping** App paused, remainingTime updated to $remainingTime")
        }
    }

    /**
     * These lifecycle callbacks are left empty; only resume and pause drive the ping timer.
     */
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Not used but required by interface
    }

    override fun onActivityStarted(activity: Activity) {
        // Not used but required by interface
    }

    override fun onActivityStopped(activity: Activity) {
        // Not used but required by interface
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // Not used but required by interface
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not used but required by interface
    }

    /**
     * This clears the timer state so nothing carries over. viewModelScope is cancelled for the
     * cleared ViewModel anyway, which also stops any launched request coroutines.
     */
    override fun onCleared() {
        super.onCleared()
        // The job is cancelled explicitly, and the fields are reset to match cancelPingJob.
        pingJob?.cancel()
        pingJob = null
        jobStartTime = null // Clear timing state
        remainingTime = 0 // Clear remaining time
    }
}
