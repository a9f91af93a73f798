package app.scanner.codec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

/**
 * Supplies the value selected by {@code kind} each time it is invoked.
 */
public final class DefaultValueFactory implements Function0 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        // The app starts only kind 6; kinds 1, 9 and 12 name what exists and stay here.
        switch (this.kind) {
            case 1:
                return new androidx.compose.material3.Typography();
            case 6:
                return b3.c_2.y("");
            case 9:
                // Builds a new OkHttpClient on every call, each with its own connection pool and
                // dispatcher.
                return new OkHttpClient.Builder().build();
            case 12:
                return Unit.INSTANCE;
            default:
                // The other kinds are started by nothing; they moved to DefaultValueFactoryUnreachedCases.
                throw new IllegalArgumentException(String.valueOf(this.kind));
        }
    }
}
