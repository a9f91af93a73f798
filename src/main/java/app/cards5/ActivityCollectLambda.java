package app.cards5;

/** ServiceCategory's companion: it holds nothing. */
public final class ActivityCollectLambda {
}
