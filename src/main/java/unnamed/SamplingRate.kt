package unnamed

/**
 * Sample rates.
 * @param rate sample rate in percent (from 0 to 100)
 */
enum class SamplingRate(val rate: Float) {
    /** sample all */
    ALL(100.0f),

    /** sample 10% */
    HIGH(10.0f),

    /** sample 1% */
    MEDIUM(1.0f),

    /** sample 0.1% */
    LOW(0.1f),

    /** sample 0.01% */
    REDUCED(0.01f),

    /** sample 0.001% */
    RARE(0.001f)
}
