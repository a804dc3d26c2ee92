package unnamed

import kotlin.random.KotlinRandom
import kotlin.random.Random

/**
 * Wraps this [java.util.Random] as a Kotlin [Random].
 */
fun java.util.Random.toKotlinRandom(): Random = KotlinRandom(this)

/**
 * Assembles a double value similar to [java.util.Random.nextDouble]
 */
internal fun doubleFromParts(
    hi26: Int,
    low27: Int,
) = ((hi26.toLong() /* ensure widening conversion */shl 27) + low27) / (1L shl 53).toDouble()
