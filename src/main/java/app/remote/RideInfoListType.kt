/*
 * Gives Gson the full List<RideInfo> type, which erasure would otherwise lose.
 */
package app.remote

import com.google.gson.reflect.TypeToken
import uz.atto.android.core.models.scooters.izzy.RideInfo

class RideInfoListType : TypeToken<List<RideInfo>>()
