package se.torlenor.android.domain.extensions

import se.torlenor.android.apollo.type.HousingFormEnum

/**
 * Both checks compare by equality, so a null receiver returns false; isVacationHouse accepts any
 * of three vacation-related values.
 */
fun HousingFormEnum?.isHouse(): Boolean {
    return this == HousingFormEnum.HOUSE
}

fun HousingFormEnum?.isVacationHouse(): Boolean {
    return this == HousingFormEnum.VACATION_HOUSE ||
        this == HousingFormEnum.VACATION_HOME ||
        this == HousingFormEnum.WINTERIZED_VACATION_HOME
}
