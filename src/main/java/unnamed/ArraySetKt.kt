package unnamed

import androidx.collection.ArraySet

/**
 * Both arrays get the same capacity, so hashes[i] pairs with array[i].
 */
public fun <E> ArraySet<E>.allocateArrays(size: Int): Unit {
  hashes = IntArray(size)
  array = arrayOfNulls<Any>(size)
}

public fun <E> ArraySet<E>.indexOfHashCode(hash: Int): Int {
  try {
    // Searches only the first _size hashes. Out-of-bounds indexing is reported as concurrent
    // modification.
    return ArrayHelpers.binarySearchInts(hashes, _size, hash)
  } catch (e: IndexOutOfBoundsException) {
    ConcurrentModificationThrower.throwConcurrentModification()
    return 0
  }
}

public fun <E> ArraySet<E>.indexOfKey(key: Any?, hash: Int): Int {
  var N = _size
  // Empty set: -1, the complement of insertion point 0.
  if (N == 0) {
    return -1
  }
  var index = indexOfHashCode(hash)
  // A negative index means the hash itself is absent.
  if (index < 0 || key == array[index]) {
    return index
  }

  // scan the neighbouring entries that share the same hash, first forward, then backward
  var end = index + 1
  while (end < N && hashes[end] == hash) {
    if (key == array[end]) return end
    end++
  }

  var i = index - 1
  while (i >= 0 && hashes[i] == hash) {
    if (key == array[i]) return i
    i--
  }

  // not found: the complement of the insertion point
  return end.inv()
}

public fun <E> ArraySet<E>.indexOfNull(): Int {
  // Null is stored under hash 0.
  return indexOfKey(null, 0)
}
