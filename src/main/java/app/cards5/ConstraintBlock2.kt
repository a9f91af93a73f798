/*
 * Builds the constraint block for one layout element by picking a fixed set of r5.a_2 calls by
 * kind, tying the element's anchors either to ref0 or to scope.c. It holds no state, so each
 * invoke just repeats the calls for its kind.
 */
package app.cards5

import r5.a_2
import r5.b_2
import r5.c_2

/**
 * Constraints for one composable of a constraint layout, chosen by [kind] and placed
 * relative to [ref0] and the parent.
 */
class ConstraintBlock2(
 @JvmField val ref0: c_2,
 @JvmField val kind: Int
): (b_2) -> Unit {
 override fun invoke(scope: b_2) {
  // Kinds 2 and 5 make the same calls, as do 3, 6 and 9, and also 4 and 7. Any other kind,
  // negative ones included, takes the else branch.
  when(kind){
   0->{
    a_2.b(scope.e, ref0.f, 16f, 4)
    a_2.b(scope.g, scope.c.f, 0f, 6)
    a_2.c(scope.d, scope.c.c, 0f, 6)
   }
   1-> {
    a_2.b(scope.e, ref0.d, 0f, 6)
    a_2.b(scope.g, ref0.f, 0f, 6)
    a_2.c(scope.f, scope.c.e, 0f, 6)
   }
   2-> {
    a_2.b(scope.e, scope.c.d, 0f, 6)
    a_2.c(scope.d, ref0.e, 16f, 4)
   }
   3-> {
    a_2.b(scope.e, scope.c.d, 0f, 6)
    a_2.b(scope.g, scope.c.f, 0f, 6)
    a_2.c(scope.f, ref0.c, 4f, 4)
   }
   4-> {
    a_2.a(scope.h, ref0.g)
    a_2.c(scope.f, scope.c.e, 0f, 6)
   }
   5-> {
    a_2.b(scope.e, scope.c.d, 0f, 6)
    a_2.c(scope.d, ref0.e, 16f, 4)
   }
   6-> {
    a_2.b(scope.e, scope.c.d, 0f, 6)
    a_2.b(scope.g, scope.c.f, 0f, 6)
    a_2.c(scope.f, ref0.c, 4f, 4)
   }
   7-> {
    a_2.a(scope.h, ref0.g)
    a_2.c(scope.f, scope.c.e, 0f, 6)
   }
   8-> {
    a_2.b(scope.e, ref0.f, 4f, 4)
    a_2.c(scope.d, ref0.c, 0f, 6)
    a_2.b(scope.g, scope.c.f, 12f, 4)
   }
   9-> {
    a_2.b(scope.e, scope.c.d, 0f, 6)
    a_2.b(scope.g, scope.c.f, 0f, 6)
    a_2.c(scope.f, ref0.c, 4f, 4)
   }
   else-> {
    a_2.b(scope.e, scope.c.d, 0f, 6)
    a_2.b(scope.g, scope.c.f, 0f, 6)
    a_2.c(scope.f, ref0.c, 0f, 6)
   }
  }
 }
 
}
