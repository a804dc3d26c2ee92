/*
 * Formats every target as null; all instances are equal to each other and hash to zero.
 */
package unnamed

/**
 * Null message formatter
 *
 */
internal class NullMessageFormatter : MessageFormatter {

    override fun format(target: Any): String? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        return other is NullMessageFormatter
    }

    override fun hashCode(): Int {
        return 0
    }
}
