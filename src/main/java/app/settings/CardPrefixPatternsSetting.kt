package app.settings

import uz.atto.android.core.models.cards.CardPrefixPatterns

/**
 * The card prefix patterns of the server's settings, as StartupSettingsLoader keeps them
 * ("card_prefix_patterns.transport", ".humo", ".cobrand"); a pattern the server didn't send is null.
 */
fun AppSettings.cardPrefixPatterns(): CardPrefixPatterns = CardPrefixPatterns(
    preferences().getString("card_prefix_patterns.transport", null),
    preferences().getString("card_prefix_patterns.humo", null),
    preferences().getString("card_prefix_patterns.cobrand", null),
)
