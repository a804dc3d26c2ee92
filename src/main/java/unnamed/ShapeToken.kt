package unnamed

/**
 * The corner roles that the Material 3 token tables name for each component's shape; toShape in
 * ShapeTokensKt resolves each one against the theme's Shapes.
 */
enum class ShapeToken {
    CornerNone,
    CornerExtraSmall,
    CornerExtraSmallTop,
    CornerSmall,
    CornerMedium,
    CornerLarge,
    CornerLargeStart,
    CornerLargeEnd,
    CornerLargeTop,
    CornerLargeIncreased,
    CornerExtraLarge,
    CornerExtraLargeTop,
    CornerExtraLargeIncreased,
    CornerExtraExtraLarge,
    CornerFull,
}
