package unnamed

/**
 * Reads vital data.
 */
internal interface VitalDataReader {
    /**
     * @return the vital data, or null if it is not available.
     */
    fun readVitalData(): Double?
}
