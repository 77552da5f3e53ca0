/*
 * View object class for item rows with typed accessors for its bind variables, stored in the
 * variable manager. It overrides four framework hooks, for executing the query, advancing through
 * results, building rows and counting hits. Each override only calls the superclass, so the
 * default behavior is kept and the methods act as places to customize it. The service sets
 * orgIdBind, slocIdBind and CldIdBindVar and then applies a named criteria before executing.
 */
package obriza.model.views;

import java.sql.ResultSet;

import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jbo.server.ViewRowSetImpl;

public class MmEoItmVOImpl extends ViewObjectImpl {
    public MmEoItmVOImpl() {
    }

    /**
     * SupId and ItemId are not set by the service's loader method, so callers must set them here
     * before executing if the query uses them.
     */
    public Integer getSupId() {
        return (Integer)ensureVariableManager().getVariableValue("SupId");
    }

    public void setSupId(Integer value) {
        ensureVariableManager().setVariableValue("SupId", value);
    }

    public String getItemId() {
        return (String)ensureVariableManager().getVariableValue("ItemId");
    }

    public void setItemId(String value) {
        ensureVariableManager().setVariableValue("ItemId", value);
    }

    public Integer getslocIdBind() {
        return (Integer)ensureVariableManager().getVariableValue("slocIdBind");
    }

    public void setslocIdBind(Integer value) {
        ensureVariableManager().setVariableValue("slocIdBind", value);
    }

    public String getorgIdBind() {
        return (String)ensureVariableManager().getVariableValue("orgIdBind");
    }

    public void setorgIdBind(String value) {
        ensureVariableManager().setVariableValue("orgIdBind", value);
    }

    /**
     * The framework calls this when a row set's query runs. The call passes the query collection,
     * the bind parameters and the user-parameter count through unchanged.
     */
    protected void executeQueryForCollection(Object qc, Object[] params,
                                             int noUserParams) {
        super.executeQueryForCollection(qc, params, noUserParams);
    }

    protected boolean hasNextForCollection(Object qc) {
        return super.hasNextForCollection(qc);
    }

    /**
     * Builds one row from the current result-set record using the default mapping.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc,
                                                 ResultSet resultSet) {
        return super.createRowFromResultSet(qc, resultSet);
    }

    /**
     * Returns the superclass's count of rows matching the query for the given row set.
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return super.getQueryHitCount(viewRowSet);
    }

    /**
     * This value is filled by the service from the same cldId it sends to the other queries.
     */
    public String getCldIdBindVar() {
        return (String)ensureVariableManager().getVariableValue("CldIdBindVar");
    }

    public void setCldIdBindVar(String value) {
        ensureVariableManager().setVariableValue("CldIdBindVar", value);
    }
}
