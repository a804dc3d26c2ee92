/*
 * Gives an Int index its own type, kept as a plain Int where no boxing is needed.
 */
package unnamed

import kotlin.jvm.JvmInline

@JvmInline
internal value class InlineIndex(val index: Int)
