/*
 * Functional interface that returns a Duration max age for each MaxAgeContext, so a lambda can
 * implement it.
 */
package unnamed

import com.apollographql.cache.normalized.api.MaxAgeContext
import kotlin.time.Duration

fun interface MaxAgeProvider {
  fun getMaxAge(maxAgeContext: MaxAgeContext): Duration
}
