/*
 * Package type whose enum name is sent as dimension 95's value.
 */
package se.torlenor.android.v2.tracking.models

enum class ProjectDeveloperPackage {
    Pro,
    Classic
}
