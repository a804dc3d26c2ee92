/*
 * Adds an operation name and named variables to Payload and Traceable.
 */
package unnamed

interface Variables : Payload, Traceable {
    val operationName: String
    val variables: Map<String, Any?>
}
