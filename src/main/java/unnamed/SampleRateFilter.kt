/*
 * Decides for each item whether to keep it, using a percentage rate that is read again on every
 * check. The sampleRate getter clamps the provided value into 0..100 and logs a warning when it
 * has to clamp. shouldSample turns the item's ULong id into a repeatable keep-or-drop decision, so
 * equal ids get the same answer at the same rate.
 */
package unnamed

import com.datadog.android.api.InternalLogger

open class SampleRateFilter<T : Any>(
    private val idConverter: (T) -> ULong,
    private val sampleRateProvider: () -> Float
) : ItemSampler<T> {

    companion object {
        private const val HASH_NUMBER: ULong = 1111111111111111111uL
    }

    /**
     * Wraps a fixed rate in a lambda so the primary constructor can be used.
     */
    constructor(
        idConverter: (T) -> ULong,
        sampleRate: Float
    ) : this(idConverter, { sampleRate })

    override val sampleRate: Float
        get() {
            val providedSampleRate = sampleRateProvider()
            var currentSampleRate = providedSampleRate
            if (providedSampleRate < 0.0f) {
                InternalLogger.UNBOUND.log(
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    { "Sample rate value provided $providedSampleRate is below 0, setting it to 0." }
                )
                currentSampleRate = 0.0f
            } else if (providedSampleRate > 100.0f) {
                InternalLogger.UNBOUND.log(
                    InternalLogger.Level.WARN,
                    InternalLogger.Target.USER,
                    { "Sample rate value provided $providedSampleRate is above 100, setting it to 100." }
                )
                currentSampleRate = 100.0f
            }
            return currentSampleRate
        }

    /**
     * @inheritdoc
     */
    override fun shouldSample(item: T): Boolean {
        val currentSampleRate = sampleRate
        return when {
            currentSampleRate >= 100.0f -> true
            currentSampleRate <= 0.0f -> false
            else -> {
                val idValue = idConverter(item)
                // The threshold is the rate's share of ULong.MAX_VALUE; for example, a rate of 25
                // keeps ids whose scrambled value falls in the lowest quarter of the range.
                // Multiplying by HASH_NUMBER wraps modulo 2^64, which spreads nearby ids across
                // that range.
                val sampleDecisionThreshold =
                    (ULong.MAX_VALUE.toDouble() * currentSampleRate / 100.0)
                        .toULong()
                val result = (idValue * HASH_NUMBER) < sampleDecisionThreshold
                result
            }
        }
    }
}
