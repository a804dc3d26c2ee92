/*
 * Pairs a read-only list of operand values with a reassignable list of mockk sub-matchers of the
 * same type.
 */
package unnamed

import io.mockk.Matcher

interface OperandMatcher<T> {
    val operandValues: List<T>
    var subMatchers: List<Matcher<T>>
}
