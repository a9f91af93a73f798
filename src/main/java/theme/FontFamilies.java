package theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.DefaultProviders;

import checks.Diagnostics;

import com.google.android.gms.internal.mlkit_vision_face_bundled.n9_2;

import java.util.Collection;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import typeface.FontWeight;

import uz.genesis.asop.R;

/**
 * Font families built once when the class loads. An exception thrown in the static block fails
 * class initialisation, and every later access to any field of this class then fails too.
 */
public abstract class FontFamilies {
    public static final FontFamily manrope;
    public static final FontFamily gilroy;
    public static final FontFamily golos;
    public static final FontFamily stolzl;
    public static final ProvidableCompositionLocal fontLocal;

    static {
        Font[] fontArr = {n9_2.a(R.font.manrope_light, FontWeight.W300), n9_2.a(R.font.manrope_regular, FontWeight.W400), n9_2.a(R.font.manrope_bold, FontWeight.W700)};
        manrope = FontFamilyKt.FontFamily(kotlin.collections.t_2.c(fontArr));
        Font[] fontArr2 = {n9_2.a(R.font.gilroy_light, FontWeight.W300), n9_2.a(R.font.gilroy_regular, FontWeight.W400), n9_2.a(R.font.gilroy_bold, FontWeight.W700)};
        gilroy = FontFamilyKt.FontFamily(kotlin.collections.t_2.c(fontArr2));
        // Golos has a single W400 entry, so no other weight has its own file in this family.
        Font[] fontArr3 = {n9_2.a(R.font.golos_regular, FontWeight.W400)};
        golos = FontFamilyKt.FontFamily(kotlin.collections.t_2.c(fontArr3));
        // The heather_green family is only validated, it is not kept.
        if (((Collection) kotlin.collections.t_2.c(new Font[]{n9_2.a(R.font.heather_green, FontWeight.W400)})).isEmpty()) {
            Diagnostics.throwIllegalArgument("At least one font should be passed to FontFamily");
        }
        // Stolzl lists six weights from W100 to W700; W600 has no entry.
        Font[] fontArr5 = {n9_2.a(R.font.stolzl_thin, FontWeight.W100), n9_2.a(R.font.stolzl_light, FontWeight.W200), n9_2.a(R.font.stolzl_book, FontWeight.W300), n9_2.a(R.font.stolzl_regular, FontWeight.W400), n9_2.a(R.font.stolzl_medium, FontWeight.W500), n9_2.a(R.font.stolzl_bold, FontWeight.W700)};
        stolzl = FontFamilyKt.FontFamily(kotlin.collections.t_2.c(fontArr5));
        // Each CompositionLocalKey takes its default from a DefaultProviders number; this key uses
        // 10, CacheHolder.cache uses 11.
        fontLocal = CompositionLocalKt.staticCompositionLocalOf(new DefaultProviders(10));
    }

    /** The app's main text family: manrope (set above, as the static block runs first). */
    public static final FontFamily main = manrope;

    /** The family of field labels: manrope, as the main text. */
    public static final FontFamily label = manrope;

    /** The app's text family, as the ad and receipt screens name it: manrope, as the main text. */
    public static final FontFamily appFamily = manrope;

    /** The same family, as the identity-verification sheet names it. */
    public static final FontFamily appFont = manrope;

    /** The family of accented figures (the QR payment time): stolzl. */
    public static final FontFamily accent = stolzl;

    /** The main text family under the name the refund screen reads: manrope. */
    public static final FontFamily mainFamily = manrope;

    /** The primary text family under the name the launcher sheet reads: manrope. */
    public static final FontFamily primary = manrope;

    /**
     * Returns the same instance on every call.
     */
    public static final FontFamily getGolos() {
        return golos;
    }
}
