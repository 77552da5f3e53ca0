// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

/**
 * The rows of a query.
 */
public interface ViewObject extends RowSet {
    /**
     * @return the rows whose attribute equals the value, in query order
     */
    Row[] getFilteredRows(String attrName, Object attrValue);
}
