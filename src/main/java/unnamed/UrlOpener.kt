package unnamed

import android.content.Context

/**
 * Interface to open URLs.
 */
interface UrlOpener {
  /**
   * Implementations receive the context with every call instead of holding one.
   */
  fun openUrl(context: Context, url: String?)
}
