/*
 * Builds a ContextConfig from a Context, carrying whatever
 * FontWeightAdjustmentHelper.fontWeightAdjustment reports for that context.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.font.FontWeightAdjustmentHelper

/**
 * Creates a [ContextConfig] from a [Context].
 */
object ContextConfigFactory {
    fun createConfig(context: Context): ContextConfig {
        val shouldApplyFontWeightAdjustment = FontWeightAdjustmentHelper.fontWeightAdjustment(context)
        
        return ContextConfig(shouldApplyFontWeightAdjustment)
    }
}
