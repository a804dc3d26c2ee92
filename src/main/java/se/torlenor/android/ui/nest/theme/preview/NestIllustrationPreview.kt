/*
 * Renders a design-time preview of a hand-picked set of illustrations as one scrolling column,
 * each row showing a 64 dp image beside a readable label. Each list entry pairs a
 * NestIllustrations member, used as a painter factory, with its label. The factory is only called
 * inside the row that shows it. Unlike the icon grid, the list is written out by hand, so an
 * illustration only appears here once it is added to the list. The label string is used both as
 * the image's content description and as the row text.
 */
package se.torlenor.android.ui.nest.theme.preview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.NestIllustrations

@Composable
@Preview(showBackground = true)
private fun IllustrationListPreview() {
    NestTheme {
        // forEach composes every row up front rather than lazily, so verticalScroll is what lets
        // rows beyond the preview height be reached instead of being cut off.
        Column(
            modifier = Modifier
                .padding(all = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The order of these 25 pairs is the order the rows appear on screen. Only the
            // right-hand strings are shown as text, so renaming a member does not change the
            // preview labels.
            val illustrationList = listOf(
                NestIllustrations.torlenorLogo to "Torlenor Logo",
                NestIllustrations.birdHouse to "Bird House",
                NestIllustrations.catUpsideDown to "Cat Upside Down",
                NestIllustrations.chartBoard to "Chart Board",
                NestIllustrations.fireplace to "Fireplace",
                NestIllustrations.girlSittingOnBox to "Girl Sitting on Box",
                NestIllustrations.girlSittingWithPhone to "Girl Sitting with Phone",
                NestIllustrations.greenCalculator to "Green Calculator",
                NestIllustrations.torlenorFamily to "Torlenor Family",
                NestIllustrations.manSurfingArmchair to "Man Surfing Armchair",
                NestIllustrations.manWithMovingBoxes to "Man with Moving Boxes",
                NestIllustrations.gardfestManWithLaptop to "Gardfest Man with Laptop",
                NestIllustrations.womanStandingWithFlowers to "Woman Standing with Flowers",
                NestIllustrations.oldMan to "Old Man",
                NestIllustrations.personSitting to "Person Sitting",
                NestIllustrations.personWithGuitar to "Person with Guitar",
                NestIllustrations.sleepingCat to "Sleeping Cat",
                NestIllustrations.upcomingShowing to "Upcoming Showing",
                NestIllustrations.womanStandingWithPhone to "Woman Standing with Phone",
                NestIllustrations.womanAgent to "Woman Agent",
                NestIllustrations.brokerEmptyBackground to "Broker Empty Background",
                NestIllustrations.girlWithCupcakes to "Girl with Cupcakes",
                NestIllustrations.womanStandingWithPhoneBackground to "Woman Standing with Phone Background",
                NestIllustrations.moveToTop to "Move to Top in search results",
                NestIllustrations.houseWithChimney to "House with Chimney"
            )

            // Destructures each pair into the factory and its label; the factory is invoked with
            // no arguments to obtain the Painter for Image.
            illustrationList.forEach { (painterFactory, contentDescription) ->
                Row(
                    modifier = Modifier
                        .padding(vertical = NestTheme.size.spacing),
                ) {
                    // ContentScale.Fit scales the image to fit the fixed 64 dp square while
                    // keeping its aspect ratio. A wide illustration therefore leaves empty space
                    // above and below instead of being cropped.
                    Image(
                        painter = painterFactory(),
                        contentDescription = contentDescription,
                        modifier = Modifier.size(64.dp),
                        contentScale = ContentScale.Fit
                    )
                    Spacer(modifier = Modifier.width(NestTheme.size.spacing))
                    // Shows the same string that was given as the image's content description, so
                    // what is read aloud matches the visible label.
                    Text(text = contentDescription)
                }
            }
        }
    }
}
