package componentmanager

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import componentholder.ComponentHolder

/**
 * Builds a component for an activity on first use and keeps it. Kind 0 manages the activity's own
 * component; its delegate is the kind 1 manager of the retained component, which lives in a view
 * model (ComponentEntryPoint) so that it outlasts configuration changes. For kind 1 the delegate
 * is the activity itself.
 */
class ComponentManager(val owner: ComponentActivity, val kind: Int) : ComponentHolder {
    val delegate: Any = if (kind == 0) ComponentManager(owner, 1) else owner

    @Volatile
    private var component: Any? = null
    private val lock = Any()

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val built = if (kind == 0) {
                val retained = (delegate as ComponentManager).generatedComponent()
                (owner.application as ComponentFactory).activityComponent(retained)
            } else {
                createProvider(owner, owner).get(ComponentEntryPoint::class.java).retainedComponent
            }
            component = built
            return built
        }
    }

    companion object {
        /** The provider of the activity's ComponentEntryPoint, building it on first request. */
        @JvmStatic
        fun createProvider(owner: ViewModelStoreOwner, context: Context): ViewModelProvider =
            ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    val factory = context.applicationContext as ComponentFactory
                    return ComponentEntryPoint(
                        factory.retainedComponent(),
                        ExtrasHolder(context is ComponentActivity)
                    ) as T
                }
            })
    }
}
