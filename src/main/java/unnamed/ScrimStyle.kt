package unnamed

/**
 * Holds the color role used for scrims.
 */
public object ScrimStyle {
    /**
     * The color role for scrims.
     */
    public val scrim: ColorRole = ColorRole.Scrim
}
