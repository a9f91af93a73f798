package app.route;

/** A route that carries arguments of one screen; it declares no members. */
public interface ScreenRoute extends Route {}
