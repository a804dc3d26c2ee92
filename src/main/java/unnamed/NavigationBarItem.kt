/*
 * Holds one navigation bar item's arguments: selection and enabled state, click callback,
 * composable icon, optional label and badge slots, alwaysShowLabel, colors and interaction source.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class NavigationBarItem(
  val selected: Boolean,
  val onClick: Function0<Unit>,
  val icon: Function2<Composer, Int, Unit>,
  val modifier: Modifier,
  val enabled: Boolean,
  val label: Function2<Composer, Int, Unit>?,
  val alwaysShowLabel: Boolean,
  val badge: Function2<Composer, Int, Unit>?,
  val colors: NavigationItemColors2,
  val interactionSource: InteractionHandler,
)
