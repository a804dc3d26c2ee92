/*
 * Lays out six NestLogoItem previews in a scrollable column, pairing each of three image URLs
 * first with Small and then with Medium prominence. A ComponentSpacers spacer comes before every
 * item, so the first item is also spaced from the top.
 */
package se.torlenor.android.ui.nest.components.logo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.components.ComponentSpacers

/**
 * The scroll state is remembered, so the position survives recomposition, and verticalScroll lets
 * the lower items be reached on short screens.
 */
internal val NestLogoItemShowcase: @Composable () -> Unit = {
  val prominenceSmall = NestLogoItemProminence.Small
  val prominenceMedium = NestLogoItemProminence.Medium

  val url1 =
      "https://images.example/images/broker_logo_2_2x/3d/53/3d53972640f121199879bf779e590c7d.jpg"
  val url2 =
      "https://images.example/images/broker_logo_2/73/80/7380eae8e412bea23a30d7cdd416f750.png"
  val url3 =
      "https://images.example/images/broker_logo_2/73/c6/73c63376473b74a25e13711a82fcae60.png"

  Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
    ComponentSpacers.spacer()

    NestLogoItem(
        imageUrl = url1, label = "Small square logo", prominence = prominenceSmall, onClick = {})

    ComponentSpacers.spacer()

    NestLogoItem(
        imageUrl = url1, label = "Medium square logo", prominence = prominenceMedium, onClick = {})

    ComponentSpacers.spacer()

    // onClick is left out here, so this item takes NestLogoItem's default for it.
    NestLogoItem(imageUrl = url2, label = "Small wide logo", prominence = prominenceSmall)

    ComponentSpacers.spacer()

    NestLogoItem(
        imageUrl = url2, label = "Medium wide logo", prominence = prominenceMedium, onClick = {})

    ComponentSpacers.spacer()

    NestLogoItem(
        imageUrl = url3, label = "Regular small logo", prominence = prominenceSmall, onClick = {})

    ComponentSpacers.spacer()

    // isLoading is passed explicitly as false, and onClick is left out.
    NestLogoItem(
        imageUrl = url3,
        label = "Regular medium logo",
        prominence = prominenceMedium,
        isLoading = false)
  }
}
