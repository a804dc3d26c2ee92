/*
 * Collects gradient stops together with their positions, keeping the stops in a list and the
 * positions in a parallel float array. The array grows on demand, and getPositions returns only
 * the filled prefix.
 */
package unnamed

/**
 * Class responsible for building position array from stops.
 */
private class GradientStopBuilder<T> {
    private val stops: MutableList<T> = mutableListOf()
    /**
     * Starts with room for five positions; add overwrites each slot before getPositions can expose
     * it.
     */
    private var positions: FloatArray = FloatArray(5) { Float.NaN }

    fun add(stop: T, position: Float) {
        stops.add(stop)
        if (positions.size < stops.size) {
            grow()
        }
        positions[stops.size - 1] = position
    }

    fun getStops(): List<T> = stops

    fun getPositions(): FloatArray = positions.copyOfRange(0, stops.size)

    private fun grow() {
        // Adding a 6th stop grows the array from 5 to 7 slots, leaving one spare.
        positions = positions.copyOf(stops.size + 2)
    }
}
