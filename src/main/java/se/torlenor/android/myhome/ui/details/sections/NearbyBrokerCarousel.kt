/*
 * Shows a horizontally scrolling row of broker cards built from a list of brokers. Each card
 * stacks a round profile image above a section with the name, office name, optional office logo
 * and sold count. The click callback is passed down unchanged from the carousel to each card,
 * which reports the broker id and the card's position in the list. The functions keep no state of
 * their own; images load asynchronously through Coil painters.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import model.Broker
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize

@Composable
fun NearbyBrokerCarousel(items: List<Broker>, onClickedEvent: (String, Int) -> Unit) {
    // Screens 600dp wide or more get the tablet start margin and narrower ones get space_normal,
    // so 599dp uses the phone margin and 600dp the tablet one; reading LocalConfiguration makes
    // this recompute when the configuration changes.
    val startMargin = if (LocalConfiguration.current.screenWidthDp >= 600) {
        TorlenorSize.tablet_carousel_start_margin
    } else {
        TorlenorSize.space_normal
    }
    // Content padding is applied inside the scrollable area, so the first card starts at the
    // chosen margin but cards can scroll across it, and cards are kept space_normal apart.
    LazyRow(
        contentPadding = PaddingValues(
            start = startMargin,
            end = TorlenorSize.space_normal,
            bottom = TorlenorSize.space_medium,
        ),
        horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_normal),
    ) {
        // itemsIndexed supplies the position that each card passes back on click; no key is given,
        // so items are tracked by position, and an empty list shows an empty row with only its
        // padding.
        itemsIndexed(items = items) { index, item ->
            NearbyBrokerCard(
                broker = item,
                index,
                onClickedEvent
            )
        }
    }
}

@Composable
fun NearbyBrokerCard(broker: Broker, index: Int, onClickedEvent: (String, Int) -> Unit) {

    // Clicks anywhere on the card send the broker id and list index; the card's own elevation is
    // zero, so the shadow comes only from the shadow modifier.
    Card(
        modifier = Modifier
            .width(TorlenorSize.nearby_broker_card_width)
            .clickable(onClick = { onClickedEvent(broker.id, index) })
            .shadow(elevation = TorlenorSize.card_default_elevation),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {

        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            NearbyBrokerTop(broker.profileImage)

            NearbyBrokerBottom(broker)

        }
    }
}

@Composable
fun NearbyBrokerTop(profileImage: String?) {

    // Only the top corners are rounded and the bottom ones are square, so this section sits flush
    // on the text section below; the radius reuses the card_default_elevation dimension.
    Card(
        modifier = Modifier
            .width(TorlenorSize.nearby_broker_card_width),
        shape = RoundedCornerShape(
            topStart = TorlenorSize.card_default_elevation,
            topEnd = TorlenorSize.card_default_elevation,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        ),
        colors = CardDefaults.cardColors(
            containerColor = TorlenorColors.cardBackground,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(
                    horizontal = 0.dp,
                    vertical = TorlenorSize.space_normal
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            val context = LocalContext.current
            // If loading the profile image fails, the request shows the placeholder broker
            // drawable instead of leaving the circle blank.
            val request = ImageRequest.Builder(context)
                .data(profileImage)
                .error(DrawableIds.ic_broker_image_placeholder)
                .build()

            // The image is sized first and then clipped, so it is cropped to a circle whose
            // diameter is nearby_broker_logo_size.
            Image(
                painter = rememberAsyncImagePainter(model = request),
                contentDescription = stringResource(id = ResourceIds.my_home_broker_office_image_desc),
                modifier = Modifier
                    .size(TorlenorSize.nearby_broker_logo_size)
                    .clip(CircleShape),
            )

        }

    }

}

@Composable
fun NearbyBrokerBottom(broker: Broker) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        CardSpacers.spacerSmall()

        Row (
            verticalAlignment = Alignment.Top,
        ) {

            // Weights .6 and .4 split the row between text and logo, so in a 200dp wide row the
            // text column gets 120dp and the logo box 80dp, each with its padding inside that
            // share.
            Column (
                modifier = Modifier
                    .weight(.6f)
                    .padding(
                        horizontal = TorlenorSize.space_medium_plus,
                        vertical = 0.dp,
                    ),
                verticalArrangement = Arrangement.Top,
            ) {

                // A null name becomes an empty string, so the text row and spacing stay in place,
                // and long names are cut to one line.
                Text(
                    text = broker.name ?: "",
                    color = TorlenorColors.brokerName,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )

                CardSpacers.spacerMedium()

                // Office names may wrap to two lines before being cut, with a fixed 16sp size
                // rather than a theme style.
                Text(
                    text = broker.officeName ?: "",
                    fontSize = 16.sp,
                    maxLines = 2,
                )

            }

            Box(
                modifier = Modifier
                    .weight(.4f)
                    .padding(
                        top = TorlenorSize.space_small,
                        end = TorlenorSize.space_medium_plus,
                    ),
                contentAlignment = Alignment.TopEnd,

            ) {

                // The logo is composed only when officeLogo is non-null, but the box still keeps
                // its 40 percent share of the row, so the text column does not widen.
                broker.officeLogo?.let {

                    Image(
                        painter = rememberAsyncImagePainter(model = broker.officeLogo),
                        contentDescription = stringResource(id = ResourceIds.my_home_broker_office_image_desc),
                        modifier = Modifier
                            .size(TorlenorSize.nearby_broker_office_logo_size),
                        alignment = Alignment.TopEnd,
                    )

                }

            }

        }

        // The sold count is passed as a format argument to the string resource, so a count of 50
        // fills the placeholder in my_home_broker_total_sold.
        Text(
            text = stringResource(
                id = ResourceIds.my_home_broker_total_sold,
                broker.soldCount,
            ),
            modifier = Modifier.padding(
                start = TorlenorSize.space_medium_plus,
                end = TorlenorSize.space_medium_plus,
                top = TorlenorSize.space_medium,
                bottom = TorlenorSize.space_normal,
            ),
            color = TorlenorColors.brokerSold
        )

    }

}

@Preview(showBackground = true)
@Composable
fun NearbyBrokerCardPreview() {
    // Renders a single card in the IDE preview with sample broker data, index 1 and a click
    // handler that does nothing.
    NearbyBrokerCard(
        Broker(
            "1",
            "Karin Ek",
            "https://images.example/broker_profile.jpg",
            "Example Realty",
            "https://images.example/broker_logo.jpg",
            50
        ),
        1,
        { _, _ -> }
    )
}
