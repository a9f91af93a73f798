/*
 * Answers NFC reader commands by host card emulation. processCommandApdu compares each APDU
 * against fixed command arrays through ApduMatcher, and replies with a fixed response, the
 * record's two-byte length or its payload, with RESPONSE_OK appended. onStartCommand puts the
 * service in the foreground, then swaps in a text NdefRecord built from the intent. onDestroy and
 * the payment command restore the default record. A receiver for a stop action stays registered
 * from onCreate to onDestroy.
 */
package app.nfc

import android.app.Notification
import android.app.NotificationChannel
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.net.Uri
import android.nfc.NdefRecord
import android.nfc.cardemulation.HostApduService
import android.os.Build
import android.os.Bundle
import channels.ChannelSpec
import content.ExecutorProvider
import notifications.ForegroundServiceCompat
import notifications.NotificationBuilder
import notifications.NotificationChannels
import receiver.ActionReceiver
import uz.atto.android.services.service.AttoPaymentHostApduService
import uz.genesis.asop.R

abstract class BaseBrivaLixService : HostApduService() {

    val AID_SELECT_COMMAND =
        intsToBytes(0x00, 0xA4, 0x04, 0x00, 0x07, 0xF0, 0x39, 0x41, 0x48, 0x14, 0x81, 0x11, 0x00)
    val SELECT_CC_FILE_COMMAND =
        intsToBytes(0x00, 0xA4, 0x00, 0x0C, 0x02, 0xE1, 0x03)
    /**
     * Same bytes as READ_NDEF_LENGTH_COMMAND, so sentInitialResponse alone decides which branch
     * answers such a read.
     */
    val READ_BINARY_COMMAND =
        intsToBytes(0x00, 0xB0, 0x00, 0x00, 0x0F)
    /**
     * Ends in the same two bytes as RESPONSE_OK, so it is returned without appending them.
     */
    val CC_RESPONSE =
        intsToBytes(0x00, 0x0F, 0x20, 0x00, 0x3b, 0x00, 0x34, 0x04, 0x06, 0xe1, 0x04, 0x00, 0x32, 0x00, 0x00, 0x90, 0x00)
    val SELECT_NDEF_FILE_COMMAND =
        intsToBytes(0x00, 0xA4, 0x00, 0x0C, 0x02, 0xE1, 0x04)
    val READ_LENGTH_COMMAND =
        intsToBytes(0x00, 0xB0, 0x00, 0x00, 0x02)
    val READ_NDEF_LENGTH_COMMAND =
        intsToBytes(0x00, 0xB0, 0x00, 0x00, 0x0F)
    val PROCESS_PAYMENT_COMMAND =
        intsToBytes(0x00, 0xB0, 0x00, 0x04, 0x0F)
    val RESPONSE_OK = intsToBytes(0x90, 0x00)
    val TYPE4_NDEF_FILE_ID = intsToBytes(0xE1, 0x04)

    /**
     * UTF-8 bytes of "-1", the payload of the default record that onDestroy and the payment branch
     * rebuild.
     */
    val ndefFileContent = "-1".toByteArray()

    /**
     * TYPE4_NDEF_FILE_ID is passed as the record id, the third NdefRecord argument.
     */
    var ndefMessage =
        NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, TYPE4_NDEF_FILE_ID, ndefFileContent)

    // Length of the encoded record, answered to the length read command.
    var ndefLengthBytes: ByteArray =
        ndefMessage.toByteArray().size.let { intsToBytes(it shr 8, it) }

    var notification: Notification? = null

    /**
     * stopReceiver already exists here because property initializers run at construction;
     * onDestroy unregisters it.
     */
    override fun onCreate() {
        super.onCreate()
        ExecutorProvider.registerReceiver(
            this,
            stopReceiver,
            IntentFilter("uz.atto.android.PaymentHostApduService#stop"),
            4
        )
    }

    override fun onDestroy() {
        unregisterReceiver(stopReceiver)
        ndefMessage =
            NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, TYPE4_NDEF_FILE_ID, ndefFileContent)
    }

    /**
     * Set when CC_RESPONSE is served and cleared when the payload is served, so each full read
     * sequence starts with CC_RESPONSE again.
     */
    var sentInitialResponse = false

    /**
     * Branches are tried top to bottom and the first match wins; a command matching none gets the
     * bytes of "-1" with no status bytes. With the default record, the payload read returns four
     * bytes: the two of "-1", then 0x90 0x00.
     */
    override fun processCommandApdu(apdu: ByteArray, extras: Bundle?): ByteArray {
        return when {
            ApduMatcher.matches(AID_SELECT_COMMAND, apdu) || ApduMatcher.matches(SELECT_CC_FILE_COMMAND, apdu) ->
                RESPONSE_OK

            ApduMatcher.matches(READ_BINARY_COMMAND, apdu) && !sentInitialResponse -> {
                sentInitialResponse = true
                CC_RESPONSE
            }

            ApduMatcher.matches(SELECT_NDEF_FILE_COMMAND, apdu) ->
                RESPONSE_OK

            ApduMatcher.matches(READ_LENGTH_COMMAND, apdu) ->
                ndefLengthBytes + RESPONSE_OK

            ApduMatcher.matches(READ_NDEF_LENGTH_COMMAND, apdu) ->
                (ndefMessage.payload + RESPONSE_OK).also { sentInitialResponse = false }

            ApduMatcher.matches(PROCESS_PAYMENT_COMMAND, apdu) -> {
                sendBroadcast(Intent("uz.atto.services.nfc.payment.success"))
                ndefMessage =
                    NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, TYPE4_NDEF_FILE_ID, ndefFileContent)
                RESPONSE_OK
            }

            else ->
                "-1".toByteArray()
        }
    }

    /**
     * Deactivation is ignored, so sentInitialResponse and ndefMessage carry over to the next
     * reader session.
     */
    override fun onDeactivated(reason: Int) {}

    /**
     * Acts only on an intent with a string extra "ndef_message", which is encoded as UTF-8.
     * START_NOT_STICKY means the system does not recreate the service after killing it unless
     * start intents are pending.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            val message = intent.getStringExtra("ndef_message")

            if (message != null) {
                val messageBytes = message.toByteArray()

                // The notification and its channel are built on the first start only, then cached
                // in the notification field.
                val notification = notification ?: run {
                    val service = this as AttoPaymentHostApduService
                    val channelSpec = ChannelSpec(2)
                    channelSpec.channelName = service.getString(R.string.nfc_payment_service)
                    val channelHolder = service.channelHolder.value
                    val channel: NotificationChannel?
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        channel = null
                    } else {
                        channel = NotificationChannels.newChannel(
                            channelSpec.importance,
                            channelSpec.channelName as String?,
                            channelSpec.channelId as String?
                        )
                        NotificationChannels.setDescription(channel)
                        NotificationChannels.setGroup(channel)
                        NotificationChannels.setShowBadge(channel)
                        NotificationChannels.setSound(
                            channel,
                            channelSpec.sound as Uri?,
                            channelSpec.audioAttributes as AudioAttributes?
                        )
                        NotificationChannels.enableLights(channel)
                        NotificationChannels.setLightColor(channel)
                        NotificationChannels.setVibrationPattern(channel)
                        NotificationChannels.enableVibration(channel)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannels.createNotificationChannel(channelHolder.notificationManager, channel)
                    }
                    val builder = NotificationBuilder(service, "nfc_payment_channel")
                    builder.notification.icon = R.drawable.app_logo
                    builder.contentTitle = NotificationBuilder.limitLength(service.getString(R.string.app_name))
                    builder.contentText =
                        NotificationBuilder.limitLength(service.getString(R.string.nfc_payment_service))
                    builder.foregroundServiceBehavior = 1
                    builder.build()
                }
                this.notification = notification

                when {
                    // Android 10 and up use the typed start with
                    // FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE, with a separate call from Android
                    // 14; older versions use notification id 99999.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
                        ForegroundServiceCompat.startForegroundApi34(
                            this,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                        )

                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                        ForegroundServiceCompat.startForegroundApi29(
                            this,
                            notification,
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
                        )

                    else ->
                        startForeground(99999, notification)
                }

                // The record changes only after the foreground start, and its length is recomputed
                // to match. For a 300-byte encoded record, 300 shr 8 is 1 and 300.toByte() keeps
                // the low eight bits, 44, so the length bytes are 1 and 44.
                ndefMessage =
                    NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, TYPE4_NDEF_FILE_ID, messageBytes)
                ndefLengthBytes = ndefMessage.toByteArray().size.let { intsToBytes(it shr 8, it) }
            }
        }

        return START_NOT_STICKY
    }

    /**
     * The cast runs during construction and throws ClassCastException unless the concrete class is
     * AttoPaymentHostApduService; onStartCommand relies on the same type.
     */
    val stopReceiver = ActionReceiver(4, this as AttoPaymentHostApduService)

    companion object {
        // toByte keeps each Int's low eight bits, so tables can be written in unsigned hex: 0xA4
        // (164) becomes -92.
        fun intsToBytes(vararg i: Int) = i.map { it.toByte() }.toByteArray()
    }
}
