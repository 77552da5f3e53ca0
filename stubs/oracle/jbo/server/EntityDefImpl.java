// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;

import org.w3c.dom.Element;

/**
 * An entity definition read from its XML (Entity): its table, its attributes and their columns,
 * its primary key, and the classes of its rows (RowClass) and of its cache (CollClass).
 */
public class EntityDefImpl {
    private static final Map<String, EntityDefImpl> definitions = new HashMap<>();

    final List<AttributeDefImpl> attributes = new ArrayList<>();
    private final List<AttributeDefImpl> keyAttributes = new ArrayList<>();
    private String rowClass;
    private String collClass;
    String selectSql;
    String insertSql;
    String updateSql;
    String deleteSql;
    String lockSql;

    /**
     * @return the definition of that full name, read once from its XML with its DefClass
     */
    public static synchronized EntityDefImpl findDefObject(String name) {
        EntityDefImpl definition = definitions.get(name);
        if (definition == null) {
            Element xml = XmlDefinitions.find(name);
            definition = (EntityDefImpl)XmlDefinitions.newInstance(XmlDefinitions.attribute(xml, "DefClass"),
                                                                    EntityDefImpl.class);
            definition.init(xml);
            definitions.put(name, definition);
        }
        return definition;
    }

    private void init(Element xml) {
        rowClass = XmlDefinitions.attribute(xml, "RowClass");
        collClass = XmlDefinitions.attribute(xml, "CollClass");
        StringJoiner columns = new StringJoiner(", ");
        StringJoiner parameters = new StringJoiner(", ");
        StringJoiner assignments = new StringJoiner(", ");
        StringJoiner key = new StringJoiner(" AND ");
        for (Element attribute : XmlDefinitions.elements(xml, "Attribute")) {
            AttributeDefImpl definition = new AttributeDefImpl(attributes.size(), attribute);
            attributes.add(definition);
            columns.add(definition.column);
            parameters.add("?");
            assignments.add(definition.column + " = ?");
            if (definition.primaryKey) {
                keyAttributes.add(definition);
                key.add(definition.column + " = ?");
            }
        }
        String table = xml.getAttribute("DBObjectName");
        selectSql = "SELECT " + columns + " FROM " + table + " WHERE " + key;
        insertSql = "INSERT INTO " + table + " (" + columns + ") VALUES (" + parameters + ")";
        updateSql = "UPDATE " + table + " SET " + assignments + " WHERE " + key;
        deleteSql = "DELETE FROM " + table + " WHERE " + key;
        lockSql = selectSql + " FOR UPDATE";
    }

    AttributeDefImpl findAttributeDef(String name) {
        return AttributeDefImpl.find(attributes, name);
    }

    /**
     * @return the transaction's entity with that key, from its cache or else from the table, or
     * null where there is none
     */
    public EntityImpl findByPrimaryKey(DBTransaction transaction, Key key) {
        EntityImpl entity = transaction.cache(this).find(key);
        if (entity != null) {
            return entity;
        }
        try (PreparedStatement statement =
             transaction.prepare(selectSql, Arrays.asList(key.getKeyValues()))) {
            ResultSet result = statement.executeQuery();
            if (!result.next()) {
                return null;
            }
            Object[] values = new Object[attributes.size()];
            for (AttributeDefImpl attribute : attributes) {
                values[attribute.index] = attribute.fromJdbc(result.getObject(attribute.index + 1));
            }
            return fromQuery(transaction, values);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    Key keyOf(Object[] values) {
        Object[] key = new Object[keyAttributes.size()];
        for (int i = 0; i < key.length; i++) {
            key[i] = values[keyAttributes.get(i).index];
        }
        return new Key(key);
    }

    EntityCache createCache() {
        return (EntityCache)XmlDefinitions.newInstance(collClass, EntityCache.class);
    }

    /**
     * @return the cached entity with these values' key, or a new unchanged one holding them
     */
    EntityImpl fromQuery(DBTransaction transaction, Object[] values) {
        EntityCache cache = transaction.cache(this);
        EntityImpl entity = cache.find(keyOf(values));
        if (entity == null) {
            entity = newEntity(transaction, values, EntityImpl.UNMODIFIED);
            cache.add(entity);
        }
        return entity;
    }

    /**
     * Creates a new entity through its create(AttributeList), then makes it part of the
     * transaction, so that commit inserts it. An entity whose create fails is dropped.
     */
    EntityImpl createInstance(DBTransaction transaction, AttributeList attributeList) {
        EntityImpl entity = newEntity(transaction, new Object[attributes.size()], EntityImpl.NEW);
        entity.create(attributeList);
        transaction.cache(this).add(entity);
        transaction.pending.add(entity);
        return entity;
    }

    private EntityImpl newEntity(DBTransaction transaction, Object[] values, int state) {
        EntityImpl entity = (EntityImpl)XmlDefinitions.newInstance(rowClass, EntityImpl.class);
        entity.definition = this;
        entity.transaction = transaction;
        entity.values = values;
        entity.state = state;
        entity.postedKey = keyOf(values);
        return entity;
    }
}
