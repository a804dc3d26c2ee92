/*
 * Passes a gallery click on a SoldByUs card to the GA4 tracker held in the ref, together with the
 * card's data and page.
 */
package se.torlenor.android.resultlist.ui

import kotlin.jvm.internal.Ref
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.sbu.SoldByUsData
import se.torlenor.android.sbu.tracking.Ga4SoldByUsTracker

internal class GalleryClickHandler(
    private val tracker: Ref.ObjectRef<Ga4SoldByUsTracker>,
    private val data: SoldByUsData,
    private val page: Page
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // The position comes in zero-based and is sent one-based: a tap on the first image (0)
        // reports 1.
        tracker.element.trackGalleryClick(position + 1, data, page)
    }
}
