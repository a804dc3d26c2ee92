/*
 * Pairs a Coil ImageRequest with a ShareableCanvasItem, which is exposed as imageState.
 */
package unnamed

import coil3.request.ImageRequest

interface ImageSource2 {
    val request: ImageRequest

    val imageState: ShareableCanvasItem
}
