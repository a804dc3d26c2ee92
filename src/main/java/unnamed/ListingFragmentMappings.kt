package unnamed

/** The listing's amenity as the listing models hold it. */
fun GraphAmenity.toAmenity(): Amenity = Amenity(
    isAvailable = isAvailable,
    kind = kind,
    title = title,
)

/** One cost-estimate field as a cost row: its label and its already formatted value. */
fun InvitationFields.toBankCostItem(): BankCostItem = BankCostItem(
    key = label,
    value = formattedValue,
)
