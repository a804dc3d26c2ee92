/*
 * Prefetches images into Picasso's cache whenever a BehaviorSubject publishes a new list. The list
 * holds either Property items, whose URL ImageUrlFactory builds from the first item image, or
 * PropertyListingItem items, which use their imageUrl. Each emitted list is fanned out with
 * flatMap into one single-shot Flowable per item that wraps a Picasso fetch callback. The merged
 * Boolean results go to the top-level handlers, subscription happens on the io scheduler, and the
 * caller owns the returned Disposable.
 */
package se.torlenor.android.common.extensions

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.reactivestreams.Publisher
import se.torlenor.android.common.imageloading.ImageUrlFactory
import se.torlenor.android.core.models.Property
import se.torlenor.android.domain.models.PropertyListingItem

fun BehaviorSubject<List<Property>>.loadImages(imageUrlFactory: ImageUrlFactory,
                                               preferredWidth: Int,
                                               preferredHeight: Int): Disposable {

    // A BehaviorSubject replays its current list on subscription, so that list is prefetched at
    // once; every later list starts another batch that merges with any batch still running.
    return toFlowable(BackpressureStrategy.BUFFER)
        .onBackpressureBuffer(4)
        .flatMap { list: List<Property> -> list.fetchImagesForProperties(imageUrlFactory, preferredWidth, preferredHeight) }
        .subscribeOn(Schedulers.io())
        .subscribe(::onImagesPrefetched, ::onImageLoadError)
}

fun BehaviorSubject<List<PropertyListingItem>>.loadImagesV2(): Disposable {
    return toFlowable(BackpressureStrategy.BUFFER)
        .onBackpressureBuffer(4)
        .flatMap { list: List<PropertyListingItem> -> list.createListingImagePublishers() }
        .subscribeOn(Schedulers.io())
        .subscribe(::onListingImagesLoaded, ::onListingImageLoadError)
}

fun List<Property>.fetchImagesForProperties(imageUrlFactory: ImageUrlFactory,
                                            preferredWidth: Int,
                                            preferredHeight: Int): Publisher<Boolean> {
    // Merges one publisher per property, so fetches run concurrently and emit one true per fetched
    // image in completion order, not list order.
    return Flowable.fromIterable(this)
        .flatMap { property -> property.createImagePublisher(imageUrlFactory, preferredWidth, preferredHeight) }
}

private fun List<PropertyListingItem>.createListingImagePublishers(): Publisher<Boolean> {
    return Flowable.fromIterable(this)
        .flatMap { item: PropertyListingItem -> item.createListingImagePublisher() }
}

/**
 * Expects itemImageList to have at least one entry, since only its first image is turned into a
 * URL at the requested size.
 */
private fun Property.createImagePublisher(imageUrlFactory: ImageUrlFactory,
                                          preferredWidth: Int,
                                          preferredHeight: Int): Publisher<Boolean> {
    // Emits one true when the fetch succeeds and then completes. Inside flatMap, one failed fetch
    // ends the whole subscription.
    return Flowable.create<Boolean>({ emitter ->
        val url = imageUrlFactory.createUrl(itemImageList[0], preferredWidth, preferredHeight)

        // fetch only warms Picasso's caches and loads nothing into a view.
        Picasso.get().load(url).fetch(object : Callback {
            override fun onSuccess() {
                emitter.onNext(true)
                emitter.onComplete()
            }

            override fun onError(e: Exception) {
                emitter.onError(e)
            }
        })
    }, BackpressureStrategy.BUFFER)
}

/**
 * Uses the same single-shot pattern as createImagePublisher, but takes imageUrl as is with no size
 * selection.
 */
private fun PropertyListingItem.createListingImagePublisher(): Publisher<Boolean> {
    return Flowable.create<Boolean>({ emitter ->
        Picasso.get().load(imageUrl).fetch(object : Callback {
            override fun onSuccess() {
                emitter.onNext(true)
                emitter.onComplete()
            }

            override fun onError(e: Exception) {
                emitter.onError(e)
            }
        })
    }, BackpressureStrategy.BUFFER)
}

fun onImagesPrefetched(result: Boolean?) {

}

fun onImageLoadError(error: Throwable) {

}

fun onListingImagesLoaded(result: Boolean?) {

}

private fun onListingImageLoadError(error: Throwable) {

}
