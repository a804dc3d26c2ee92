/*
 * Registers the stored measurer as the design info provider of each receiver it is invoked with.
 */
package se.torlenor.android.broker.search.ui

import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider
import unnamed.DesignInfoReceiver

internal class DesignInfoLambda(
	private val measurer: Measurer2
) : (DesignInfoReceiver) -> Unit {

	override fun invoke(attributes: DesignInfoReceiver) {
		attributes.setDesignInfoProvider(measurer)
	}
}
