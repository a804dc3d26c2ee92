/*
 * Makes in true when other.k() >= start and other.l() <= d().
 */
package unnamed

operator fun kotlin.ranges.f.contains(other: kotlin.ranges.f): Boolean {
    return other.k() >= start && other.l() <= d()
}
