/*
 * Feeds interactor results into the view model. Each event replaces the item list and bank flag
 * and starts image buffering before the event is republished, so listeners read the updated list.
 * Errors publish ImageEvent.Error.
 */
package se.torlenor.android.imagegallery.gallery.pager

import se.torlenor.android.core.rx.DefaultObserver

class ImageEventObserver(private val viewModel: ImageGalleryViewModel) : DefaultObserver<ImageEvent>() {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        viewModel.events.value = ImageEvent.Error
    }

    override fun onNext(result: ImageEvent) {
        super.onNext(result)

        // Any event other than Success clears the list.
        viewModel.images = (result as? ImageEvent.Success)?.galleryItems ?: emptyList()
        viewModel.isBankAvailable = viewModel.images.any { it is GalleryItemBank }

        // Buffer all the images
        viewModel.bufferImages(viewModel.images.filterIsInstance<GalleryItemImage>().mapNotNull { it.image })

        viewModel.events.value = result
    }
}
