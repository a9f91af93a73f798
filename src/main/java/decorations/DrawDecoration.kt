package decorations

/**
 * The paid parking card's draw-cache blocks (transfers.MultiActionLambda: kind 15 tints the check
 * icon with the content overlay, kind 16 draws the timer's colon dots), under the name the card
 * builds them by.
 */
typealias DrawDecoration = transfers.MultiActionLambda
