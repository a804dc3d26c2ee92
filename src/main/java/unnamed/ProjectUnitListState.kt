package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.domain.dtos.Label
import se.torlenor.android.domain.dtos.LabelCategory
import se.torlenor.android.domain.dtos.LabelIdentifier

/**
 * Because this is a data class, equals also compares the callback fields, so two states built with
 * different lambda instances are not equal even when their data match.
 */
data class ProjectUnitListState(
    val items: ImmutableList<RegularUnitItem>,
    val filters: ImmutableList<ProjectUnitFilter>,
    val totalItems: Int,
    val showRegisterInterestPromotion: Boolean,
    val onRegisterInterestClick: () -> Unit,
    val onFilterClick: (numberOfRooms: Double) -> Unit,
    val onItemShown: (RegularUnitItem, Int) -> Unit,
    val onItemClick: (RegularUnitItem, Int) -> Unit,
    val onItemFloorPlanClick: (RegularUnitItem, Int) -> Unit,
    val onRequestAllProjectUnits: () -> Unit
) {
    companion object {
        /**
         * Holds five items: the first and last are the same sample, the second has no floor plan,
         * and the third keeps only the labels at indexes 1 and 2. subList(1, 3) needs the sample
         * to have at least three labels. The fourth item adds an upcoming feature label.
         * totalItems is 10 while only five items are listed, so the count is not taken from the
         * list.
         */
        val Populated: ProjectUnitListState = ProjectUnitListState(
            items = persistentListOf(
                RegularUnitItem.sample,
                RegularUnitItem.sample.copy(hasFloorPlan = false),
                RegularUnitItem.sample.copy(
                    labels = RegularUnitItem.sample.labels.subList(1, 3),
                    hasFloorPlan = false
                ),
                RegularUnitItem.sample.copy(
                    labels = RegularUnitItem.sample.labels
                        .plus(
                            Label(
                                category = LabelCategory.FEATURE,
                                identifier = LabelIdentifier.UPCOMING,
                                text = "Våren 2028"
                            )
                        ),
                    hasFloorPlan = false
                ),
                RegularUnitItem.sample,
            ),
            filters = persistentListOf(
                ProjectUnitFilter(
                    numberOfRooms = 3.0,
                    label = PriceFormats.formatFloat(3.0f)
                )
            ),
            totalItems = 10,
            showRegisterInterestPromotion = false,
            onRegisterInterestClick = ::ignoreRegisterInterestClick,
            onFilterClick = ::ignoreFilterClick,
            onItemShown = ::ignoreItemShown,
            onItemClick = ::ignoreItemClick,
            onItemFloorPlanClick = ::ignoreFloorPlanClick,
            onRequestAllProjectUnits = ::ignoreRequestAllUnits
        )

        /**
         * Every list is empty and the count is zero, which gives the empty case a state where no
         * item or filter exists.
         */
        val Empty: ProjectUnitListState = ProjectUnitListState(
            items = persistentListOf<RegularUnitItem>(),
            filters = persistentListOf<ProjectUnitFilter>(),
            totalItems = 0,
            showRegisterInterestPromotion = false,
            onRegisterInterestClick = ::ignoreEmptyRegisterInterestClick,
            onFilterClick = ::ignoreEmptyFilterClick,
            onItemShown = ::ignoreEmptyItemShown,
            onItemClick = ::ignoreEmptyItemClick,
            onItemFloorPlanClick = ::ignoreEmptyFloorPlanClick,
            onRequestAllProjectUnits = ::ignoreEmptyRequestAllUnits
        )

        /**
         * Companion properties are set up in declaration order, so this must stay below Populated.
         * It reuses Populated's lists and callbacks and changes only the promotion flag.
         */
        val WithPromotion: ProjectUnitListState = Populated.copy(
            showRegisterInterestPromotion = true,
        )

        /**
         * Each of these no-op functions ignores its arguments and returns Unit, so the Empty
         * state's callbacks do nothing when they are called.
         */
        private fun ignoreEmptyRegisterInterestClick() = Unit
        private fun ignoreEmptyFilterClick(numberOfRooms: Double) = Unit
        private fun ignoreEmptyItemShown(unit: RegularUnitItem, position: Int) = Unit
        private fun ignoreEmptyItemClick(unit: RegularUnitItem, position: Int) = Unit
        private fun ignoreEmptyFloorPlanClick(unit: RegularUnitItem, position: Int) = Unit
        private fun ignoreEmptyRequestAllUnits() = Unit

        /**
         * This second set of no-ops serves Populated, and through its copy, WithPromotion as well.
         */
        private fun ignoreRegisterInterestClick() = Unit
        private fun ignoreFilterClick(numberOfRooms: Double) = Unit
        private fun ignoreItemShown(unit: RegularUnitItem, position: Int) = Unit
        private fun ignoreItemClick(unit: RegularUnitItem, position: Int) = Unit
        private fun ignoreFloorPlanClick(unit: RegularUnitItem, position: Int) = Unit
        private fun ignoreRequestAllUnits() = Unit
    }
}
