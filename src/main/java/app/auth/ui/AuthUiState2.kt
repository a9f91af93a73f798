/*
 * Holds the phone-input state and builds a masked copy of the number once, at construction.
 */
package app.auth.ui

data class AuthUiState2(
    val phoneNumber: String,
    val newPassword: String = "",
    val smsExpireTime: Long,
) {
    /**
     * Indices 7 to 9 become bullets, so "998901234567" turns into "9989012•••67"; strings under
     * eight characters stay unchanged.
     */
    val maskedPhone: String = buildString {
        phoneNumber.forEachIndexed { index, char ->
            append(if (index in 7..9) '•' else char)
        }
    }

    override fun toString(): String =
        "UiState(phoneNumber=$phoneNumber, newPassword=$newPassword, smsExpireTime=$smsExpireTime)"
}
