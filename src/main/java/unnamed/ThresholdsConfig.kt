/*
 * Internal interface that extends ThresholdsBase and adds no members of its own.
 */
package unnamed

internal interface ThresholdsConfig : ThresholdsBase
