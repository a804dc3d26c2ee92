/*
 * Lists four motion states: idle, plus the down, up and move touch phases.
 */
package se.torlenor.android.maps

/**
 * @suppress
 */
enum class DrawerMotionEvent {
    IDLE,
    DOWN,
    UP,
    MOVE
}
