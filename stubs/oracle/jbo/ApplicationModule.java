// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

/**
 * A module of view object and view link instances over one database transaction.
 */
public interface ApplicationModule {
    /**
     * Closes the module's transaction and its database connection.
     */
    void remove();
}
