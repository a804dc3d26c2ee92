package unnamed

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * An [ActivityResultContract] that launches the given intent as it is and returns the raw [ActivityResult].
 */
class StartActivityForResultContract : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * The intent is passed through unchanged, so the caller sets the target and all extras.
     */
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * A null result intent stays null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)

    companion object
}
