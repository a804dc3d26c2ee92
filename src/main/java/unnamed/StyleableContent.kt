/*
 * Combines fifteen styling interfaces into one type that content can implement at once.
 */
package unnamed

interface StyleableContent : TextStyleable, ColorStyleable, BackgroundStyleable, BorderStyleable,
  CornerStyleable, PaddingStyleable, MarginStyleable, SizeStyleable, AlignmentStyleable,
  ShadowStyleable, OpacityStyleable, VisibilityStyleable, FontStyleable, ElevationStyleable,
  ClickableStyleable
