/*
 * Holds three composable lambdas that each render one localized menu label as Text, colored from
 * the current NestTheme.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme

// Menu item labels of the home top bar actions.
object `ComposableSingletons$MyHomeTopBarActionsKt` {
  val editHomeText: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.my_home_menu_edit_home),
      color = NestTheme.colors.text.primary,
    )
  }

  val valuationGetUpdatesText: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.my_home_valuation_get_updates),
      color = NestTheme.colors.text.primary,
    )
  }

  /**
   * Only this label uses the destructive text color; the edit and valuation labels use primary.
   */
  val deleteHomeText: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.my_home_menu_delete_home),
      color = NestTheme.colors.text.destructive,
    )
  }
}
