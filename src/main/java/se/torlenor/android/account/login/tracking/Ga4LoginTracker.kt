package se.torlenor.android.account.login.tracking

import androidx.compose.runtime.internal.StabilityInferred
import events.MyHomeStartScreenEvent
import javax.inject.Inject
import mapping.AuthenticateOriginMapper
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.UserAccountEvent
import se.torlenor.android.common.analytics.ga4.model.UserAccountPage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen

@StabilityInferred(parameters = 0)
class Ga4LoginTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
) {
    /**
     * Limits screen-view tracking to these two screens, each mapped one-to-one to a Ga4Screen.
     */
    enum class LoginScreen(val ga4Screen: Ga4Screen) {
        LOGIN_OR_CREATE_ACCOUNT(Ga4Screen.LOGIN_OR_CREATE_ACCOUNT),
        LOGIN_WITH_PASSWORD(Ga4Screen.LOGIN_WITH_PASSWORD),
    }

    /**
     * Every UserAccountEvent built here takes both its origin and its context from the same
     * Ga4TrackingAuthenticateOrigin value, via AuthenticateOriginMapper.
     */
    fun trackCreateAccount(
        origin: Ga4TrackingAuthenticateOrigin,
        createAccountMethod: UserAccountEvent.UserAccountMethod,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            origin = AuthenticateOriginMapper.origin(origin),
            userAction = UserAccountEvent.UserAccountType.CreateAccount.CreateAccountSuccess(
                createAccountMethod,
            ),
            context = AuthenticateOriginMapper.context(origin),
            eventCapture = page,
        ),
    )

    /**
     * Unlike trackLogin, this carries the error cause alongside the method.
     */
    fun trackLoginFailed(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountEvent.UserAccountMethod,
        loginError: UserAccountEvent.UserAccountType.Login.Intent.Failed.LoginError,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            origin = AuthenticateOriginMapper.origin(origin),
            userAction = UserAccountEvent.UserAccountType.Login.Intent.Failed(
                loginMethod,
                loginError,
            ),
            context = AuthenticateOriginMapper.context(origin),
            eventCapture = page,
        ),
    )

    /**
     * Intent event only; a completed login is reported separately through trackLogin.
     */
    fun trackLoginIntent(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountEvent.UserAccountMethod,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            origin = AuthenticateOriginMapper.origin(origin),
            userAction = UserAccountEvent.UserAccountType.Login.Intent.LoginIntentSuccess(
                loginMethod,
            ),
            context = AuthenticateOriginMapper.context(origin),
            eventCapture = page,
        ),
    )

    /**
     * The comparison is exact and case-sensitive, so "Create" or an empty string also sends a
     * login success, never a failure or intent event.
     */
    fun trackAccountOperation(
        origin: Ga4TrackingAuthenticateOrigin,
        userAccountMethod: UserAccountEvent.UserAccountMethod,
        operation: String,
        page: UserAccountPage,
    ) {
        // Any operation other than "create" is tracked as a login
        if (operation == "create") {
            trackCreateAccount(
                origin = origin,
                createAccountMethod = userAccountMethod,
                page = page,
            )
        } else {
            trackLogin(
                origin = origin,
                loginMethod = userAccountMethod,
                page = page,
            )
        }
    }

    fun trackLogin(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountEvent.UserAccountMethod,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            origin = AuthenticateOriginMapper.origin(origin),
            userAction = UserAccountEvent.UserAccountType.Login.LoginSuccess(
                loginMethod,
            ),
            context = AuthenticateOriginMapper.context(origin),
            eventCapture = page,
        ),
    )

    /**
     * The One Tap modal is always reported at maximum visibility, and both positional arguments
     * stay null.
     */
    fun trackOneTapImpression(page: Page) = ga4Tracker.send(
        ItemImpressionEvent(
            null,
            itemIdentifier = ItemImpressionEvent.ItemIdentifier.ONE_TAP,
            itemType = ItemImpressionEvent.ItemType.MODAL,
            visibility = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
            null,
            eventCapture = page,
        ),
    )

    /**
     * Description text and block name are fixed, so only the URL varies between calls.
     */
    fun trackPrivacyLinkClick(
        linkUrl: String,
        page: Page,
    ) = ga4Tracker.send(
        OutboundLinkClickEvent(
            linkUrl = linkUrl,
            linkType = OutboundLinkClickEvent.LinkType.TEXT,
            linkContext = OutboundLinkClickEvent.LinkContext.TorlenorLink(
                linkDescription = "Så hanterar vi dina personuppgifter och integritet",
                blockName = "user_login_start",
                tab = null,
            ),
            eventCapture = page,
        ),
    )

    /**
     * Login screen views reuse MyHomeStartScreenEvent and pass only the mapped Ga4Screen.
     */
    fun trackScreenView(loginScreen: LoginScreen) = ga4Tracker.send(
        MyHomeStartScreenEvent(screen = loginScreen.ga4Screen),
    )

    companion object
}
