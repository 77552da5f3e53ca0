// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Key;

/**
 * The entities of one definition that a transaction has read or created, found by their current
 * primary key.
 */
public class EntityCache {
    private final List<EntityImpl> entities = new ArrayList<>();

    EntityImpl find(Key key) {
        for (EntityImpl entity : entities) {
            if (entity.getKey().equals(key)) {
                return entity;
            }
        }
        return null;
    }

    void add(EntityImpl entity) {
        entities.add(entity);
    }

    void remove(EntityImpl entity) {
        entities.remove(entity);
    }
}
