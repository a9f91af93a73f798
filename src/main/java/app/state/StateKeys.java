/*
 * Holds five StateKey constants, each created once at class load with its own label; because the
 * class is abstract, it is used only through these fields.
 */
package app.state;

import markers.StateKey;

public abstract class StateKeys {
    public static final StateKey stateReg = new StateKey("STATE_REG");
    public static final StateKey stateCompleted = new StateKey("STATE_COMPLETED");
    public static final StateKey stateCancelled = new StateKey("STATE_CANCELLED");
    public static final StateKey noResult = new StateKey("NO_RESULT");
    public static final StateKey paramClause0 = new StateKey("PARAM_CLAUSE_0");
}
