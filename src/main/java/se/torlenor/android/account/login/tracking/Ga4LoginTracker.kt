/*
 * Turns login and account-creation outcomes into GA4 analytics events and hands each one to the
 * injected Ga4Tracker. Every account method builds a UserAccountEvent whose origin and context
 * both come from AuthenticateOriginMapper applied to the same Ga4TrackingAuthenticateOrigin. These
 * events differ only in their userAccountType subtype and method. trackAccountOperation routes a
 * string operation to either trackCreateAccount or trackLogin. The remaining methods send
 * item-impression, outbound-link and screen-view events. The class holds no state of its own
 * besides the tracker, so its methods need no call order.
 */
package se.torlenor.android.account.login.tracking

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

class Ga4LoginTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
) {
    /**
     * Pairs each login screen with the Ga4Screen that trackScreenView sends, so adding a constant
     * needs a matching Ga4Screen value.
     */
    enum class LoginScreen(val ga4Screen: Ga4Screen) {
        LOGIN_OR_CREATE_ACCOUNT(Ga4Screen.LOGIN_OR_CREATE_ACCOUNT),
        LOGIN_WITH_PASSWORD(Ga4Screen.LOGIN_WITH_PASSWORD),
        CREATE_ACCOUNT(Ga4Screen.CREATE_ACCOUNT),
    }

    /**
     * Reports a successful account creation. Unlike the failure path, the method is passed in, so
     * methods other than email and password can be reported.
     */
    fun trackCreateAccount(
        origin: Ga4TrackingAuthenticateOrigin,
        createAccountMethod: UserAccountEvent.UserAccountMethod,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            userAccountOrigin = AuthenticateOriginMapper.origin(origin),
            userAccountType = UserAccountEvent.UserAccountType.CreateAccount.CreateAccountSuccess(
                createAccountMethod,
            ),
            userAccountContext = AuthenticateOriginMapper.context(origin),
            page = page,
        ),
    )

    /** An account with email and password that could not be created, and why. */
    fun trackCreateAccountFailure(
        origin: Ga4TrackingAuthenticateOrigin,
        createAccountError: UserAccountEvent.UserAccountType.CreateAccount.Intent.Failed.CreateAccountError,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            userAccountOrigin = AuthenticateOriginMapper.origin(origin),
            userAccountType = UserAccountEvent.UserAccountType.CreateAccount.Intent.Failed(
                UserAccountEvent.UserAccountMethod.EMAIL_AND_PASSWORD,
                createAccountError,
            ),
            userAccountContext = AuthenticateOriginMapper.context(origin),
            page = page,
        ),
    )

    /**
     * Reports a failed login attempt, carrying both the method that was tried and the error
     * reason, unlike the failure path for account creation, which fixes the method.
     */
    fun trackLoginFailed(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountEvent.UserAccountMethod,
        loginError: UserAccountEvent.UserAccountType.Login.Intent.Failed.LoginError,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            userAccountOrigin = AuthenticateOriginMapper.origin(origin),
            userAccountType = UserAccountEvent.UserAccountType.Login.Intent.Failed(
                loginMethod,
                loginError,
            ),
            userAccountContext = AuthenticateOriginMapper.context(origin),
            page = page,
        ),
    )

    /**
     * Reports a login intent with the LoginIntentSuccess subtype, which is a separate event type
     * from the LoginSuccess that trackLogin sends.
     */
    fun trackLoginIntent(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountEvent.UserAccountMethod,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            userAccountOrigin = AuthenticateOriginMapper.origin(origin),
            userAccountType = UserAccountEvent.UserAccountType.Login.Intent.LoginIntentSuccess(
                loginMethod,
            ),
            userAccountContext = AuthenticateOriginMapper.context(origin),
            page = page,
        ),
    )

    /**
     * The comparison is exact and case-sensitive, so "Create" or "create " falls through to
     * trackLogin. For example, operation "login" sends LoginSuccess with the given method.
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

    /**
     * Reports a completed login with the LoginSuccess subtype. This method is also the fallback
     * that trackAccountOperation uses.
     */
    fun trackLogin(
        origin: Ga4TrackingAuthenticateOrigin,
        loginMethod: UserAccountEvent.UserAccountMethod,
        page: UserAccountPage,
    ) = ga4Tracker.send(
        UserAccountEvent(
            userAccountOrigin = AuthenticateOriginMapper.origin(origin),
            userAccountType = UserAccountEvent.UserAccountType.Login.LoginSuccess(
                loginMethod,
            ),
            userAccountContext = AuthenticateOriginMapper.context(origin),
            page = page,
        ),
    )

    /**
     * Reports that the one-tap modal was shown at maximum visibility. The two positional null
     * arguments leave those ItemImpressionEvent fields empty for every call.
     */
    fun trackOneTapImpression(page: Page) = ga4Tracker.send(
        ItemImpressionEvent(
            null,
            identifier = ItemImpressionEvent.ItemIdentifier.ONE_TAP,
            type = ItemImpressionEvent.ItemType.MODAL,
            percentVisible = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
            null,
            page = page,
        ),
    )

    /**
     * Reports a click on the privacy text link. The Swedish link name and the "user_login_start"
     * context are fixed, so only the URL and the page vary between calls.
     */
    fun trackPrivacyLinkClick(
        linkUrl: String,
        page: Page,
    ) = ga4Tracker.send(
        OutboundLinkClickEvent(
            url = linkUrl,
            linkType = OutboundLinkClickEvent.LinkType.TEXT,
            linkContext = OutboundLinkClickEvent.LinkContext.TorlenorLinks(
                name = "Så hanterar vi dina personuppgifter och integritet",
                context = "user_login_start",
                position = null,
            ),
            page = page,
        ),
    )

    /**
     * Sends the screen view as a MyHomeStartScreenEvent, using the Ga4Screen stored on the given
     * LoginScreen constant.
     */
    fun trackScreenView(loginScreen: LoginScreen) = ga4Tracker.send(
        MyHomeStartScreenEvent(screen = loginScreen.ga4Screen),
    )

    companion object
}
