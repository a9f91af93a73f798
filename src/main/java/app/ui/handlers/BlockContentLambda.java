/*
 * Composable content for the block activity, built in two layers by the same class. Variant 0
 * collects the activity's theme flow as state and places a variant 1 instance, registered under a
 * fixed key, inside the material theme. Any other variant reads the activity's current block type
 * and shows the matching threat screen. Each screen is emitted inside its own replace group so the
 * composer can tell the branches apart when the block type changes.
 */
package app.ui.handlers;

import androidx.compose.runtime.Composer;
import app.common.ThemedContentKt;
import app.ui2.ThreatScreens;
import app.colors.ColorsProvider;
import lambdas.ComposableLambdas;
import uz.genesis.asop.ui.BlockActivity;
import state.StateHelpers;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockContentLambda implements Function2<Composer, Integer, Unit> {
    public final int variant;
    public final BlockActivity activity;

    public BlockContentLambda(BlockActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        Composer composerImpl = composer;
        // The body runs only when shouldExecute allows it. Otherwise the whole group is skipped
        // and the previously composed output stays as it was.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            switch (variant) {
                case 0:
                    // Theme wrapper hosting the screen content (variant 1)
                    ThemedContentKt.ProvideMaterialTheme(
                            (ColorsProvider) StateHelpers.collectAsState(this.activity.getThemeState().getThemeFlow(), null, composerImpl, 0, 7).getValue(),
                            (kotlin.jvm.functions.Function2) ComposableLambdas.composableLambda(360035995, new BlockContentLambda(this.activity, 1), composerImpl),
                            composerImpl, 48);
                    break;
                default:
                    // The block type is read from the activity's state on each composition, so a
                    // change to that value switches the screen shown.
                    BlockActivity.BlockType blockType = (BlockActivity.BlockType) this.activity.getBlockType().getValue();
                    switch (blockType) {
                        case RootDetection:
                            composerImpl.startReplaceGroup(-1897757265);
                            ThreatScreens.RootDetectionScreen(null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        case CallBlocking:
                            composerImpl.startReplaceGroup(-1897755217);
                            ThreatScreens.CallBlockingScreen(null, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                            break;
                        default:
                            composerImpl.startReplaceGroup(-1897759043);
                            composerImpl.endReplaceGroup();
                            // Any block type other than RootDetection or CallBlocking closes an
                            // empty group and then throws. A null block type fails earlier, at the
                            // switch itself, with a NullPointerException. Any new enum value
                            // therefore needs its own branch here.
                            throw new NoWhenBranchMatchedException();
                    }
                    break;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
    }
}
