/*
 * Logger that discards every call; the message lambdas are never invoked, so no log strings are
 * built.
 */
package unnamed

internal class NoOpLogger : Logger {
    override fun v(msg: () -> String) {
        // NO-OP
    }

    override fun d(msg: () -> String) {
        // NO-OP
    }

    override fun i(msg: () -> String) {
        // NO-OP
    }

    override fun w(err: Throwable, msg: () -> String) {
        // NO-OP
    }

    override fun e(err: Throwable, msg: () -> String) {
        // NO-OP
    }

    override fun f(err: Throwable, msg: () -> String) {
        // NO-OP
    }
}
