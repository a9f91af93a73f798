@file:Suppress("ClassName")

package aj

/** The screens' suspend blocks (StateMachineLambda) under their R8 name; kind 8 shows the face-pay error. */
typealias p_2 = app.coroutines.StateMachineLambda
