/*
 * Holds three composable lambdas, each rendering ScalingImage with Image.sample at 200 dp. They
 * differ only in which dimension the modifier fixes. Being vals in an object, each lambda is
 * created once and the same instance is reused.
 */
package se.torlenor.android.ui.components.image

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.domain.imageloading.Image

internal object ScalingImageSingletons {
    /**
     * Only the width is fixed; the modifier sets no height.
     */
    internal val scalingImageWidthLambda: @Composable () -> Unit = @Composable {
        ScalingImage(
            image = Image.sample,
            modifier = Modifier.width(200.dp),
        )
    }
    /**
     * Only the height is fixed; the modifier sets no width.
     */
    internal val scalingImageHeightLambda: @Composable () -> Unit = @Composable {
        ScalingImage(
            image = Image.sample,
            modifier = Modifier.height(200.dp),
        )
    }
    /**
     * Fixes both width and height.
     */
    internal val scalingImageSizeLambda: @Composable () -> Unit = @Composable {
        ScalingImage(
            image = Image.sample,
            modifier = Modifier.size(200.dp),
        )
    }
}
