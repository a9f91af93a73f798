package app.remote

class TransferLambda(
    private val transferApi: IzzyScooterRepository,
    private val caseIndex: Int,
) {
    /** The form the call sites use: the continuation argument is always null there. */
    constructor(transferApi: IzzyScooterRepository, continuation: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(transferApi, caseIndex)

    // caseIndex picks which IzzyApi call this instance runs.
    suspend fun invokeSuspend(): Any? {
        val api = transferApi.izzyApi
        // Any index other than 0 to 2 calls getIzzyProfile. No cast is needed here.
        return when (caseIndex) {
            0 -> api.authorizeIzzy()
            1 -> api.getOwnVehicles()
            2 -> api.getGeoZones()
            else -> api.getIzzyProfile()
        }
    }
}
