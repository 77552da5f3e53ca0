// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.domain;

import java.sql.Timestamp;

/**
 * A database DATE value. DATE columns are read into it and bound from it.
 */
public class Date {
    private final Timestamp value;

    public Date(Timestamp value) {
        this.value = value;
    }

    public Timestamp timestampValue() {
        return value;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
