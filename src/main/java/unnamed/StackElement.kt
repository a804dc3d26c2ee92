/*
 * Value record of one stack frame: its class, file, method, line and native flag.
 */
package unnamed

data class StackElement(
    val className: String,
    val fileName: String,
    val methodName: String,
    val line: Int,
    val nativeMethod: Boolean,
)
