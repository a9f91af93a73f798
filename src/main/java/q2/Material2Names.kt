/*
 * Gives short names to Material 2's Colors and Typography types, their CompositionLocals, and the
 * Text and IconButton calls; every function forwards to the like-named member of app.ui5 with its
 * arguments untouched. The Color overload of Text turns the colour into its packed Long bits and
 * calls the Long overload, so both reach app.ui5.e6_2.b. The Suppress annotation silences the
 * naming warnings for these lowercase names.
 */
@file:Suppress("ClassName")

package q2

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material 2 under its R8 package name; the same classes as app.ui5. */
typealias e0_2 = Colors
/**
 * An alias, not a subclass: f6_2 and Typography are one type.
 */
typealias f6_2 = Typography

/** ColorsKt: `LocalColors`. */
object f0_2 {
    /**
     * JvmField exposes a as a static field with no getter; it holds the same CompositionLocal
     * object as app.ui5.f0_2.a, so providing one provides the other.
     */
    @JvmField
    val a: ProvidableCompositionLocal<Colors> = app.ui5.f0_2.a
}

/** TypographyKt: `LocalTypography`. */
object g6_2 {
    /**
     * Same pattern: b is the object held by app.ui5.g6_2.b.
     */
    @JvmField
    val b: ProvidableCompositionLocal<Typography> = app.ui5.g6_2.b
}

/** Material 2 TextKt: `Text`, as [app.ui5.e6_2]. */
object e6_2 {
    /**
     * Every argument, including the composer, both changed words and the defaults mask, passes
     * straight through, so defaults are resolved in app.ui5.e6_2.b.
     */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = app.ui5.e6_2.b(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )

    /** The same with the colour as a Color (the ad sheet passes a theme colour). */
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long,
        fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
        letterSpacing: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = b(
        text, modifier, color.value.toLong(), fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults
    )
}

/** Material 2 IconButtonKt: `IconButton`, as [app.ui5.t1_2]. */
object t1_2 {
    /**
     * content stays untyped and is passed on as given, along with composer, changed and defaults.
     */
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, content: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.ui5.t1_2.a(onClick, modifier, enabled, content, composer, changed, defaults)
}
