/*
 * Pairs a paragraph's intrinsic sizes with its start and end index.
 */
package unnamed

internal data class ParagraphIntrinsicInfo(
    val intrinsics: IntrinsicSizes,
    val startIndex: Int,
    val endIndex: Int
)
