// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a view object's bind variables. Only declared variables can be read or set, and
 * each takes values of its declared type.
 */
public class VariableValueManager {
    private final Map<String, Class<?>> types;
    private final Map<String, Object> values = new HashMap<>();

    /**
     * @param types each declared variable's name and type
     */
    public VariableValueManager(Map<String, Class<?>> types) {
        this.types = types;
    }

    public Object getVariableValue(String name) {
        checkDeclared(name);
        return values.get(name);
    }

    public void setVariableValue(String name, Object value) {
        checkDeclared(name);
        if (value != null && !types.get(name).isInstance(value)) {
            throw new JboException("Variable " + name + " takes " + types.get(name).getName() +
                                   ", not " + value.getClass().getName());
        }
        values.put(name, value);
    }

    private void checkDeclared(String name) {
        if (!types.containsKey(name)) {
            throw new JboException("Variable " + name + " is not declared");
        }
    }
}
