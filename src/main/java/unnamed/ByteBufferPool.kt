/*
 * Pools direct ByteBuffers of one fixed size on top of ktor's DefaultPool. The pool creates
 * buffers with produceInstance, checks returned ones with validateInstance and resets them with
 * clearInstance before reuse.
 */
package unnamed

import io.ktor.utils.io.pool.DefaultPool
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

internal class ByteBufferPool(
    capacity: Int,
    val bufferSize: Int,
) : DefaultPool<ByteBuffer>(capacity) {
    override fun produceInstance(): ByteBuffer {
        // Buffers are direct and exactly bufferSize long. validateInstance rejects any returned
        // buffer that differs in either respect.
        return ByteBuffer.allocateDirect(bufferSize)
    }

    override fun validateInstance(instance: ByteBuffer) {
        if (instance.capacity() != bufferSize) {
            throw IllegalStateException("Check failed.")
        } else if (!instance.isDirect) {
            throw IllegalStateException("Check failed.")
        }
    }

    /**
     * Resets position and limit and restores big-endian order, since a previous borrower may have
     * switched it.
     */
    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        (instance as Buffer).clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }
}
