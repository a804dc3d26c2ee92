/*
 * Produces Android edge-effect overscroll effects from a fixed context, density, color and content
 * padding. It defines value equality over those four inputs, so two factories built from equal
 * inputs compare equal and hash alike.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/**
 * 基于EdgeEffect的[OverscrollEffectFactory]
 *
 * @param context Android[Context]
 * @param density [Density]
 * @param color 过度滚动效果的颜色
 */
class EdgeEffectOverscrollEffectFactory(
	private val context: Context,
	private val density: Density,
	private val color: Color,
	private val contentPadding:PaddingValues
) :OverscrollEffectFactory {

	/**
	 * Builds a new effect on every call and caches none, so callers that need one effect across
	 * recompositions must hold on to the result themselves.
	 */
	override fun create(): OverscrollEffect {
		return AndroidEdgeEffectOverscrollEffect(
			context,
			density,
			color,
			contentPadding
		)
	}


	/**
	 * Compares all four constructor values; a difference in any one of them, even padding alone,
	 * makes the factories unequal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true

		if (other !is EdgeEffectOverscrollEffectFactory) return false

		if (context != other.context) return false
		if (density != other.density) return false
		if (color != other.color) return false
		if (contentPadding != other.contentPadding) return false

		return true
	}

	/**
	 * Folds the same four values in the same order that equals checks them, with the usual
	 * multiply-by-31 step, so equal factories always get equal hashes.
	 */
	override fun hashCode(): Int {
		var result = context.hashCode()
		result = 31 * result + density.hashCode()
		result = 31 * result + color.hashCode()
		result = 31 * result + contentPadding.hashCode()
		return result
	}
}
