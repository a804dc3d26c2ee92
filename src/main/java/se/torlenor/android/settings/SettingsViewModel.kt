/*
 * Backs the settings screen: it turns user clicks into one-shot Event values for the view, keeps
 * the notification toggle in step with stored and pushed notification status, and loads a seller's
 * page summary into a set of LiveData fields. Clicks mostly record an analytics call first, then
 * emit an event. Toggle changes run through onNotificationsToggled, which starts coroutine work to
 * enable or delete the push device. The seller's page path runs from showSellersPageLogin, which
 * parses the stored URL, to loadSellersPage, whose observer fills every sellersPage field at once
 * or flags an error.
 */
package se.torlenor.android.settings

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.observers.DisposableObserver
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.torlenor.android.R
import se.torlenor.android.account.AccountTracker
import se.torlenor.android.common.extensions.dtos.isDeactivated
import se.torlenor.android.common.extensions.dtos.getLocationDisplayString
import se.torlenor.android.common.extensions.dtos.getTypeIconResId
import se.torlenor.android.common.extensions.dtos.toImage
import se.torlenor.android.common.extensions.isSmallScreen
import se.torlenor.android.common.extensions.onPropertyChanged
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.common.utils.RemoteConfigManager
import se.torlenor.android.core.config.TorlenorBuildConfigProvider
import se.torlenor.android.core.config.User
import se.torlenor.android.core.livedata.LiveEvent
import se.torlenor.android.core.logger.Logger
import se.torlenor.android.core.network.dtos.PropertyListing
import se.torlenor.android.core.network.dtos.SellersPage
import se.torlenor.android.core.rx.DefaultObserver
import se.torlenor.android.core.viewmodel.InteractorViewModel
import se.torlenor.android.domain.extensions.appendLayoutPlainParam
import se.torlenor.android.pushnotifications.PushNotificationStatus
import se.torlenor.android.pushnotifications.interactors.DeletePushDevice
import se.torlenor.android.pushnotifications.interactors.EnablePushNotifications
import se.torlenor.android.pushnotifications.interactors.PushNotificationStatusUpdates
import se.torlenor.android.settings.sellerspage.SellersPageRepository
import se.torlenor.android.settings.sellerspage.SellersPageState
import se.torlenor.android.settings.sellerspage.SellersPageTracker
import se.torlenor.android.settings.sellerspage.network.GetSellersPageInteractor
import se.torlenor.android.settings.sellerspage.network.SellersPageQueryVariables
import se.torlenor.android.survey.SurveyManager

/**
 * Interactor subscriptions are registered through addInteractorDisposable, and coroutine work runs
 * in viewModelScope, so both are tied to this view model's lifetime.
 */
@HiltViewModel
@SuppressLint("StaticFieldLeak")
class SettingsViewModel @Inject constructor(
    private val user: User,
    private val settingsTracker: SettingsTracker,
    private val accountTracker: AccountTracker,
    private val enablePushNotifications: EnablePushNotifications,
    private val deletePushDevice: DeletePushDevice,
    pushNotificationStatusUpdates: PushNotificationStatusUpdates,
    private val surveyManager: SurveyManager,
    private val app: Application,
    private val getSellersPageInteractor: GetSellersPageInteractor,
    private val sellersPageRepository: SellersPageRepository,
    private val sellersPageTracker: SellersPageTracker,
    private val imageUrlFactory: ImageUrlFactory,
    remoteConfigManager: RemoteConfigManager,
    private val buildConfigProvider: TorlenorBuildConfigProvider
) : InteractorViewModel() {

    init {
        // Keeps the toggle in sync with the current push notification status
        addInteractorDisposable(pushNotificationStatusUpdates.execute(null, object : DefaultObserver<PushNotificationStatus>() {
            // Only an actual change of the enabled flag is copied into the toggle. Setting the
            // toggle fires its property callback, which then compares against the user's stored
            // flag before doing any network work.
            override fun onNext(result: PushNotificationStatus) {
                super.onNext(result)

                if (result.isEnabled != notificationsChecked.get()) {
                    notificationsChecked.set(result.isEnabled)
                }
            }
        }))
    }

    /**
     * Each event is meant to be consumed once by the view. Most are set with value from click
     * handlers, while the enable-failure event is posted from a coroutine.
     */
    val events = LiveEvent<Event>()

    /**
     * The toggle starts from the stored preference, and every change, whether from the user or
     * from code, goes through onNotificationsToggled.
     */
    val notificationsChecked = ObservableBoolean(user.notificationsEnabled).apply {
        onPropertyChanged { onNotificationsToggled() }
    }

    private val loggedInState: MutableLiveData<Boolean> = MutableLiveData(user.isLoggedIn())
    val isLoggedIn: LiveData<Boolean> = loggedInState

    /**
     * These fields are written together by loadSellersPage. Visible and error are opposites after
     * a finished load, and loading is true only while a request is outstanding.
     */
    var isSellersPageVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSellersPageLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSellersPageError: MutableLiveData<Boolean> = MutableLiveData(false)
    var isSellersPageDeactivated: MutableLiveData<Boolean> = MutableLiveData(false)
    var sellersPageImageUrl: MutableLiveData<String> = MutableLiveData()
    var sellersPageAddress: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts as an empty drawable so a binding has a valid resource id before the first load.
     */
    var sellersPageTypeIcon: MutableLiveData<Int> = MutableLiveData(R.drawable.empty_drawable)
    var sellersPageLocation: MutableLiveData<String> = MutableLiveData()
    var sellersPageTotalVisits: MutableLiveData<String> = MutableLiveData()

    val sellersPageUrl: String? get() = sellersPageRepository.sellersPageUrl

    /**
     * Read once, when the view model is created.
     */
    val isSmallScreen: Boolean = app.resources.isSmallScreen()

    val email: String
        get() = user.email

    val mapSymbol: Int
        get() = user.mapIcon

    val mapType: Int
        get() = user.mapType

    /**
     * Loading is raised and the error cleared before the request, so the view shows progress at
     * once. Each call adds another subscription, and earlier ones are not cancelled here.
     * LiveData.value must be set on the main thread, so these callbacks rely on results being
     * delivered there.
     */
    fun loadSellersPage(sellersPageQueryVariables: SellersPageQueryVariables) {
        isSellersPageLoading.value = true
        isSellersPageError.value = false

        addInteractorDisposable(
            getSellersPageInteractor.execute(
                sellersPageQueryVariables,
                object : DisposableObserver<SellersPage>() {
                    override fun onNext(sellersPage: SellersPage) {
                        sellersPage.listing.let {
                            isSellersPageDeactivated.value = it.isDeactivated
                            sellersPageImageUrl.value = getSellersPageImageUrl(sellersPage.listing)
                            sellersPageAddress.value = it.streetAddress
                            sellersPageTypeIcon.value = it.getTypeIconResId()
                            sellersPageLocation.value = it.getLocationDisplayString()
                            sellersPageTotalVisits.value = getSellersPageInfoText(it)
                            isSellersPageVisible.value = true
                            isSellersPageLoading.value = false
                            isSellersPageError.value = false
                            // The flag was set a few lines above, so a deactivated listing reports
                            // DEACTIVATED and any other listing reports ACTIVE.
                            trackSellsPageSuccessState(isSellersPageDeactivated.value != true)
                        }
                    }

                    override fun onComplete() {
                    }

                    // A failure hides the card, ends loading and shows the error state. Fields
                    // from an earlier successful load keep their values.
                    override fun onError(throwable: Throwable) {
                        isSellersPageVisible.value = false
                        isSellersPageLoading.value = false
                        isSellersPageError.value = true
                        trackSellsPageErrorState()
                    }
                }
            )
        )
    }

    /**
     * The local user is logged out first, and then the push device is deleted in the background.
     * This method does not check the login state itself; onClickLogout does.
     */
    fun logout() {
        user.logout()
        disableNotifications()
        settingsTracker.trackLogoutClicked()
        events.value = Event.HasLoggedOut
    }

    /**
     * Acts only when the toggle differs from the stored preference and the user is logged in. For
     * example, a logged-out user flipping the switch triggers no tracking and no network call.
     */
    private fun onNotificationsToggled() {
        val isChecked = notificationsChecked.get()

        if (isChecked != user.notificationsEnabled && user.isLoggedIn()) {
            if (isChecked) {
                settingsTracker.trackAllowNotifications()
                enableNotifications()
            } else {
                settingsTracker.trackDisallowNotifications()
                disableNotifications()
            }
        }
    }

    /**
     * Runs asynchronously, so the caller returns before the device is deleted.
     */
    fun disableNotifications() {
        viewModelScope.launch {
            // A failed delete is logged and the toggle is left as the user set it.
            runCatching { deletePushDevice() }
                .onSuccess {
                    Logger.d("Push notifications disabled")
                }
                .onFailure { error ->
                    Logger.e(error)
                }
        }
    }

    fun enableNotifications() {
        viewModelScope.launch {
            val result = runCatching { enablePushNotifications() }

            result.onSuccess {
                Logger.d("Push notifications enabled")
            }

            // On failure the toggle is switched back off, and the view is told so it can show the
            // error. Setting false fires onNotificationsToggled again, which compares against the
            // stored preference.
            result.exceptionOrNull()?.let { error ->
                notificationsChecked.set(false)
                events.postValue(Event.EnableNotificationsFailure)
            }
        }
    }

    /**
     * A deactivated listing gets the deactivated text. Otherwise the view count is formatted into
     * the string, and a null timesViewed is shown as 0.
     */
    fun getSellersPageInfoText(listing: PropertyListing): String? =
        if (listing.isDeactivated) {
            app.getString(R.string.sellers_page_login_deactivated)
        } else {
            app.getString(R.string.sellers_page_login_views, listing.timesViewed ?: 0)
        }

    fun loginSuccessful() {
        accountTracker.loginSuccessful("Mitt konto")
    }

    fun onClickCreateAccount() {
        events.value = Event.NavigateToCreateUser
    }

    fun onClickDebugSettings() {
        events.value = Event.NavigateToDebugSettings
    }

    fun onClickHelp() {
        settingsTracker.trackHelpClicked()
        events.value = Event.NavigateToHelp
    }

    fun onClickLicenses() {
        settingsTracker.trackOpenLicensesClicked()
        events.value = Event.ShowLicenses
    }

    fun onClickLogin() {
        events.value = Event.NavigateToLogin
    }

    /**
     * Ignores the click when no user is logged in, so logout work never runs twice for one
     * session.
     */
    fun onClickLogout() {
        if (user.isLoggedIn()) {
            logout()
        }
    }

    fun onClickRate() {
        settingsTracker.trackRateAppClicked()
        events.value = Event.StartGooglePlayApp
    }

    fun onConsentClicked() {
        events.value = Event.ShowConsentDialog
    }

    fun onNotificationSettingsLinkClick() {
        events.value = Event.OpenNotificationSettings
    }

    fun onPoliciesClicked() {
        settingsTracker.trackPoliciesClicked()
        events.value = Event.NavigateToPolicies
    }

    /**
     * The open event is sent only when a URL is stored, with the layout parameter appended. The
     * button click is tracked either way, with whatever propertyId the repository holds.
     */
    fun openSellersPage() {
        sellersPageUrl?.let {
            events.value = Event.OpenSellersPager(it.appendLayoutPlainParam())
        }
        sellersPageTracker.trackSellerPageButtonClicked(
            sellersPageRepository.propertyId
        )
    }

    /**
     * Clears the stored URL. The sellersPage LiveData fields are left as they are; the view reacts
     * to the RemoveSellersPager event.
     */
    fun removeSellersPageLogin() {
        sellersPageRepository.removeSellersPageUrl()
        events.value = Event.RemoveSellersPager
    }

    /**
     * Only which is stored; label is used just for tracking.
     */
    fun setMapSymbol(which: Int, label: String) {
        user.mapIcon = which
        settingsTracker.trackMapSymbol(label)
    }

    fun setMapType(which: Int, label: String) {
        user.mapType = which
        settingsTracker.trackMapType(label)
    }

    /**
     * Does nothing, and leaves every loading flag unchanged, when no URL is stored or the URL
     * cannot be parsed into query variables.
     */
    fun showSellersPageLogin() {
        sellersPageUrl?.let {
            sellersPageRepository.parseSellersPageUrl(it)?.let { parsedSellersPageQueryVariables ->
                loadSellersPage(parsedSellersPageQueryVariables)
            }
        }
    }

    fun trackScreenView() {
        settingsTracker.trackScreenView()
    }

    fun trackSellsPageErrorState() {
        sellersPageTracker.trackSellerPageDisplayed(
            sellersPageRepository.propertyId,
            SellersPageState.ERROR
        )
    }

    fun trackSellsPageSuccessState(isActive: Boolean) {
        sellersPageTracker.trackSellerPageDisplayed(
            sellersPageRepository.propertyId,
            if (isActive) {
                SellersPageState.ACTIVE
            } else {
                SellersPageState.DEACTIVATED
            }
        )
    }

    /**
     * Both branches put the survey manager's lucky number, wrapped in brackets, into the version
     * string. Debug builds add the branch name on a second line.
     */
    fun version(): String {
        val result = surveyManager.getLuckyNumber().let {
            if (buildConfigProvider.isDebug) {
                val versionString = app.getString(
                    R.string.setting_version,
                    buildConfigProvider.versionName,
                    buildConfigProvider.versionCode,
                    "[$it]",
                )
                val branchName = app.getString(R.string.branch_name)
                "$versionString\n$branchName"
            } else {
                app.getString(
                    R.string.setting_version,
                    buildConfigProvider.versionName,
                    buildConfigProvider.versionCode,
                    "[$it]",
                )
            }
        }

        return result
    }

    /**
     * getDimension returns pixels as a float, and toInt truncates, so 120.7 becomes a 120 pixel
     * request size.
     */
    fun getSellersPageImageUrl(listing: PropertyListing): String? {
        val width = app.applicationContext.resources.getDimension(R.dimen.sellers_page_login_image_width).toInt()
        val height = app.applicationContext.resources.getDimension(R.dimen.sellers_page_login_image_height).toInt()

        return imageUrlFactory.createUrl(listing.thumbnail.toImage(), width, height)
    }

    /**
     * Sealed so the view can match every case exhaustively. OpenSellersPager is the only event
     * that carries data, the URL to open.
     */
    sealed class Event {
        object HasLoggedOut : Event()
        object SettingsChanged : Event()

        /**
         * Used to start Google Play App on the current device.
         * */
        object StartGooglePlayApp : Event()
        object NavigateToHelp : Event()
        object NavigateToPolicies : Event()
        object ShowConsentDialog : Event()
        object NavigateToLogin : Event()
        object NavigateToCreateUser : Event()
        object NavigateToDebugSettings : Event()
        object ShowLicenses : Event()
        object EnableNotificationsFailure : Event()
        object OpenNotificationSettings : Event()
        data class OpenSellersPager(val url: String) : Event()
        object RemoveSellersPager : Event()
    }
}
