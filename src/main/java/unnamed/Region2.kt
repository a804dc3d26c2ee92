/*
 * Lists two regions, US and EU.
 */
package unnamed

enum class Region {
    US,
    EU
}
