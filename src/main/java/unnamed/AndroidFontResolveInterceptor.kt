/*
 * Shifts every resolved Compose font weight by a fixed adjustment and clamps the result to
 * 1..1000; instances compare equal by that adjustment alone.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformResolveInterceptor

class AndroidFontResolveInterceptor(val fontWeightAdjustment: Int) : PlatformResolveInterceptor {

	override fun interceptFontWeight(fontWeight: FontWeight): FontWeight {
		// Zero and Integer.MAX_VALUE both leave the weight as it is. Any other value is added: 400
		// + 300 gives 700, while 900 + 300 gives 1200, which clamps to 1000.
		return if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) {
			fontWeight
		} else {
			val weight = fontWeight.weight + fontWeightAdjustment
			val clamped = weight.coerceIn(
				minimumValue = 1,
				maximumValue = 1000
			)
			FontWeight(clamped)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AndroidFontResolveInterceptor) return false

		if (fontWeightAdjustment != other.fontWeightAdjustment) return false

		return true
	}

	override fun hashCode(): Int {
		var result = fontWeightAdjustment.hashCode()
		return result
	}

	override fun toString(): String {
		return "AndroidFontResolveInterceptor(fontWeightAdjustment=$fontWeightAdjustment)"
	}


}
