/*
 * Three times of day used to pick a greeting.
 */
package se.torlenor.android.explore.data

enum class Greeting {
    MORNING,
    AFTERNOON,
    EVENING
}
