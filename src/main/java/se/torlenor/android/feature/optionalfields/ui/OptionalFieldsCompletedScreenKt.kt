/*
 * Shows the screen that closes the optional-fields flow: confetti artwork, a heading and one
 * button whose click goes straight to the caller. A screen view is sent through the
 * optional-fields tracker only while this screen's index matches the current index. The text and
 * the button sit together in an inner column below the image.
 */
package se.torlenor.android.feature.optionalfields.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.feature.optionalfields.tracking.rememberOptionalFieldsTracker
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.StringResourceIds
import unnamed.SpaceLargest as spaceLargest

@Composable
fun OptionalFieldsCompletedScreen(
    modifier: Modifier = Modifier,
    screen: Int,
    currentScreen: Int,
    onButtonClick: () -> Unit
) {
    // The tracker is built from the app config read from the LocalAppConfig composition local.
    val tracker = rememberOptionalFieldsTracker(LocalAppConfig.current)
    // Track the screen view only for the current step
    if (screen == currentScreen) {
        // With screen 10 and currentScreen 9, as in the preview below, this branch is skipped and
        // no view is reported; only equal indices compose the effect.
        ScreenViewEffect(null, trackScreenView = tracker::trackSubmittedScreenView)
    }

    // The scroll state is remembered so the scroll position survives recomposition.
    val nestScrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(nestScrollState),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        spaceLargest()

        // The illustrations come from the theme, so the confetti painter follows the theme that
        // NestTheme provides.
        val illustrations = NestTheme.illustrations
        Image(
            painter = illustrations.confetti(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        spaceLargest()

        // Grouping the heading and button in one column makes the outer arrangement treat them as
        // a single child, so they stay together.
        Column {
            Text(
                modifier = Modifier.padding(horizontal = NestTheme.size.mediumPlus),
                text = stringResource(id = StringResourceIds.my_home_optional_fields_compilation_confetti_title),
                style = NestTheme.typography.h1,
                color = NestTheme.colors.content.onBackgroundStrong
            )

            // The click is handed over unchanged; this screen keeps no completion state of its
            // own.
            NestButton(
                modifier = Modifier.padding(NestTheme.size.mediumPlus),
                onClick = onButtonClick,
                label = stringResource(id = StringResourceIds.my_home_optional_fields_compilation_confetti_button)
            )
        }
    }
}

@ThemesPreview
@Composable
fun OptionalFieldsCompilationConfettiScreenPreview() {
    NestApp {
        OptionalFieldsCompletedScreen(screen = 10, currentScreen = 9, onButtonClick = { })
    }
}
