/*
 * Decides per item whether it is kept, with a chance given as a percentage. getSampleRate reads
 * the provider on every call and clamps the value to 0..100, logging a warning when it had to
 * clamp. sample uses that rate, deciding 0 and 100 directly and drawing a random number otherwise.
 */
package unnamed

import com.datadog.android.api.InternalLogger
import java.security.SecureRandom
import com.datadog.android.core.sampling.Sampler

open class SampleRateSampler<T : Any>(private val sampleRateProvider: () -> Float) : Sampler<T> {
    /**
     * The SecureRandom is created lazily, on the first sample with a rate strictly between 0 and
     * 100.
     */
    private val secureRandomLazy = lazy { SecureRandom() }
    private val secureRandom: SecureRandom by secureRandomLazy

    constructor(sampleRate: Float) : this(sampleRateProvider = { sampleRate })

    /**
     * Clamping example: a provider returning -5 yields 0 and returning 140 yields 100, each with a
     * user-facing warning; 37.5 passes through unchanged.
     */
    override fun getSampleRate(): Float {
        val sr = sampleRateProvider()

        return if (sr < 0f) {
            InternalLogger.UNBOUND.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.USER,
                { "Sample rate value provided $sr is below 0, setting it to 0." }
            )
            0f
        } else if (sr > 100f) {
            InternalLogger.UNBOUND.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.USER,
                { "Sample rate value provided $sr is above 100, setting it to 100." }
            )
            100f
        } else {
            sr
        }
    }

    override fun sample(item: T): Boolean {
        val sr = getSampleRate()

        // The extremes skip the random draw entirely, so rate 0 always rejects and 100 always
        // accepts.
        if (sr == 0f) return false
        if (sr == 100f) return true
        // nextFloat lies in [0, 1), so scaling by 100 gives [0, 100); with rate 25, draws up to 25
        // pass, roughly a quarter of items.
        return secureRandom.nextFloat() * 100f <= sr
    }

    companion object
}
