/*
 * Holds input consumers and the chains that follow them. toString joins operations with commas and
 * then the followers, separated by semicolons, in parentheses, so operations a, b followed by
 * chains c and d give a, b(c();d()).
 */
package unnamed

class OperationChain<Output>(operations: List<InputConsumer<in Output>>, followedBy: List<OperationChain<in Output>>) {
    val operations: List<InputConsumer<Output>> = operations as List<InputConsumer<Output>>
    val followedBy: List<OperationChain<Output>> = followedBy as List<OperationChain<Output>>

    override fun toString(): String {
        val operationDescription = operations.joinToString(", ")
        val followedByDescription = followedBy.joinToString(";")
        return "$operationDescription($followedByDescription)"
    }
}
