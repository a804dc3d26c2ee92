/*
 * Draws a full-width highlighted band with an illustration centered horizontally over it, using
 * larger sizes when the window type is Expanded. The ConstraintSet places only the image, by its
 * layout id.
 */
package se.torlenor.android.myhome.ui.register

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import resources.R
import se.torlenor.android.common_compose.base.WindowType
import se.torlenor.android.common_compose.base.rememberWindowSize
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
fun MyHomeRegisterImage() {
    // Centers the image horizontally within the layout
    val constraints = ConstraintSet {
        // The id must match the Image's layoutId. The Row has no id, so it stays at the layout's
        // top-start.
        constrain(createRefFor("image")) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
    val windowSize = rememberWindowSize()
    // All three sizes switch together on the window type. For example, Expanded gives a 283x302
    // image over a 280 band.
    val imageWidth = if (windowSize.type == WindowType.Expanded) 283.dp else 184.dp
    val imageHeight = if (windowSize.type == WindowType.Expanded) 302.dp else 197.dp
    val backgroundHeight = if (windowSize.type == WindowType.Expanded) 280.dp else 196.dp

    ConstraintLayout(constraintSet = constraints) {
        // After fillMaxWidth the width is fixed, so size only sets the band's height to
        // backgroundHeight.
        Row(
            modifier = Modifier
                .background(color = NestTheme.colors.background.colorBackgroundContainerHighlighted)
                .fillMaxWidth()
                .size(backgroundHeight)
        ) {}
        // The 40dp top padding lets the image run past the band. In compact sizes, 40 + 197 = 237
        // against a 196 band.
        Image(
            painter = painterResource(id = R.drawable.my_home_register),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 40.dp)
                .width(imageWidth)
                .height(imageHeight)
                .layoutId("image")
        )
    }
}

@Composable
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
private fun MyHomeRegisterImagePreview() {
    // Renders the image once in light mode and once in night mode.
    NestApp { MyHomeRegisterImage() }
}
