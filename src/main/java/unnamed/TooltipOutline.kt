/*
 * Builds a tooltip outline as the union of a body shape and a caret shape. The caret is first
 * moved by a matrix that is read from delegated state on each call. The three paths are fields
 * that are reset on every call, so repeated outline requests reuse the same path objects.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TooltipOutline(
    val transformationMatrix: DelegatedState<Matrix>,
    val tooltipShape: OutlineProvider,
    val caretShape: OutlineProvider,
) : OutlineProvider {
    val tooltipPath: Path = Path()

    val combinedPath: Path = Path()

    val caretPath: Path = Path()

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline = tooltipPath.run {
        // Clearing all three paths first keeps shapes from earlier calls from piling up, because
        // each step below only adds to a path.
        reset()
        combinedPath.reset()
        caretPath.reset()

        val tooltipOutline = tooltipShape.createOutline(size, layoutDirection, density)
        val caretOutline = caretShape.createOutline(size, layoutDirection, density)

        when (tooltipOutline) {
            is Outline.Generic -> addPath(tooltipOutline.path)
            is Outline.Rounded -> addRoundRect(tooltipOutline.roundRect)
            is Outline.Rectangle -> addRect(tooltipOutline.rect)
        }

        when (caretOutline) {
            is Outline.Generic -> caretPath.addPath(caretOutline.path)
            is Outline.Rounded -> caretPath.addRoundRect(caretOutline.roundRect)
            is Outline.Rectangle -> caretPath.addRect(caretOutline.rect)
        }

        // Only the caret is transformed; the tooltip body keeps the coordinates of the given size.
        caretPath.transform(transformationMatrix.value)
        combinedPath.op(tooltipPath, caretPath, androidx.compose.ui.graphics.PathOperation.Union)
        // The returned outline holds combinedPath itself, so the next createOutline call rewrites
        // what it draws.
        Outline.Generic(combinedPath)
    }
}
