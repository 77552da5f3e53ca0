// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.util.List;

import oracle.jbo.Row;

/**
 * The rows that a view object's last query gave, and which of them is current.
 */
public class ViewRowSetImpl {
    /** Null until the query runs. */
    List<ViewRowImpl> rows;
    int current = -1;
    /** For a detail: the master row that the rows belong to. */
    Row masterRow;
}
