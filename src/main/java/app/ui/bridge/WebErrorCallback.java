/*
 * A two-argument callback that ignores its request and error arguments and returns Unit for every
 * variant. Where it is given as the error handler, a failed load produces no response beyond that
 * return.
 */
package app.ui.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.genesis.asop.ui.IptvActivity;
import uz.genesis.asop.ui.cinema.CinemasActivity;
import uz.genesis.asop.ui.eSim.ESimActivity;

public final class WebErrorCallback implements Function2 {
    public final int variant;

    public WebErrorCallback(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object request, Object error) {
        int i = this.variant;
        switch (i) {
            case 0: {
                int init = ESimActivity.$stable;
                return Unit.INSTANCE;
            }
            case 1: {
                int init = IptvActivity.$stable;
                return Unit.INSTANCE;
            }
            default: {
                int init = CinemasActivity.$stable;
                return Unit.INSTANCE;
            }
        }
    }
}
