/*
 * Turns login and account-creation outcomes, a one-tap prompt impression, a privacy-policy link
 * click and login screen views into GA4 events, and passes each one to the injected Ga4Tracker.
 * Each public method builds one event and sends it at once, so the class keeps no state between
 * calls. The user-account events all share one path: the caller's origin goes through the two
 * private helpers at the bottom, which look it up by name among the login tracker's origins and
 * map it to an event origin and an event source. trackAccountOperation only routes a string to the
 * create-account or login-success method.
 */
package se.torlenor.android.account.v2.tracking

import events.MyHomeStartScreenEvent
import javax.inject.Inject
import mapping.AuthenticateOriginMapper
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin as LoginOrigin
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountMethod
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountType.CreateAccount
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountType.Login
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent.UserAccountType.Login.Intent.Failed.LoginError
import se.torlenor.android.common.analytics.ga4.model.UserAccountPage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.core.config.RemoteConfigManager

/**
 * Every public method ends in exactly one ga4Tracker.send call.
 */
@Suppress("TooManyFunctions")
class Ga4LoginTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
    private val remoteConfigManager: RemoteConfigManager,
) {
    fun trackCreateAccount(
        origin: Ga4TrackingAuthenticateOrigin,
        createAccountMethod: UserAccountMethod,
        page: UserAccountPage
    ) {
        // UserAccountEvent takes positional arguments in this order: mapped origin, account event
        // type, mapped source, page. The three login methods below use the same order.
        ga4Tracker.send(
            UserAccountEvent(
                toEventOrigin(origin),
                CreateAccount.CreateAccountSuccess(createAccountMethod = createAccountMethod),
                toEventSource(origin),
                page
            )
        )
    }

    fun trackLoginFailed(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountMethod,
        loginError: LoginError,
        page: UserAccountPage
    ) {
        ga4Tracker.send(
            UserAccountEvent(
                toEventOrigin(origin),
                Login.Intent.Failed(loginMethod = loginMethod, loginError = loginError),
                toEventSource(origin),
                page
            )
        )
    }

    fun trackLoginIntent(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountMethod,
        page: UserAccountPage
    ) {
        ga4Tracker.send(
            UserAccountEvent(
                toEventOrigin(origin),
                Login.Intent.LoginIntentSuccess(loginMethod = loginMethod),
                toEventSource(origin),
                page
            ))
    }

    fun trackAccountOperation(
        origin: Ga4TrackingAuthenticateOrigin,
        userAccountMethod: UserAccountMethod,
        operation: String,
        page: UserAccountPage
    ) {
        // The match is exact and case-sensitive. Only "create" records account creation, so
        // "Create", "", "login" or any other value is sent as a successful login.
        when (operation) {
            "create" -> trackCreateAccount(origin, userAccountMethod, page)
            else -> trackLogin(origin, userAccountMethod, page)
        }
    }

    fun trackLogin(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountMethod,
        page: UserAccountPage
    ) {
        ga4Tracker.send(
            UserAccountEvent(
                toEventOrigin(origin),
                Login.LoginSuccess(loginMethod = loginMethod),
                toEventSource(origin),
                page
            ))
    }

    fun trackOneTapImpression(page: Page) {
        // Reports the one-tap prompt as a modal at maximum visibility, with no state or context
        // attached.
        ga4Tracker.send(
            ItemImpressionEvent(
                state = null,
                identifier = ItemImpressionEvent.ItemIdentifier.ONE_TAP,
                type = ItemImpressionEvent.ItemType.MODAL,
                percentVisible = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                context = null,
                page = page
            ))
    }

    fun trackPrivacyPolicyLinkClick(linkUrl: String, page: Page) {
        // The link name, the "user_login_start" context and the null position are fixed, so only
        // the URL and the page vary between calls.
        ga4Tracker.send(
            OutboundLinkClickEvent(
                url = linkUrl,
                linkType = OutboundLinkClickEvent.LinkType.TEXT,
                linkContext = OutboundLinkClickEvent.LinkContext.TorlenorLinks(
                    name = "Så hanterar vi dina personuppgifter och integritet",
                    context = "user_login_start",
                    position = null
                ),
                page = page
            )
        )
    }

    /**
     * Each constant wraps the Ga4Screen of the same name, so callers can pick only these two
     * screens.
     */
    enum class LoginScreen(val ga4Screen: Ga4Screen) {
        LOGIN_OR_CREATE_ACCOUNT(Ga4Screen.LOGIN_OR_CREATE_ACCOUNT),
        LOGIN_WITH_PASSWORD(Ga4Screen.LOGIN_WITH_PASSWORD)
    }

    fun trackScreenView(loginScreen: LoginScreen) {
        // Both login screens are reported through MyHomeStartScreenEvent, and only the wrapped
        // Ga4Screen tells them apart.
        ga4Tracker.send(MyHomeStartScreenEvent(loginScreen.ga4Screen))
    }
}

// This generation's origins are a subset of the login tracker's, under the same names.
private fun toEventOrigin(origin: Ga4TrackingAuthenticateOrigin) =
    AuthenticateOriginMapper.origin(LoginOrigin.valueOf(origin.name))

/**
 * Uses the same name lookup as toEventOrigin but returns the mapper's context, which becomes the
 * event source. If no login origin has this name, Enum.valueOf throws IllegalArgumentException
 * before anything is sent.
 */
private fun toEventSource(origin: Ga4TrackingAuthenticateOrigin) =
    AuthenticateOriginMapper.context(LoginOrigin.valueOf(origin.name))
