/*
 * Turns a RoundedPolygon's cubic curves into an Android Path, and maps a polygon through a Matrix.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import androidx.collection.FloatFloatPair
import androidx.compose.ui.util.fastForEach
import androidx.graphics.shapes.Cubic
import androidx.graphics.shapes.RoundedPolygon

/**
 * Replaces the path's contents with one closed contour. Only the first cubic's start anchor is
 * used, so each cubic must begin where the previous one ended. An empty list gets only rewind and
 * close.
 */
fun appendCubics(path: Path, cubics: List<Cubic>) {
    path.rewind()
    var isFirst = true
    cubics.fastForEach { cubic ->
        if (isFirst) {
            path.moveTo(cubic.anchor0X, cubic.anchor0Y)
            isFirst = false
        }

        path.cubicTo(
            cubic.control0X,
            cubic.control0Y,
            cubic.control1X,
            cubic.control1Y,
            cubic.anchor1X,
            cubic.anchor1Y,
        )
    }

    path.close()
}

fun RoundedPolygon.toPath(): Path {
    val path = toPathInto(Path())
    return path
}

fun RoundedPolygon.toPathInto(path: Path): Path {
    appendCubics(path, cubics)
    return path
}

fun RoundedPolygon.transformWithMatrix(matrix: Matrix): RoundedPolygon {
    // Reused for every point of the polygon
    val newPoint = FloatArray(2)
    val transform = PointTransform { x, y ->
        newPoint[0] = x
        newPoint[1] = y
        matrix.mapPoints(newPoint)
        // A fresh pair is returned because newPoint is overwritten by the next point.
        FloatFloatPair(newPoint[0], newPoint[1])
    }

    val newPolygon = transformed(transform)

    return newPolygon
}
