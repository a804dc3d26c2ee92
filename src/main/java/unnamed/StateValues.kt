/*
 * Both extensions return the receiver's value, so their results are identical.
 */
package unnamed

fun fdd<StateValue>.currentValue(): StateValue = this.value

fun fdd<StateValue>.latestValue(): StateValue = this.value
