package unnamed

import java.io.InputStream
import java.io.OutputStream

/**
 * getDefaultValue is not suspending, so it must return without I/O.
 */
interface Serializer3<T> {

    /**
     * Returns an object of type T from the data in input.
     */
    suspend fun readFrom(input: InputStream): T

    /**
     * Writes t to output.
     */
    suspend fun writeTo(t: T, output: OutputStream)

    /**
     * Returns the default value.
     */
    fun getDefaultValue(): T
}
