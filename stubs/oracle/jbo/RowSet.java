// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

/**
 * Rows in query order with a current row, which first and next move; each returns the row
 * it makes current, or null past the last.
 */
public interface RowSet {
    Row first();

    Row next();
}
