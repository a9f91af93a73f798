package cardinput

/**
 * A card read for the add-card form (CardsActivity.events): its number, the holder's name when the
 * read gives one (an NFC read does not) and the expiry as "MM/yy".
 */
class ScannedCard(
    val cardNumber: String,
    val cardHolderName: String?,
    val expireDate: String?,
)
