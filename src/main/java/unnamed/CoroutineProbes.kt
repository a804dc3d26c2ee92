package unnamed
import kotlin.coroutines.Continuation as ResultContinuation

/**
 * Essentially a stub for debug probes
 */
fun <T> probeCreated(completion: ResultContinuation<T>): ResultContinuation<T> = completion

/**
 * No-op hooks: resume and suspend events are ignored.
 */
fun probeResumed(frame: ResultContinuation<*>) {}

fun probeSuspended(frame: ResultContinuation<*>) {}
