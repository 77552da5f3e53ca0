// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;

/**
 * A view object instance built from its XML (ViewObject): the query over FromList with its Where,
 * its bind variables (Variable, with its Type), view criteria (ViewCriteria), attributes (ViewAttribute, over an
 * EntityUsage or with a SQL Expression, or transient) and view accessors (ViewAccessor); rows are
 * of its RowClass. Each :name in the final SQL is bound from that variable's value. Rows are read
 * when first asked for, and a detail reads again when its master's current row changes.
 */
public class ViewObjectImpl implements ViewObject {
    /** A quoted SQL text, which is skipped, or a :name bind. */
    private static final Pattern BIND = Pattern.compile("'(?:[^']|'')*'|:(\\w+)");

    private ApplicationModuleImpl applicationModule;
    private final List<AttributeDefImpl> attributes = new ArrayList<>();
    private final Map<String, ViewCriteria> viewCriteria = new HashMap<>();
    private EntityDefImpl entityDef;
    private String fromList;
    private String definitionWhere;
    private String orderBy;
    private String rowClass;
    private VariableValueManager variables;
    private String whereClause;
    private ViewCriteria appliedCriteria;
    ViewLinkImpl masterLink;
    private final ViewRowSetImpl rowSet = new ViewRowSetImpl();
    private ResultSet fetching;

    static ViewObjectImpl create(String definitionName, ApplicationModuleImpl module) {
        Element xml = XmlDefinitions.find(definitionName);
        ViewObjectImpl viewObject = (ViewObjectImpl)XmlDefinitions
            .newInstance(XmlDefinitions.attribute(xml, "ComponentClass"), ViewObjectImpl.class);
        viewObject.applicationModule = module;
        viewObject.fromList = xml.getAttribute("FromList");
        viewObject.definitionWhere = XmlDefinitions.attribute(xml, "Where");
        viewObject.orderBy = XmlDefinitions.attribute(xml, "OrderBy");
        viewObject.rowClass = XmlDefinitions.attribute(xml, "RowClass");
        for (Element usage : XmlDefinitions.elements(xml, "EntityUsage")) {
            viewObject.entityDef = EntityDefImpl.findDefObject(usage.getAttribute("Entity"));
        }
        List<Element> attributes = XmlDefinitions.elements(xml, "ViewAttribute");
        attributes.addAll(XmlDefinitions.elements(xml, "ViewAccessor"));
        for (Element attribute : attributes) {
            viewObject.attributes.add(new AttributeDefImpl(viewObject.attributes.size(), attribute,
                                                           viewObject.entityDef));
        }
        Map<String, Class<?>> variableTypes = new HashMap<>();
        for (Element variable : XmlDefinitions.elements(xml, "Variable")) {
            variableTypes.put(variable.getAttribute("Name"), XmlDefinitions.type(variable.getAttribute("Type")));
        }
        viewObject.variables = new VariableValueManager(variableTypes);
        for (Element criteria : XmlDefinitions.elements(xml, "ViewCriteria")) {
            StringJoiner items = new StringJoiner(" AND ");
            for (Element item : XmlDefinitions.elements(criteria, "ViewCriteriaItem")) {
                items.add(viewObject.findAttributeDef(item.getAttribute("ViewAttribute")).column + " " +
                          item.getAttribute("Operator") + " " + item.getAttribute("Value"));
            }
            viewObject.viewCriteria.put(criteria.getAttribute("Name"), new ViewCriteria(items.toString()));
        }
        return viewObject;
    }

    AttributeDefImpl findAttributeDef(int index) {
        return attributes.get(index);
    }

    AttributeDefImpl findAttributeDef(String name) {
        return AttributeDefImpl.find(attributes, name);
    }

    ApplicationModuleImpl getApplicationModule() {
        return applicationModule;
    }

    public VariableValueManager ensureVariableManager() {
        return variables;
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        variables.setVariableValue(name, value);
    }

    /**
     * Replaces the definition's where clause; null brings it back.
     */
    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    /**
     * @return the view criteria of that name, or null
     */
    public ViewCriteria getViewCriteria(String name) {
        return viewCriteria.get(name);
    }

    /**
     * Adds the criteria to the where clause of the following queries; null takes it away.
     */
    public void applyViewCriteria(ViewCriteria criteria) {
        appliedCriteria = criteria;
    }

    /**
     * Runs the query and reads its rows, with no row current.
     */
    public void executeQuery() {
        rowSet.masterRow = masterLink == null ? null : masterLink.masterRow();
        List<ViewRowImpl> rows = new ArrayList<>();
        executeQueryForCollection(rows, null, 0);
        try {
            while (hasNextForCollection(rows)) {
                rows.add(createRowFromResultSet(rows, fetching));
            }
            fetching.getStatement().close();
        } catch (SQLException e) {
            throw new JboException(e);
        }
        rowSet.rows = rows;
        rowSet.current = -1;
    }

    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        try {
            fetching = prepare(query()).executeQuery();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    protected boolean hasNextForCollection(Object qc) {
        try {
            return fetching.next();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Makes a row of the RowClass from the result set's current row. Entity attributes go to the
     * transaction's entity with that key, which is created and cached where it isn't yet.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        ViewRowImpl row = newRow();
        Object[] entityValues = entityDef == null ? null : new Object[entityDef.attributes.size()];
        int column = 0;
        try {
            for (AttributeDefImpl attribute : attributes) {
                if (attribute.column == null) {
                    continue;
                }
                Object value = attribute.fromJdbc(resultSet.getObject(++column));
                if (attribute.entityIndex >= 0) {
                    entityValues[attribute.entityIndex] = value;
                } else {
                    row.values[attribute.index] = value;
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        if (entityDef != null) {
            row.entity = entityDef.fromQuery(applicationModule.getDBTransaction(), entityValues);
        }
        return row;
    }

    /**
     * @return the number of rows that the query gives
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        try (PreparedStatement statement = prepare("SELECT COUNT(*) FROM (" + query() + ") QRSLT")) {
            ResultSet result = statement.executeQuery();
            result.next();
            return result.getLong(1);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public long getEstimatedRowCount() {
        rows();
        return getQueryHitCount(rowSet);
    }

    private String query() {
        StringJoiner select = new StringJoiner(", ");
        for (AttributeDefImpl attribute : attributes) {
            if (attribute.column != null) {
                select.add(attribute.column);
            }
        }
        StringJoiner where = new StringJoiner(") AND (", " WHERE (", ")");
        where.setEmptyValue("");
        String base = whereClause != null ? whereClause : definitionWhere;
        if (base != null) {
            where.add(base);
        }
        if (appliedCriteria != null) {
            where.add(appliedCriteria.getWhereClause());
        }
        if (masterLink != null) {
            where.add(masterLink.destinationAttribute.column + " = :Bind_" + masterLink.sourceAttribute);
        }
        return "SELECT " + select + " FROM " + fromList + where +
            (orderBy == null ? "" : " ORDER BY " + orderBy);
    }

    /**
     * Turns each :name outside quoted text into a JDBC parameter bound from that variable, or for
     * a detail's :Bind_attribute, from the master row.
     */
    private PreparedStatement prepare(String sql) throws SQLException {
        List<Object> values = new ArrayList<>();
        StringBuffer jdbc = new StringBuffer();
        Matcher bind = BIND.matcher(sql);
        while (bind.find()) {
            String name = bind.group(1);
            if (name == null) {
                continue;
            }
            if (masterLink != null && name.equals("Bind_" + masterLink.sourceAttribute)) {
                values.add(rowSet.masterRow == null ? null :
                           rowSet.masterRow.getAttribute(masterLink.sourceAttribute));
            } else {
                values.add(variables.getVariableValue(name));
            }
            bind.appendReplacement(jdbc, "?");
        }
        bind.appendTail(jdbc);
        return applicationModule.getDBTransaction().prepare(jdbc.toString(), values);
    }

    private List<ViewRowImpl> rows() {
        if (rowSet.rows == null || masterLink != null && masterLink.masterRow() != rowSet.masterRow) {
            executeQuery();
        }
        return rowSet.rows;
    }

    private ViewRowImpl newRow() {
        ViewRowImpl row = (ViewRowImpl)XmlDefinitions.newInstance(rowClass, ViewRowImpl.class);
        row.viewObject = this;
        row.values = new Object[attributes.size()];
        return row;
    }

    /**
     * Makes a row over a new entity, created through its create(AttributeList). A detail's new row
     * takes the link attribute from the master's current row.
     */
    public Row createRow() {
        ViewRowImpl row = newRow();
        Row master = masterLink == null ? null : masterLink.masterRow();
        row.entity = entityDef.createInstance(applicationModule.getDBTransaction(), name ->
            master != null && name.equals(masterLink.destinationAttribute.name)
                ? master.getAttribute(masterLink.sourceAttribute) : null);
        return row;
    }

    /**
     * Adds the row at the end and makes it current.
     */
    public void insertRow(Row row) {
        List<ViewRowImpl> rows = rows();
        rows.add((ViewRowImpl)row);
        rowSet.current = rows.size() - 1;
    }

    void removeRow(ViewRowImpl row) {
        int index = rows().indexOf(row);
        rowSet.rows.remove(index);
        if (rowSet.current >= index) {
            rowSet.current--;
        }
    }

    @Override
    public Row first() {
        rows();
        rowSet.current = 0;
        return getCurrentRow();
    }

    @Override
    public Row next() {
        List<ViewRowImpl> rows = rows();
        rowSet.current = Math.min(rowSet.current + 1, rows.size());
        return getCurrentRow();
    }

    public Row getCurrentRow() {
        List<ViewRowImpl> rows = rows();
        int current = rowSet.current;
        return current >= 0 && current < rows.size() ? rows.get(current) : null;
    }

    public void setCurrentRow(Row row) {
        rowSet.current = rows().indexOf(row);
    }

    @Override
    public Row[] getFilteredRows(String attrName, Object attrValue) {
        return rows().stream().filter(row -> Objects.equals(row.getAttribute(attrName), attrValue))
            .toArray(Row[]::new);
    }

    public Row[] getFilteredRows(RowQualifier qualifier) {
        return rows().stream().filter(qualifier::matches).toArray(Row[]::new);
    }

    /**
     * A view accessor's rows for one row: a new instance of the accessor's view object, each
     * mapped variable bound from the row's attribute.
     */
    RowSet accessorRowSet(AttributeDefImpl accessor, Row row) {
        ViewObjectImpl viewObject = create(accessor.accessorDefinition, applicationModule);
        accessor.parameters.forEach((variable, attribute) ->
            viewObject.setNamedWhereClauseParam(variable, row.getAttribute(attribute)));
        viewObject.executeQuery();
        return viewObject;
    }
}
