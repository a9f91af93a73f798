/*
 * Serializable data carrying a card phone number and an SMS code expiry time, written under a
 * fixed serial name.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.Cards.ConfirmSms")
data class ConfirmSms(
    val cardPhoneNumber: String,
    val smsCodeExpireTime: Long
) : AuthViewModel
