package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.cards2.MenuComposables
import app.theme.LocalAppTheme

/**
 * A menu item's card (app.cards2.MenuComposables.MenuItemCard) as the companions grid's menu mode
 * (PassengerListRenderer mode 2) calls it: [icon], [title], [onClick], [modifier], in the colours
 * the transport menu gives its cards (primary text on the surface, a faint outline).
 */
@Composable
fun MenuItemCard(icon: Painter, title: String, onClick: () -> Unit, modifier: Modifier) {
    val colors = LocalAppTheme.current.colors
    MenuComposables.MenuItemCard(
        onClick, icon, title, modifier,
        colors.textPrimary.value.toLong(), colors.surface.value.toLong(), colors.textSecondary.copy(alpha = 0.2f).value.toLong(),
        currentComposer, 0,
    )
}
