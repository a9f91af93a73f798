package app.auth.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.auth.AuthActivity

/**
 * Producer lambda shared by [AuthActivity]; [actionIndex] selects which provider of the activity is called.
 */
class AuthActivityLambda(
    val activity: AuthActivity,
    val actionIndex: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Indices 3 to 5 repeat 0 to 2. Any index other than 0 to 4 falls through to the factory
     * provider.
     */
    override fun invoke(): Any = when (actionIndex) {
        0 -> activity.provideViewModelStore()
        1 -> activity.provideCreationExtras()
        2 -> activity.provideViewModelFactory()
        3 -> activity.provideViewModelStore()
        4 -> activity.provideCreationExtras()
        else -> activity.provideViewModelFactory()
    }
}
