/*
 * A marker interface that only extends VariablesMarker and adds no members.
 */
package unnamed

interface ProjectUnitFields: VariablesMarker
