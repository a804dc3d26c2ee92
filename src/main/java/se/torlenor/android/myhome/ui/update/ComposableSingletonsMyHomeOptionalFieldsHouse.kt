/*
 * Holds one composable lambda that calls MyHomeOptionalFieldsHouse with year 2023, three empty
 * strings, no errors and a HomeCondition whose first value is null. Its six callbacks are empty
 * literals passed straight in, without remembered slots. The getter returns the one stored
 * instance.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.HomeCondition
import se.torlenor.android.myhome.ui.MyHomeConstructionYearError
import se.torlenor.android.myhome.ui.MyHomeLandAreaError
import se.torlenor.android.myhome.ui.MyHomeSupplementalAreaError
import java.util.Optional

object `ComposableSingletons$MyHomeOptionalFieldsHouseKt` {
    private val `lambda$224496784`: @Composable () -> Unit = {
        val supplementalAreaError: Optional<MyHomeSupplementalAreaError> = Optional.empty()
        val landAreaError: Optional<MyHomeLandAreaError> = Optional.empty()
        val constructionYearError: Optional<MyHomeConstructionYearError> = Optional.empty()
        val condition = HomeCondition(null, 2.0f, 3.0f)
        // No-op callbacks
        MyHomeOptionalFieldsHouse(
            2023, "", "", "", supplementalAreaError, landAreaError, constructionYearError,
            {}, {}, {}, condition, {}, {}, {},
        )
    }

    fun `getLambda$224496784$feature_myhome`(): @Composable () -> Unit {
        return `lambda$224496784`
    }
}
