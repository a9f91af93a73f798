package action

/** What the user did with an ad, as the ad statistics report it: the app's ViewAction. */
typealias AdAction = ViewAction
