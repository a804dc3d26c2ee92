/*
 * Draws the bottom of the settings screen: an optional debug block followed by the app version,
 * stacked in one column and centred horizontally. The debug block, a subheading plus a list item
 * wired to onDebugClick, appears only when showDebug is true. The version text always renders,
 * spanning the full width, with its text centred in the secondary content color.
 */
package se.torlenor.android.settings.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.SettingsUiState
import unnamed.StringResourceIds10
import unnamed.spaceMedium
import unnamed.spaceNormal

@Composable
public fun SettingsFooterSection(uiState: SettingsUiState) {
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    // When this is false, the column holds only the spacing call and the version text.
    if (uiState.showDebug) {
      NestSubheading(title = stringResource(StringResourceIds10.debug))
      spaceMedium()
      NestListItem(
        title = stringResource(StringResourceIds10.debug_settings),
        accessory = ListItemModel.createPlain({ uiState.onDebugClick() }),
        showDivider = false,
        testTag = "settings_item_debug"
      )
    }
    spaceNormal()
    Text(
      modifier = Modifier.fillMaxWidth(),
      text = uiState.version,
      color = NestTheme.colors.content.secondary,
      style = NestTheme.typography.labelMedium,
      textAlign = TextAlign.Center
    )
  }
}

@ThemesPreview
@Composable
public fun SettingsFooterSectionPreview() {
  // Every callback is a no-op and showDebug is true, so the preview shows the debug block above
  // the version line "1.1.0".
  val uiState = SettingsUiState(
        showDebug = true,
        version = "1.1.0",
        onContactClick = {
        },
        onTermsAndPoliciesClick = {
        },
        onAppTermsClick = {
        },
        onUiAction = {
        },
        onRateApp = {
        },
        onThirdPartyLicencesClick = {
        },
        onDebugClick = {
        },
        onLeaveFeedback = {
        }
      )
  NestApp {
    SettingsFooterSection(uiState)
  }
}
