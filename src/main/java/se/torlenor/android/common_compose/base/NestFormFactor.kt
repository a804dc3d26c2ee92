package se.torlenor.android.common_compose.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.ranges.rangeUntil

@Composable
fun calculateWindowWidth(width: Dp): FloorplanImagesService {
    return when {
        // Bands are half-open, so exactly 320.dp takes the second branch; a negative width matches
        // no band and falls to else.
        width in 0.dp.rangeUntil(320.dp) -> FloorplanImagesService.FloorplanImagesError
        width in 320.dp.rangeUntil(640.dp) -> FloorplanImagesService.EventBuilder
        width in 640.dp.rangeUntil(1024.dp) -> FloorplanImagesService.FormAction
        else -> FloorplanImagesService.ContactFormAction
    }
}
