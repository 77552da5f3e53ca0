// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo;

/**
 * Attribute values by name, such as those a new entity is created with.
 */
public interface AttributeList {
    /**
     * @return the value of the named attribute, or null where the list has none
     */
    Object getAttribute(String name);
}
