package home

// The scooter menu's routes (uz.genesis.asop.ui.scooters.menu_parts.MenuRoute, app.ui.wallet) as
// the menu's item handler navigates to them.

/** MenuRoute.History: the ride history. */
val HistoryRoute: app.ui.wallet.History get() = app.ui.wallet.History.INSTANCE

/** MenuRoute.SafetyRules: the safety suggestions. */
val SafetyRoute: app.ui.wallet.SafetyRules get() = app.ui.wallet.SafetyRules.INSTANCE
