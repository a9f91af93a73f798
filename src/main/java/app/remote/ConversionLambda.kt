/*
 * Passes amount, fee and rate, in that order, to the izzyApi getVehicles call and returns its
 * result.
 */
package app.remote

class ConversionLambda(
    private val transferApi: IzzyScooterRepository,
    private val amount: Double,
    private val fee: Double,
    private val rate: Double,
) {
    suspend fun invokeSuspend(): Any? {
        val api = transferApi.izzyApi
        return api.getVehicles(amount, fee, rate)
    }
}
