/*
 * Delays one of three composables until a composer is supplied: a title with optional pills, a
 * code scanner, or a QR scanner preview. Each constructor fixes caseIndex (0, 1 or 2) and stores
 * its arguments in shared generic slots. invoke casts those slots back to the types that case
 * needs, then calls the composable with the stored modifier, flags and changed value. The slot
 * meanings differ per case, so any new constructor or case must keep the pairing of caseIndex and
 * slot types, or the casts fail.
 */
package app.izzy.ui;

import com.google.mlkit.vision.core.CameraSourcePreview;

import app.cards5.QrScannerView;
import app.dispatch2.ComposeUtils;
import app.dispatch2.UiComposer;
import app.modifier.UiModifier;
import app.scanner.codec.Options;
import app.scanner.ScannerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int caseIndex;
    /**
     * Holds the title in case 0 and the result callback in cases 1 and 2.
     */
    public final Object firstArg;
    /**
     * Holds the subtitle in case 0, scanner Options in case 1 and the render mode in case 2.
     */
    public final Object secondArg;
    public final UiModifier state;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final int changed;
    public final int flags;

    public PreviewLambda(final String title, final String subtitle, final UiModifier modifier, final boolean pillBefore, final boolean pillAfter, final int changed, final int flags) {
        this.caseIndex = 0;
        this.firstArg = title;
        this.secondArg = subtitle;
        this.state = modifier;
        this.flagOne = pillBefore;
        this.flagTwo = pillAfter;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (this.caseIndex) {
            case 0:
                {
                    String title = (String) this.firstArg;
                    String subtitle = (String) this.secondArg;
                    UiComposer composer = (UiComposer) value;
                    ((Integer) changed).getClass();
                    // Sets bit 0 of the stored changed value before updateChangedFlags. For
                    // example, 6 becomes 7 while 7 stays 7.
                    int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                    ScooterComposables.TitleWithPills(title, subtitle, state, this.flagOne, flagTwo, composer, updatedFlags, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Function1 onResult = (Function1) this.firstArg;
                    Options options = (Options) this.secondArg;
                    UiComposer composer = (UiComposer) value;
                    ((Integer) changed).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                    ScannerComposables.CodeScanner(this.flagOne, onResult, state, flagTwo, options, composer, updatedFlags, flags);
                    return Unit.INSTANCE;
                }
            // Reached for caseIndex 2, which only the constructor taking two leading booleans
            // sets.
            default:
                {
                    Function1 onResult = (Function1) this.firstArg;
                    CameraSourcePreview.RenderMode mode = (CameraSourcePreview.RenderMode) this.secondArg;
                    UiComposer composer = (UiComposer) value;
                    ((Integer) changed).getClass();
                    int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
                    QrScannerView.QrCodeScanner(this.flagOne, flagTwo, onResult, state, mode, composer, updatedFlags, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    public PreviewLambda(final boolean flagOne, final Function1 onResult, final UiModifier modifier, final boolean allowCodeTypeSelection, final Options options, final int changed, final int flags) {
        this.caseIndex = 1;
        this.flagOne = flagOne;
        this.firstArg = onResult;
        this.state = modifier;
        this.flagTwo = allowCodeTypeSelection;
        this.secondArg = options;
        this.changed = changed;
        this.flags = flags;
    }

    public PreviewLambda(final boolean flagOne, final boolean flagTwo, final Function1 onResult, final UiModifier modifier, final CameraSourcePreview.RenderMode mode, final int changed, final int flags) {
        this.caseIndex = 2;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.firstArg = onResult;
        this.state = modifier;
        this.secondArg = mode;
        this.changed = changed;
        this.flags = flags;
    }
}
