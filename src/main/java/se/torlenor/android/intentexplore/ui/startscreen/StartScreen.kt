/*
 * Builds the intent-explore start screen in Compose: a scaffold with a transparent top bar holding
 * a cancel action, a full-width start button pinned to the bottom, and a centered illustration
 * above a title and subtitle. The screen keeps no state of its own; both clicks go straight to
 * callbacks supplied by the caller. Three previews render it inside NestApp for different font
 * scales, themes and a tablet portrait size.
 */
package se.torlenor.android.intentexplore.ui.startscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.intentexplore.R
import se.torlenor.android.intentexplore.ui.IntentInputTitle
import se.torlenor.android.intentexplore.ui.startscreen.component.StartScreenIllustration
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarVariant
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.FontScalesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import unnamed.NestApp

/**
 * The caller's modifier is applied to the Scaffold, with fillMaxSize added after it.
 * showIllustration is passed unchanged as the illustration's visible flag.
 */
@Composable
fun StartScreen(
    onStartClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
    showIllustration: Boolean = true
) {
    // With contentWindowInsets set to zero, the Scaffold adds no system-bar insets to
    // paddingValues. The bottom button therefore applies navigationBarsPadding itself so it clears
    // the navigation bar. paddingValues still reserve the top and bottom bar heights, so the
    // Column centers its content in the space left between them.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Transparent,
                actions = {
                    NestPlainButton(text = stringResource(id = R.string.common_cancel), onClick = onCancelClick)
                }
            )
        },
        bottomBar = {
            NestButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(
                        horizontal = NestTheme.size.horizontalSpacing,
                        vertical = NestTheme.size.verticalSpacing
                    ),
                label = stringResource(R.string.intent_explore_start_button),
                onClick = onStartClick
            )
        },
        containerColor = NestTheme.colors.background.primary,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is emitted first, so it sits above the title within the vertically
            // centered Column.
            StartScreenIllustration(visible = showIllustration)
            // Capping the width at 412 dp keeps the text from stretching across wide layouts such
            // as the tablet preview.
            IntentInputTitle(
                title = stringResource(R.string.intent_explore_start_title),
                subtitle = stringResource(R.string.intent_explore_start_subtitle),
                modifier = Modifier.widthIn(max = 412.dp)
            )
        }
    }
}

/**
 * Every preview uses no-op callbacks and the default showIllustration of true.
 */
@FontScalesPreview
@Composable
private fun StartScreenFontScalesPreview() {
    NestApp(
        content = {
            StartScreen(onStartClick = {}, onCancelClick = {})
        }
    )
}

/**
 * Unlike the other two previews, this one is public.
 */
@ThemesPreview
@Composable
fun StartScreenPreview() {
    NestApp(
        content = {
            StartScreen(onStartClick = {}, onCancelClick = {})
        }
    )
}

@ThemesPreviewTabletPortrait
@Composable
private fun StartScreenTabletPreview() {
    NestApp(
        content = {
            StartScreen(onStartClick = {}, onCancelClick = {})
        }
    )
}
