/*
 * Holds one property's headline image, which may be null, with its title and subtitle.
 */
package se.torlenor.android.v2.model

import se.torlenor.android.domain.deprecated.core.models.Image

data class ProjectHeroImage(
    val propertyId: String,
    val image: Image?,
    val title: String,
    val subTitle: String,
)
