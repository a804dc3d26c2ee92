/*
 * Lists six gesture kinds, from taps and swipes to back and custom.
 */
package unnamed

public enum class GestureType {
    TAP,
    SCROLL,
    SWIPE,
    CLICK,
    BACK,
    CUSTOM,
}
