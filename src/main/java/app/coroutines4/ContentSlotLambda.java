/*
 * Packs five composable call sites into one two-argument function. A constructor stores one
 * content object, a boolean and a kind, and invoke casts the content to the type that kind expects
 * before rendering it with the given Composer. Kinds 0 to 2 pass the flag and content on with a
 * fixed changed value, while kind 3 and every other kind first check the changed bits and skip the
 * group when the composer allows it.
 */
package app.coroutines4;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;
import app.dispatch2.ComposerImpl;
import app.izzy.ui.IzzyComposablesKt;
import app.scanner.codec.IconComposable;
import app.text.PaymentScope;
import app.ui2.ToggleSwitchKt;
import com.google.android.gms.internal.mlkit_vision_face_bundled.vb_2;
import app.common.IconResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.ModifierCompanion;
import painting.Painter;
import theme.ThemeColors;
import uz.atto.android.core.models.scooters.izzy.HistoryTopUpInfo;

public final class ContentSlotLambda implements Function2 {
    public final Object $content;
    public final boolean $flag;
    /**
     * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and any other value falls
     * to the icon default.
     */
    public final int $kind;

    public ContentSlotLambda(Object content, int kind, boolean flag) {
        this.$kind = kind;
        this.$flag = flag;
        this.$content = content;
    }

    /**
     * Always sets kind 1, so the content must be a Function2 for the cast in that case.
     */
    public ContentSlotLambda(boolean flag, Function2 content, int i) {
        this.$kind = 1;
        this.$flag = flag;
        this.$content = content;
    }

    public ContentSlotLambda(Object content, boolean flag, int i, int kind) {
        this.$kind = kind;
        this.$content = content;
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is unboxed as an Integer in every branch, so a null or non-Integer second argument
        // fails before any drawing; kinds 0 to 2 then pass updateChanged(1) instead of its value.
        switch (this.$kind) {
            case 0: {
                PaymentScope content = (PaymentScope) this.$content;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                PaymentLauncher.SelectionHandle(content, this.$flag, composer, ComposeUtils.updateChanged(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 content = (Function2) this.$content;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                vb_2.a(this.$flag, content, composer, ComposeUtils.updateChanged(1));
                return Unit.INSTANCE;
            }
            case 2: {
                HistoryTopUpInfo content = (HistoryTopUpInfo) this.$content;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                IzzyComposablesKt.TopUpHistoryItem(content, this.$flag, composer, ComposeUtils.updateChanged(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 content = (Function1) this.$content;
                int changed = (Integer) p1;
                // z is false only when the low two bits of changed equal 2, e.g. 6 & 3 = 2 gives
                // false while 3 & 3 = 3 gives true; shouldExecute decides from z and bit 0, and a
                // false answer skips to the group end.
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(changed & 1, z)) {
                    ToggleSwitchKt.ToggleSwitch(this.$flag, content, 0.0F, 0.0F, 0.0F, 0.0F, 0L, 0L, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ThemeColors colors = (ThemeColors) this.$content;
                int changed = (Integer) p1;
                boolean z = (changed & 3) != 2;
                ComposerImpl composer = (ComposerImpl) p0;
                if (composer.shouldExecute(changed & 1, z)) {
                    // With the flag set, the ic_face_id drawable is drawn tinted with the theme's
                    // accent color; with it clear, nothing is drawn.
                    if (this.$flag) {
                        composer.startGroup(-1129311784);
                        Painter painter = IconResources.loadPainter(uz.genesis.asop.R.drawable.ic_face_id, 0, composer);
                        long tint = colors.accent();
                        IconComposable.Icon(painter, null, androidx.compose.foundation.layout.c_2.p(ModifierCompanion.INSTANCE, 32), tint, composer, 432, 0);
                    } else {
                        // Opening a group under another key in the empty branch keeps each
                        // startGroup matched by the single endGroup below.
                        composer.startGroup(-1135855326);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
