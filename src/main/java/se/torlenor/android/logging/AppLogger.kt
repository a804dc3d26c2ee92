package se.torlenor.android.logging

/**
 * The app's logger under the name its callers import; it is the logger of unnamed.Logger2.
 */
typealias AppLogger = unnamed.Logger2
