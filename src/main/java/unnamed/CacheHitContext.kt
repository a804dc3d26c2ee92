package unnamed

import com.apollographql.apollo.api.ExecutionContext

/**
 * Execution context element telling whether the cache was hit.
 */
class CacheHitContext(val hit: Boolean) : ExecutionContext.Element {

  override val key: ExecutionContext.Key<*>
    get() = Key

  /**
   * The companion is the key, so lookups read context[CacheHitContext].
   */
  companion object Key : ExecutionContext.Key<CacheHitContext>
}
