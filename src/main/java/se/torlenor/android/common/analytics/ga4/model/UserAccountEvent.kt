/*
 * Builds a GA4 analytics event for a login or account-creation step. The event name is picked from
 * the sealed UserAccountType variant. addBundleParameters fills a Bundle with the auth method,
 * origin and origin context, plus a form error for failed variants. The nested enums supply the
 * strings written to the bundle. The sealed hierarchy splits intents (success or failed) from
 * final successes. Any new subtype must be handled in name and in both when blocks of
 * addBundleParameters.
 */
package se.torlenor.android.common.analytics.ga4.model

import android.os.Bundle
import se.torlenor.android.common.analytics.ga4.model.AnalyticsEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4ContentGroup
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.common.analytics.model.AnalyticsScreen

public data class UserAccountEvent(
    public val userAccountOrigin: UserAccountOrigin,
    public val userAccountType: UserAccountType,
    public val userAccountContext: UserAccountContext,
    override val page: UserAccountPage
) : AnalyticsEvent {
  /**
   * Computed once at construction. Intent matches both LoginIntentSuccess and Failed, so a failed
   * login attempt is also named "user_login_intent". Only the form_error parameter tells the two
   * apart.
   */
  override val name: String =
      when (userAccountType) {
        is UserAccountType.Login.Intent -> "user_login_intent"
        is UserAccountType.Login.LoginSuccess -> "user_login"
        is UserAccountType.CreateAccount.Intent -> "create_account_intent"
        is UserAccountType.CreateAccount.CreateAccountSuccess -> "create_account"
      }

  /**
   * For example, Login.Intent.Failed(EMAIL_AND_PASSWORD, EMAIL_AND_PASSWORD_ERROR) with origin
   * SAVE_LISTING writes auth_method "email_and_password", auth_origin "save_listing", the
   * context's value as auth_origin_context, and form_error "email_error,password_error".
   */
  override fun addBundleParameters(): Bundle =
      Bundle().apply {
        // Inside this block, unqualified properties such as loginMethod resolve on
        // userAccountType, while the puts still target the Bundle from apply.
        with(userAccountType) {
          // Login and create-account variants keep their method under different property names, so
          // each leaf variant is matched to read the right one.
          val methodValue =
              when (this) {
                is UserAccountType.Login.Intent.LoginIntentSuccess -> loginMethod.value
                is UserAccountType.Login.Intent.Failed -> loginMethod.value
                is UserAccountType.Login.LoginSuccess -> loginMethod.value
                is UserAccountType.CreateAccount.Intent.CreateAccountIntentSuccess ->
                  createAccountMethod.value
                is UserAccountType.CreateAccount.Intent.Failed ->
                  createAccountMethod.value
                is UserAccountType.CreateAccount.CreateAccountSuccess -> createAccountMethod.value
              }
          putStringWithGA4Limit(key = "auth_method", value = methodValue)

          // Here value means the origin enum's string, and on the next lines the context's,
          // because each with block changes the receiver.
          with(userAccountOrigin) { putStringWithGA4Limit(key = "auth_origin", value = value) }
          with(userAccountContext) {
            putStringWithGA4Limit(key = "auth_origin_context", value = value)
          }

          // return@with leaves only the with block, so the Bundle built so far is still returned
          // from apply. Only the two Failed variants add form_error.
          when (this) {
            is UserAccountType.Login.Intent.LoginIntentSuccess -> return@with
            is UserAccountType.Login.Intent.Failed ->
                putStringWithGA4Limit(
                    key = "form_error",
                    value = loginError.value
                )

            is UserAccountType.Login.LoginSuccess -> return@with
            is UserAccountType.CreateAccount.Intent.CreateAccountIntentSuccess -> return@with
            is UserAccountType.CreateAccount.Intent.Failed ->
                putStringWithGA4Limit(
                    key = "form_error",
                    value = createAccountError.value
                )

            is UserAccountType.CreateAccount.CreateAccountSuccess -> return@with
          }
        }
      }

  public enum class UserAccountMethod(public val value: String) {
    EMAIL_AND_PASSWORD("email_and_password"),
    GOOGLE_ACCOUNT("google_account"),
    MAGIC_LINK("magic_link"),
    UNKNOWN("unknown")
  }

  public enum class UserAccountOrigin(public val value: String) {
    MY_TORLENOR("my_torlenor"),
    CREATE_MY_HOME("create_my_home"),
    SAVE_LISTING("save_listing"),
    SAVE_SEARCH("save_search"),
    SETTINGS("account_settings"),
    ONE_TAP("one_tap"),
    DEEPLINK("deeplink"),
    LOGIN_PROMOTION("login_promotion"),
    BROKER_AGENCY_PROFILE("broker_agency_profile"),
    BROKER_PROFILE("broker_profile"),
    /**
     * Shares the "n/a" string with UserAccountContext.UNINITIALIZED.
     */
    UNINITIALIZED("n/a")
  }

  /**
   * Values reuse screen names from Ga4Screen and AnalyticsScreen, and one content-group value, so
   * the context string matches the names those types define.
   */
  public enum class UserAccountContext(public val value: String) {
    FOR_SALE_LIST(value = Ga4Screen.FOR_SALE_LIST.screenName),
    UPCOMING_LIST(value = Ga4Screen.UPCOMING_LIST.screenName),
    SALE_LIST(value = Ga4Screen.SALE_LIST.screenName),
    FOR_SALE_MAP(value = Ga4Screen.FOR_SALE_MAP.screenName),
    UPCOMING_MAP(value = Ga4Screen.UPCOMING_MAP.screenName),
    SALE_MAP(value = AnalyticsScreen.SALE_MAP.screenName),
    SETTINGS(value = AnalyticsScreen.SETTINGS.screenName),
    MY_TORLENOR_START(value = Ga4Screen.MY_TORLENOR_START.screenName),
    MY_HOME_START(value = AnalyticsScreen.MY_HOME_START.screenName),
    SEARCH_FILTER(value = Ga4Screen.SEARCH_FILTER.screenName),
    FULLSCREEN_GALLERY(value = Ga4ContentGroup.FULLSCREEN_GALLERY.value),
    LISTING(value = Ga4Screen.LISTING.screenName),
    REACTIVATION(value = AnalyticsScreen.REACTIVATION.screenName),
    EXPIRED_SESSION_RELOGIN(value = AnalyticsScreen.EXPIRED_SESSION_RELOGIN.screenName),
    BROKER_AGENCY_PROFILE(value = Ga4Screen.BROKER_AGENCY.screenName),
    BROKER_PROFILE(value = Ga4Screen.BROKER_PROFILE.screenName),
    UNINITIALIZED(value = "n/a")
  }

  public sealed class UserAccountType {

    public sealed class Login : UserAccountType() {

      public sealed class Intent : Login() {

        public data class LoginIntentSuccess(public val loginMethod: UserAccountMethod) : Intent() {
          // All success types share the "Success" label in their string form
          override fun toString(): String = "Success(loginMethod=$loginMethod)"
        }

        public data class Failed(
            public val loginMethod: UserAccountMethod,
            public val loginError: LoginError
        ) : Intent() {

          public enum class LoginError(public val value: String) {
            EMAIL_ERROR("email_error"),
            /**
             * One constant carries two comma-joined error codes, and form_error receives them as a
             * single string.
             */
            EMAIL_AND_PASSWORD_ERROR("email_error,password_error"),
            FLOW_EXPIRED("flow_expired"),
            NETWORK_ERROR("network_error")
          }
        }
      }

      /**
       * Its toString matches LoginIntentSuccess's, so logs cannot tell them apart, but the
       * generated equals still does because it checks the class.
       */
      public data class LoginSuccess(public val loginMethod: UserAccountMethod) : Login() {
        override fun toString(): String = "Success(loginMethod=$loginMethod)"
      }
    }

    public sealed class CreateAccount : UserAccountType() {

      public sealed class Intent : CreateAccount() {

        public data class CreateAccountIntentSuccess(
            public val createAccountMethod: UserAccountMethod
        ) : Intent() {
          override fun toString(): String = "Success(createAccountMethod=$createAccountMethod)"
        }

        public data class Failed(
            public val createAccountMethod: UserAccountMethod,
            public val createAccountError: CreateAccountError
        ) : Intent() {

          public enum class CreateAccountError(public val value: String) {
            EMAIL_ERROR("email_error"),
            NETWORK_ERROR("network_error")
          }
        }
      }

      public data class CreateAccountSuccess(
          public val createAccountMethod: UserAccountMethod
      ) : CreateAccount() {
        /**
         * Same string as CreateAccountIntentSuccess; only the class and the event name differ.
         */
        override fun toString(): String = "Success(createAccountMethod=$createAccountMethod)"
      }
    }
  }
}
