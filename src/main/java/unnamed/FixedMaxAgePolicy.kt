/*
 * A max-age policy that ignores its context and returns the same duration for every lookup.
 */
package unnamed

import com.apollographql.cache.normalized.api.MaxAgeContext
import kotlin.time.Duration

class FixedMaxAgePolicy(
    private val maxAge: Duration
) : MaxAgeProvider {
    override fun getMaxAge(maxAgeContext: MaxAgeContext): Duration = maxAge
}
