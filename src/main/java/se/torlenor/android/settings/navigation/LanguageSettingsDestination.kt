/*
 * Registers the language settings screen under its route. The selected language comes from a view
 * model flow. While that value is null, only a scaffold with a title bar and back button is shown.
 * Once a language exists, the language screen appears, changes go to the view model, and the
 * disclaimer sheet's three actions are reported to a translation tracker for the settings page.
 */
package se.torlenor.android.settings.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.settings.settings.LanguagesScreen
import se.torlenor.android.settings.tracking.TranslationElement
import se.torlenor.android.settings.tracking.rememberTranslationTracker
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.LanguageSettingsRoute
import unnamed.LanguageViewModel
import unnamed.LocalAppConfig
import unnamed.StringResourceIds

fun NavGraphBuilder.languageSettingsDestination(onNavigateBack: () -> Unit) =
    composable<LanguageSettingsRoute> {
        val viewModel = hiltViewModel<LanguageViewModel>()
        // Reading .value during composition subscribes to the state, so a later non-null language
        // recomposes this block and swaps the placeholder for the real screen.
        val language = viewModel.language.collectAsStateWithLifecycle().value

        val appConfig = LocalAppConfig.current
        val translationTracker =
            rememberTranslationTracker(appConfig, SimplePage(AnalyticsScreen.SETTINGS))

        // let yields Unit when a language is present, so the elvis branch runs only for null. The
        // mapping is onAccept to ACCEPT, onDismiss to CLOSE and onCancel to DISMISS. The fallback
        // scaffold ignores its padding and has empty content.
        language?.let { selectedLanguage ->
            LanguagesScreen(
                language = selectedLanguage,
                onLanguageChanged = viewModel::onLanguageChange,
                onBack = onNavigateBack,
                onAccept = {
                    translationTracker.trackLanguageDisclaimerBottomSheetClicked(TranslationElement.ACCEPT)
                },
                onDismiss = {
                    translationTracker.trackLanguageDisclaimerBottomSheetClicked(TranslationElement.CLOSE)
                },
                onCancel = {
                    translationTracker.trackLanguageDisclaimerBottomSheetClicked(TranslationElement.DISMISS)
                },
            )
        } ?: Scaffold(
            topBar = {
                NestTopAppBar(
                    title = stringResource(id = StringResourceIds.settings),
                    onNavigationClick = onNavigateBack,
                )
            },
            containerColor = NestTheme.colors.surface.topAppBar,
        ) { _ -> }
    }
