/*
 * Fills an Android Menu for a text action mode from the MenuData that menuSupplier produces.
 * Components are walked in order: DialogResult entries become items that are always shown in the
 * current group, ClassificationComponent entries become text-assist items on API 28 and later, and
 * GroupDivider entries move later items into the next group. Item ids and ordering come from one
 * counter shared by both item kinds.
 */
package actionmode

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import menu.ClassificationComponent
import menu.DialogResult
import menu.GroupDivider
import menu.MenuData

/**
 * view supplies the Context used for classification icons and click handlers.
 */
class MenuPopulator(
    val state: ActionModeState,
    val menuSupplier: SelectionSupplier,
    val expandedSupplier: SelectionSupplier,
    val view: View,
) {
    /**
     * When the supplier yields null, the method returns false and leaves the menu untouched.
     * Otherwise it clears the menu, rebuilds it and returns true.
     */
    fun populateMenu(menu: Menu): Boolean {
        val menuInfo = menuSupplier.invoke() as MenuData? ?: return false
        menu.clear()
        // i is the next item id and order; k is the group id. Both start at 1.
        var i = 1
        var k = 1
        for (r in menuInfo.components) {
            when (r) {
                is DialogResult -> {
                    val component = r
                    // The item uses group k, id i and order i. Example: a dialog item that follows
                    // two earlier items and one divider gets group 2, id 3 and order 3.
                    val item = menu.add(k, i, i, component.label)
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener(
                        MenuItemClickHandler(
                            0,
                            component,
                            this,
                        ),
                    )
                    i++
                }

                is ClassificationComponent -> {
                    // Text classifier actions need API 28.
                    if (Build.VERSION.SDK_INT >= 28) {
                        // Below API 28 the component is skipped without advancing i, so the next
                        // item takes its id.
                        val context = view.context
                        val classificationItem = r
                        val classification = classificationItem.classification
                        val actionIndex = classificationItem.actionIndex
                        // A negative actionIndex adds one item for the classification itself, with
                        // its label and icon, under the textAssist group and id rather than group
                        // k.
                        if (actionIndex < 0) {
                            val menuItem =
                                menu.add(
                                    android.R.id.textAssist,
                                    android.R.id.textAssist,
                                    i,
                                    classification.getLabel(),
                                )
                            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                            menuItem.setIcon(classification.getIcon())
                            menuItem.setOnMenuItemClickListener(
                                MenuItemClickHandler(1, context, classification),
                            )
                        } else {
                            // Only index 0 gets the textAssist id, is always shown as an action
                            // and always gets an icon. Other indexes use Menu.NONE, stay in the
                            // overflow and get an icon only when shouldShowIcon is true. Example:
                            // actionIndex 2 gives an overflow item with id Menu.NONE. An index
                            // past getActions() throws.
                            val isPrimaryAction = actionIndex == 0
                            val remoteAction = classification.getActions()[actionIndex]
                            val menuItem =
                                menu.add(
                                    android.R.id.textAssist,
                                    if (isPrimaryAction) android.R.id.textAssist else Menu.NONE,
                                    i,
                                    remoteAction.getTitle(),
                                )
                            val showAsAction =
                                if (isPrimaryAction) {
                                    MenuItem.SHOW_AS_ACTION_ALWAYS
                                } else {
                                    MenuItem.SHOW_AS_ACTION_NEVER
                                }
                            menuItem.setShowAsAction(showAsAction)
                            if (isPrimaryAction || remoteAction.shouldShowIcon()) {
                                menuItem.setIcon(remoteAction.getIcon().loadDrawable(context))
                            }
                            menuItem.setOnMenuItemClickListener(
                                CardBalanceEvent(remoteAction),
                            )
                        }
                        // i advances only for classification items that were actually added.
                        i++
                    }
                }

                is GroupDivider -> k++
            }
        }
        return true
    }
}
