/*
 * Draws the top illustration of the empty My Home screen: a full-width highlighted background band
 * with a fixed-size house image centred over it. Both the band's height and the image's top
 * padding add the status bar height. This lets the content sit below a status bar drawn over the
 * screen.
 */
package se.torlenor.android.myhome.ui.empty.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.R.drawable as Drawables
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun MyHomeEmptyStateImage() {
    // Children stack in declaration order within this full-width box, so the image is drawn over
    // the background band, both centred at the top.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The background behind the image and the image's position are both extended by the
        // top window inset.
        val density = LocalDensity.current
        // getTop gives pixels, and the next line turns them into dp; with a 24dp status bar the
        // band becomes 170 + 24 = 194dp tall.
        val top = WindowInsets.statusBars.getTop(density)
        val statusBarOffset = with(density) { top.toDp() }

        // Background behind the image.
        Box(
            modifier = Modifier
                .background(NestTheme.colors.background.colorBackgroundContainerHighlighted)
                .fillMaxWidth()
                .height(height = 170.dp + statusBarOffset)
        )

        // The image starts spaceLargest + inset down and is 197dp tall, so its bottom passes the
        // band's 170dp + inset edge. A null contentDescription keeps it out of accessibility
        // services.
        Image(
            painter = painterResource(Drawables.il_torlenor_family_with_house),
            contentDescription = null,
            modifier = Modifier
                .padding(top = NestTheme.size.spaceLargest + statusBarOffset)
                .width(184.dp)
                .height(197.dp)
        )
    }
}

@ThemesPreview
@Composable
private fun MyHomeEmptyStateImagePreview() {
    NestApp {
        MyHomeEmptyStateImage()
    }
}
