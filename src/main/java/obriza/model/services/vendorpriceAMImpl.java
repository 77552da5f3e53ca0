/*
 * Application module that looks up its named query instances and view link by name and casts them
 * to their implementation classes. Its main job is loadSupplierApplyBindVar, which takes one set
 * of context values (organization, head-office organization, cld and sloc ids) and pushes them
 * into five queries as named bind variables. For two of those queries it also applies a named view
 * criteria, then runs each query. The bind-variable names differ from query to query, so each
 * setter call is tied to the names defined on that particular view object.
 */
package obriza.model.services;

import oracle.jbo.ViewCriteria;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

import obriza.model.services.common.vendorpriceAM;
import obriza.model.views.AppEoPrfVOImpl;
import obriza.model.views.DualVoForOrgImpl;
import obriza.model.views.MmEoItmVOImpl;

public class vendorpriceAMImpl extends ApplicationModuleImpl implements vendorpriceAM {
    public vendorpriceAMImpl() {
    }

    public MmEoItmVOImpl getMmEoItm1() {
        return (MmEoItmVOImpl)findViewObject("MmEoItm1");
    }

    public ViewObjectImpl getsupIdLOV1() {
        return (ViewObjectImpl)findViewObject("supIdLOV1");
    }

    public AppEoPrfVOImpl getAppEoPrf() {
        return (AppEoPrfVOImpl)findViewObject("AppEoPrf");
    }

    public MmEoItmVOImpl getMmEoItm() {
        return (MmEoItmVOImpl)findViewObject("MmEoItm");
    }

    public ViewLinkImpl getAppEoPrfToMMEoItmVL1() {
        return (ViewLinkImpl)findViewLink("AppEoPrfToMMEoItmVL1");
    }

    public ViewObjectImpl getuomLOV1() {
        return (ViewObjectImpl)findViewObject("uomLOV1");
    }

    public ViewObjectImpl getItmIdLOV1() {
        return (ViewObjectImpl)findViewObject("ItmIdLOV1");
    }

    /**
     * Each block sets its query's bind values before calling executeQuery, so that query runs with
     * the new context. The string passed to each setter must match a bind variable defined on that
     * view object, for example "orgIdBind" here but "orgBind" on the unit-of-measure list.
     */
    public void loadSupplierApplyBindVar(String hoOrgId, String cldId, Integer slocId, String orgId) {
        
        // The preference query receives all four context values.
        getAppEoPrf().setNamedWhereClauseParam("orgIdBind", orgId);
        getAppEoPrf().setNamedWhereClauseParam("slocIdBind", slocId);
        getAppEoPrf().setNamedWhereClauseParam("CldIdBindVar", cldId);
        getAppEoPrf().setNamedWhereClauseParam("hoOrgIdBind", hoOrgId);
        getAppEoPrf().executeQuery();
        
        // The item list names its variables with a "BindVar" suffix, so the same orgId goes into
        // "orgIdBindVar" rather than "orgIdBind".
        getItmIdLOV1().setNamedWhereClauseParam("orgIdBindVar", orgId);
        getItmIdLOV1().setNamedWhereClauseParam("SlocIDBindVar", slocId);
        getItmIdLOV1().setNamedWhereClauseParam("CldIdBindVar", cldId);
        getItmIdLOV1().setNamedWhereClauseParam("hoOrgIdBindVar", hoOrgId);
        getItmIdLOV1().executeQuery();
        
        // The item query gets no head-office value. Its criteria is fetched first and applied
        // after the binds are set, so the criteria's conditions take part when the query executes.
        ViewCriteria vceoitm =
            getMmEoItm().getViewCriteria("MmEoItmVOCriteria");
        getMmEoItm().setNamedWhereClauseParam("orgIdBind", orgId);
        getMmEoItm().setNamedWhereClauseParam("slocIdBind", slocId);
        getMmEoItm().setNamedWhereClauseParam("CldIdBindVar", cldId);
        getMmEoItm().applyViewCriteria(vceoitm);
        getMmEoItm().executeQuery();
        
        
        
        // The unit-of-measure list uses its own names "orgBind" and "hoorgBind" for the
        // organization values.
        getuomLOV1().setNamedWhereClauseParam("orgBind", orgId);
        getuomLOV1().setNamedWhereClauseParam("SlocIdBindVar", slocId);
        getuomLOV1().setNamedWhereClauseParam("CldIdBindVar", cldId);
        getuomLOV1().setNamedWhereClauseParam("hoorgBind", hoOrgId);
        getuomLOV1().executeQuery();
        
        
        // The supplier list follows the same pattern as the item query, applying its criteria
        // before executing, and takes the head-office id under the name "hoOrg".
        ViewCriteria vcSup =
            getsupIdLOV1().getViewCriteria("supIdLOVCriteria");
        getsupIdLOV1().setNamedWhereClauseParam("orgIdBindVar", orgId);
        getsupIdLOV1().setNamedWhereClauseParam("SlocIdBindVar", slocId);
        getsupIdLOV1().setNamedWhereClauseParam("CldIdBindVar", cldId);
        getsupIdLOV1().setNamedWhereClauseParam("hoOrg", hoOrgId);
        getsupIdLOV1().applyViewCriteria(vcSup);
        getsupIdLOV1().executeQuery();
        
        
    }

    public ViewObjectImpl getLovCurrVwVO1() {
        return (ViewObjectImpl)findViewObject("LovCurrVwVO1");
    }

    public DualVoForOrgImpl getDualVoForOrg() {
        return (DualVoForOrgImpl)findViewObject("DualVoForOrg");
    }

    public ViewObjectImpl getCurrencyVO1() {
        return (ViewObjectImpl)findViewObject("CurrencyVO1");
    }

    /**
     * The item id and description lookups are not touched by loadSupplierApplyBindVar, so they
     * keep whatever bind values they already had.
     */
    public ViewObjectImpl getLovItmIdTune() {
        return (ViewObjectImpl)findViewObject("LovItmIdTune");
    }

    public ViewObjectImpl getLovItmDescTune() {
        return (ViewObjectImpl)findViewObject("LovItmDescTune");
    }
}
