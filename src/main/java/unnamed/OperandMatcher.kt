package unnamed

import io.mockk.p

interface OperandMatcher<T> {
    val operandValues: List<T>
    /**
     * Operand values are read-only here, but sub-matchers can be reassigned.
     */
    var subMatchers: List<p<T>>
}
