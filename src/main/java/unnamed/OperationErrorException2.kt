/*
 * A ValueType whose value is the framework string held in FRAMEWORK_VALUE.
 */
package unnamed

public class OperationErrorException2 :
    ValueType(FRAMEWORK_VALUE) {
    public companion object Companion {
        public const val FRAMEWORK_VALUE: String = "androidx.credentials.TYPE_OPERATION_ERROR"
    }
}
