package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Atomically sets the given bits (bit-wise OR) on the underlying value.
 * @param other The bits to set.
 * @return The resulting value if successful, or 0 if any of the bits you tried to set were already set.
 */
fun AtomicInteger.tryAddBits(other: Int): Int {
    while (true) {
        val n = get()

        // Example: n = 0b0101, other = 0b0010 returns 0b0111; other = 0b0100 returns 0. With other
        // = 0, the current value is returned unchanged.
        if ((n and other) != 0) return 0

        val x = n or other
        if (compareAndSet(n, x)) return x
    }
}
