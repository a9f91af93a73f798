/*
 * Composes an options bottom sheet. It first records which arguments changed, then remembers an
 * ExpandSheetJob tied to the sheet state and isExpanded and launches it as an effect. The sheet,
 * with a SheetListContent, is shown only while isExpanded is true. Finally it registers
 * OptionsDialogRestart with the same arguments, so the function can be recomposed on its own.
 */
package app.ui.flow

import app.dispatch2.Effects
import app.dispatch2.RememberSentinel
import app.dispatch2.UiComposer
import app.dispatch2.UiComposerImpl

import app.scanner.codec.BottomSheetHost

import app.parking.theme.ParkingColors
import app.parking.theme.ParkingThemeLocals

import app.ui.colors.AppThemeLocals
import app.ui.colors.AppThemeValues
import app.ui.lambda.RestartableBlocks
import app.ui.lists.SheetListContent
import app.ui.modifier.EmptyViewModifier
import app.ui.modifier.ViewModifier
import app.ui.shape.CornerShape
import app.ui.shape.CornerShapes

/**
 * Passed as the sheet shape to every dialog shown here; 32 is the value given to CornerShapes.of.
 */
val dialogShape: CornerShape = CornerShapes.of(32)

fun showOptionsDialog(
    onDismissRequest: Function0<*>,
    title: String,
    options: List<*>,
    getOptionTitle: Function1<*, *>,
    onOptionSelected: Function1<*, *>,
    isExpanded: Boolean,
    modifier: ViewModifier?,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-2109873119)
    // Collects which arguments changed since the last composition
    var dirty: Int
    // Each argument owns a group of bits in changed; when the caller left them zero, the composer
    // checks the argument and stores the higher bit for "changed" or the lower bit for "same". For
    // onDismissRequest that is 4 or 2.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changedInstance(onDismissRequest)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(options)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(getOptionTitle)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onOptionSelected)) 16384 else 8192)
    }
    // isExpanded gets the same treatment in 0x30000 (131072 changed, 65536 same), and 0x180000 is
    // always added.
    val dirtyAll = 0x180000 or (if ((changed and 0x30000) == 0) dirty or (if (composerImpl.changedBoolean(isExpanded)) 131072 else 65536) else dirty)
    val usedModifier: ViewModifier?
    if (composerImpl.shouldExecute(dirtyAll and 1, (0x92493 and dirtyAll) != 599186)) {
        val colors = (composerImpl.consume(AppThemeLocals.LOCAL_THEME) as AppThemeValues).colors
        val state = BottomSheetHost.rememberSheetState(true, null, composerImpl, 6, 2)
        val expandedKey: Boolean = isExpanded
        // 131072 means isExpanded differed from last time; that flag or a changed sheet state
        // forces a new ExpandSheetJob instead of the remembered one.
        val expandedChanged = (dirtyAll and 0x70000) == 131072
        val invalid = composerImpl.changed(state) or expandedChanged
        var effect = composerImpl.rememberedValue()
        if (invalid || effect === RememberSentinel.EMPTY) {
            effect = ExpandSheetJob(isExpanded, state, null, 0)
            composerImpl.updateRememberedValue(effect)
        }
        val effectBlock = effect as Function2<*, *, *>
        val shiftedDirty = dirtyAll shr 15
        // The effect is keyed on isExpanded, so it restarts whenever the flag flips.
        Effects.launchedEffect(composerImpl, expandedKey, effectBlock)
        val emptyModifier = EmptyViewModifier.INSTANCE
        if (isExpanded) {
            // The two branches use different replace-group keys, so the sheet's slots are replaced
            // rather than reused when isExpanded flips.
            composerImpl.startReplaceGroup(1616938779)
            val containerColor = (composerImpl.consume(ParkingThemeLocals.LOCAL_COLORS) as ParkingColors).sheetBackground
            val contentColor = colors.contentColor()
            val dragHandle = FlowLambdas.sheetHandle
            val content = RestartableBlocks.remember(
                -843707640,
                SheetListContent(options, onOptionSelected, getOptionTitle, title, onDismissRequest, 2),
                composerImpl
            )
            // The last flags pass onDismissRequest's bits through; since dirtyAll always holds
            // 0x180000, shiftedDirty and 0x70 yields 0x30.
            BottomSheetHost.show(
                onDismissRequest, emptyModifier, state, 0.0f, false, dialogShape, containerColor, contentColor,
                0.0f, 0L, dragHandle, null, null, content, composerImpl,
                (dirtyAll and 0xe) or 0x30000 or (shiftedDirty and 0x70), 3078, 6936
            )
        } else {
            composerImpl.startReplaceGroup(1614868289)
        }
        composerImpl.endReplaceGroup(false)
        usedModifier = emptyModifier
    } else {
        composerImpl.skipToGroupEnd()
        // On the skip path the caller's modifier goes to the restart block; otherwise the empty
        // modifier does.
        usedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    // The restart block is set only when a scope is returned, and it reuses the original changed
    // flags.
    if (scope != null) {
        scope.updateBlock = OptionsDialogRestart(
            onDismissRequest, title, options, getOptionTitle, onOptionSelected, isExpanded, usedModifier, changed
        )
    }
}
