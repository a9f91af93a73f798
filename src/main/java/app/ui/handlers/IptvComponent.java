package app.ui.handlers;

/**
 * The Iptv screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface IptvComponent {
}
