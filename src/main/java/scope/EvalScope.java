package scope;

import java.util.HashMap;
import java.util.Map;

/** The names an evaluation can see, each with its value; a scope may sit inside a parent scope. */
public final class EvalScope {
    public final EvalScope parent;
    public final Map<String, Object> values = new HashMap<>();

    public EvalScope(EvalScope parent) {
        this.parent = parent;
    }

    /** The value of the name here or in a parent scope; null when no scope has it. */
    public Object get(String name) {
        for (EvalScope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        return null;
    }
}
