/*
 * Places a RequestInterceptor into an Apollo ExecutionContext, where the companion Key identifies
 * and retrieves it.
 */
package unnamed

import com.apollographql.apollo.api.ExecutionContext

class InterceptorElement(val interceptor: RequestInterceptor) : ExecutionContext.Element {
  companion object Key : ExecutionContext.Key<InterceptorElement>

  override val key: ExecutionContext.Key<InterceptorElement>
      get() = Key
}
