/*
 * Open class holding one string that only code in this module can read.
 */
package unnamed

public open class Label(internal val label: String)
