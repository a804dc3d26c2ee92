/*
 * Pairs a property id with its ordered list of images.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.deprecated.core.models.Image

data class ProjectGallery(
    val propertyId: String,
    val images: List<Image>,
)
