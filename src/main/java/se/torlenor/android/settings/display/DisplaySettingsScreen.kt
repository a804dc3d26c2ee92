/*
 * Renders the display settings page: a top bar with a navigation action and a radio list for the
 * dark-mode setting. The selected row comes from uiData.darkMode.value, and a tap reports the
 * chosen DarkMode value through onOptionSelected. The screen keeps no state of its own, so the
 * shown selection changes only when the caller passes a new UiState.
 */
package se.torlenor.android.settings.display

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.core.config.DarkMode
import se.torlenor.android.settings.R
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.PreviewContainer
import unnamed.UiState

@Composable
fun DisplaySettingsScreen(
    uiData: UiState,
    onOptionSelected: (String) -> Unit,
    onNavIconClick: () -> Unit,
) {
    // The Scaffold's content padding is applied to the outer column so the list is not drawn under
    // the top bar.
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = stringResource(R.string.settings),
                onNavigationClick = onNavIconClick,
            )
        },
        containerColor = NestTheme.colors.background.primary,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = NestTheme.size.spacing),
            ) {
                NestSubheading(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spacing),
                    title = stringResource(R.string.display_settings),
                )

                // Each option pairs a visible label with a DarkMode value. The row whose value
                // equals uiData.darkMode.value is shown as selected.
                RadioButtonSection(
                    selectedValue = uiData.darkMode.value,
                    options = listOf(
                        stringResource(R.string.darkmode_follow_system) to DarkMode.FOLLOW_SYSTEM.value,
                        stringResource(R.string.darkmode_on) to DarkMode.ON.value,
                        stringResource(R.string.darkmode_off) to DarkMode.OFF.value,
                    ),
                    onChanged = onOptionSelected,
                )
            }
        }
    }
}

/**
 * Stateless generic radio group that draws one list item per option, in list order. It marks rows
 * selected by equality with selectedValue, so if nothing matches no row is selected. An empty list
 * draws nothing.
 */
@Composable
fun <T> RadioButtonSection(
    selectedValue: T,
    options: List<Pair<String, T>>,
    onChanged: (T) -> Unit,
) {
    for ((index, option) in options.withIndex()) {
        val (label, value) = option

        NestListItem(
            title = label,
            accessory = ListItemModel.createRadio(value == selectedValue) { _: Boolean ->
                onChanged(value)
            },
            showDivider = index != options.lastIndex,
        )
    }
}

/**
 * Preview with dark mode ON, so the second option appears selected. Both callbacks do nothing.
 */
@ThemesPreview
@Composable
fun DisplaySettingsScreenPreview() {
    PreviewContainer {
        DisplaySettingsScreen(
            uiData = UiState(
                darkMode = DarkMode.ON,
            ),
            onOptionSelected = { },
            onNavIconClick = { },
        )
    }
}
