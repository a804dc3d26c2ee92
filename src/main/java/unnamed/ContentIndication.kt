package unnamed

internal object ContentIndication : IndicationInstance {
    /**
     * Draws only the content, with no indication, whatever the interaction state.
     */
    override fun ContentDrawScope.drawIndication() {
        drawContent()
    }
}
