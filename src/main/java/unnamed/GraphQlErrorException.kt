/*
 * Runtime exception wrapping a single GraphQL error and exposing it as a list with one element.
 */
package unnamed

class GraphQlErrorException(
    val error: GraphQlError,
): BaseRuntimeException(
    message = "GraphQL error: '${error.message}'"
) {
    override val errors: List<GraphQlError> = listOf(error)
}
