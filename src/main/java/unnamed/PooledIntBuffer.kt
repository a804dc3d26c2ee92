/*
 * Stores ints across 768-element arrays borrowed from a shared pool. A flat index is split into a
 * chunk number and an offset. Callers must add chunks with addChunks before indexing and return
 * them with releaseAll. nonEmptyIndices inspects only every sixth slot and treats -1 there as
 * empty.
 */
package unnamed

// Specify a chunk size for the buffer.
private const val CHUNK_SIZE = 768

internal class PooledIntBuffer {

    private val chunks = mutableListOf<IntArray>()

    operator fun get(index: Int): Int {
        // For example, index 1000 gives chunk 1 and offset 232. An index beyond the added chunks
        // fails on the list lookup.
        val chunkIndex = index / CHUNK_SIZE
        val elementIndex = index % CHUNK_SIZE
        return chunks[chunkIndex][elementIndex]
    }

    /**
     * Because 768 is a multiple of 6, stepping by 6 lines up across chunk boundaries. Indices 0,
     * 6, 12 and so on are checked, and each one not holding -1 is yielded.
     */
    fun nonEmptyIndices(): Sequence<Int> = sequence {
        var overallIndex = 0
        chunks.forEach { chunk ->
            for (elementIndex in chunk.indices step 6) {
                if (this@PooledIntBuffer[overallIndex] != -1) {
                    yield(overallIndex)
                }
                overallIndex += 6
            }
        }
    }

    operator fun set(index: Int, value: Int) {
        val chunkIndex = index / CHUNK_SIZE
        val elementIndex = index % CHUNK_SIZE
        chunks[chunkIndex][elementIndex] = value
    }

    fun addChunks(subArraysCount: Int) {
        repeat(subArraysCount) {
            chunks.add(DefaultPools.IntArrayPool.borrow())
        }
    }

    /**
     * Arrays go back to the pool before the list is cleared. After this, the buffer holds no
     * chunks until addChunks is called again.
     */
    fun releaseAll() {
        chunks.forEach { DefaultPools.IntArrayPool.recycle(it) }
        chunks.clear()
    }

    val chunkCount: Int
        get() = chunks.size
}
