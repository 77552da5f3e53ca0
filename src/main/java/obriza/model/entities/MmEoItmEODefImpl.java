/*
 * Extends the framework EntityDefImpl with an empty constructor and adds no behaviour of its own.
 */
package obriza.model.entities;

import oracle.jbo.server.EntityDefImpl;

public class MmEoItmEODefImpl extends EntityDefImpl {
    public MmEoItmEODefImpl() {
    }
}
