package componentmanager

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Keeps the creation extras of the activity whose retained component it belongs to, so that
 * view models built from that component see them; cleared when the activity is destroyed.
 */
class ExtrasHolder(val isComponentActivity: Boolean) {
    var target: CreationExtras? = null
}
