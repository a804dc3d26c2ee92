package unnamed

import android.content.Context
import coil3.Extras
import coil3.size.Size
import okio.FileSystem
import coil3.size.Scale
import coil3.size.Precision
import coil3.request.CachePolicy

/**
 * Immutable properties describing how an image should be loaded.
 *
 * @param context The context used to initialize the request.
 * @param size The size to decode the image into.
 * @param scale The scale to decode the image into.
 * @param precision The precision mode for the image.
 * @param diskCacheKey The cache key to use for the disk cache, if any.
 * @param fileSystem The [okio.FileSystem] to use.
 * @param memoryCachePolicy The [CachePolicy] for the memory cache.
 * @param diskCachePolicy The [CachePolicy] for the disk cache.
 * @param networkCachePolicy The [CachePolicy] for the network.
 * @param extras The extras to use for the request.
 */
data class ImageOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {
    /**
     * The text says "Options", not "ImageOptions". Log output, and anything that matches on it,
     * uses that label. Equality still covers all ten fields, context and extras included.
     */
    override fun toString(): String =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
