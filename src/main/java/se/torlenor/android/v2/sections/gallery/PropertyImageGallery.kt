/*
 * Holds one property's gallery images together with its id and broker logo URL.
 */
package se.torlenor.android.v2.sections.gallery

import se.torlenor.android.domain.deprecated.core.models.Image

data class PropertyImageGallery(
	val propertyId: String,
	val imageList: List<Image>,
	val brokerLogoUrl: String,
)
