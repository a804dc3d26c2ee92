/*
 * Each function builds an applier for the given LayoutNode via createApplier and passes it with
 * the parent CompositionContext to a factory, returning a LayoutComposition or a
 * RecomposableComposition.
 */
package unnamed

import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.createApplier

fun createComposition(
    container: LayoutNode,
    parent: CompositionContext
): LayoutComposition = LayoutCompositions.create(createApplier(container), parent)

fun createRecomposableComposition(
    container: LayoutNode,
    parent: CompositionContext
): RecomposableComposition = RecomposableCompositions.create(createApplier(container), parent)
