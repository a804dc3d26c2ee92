/*
 * Wraps the generated Ampli tracking client: the constructor loads it with an environment-specific
 * key and Amplitude configuration, starts experiments, attaches a fixed plugin chain, and then
 * keeps Amplitude's identify properties in sync with user, consent, notification and language
 * state. Each distinct state change produces one identify call, which is also passed on to the
 * experiments client. Events handed back by the flush plugin are republished on a shared flow for
 * collectors, and the deep-link plugin instance is kept so attribution parameters can be fed to it
 * later.
 */
package se.torlenor.android.common.analytics.amplitude

import android.content.Context
import com.amplitude.core.platform.Plugin
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.AmpliOptions
import se.torlenor.android.common.analytics.amplitude.ampli.Identify
import se.torlenor.android.common.analytics.amplitude.plugins.DeeplinkAttributionPlugin
import se.torlenor.android.common.kotlin.extensions.previousAndCurrent
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.amplitude.AmplitudeExperiments
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.ConsentState
import se.torlenor.android.core.models.LoggedIn
import se.torlenor.android.core.models.isNotificationsEnabled
import com.amplitude.android.Configuration as AmplitudeConfiguration
import unnamed.AmplitudeEnvironmentPlugin
import unnamed.AmplitudeSetup
import unnamed.ConsentPlugin
import unnamed.EnrichmentPlugin
import unnamed.EventFlushPlugin
import unnamed.ExperimentEnrichmentPlugin
import com.amplitude.core.events.EventOptions as IdentifyOptions
import com.amplitude.android.AutocaptureOptionsBuilder as RegisterEventsOptions
import com.amplitude.core.ServerZone
import unnamed.UserState
import unnamed.ValuePair
import unnamed.consentStateToString
import unnamed.toIdentifyLanguageSetting
import com.amplitude.android.autocaptureOptions as registerEvents

class AmpliWrapperImpl(
    userDao: UserDao,
    coroutineScope: CoroutineScope,
    context: Context,
    isEngineering: Boolean,
    configuration: TorlenorAppConfiguration,
    systemNotificationsEnabledFlow: Flow<Boolean>,
    experiments: AmplitudeExperiments,
    experimentPlugin: ExperimentEnrichmentPlugin,
    override val ampli: Ampli,
    consentPluginDispatcher: CoroutineContext,
    debugPluginDispatcher: CoroutineContext,
) : AmpliWrapper() {
    /**
     * UNAVAILABLE is the fallback text when Google advertising consent carries no granted version
     * or id.
     */
    companion object {
        const val UNAVAILABLE = "UNAVAILABLE"
        const val REJECTED = "REJECTED"
        const val NOT_DETERMINED = "NOT_DETERMINED"

        private const val PROXY_URL: String = "https://insights.analytics.example/collect"

        /**
         * The unary plus inside the autocapture builder turns on session, app lifecycle and deep
         * link capture.
         */
        private fun RegisterEventsOptions.addDefaultProperties() {
            +sessions
            +appLifecycles
            +deepLinks
        }

        /**
         * Only the user id and push token take part in the change check, so other logged-in fields
         * changing alone do not trigger a new identify.
         */
        private fun toIdentityPair(loggedIn: LoggedIn?): ValuePair<String?, String?> = ValuePair(loggedIn?.userId, loggedIn?.pushToken)
    }

    /**
     * Holds 1 replayed value plus 20 extra slots, so tryEmit never suspends; a late collector
     * still sees the most recent event.
     */
    private val _events = MutableSharedFlow<Triple<String, Map<String, Any?>, Map<String, Any?>>?>(
        replay = 1,
        extraBufferCapacity = 20,
    )
    /**
     * Public view of the emitted events with null values filtered out.
     */
    val events: Flow<Triple<String, Map<String, Any?>, Map<String, Any?>>> =
        _events.mapNotNull { it }

    /**
     * combine waits until all four sources have emitted once, then builds a fresh UserState
     * whenever any of them emits; the trailing distinctUntilChanged drops a state equal to the one
     * before it.
     */
    private val identifyStateChangeFlow: Flow<UserState> = combine(
        userDao.userProperties
            .map { it.loggedIn }
            // Only react when the user id or push token changes
            .distinctUntilChangedBy { toIdentityPair(it) },
        userDao.analyticsConsentState(),
        systemNotificationsEnabledFlow,
        userDao.userProperties.map { it.implicitSettings.language }.distinctUntilChanged(),
    ) { loggedInUser, consentState, isNotificationsEnabled, language ->
        UserState(
            loggedInUser = loggedInUser,
            consentState = consentState,
            isNotificationsEnabled = isNotificationsEnabled,
            language = language,
        )
    }
        .distinctUntilChanged()

    /**
     * Kept in a field so setInitialAttributionParams reaches the same instance that is registered
     * with Amplitude.
     */
    private val deeplinkPlugin = DeeplinkAttributionPlugin()

    /**
     * EventFlushPlugin receives emitEvent as a callback, which is how its events end up on the
     * events flow.
     */
    internal val pluginList: List<Plugin> = listOf(
        ConsentPlugin(userDao, consentPluginDispatcher),
        EnrichmentPlugin(),
        AmplitudeEnvironmentPlugin(configuration),
        experimentPlugin,
        deeplinkPlugin,
        EventFlushPlugin(isEngineering, ::emitEvent, debugPluginDispatcher),
    )

    init {

        val environment = if (isEngineering) {
            Ampli.Environment.DEVELOPMENT
        } else {
            Ampli.Environment.PRODUCTION
        }

        // The cast throws if apiKeys holds no String for the chosen environment.
        val apiKey = Ampli.apiKeys[environment] as String

        val eventTypesToRegister = registerEvents { addDefaultProperties() }

        val isDebugMode = isEngineering
        // Engineering builds start a new session after 1 minute apart (60,000 ms); others wait 30
        // minutes (1,800,000 ms).
        val sessiontimeout = if (isDebugMode) 1.minutes else 30.minutes

        val amplitudeOptions = AmplitudeConfiguration(
            apiKey = apiKey,
            context = context,
            serverZone = ServerZone.EU,
            serverUrl = PROXY_URL,
            minTimeBetweenSessionsMillis = sessiontimeout.inWholeMilliseconds,
            autocapture = eventTypesToRegister,
        )

        val options = AmpliOptions(
            environment = environment,
            client = AmplitudeSetup(configuration = amplitudeOptions),
        )

        // load must run before the plugins are added, because they are attached to the
        // ampli.amplitude instance it provides.
        ampli.load(context, options)

        experiments.start()

        // If ampli.amplitude is null at this point, no plugin is registered at all.
        ampli.amplitude?.let { amp -> pluginList.forEach { plugin -> amp.add(plugin) } }

        coroutineScope.launch {
            // Each value is paired with the one before it; on the first emission the previous
            // value is null.
            identifyStateChangeFlow.previousAndCurrent()
                .collectLatest { (prev, curr) ->
                    val deviceIdChanged = curr.consentState.deviceUuid != prev?.consentState?.deviceUuid
                    if (deviceIdChanged) {
                        // Flushing here sends queued events before the identify below switches to
                        // the new device id.
                        ampli.flush()
                    }
                    val consentShared = curr.consentState.amplitudeConsent.consentStateToString()
                    val consentTorlenorAnalytics = curr.consentState.torlenorAnalyticsConsent.consentStateToString()
                    val consentTorlenorPersonalisation = curr.consentState.torlenorPersonalisationConsent.consentStateToString()
                    val consentTorlenorMarketing = curr.consentState.torlenorMarketingConsent.consentStateToString()
                    val consentCustomerIo = curr.consentState.customerIoConsent.consentStateToString()
                    // The when covers all three consent cases, so adding a ConsentState subtype
                    // makes this fail to compile until it is mapped.
                    val googleAdConsentValue = when (curr.consentState.googleAdProductsConsent) {
                        ConsentState.Rejected -> Identify.ConsentGoogleAdvertisingProducts.REJECTED
                        ConsentState.Undetermined -> Identify.ConsentGoogleAdvertisingProducts.NOT_DETERMINED
                        is ConsentState.Granted -> Identify.ConsentGoogleAdvertisingProducts.ACCEPTED
                    }

                    // Notification preference comes from the logged-in user, while the
                    // system-level setting comes from the separate flow.
                    val isNotificationsEnabled = curr.loggedInUser.isNotificationsEnabled()
                    val systemNotificationsEnabled = curr.isNotificationsEnabled
                    val torlenorEnvironment = AmplitudeEnvironmentPlugin.toAmplitudeName(configuration.baseUrlEnvironment)
                    val isLoggedIn = curr.loggedInUser != null
                    val currentUserAgreedToGoogleProducts = (
                        curr.consentState.googleAdProductsConsent as? ConsentState.Granted
                        )?.versionOrId ?: UNAVAILABLE
                    val mobileLanguage = curr.language.toIdentifyLanguageSetting()

                    val identify = Identify(
                        consentAmplitudeAnalytics = consentShared,
                        consentGoogleAdvertisingProducts = googleAdConsentValue,
                        consentCustomerIo = consentCustomerIo,
                        consentTorlenorAnalytics = consentTorlenorAnalytics,
                        consentTorlenorMarketing = consentTorlenorMarketing,
                        consentTorlenorPersonalisation = consentTorlenorPersonalisation,
                        environment = torlenorEnvironment,
                        loggedIn = isLoggedIn,
                        pushNotificationsEnabled = isNotificationsEnabled,
                        systemPushNotificationsEnabled = systemNotificationsEnabled,
                        userLanguageSetting = mobileLanguage,
                    )

                    // The device id from the consent state is passed with every identify, so user
                    // id and device id always match the same state.
                    ampli.identify(
                        userId = curr.loggedInUser?.userId,
                        identify = identify,
                        options = IdentifyOptions().apply { deviceId = curr.consentState.deviceUuid },
                    )
                    // When nobody is logged in, the user id is also cleared directly on the
                    // Amplitude instance, so a previous user's id stays cleared after logout.
                    if (curr.loggedInUser?.userId == null) {
                        ampli.amplitude?.setUserId(null)
                    }

                    // Experiments receive the same user id and properties as the identify call,
                    // keeping both clients on the same user.
                    experiments.identify(curr.loggedInUser?.userId, identify.eventProperties)
                }
        }
    }

    /**
     * Used only as the EventFlushPlugin callback; this is the only path that puts values into the
     * events flow.
     */
    private fun emitEvent(event: String, eventProperties: Map<String, Any?>, userProperties: Map<String, Any?>) {
        _events.tryEmit(
            value = Triple(
                event,
                eventProperties,
                userProperties,
            ),
        )
    }

    /**
     * Only forwards to the deep-link plugin; it has effect on events only if that plugin was
     * attached during init.
     */
    override fun setInitialAttributionParams(intentUri: String?, referrer: String?) {
        deeplinkPlugin.setInitialAttributionParams(
            intentUri = intentUri,
            referrer = referrer,
        )
    }
}
