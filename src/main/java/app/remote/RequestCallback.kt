/*
 * Reacts to scooter socket events, with the type fixed at construction choosing the reaction: type
 * 0 logs in with the stored access token, types 1 and 2 report their arguments as an error, and
 * any other type parses the first argument as a JSON list.
 */
package app.remote

import app.base.RequestCallbackInterface

class RequestCallback(
    private val owner: ScooterRepository,
    private val type: Int,
) : RequestCallbackInterface {

    override fun call(args: Array<Any?>) {
        when (type) {
            0 -> {
                val io = owner.socket
                val pm = io.tag

                val mPayload = owner.payload
                // The token is put into the repository's shared payload object, which is then sent
                // as the login message.
                mPayload.put(
                    "access_token", owner.userSettings
                        .preferences().getString("access_token", null)
                )

                io.send("login", mPayload, OwnScootersUpdateCallback(owner))
            }
            1 -> owner.eventChannel.deliver(Result.failure(Exception(args.contentToString())))
            2 -> owner.eventChannel.deliver(Result.failure(Exception(args.contentToString())))
            else -> {
                val ch = owner.eventChannel
                try {
                    // A missing or non-String first argument throws here and reaches the catch
                    // below as a failure.
                    val json = args[0] as String
                    val list: List<*>? =
                        owner.gson.fromJson(json, owner.listType)
                    // A null parse result, such as for the JSON literal null, delivers nothing.
                    if (list != null) {
                        ch.deliver(Result.success(list))
                    }
                } catch (e: Exception) {
                    ch.deliver(Result.failure(e))
                }
            }
        }
    }
}
