package unnamed

/**
 * Interface for determining whether a URL is considered "first-party".
 */
fun interface FirstPartyUrlChecker {
  /** Returns whether the given [url] belongs to a "first-party" domain. */
  fun isFirstPartyUrl(url: String): Boolean
}
