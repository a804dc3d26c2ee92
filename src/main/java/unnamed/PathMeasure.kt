package unnamed

import androidx.compose.ui.graphics.Path

/**
 * Read-only measurements on a [Path], such as its length or a segment of it.
 */
interface PathMeasure {

    /**
     * Length of the measured path.
     */
    val length: Float

    /**
     * Assigns a new [path] to measure.
     *
     * @param path the new path to measure
     * @param forceClosed whether the path is measured as if it were closed
     */
    fun setPath(path: Path, forceClosed: Boolean)

    /**
     * Writes the segment between [startDistance] and [stopDistance] into [destination].
     *
     * @param startDistance The distance to the start of the segment in the given [Path]
     * @param stopDistance The distance to the end of the segment in the given [Path]
     * @param destination The segment [Path] to edit
     * @param startWithMoveTo Whether to start the segment by starting with a [Path.moveTo]
     */
    fun getSegment(
        startDistance: Float,
        stopDistance: Float,
        destination: Path,
        startWithMoveTo: Boolean = true,
    ): Boolean
}
