/*
 * Wraps content in a Material 3 Surface with tonal elevation fixed at zero and shadow elevation
 * left configurable, then stacks the children in a top-start Column.
 */
package se.torlenor.android.ui.components.broker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults give a white container with no border or shadow, and the content lambda runs in
 * ColumnScope.
 */
@Composable
public fun CardWithoutTonalElevation(
  modifier: Modifier = Modifier,
  shape: Shape = CardDefaults.shape,
  containerColor: Color = Color.White,
  border: BorderStroke? = null,
  shadowElevation: Dp = 0.dp,
  content: @Composable ColumnScope.() -> Unit = {},
) {
  // The inner Column gets a bare Modifier, so sizing and padding come only from the outer
  // modifier.
  Surface(
    modifier,
    shape,
    containerColor,
    tonalElevation = 0.dp,
    shadowElevation = shadowElevation,
    border = border,
    content = {
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content,
      )
    },
  )
}
