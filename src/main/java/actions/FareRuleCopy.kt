package actions

import uz.atto.android.core.models.fares.FareRule

/** The rule's copy under the names its callers give the two values. */
internal fun FareRule.copy(newVal: String?, newString: String?): FareRule =
    copy(value1 = newVal, value2 = newString)
