/*
 * Pairs a text label with a callback taking no arguments.
 */
package unnamed

class LabelledAction(val label: String, val callback: () -> Unit)
