/*
 * Piecewise-linear mapping between two float scales. It is built from input/output pairs and can
 * be used in either direction.
 */
package unnamed

import androidx.collection.MutableFloatList
import androidx.graphics.shapes.linearMap
import androidx.graphics.shapes.validateProgress

class LinearFloatMapping(vararg mappings: ValuePair<Float, Float>) {

    private val inputs = MutableFloatList(mappings.size)
    private val outputs = MutableFloatList(mappings.size)

    init {
        for (i in mappings.indices) {
            inputs.add(mappings[i].first)
            outputs.add(mappings[i].second)
        }
        // Both lists must pass validateProgress. After that, map interpolates from inputs to
        // outputs, and inverseMap does the same with the two lists swapped.
        validateProgress(inputs)
        validateProgress(outputs)
    }

    fun map(x: Float) = linearMap(inputs, outputs, x)
    fun inverseMap(x: Float) = linearMap(outputs, inputs, x)

    companion object {
        // Maps 0 to 0 and 0.5 to 0.5, so between those points map returns its input unchanged; for
        // example, map(0.25f) gives 0.25f.
        val DEFAULT = LinearFloatMapping(0f to 0f, 0.5f to 0.5f)
    }
}
