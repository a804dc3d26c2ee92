/*
 * Holds composable lambdas as single shared instances. Each is wrapped by composableLambdaInstance
 * under a fixed integer key and built once, when the object is first used. lambda4 and lambda5
 * pass the same preview data to PriceTrend and PriceTrendTablet, along with empty callbacks and
 * fixed price strings, so the phone and tablet layouts can be compared.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import previewdata.PriceTrendPreviewData

internal object ComposableSingletonsPriceTrend {
    val lambda1 = composableLambdaInstance(200395239, false, PriceTrendLambda1)

    val lambda2 = composableLambdaInstance(141360431, false, PriceTrendLambda2)

    val lambda3 = composableLambdaInstance(-1179464964, false, PriceTrendLambda3)

    val lambda4 =
        composableLambdaInstance(-798881990, false) @Composable {
            // A fresh preview data set is created each time this lambda runs, not shared with
            // lambda5.
            val priceData = PriceTrendPreviewData.create()
            PriceTrend(
                priceData,
                {},
                {},
                "3 500 00 kr",
                "20 149 kr/m2",
            )
        }

    val lambda5 =
        composableLambdaInstance(1926714176, false) @Composable {
            val priceData = PriceTrendPreviewData.create()
            PriceTrendTablet(
                priceData,
                {},
                {},
                "3 500 00 kr",
                "20 149 kr/m2",
            )
        }

    val lambda6 = composableLambdaInstance(-1425944180, false, PriceTrendLambda6)
}
