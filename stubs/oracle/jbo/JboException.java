// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

/**
 * An error of the model layer, or a database error wrapped as one.
 */
public class JboException extends RuntimeException {
    public JboException(String message) {
        super(message);
    }

    public JboException(Throwable cause) {
        super(cause);
    }
}
