/*
 * Holds two shared pools of ByteBuffer objects; largePool returns the same instance as LARGE_POOL.
 */
package unnamed

import java.nio.ByteBuffer

object BufferPools {
  val SMALL_POOL: ObjectPool<ByteBuffer> = ByteBufferPool(4096, 4096)

  val LARGE_POOL: ObjectPool<ByteBuffer> =
    ByteBufferPool(2048, 65535)

  val largePool: ObjectPool<ByteBuffer>
    get() = LARGE_POOL
}
