/*
 * Declares a member-free interface, usable only as a common type.
 */
package parking;

public interface ParkingState {}
