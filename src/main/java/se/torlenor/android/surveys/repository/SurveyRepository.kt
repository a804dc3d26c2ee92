/*
 * Gates an in-app survey SDK behind user consent and a remote config switch. A coroutine started
 * at construction watches the consent flow. On a grant it fetches remote config, and the
 * completion callback decodes the survey config, initializes the SDK and starts user tracking. A
 * later grant restarts tracking, and withdrawal cancels tracking and closes the SDK. The state
 * flows are shared between that watcher, the callback and the display check, so a launcher is
 * handed out only when consent, config and initialization all agree.
 */
package se.torlenor.android.surveys.repository

import android.content.Context

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.models.Consent

import unnamed.FeedbackSdk
import unnamed.RefinerConfig
import unnamed.ValuePair

class SurveyRepository(
    private val context: Context,
    private val consentsRepository: ConsentsRepository,
    private val coroutineScope: CoroutineScope,
    private val debugMode: Boolean,
    private val json: Json,
    private val refinerWrapper: FeedbackSdk,
    private val remoteConfig: FirebaseRemoteConfig,
    private val userIdToLoggedInFlow: Flow<ValuePair<String, Boolean>>,
) {

    /**
     * Set only once a successful fetch has been processed, so a grant before then starts another
     * fetch, and the callback ignores any later completions.
     */
    private val configFetched = MutableStateFlow(false)
    private val initialized = MutableStateFlow(false)
    private val consentGranted = MutableStateFlow(false)
    private val refinerConfigFlow = MutableStateFlow<RefinerConfig?>(null)

    private var userTrackingJob: Job? = null

    init {
        coroutineScope.launch {
            consentsRepository.consentFlowFor(ConsentDependentService.REFINER).collectLatest { consent ->
                val granted = consent is Consent.Granted
                consentGranted.value = granted

                if (granted) {
                    if (!configFetched.value) {
                        remoteConfig
                            .fetchAndActivate()
                            .addOnCompleteListener(::onRemoteConfigFetched)
                    } else if (initialized.value) {
                        refinerWrapper.dismiss()
                        startUserTracking()
                    }
                } else if (initialized.value) {
                    userTrackingJob?.cancel()
                    userTrackingJob = null
                    refinerWrapper.close()
                }
            }
        }
    }

    /**
     * Returns a lambda that opens the form, or null when consent, config or initialization is
     * missing or the config does not list this id.
     */
    fun surveyDisplayProvider(id: String): (() -> Unit)? =
        if (verify() && hasSurvey(id)) {
            { refinerWrapper.showForm(id, true) }
        } else {
            null
        }

    private fun verify(): Boolean =
        consentGranted.value && refinerConfigFlow.value?.isEnabled ?: false && initialized.value

    private fun hasSurvey(id: String): Boolean {
        return refinerConfigFlow.value?.isEnabled ?: false && refinerConfigFlow.value?.surveys?.any { it == id } ?: false
    }

    private fun onRemoteConfigFetched(task: Task<Boolean>) {
        // Skips failed fetches, completions that arrive after consent was withdrawn, and repeat
        // completions once a config has been applied.
        if (!task.isSuccessful || !consentGranted.value || configFetched.value) return

        // A missing or undecodable config falls back to a disabled config with no surveys, which
        // still counts as fetched.
        val refinerConfig =
            try {
                remoteConfig.getString(REFINER_CONFIG_REMOTE_CONFIG_ID)
                    .let { json.decodeFromString<RefinerConfig>(it) }
            } catch (e: Exception) {
                null
            } ?: RefinerConfig(false, emptyList(), emptyList())

        configFetched.update { true }
        refinerConfigFlow.update { refinerConfig }

        // With a disabled config the SDK is never initialized, so initialized stays false and
        // surveyDisplayProvider returns null.
        if (refinerConfig.isEnabled) {
            refinerWrapper.initialize(
                context = context,
                projectId = if (debugMode) PROJECT_ID_DEBUG else PROJECT_ID_PRODUCTION,
                debugMode = debugMode,
            )

            startUserTracking()

            initialized.update { true }
        }
    }

    private fun startUserTracking() {
        userTrackingJob?.cancel()
        userTrackingJob =
            coroutineScope.launch {
                // collectLatest drops an unfinished pass when a new user and login pair arrives.
                // The SDK is reset on every change, and a blank user id leaves it with no
                // identified user.
                userIdToLoggedInFlow.collectLatest { (userId, loggedIn) ->

                    refinerWrapper.reset()

                    if (userId.isNotBlank()) {
                        refinerWrapper.identify(
                            userId = userId,
                            userTraits = mapOf("loggedIn" to loggedIn),
                        )
                    }
                }
            }
    }

    companion object {
        private const val REFINER_CONFIG_REMOTE_CONFIG_ID = "refinerConfig"

        private const val PROJECT_ID_DEBUG = "REFINER_DEBUG_PROJECT_ID"
        private const val PROJECT_ID_PRODUCTION = "REFINER_PRODUCTION_PROJECT_ID"

        /**
         * Survey ids that callers pass to surveyDisplayProvider. They show only if the remote
         * config's survey list contains them.
         */
        const val APP_FEEDBACK_SURVEY_ID = "feedback"
        const val APP_DELETION_SURVEY_ID = "deletion"
    }
}
