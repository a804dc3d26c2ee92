/*
 * Interactor that turns a property's images and its bank availability into a single list of
 * gallery items. It fetches up to totalImageCount images from offset 0 and runs the bank check
 * with the running cost and fee. It merges both results into an ImageEvent.Success. Scheduling is
 * handled by the schedulers passed to BaseInteractor.
 */
package se.torlenor.android.imagegallery.gallery.pager

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import se.torlenor.android.bank.IsBankAvailable
import se.torlenor.android.core.rx.BaseInteractor
import se.torlenor.android.core.rx.schedulers.ExecutionScheduler
import se.torlenor.android.core.rx.schedulers.PostExecutionScheduler
import se.torlenor.android.domain.deprecated.core.models.Image
import se.torlenor.android.imagegallery.network.ImageGallery

class GetGalleryItems @Inject constructor(
    executionScheduler: ExecutionScheduler,
    postExecutionScheduler: PostExecutionScheduler,
    val bankAvailability: IsBankAvailable,
    val imageGallery: ImageGallery
) : BaseInteractor<GetGalleryItems.RequestValues, ImageEvent>(
    executionScheduler,
    postExecutionScheduler
) {

    override fun buildInteractorObservable(params: RequestValues): Observable<ImageEvent>? {
        return Observable.just(params)
            .switchMap {
                // Waits until both sources have emitted once. After that, each new value from
                // either source rebuilds the whole list from the latest pair.
                Observable.combineLatest(
                    imageGallery.getImages(
                        params.propertyId,
                        limit = params.totalImageCount,
                        offset = 0
                    ),
                    bankAvailability.buildInteractorObservable(
                        IsBankAvailable.RequestValues(
                            propertyId = params.propertyId,
                            runningCosts = params.runningCost,
                            fee = params.fee
                        )
                    ),
                    BiFunction<List<Image>, Boolean, ImageEvent.Success> { t1, t2 ->
                        val list = mutableListOf<GalleryItem>()
                        // Images are added in fetched order, and each index becomes that image's
                        // originalIndex.
                        t1?.forEachIndexed { index, it ->
                            list.add(GalleryItemImage(originalIndex = index, image = it))
                        }

                        // The bank item goes at position 17, or at the end of shorter galleries
                        if (t2) {
                            // With 20 images the bank goes in at index 17, and images 17–19 move
                            // to 18–20 but keep their originalIndex. With exactly 17 images it is
                            // appended, which also lands at index 17.
                            if (list.size > 17) {
                                list.add(17, GalleryItemBank(propertyId = params.propertyId))
                            } else {
                                list.add(GalleryItemBank(propertyId = params.propertyId))
                            }
                        }

                        // Only Success is built here. A failure in either source ends the stream
                        // through onError and does not produce ImageEvent.Error.
                        ImageEvent.Success(list)
                    })
            }
    }


    /**
     * totalImageCount sets the fetch limit, while runningCost and fee are only passed on to the
     * bank check.
     */
    data class RequestValues(
        val propertyId: String,
        val totalImageCount: Int,
        val runningCost: Int,
        val fee: Double
    )

}
