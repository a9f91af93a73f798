/*
 * Holds one picker's options, its untyped selection and its visibility and custom-entry flags.
 */
package parking

data class OptionState(
   val list: List<Any?> = emptyList(),
   val selected: Any? = null,
   val showList: Boolean = false,
   val showCustomInput: Boolean = false,
   val isCustom: Boolean = false
)
