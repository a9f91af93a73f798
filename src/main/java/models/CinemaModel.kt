package models

/** A cinema of the cinemas web page, as CinemasActivity holds the one picked (it reads no fields of it). */
class CinemaModel
