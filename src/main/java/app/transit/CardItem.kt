package app.transit

/** The card event a balance request is made for, under the name the merged lambdas use. */
typealias CardItem = CardRequest2
