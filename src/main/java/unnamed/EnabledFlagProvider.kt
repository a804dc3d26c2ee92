/*
 * Supplies an enabled state to consumers as a ValueStream of Boolean values.
 */
package unnamed

interface EnabledFlagProvider {
  val enabledFlow: ValueStream<Boolean>
}
