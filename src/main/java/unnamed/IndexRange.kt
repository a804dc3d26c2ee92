/*
 * Mutable holder of six integer bounds, all starting at zero.
 */
package unnamed

class IndexRange {
        var start: Int = 0
        var end: Int = 0

        var lower: Int = 0
        var upper: Int = 0

        var inner: Int = 0
        var outer: Int = 0
    }
