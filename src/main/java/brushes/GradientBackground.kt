package brushes

/**
 * The parking cards' gradient background drawn in a draw cache (app.ui.flow.DrawModifierLambda:
 * kind 2 behind the paid card, kind 3 behind the unpaid one), under the name the cards build it by.
 */
typealias GradientBackground = app.ui.flow.DrawModifierLambda
