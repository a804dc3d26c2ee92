/*
 * Shows a language picker with Swedish and English options between a header bar and an attribution
 * image. Choosing Swedish reports the change right away. Choosing English first opens a
 * translation disclaimer sheet, and the change is reported only if the user accepts it. The
 * disclaimer's visibility is local state, while the selected language is owned by the caller.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.core.models.Language
import se.torlenor.android.settings.display.RadioButtonSection
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.DevicePreview
import unnamed.ComposeText
import se.torlenor.android.R.drawable as DrawableResourceIds
import unnamed.NestApp
import unnamed.StringResourceIds10

@Composable
fun LanguagesScreen(
    language: Language,
    onLanguageChanged: (Language) -> Unit,
    onBack: () -> Unit,
    onAccept: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Kept across recompositions but reset to false whenever the screen leaves composition, so a
    // pending disclaimer is not restored.
    var showDisclaimer by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(StringResourceIds10.language_settings_header),
                onNavigationClick = onBack,
            )
        },
        containerColor = NestTheme.colors.surface.background,
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            ComposeText(
                text = stringResource(StringResourceIds10.language_settings_footer),
                modifier = Modifier.padding(horizontal = NestTheme.size.horizontal),
            )
            // The radio selection mirrors the caller's language argument, so it moves only after
            // the caller feeds a new value back through onLanguageChanged.
            RadioButtonSection(
                options = listOf(
                    stringResource(StringResourceIds10.swedish) to Language.SWEDISH,
                    stringResource(StringResourceIds10.english) to Language.ENGLISH,
                ),
                selectedValue = language,
                onChanged = { selected ->
                    // Switching to English first asks the user to accept the translation disclaimer
                    if (selected == Language.ENGLISH) {
                        // No change is reported yet, so the radio stays on the previous language
                        // while the sheet is open.
                        showDisclaimer = true
                    } else {
                        onLanguageChanged(selected)
                    }
                },
            )
            Image(
                painter = painterResource(DrawableResourceIds.powered_by_google),
                contentDescription = stringResource(StringResourceIds10.powered_by_google),
                modifier = Modifier.padding(NestTheme.size.horizontal),
            )
        }
    }

    // Placed after the Scaffold so the sheet composes on top of the screen content.
    if (showDisclaimer) {
        // The three callbacks are passed by position, so their order must match the sheet's
        // parameter order for accept, dismiss and cancel.
        TranslationDisclaimerBottomSheet(
            {
                // Accept is the only path that applies English: it runs onAccept, closes the
                // sheet, then reports the change.
                onAccept()
                showDisclaimer = false
                onLanguageChanged(Language.ENGLISH)
            },
            {
                // Dismiss and cancel only close the sheet, leaving the previous language selected.
                onDismiss()
                showDisclaimer = false
            },
            {
                onCancel()
                showDisclaimer = false
            },
        )
    }
}

@AccessibilityPreview
@DevicePreview
@Composable
private fun LanguagesScreenPreview() {
    NestApp {
        // The optional callbacks use their no-op defaults, and Swedish is selected so the
        // disclaimer starts hidden.
        LanguagesScreen(
            language = Language.SWEDISH,
            onLanguageChanged = {},
            onBack = {},
        )
    }
}
