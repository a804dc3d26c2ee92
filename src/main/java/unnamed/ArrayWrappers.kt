/*
 * Gives each of the eight primitive array types an asIterable overload that wraps the array in the
 * iterable type for that primitive.
 */
package unnamed

/**
 * Overload resolution picks the wrapper from the array's static type, so a ByteArray argument
 * returns a ByteIterable.
 */
public fun asIterable(array: ByteArray): ByteIterable = ByteArrayIterable(array)

public fun asIterable(array: ShortArray): ShortIterable = ShortArrayIterable(array)

public fun asIterable(array: IntArray): IntIterable = IntArrayIterable(array)

public fun asIterable(array: LongArray): LongIterable = LongArrayIterable(array)

public fun asIterable(array: FloatArray): FloatIterable = FloatArrayIterable(array)

public fun asIterable(array: DoubleArray): DoubleIterable = DoubleArrayIterable(array)

public fun asIterable(array: BooleanArray): BooleanIterable = BooleanArrayIterable(array)

public fun asIterable(array: CharArray): CharIterable = CharArrayIterable(array)
