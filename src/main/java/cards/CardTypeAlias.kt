/*
 * Lets code in package cards name app.cards.CardType simply CardType.
 */
package cards

typealias CardType = app.cards.CardType
