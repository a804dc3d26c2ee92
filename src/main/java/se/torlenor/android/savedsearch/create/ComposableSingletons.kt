/*
 * Keeps composable lambdas as properties of one object, so each is built once and reused. Label
 * and button texts come from string resources at composition time, so they follow the current
 * locale, and the RowScope lambdas are meant to fill a row. One lambda renders the create screen
 * with fixed sample values.
 */
package se.torlenor.android.savedsearch.create

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.R.string as ResourceIds
// Composable lambdas shared by the create saved search screen and its preview.
@Suppress("unused")
internal object `ComposableSingletons$CreateSavedSearchScreenKt` {
    val `lambda-1`: @Composable () -> Unit = {
        val resourceId = ResourceIds.name_saved_search
        Text(
            text = stringResource(resourceId)
        )
    }

    /**
     * Takes RowScope as its receiver, so it can only be run inside a Row.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        val resourceId = ResourceIds.save_search
        Text(
            text = stringResource(resourceId)
        )
    }

    /**
     * Passes the sample text "Göteborg", three fixed booleans and two empty callbacks.
     */
    val `lambda-3`: @Composable () -> Unit = {
        CreateSavedSearchScreenPrivate(
            "Göteborg",
            false,
            false,
            true,
            {},
            {}
        )
    }

    val `lambda-4`: @Composable () -> Unit = {
        val resourceId = ResourceIds.name_saved_search
        Text(
            text = stringResource(resourceId)
        )
    }

    /**
     * Shows the same text as lambda-2 but adds 8 dp padding and a colour taken from the theme's
     * colorScheme.
     */
    val `lambda-5`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(ResourceIds.save_search),
            modifier = Modifier.padding(8.dp),
            color = MaterialTheme.colorScheme.R()
        )
    }
}
