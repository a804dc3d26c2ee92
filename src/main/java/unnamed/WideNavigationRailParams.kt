/*
 * Carries thirteen wide navigation rail arguments as one immutable object, including two content
 * lambdas that take a Composer and an Int. It is a plain class without an equals override, so two
 * instances holding identical values still compare unequal.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.WideNavigationRailColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class WideNavigationRailParams(
    val modifier: Modifier,
    val header: TargetValueSource,
    val expanded: Boolean,
    val containerColor: OutlineProvider,
    val secondaryColor: OutlineProvider,
    val colors: WideNavigationRailColors,
    val headerContent: BinaryFunction<Composer, Int, UnitSingleton>,
    val spacing: Float,
    val layout: WindowInsets,
    val verticalArrangement: Arrangement.Vertical,
    val itemState: ItemState,
    val contentPadding: PaddingValues,
    val trailingContent: BinaryFunction<Composer, Int, UnitSingleton>,
)
