package unnamed;

/**
 * Top edge treatment with an optional cradle cut out around a centered element.
 *
 * <p>When {@code fabDiameter} is 0 the edge is drawn as a straight line.
 */
public class CradleEdgeTreatment extends EdgeShape implements Cloneable {

  public float horizontalOffset;
  public float fabCradleMargin;
  public float roundedCornerRadius;
  public float cradleVerticalOffset;
  public float fabDiameter;
  public float edgeOffset;

  /**
   * Writes the top edge path. The center is the important point. Negative values are used since
   * the arc is concave instead of convex.
   */
  @Override
  public void getEdgePath(
      float length, float center, float interpFraction, com.google.android.material.shape.a shapePath) {

    // An exactly 0 diameter means no cradle is cut, so the whole edge is one straight segment to
    // length.
    if (fabDiameter == 0) {

      // Not using a cutout. Just fill the path.
      shapePath.m(length, 0);
      return;
    }

    // Cradle radius is half the element diameter plus one corner radius. For example, diameter 56
    // and corner radius 4 give 32.
    float fabCradleRadius = (roundedCornerRadius * 2 + fabDiameter) / 2;
    float cornerRadius = interpFraction * fabCradleMargin;
    float cutoutCenter = center + edgeOffset;
    // At interpFraction 1 this is cradleVerticalOffset. At 0 it equals the cradle radius, so the
    // check below draws a flat edge.
    float fabCradleVerticalOffset = cradleVerticalOffset * interpFraction + (1 - interpFraction) * fabCradleRadius;
    // An offset at or past the cradle radius leaves no cut, so the edge stays straight.
    if (fabCradleVerticalOffset / fabCradleRadius >= 1) {

      shapePath.m(length, 0);
      return;
    }

    float offsetSize = horizontalOffset * interpFraction;

    // A horizontal offset of -1 means it is not set, so the cradle is drawn as one arc.
    boolean useFab = horizontalOffset == -1
        || Math.abs(horizontalOffset * 2 - fabDiameter) < 0.1F;

    // In the two-corner mode the arcs sweep 1.75 degrees further and the vertical offset is
    // dropped to 0.
    float arcOffset;
    if (!useFab) {
      arcOffset = 1.75F;
      fabCradleVerticalOffset = 0;
    } else {
      arcOffset = 0;
    }

    float cutoutRadius = fabCradleRadius + cornerRadius;
    float cutoutVerticalOffset = fabCradleVerticalOffset + cornerRadius;
    // This is half the chord where the enlarged circle meets the edge. Radius 5 with offset 3
    // gives 4.
    float verticalInset = (float) Math.sqrt(cutoutRadius * cutoutRadius - cutoutVerticalOffset * cutoutVerticalOffset);

    float cradleLeft = cutoutCenter - verticalInset;
    float cradleRight = cutoutCenter + verticalInset;
    // With inset 4 and offset 3 this is about 53.13 degrees, which makes cutoutAngle about 36.87.
    float intersectionAngle = (float) Math.toDegrees(Math.atan(verticalInset / cutoutVerticalOffset));
    float cutoutAngle = 90 - intersectionAngle + arcOffset;

    // We've got the crescent facing the opposite way, so everything is
    // calculated using negative values intentionally.

    shapePath.m(cradleLeft, 0);

    // The concave cutout that makes up the left curved portion of the cradle.
    float cradleOffsetX = cornerRadius * 2;
    // The left concave corner starts at 270 degrees and sweeps intersectionAngle, ending where the
    // cradle arc begins.
    shapePath.a(
        cradleLeft - cornerRadius,
        0,
        cradleLeft + cornerRadius,
        cradleOffsetX,
        270,
        intersectionAngle);

    if (useFab) {

      // A single convex arc for the cradle.
      shapePath.a(
          cutoutCenter - fabCradleRadius,
          -fabCradleRadius - fabCradleVerticalOffset,
          cutoutCenter + fabCradleRadius,
          fabCradleRadius - fabCradleVerticalOffset,
          180 - cutoutAngle,
          cutoutAngle * 2 - 180);
    } else {

      // Two rounded corners joined by a line.
      float offsetDiameter = offsetSize * 2;

      // The rounded corner on the left of the cradle.
      float cradleStart = cutoutCenter - fabCradleRadius;
      shapePath.a(
          cradleStart,
          -(offsetSize + roundedCornerRadius),
          roundedCornerRadius + offsetDiameter + cradleStart,
          roundedCornerRadius + offsetSize,
          180 - cutoutAngle,
          (cutoutAngle * 2 - 180) / 2);

      // The line between the two rounded corners.
      float cradleEnd = cutoutCenter + fabCradleRadius;
      shapePath.m(cradleEnd - (roundedCornerRadius / 2f + offsetSize), roundedCornerRadius + offsetSize);

      // The rounded corner on the right of the cradle.
      shapePath.a(
          cradleEnd - (offsetDiameter + roundedCornerRadius),
          -(offsetSize + roundedCornerRadius),
          cradleEnd,
          roundedCornerRadius + offsetSize,
          90,
          cutoutAngle + -90);
    }

    // The concave cutout that makes up the right curved portion of the cradle.
    shapePath.a(
        cradleRight - cornerRadius,
        0,
        cradleRight + cornerRadius,
        cradleOffsetX,
        270 - intersectionAngle,
        intersectionAngle);

    // Straight line to the right side of the view.
    shapePath.m(length, 0);
  }

  public float getCradleVerticalOffset() {
    return cradleVerticalOffset;
  }

  public float getHorizontalOffset() {
    return horizontalOffset;
  }

  public float getRoundedCornerRadius() {
    return roundedCornerRadius;
  }

  public float getFabCradleMargin() {
    return fabCradleMargin;
  }

  public float getFabDiameter() {
    return fabDiameter;
  }

  /**
   * Negative offsets go to the thrower, and the field is only assigned for values of 0 or more.
   */
  public void setCradleVerticalOffset(float cradleVerticalOffset) {
    if (cradleVerticalOffset < 0) {
      IllegalArgumentThrower.throwIllegalArgument("cradleVerticalOffset must be positive.");
      return;
    }
    this.cradleVerticalOffset = cradleVerticalOffset;
  }

  public void setHorizontalOffset(float horizontalOffset) {
    this.horizontalOffset = horizontalOffset;
  }

  public void setRoundedCornerRadius(float roundedCornerRadius) {
    this.roundedCornerRadius = roundedCornerRadius;
  }

  public void setFabCradleMargin(float fabCradleMargin) {
    this.fabCradleMargin = fabCradleMargin;
  }

  public void setFabDiameter(float fabDiameter) {
    this.fabDiameter = fabDiameter;
  }

  public void setEdgeOffset(float edgeOffset) {
    this.edgeOffset = edgeOffset;
  }

}
