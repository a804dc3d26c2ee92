package unnamed

/**
 * Provides two [FlowScope] instances.
 */
interface PressFlows {
    /**
     * Two separate scopes exposed through one object.
     */
    val primaryFlow: FlowScope

    val secondaryFlow: FlowScope
}
