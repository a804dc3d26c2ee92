package se.torlenor.android.explore.ui

import unnamed.Resource

/**
 * Returns true when no section's resource is still loading. Returns true for
 * empty lists.
 */
internal fun List<SectionState>.allSectionsResolved(): Boolean =
    all { it.sectionState !is Resource.Loading }
