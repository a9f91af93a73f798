package app.parking.models

import app.parking.InfoModel

/**
 * The Java InfoModel's constructor with its parameters named, as the parking description list
 * builds it (Kotlin names no Java parameter); imported by name, it comes before the constructor.
 */
fun InfoModel(icon: Int, title: Int, description: Int): InfoModel = app.parking.InfoModel(icon, title, description)
