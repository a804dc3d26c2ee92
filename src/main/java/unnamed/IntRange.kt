/*
 * Contract for a mutable range whose lower and upper integer bounds are both optional.
 */
package unnamed

interface IntRange {
    var min: Int?
    var max: Int?
}
