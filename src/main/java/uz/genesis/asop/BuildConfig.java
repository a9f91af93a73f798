package uz.genesis.asop;

/**
 * Build constants that the code reads (the build system would generate this class).
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "uz.genesis.asop";
    public static final String CINEMA_BASE_URL = "https://cinema.service.example/";
}
