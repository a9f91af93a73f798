package app.services

/**
 * The app's sections (home tiles): the chapter an AuthActivity is opened for ("chapter" extra, by
 * name) and the services the switch maps (ServiceTypeMap, ServiceTypeMapping) number.
 */
enum class ServiceType {
    Transports,
    Tickets,
    Scooters,
    Parking,
    Cinema,
    Iptv,
    ESim,
    Taxi,
    Cards,
    QrPayment,
    Jobs,
}
