package app.railways

/** A free seat of a train car, by its number. */
typealias SeatInfo = Int

/** Which berths the seat list shows. */
enum class BerthPosition { ALL, TOP, BOTTOM }

/** In a sleeping car the odd-numbered berths are the lower ones and the even-numbered the upper. */
val SeatInfo.berthPosition: BerthPosition
    get() = if (this % 2 == 0) BerthPosition.TOP else BerthPosition.BOTTOM
