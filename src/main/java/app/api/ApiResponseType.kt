/*
 * Keeps the generic ApiResponse type at runtime for Gson's fromJson.
 */
package app.api

import com.google.gson.reflect.TypeToken
import uz.atto.android.core.models.ApiResponse

class ApiResponseType : TypeToken<ApiResponse<*>>()
