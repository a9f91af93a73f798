/*
 * Hands out ids from the AtomicLong in field d of a shared p2.f1_2, skipping zero; both kinds run
 * identical steps. Each getAndIncrement gives a distinct value to concurrent callers until the
 * counter wraps.
 */
package app.coroutines4;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class NonZeroCounter implements Function0 {
    public final p2.f1_2 counter;
    public final int kind;

    public NonZeroCounter(p2.f1_2 counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                AtomicLong counter = this.counter.d;
                // For example, with the counter at 0 the first call reads 0, loops, and returns 1,
                // leaving the counter at 2. After a wrap through the negative values, zero is
                // skipped again.
                long current = counter.getAndIncrement();
                // Zero is skipped, so the returned id is never zero.
                while (current == 0) {
                    current = counter.getAndIncrement();
                }
                return current;
            }
            default: {
                AtomicLong counter = this.counter.d;
                long current = counter.getAndIncrement();
                while (current == 0) {
                    current = counter.getAndIncrement();
                }
                return current;
            }
        }
    }
}
