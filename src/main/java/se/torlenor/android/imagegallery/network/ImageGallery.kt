/*
 * Fetches one page of a property's gallery images. It sends a GraphQL query through
 * ImageGalleryService, using the helper's gallery query and a request body holding the id, limit
 * and offset. It maps the response listing to Image objects and drops empty results. The request
 * runs on the execution scheduler and results are delivered on the post-execution scheduler.
 */
package se.torlenor.android.imagegallery.network

import io.reactivex.Observable

import javax.inject.Inject

import se.torlenor.android.common.extensions.dtos.mapImages
import se.torlenor.android.common.utils.GraphQlHelper
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.domain.dtos.GraphQlQuery

class ImageGallery @Inject constructor(
        val executionScheduler: ExecutionScheduler,
        val postExecutionScheduler: PostExecutionScheduler,
        private val imageGalleryServiceService: ImageGalleryService,
        private val graphQlHelper: GraphQlHelper) {
    /**
     * The filter means an empty page emits no item and the stream just completes, so callers must
     * treat completion without onNext as the end of the images; a failed request arrives as
     * onError.
     */
    fun getImages(propertyId: String, limit: Int, offset: Int): Observable<List<Image>> =
            imageGalleryServiceService.getImagesForProperty(GraphQlQuery(graphQlHelper.getGalleryImages, ImageGalleryRequestBody(propertyId, limit, offset)))
                    .flatMapObservable { Observable.just(it.data.listing.mapImages()) }
                    .filter { it.isNotEmpty() }
                    .subscribeOn(executionScheduler.scheduler)
                    .observeOn(postExecutionScheduler.scheduler)
}
