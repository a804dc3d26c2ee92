/*
 * Maps a numeric Android resource id to an android.resource URI for the current package, returning
 * null when the id names no resource in the options' context.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

class AndroidResourceFetcher : ResultMapper<Any, Any?> {
  override fun map(data: Any, options: ImageOptions): Any? {

    // Input that is not a Number throws ClassCastException, and fractional values are truncated by
    // toInt.
    val resourceId = (data as Number).toInt()
    return buildResourceUri(resourceId, options)
  }

  private fun Int.resourceExists(context: Context): Boolean {
    return try {
      context.resources.getResourceEntryName(this) != null
    } catch (e: Resources.NotFoundException) {
      false
    }
  }

  private fun buildResourceUri(resourceId: Int, options: ImageOptions): UriComponents? {
    if (resourceId.resourceExists(options.context).not()) return null

    return "android.resource://${options.context.packageName}/$resourceId".toUriComponents()
  }
}
