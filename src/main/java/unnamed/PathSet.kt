package unnamed

import androidx.compose.ui.graphics.Path

/**
 * Groups the scratch path, its measurer and the output path so they are reused together.
 */
internal class PathSet(
    /**
     * Intermediary path used for checks before drawing into [pathToDraw].
     */
    val checkPath: Path = Path(),
    /**
     * [PathMeasurer] instance used with the paths.
     */
    val pathMeasure: PathMeasurer = PathMeasureFactory(),
    /**
     * Draw [Path] item.
     */
    val pathToDraw: Path = Path(),
)
