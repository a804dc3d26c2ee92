/*
 * Tracks the current position while a serialized structure is walked, and renders it as a path
 * string beginning with $. Two parallel arrays share the top pointer currentIndex. Descriptor
 * slots pair a descriptor with an element index; key slots store the key in elements and the
 * marker -2 in indices.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

class PathTracker(val configuration: SerializerConfiguration) {
    var elements = arrayOfNulls<Any>(8)
    /**
     * -1 means no index has been set yet; -2 marks a slot that holds a map key.
     */
    var indices = IntArray(8) { -1 }
    var currentIndex = -1

    fun buildPath(): String {
        val sb = StringBuilder("$")
        for (i in 0 until currentIndex + 1) {
            val element = elements[i]
            // Example: a list descriptor at index 2, then a class descriptor at element 0 named
            // id, gives $[2].id. Frames without an index yet add nothing.
            when {
                element is SerialDescriptor -> {
                    val isList = element.kind == StructureKind.LIST
                    if (isList) {
                        if (indices[i] == -1) continue
                        sb.append("[").append(indices[i]).append("]")
                    } else {
                        if (indices[i] < 0) continue
                        sb.append(".").append(element.getElementName(indices[i]))
                    }
                }
                element == DebugDisabledMarker -> sb.append("[<debug info disabled>]")
                element === NullKeyMarker -> {}
                else -> sb.append("['").append(element).append("']")
            }
        }
        return sb.toString()
    }


    fun popPath() {
        // A key slot on top is dropped together with the descriptor beneath it, and its marker is
        // reset to -1 so the slot can be reused.
        if (indices[currentIndex] == -2) {
            indices[currentIndex] = -1
            --currentIndex
        }
        if (currentIndex != -1) --currentIndex
    }


    fun pushDescriptor(sd: SerialDescriptor) {
        if (++currentIndex == elements.size) growArrays()
        elements[currentIndex] = sd
    }


    fun markCurrentNull() {
        if (indices[currentIndex] == -2) elements[currentIndex] = NullKeyMarker
    }


    fun growArrays() {
        // Called only when currentIndex has just reached the array size, so this doubles the
        // arrays, for example from 8 to 16 slots.
        val newSize = currentIndex * 2
        elements = elements.copyOf(newSize)
        val newIndices = IntArray(newSize) { -1 }
        indices.copyInto(newIndices)
        indices = newIndices
    }


    fun pushKey(key: Any?) {
        // a key slot (-2) on top is reused instead of pushing a new one
        if (indices[currentIndex] != -2) {
            if (++currentIndex == elements.size)
                growArrays()
        }
        // When debug info is off, the key itself is not kept, and the path shows a fixed
        // placeholder instead.
        elements[currentIndex] = if (!configuration.isDebugInfoEnabled()) DebugDisabledMarker else key
        indices[currentIndex] = -2
    }


    fun setIndex(index: Int) {
        indices[currentIndex] = index
    }


    override fun toString(): String = buildPath()

    object NullKeyMarker
    object DebugDisabledMarker
}
