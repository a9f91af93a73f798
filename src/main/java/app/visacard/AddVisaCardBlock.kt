package app.visacard

/** The merged-lambda hub whose kind 5 restarts TicketDetailsContent, under the name that screen gives it. */
typealias AddVisaCardBlock = app.ui.ContentLambda3
