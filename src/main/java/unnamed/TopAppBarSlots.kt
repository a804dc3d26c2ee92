/*
 * Holds, as one immutable value, the modifier, content slots, text styles, sizing, padding,
 * insets, colours and collapsing state that a top app bar is laid out from. Only the title slot is
 * non-null. The leading, actions and scrolled slots and both text styles may be null, so any
 * consumer must handle their absence.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b
import androidx.compose.ui.text.l
import androidx.compose.ui.unit.Dp

internal class TopAppBarSlots(
    val modifier: Modifier,
    val leadingContent: BinaryFunction<Composer, Int, Unit>?,
    val titleStyle: l?,
    val titleContent: BinaryFunction<Composer, Int, Unit>,
    val subtitleStyle: l?,
    val alignment: b.b_2,
    val actionsContent: BinaryFunction<Composer, Int, Unit>?,
    val scrolledContent: TriFunction<WeightScope, Composer, Int, Unit>?,
    val height: Dp,
    val contentPadding: PaddingValues,
    val insets: WindowInsets,
    val colors: TopAppBarColors,
    val state: CollapsingTopAppBar
)
