package imageloader

import coil3.ImageLoader
import coil3.request.ImageRequest

/**
 * The app's image loader and the request builder that its image requests start from.
 */
class TorlenorImageLoader(
    val imageLoader: ImageLoader,
    val baseImageRequest: ImageRequest.Builder,
)
