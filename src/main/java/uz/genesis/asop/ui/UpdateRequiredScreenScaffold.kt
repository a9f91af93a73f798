// F1 SCAFFOLD: drop on merge in favour of the P08 part's UpdateRequiredScreen.
package uz.genesis.asop.ui

import androidx.compose.runtime.Composable

@Composable
fun UpdateRequiredScreen(activity: UpdateRequiredActivity) {
}
