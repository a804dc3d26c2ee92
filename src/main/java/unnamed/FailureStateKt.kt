/*
 * Reports whether the layer state's icon is a failed header image.
 */
package unnamed

internal fun UsercentricsLayerState.isFailure() = icon is HeaderImage.Failure
