package app.parking

/** A module instance of the view-model component; ScreenComponent keeps it as appDeps. */
class ParkingNavigator
