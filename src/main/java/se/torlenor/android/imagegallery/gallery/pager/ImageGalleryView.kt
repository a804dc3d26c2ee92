/*
 * Declares the gallery view's initialization with a start index and bank availability.
 */
package se.torlenor.android.imagegallery.gallery.pager

import se.torlenor.android.common.ui.customviews.StandardView

interface ImageGalleryView: StandardView {
    fun initialize(startImageIndex: Int, bankAvailable: Boolean)
}
