/*
 * Adapts a WeightScope to GroupScope by forwarding weight members and horizontal alignment to the
 * delegate.
 */
package unnamed

import androidx.compose.ui.Modifier

/**
 * [GroupScope] that delegates to a [WeightScope].
 */
class DelegatingRowScope(val delegate: WeightScope) :
        GroupScope, WeightScope by delegate {
    override fun Modifier.align(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier =
            with(delegate) {
                // Resolving align inside the delegate's scope keeps this override from calling
                // itself.
                this@align.align(alignment)
            }
}
