/*
 * Lists two navigation variants, each labeled with its own constant name.
 */
package unnamed

enum class NavigationVersion(
    val label: String,
) {
    Navigation("Navigation"),
    Navigation3("Navigation3"),
}
