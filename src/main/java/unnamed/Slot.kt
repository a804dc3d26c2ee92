/*
 * Holds at most one captured value, starting unset and replaced on every assignment. Reading value
 * before any assignment calls reportFailure; after a capture it returns the stored value, which
 * may be null. All state lives in one volatile SlotState field, and null captures share a single
 * EMPTY instance.
 */
package unnamed

import io.mockk.InternalPlatformDsl

/**
 * Captures one value.
 */
class Slot<T> {
    /**
     * Volatile so a write on one thread is seen by reads on another; each set replaces the whole
     * state object.
     */
    @Volatile
    private var state: SlotState<T> = SlotState.UnsetState.unset()

    var value: T?
        get() =
            when (val s = state) {
                is SlotState.UnsetState -> {
                    // Typed as Nothing, so this branch never yields a value; check isCaptured
                    // first to avoid it.
                    reportFailure<Nothing>("Value not yet captured.")
                }
                is SlotState.CapturedState<T> -> {
                    s.value
                }
            }
        set(value) {
            state = SlotState.CapturedState.of(value)
        }

    val isCaptured: Boolean
        get() = state is SlotState.CapturedState

    val isCapturedNull: Boolean
        get() =
            when (val s = state) {
                is SlotState.CapturedState -> {
                    s.value == null
                }
                is SlotState.UnsetState -> {
                    false
                }
            }

    override fun toString(): String {
        // Gives slot() when unset, slot(captured=null) for a null capture, and otherwise the value
        // rendered by toStr.
        return "slot(" +
            (if (this.isCaptured) "captured=" + if (this.isCapturedNull) "null" else InternalPlatformDsl.toStr(this.value) else "") +
            ")"
    }

    /**
     * representation of Slot state
     */
    sealed interface SlotState<T> {
        internal class UnsetState<T> private constructor() : SlotState<T> {
            companion object {
                private val UNSET = UnsetState<Any>()

                fun <T> unset(): UnsetState<T> {
                    // This unchecked cast holds because UnsetState stores no T, so one shared
                    // instance serves every type.
                    return UNSET as UnsetState<T>
                }
            }
        }

        internal class CapturedState<T> private constructor(val value: T?) : SlotState<T> {
            companion object {
                val EMPTY = CapturedState<Any?>(null)

                fun <T> empty(): CapturedState<T> {
                    return EMPTY as CapturedState<T>
                }

                fun <T> of(value: T?): CapturedState<T> {
                    // A null argument maps to the shared EMPTY instance instead of a new object;
                    // for example of(null) returns EMPTY, while of(5) returns a fresh
                    // CapturedState holding 5.
                    return value?.let { CapturedState(it) } ?: empty()
                }
            }
        }
    }
}
