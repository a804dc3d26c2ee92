package unnamed
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds FlowCollector.emit as a suspend function value with Any? receiver and argument.
 */
object EmitFunctions {
  val emitFunction: suspend FlowCollector<Any?>.(value: Any?) -> Unit = FlowCollector<Any?>::emit
}
