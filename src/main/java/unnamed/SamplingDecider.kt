/*
 * Decides sampling from the seed's hash by mapping it into the range 0 to 0.999999 and comparing
 * the result with sampleRate.
 */
package unnamed

internal object SamplingDecider {
    internal fun isSampled(seed: String, sampleRate: Double): Boolean {
        // toUInt reads the hash bits as unsigned, so negative hashes become large positive values,
        // and in ULong the multiplication by 31 cannot overflow. For example, a hash of 12345
        // gives 382695 and a decider of 0.382695, which is sampled at rate 0.5.
        val hash = StringHasher.hash(seed).toUInt().toULong() * 31u
        val remainder = hash.rem(1_000_000uL)
        val decider = remainder.toDouble() / 1_000_000.0
        return decider < sampleRate
    }
}
