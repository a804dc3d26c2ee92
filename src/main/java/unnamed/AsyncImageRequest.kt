/*
 * Two requests compare equal when they share the delegate and the image loader and the delegate
 * judges their models equal; the hash is built from those same three parts.
 */
package unnamed

import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate

/** Wraps an image model with the delegate used to compare it and the image loader. */
internal class AsyncImageRequest(
  val model: Any?,
  val modelEqualityDelegate: AsyncImageModelEqualityDelegate,
  val imageLoader: ImageLoader,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AsyncImageRequest) return false
    // The delegate's equals(model, other) decides model equality, not the model's own equals, so
    // hashCode must use the delegate's hashCode(model) to stay consistent with it.
    return modelEqualityDelegate == other.modelEqualityDelegate &&
      modelEqualityDelegate.equals(model, other.model) &&
      imageLoader == other.imageLoader
  }

  override fun hashCode(): Int {
    var result = modelEqualityDelegate.hashCode()
    result = 31 * result + modelEqualityDelegate.hashCode(model)
    result = 31 * result + imageLoader.hashCode()
    return result
  }
}
