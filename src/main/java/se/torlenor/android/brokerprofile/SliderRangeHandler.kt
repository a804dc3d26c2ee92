/*
 * Forwards a new slider range to the view model's sold pagination tracking. The from and to values
 * pass in that order as the left and right bounds, together with the profile's screen page.
 */
package se.torlenor.android.brokerprofile

import kotlin.jvm.functions.Function2
import pm.BrokerProfileState

class SliderRangeHandler(
    private val activity: BrokerProfileActivity,
    private val profileDetails: BrokerProfileState
) : Function2<Int, Int, Unit>  {

        private fun updateSliderRange(sliderLeft: Int, sliderRight: Int) {
            activity.viewModel.trackSoldPagination(sliderLeft, sliderRight, profileDetails.screenPage)
        }

        override fun invoke(from: Int, to: Int) {
            updateSliderRange(from, to)
        }
}
