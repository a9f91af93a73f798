package cardscan

/** The NFC reader's result (CardReader, EffectCollector) is the cards screen's cardreader.CardData. */
typealias CardInfo = cardreader.CardData
