/*
 * Field injection for MainActivity: each static method assigns one dependency straight to the
 * matching field of the given activity, so those fields must be public because MainActivity lives
 * in another package. The methods do no checks and need no particular order. A field keeps
 * whatever it held, possibly null, until its setter runs, and a later call replaces the earlier
 * value.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import se.torlenor.android.account.login.LoginUseCase;
import se.torlenor.android.common.consent.ConsentsRepository;
import se.torlenor.android.core.config.FeatureConfigManager;
import se.torlenor.android.core.config.User;
import se.torlenor.android.core.datastore.UserDao;
import se.torlenor.android.core.models.WebViewConfig;
import se.torlenor.android.core.network.auth.AuthStateManager;
import se.torlenor.android.main.MainActivity;
import se.torlenor.android.ui.localcomposition.TransitionScopeProvider;

/**
 * Has only static methods and keeps no state of its own, so the same setters serve every
 * MainActivity instance.
 */
public final class MainActivityInjector {
    /**
     * A null activity throws NullPointerException on the field write, while a null dependency is
     * stored as is, as in every setter here.
     */
    public static void setAnalyticsProvider(MainActivity activity, AnalyticsComponent analyticsProvider) {
        activity.analyticsProvider = analyticsProvider;
    }

    public static void setAuthStateManager(MainActivity activity, AuthStateManager authStateManager) {
        activity.authStateManager = authStateManager;
    }

    public static void setBuildConfigProvider(MainActivity activity, BuildConfigProvider buildConfigProvider) {
        activity.buildConfigProvider = buildConfigProvider;
    }

    public static void setClock(MainActivity activity, AppClock clock) {
        activity.clock = clock;
    }

    public static void setConsentDialogCreator(MainActivity activity, ConsentDialogPresenter consentDialogCreator) {
        activity.consentDialogCreator = consentDialogCreator;
    }

    public static void setConsentsRepository(MainActivity activity, ConsentsRepository consentsRepository) {
        activity.consentsRepository = consentsRepository;
    }

    public static void setFeatureConfigManager(MainActivity activity, FeatureConfigManager featureConfigManager) {
        activity.featureConfigManager = featureConfigManager;
    }

    public static void setKantarWrapper(MainActivity activity, KantarWrapper kantarWrapper) {
        activity.kantarWrapper = kantarWrapper;
    }

    public static void setLoginUseCase(MainActivity activity, LoginUseCase loginUseCase) {
        activity.loginUseCase = loginUseCase;
    }

    public static void setNotificationManagerCompat(MainActivity activity, NotificationManagerCompat notificationManagerCompat) {
        activity.notificationManagerCompat = notificationManagerCompat;
    }

    public static void setOpenWebContent(MainActivity activity, UrlOpener openWebContent) {
        activity.openWebContent = openWebContent;
    }

    public static void setTransitionScopeProvider(MainActivity activity, TransitionScopeProvider transitionScopeProvider) {
        activity.transitionScopeProvider = transitionScopeProvider;
    }

    public static void setTranslator(MainActivity activity, TranslationService translator) {
        activity.translator = translator;
    }

    /**
     * Stores the caller's User reference rather than a copy, so the activity sees later changes
     * made to that object.
     */
    public static void setUser(MainActivity activity, User user) {
        activity.user = user;
    }

    public static void setUserDao(MainActivity activity, UserDao userDao) {
        activity.userDao = userDao;
    }

    /**
     * Like the other setters, this one can run before or after the rest, and nothing here ties it
     * to the activity lifecycle.
     */
    public static void setWebViewConfig(MainActivity activity, WebViewConfig webViewConfig) {
        activity.webViewConfig = webViewConfig;
    }

}
