/*
 * Defers a CharTile call for one character and modifier; invoke ignores the incoming changed
 * value, passes the constant 1 through updateChangedFlags and returns Unit.
 */
package app.compose3;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.ui2.CharTiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.Modifier;

public final class SymbolLambda implements Function2 {
    public final char symbol;
    public final Modifier handler;

    /**
     * The trailing int is not stored.
     */
    public SymbolLambda(char symbol, Modifier handler, int ignored) {
        this.symbol = symbol;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composable = (Composer) composer;
        ((Integer) changed).intValue();
        int updatedChanged = ComposeUtils.updateChangedFlags(1);
        CharTiles.CharTile(this.symbol, this.handler, composable, updatedChanged);
        return Unit.INSTANCE;
    }
}
