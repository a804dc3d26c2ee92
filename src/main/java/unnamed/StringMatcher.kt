/*
 * Declares a matcher that answers whether a possibly null string matches.
 */
package unnamed

interface StringMatcher {
    fun match(input: String?): Boolean
}
