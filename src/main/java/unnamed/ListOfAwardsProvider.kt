package unnamed

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import se.torlenor.android.domain.dtos.Award

/** Award lists for the award view's preview: one award, then two. */
class ListOfAwardsProvider : PreviewParameterProvider<List<Award>> {
    override val values: Sequence<List<Award>> = sequenceOf(
        listOf(Award.SAMPLE),
        listOf(Award.SAMPLE, Award.SAMPLE.copy(placement = "Finalist", years = listOf(2022))),
    )
}
