/*
 * Prefetches Image URLs into Picasso's cache and handles missing image URLs. buffer maps each
 * image through block to a URL and wraps a Picasso fetch in a single-shot publisher, merging them
 * with flatMap. getImageUrl substitutes the "no-image" value from noImage for a null or empty URL.
 */
package se.torlenor.android.common.extensions

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.Disposable
import org.reactivestreams.Publisher
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.deprecated.core.models.Image

fun Picasso.buffer(images: Iterable<Image>, block: (Image) -> String): Disposable =
        Flowable.fromIterable(images)
                .onBackpressureBuffer(4)
                .flatMap { image -> createUrlPublisher(block, image) }
                .ensureMainThreadSafety()
                .fireAndForget { }

private fun createUrlPublisher(block: (Image) -> String, image: Image): Publisher<Boolean> {
    return Flowable.create(
        { prefetchUrl(block, image, it) },
        BackpressureStrategy.BUFFER
    )
}

private fun prefetchUrl(block: (Image) -> String, image: Image, emitter: FlowableEmitter<Boolean>) {
    Picasso.get().load(block(image)).fetch(object : Callback {
        // Emits a single true and then completes. A failed fetch ends the whole buffer stream.
        override fun onSuccess() {
            emitter.onNext(true)
            emitter.onComplete()
        }

        override fun onError(e: Exception) = emitter.onError(e)
    })
}

/**
 * Example: null or "" gives "no-image", while "a.jpg" comes back unchanged.
 */
fun Picasso.getImageUrl(imageUrl: String?): String =
    if (imageUrl.isNotNullNorEmpty()) imageUrl!! else noImage()

fun Picasso.noImage() = "no-image"
