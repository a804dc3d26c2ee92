/*
 * Holds the sample content for ExpandableCard. lambda5 stacks two ExpandableCard calls in a
 * Column: the first gets lambda1 and lambda2, the second gets lambda3 and lambda4. lambda5 reads
 * the other fields only when its body runs, so the order in which the fields are declared does not
 * matter.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

// Preview content for ExpandableCard.
internal object ComposableSingletonsExpandableCardKt {
  /**
   * Passed as lambda1 to the first card in lambda5. It is a single Text line.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Text(text = "This is a header content")
  }
  /**
   * Has the same body as lambda4: a Divider above one Text, placed top-start in a Column.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Divider()
      Text(text = "This is the card content")
    }
  }
  /**
   * Passed as lambda1 to the second card, which gets false as its first argument.
   */
  @JvmField
  val lambda3: @Composable () -> Unit = {
    Text(text = "This is a collapsed card")
  }
  @JvmField
  val lambda4: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Divider()
      Text(text = "This is the card content")
    }
  }
  @JvmField
  val lambda5: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // The first argument is true here and false in the next call, so both values of that flag
      // render side by side.
      ExpandableCard(
        true,
        lambda1 = ComposableSingletonsExpandableCardKt.lambda1,
        lambda2 = ComposableSingletonsExpandableCardKt.lambda2)
      ExpandableCard(
        false,
        lambda1 = ComposableSingletonsExpandableCardKt.lambda3,
        lambda2 = ComposableSingletonsExpandableCardKt.lambda4)
    }
  }
}
