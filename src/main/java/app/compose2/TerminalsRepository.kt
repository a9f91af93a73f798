package app.compose2

import app.remote.TransportRepository
import uz.atto.android.core.models.Terminal

/** The terminal list under the name the terminals screen calls it by. */
suspend fun TransportRepository.getTerminals(): List<Terminal> = fetchTerminals()
