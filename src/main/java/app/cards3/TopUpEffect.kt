package app.cards3

/** What the top-up sheet's view model tells the screen, once each. */
interface TopUpEffect

/** Nothing to show: the screen only moves the focus back to the amount. */
data object EffectNone : TopUpEffect
