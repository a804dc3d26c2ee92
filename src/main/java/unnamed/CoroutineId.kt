/*
 * kotlinx.coroutines calls updateThreadContext each time the coroutine resumes on a thread, and
 * passes its return value to restoreThreadContext when it leaves, so the new name lasts only while
 * the coroutine runs. Equality and hashing depend on id alone.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * Appends the coroutine name and this id to the current thread's name while the coroutine runs.
 */
internal class CoroutineId protected constructor(): AbstractCoroutineContextElement(CoroutineId), ThreadContextElement<String> {
    companion object Key: CoroutineContext.Key<CoroutineId>

    var id: Long = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineId) return false

        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return "CoroutineId($id)"
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        Thread.currentThread().name = oldState
    }

    override fun updateThreadContext(context: CoroutineContext): String {
        val name = context[CoroutineName.Key]?.name ?: "coroutine"
        val thread = Thread.currentThread()
        val tName = thread.name

        // Cuts off a suffix left by an outer coroutine so tags don't pile up: thread "main
        // @outer#3" in a coroutine named "load" with id 7 becomes "main @load#7", and plain "main"
        // with no CoroutineName becomes "main @coroutine#7".
        val currentTime = tName.lastIndexOf(" @")
        val heuristic = currentTime >= 0
        var index = if (heuristic) currentTime else tName.length
        thread.name = buildString(name.length + index + 10) {
            append(tName, 0, index)
            append(" @")
            append(name)
            append('#')
            append(id)
        }

        // The untouched original name, which restoreThreadContext later puts back.
        return tName
    }
}
