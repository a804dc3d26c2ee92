package unnamed

import kotlin.jvm.JvmInline

/**
 * Inline wrapper around a packed Int value.
 */
@JvmInline
internal value class PackedIntValue(val packedValue: Int)
