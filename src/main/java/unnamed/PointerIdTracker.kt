/*
 * Keeps an ordered set of pointer id values in a growable LongArray; size counts the live leading
 * slots. add appends a value only if it is absent, remove and removeAt shift later entries left to
 * keep order, and clear only resets size without wiping the array.
 */
package unnamed

import kotlin.math.max
import androidx.compose.ui.input.pointer.PointerId

/**
 * Simple tracker of pointer IDs.
 */
class PointerIdTracker {
  var pointerIds = LongArray(2)
    private set

  var size: Int = 0
    private set

  val isEmpty: Boolean
    get() = size == 0

  /**
   * Membership is a linear scan, so each add costs O(size).
   */
  fun add(pointerIdValue: Long): Boolean {
    if (!contains(pointerIdValue)) {
      val index = size
      set(index, pointerIdValue)
      return true
    }
    return false
  }

  fun clear() {
    size = 0
  }

  operator fun contains(pointerIdValue: Long): Boolean {
    for (i in 0 until size) {
      if (pointerIds[i] == pointerIdValue) {
        return true
      }
    }
    return false
  }

  fun getPointerId(index: Int): PointerId {
    return PointerId(pointerIds[index])
  }

  fun remove(pointerIdValue: Long): Boolean {
    for (i in 0 until size) {
      if (pointerIdValue == pointerIds[i]) {
        // Example: size 4, match at i = 1 gives 2 moved, so the entries at indices 2 and 3 shift
        // to 1 and 2.
        val numberMoved = size - 1 - i
        pointerIds.copyInto(
          pointerIds,
          i, i + 1, i + 1 + numberMoved
        )
        size -= 1
        return true
      }
    }
    return false
  }

  fun removeAt(index: Int): Boolean {
    if (index < size) {
      val numberMoved = size - 1 - index
      pointerIds.copyInto(
        pointerIds,
        index, index + 1, index + 1 + numberMoved
      )
      size -= 1
      return true
    }
    return false
  }

  /**
   * Doubling keeps reallocations rare; capacity 2 with minCapacity 3 gives capacity 4.
   */
  fun grow(minCapacity: Int): LongArray {
    val newPointerIds = pointerIds.copyOf(
      newSize = max(minCapacity, pointerIds.size * 2)
    )
    pointerIds = newPointerIds
    return pointerIds
  }

  operator fun set(index: Int, pointerIdValue: Long) {
    val pointerIds = pointerIds
    if (index >= pointerIds.size) {
      grow(index + 1)[index] = pointerIdValue
    } else {
      pointerIds[index] = pointerIdValue
    }
    // Writing at or past size extends size to index + 1.
    if (index >= size) {
      size = index + 1
    }
  }
}
