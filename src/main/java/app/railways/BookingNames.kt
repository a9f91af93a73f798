package app.railways

/**
 * The railway screens' merged Function1 under the name the booking view model builds its
 * birthday callback with (variant 1: "yyyy-MM-dd" to "dd.MM.yyyy", the form the railway
 * repository sends dates in).
 */
typealias BookingCallback = ScreenLambdas

/**
 * The view model's birthday callback ([BookingViewModel.callback]) under the name the order
 * request reads it by: a passenger's "yyyy-MM-dd" birthday in the order's "dd.MM.yyyy" form.
 */
fun BookingViewModel.mutex(birthday: String?): String? = callback.invoke(birthday) as String?

/**
 * [Passenger.copy] under the names the order request uses: [child] is the passenger's baby
 * (children), [hasSeat] whether the passenger takes a seat of its own beyond the ticket count
 * (child5from10).
 */
fun Passenger.copy(birthday: String? = this.birthday, child: Passenger? = this.children, hasSeat: Boolean? = this.child5from10): Passenger =
    copy(birthday = birthday, children = child, child5from10 = hasSeat)
