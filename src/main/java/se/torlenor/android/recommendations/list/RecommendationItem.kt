/*
 * Marker type that lets property and search recommendations share one adapter list.
 */
package se.torlenor.android.recommendations.list

import se.torlenor.android.domain.models.ListItem

interface RecommendationItem : ListItem
