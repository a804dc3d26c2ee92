/*
 * Holds three pairs of sizes, each pairing a scale of 0.9 at the smaller size (700, 1400, 300)
 * with 1 at the larger size (1600, 3800, 800).
 */
package unnamed

internal object ScaleSizeDefaults {
    internal val scaleA = 0.9f
    internal val sizeA = 700f
    internal val scaleB = 1f
    internal val sizeB = 1600f
    internal val scaleC = 0.9f
    internal val sizeC = 1400f
    internal val scaleD = 1f
    internal val sizeD = 3800f
    internal val scaleE = 0.9f
    internal val sizeE = 300f
    internal val scaleF = 1f
    internal val sizeF = 800f
}
