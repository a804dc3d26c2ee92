/*
 * Declares no members of its own; it only extends ScreenContract.
 */
package unnamed

internal interface FormScreenContract : ScreenContract
