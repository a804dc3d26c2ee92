/*
 * Future settled from outside through complete or fail, optionally linked to an OkHttp Call that
 * cancel stops and a callback run on success. Only the first outcome counts, and later calls are
 * ignored. get waits on lock until done flips, then waitDone either throws or returns the value.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.Call

class CallFuture<T>(private val call: Call? = null, private val callback: ((T) -> Unit)? = null) : Future<T> {

    @Volatile
    private var value: T? = null;
    @Volatile
    private var done = false;
    @Volatile
    private var failure: Throwable? = null;
    private val lock = Object()

    @Synchronized
    fun complete(value: T) {
        if (!done) {
            // Set before done, so any reader that sees done also sees the value.
            this.value = value
            synchronized(lock) {
                done = true
                // Runs under both monitors before notifyAll, so waiters wake only after it
                // returns.
                callback?.let {
                    it(value)
                }
                lock.notifyAll()
            }
        }
    }

    @Synchronized
    fun fail(ex: Throwable) {
        if (!done) {
            failure = ex
            synchronized(lock) {
                done = true
                lock.notifyAll()
            }
        }
    }

    @Synchronized
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (call == null || done) return false
        call.cancel()
        // get then throws ExecutionException caused by this CancellationException.
        fail(CancellationException())
        return true
    }

    override fun isCancelled(): Boolean {
        return call?.isCanceled() ?: false
    }

    override fun isDone(): Boolean {
        return done
    }

    override fun get(): T {
        synchronized(lock) {
            while (!done) {
                lock.wait()
            }
        }
        return waitDone()
    }

    override fun get(timeout: Long, unit: TimeUnit): T {
        val timeoutNanos = unit.toNanos(timeout)
        val end = System.nanoTime() + timeoutNanos
        var left = timeoutNanos
        synchronized(lock) {
            while (!done && left > 0) {
                TimeUnit.NANOSECONDS.timedWait(lock, left)
                // Based on a deadline, so early wakeups shorten the next wait: a 2 s timeout woken
                // at 0.5 s waits 1.5 s more.
                left = end - System.nanoTime()
            }
        }
        if (!done) {
            throw TimeoutException()
        } else {
            return waitDone()
        }
    }

    private fun waitDone(): T {
        if (failure != null) {
            throw ExecutionException(failure)
        } else {
            // A null value also counts as failure.
            return value ?: throw ExecutionException(NullPointerException("Future value must not be null"))
        }
    }
}
