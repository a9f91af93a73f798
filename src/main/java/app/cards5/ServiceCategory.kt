package app.cards5

typealias ServiceCategory = app.services.ServiceType
