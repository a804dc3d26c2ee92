package unnamed

import androidx.compose.ui.Modifier

/**
 * Forwards align and weight to the wrapped scope unchanged.
 */
class ScopeDelegate(
    private val scope: ColumnScope2
) : ColumnScope2 {
    override fun Modifier.align(alignment: androidx.compose.ui.Alignment.Horizontal) = with(scope) { align(alignment) }

    override fun Modifier.weight(weight: Float, fill: Boolean) =
        with(scope) { weight(weight, fill) }
}
