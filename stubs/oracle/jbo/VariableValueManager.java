// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The values of a view object's bind variables. Only declared variables can be read or set.
 */
public class VariableValueManager {
    private final Map<String, Object> values = new HashMap<>();

    public VariableValueManager(Collection<String> declaredNames) {
        for (String name : declaredNames) {
            values.put(name, null);
        }
    }

    public Object getVariableValue(String name) {
        checkDeclared(name);
        return values.get(name);
    }

    public void setVariableValue(String name, Object value) {
        checkDeclared(name);
        values.put(name, value);
    }

    private void checkDeclared(String name) {
        if (!values.containsKey(name)) {
            throw new JboException("Variable " + name + " is not declared");
        }
    }
}
