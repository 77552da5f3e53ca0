// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

import java.util.Arrays;

/**
 * The primary key values of an entity, in the order of its key attributes.
 */
public class Key {
    private final Object[] values;

    public Key(Object[] values) {
        this.values = values.clone();
    }

    public Object[] getKeyValues() {
        return values.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Key && Arrays.equals(values, ((Key)other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
