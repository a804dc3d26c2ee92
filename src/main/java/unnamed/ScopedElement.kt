/*
 * An execution-context element found through its companion Key, carrying a mutable
 * RequestInterceptor scope that stays null until something sets it.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

internal class ScopedElement : ExecutionContext.Element {
  companion object Key : ExecutionContext.Key<ScopedElement>

  override val key: ExecutionContext.Key<*>
    get() = Key

  var scope: RequestInterceptor? = null
}
