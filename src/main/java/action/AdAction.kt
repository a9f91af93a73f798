package action

/** What the user did with an ad, as the ad statistics report it. */
enum class AdAction {
    CLOSE,
}
