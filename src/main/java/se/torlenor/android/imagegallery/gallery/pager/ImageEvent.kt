package se.torlenor.android.imagegallery.gallery.pager

/**
 * States of a gallery load: in progress, failed, or the finished item list.
 */
sealed class ImageEvent {
    object Loading : ImageEvent()
    object Error : ImageEvent()
    data class Success(val galleryItems: List<GalleryItem>) : ImageEvent()
}
