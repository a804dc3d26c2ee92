package unnamed

import androidx.work.Logger

/**
 * TAG is the WorkManager logger tag built from "Data". Each toTypedArray below delegates to a box
 * function that copies element by element into a new Array of the same size and order. An empty
 * source gives an empty array, and later writes to the source do not show in the copy.
 */
internal val TAG= Logger.tagWithPrefix("Data")
/**
 * Returns a box version of the primitive value array.
 */
public fun BooleanArray.toTypedArray(): Array<Boolean> = boxBooleans()

/**
 * Returns a box version of the primitive value array.
 */
public fun ByteArray.toTypedArray(): Array<Byte> = boxBytes()

/**
 * Returns a box version of the primitive value array.
 */
public fun DoubleArray.toTypedArray(): Array<Double> = boxDoubles()

/**
 * Returns a box version of the primitive value array.
 */
public fun FloatArray.toTypedArray(): Array<Float> = boxFloats()

/**
 * Returns a box version of the primitive value array.
 */
public fun IntArray.toTypedArray(): Array<Int> = boxInts()

/**
 * Returns a box version of the primitive value array.
 */
public fun LongArray.toTypedArray(): Array<Long> = boxLongs()

/**
 * Returns a boxed version of the primitive value array.
 */
public fun BooleanArray.boxBooleans(): Array<Boolean> =
    Array<Boolean>(size) { i -> this[i] }

/**
 * Returns a boxed version of the primitive value array.
 */
public fun ByteArray.boxBytes(): Array<Byte> =
    Array<Byte>(size) { i -> this[i] }

/**
 * Returns a boxed version of the primitive value array.
 */
public fun DoubleArray.boxDoubles(): Array<Double> =
    Array<Double>(size) { i -> this[i] }

/**
 * Returns a boxed version of the primitive value array.
 */
public fun FloatArray.boxFloats(): Array<Float> =
    Array<Float>(size) { i -> this[i] }

/**
 * Returns a boxed version of the primitive value array.
 */
public fun IntArray.boxInts(): Array<Int> =
    Array<Int>(size) { i -> this[i] }

/**
 * Returns a boxed version of the primitive value array.
 */
public fun LongArray.boxLongs(): Array<Long> =
    Array<Long>(size) { i -> this[i] }
