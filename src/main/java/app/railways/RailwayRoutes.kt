package app.railways

// The railway graph's (railwayTicketsNavGraph) names for its routes: the app's Route.Railways
// destinations, as the graph builder in R8 form (RailwayNavGraphLambda) registers them. The
// tickets screen is the graph's first destination (Index), the schedule its trains (Trains), the
// passenger sheet the one built with the bottom-sheet navigator (MyPassengers).

typealias Tickets = app.route.Index
typealias Schedule = app.route.Trains
typealias SeatsClassSelector = app.route.SeatClassRoute
typealias SetScreen = app.route.SeatsRoute
typealias RouteSelection = app.route.TripPassengers
typealias Passengers = app.route.MyPassengers
typealias PassengerForm = app.route.AddPassenger
typealias ConfirmCode = app.route.SmsConfirmationStepRoute

// TicketSearch is the payment result (Route.Railways.PaymentSuccessful, RailwayNavGraphLambda's
// kind 12): its content, TicketScreen over the payment view model, is the paid order with the way
// back to the tickets screen, and the payment's end (TicketEventCollector, PaymentScreenNames)
// opens PaymentSuccessfulRoute. No Railways route is named TicketSearch; the tickets screen's
// passengers button opens the passenger sheet (MyPassengers), not this route.
typealias TicketSearch = app.route.PaymentSuccessfulRoute
