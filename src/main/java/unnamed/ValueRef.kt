package unnamed

import io.mockk.InternalPlatformDsl
import io.mockk.impl.InternalPlatform

/** Reference to a value that compares by identity */
internal class ValueRef(override val value: Any) : ValueHolder8 {

    /**
     * Matches any ValueHolder8 holding the very same instance. Equal but distinct objects never
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ValueHolder8 -> false
            else -> value === other.value
        }
    }

    /**
     * Identity-equal values always share a hash, so both branches stay consistent with equals.
     */
    override fun hashCode(): Int {
        // values passed by value hash by content, other objects by identity
        return if (InternalPlatform.isPassedByValue(value::class)) value.hashCode() else InternalPlatformDsl.identityHashCode(value)
    }

    override fun toString(): String {
        return "Ref(${value::class.simpleName}@${InternalPlatform.hkd(value)})"
    }
}
