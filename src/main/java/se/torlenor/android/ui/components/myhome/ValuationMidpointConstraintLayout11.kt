/*
 * Emits the children of a motion layout, each tagged with a layout id that the layout's
 * constraints use to find it. The children are three small secondary-color labels (low, median and
 * high) and two empty padded columns between them for the midpoint lines. On each invocation the
 * code first writes the shared content tracker so the layout sees its content recomposed. It may
 * then mark the shared composition source as coming from content before emitting the children.
 */
package se.torlenor.android.ui.components.myhome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope
import resources.R.string as StringRes2
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Content of the valuation midpoint constraint layout: the low, median and high labels
 * and the two midpoint lines between them.
 */
class ValuationMidpointConstraintLayout11(
    private val contentTracker: MutableState<Unit>,
    private val invalidationStrategy: InvalidationStrategy,
    private val compositionSource: Ref<CompositionSource>,
    private val changed: Int,
) {
    @Composable
    operator fun invoke(scope: MotionLayoutScope) {
        // Signals the layout that its content was recomposed
        contentTracker.value = Unit
        // The source moves from Unknown to Content only when d() returns null, so a source that is
        // already set is never overwritten on later recompositions.
        if (invalidationStrategy.d() == null && compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // These id strings are how the constraint set addresses each child, so renaming one here
        // needs the same change wherever the constraints are declared.
        Column(modifier = Modifier.layoutId("low")) {
            Text(
                text = stringResource(StringRes2.my_home_low),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.smallLabel,
            )
        }
        // This column has no content, so its size comes only from the small padding, which gives
        // the line between low and median a box to position.
        Column(modifier = Modifier.layoutId("low_midpoint_line").padding(NestTheme.size.smallPadding)) {
        }
        Column(modifier = Modifier.layoutId("median")) {
            Text(
                text = stringResource(StringRes2.my_home_median),
                color = NestTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                style = NestTheme.typography.smallLabel,
            )
        }
        // This is the same padded empty box as the low line, placed between median and high.
        Column(modifier = Modifier.layoutId("high_midpoint_line").padding(NestTheme.size.smallPadding)) {
        }
        Column(modifier = Modifier.layoutId("high")) {
            Text(
                text = stringResource(StringRes2.my_home_high),
                color = NestTheme.colors.text.secondary,
                textAlign = TextAlign.e(),
                style = NestTheme.typography.smallLabel,
            )
        }
    }
}
