package unnamed

import kotlin.reflect.jvm.internal.ReflectKCallable
import kotlin.reflect.KCallable

/**
 * Sealed, so only types in the same module and package may implement it.
 */
public sealed interface ReflectKFunction : KCallable<Any?>, JavaDeclarationProvider, ReflectKCallable<Any?> {
    public val overridden: Collection<ReflectKFunction>

    /**
     * Signature of this function.
     */
    public val signature: String

    /**
     * True if this callable is the primary constructor of its class.
     */
    public val isPrimaryConstructor: Boolean
}
