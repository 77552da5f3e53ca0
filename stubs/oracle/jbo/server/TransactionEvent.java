// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

/**
 * The commit that an entity's doDML runs in.
 */
public class TransactionEvent {
}
