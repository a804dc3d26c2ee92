package unnamed

/**
 * Has no members of its own; it only extends VariablesMarker.
 */
internal interface ProjectUnitFields: VariablesMarker
