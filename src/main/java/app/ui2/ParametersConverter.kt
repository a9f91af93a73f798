/*
 * Builds ParameterValues from Parameters, running each name and each of its values through
 * encodeComponent before appending them to a new builder.
 */
package app.ui2

import url.ImmutableValues
import url.ParameterValues
import url.Parameters
import url.encodeComponent

object ParametersConverter {

    fun toParameters(parameters: Parameters): ParameterValues {
        val builder = createParametersBuilder()
        parameters.values.keys.forEach { name ->
            val values = parameters.getAll(name).orEmpty()
            val encodedName = encodeComponent(name)
            val encodedValues = values.map { encodeComponent(it, allowSquareBrackets = false) }
            builder.appendAll(encodedName, encodedValues)
        }
        return ImmutableValues(builder.values)
    }
}
