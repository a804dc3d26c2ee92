/*
 * Pairs an optional label with an optional Boolean-result action.
 */
package unnamed

data
internal class AccessibilityAction<T : ResultHolder<Boolean>>(val label: String?, val action: T?)
