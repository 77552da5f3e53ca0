// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.jbo.AttributeList;
import oracle.jbo.JboException;
import oracle.jbo.Key;

/**
 * One row of an entity's table, with its changes until the transaction posts them.
 */
public class EntityImpl {
    public static final int DML_INSERT = 1;
    public static final int DML_UPDATE = 2;
    public static final int DML_DELETE = 3;

    static final int NEW = 0;
    static final int UNMODIFIED = 1;
    static final int MODIFIED = 2;
    static final int DELETED = 3;

    EntityDefImpl definition;
    DBTransaction transaction;
    Object[] values;
    int state;
    /** The key that the row has in the table. */
    Key postedKey;

    protected Object getAttributeInternal(int index) {
        return values[index];
    }

    /**
     * Stores the value. The first change of a row read from the table locks it and makes it part
     * of the transaction.
     */
    protected void setAttributeInternal(int index, Object value) {
        if (state == UNMODIFIED) {
            lock();
            state = MODIFIED;
            transaction.pending.add(this);
        }
        values[index] = value;
    }

    /**
     * Reads the attribute through getAttrInvokeAccessor, so a subclass's getter is on the path.
     */
    public Object getAttribute(int index) {
        return invoke(() -> getAttrInvokeAccessor(index, definition.attributes.get(index)));
    }

    /**
     * Writes the attribute through setAttrInvokeAccessor, so a subclass's setter is on the path.
     */
    public void setAttribute(int index, Object value) {
        invoke(() -> {
                setAttrInvokeAccessor(index, value, definition.attributes.get(index));
                return null;
            });
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    /**
     * Initializes a new entity: each attribute that the list has a value for takes it.
     */
    protected void create(AttributeList attributeList) {
        for (AttributeDefImpl attribute : definition.attributes) {
            Object value = attributeList.getAttribute(attribute.name);
            if (value != null) {
                setAttribute(attribute.index, value);
            }
        }
    }

    /**
     * Locks the row in the table.
     */
    public void lock() {
        try (PreparedStatement statement =
             transaction.prepare(definition.lockSql, Arrays.asList(postedKey.getKeyValues()))) {
            statement.executeQuery();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Marks the row for delete at the next commit. A new row is dropped from the transaction.
     */
    public void remove() {
        if (state == NEW) {
            transaction.pending.remove(this);
            transaction.cache(definition).remove(this);
            return;
        }
        if (state == UNMODIFIED) {
            lock();
        }
        state = DELETED;
        transaction.pending.add(this);
    }

    /**
     * Writes the row: INSERT, UPDATE or DELETE by primary key, with the values as parameters.
     */
    protected void doDML(int operation, TransactionEvent e) {
        List<Object> parameters = new ArrayList<>();
        String sql = definition.deleteSql;
        if (operation == DML_INSERT) {
            sql = definition.insertSql;
            parameters.addAll(Arrays.asList(values));
        } else if (operation == DML_UPDATE) {
            sql = definition.updateSql;
            parameters.addAll(Arrays.asList(values));
        }
        if (operation != DML_INSERT) {
            parameters.addAll(Arrays.asList(postedKey.getKeyValues()));
        }
        try (PreparedStatement statement = transaction.prepare(sql, parameters)) {
            statement.executeUpdate();
        } catch (SQLException ex) {
            throw new JboException(ex);
        }
    }

    public Key getKey() {
        return definition.keyOf(values);
    }

    int dmlOperation() {
        return state == NEW ? DML_INSERT : state == DELETED ? DML_DELETE : DML_UPDATE;
    }

    /**
     * After a commit the row is as the table holds it.
     */
    void posted() {
        if (state == DELETED) {
            transaction.cache(definition).remove(this);
        }
        state = UNMODIFIED;
        postedKey = getKey();
    }

    static Object invoke(Callable<Object> accessor) {
        try {
            return accessor.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }
}
