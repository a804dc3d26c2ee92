/*
 * Starts the app: it sets up logging and Firebase, manages consent through the Usercentrics SDK,
 * and runs background startup work in a coroutine scope that lives as long as the process. Consent
 * SDK initialization is retried each time the network becomes available, until the SDK reports
 * ready. The ready callback sets consentsReady and loads consents into ConsentsRepository, and
 * later consent updates go to the same repository. In parallel, the stored profile is refreshed
 * from the server before the CustomerIO wrapper is initialized and kept in sync with the stored
 * cio id. Injected fields are only read after super.onCreate(), where Hilt performs injection.
 */
package se.torlenor.android

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import coil3.ImageLoader
import com.google.firebase.FirebaseApp
import com.usercentrics.sdk.UpdatedConsentPayload
import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsEvent
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.errors.UsercentricsError
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import se.torlenor.android.common.consent.ConsentDependentService
import se.torlenor.android.common.consent.ConsentsRepository
import se.torlenor.android.core.config.DisplayConfiguration
import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.config.User
import se.torlenor.android.core.datastore.UserDao
import se.torlenor.android.core.models.LogoutCause
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.core.network.NetworkMonitor
import se.torlenor.android.core.network.NetworkStatus
import unnamed.AccountRepository
import unnamed.AppDispatchers
import unnamed.BuildConfigProvider
import unnamed.CustomerIOManager
import unnamed.LogoutUseCase
import unnamed.Logger2
import unnamed.SessionGateway
import unnamed.SharedInstanceHolder2
import unnamed.TrackingRegistry
import unnamed.UserSessionCleaner

@HiltAndroidApp
class TorlenorApplication : Hilt_TorlenorApplication() {

    /**
     * SupervisorJob keeps a failing child coroutine from cancelling its siblings or the scope. The
     * scope is never cancelled.
     */
    private val applicationScope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() + AppDispatchers.dispatcher(),
        )

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var sessionHelper: SharedInstanceHolder2

    @Inject
    lateinit var customerIOWrapper: CustomerIOManager

    @Inject
    lateinit var userDao: UserDao

    @Inject
    lateinit var consentsRepository: ConsentsRepository

    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    /**
     * Written by the Usercentrics callbacks and read by the network collector. It stops
     * initialization from being repeated once the SDK is ready.
     */
    private var consentsReady = false

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    override fun onCreate() {
        super.onCreate()
        // buildConfigProvider is declared further down but is already injected here, because
        // super.onCreate() has run.
        Logger2.setEnabled(buildConfigProvider.isDebug)
        FirebaseApp.initializeApp(this)

        val loggerLevel = if (buildConfigProvider.isDebug) UsercentricsLoggerLevel.DEBUG else UsercentricsLoggerLevel.NONE

        val usercentricsOptions =
            UsercentricsOptions(
                settingsId = "USERCENTRICS_SETTINGS_ID",
                loggerLevel = loggerLevel,
                consentMediation = true,
            )

        TrackingRegistry.registerService(ConsentDependentService.GOOGLE_ANALYTICS.templateId)
        // Starts the network collector asynchronously. The readiness callbacks are registered
        // further down in onCreate.
        observeNetworkChanges(usercentricsOptions)

        applicationScope.launch {
            // Runs before CustomerIO is set up, so that the cio id sync inside syncProfile
            // finishes before identification begins.
            syncProfile()
            customerIOWrapper.initialize(this@TorlenorApplication)

            launch {
                // distinctUntilChanged skips repeats of the same id. collectLatest cancels
                // handling of an older id when a newer one arrives.
                userDao.cioId().distinctUntilChanged().collectLatest { cioId ->
                    // An empty id means there is no identified user
                    if (cioId.isNotEmpty()) {
                        customerIOWrapper.identify(cioId)
                    } else {
                        customerIOWrapper.clearIdentify()
                    }
                }
            }

            launch {
                // Reads the stored flag once. If the system has notifications off while the stored
                // flag is true, the session cleaner's logout runs. If the stored flag is false,
                // nothing happens.
                val notificationEnabled = userDao.isNotificationsEnabled.first()
                if (!notificationManager.areNotificationsEnabled() && notificationEnabled) {
                    deletePushDevice.logout()
                }
            }
        }

        // Success marks consents ready and loads them. Failure clears the flag, so the next
        // Available network status retries initialization.
        Usercentrics.isReady(
            onSuccess = ::onUsercentricsReady,
            onFailure = ::onConsentsDenied,
        )
        UsercentricsEvent.onConsentUpdated(::onConsentPayloadUpdated)
        displayConfiguration.applyDisplaySetting()
    }

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    private fun observeNetworkChanges(usercentricsOptions: UsercentricsOptions) {
        applicationScope.launch {
            // Example: the app launches offline, and isReady fails and leaves the flag false. When
            // the network returns, Available triggers initialize. Statuses other than Available
            // are ignored.
            networkMonitor.networkStatus.collectLatest { status ->
                if (status is NetworkStatus.Available) {
                    if (!consentsReady) {
                        Usercentrics.initialize(
                            this@TorlenorApplication,
                            usercentricsOptions,
                        )
                    }
                }
            }
        }
    }

    private fun onConsentPayloadUpdated(updatedConsentPayload: UpdatedConsentPayload) {
        consentsRepository.updateConsentsWithPayload(updatedConsentPayload)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onConsentsDenied(error: UsercentricsError) {
        consentsReady = false
    }

    /**
     * Replaces the repository's consents with the SDK's current list, not a partial update.
     */
    private fun onUsercentricsReady(readyStatus: UsercentricsReadyStatus) {
        consentsReady = true
        consentsRepository.updateConsents(Usercentrics.instance.getConsents())
    }

    @Inject
    lateinit var user: User

    @Inject
    lateinit var deletePushDevice: UserSessionCleaner

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var accountService: SessionGateway

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    /**
     * Runs only when the local store says the user is logged in. A null result, or a user who is
     * not logged in, leaves the stored profile unchanged. An AuthenticationException logs the user
     * out as a server logout, and any other failure is only logged.
     */
    private suspend fun syncProfile() {
        if (userDao.isLoggedIn()) {
            runCatching { accountService.getCurrentUser() }
            .onSuccess { currentUser ->
                if (currentUser?.isLoggedIn == true) {
                    userDao.setProfile(
                        id = currentUser.id,
                        email = currentUser.email,
                        firstName = currentUser.firstName,
                        lastName = currentUser.lastName,
                        phoneNumber = currentUser.phoneNumber,
                        hasHome = currentUser.hasHome,
                    )
                    // Runs only after the profile has been stored, so the cio id sync works with
                    // the refreshed data.
                    accountRepository.syncCioId()
                }
            }
            .onFailure { error ->
                if (error is AuthenticationException) {
                    logoutUseCase.logout(LogoutCause.SERVER_LOGOUT)
                } else {
                    Logger2.d(error)
                }
            }
        }
    }

    @Inject
    lateinit var featureConfigManager: FeatureConfigManager

    companion object {
        init {
            // The companion init runs once when the class is loaded, before any instance exists,
            // so AppCompat vector support is on before any UI is created.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
