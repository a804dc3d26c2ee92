/*
 * Lists device categories, with OTHER covering anything not listed.
 */
package unnamed

enum class DeviceType {
    MOBILE,
    TABLET,
    TV,
    DESKTOP,
    GAMING_CONSOLE,
    BOT,
    OTHER,
}
