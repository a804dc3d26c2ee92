/*
 * Runtime exception that names the failed operation and carries its payload.
 */
package unnamed

public class OperationErrorException(
    operationName: String,
    public val payload: Any?
) : BaseRuntimeException(
    "Operation error $operationName"
) {
}
