/*
 * Extends the framework EntityCache with an empty constructor and adds no behaviour of its own.
 */
package obriza.model.entities;

import oracle.jbo.server.EntityCache;

public class MmEoItmEOCollImpl extends EntityCache {
    public MmEoItmEOCollImpl() {
    }
}
