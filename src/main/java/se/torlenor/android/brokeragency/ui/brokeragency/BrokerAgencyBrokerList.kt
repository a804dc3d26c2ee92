/*
 * Lays out brokers as clickable cards in a wrapping flow row, each card showing the broker's image
 * and, when present, the name. One card width is picked from the current screen width and shared
 * by every card. Tapping a card passes the broker's id, image, name and list position to a
 * callback supplied by the caller, so what happens on click is decided outside this composable. A
 * preview feeds it three copies of one sample broker.
 */
package se.torlenor.android.brokeragency.ui.brokeragency

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode
import java.util.ArrayList
import pk.R
import se.torlenor.android.brokeragency.model.BrokerAgencyBroker
import se.torlenor.android.common_compose.components.broker.BrokerLogoImage
import se.torlenor.android.common_compose.components.multiScreenWidth
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * A null or empty list renders only the empty flow row. The callback gets its arguments in the
 * order id, profileImage, name, index, which differs from the field order of BrokerAgencyBroker;
 * since image and name are both String?, swapping them would still compile.
 */
@Composable
fun BrokerAgencyBrokerList(
    items: ArrayList<BrokerAgencyBroker>?,
    onBrokerClickEvent: (String, String?, String?, Int) -> Unit
) {
    // Thresholds are checked widest first: a 650dp screen skips the 720 branch and gets 350.dp
    // cards, while an 800dp screen gets 450.dp. Reversing the order would make the 720 branch
    // unreachable.
    val cardWidthModifier = when {
        LocalConfiguration.current.screenWidthDp >= 720 -> Modifier.width(450.dp)
        LocalConfiguration.current.screenWidthDp >= 600 -> Modifier.width(350.dp)
        else -> Modifier.fillMaxWidth()
    }
    // Full lines spread cards evenly, while the last line, which may be partial, stays
    // start-aligned, so a lone final card is not centered.
    FlowRow(
        modifier = Modifier
            .multiScreenWidth()
            .padding(horizontal = TorlenorSize.space_medium, vertical = TorlenorSize.space_small),
        mainAxisSize = SizeMode.Wrap,
        mainAxisAlignment = MainAxisAlignment.SpaceEvenly,
        mainAxisSpacing = TorlenorSize.space_smaller,
        lastLineMainAxisAlignment = MainAxisAlignment.Start,
    ) {
        // Each click lambda is remembered, keyed on the callback, the broker (compared by
        // data-class equality) and its index. Recomposition reuses the lambda until one of these
        // changes.
        items?.forEachIndexed { i, broker ->
            val onBrokerClick = remember(onBrokerClickEvent, broker, i) {
                {
                    onBrokerClickEvent(
                        broker.id,
                        broker.profileImage,
                        broker.name,
                        i
                    )
                }
            }
            // Padding comes before height and clickable, so the fixed height and the click area
            // sit inside the outer spacing. The visible shadow comes from the shadow modifier,
            // because the card's own elevation is zero.
            Card(
                modifier = cardWidthModifier.padding(TorlenorSize.space_small)
                    .height(TorlenorSize.broker_list_card_height)
                    .clickable { onBrokerClick() }
                    .shadow(
                        TorlenorSize.card_default_elevation,
                        shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
                        clip = false
                    ),
                shape = RoundedCornerShape(dimensionResource(R.dimen.default_corner_radius)),
                colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            )
            {

                Row(
                    Modifier
                        .fillMaxSize()
                        .padding(TorlenorSize.space_medium),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    BrokerLogoImage(
                        url = broker.profileImage,
                        size = TorlenorSize.broker_agency_broker_logo_size,
                        isCircle = false
                    )
                    // When the name is null, only the image is shown. Leading whitespace is
                    // trimmed, and an empty name still renders an empty Text.
                    broker.name?.let {
                        Text(
                            text = it.trimStart(),
                            modifier = Modifier
                                .padding(TorlenorSize.space_normal)
                                .wrapContentHeight(),
                            textAlign = TextAlign.Start,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Sample broker used by the preview, where the same instance is repeated three times.
 */
val brokerAgencyBroker = BrokerAgencyBroker(
    "1", "Broker Brokersson", "https://"
)

@ThemesPreview
@Composable
fun BrokerAgencyBrokerListPreview() {
    TorlenorApp3 {
        BrokerAgencyBrokerList(
            arrayListOf(brokerAgencyBroker, brokerAgencyBroker, brokerAgencyBroker),
        ) { _, _, _, _ ->
        }
    }
}
