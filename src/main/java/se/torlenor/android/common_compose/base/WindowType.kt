/*
 * Three size classes, smallest first, used for both window width and height.
 */
package se.torlenor.android.common_compose.base

enum class WindowType { Compact, Medium, Expanded }
