/*
 * Implements ColumnScope by forwarding align and weight to a wrapped ColumnScope. This reuses that
 * scope's modifier behaviour under the ColumnScopeDelegate type.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope

class ColumnScopeDelegateImpl(private val scope: ColumnScope) : ColumnScopeDelegate, ColumnScope {
    override fun Modifier.align(alignment: Alignment.Horizontal): Modifier =
        with(scope) { this@align.align(alignment) }
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
        with(scope) { this@weight.weight(weight, fill) }
}
