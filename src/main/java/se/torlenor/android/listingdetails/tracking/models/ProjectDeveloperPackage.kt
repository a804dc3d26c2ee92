/*
 * Names the two developer package variants used in tracking models.
 */
package se.torlenor.android.listingdetails.tracking.models

enum class ProjectDeveloperPackage {
    Pro,
    Classic,
}
