// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.JboException;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

import org.w3c.dom.Element;

/**
 * The definition of one attribute of an entity or a view object, read from its XML.
 */
public class AttributeDefImpl {
    final String name;
    final int index;
    final Class<?> type;
    /** The SQL that selects it, or null for a transient attribute or a view accessor. */
    final String column;
    /** Its entity attribute's index, or -1 where the value lives in the view row. */
    final int entityIndex;
    final boolean primaryKey;
    /** For a view accessor: the view object definition its row sets come from. */
    final String accessorDefinition;
    /** For a view accessor: each bind variable and the row attribute that gives its value. */
    final Map<String, String> parameters = new LinkedHashMap<>();

    /**
     * An entity's Attribute.
     */
    AttributeDefImpl(int index, Element attribute) {
        this.index = index;
        name = attribute.getAttribute("Name");
        type = XmlDefinitions.type(attribute.getAttribute("Type"));
        column = attribute.getAttribute("ColumnName");
        entityIndex = index;
        primaryKey = "true".equals(attribute.getAttribute("PrimaryKey"));
        accessorDefinition = null;
    }

    /**
     * A view object's ViewAttribute (over an attribute of the entity usage, or with its own SQL
     * Expression, or transient) or ViewAccessor.
     */
    AttributeDefImpl(int index, Element attribute, EntityDefImpl entity) {
        this.index = index;
        name = attribute.getAttribute("Name");
        primaryKey = false;
        accessorDefinition = XmlDefinitions.attribute(attribute, "ViewObjectName");
        String entityAttrName = XmlDefinitions.attribute(attribute, "EntityAttrName");
        if (entityAttrName != null) {
            AttributeDefImpl entityAttribute = entity.findAttributeDef(entityAttrName);
            type = entityAttribute.type;
            column = attribute.getAttribute("EntityUsage") + "." + entityAttribute.column;
            entityIndex = entityAttribute.index;
        } else {
            String typeName = XmlDefinitions.attribute(attribute, "Type");
            type = typeName == null ? null : XmlDefinitions.type(typeName);
            column = XmlDefinitions.attribute(attribute, "Expression");
            entityIndex = -1;
        }
        for (Element map : XmlDefinitions.elements(attribute, "PIMap")) {
            parameters.put(map.getAttribute("Variable"), map.getTextContent().trim());
        }
    }

    static AttributeDefImpl find(List<AttributeDefImpl> attributes, String name) {
        for (AttributeDefImpl attribute : attributes) {
            if (attribute.name.equals(name)) {
                return attribute;
            }
        }
        throw new JboException("Attribute " + name + " not found");
    }

    /**
     * Converts a value read over JDBC to this attribute's type.
     */
    Object fromJdbc(Object value) {
        if (value == null) {
            return null;
        }
        if (type == Integer.class) {
            return ((java.lang.Number)value).intValue();
        }
        if (type == Number.class) {
            return new Number(new BigDecimal(value.toString()));
        }
        if (type == Date.class) {
            return new Date((Timestamp)value);
        }
        return value;
    }
}
