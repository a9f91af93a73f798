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

// The payment result's ticket (TicketScreen over the payment view model) is the one destination
// left, PaymentSuccessfulRoute (RailwayNavGraphLambda's kind 12).
typealias TicketSearch = app.route.PaymentSuccessfulRoute
