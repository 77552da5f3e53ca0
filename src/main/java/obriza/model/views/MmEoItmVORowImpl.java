package obriza.model.views;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowImpl;

import obriza.model.entities.MmEoItmEOImpl;
import obriza.model.services.vendorpriceAMImpl;

/**
 * View row over MmEoItmEO whose Trans attributes are looked up or computed when read. Several
 * getters resolve the application module through JSF EL, so they need an active FacesContext.
 */
public class MmEoItmVORowImpl extends ViewRowImpl {

    /**
     * Position of the MmEoItmEO entity usage in this view row, passed to getEntity.
     */
    public static final int ENTITY_MMEOITMEO = 0;

    public enum AttributesEnum {
        SlocId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        }
        ,
        OrgId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        }
        ,
        EoId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getEoId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setEoId((Integer)value);
            }
        }
        ,
        ItmId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getItmId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setItmId((String)value);
            }
        }
        ,
        ItmUom {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getItmUom();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setItmUom((String)value);
            }
        }
        ,
        ItmPrice {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getItmPrice();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setItmPrice((oracle.jbo.domain.Number)value);
            }
        }
        ,
        LeadTime {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getLeadTime();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setLeadTime((Integer)value);
            }
        }
        ,
        Actv {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getActv();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setActv((String)value);
            }
        }
        ,
        InactvResn {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getInactvResn();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setInactvResn((String)value);
            }
        }
        ,
        InactvDt {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getInactvDt();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setInactvDt((Date)value);
            }
        }
        ,
        UsrIdCreate {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        }
        ,
        UsrIdCreateDt {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Date)value);
            }
        }
        ,
        UsrIdMod {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        }
        ,
        UsrIdModDt {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Date)value);
            }
        }
        ,
        EntityId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getEntityId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setEntityId((Integer)value);
            }
        }
        ,
        DiscVal {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getDiscVal();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setDiscVal((oracle.jbo.domain.Number)value);
            }
        }
        ,
        DiscType {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getDiscType();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setDiscType((String)value);
            }
        }
        ,
        OrdQty {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getOrdQty();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setOrdQty((oracle.jbo.domain.Number)value);
            }
        }
        ,
        TlrncType {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTlrncType();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTlrncType((String)value);
            }
        }
        ,
        TlrncVal {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTlrncVal();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTlrncVal((oracle.jbo.domain.Number)value);
            }
        }
        ,
        SrcDocId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getSrcDocId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setSrcDocId((Integer)value);
            }
        }
        ,
        CldId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        }
        ,
        SrcDocTxnId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getSrcDocTxnId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setSrcDocTxnId((String)value);
            }
        }
        ,
        ItmPriceUomBs {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getItmPriceUomBs();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setItmPriceUomBs((oracle.jbo.domain.Number)value);
            }
        }
        ,
        ItmUomBs {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getItmUomBs();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setItmUomBs((String)value);
            }
        }
        ,
        UomConvFctr {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getUomConvFctr();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setUomConvFctr((oracle.jbo.domain.Number)value);
            }
        }
        ,
        CurrIdSp {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getCurrIdSp();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setCurrIdSp((Integer)value);
            }
        }
        ,
        TranUomClass {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTranUomClass();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTranUomClass((Integer)value);
            }
        }
        ,
        TransCurrConvFctr {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransCurrConvFctr();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransCurrConvFctr((oracle.jbo.domain.Number)value);
            }
        }
        ,
        TransPriceBsCurr {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransPriceBsCurr();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransPriceBsCurr((oracle.jbo.domain.Number)value);
            }
        }
        ,
        TransItmUomBsDesc {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransItmUomBsDesc();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransItmUomBsDesc((String)value);
            }
        }
        ,
        TransItmUomSpDesc {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransItmUomSpDesc();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransItmUomSpDesc((String)value);
            }
        }
        ,
        TransPriceBsCurrBsUnit {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransPriceBsCurrBsUnit();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransPriceBsCurrBsUnit((oracle.jbo.domain.Number)value);
            }
        }
        ,
        TransHoOrgId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransHoOrgId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransHoOrgId((String)value);
            }
        }
        ,
        TransItmDesc {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransItmDesc();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransItmDesc((String)value);
            }
        }
        ,
        TransCurrIdSp {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransCurrIdSp();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransCurrIdSp((String)value);
            }
        }
        ,
        TransOrgCurrId {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getTransOrgCurrId();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setTransOrgCurrId((Integer)value);
            }
        }
        ,
        supIdLOV1 {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getsupIdLOV1();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                // View accessor attributes have no typed setter, so they are written straight to
                // their attribute slot.
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        uomLOV1 {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getuomLOV1();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        ItmIdLOV1 {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getItmIdLOV1();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        DiscountVO1 {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getDiscountVO1();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        }
        ,
        CurrencyVO1 {
            public Object get(MmEoItmVORowImpl obj) {
                return obj.getCurrencyVO1();
            }

            public void put(MmEoItmVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;
        
        public abstract Object get(MmEoItmVORowImpl object);

        public abstract void put(MmEoItmVORowImpl object, Object value);

        public int index() {
            // The index is firstIndex plus the ordinal, so the order of the constants must follow
            // the attribute order of the view definition. Moving or inserting a constant shifts
            // every index after it. With firstIndex 0, SlocId is 0, ItmPrice is 5 and CurrencyVO1
            // is 41.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // count is one past the last index, 42 with the current constants. It bounds the
            // dispatch in getAttrInvokeAccessor and setAttrInvokeAccessor.
            return AttributesEnum.firstIndex() +
                AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // values() builds a new array on every call, so the first one is kept and reused.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    /**
     * These indices are read from the enum when the class loads, so they always follow the enum
     * order.
     */
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int EOID = AttributesEnum.EoId.index();
    public static final int ITMID = AttributesEnum.ItmId.index();
    public static final int ITMUOM = AttributesEnum.ItmUom.index();
    public static final int ITMPRICE = AttributesEnum.ItmPrice.index();
    public static final int LEADTIME = AttributesEnum.LeadTime.index();
    public static final int ACTV = AttributesEnum.Actv.index();
    public static final int INACTVRESN = AttributesEnum.InactvResn.index();
    public static final int INACTVDT = AttributesEnum.InactvDt.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int ENTITYID = AttributesEnum.EntityId.index();
    public static final int DISCVAL = AttributesEnum.DiscVal.index();
    public static final int DISCTYPE = AttributesEnum.DiscType.index();
    public static final int ORDQTY = AttributesEnum.OrdQty.index();
    public static final int TLRNCTYPE = AttributesEnum.TlrncType.index();
    public static final int TLRNCVAL = AttributesEnum.TlrncVal.index();
    public static final int SRCDOCID = AttributesEnum.SrcDocId.index();
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SRCDOCTXNID = AttributesEnum.SrcDocTxnId.index();
    public static final int ITMPRICEUOMBS = AttributesEnum.ItmPriceUomBs.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int UOMCONVFCTR = AttributesEnum.UomConvFctr.index();
    public static final int CURRIDSP = AttributesEnum.CurrIdSp.index();
    public static final int TRANUOMCLASS = AttributesEnum.TranUomClass.index();
    public static final int TRANSCURRCONVFCTR = AttributesEnum.TransCurrConvFctr.index();
    public static final int TRANSPRICEBSCURR = AttributesEnum.TransPriceBsCurr.index();
    public static final int TRANSITMUOMBSDESC = AttributesEnum.TransItmUomBsDesc.index();
    public static final int TRANSITMUOMSPDESC = AttributesEnum.TransItmUomSpDesc.index();
    public static final int TRANSPRICEBSCURRBSUNIT = AttributesEnum.TransPriceBsCurrBsUnit.index();
    public static final int TRANSHOORGID = AttributesEnum.TransHoOrgId.index();
    public static final int TRANSITMDESC = AttributesEnum.TransItmDesc.index();
    public static final int TRANSCURRIDSP = AttributesEnum.TransCurrIdSp.index();
    public static final int TRANSORGCURRID = AttributesEnum.TransOrgCurrId.index();
    public static final int SUPIDLOV1 = AttributesEnum.supIdLOV1.index();
    public static final int UOMLOV1 = AttributesEnum.uomLOV1.index();
    public static final int ITMIDLOV1 = AttributesEnum.ItmIdLOV1.index();
    public static final int DISCOUNTVO1 = AttributesEnum.DiscountVO1.index();
    public static final int CURRENCYVO1 = AttributesEnum.CurrencyVO1.index();

    /**
     * This is the default constructor.
     */
    public MmEoItmVORowImpl() {
    }

    /**
     * Gets MmEoItmEO entity object.
     * @return the MmEoItmEO
     */
    public MmEoItmEOImpl getMmEoItmEO() {
        return (MmEoItmEOImpl)getEntity(ENTITY_MMEOITMEO);
    }

    /**
     * Gets the attribute value for the calculated attribute SlocId.
     * @return the SlocId
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SlocId.
     * @param value value to set the SlocId
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrgId.
     * @return the OrgId
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrgId.
     * @param value value to set the OrgId
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute EoId.
     * @return the EoId
     */
    public Integer getEoId() {
        return (Integer)getAttributeInternal(EOID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute EoId.
     * @param value value to set the EoId
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmId.
     * @return the ItmId
     */
    public String getItmId() {
        return (String)getAttributeInternal(ITMID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmId.
     * @param value value to set the ItmId
     */
    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmUom.
     * @return the ItmUom
     */
    public String getItmUom() {
        return (String)getAttributeInternal(ITMUOM);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmUom.
     * @param value value to set the ItmUom
     */
    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmPrice.
     * @return the ItmPrice
     */
    public oracle.jbo.domain.Number getItmPrice() {
        
        // An unset price reads as zero rather than null. The derived prices further down take
        // their price from here.
        if (getAttributeInternal(ITMPRICE)!=null){
        return (oracle.jbo.domain.Number)getAttributeInternal(ITMPRICE);}else        
        return  new oracle.jbo.domain.Number(0);
        
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmPrice.
     * @param value value to set the ItmPrice
     */
    public void setItmPrice(oracle.jbo.domain.Number value) {
        // A null price is stored as zero, so ItmPrice does not hold null once this setter has run.
        if (value==null) value=new oracle.jbo.domain.Number(0);
        oracle.jbo.domain.Number uomconv=new oracle.jbo.domain.Number(1);
        if (getUomConvFctr()!=null)
        uomconv= getUomConvFctr();
        // ItmPriceUomBs is derived here from whatever UomConvFctr holds at this moment, and again
        // by setUomConvFctr when the factor changes. With a price of 120 and a factor of 12 the
        // base-unit price is 10. With no factor the price is divided by 1 and stays 120.
        setItmPriceUomBs(value.divide(uomconv));
        System.out.println(" value "+value+"  uomconv  "+uomconv+ " price.multiply(uomconv)   "+value.multiply(uomconv));
        setAttributeInternal(ITMPRICE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute LeadTime.
     * @return the LeadTime
     */
    public Integer getLeadTime() {
        return (Integer)getAttributeInternal(LEADTIME);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute LeadTime.
     * @param value value to set the LeadTime
     */
    public void setLeadTime(Integer value) {
        setAttributeInternal(LEADTIME, value);
    }

    /**
     * Gets the attribute value for the calculated attribute Actv.
     * @return the Actv
     */
    public String getActv() {
        return (String)getAttributeInternal(ACTV);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute Actv.
     * @param value value to set the Actv
     */
    public void setActv(String value) {
        setAttributeInternal(ACTV, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InactvResn.
     * @return the InactvResn
     */
    public String getInactvResn() {
        return (String)getAttributeInternal(INACTVRESN);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute InactvResn.
     * @param value value to set the InactvResn
     */
    public void setInactvResn(String value) {
        setAttributeInternal(INACTVRESN, value);
    }

    /**
     * Gets the attribute value for the calculated attribute InactvDt.
     * @return the InactvDt
     */
    public Date getInactvDt() {
        return (Date)getAttributeInternal(INACTVDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute InactvDt.
     * @param value value to set the InactvDt
     */
    public void setInactvDt(Date value) {
        setAttributeInternal(INACTVDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreate.
     * @return the UsrIdCreate
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdCreate.
     * @param value value to set the UsrIdCreate
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdCreateDt.
     * @return the UsrIdCreateDt
     */
    public Date getUsrIdCreateDt() {
        return (Date)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdCreateDt.
     * @param value value to set the UsrIdCreateDt
     */
    public void setUsrIdCreateDt(Date value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdMod.
     * @return the UsrIdMod
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdMod.
     * @param value value to set the UsrIdMod
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UsrIdModDt.
     * @return the UsrIdModDt
     */
    public Date getUsrIdModDt() {
        return (Date)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UsrIdModDt.
     * @param value value to set the UsrIdModDt
     */
    public void setUsrIdModDt(Date value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute EntityId.
     * @return the EntityId
     */
    public Integer getEntityId() {
        return (Integer)getAttributeInternal(ENTITYID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute EntityId.
     * @param value value to set the EntityId
     */
    public void setEntityId(Integer value) {
        setAttributeInternal(ENTITYID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DiscVal.
     * @return the DiscVal
     */
    public oracle.jbo.domain.Number getDiscVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DISCVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DiscVal.
     * @param value value to set the DiscVal
     */
    public void setDiscVal(oracle.jbo.domain.Number value) {
        // A null discount is stored as zero.
        if (value==null) value=new oracle.jbo.domain.Number(0);
        setAttributeInternal(DISCVAL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute DiscType.
     * @return the DiscType
     */
    public String getDiscType() {
        return (String)getAttributeInternal(DISCTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute DiscType.
     * @param value value to set the DiscType
     */
    public void setDiscType(String value) {
        setAttributeInternal(DISCTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute OrdQty.
     * @return the OrdQty
     */
    public oracle.jbo.domain.Number getOrdQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ORDQTY);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute OrdQty.
     * @param value value to set the OrdQty
     */
    public void setOrdQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORDQTY, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TlrncType.
     * @return the TlrncType
     */
    public String getTlrncType() {
        return (String)getAttributeInternal(TLRNCTYPE);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TlrncType.
     * @param value value to set the TlrncType
     */
    public void setTlrncType(String value) {
        setAttributeInternal(TLRNCTYPE, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TlrncVal.
     * @return the TlrncVal
     */
    public oracle.jbo.domain.Number getTlrncVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TLRNCVAL);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TlrncVal.
     * @param value value to set the TlrncVal
     */
    public void setTlrncVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(TLRNCVAL, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TranUomClass.
     * @return the TranUomClass
     */
    public Integer getTranUomClass() {
        return (Integer)getAttributeInternal(TRANUOMCLASS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TranUomClass.
     * @param value value to set the TranUomClass
     */
    public void setTranUomClass(Integer value) {
        setAttributeInternal(TRANUOMCLASS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransCurrConvFctr.
     * @return the TransCurrConvFctr
     */
    public oracle.jbo.domain.Number getTransCurrConvFctr() {
        
         vendorpriceAMImpl am= (vendorpriceAMImpl)resolvElDC("vendorpriceAMDataControl");
          ViewObjectImpl currVo= am.getCurrencyVO1();
          // Rows are picked from CurrencyVO1 with a row qualifier. executeQuery is not called
          // here, so no new binds are applied before filtering.
          RowQualifier rq=new RowQualifier(currVo);
          // The qualifier matches on cloud, org, head-office org, the org currency in CcCurrId and
          // the row's CurrIdSp in CcCurrIdTxn. Building this string can read the page flow scope
          // and, through getTransOrgCurrId, call the database.
          rq.setWhereClause("CldId='"+getCldId()+"' and OrgId='"+getOrgId()+"' and HoOrgId='"+getTransHoOrgId()+"' and CcCurrId="+getTransOrgCurrId()+" and CcCurrIdTxn="+getCurrIdSp());
          Row r[]=currVo.getFilteredRows(rq);
         if (r.length > 0){
          // Only the CcBuy of the first matching row is used. With no match the stored attribute
          // is returned, and the price getters treat a null factor as 1.
          return (oracle.jbo.domain.Number)r[0].getAttribute("CcBuy");
         }else 
        return (oracle.jbo.domain.Number)getAttributeInternal(TRANSCURRCONVFCTR);
 }
    
    
    /**
     * Resolves the object behind #{data.<name>.dataProvider}, here the application module of the
     * named data control. It needs a current FacesContext, so every getter that calls it works
     * only inside a JSF request.
     */
    public Object resolvElDC(String data){
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext,"#{data."+ data +".dataProvider}",Object.class);
        return valueExp.getValue(elContext);    
    }
    
    
    
    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransCurrConvFctr.
     * @param value value to set the TransCurrConvFctr
     */
    public void setTransCurrConvFctr(oracle.jbo.domain.Number value) {
        
        setAttributeInternal(TRANSCURRCONVFCTR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransPriceBsCurr.
     * @return the TransPriceBsCurr
     */
    public oracle.jbo.domain.Number getTransPriceBsCurr() {
        // Computed on every read and never taken from the stored attribute: price times currency
        // factor. For example, 50 at a factor of 80 gives 4000.
        oracle.jbo.domain.Number price=new oracle.jbo.domain.Number(0);
        oracle.jbo.domain.Number currconv=new oracle.jbo.domain.Number(1);
        if (getItmPrice()!=null)
        price=getItmPrice();
        if (getTransCurrConvFctr()!=null)
        currconv=getTransCurrConvFctr();
        return price.multiply(currconv);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransPriceBsCurr.
     * @param value value to set the TransPriceBsCurr
     */
    public void setTransPriceBsCurr(oracle.jbo.domain.Number value) {
        setAttributeInternal(TRANSPRICEBSCURR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransItmUomBsDesc.
     * @return the TransItmUomBsDesc
     */
     
    public String getTransItmUomBsDesc() {
          // A stored description is returned as is. Only a null attribute triggers the lookup
          // below.
          if (getAttributeInternal(TRANSITMUOMBSDESC)!=null)  {         
              return (String) getAttributeInternal(TRANSITMUOMBSDESC);
          }
        vendorpriceAMImpl am= (vendorpriceAMImpl)resolvElDC("vendorpriceAMDataControl");
        // Re-binds the application module's uomLOV1 with this row's org, head-office org, cloud,
        // storage location and item, clears the UomClass bind, then matches UomId against
        // ItmUomBs.
        am.getuomLOV1().setNamedWhereClauseParam("orgBind", getOrgId());
        am.getuomLOV1().setNamedWhereClauseParam("hoorgBind", getTransHoOrgId());
        am.getuomLOV1().setNamedWhereClauseParam("CldIdBindVar", getCldId());
        am.getuomLOV1().setNamedWhereClauseParam("SlocIdBindVar", getSlocId());
        am.getuomLOV1().setNamedWhereClauseParam("ItmIdBind", getItmId());
        am.getuomLOV1().setNamedWhereClauseParam("UomClass", null);
        // Executing here replaces the rows of the application module's uomLOV1, as
        // getTransItmUomSpDesc does too.
        am.getuomLOV1().executeQuery();
           Row []r=am.getuomLOV1().getFilteredRows("UomId", getItmUomBs());           
           if (r.length>0)
           return (String)r[0].getAttribute("UomDesc");
          // With no match this returns the stored value, which is null at this point. The
          // looked-up text is never stored, so the query runs again on every read until the
          // attribute is set.
          return (String) getAttributeInternal(TRANSITMUOMBSDESC);
        
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransItmUomBsDesc.
     * @param value value to set the TransItmUomBsDesc
     */
    public void setTransItmUomBsDesc(String value) {
       
        setAttributeInternal(TRANSITMUOMBSDESC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransItmUomSpDesc.
     * @return the TransItmUomSpDesc
     */
    public String getTransItmUomSpDesc() {
         // Without a transaction UOM the fixed text "--" is returned, whatever description is
         // stored.
         if (getItmUom()!=null){
           if (getAttributeInternal(TRANSITMUOMSPDESC)!=null)  {         
               return (String) getAttributeInternal(TRANSITMUOMSPDESC);
           }
           
           vendorpriceAMImpl am= (vendorpriceAMImpl)resolvElDC("vendorpriceAMDataControl");
           // Re-binds and executes uomLOV1 with this row's values, as getTransItmUomBsDesc does,
           // then matches UomId against ItmUom.
           am.getuomLOV1().setNamedWhereClauseParam("orgBind", getOrgId());
           am.getuomLOV1().setNamedWhereClauseParam("hoorgBind", getTransHoOrgId());
           am.getuomLOV1().setNamedWhereClauseParam("CldIdBindVar", getCldId());
           am.getuomLOV1().setNamedWhereClauseParam("SlocIdBindVar", getSlocId());
           am.getuomLOV1().setNamedWhereClauseParam("ItmIdBind", getItmId());
           am.getuomLOV1().setNamedWhereClauseParam("UomClass", null);
           am.getuomLOV1().executeQuery();
           Row []r=am.getuomLOV1().getFilteredRows("UomId", getItmUom());           
           if (r.length>0)
           return (String)r[0].getAttribute("UomDesc");
            return (String) getAttributeInternal(TRANSITMUOMSPDESC);
         }
         return "--";
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransItmUomSpDesc.
     * @param value value to set the TransItmUomSpDesc
     */
    public void setTransItmUomSpDesc(String value) {
        setAttributeInternal(TRANSITMUOMSPDESC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransPriceBsCurrBsUnit.
     * @return the TransPriceBsCurrBsUnit
     */
    public oracle.jbo.domain.Number getTransPriceBsCurrBsUnit() {
        oracle.jbo.domain.Number price=new oracle.jbo.domain.Number(0);
        oracle.jbo.domain.Number currconv=new oracle.jbo.domain.Number(1);
        oracle.jbo.domain.Number uomConvFctr=new oracle.jbo.domain.Number(1);
        if (getItmPrice()!=null)
        price=getItmPrice();
        if (getTransCurrConvFctr()!=null)
        currconv=getTransCurrConvFctr();
        if (getUomConvFctr() !=null)
        uomConvFctr=getUomConvFctr();
        // Converts to the base unit before applying the currency factor: 120 divided by a UOM
        // factor of 12 gives 10, and 10 times a currency factor of 80 gives 800. Null factors
        // count as 1.
        return  price.divide(uomConvFctr).multiply(currconv);
        
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransPriceBsCurrBsUnit.
     * @param value value to set the TransPriceBsCurrBsUnit
     */
    public void setTransPriceBsCurrBsUnit(oracle.jbo.domain.Number value) {
        setAttributeInternal(TRANSPRICEBSCURRBSUNIT, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransHoOrgId.
     * @return the TransHoOrgId
     */
    public String getTransHoOrgId() {
        // Read from the page flow scope on every call. A value set through setTransHoOrgId is not
        // returned here.
        return resolvEl("#{pageFlowScope.GLBL_HO_ORG_ID}");
        
    }
    
    public String resolvEl(String data){
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext,data,Object.class);
        // toString is called on the resolved value, so the page flow scope entry must resolve to a
        // non-null value, otherwise a NullPointerException is thrown.
        return valueExp.getValue(elContext).toString();
     }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransHoOrgId.
     * @param value value to set the TransHoOrgId
     */
    public void setTransHoOrgId(String value) {
        setAttributeInternal(TRANSHOORGID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransItmDesc.
     * @return the TransItmDesc
     */
    public String getTransItmDesc() {
        
        // With an item id set, the description always comes from LovItmIdTune and the stored
        // attribute is ignored. The stored value is returned only when ItmId is null.
        if (getItmId()!=null){
            vendorpriceAMImpl am= (vendorpriceAMImpl)resolvElDC("vendorpriceAMDataControl");      
           ViewObjectImpl itmvo= am.getLovItmIdTune();
           // Re-binds and executes the application module's LovItmIdTune for this row's storage
           // location, cloud, head-office org and item, then matches on ItmId.
           itmvo.setNamedWhereClauseParam("slocIdBind", getSlocId());
           itmvo.setNamedWhereClauseParam("cldIdBind", getCldId());
           itmvo.setNamedWhereClauseParam("hoOrgIdBind", getTransHoOrgId());
           itmvo.setNamedWhereClauseParam("itmIdBind", getItmId());           
           itmvo.executeQuery();
         Row[]fr=  itmvo.getFilteredRows("ItmId",getItmId());
              System.out.println("row length "+fr.length+" expr "+getItmId());
              if (fr.length >0){
                  System.out.println("---------- "+fr[0].getAttribute("ItmDesc"));
                  return (String)fr[0].getAttribute("ItmDesc");
              }
             // No matching item row yields null.
             return null;
         }
        return (String) getAttributeInternal(TRANSITMDESC);
    }
    

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransItmDesc.
     * @param value value to set the TransItmDesc
     */
    public void setTransItmDesc(String value) {
        setAttributeInternal(TRANSITMDESC, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransCurrIdSp.
     * @return the TransCurrIdSp
     */
    public String getTransCurrIdSp() {
        // A stored currency description wins. Otherwise it is looked up, and the lookup result is
        // returned without being stored.
        if (getAttributeInternal(TRANSCURRIDSP)!=null)  {         
            return (String) getAttributeInternal(TRANSCURRIDSP);
         }          
        
        if (getCurrIdSp()!=null) {
        Integer currIdSp=getCurrIdSp();
        // The application module comes from the row rather than through the data control, so this
        // lookup does not call FacesContext.
        vendorpriceAMImpl am= (vendorpriceAMImpl)getApplicationModule();
        ViewObject currVo=am.getLovCurrVwVO1();
          Row []r=currVo.getFilteredRows("CurrId", currIdSp);
         // The first row whose CurrId equals CurrIdSp supplies CurrDesc. With no match or a null
         // CurrIdSp the stored value, null here, is returned.
         if (r.length > 0)
         return (String) r[0].getAttribute("CurrDesc");
        }
          return (String) getAttributeInternal(TRANSCURRIDSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransCurrIdSp.
     * @param value value to set the TransCurrIdSp
     */
    public void setTransCurrIdSp(String value) {
        setAttributeInternal(TRANSCURRIDSP, value);
    }

    /**
     * Gets the attribute value for the calculated attribute TransOrgCurrId.
     * @return the TransOrgCurrId
     */
    public Integer getTransOrgCurrId() {
        // A stored org currency wins. Otherwise it is fetched for the org in GLBL_APP_USR_ORG, and
        // because the result is not stored the database is called on every such read.
        if (getAttributeInternal(TRANSORGCURRID)!=null)          
            return (Integer) getAttributeInternal(TRANSORGCURRID);
            String org=resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
            // The single bind variable fills the one ? inside the function call.
            return (Integer)callStoredFunction(Types.INTEGER,"APP.PKG_APP.GET_ORG_DEF_CURR_BS1(?)",new Object[]{org});
    }
    
    
    /**
     * Runs a stored function and returns its result as the JDBC driver maps it for sqlReturnType.
     * bindVars may be null for a function without arguments. The application module is resolved
     * through resolvElDC, so this also needs a JSF request.
     */
    protected Object callStoredFunction(int sqlReturnType,String stmt,  Object []bindVars){
        CallableStatement st=null;
        try {
            vendorpriceAMImpl am =(vendorpriceAMImpl)resolvElDC("vendorpriceAMDataControl");
        // The call is wrapped in an anonymous PL/SQL block in which placeholder 1 is the function
        // result and the bind variables start at placeholder 2. For GET_ORG_DEF_CURR_BS1(?) the
        // block is "begin ? := APP.PKG_APP.GET_ORG_DEF_CURR_BS1(?);end;", with the org in position
        // 2. It runs on the application module's transaction.
        st = am.getDBTransaction().createCallableStatement("begin ? := "+stmt +";end;",0);
            st.registerOutParameter(1,sqlReturnType);
        if (bindVars !=null) {
            for (int z=0;z<bindVars.length;z++){
                // Bind variable z goes to placeholder z + 2 because placeholder 1 is taken by the
                // result.
                st.setObject((z+2),bindVars[z]);
            }
        }
        st.executeUpdate();
        return st.getObject(1);
        } catch (SQLException e) {
            // SQL failures surface as JboException wrapping the original SQLException.
            throw new JboException(e);
        }finally{
            // The statement is closed on every path. A failure while closing is ignored, so it
            // cannot replace the returned result or the original error.
            if (st !=null){
                try {
                    st.close();
                } catch (SQLException e) {
                }
            }
        }
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute TransOrgCurrId.
     * @param value value to set the TransOrgCurrId
     */
    public void setTransOrgCurrId(Integer value) {
        setAttributeInternal(TRANSORGCURRID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SrcDocId.
     * @return the SrcDocId
     */
    public Integer getSrcDocId() {
        return (Integer)getAttributeInternal(SRCDOCID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SrcDocId.
     * @param value value to set the SrcDocId
     */
    public void setSrcDocId(Integer value) {
        setAttributeInternal(SRCDOCID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CldId.
     * @return the CldId
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CldId.
     * @param value value to set the CldId
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute SrcDocTxnId.
     * @return the SrcDocTxnId
     */
    public String getSrcDocTxnId() {
        return (String)getAttributeInternal(SRCDOCTXNID);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute SrcDocTxnId.
     * @param value value to set the SrcDocTxnId
     */
    public void setSrcDocTxnId(String value) {
        setAttributeInternal(SRCDOCTXNID, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmPriceUomBs.
     * @return the ItmPriceUomBs
     */
    public oracle.jbo.domain.Number getItmPriceUomBs() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ITMPRICEUOMBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmPriceUomBs.
     * @param value value to set the ItmPriceUomBs
     */
    public void setItmPriceUomBs(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMPRICEUOMBS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute ItmUomBs.
     * @return the ItmUomBs
     */
    public String getItmUomBs() {
        return (String)getAttributeInternal(ITMUOMBS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute ItmUomBs.
     * @param value value to set the ItmUomBs
     */
    public void setItmUomBs(String value) {
        setAttributeInternal(ITMUOMBS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute UomConvFctr.
     * @return the UomConvFctr
     */
    public oracle.jbo.domain.Number getUomConvFctr() {
        return (oracle.jbo.domain.Number)getAttributeInternal(UOMCONVFCTR);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute UomConvFctr.
     * @param value value to set the UomConvFctr
     */
    public void setUomConvFctr(oracle.jbo.domain.Number value) {
        // A new factor derives ItmPriceUomBs again from the price, as setItmPrice does.
        setItmPriceUomBs(getItmPrice().divide(value!=null ? value : new oracle.jbo.domain.Number(1)));
        setAttributeInternal(UOMCONVFCTR, value);
    }

    /**
     * Gets the attribute value for the calculated attribute CurrIdSp.
     * @return the CurrIdSp
     */
    public Integer getCurrIdSp() {
        return (Integer)getAttributeInternal(CURRIDSP);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute CurrIdSp.
     * @param value value to set the CurrIdSp
     */
    public void setCurrIdSp(Integer value) {
        setAttributeInternal(CURRIDSP, value);
    }

    /**
     * Gets the view accessor <code>RowSet</code> supIdLOV1.
     */
    public RowSet getsupIdLOV1() {
        return (RowSet)getAttributeInternal(SUPIDLOV1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> uomLOV1.
     */
    public RowSet getuomLOV1() {
        return (RowSet)getAttributeInternal(UOMLOV1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> ItmIdLOV1.
     */
    public RowSet getItmIdLOV1() {
        return (RowSet)getAttributeInternal(ITMIDLOV1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> DiscountVO1.
     */
    public RowSet getDiscountVO1() {
        return (RowSet)getAttributeInternal(DISCOUNTVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> CurrencyVO1.
     */
    public RowSet getCurrencyVO1() {
        return (RowSet)getAttributeInternal(CURRENCYVO1);
    }

    /**
     * getAttrInvokeAccessor: dispatches to the attribute's enum accessor.
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indices in the range [firstIndex, count) go to the enum, so framework reads by name or
        // index reach the custom getters above, including the zero default of ItmPrice. Other
        // indices go to the superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                                                          AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: dispatches to the attribute's enum accessor.
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Writes in the same range go through put to the typed setters, so a framework write of
        // ItmPrice also recalculates ItmPriceUomBs. A value of the wrong type fails the cast
        // inside put.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                                  AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
