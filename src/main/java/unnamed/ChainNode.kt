/*
 * Immutable singly linked node that pairs a Result with the next node, where null marks the end of
 * the chain.
 */
package unnamed

internal class ChainNode(
        val value: Result,
        val next: ChainNode?) {
}
