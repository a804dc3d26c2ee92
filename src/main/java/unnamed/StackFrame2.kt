/*
 * Immutable record of one stack frame's flags, names, parameters, locations and raw data.
 */
package unnamed

class StackFrame2(
  val isCall: Boolean,
  val isInline: Boolean,
  val functionName: String,
  val sourceFile: String,
  val parameters: List<StackFrameParameter>,
  val packageHash: String,
  val locations: List<LineInfo>,
  val rawData: String
)
