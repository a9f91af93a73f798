package app.transit;

// RouteKeys' four composable lambdas, which nothing reads: they are built over actions.ComposeLambda
// and app.jobs.register.ContentLambda, which the first commit lacks under any name. Moved here
// unchanged from RouteKeys' fields and static block; this file stays out of the build
// (build/excluded.txt).

import actions.ComposeLambda;
import app.jobs.register.ContentLambda;
import lambdas.ComposableLambda;

final class RouteKeysUnreachedCases {
    public static final ComposableLambda fadeKey;
    public static final ComposableLambda slideKey;
    public static final ComposableLambda scaleKey;
    public static final ComposableLambda alphaKey;

    static {
        // The four lambdas are built once when the class loads, and every use shares them.
        ContentLambda contentLambda = new ContentLambda(1);
        fadeKey = new ComposableLambda(contentLambda, 1015771622, false);
        slideKey = new ComposableLambda(new ComposeLambda(2), -607546193, false);
        scaleKey = new ComposableLambda(new ContentLambda(2), -399269014, false);
        alphaKey = new ComposableLambda(new ComposeLambda(3), -927947357, false);
    }
}
