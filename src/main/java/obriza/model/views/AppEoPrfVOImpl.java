/*
 * View object class whose typed getters and setters read and write named bind variables through
 * the variable manager. It also offers setBindVar, which filters by building a literal where
 * clause instead of binding values. A where clause set that way stays on the object for later
 * executions.
 */
package obriza.model.views;

import oracle.jbo.server.ViewObjectImpl;

public class AppEoPrfVOImpl extends ViewObjectImpl {
    public AppEoPrfVOImpl() {
    }

    /**
     * Each getter casts the stored value, so a value of another type set under the same name fails
     * with a ClassCastException.
     */
    public String getorgIdBind() {
        return (String)ensureVariableManager().getVariableValue("orgIdBind");
    }

    public void setorgIdBind(String value) {
        ensureVariableManager().setVariableValue("orgIdBind", value);
    }

    public Integer getslocIdBind() {
        return (Integer)ensureVariableManager().getVariableValue("slocIdBind");
    }

    public void setslocIdBind(Integer value) {
        ensureVariableManager().setVariableValue("slocIdBind", value);
    }

    /**
     * Filters directly and runs the query. The head-office column is matched against OrgId,
     * because hoOrgId is just a copy of it. Example: with Slocid 3, CldId "A'1" and OrgId "X", the
     * clause becomes EO_SLOC_ID=3 and EO_CLD_ID= 'A''1' and EO_HO_ORG_ID='X'.
     */
    public void setBindVar(String OrgId, Integer Slocid, String CldId) {
       System.out.println("--"+OrgId+"--"+Slocid+"--"+CldId);
        String hoOrgId = OrgId;

        setWhereClause("EO_SLOC_ID="+Slocid+" and EO_CLD_ID= '"+escapeLiteral(CldId)+"' and EO_HO_ORG_ID='"+escapeLiteral(hoOrgId)+"'");
        executeQuery();

    }

    // Doubles single quotes so a value stays inside its SQL string literal.
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * SupNameBind is never set by the service's loader method, so it holds whatever value the
     * caller sets here.
     */
    public String getSupNameBind() {
        return (String)ensureVariableManager().getVariableValue("SupNameBind");
    }

    public void setSupNameBind(String value) {
        ensureVariableManager().setVariableValue("SupNameBind", value);
    }

    public String getCldIdBindVar() {
        return (String)ensureVariableManager().getVariableValue("CldIdBindVar");
    }

    public void setCldIdBindVar(String value) {
        ensureVariableManager().setVariableValue("CldIdBindVar", value);
    }


    public String gethoOrgIdBind() {
        return (String)ensureVariableManager().getVariableValue("hoOrgIdBind");
    }

    public void sethoOrgIdBind(String value) {
        ensureVariableManager().setVariableValue("hoOrgIdBind", value);
    }
}
