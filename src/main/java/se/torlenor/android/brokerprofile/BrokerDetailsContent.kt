/*
 * Draws the broker's contact block as a composable function object. On each composition it reads
 * the current profile result, and only a successful result produces a full-width, surface-colored
 * row holding a divider and the contact section. Contact taps go to a ContactActionHandler built
 * from the same activity, loaded profile state and sheet opener, so the handler works with the
 * profile values that were on screen. A result that is not a success draws nothing, and only the
 * trace calls run.
 */
package se.torlenor.android.brokerprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function2
import np.Result
import nm.BrokerProfileService.ProfileError
import se.torlenor.android.R.string as ResourceIds
import pm.BrokerProfileState
import se.torlenor.android.brokerprofile.ui.brokerprofile.BrokerContactSection
import se.torlenor.android.common_compose.theme.TorlenorTheme

internal class BrokerDetailsContent(
    private val brokerDetails: State<Result<BrokerProfileState, ProfileError>>,
    private val activity: BrokerProfileActivity,
    private val openSheet: (BrokerProfileActivity.BrokerSheetState) -> Unit
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(
        composer: Composer,
        p1: Int
    ) {
        // The body runs unless p1 masked with 11 equals 2 and the composer allows skipping. For
        // example, p1 = 2 gives 2 and may skip, while p1 = 3 gives 3 and always recomposes.
        if (p1 and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-878285392, p1, -1, "se.torlenor.android.brokerprofile.BrokerProfileActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (BrokerProfileActivity.kt:173)")
            }
            // Reading value here ties this composition to the state, so a new result redraws the
            // block.
            val state = brokerDetails.value
            if (state is Result.Success) {
                val profileDetails = state.value
                Row(
                    modifier = Modifier.fillMaxWidth().background(TorlenorTheme.colors.surface),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        HorizontalDivider(color = TorlenorTheme.colors.outline)

                        // The same phone value feeds both phone parameters, and exposure tracking
                        // is always switched on for this section.
                        BrokerContactSection(
                            handlePhoneNumber = profileDetails.details.phone,
                            phoneNumber = profileDetails.details.phone,
                            email = profileDetails.details.email,
                            onActionClick = ContactActionHandler(activity, profileDetails, openSheet),
                            contactFormText = stringResource(ResourceIds.broker_contact_form),
                            shouldShowExposureTracking = true
                        )
                    }
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer still has to move past this group so the groups after it
            // line up.
            composer.skipToGroupEnd()
        }
    }

}
