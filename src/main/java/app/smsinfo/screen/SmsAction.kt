package app.smsinfo.screen

/** What the SMS info screen does to a card's SMS notifications: turn them on or off. */
enum class SmsAction {
    TURN_ON,
    TURN_OFF,
}
