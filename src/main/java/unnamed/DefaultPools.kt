/*
 * Keeps pools of reusable int arrays and header buffers, and prints a parsed header map as text.
 */
package unnamed

import io.ktor.http.cio.HttpHeadersMap
import io.ktor.utils.io.pool.DefaultPool

/**
 * Each pool holds up to 1000 instances. New arrays have 768 slots set to -1, and clearInstance
 * refills them with -1 so reused arrays match fresh ones.
 */
internal val intArrayPool: DefaultPool<IntArray> = object : io.ktor.utils.io.pool.DefaultPool<IntArray>(1000) {
    override fun produceInstance(): IntArray = IntArray(768) { -1 }

    override fun clearInstance(instance: IntArray): IntArray {
        instance.fill(-1)
        return super.clearInstance(instance)
    }
}

internal val bufferPool: DefaultPool<PooledIntBuffer> = object : io.ktor.utils.io.pool.DefaultPool<PooledIntBuffer>(1000) {
    override fun produceInstance(): PooledIntBuffer = PooledIntBuffer()

    override fun clearInstance(instance: PooledIntBuffer): PooledIntBuffer {
        instance.releaseAll()

        return super.clearInstance(instance)
    }
}

/**
 * Writes one line per header; for example, indent "  " and header Host: a give "  Host => a".
 */
internal fun HttpHeadersMap.appendHeaders(indent: String, out: Appendable) {
    offsets().forEach { offset ->
        val i = offset.toInt()
        out.append(indent)
        out.append(nameAtOffset(i))
        out.append(" => ")
        out.append(valueAtOffset(i))
        out.append("\n")
    }
}
