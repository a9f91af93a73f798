/*
 * A no-argument function that returns one of three activity calls' results, chosen by a fixed
 * index.
 */
package app.railways

import app.base.j
import app.base.k
import app.base.p
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

class ActivityGetterLambda(private val activity: RailwayTicketsActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when(this.index){
            // Indexes 0 to 15 in steps of three pick j; 18 or higher falls to else.
            0,3,6,9,12,15-> activity.j()
            1,4,7,10,13,16->activity.p()
            else ->activity.k()
        }
    }
}
