/*
 * Dispatches on kind to one of two routines that take a receiver and two arguments as Any? and
 * cast them to the types each case needs. Case 2 computes a boolean from a serial descriptor's
 * element at an index, stores it on the receiver and returns it. Case 3 compares two focus states
 * and acts only when the focus value changes, updating the receiver's stored references in a fixed
 * order before returning Unit. Any other kind returns Unit with no effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.flow

import kotlinx.coroutines.BuildersKt
import kotlinx.serialization.descriptors.SerialDescriptor

/*
 * Cases of ReceiverBridge that are library internals: case 2, kotlinx.serialization's check whether
 * an element must be read (required and its descriptor's c()); case 3, Compose foundation's
 * focusable node reacting to a focus change (bring-into-view, pinning and focus interactions).
 * They read the libraries' private state, so they can't compile outside them; only the libraries
 * start them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */

private fun libraryCases(kind: Int, receiver: Any?, a: Any?, b: Any?): Any? {
        return when (kind) {
            2 -> {
                val receiver2 = receiver as dm.i_2
                val desc = a as SerialDescriptor
                // b may be any Number, and toInt truncates, so 2.9 reads as index 2.
                val index = (b as Number).toInt()
                // && stops at the optional check, so an optional element gives false without its
                // descriptor being fetched or c() being called.
                val result = !desc.isElementOptional(index) && desc.getElementDescriptor(index).c()
                receiver2.b = result
                result
            }

            3 -> {
                val oldState = a as s3.s_2
                val newState = b as s3.s_2
                val view = receiver as k1.f0_2
                // Nothing happens unless view.Z is true, whatever the two states hold.
                if (view.Z) {
                    val isFocused = newState.isFocused()
                    // States with equal focus values, true to true or false to false, change
                    // nothing.
                    if (isFocused != oldState.isFocused()) {
                        // x0 receives the new focus value before anything else in the change is
                        // done.
                        view.x0?.invoke(isFocused)
                        if (isFocused) {
                            BuildersKt.c(
                                view.D0(),
                                null,
                                null,
                                b2.m2_2(view, null, 12),
                                3,
                            )
                            // rootRef starts empty and goes into jq.b_2 for n4.o_2.s; whatever its
                            // a holds afterwards, null included, becomes z0.
                            val rootRef = kotlin.jvm.internal.f0_2(0)
                            n4.o_2.s(
                                view,
                                jq.b_2(2, rootRef, view),
                            )
                            val root = rootRef.a as w1.d0_2?
                            root?.a()
                            view.z0 = root
                            // A0 is passed to R0 only when it is set and its M0().Z is true.
                            if (view.A0 != null && view.A0!!.M0().Z) {
                                view.V0()?.R0(view.A0)
                            }
                        } else {
                            // The z0 kept from the last gain gets b() before it is dropped, and R0
                            // is given null.
                            view.z0?.b()
                            view.z0 = null
                            view.V0()?.R0(null)
                        }
                        // This runs on every change, gained or lost, after z0 has been updated.
                        n4.o_2.n(view)
                        val target = view.w0
                        if (target != null) {
                            if (isFocused) {
                                // Any y0 still held is sent wrapped in q1.e_2 and cleared first,
                                // so only one y0 is held at a time.
                                val pressKey = view.y0
                                if (pressKey != null) {
                                    view.U0(target, q1.e_2(pressKey))
                                    view.y0 = null
                                }
                                val up = q1.d_2()
                                // The new value is sent to target and kept in y0, so the next loss
                                // of focus can send it wrapped in q1.e_2.
                                view.U0(target, up)
                                view.y0 = up
                            } else {
                                // On loss, only the stored y0, if there is one, is sent and
                                // cleared, and no new value is made.
                                val pressKey = view.y0
                                if (pressKey != null) {
                                    view.U0(target, q1.e_2(pressKey))
                                    view.y0 = null
                                }
                            }
                        }
                    }
                }
                Unit
            }

            else -> Unit
        }
}
