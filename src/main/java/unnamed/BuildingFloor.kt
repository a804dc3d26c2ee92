/*
 * A floor number with its entrances; DEFAULT is floor 2 with one default entrance.
 */
package unnamed

public data class BuildingFloor(
    public val entrances: List<BuildingFloorEntrance>,
    public val floorNumber: Int,
) {

    public companion object {
        public val DEFAULT: BuildingFloor = BuildingFloor(
            entrances = listOf(BuildingFloorEntrance.default()),
            floorNumber = 2
        )
    }
}
