/*
 * Groups color roles and Material 3 elevation tokens under fixed names. Several entries alias
 * others: every onSecondaryContainerAlt value resolves to OnSecondaryContainer, and three of the
 * Dp values share Level3.
 */
package unnamed

import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.ui.unit.Dp

object ElevationColors {
    val secondaryContainer: ColorRole = ColorRole.SecondaryContainer
    val level3Elevation: Dp = ElevationTokens.Level3
    val level3ElevationRaised: Dp = ElevationTokens.Level3
    val onSecondaryContainer: ColorRole = ColorRole.OnSecondaryContainer
    val level4Elevation: Dp = ElevationTokens.Level4
    val onSecondaryContainerAlt: ColorRole = onSecondaryContainer
    val onSecondaryContainerAlt2: ColorRole = onSecondaryContainerAlt
    val level3ElevationSmall: Dp = ElevationTokens.Level3
    val onSecondaryContainerAlt3: ColorRole = onSecondaryContainerAlt2
}
