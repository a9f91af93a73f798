/*
 * Gson type token keeping the generic ListResponse of ScooterInfo at runtime.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.scooters.ScooterInfo

class ScooterListType : TypeToken<ListResponse<ScooterInfo>>()
