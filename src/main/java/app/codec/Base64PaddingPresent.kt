/*
 * Preset Base64Options: standard alphabet, no MIME line breaks, padding PRESENT.
 */
package app.codec

import kotlin.io.encoding.Base64

class Base64PaddingPresent : Base64Options(
    /* urlSafe = */ false,
    /* mimeLineBreaks = */ false,
    /* lineBreakInterval = */ -1,
    /* padding = */ Base64.PaddingOption.PRESENT
)
