/*
 * Abstract base with a private flag that is false when created and can be read through isFlagged,
 * plus a nested subclass.
 */
package unnamed

abstract class FlaggedType {

    private var flagged: Boolean = false

    fun isFlagged() = flagged

    class FlaggedTypeImpl: FlaggedType() {
        fun createChecker(): kotlin.reflect.jvm.internal.impl.types.checker.c {
            throw NullPointerException()
        }
    }
}
