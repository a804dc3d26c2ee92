/*
 * Wraps related project items; the list has no default, so callers must always supply one.
 */
package se.torlenor.android.domain.models

data class ProjectRelatedListings (
        val list: List<RelatedProjectItem>
)
