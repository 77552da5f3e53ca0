// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

/**
 * One row of a view object.
 */
public interface Row extends AttributeList {
    void setAttribute(String name, Object value);

    /**
     * Takes the row out of its row set and marks its entity for delete at the next commit.
     */
    void remove();
}
