/*
 * Static factory that asks a SurveyModule for a SurveyFacade. Of its fourteen parameters, the
 * module is the receiver and the other thirteen are passed in the same order to
 * provideSurveyFacade; the facade then goes through NullChecks.checkProvided, and what that
 * returns is the result.
 */
package unnamed;

import se.torlenor.android.common.consent.ConsentStateMapper;
import se.torlenor.android.core.config.FeatureConfigManager;
import se.torlenor.android.core.config.amplitude.AmplitudeExperiments;
import se.torlenor.android.core.network.apollo.GraphQLCacheClearer;
import se.torlenor.android.surveys.repository.SurveyRepository;

public final class SurveyViewModelProvider implements DependencyFactory {

    public static SurveyFacade create(SurveyModule module, SurveyRepository repository, SessionManager sessionManager,
            AmplitudeExperiments experiments, ConsentStateMapper mapper, GraphQLCacheClearer clearer,
            AnalyticsTracker analyticsTracker, LocaleProvider localeProvider, PreferenceStore preferenceStore,
            coil3.d imageLoader, DebugSettings debugSettings, FeatureConfigManager manager,
            TranslationService translationService, CoroutineScopeProvider scopeProvider) {
        // The module is called on every invocation, so nothing is cached here and each call may
        // yield a different facade.
        return NullChecks.checkProvided(module.provideSurveyFacade(repository, sessionManager, experiments, mapper,
                clearer, analyticsTracker, localeProvider, preferenceStore, imageLoader, debugSettings, manager,
                translationService, scopeProvider));
    }

}
