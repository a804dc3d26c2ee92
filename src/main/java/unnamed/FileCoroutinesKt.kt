package unnamed

import java.io.File
import java.io.IOException

/**
 * Runs [block]. An [IOException] other than a [NetworkIoException] is rethrown as the error
 * built for this file.
 */
suspend fun <T> File.runWithFile(block: suspend () -> T): T {
    return runWithFileSuspend(block)
}

/**
 * A NetworkIoException passes through unchanged. Other IOExceptions are wrapped with this file,
 * and anything else propagates untouched.
 */
suspend fun <T> File.runWithFileSuspend(block: suspend () -> T): T = try {
    block()
} catch (e: IOException) {
    when (e) {
        is NetworkIoException -> throw e
        else -> throw FileErrors.wrap(this, e)
    }
}
