/*
 * Bundles a positions array and a sizes array so that both travel as one value.
 */
package unnamed

class PositionsAndSizes(val positions: IntArray, val sizes: IntArray)
