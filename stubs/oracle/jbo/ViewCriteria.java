// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

/**
 * A named condition of a view object that applyViewCriteria adds to its query.
 */
public class ViewCriteria {
    private final String whereClause;

    public ViewCriteria(String whereClause) {
        this.whereClause = whereClause;
    }

    public String getWhereClause() {
        return whereClause;
    }
}
