// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import oracle.jbo.ApplicationModule;
import oracle.jbo.Row;

/**
 * A row of a view object. Entity attributes live in its entity, transient ones in the row, and a
 * view accessor gives a row set for this row. Reads and writes by name go through
 * getAttrInvokeAccessor and setAttrInvokeAccessor, so a subclass's getters and setters are on the
 * path.
 */
public class ViewRowImpl implements Row {
    ViewObjectImpl viewObject;
    Object[] values;
    EntityImpl entity;

    @Override
    public Object getAttribute(String name) {
        AttributeDefImpl attribute = viewObject.findAttributeDef(name);
        return EntityImpl.invoke(() -> getAttrInvokeAccessor(attribute.index, attribute));
    }

    @Override
    public void setAttribute(String name, Object value) {
        AttributeDefImpl attribute = viewObject.findAttributeDef(name);
        EntityImpl.invoke(() -> {
                setAttrInvokeAccessor(attribute.index, value, attribute);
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

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attribute = viewObject.findAttributeDef(index);
        if (attribute.entityIndex >= 0) {
            return entity.getAttribute(attribute.entityIndex);
        }
        if (attribute.accessorDefinition != null) {
            return viewObject.accessorRowSet(attribute, this);
        }
        return values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl attribute = viewObject.findAttributeDef(index);
        if (attribute.entityIndex >= 0) {
            entity.setAttribute(attribute.entityIndex, value);
        } else {
            values[index] = value;
        }
    }

    /**
     * @return the entity behind the row; a view object here has one entity usage
     */
    protected EntityImpl getEntity(int index) {
        return entity;
    }

    public ApplicationModule getApplicationModule() {
        return viewObject.getApplicationModule();
    }

    @Override
    public void remove() {
        entity.remove();
        viewObject.removeRow(this);
    }
}
