/*
 * Provides shared screen scaffolding for Compose and a way to start an activity's composition with
 * app-wide values in place. ScaffoldWithTheming wraps the Material3 Scaffold with a NestTheme
 * background and no inset padding of its own. The two previews render it with a plain title bar
 * and with a collapsing top bar. setContentWithProviders turns on edge-to-edge drawing, then runs
 * the caller's content inside NestApp and a CompositionLocalProvider. That provider supplies
 * analytics, configuration, translation, transition and login-derived values.
 */
package se.torlenor.android.ui.components.scaffold

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

import se.torlenor.android.core.config.FeatureConfigManager
import se.torlenor.android.core.models.NoOpWebViewConfig
import se.torlenor.android.core.models.WebViewConfig
import se.torlenor.android.ui.localcomposition.TransitionScopeProvider
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.AnalyticsComponent
import unnamed.LocalSnowPlowTracker
import unnamed.LocalAppConfig
import unnamed.LocalFeatureConfigManager
import unnamed.LocalTranslationService
import unnamed.LocalWebViewConfig
import unnamed.NestApp
import unnamed.TranslationService
import unnamed.LocalFeatureFlag
import unnamed.LocalTransitionScopeProvider

@Composable
fun ScaffoldWithTheming(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit
) {
    // WindowInsets(0) means the paddingValues handed to content come only from the slots (top bar,
    // bottom bar and so on), never from system bars. Since setContentWithProviders also enables
    // edge-to-edge, content that must avoid the status or navigation bars has to handle insets
    // itself. Callers must still apply paddingValues, as the previews do with
    // Modifier.padding(it), or content draws under the bars.
    Scaffold(
        modifier = modifier,
        containerColor = NestTheme.colors.background.colorBackgroundContainerBackground,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        contentWindowInsets = WindowInsets(0),
        content = { paddingValues ->
            content(paddingValues)
        }
    )
}

@ThemesPreview
@Composable
fun RootComposablePreview() {
    // The preview applies the scaffold's padding to NestContent, so the text sits below the title
    // bar instead of under it.
    ScaffoldWithTheming(
        modifier = Modifier,
        topBar = { NestTopAppBar(title = stringResource("Home_Title")) },
        content = {
            NestContent(
                modifier = Modifier
                    .padding(it)
            ) {
                Text(
                    text = "Hello World!",
                )
            }
        }
    )
}

@ThemesPreview
@Composable
fun RootComposableCollapsingToolbarPreview() {
    // The collapsing variant passes a whole padded column as the top bar, so the padding given to
    // content reflects that taller bar's measured height.
    ScaffoldWithTheming(
        modifier = Modifier,
        topBar = {
            CollapsingTopBarWithNestContent {
                Column(
                    modifier = Modifier.padding(
                        start = 17.dp,
                        end = 17.dp,
                        bottom = 25.dp,
                        top = 26.dp
                    )
                ) {
                    Text(
                        text = "Nest",
                        style = NestTheme.typography.standardStyle1
                    )
                    // SpacerSmall separates the two lines so the two typography styles can be
                    // compared in the preview.
                    SpacerSmall()
                    Text(
                        text = "Nest",
                        style = NestTheme.typography.standardStyle2
                    )
                }
            }
        },
        content = {
            NestContent(
                modifier = Modifier
                    .padding(it)
            ) {
                Text(
                    text = "Hello World!",
                )
            }
        }
    )
}

/**
 * webViewConfig and transitionScopeProvider have defaults, so callers only need the analytics,
 * feature-config, translation and login inputs. analyticsProvider is used twice below: as the
 * tracker source and as the app config.
 */
fun ComponentActivity.setContentWithProviders(
    analyticsProvider: AnalyticsComponent,
    featureConfigManager: FeatureConfigManager,
    webViewConfig: WebViewConfig = NoOpWebViewConfig(),
    translator: TranslationService,
    transitionScopeProvider: TransitionScopeProvider = TransitionScopeProvider(),
    isLoggedIn: StateFlow<Boolean>,
    content: @Composable () -> Unit
) {
    // Edge-to-edge is enabled before setContent so the first composition already draws behind the
    // system bars.
    enableEdgeToEdge()
    setContent {
        // Collected only while the activity is at least STARTED, and read inside composition, so a
        // new isLoggedIn value recomposes and re-provides LocalFeatureFlag.
        val isLoggedInState = isLoggedIn.collectAsStateWithLifecycle()
        // The locals are provided inside NestApp, so they are visible to content but not to
        // NestApp's own code outside this provider.
        NestApp {
            // LocalFeatureFlag receives the current login Boolean rather than the StateFlow.
            // Readers therefore see a plain value and recompose when it changes.
            CompositionLocalProvider(
                LocalSnowPlowTracker provides analyticsProvider.trackingProvider,
                LocalAppConfig provides analyticsProvider,
                LocalWebViewConfig provides webViewConfig,
                LocalFeatureConfigManager provides featureConfigManager,
                LocalTranslationService provides translator,
                LocalTransitionScopeProvider provides transitionScopeProvider,
                LocalFeatureFlag provides isLoggedInState.value
            ) {
                // Everything composed here, at any depth, can read the seven provided locals.
                content()
            }
        }
    }
}
