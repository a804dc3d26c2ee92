package unnamed

public object HashFunctions {
    /**
     * Computes the 64-bit FNV-1a hash of the UTF-8 bytes of [value].
     */
    public fun hash64(value: String): Long {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // The 64-bit FNV-1a offset basis as a signed Long.
        var hash = -3750763034362895579L
        for (byte in bytes) {
            // Masking keeps each byte in 0..255; the Long multiply wraps modulo 2^64, as FNV
            // expects.
            hash = (hash xor (byte.toLong() and 0xffL)) * 1099511628211L
        }
        return hash
    }

    /**
     * Wrapper function for the XXHash32 hashing function
     */
    public fun hash32(value: String, seed: Int = 0): Int {
        return XxHash32.hash(value, seed)
    }
}
