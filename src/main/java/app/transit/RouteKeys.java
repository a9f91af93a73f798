package app.transit;

import actions.ComposeLambda;
import app.jobs.register.ContentLambda;
import lambdas.ComposableLambda;

public abstract class RouteKeys {
    public static final int NO_CHANGES = 0;
    public static final int NO_DEFAULTS = 0;
    public static final int NO_FLAGS = 0;
    public static final int NO_GROUP;
    public static final int NO_KEY = 0;
    public static final int NO_INDEX = 0;
    public static final int KEY_H = 0;
    public static final int NO_OFFSET = 0;
    public static final int NO_STATE = 0;
    public static final ComposableLambda fadeKey;
    public static final ComposableLambda slideKey;
    public static final ComposableLambda scaleKey;
    public static final ComposableLambda alphaKey;

    static {
        // Assigned in the static block rather than inline, but zero like every other NO_* value.
        NO_GROUP = 0;
        // The four lambdas are built once when the class loads, and every use shares them.
        ContentLambda contentLambda = new ContentLambda(1);
        fadeKey = new ComposableLambda(contentLambda, 1015771622, false);
        slideKey = new ComposableLambda(new ComposeLambda(2), -607546193, false);
        scaleKey = new ComposableLambda(new ContentLambda(2), -399269014, false);
        alphaKey = new ComposableLambda(new ComposeLambda(3), -927947357, false);
    }
}
