package unnamed

import android.util.Log

/**
 * Marks branches the code treats as impossible. fail() reports the branch and returns, so the
 * caller goes on with its fallback; throwError() stops with an exception.
 */
object Unreachable {
    fun fail() {
        Log.e("Unreachable", "Unreachable code reached", IllegalStateException())
    }

    /** Unreachable() reports as fail() does, for callers that return from the impossible branch. */
    operator fun invoke() = fail()

    fun throwError(): Nothing = throw IllegalStateException("Unreachable code reached")
}

/**
 * Marks a branch that the types allow but the program never takes; reaching it is a bug.
 */
fun unreachable(): Nothing = Unreachable.throwError()
