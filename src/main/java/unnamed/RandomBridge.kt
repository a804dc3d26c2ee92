package unnamed

import java.util.Random

/**
 * Behaves as a plain java.util.Random, and only asKotlinRandom is added.
 */
class RandomBridge : Random() {
    // Always throws; no Kotlin random is kept behind this bridge.
    fun asKotlinRandom(): kotlin.random.Random {
        throw NullPointerException()
    }
}
