package unnamed

import kotlin.jvm.JvmInline

/**
 * Wraps a packed Int without boxing when used as its own type; the default is 0.
 */
@JvmInline
public value class PointerKeyboardModifiers(public val packedValue: Int = 0)
