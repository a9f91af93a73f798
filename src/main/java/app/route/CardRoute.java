/*
 * Memberless subinterface of Route; AddCard, AddVirtualCard, CardList and EditCard implement it.
 */
package app.route;

public interface CardRoute extends Route {
}
