/*
 * Holds one shared shape, built once from ShapeDefaults.rounded(20).
 */
package app.ui.handlers;

import androidx.compose.ui.graphics.Shape;
import shapes.ShapeDefaults;

public abstract class AddCarContent {

    public static final Shape defaultShape = ShapeDefaults.rounded(20);
}
