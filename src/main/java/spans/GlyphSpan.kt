package spans

/** emoji2's span of one emoji. */
typealias GlyphSpan = androidx.emoji2.text.EmojiSpan
