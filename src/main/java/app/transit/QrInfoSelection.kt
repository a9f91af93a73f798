/*
 * A card status event that carries only QR info and has no behaviour.
 */
package app.transit

import uz.atto.android.core.models.qr.QrInfo

class QrInfoSelection(val qrInfo: QrInfo) : CardStatusEvent()
