/*
 * Holds one row's values for an ADF business components entity and fills in context values when
 * rows are created and updated. Each attribute has an integer position taken from the nested enum.
 * Typed getters and setters read and write that position through the inherited attribute storage.
 * The index-based accessor hooks are overridden to dispatch through the same enum. On create,
 * user, organisation, cloud and location values come from page-flow-scope EL expressions, and a
 * supplier currency comes from a row reached through the vendorpriceAMDataControl data control. On
 * update, the modifying user is stamped.
 */
package obriza.model.entities;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.adf.share.ADFContext;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

import obriza.model.services.vendorpriceAMImpl;

public class MmEoItmEOImpl extends EntityImpl {
    /**
     * Each constant is its attribute's enum position, running from 0 for SlocId to 26 for CurrIdSp
     * in enum order. Reordering or inserting enum constants renumbers them all, and the getters,
     * setters and accessor hooks below use these numbers.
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
    public static final int DISCTYPE = AttributesEnum.DiscType.index();
    public static final int DISCVAL = AttributesEnum.DiscVal.index();
    public static final int TLRNCTYPE = AttributesEnum.TlrncType.index();
    public static final int TLRNCVAL = AttributesEnum.TlrncVal.index();
    public static final int ORDQTY = AttributesEnum.OrdQty.index();
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SRCDOCID = AttributesEnum.SrcDocId.index();
    public static final int SRCDOCTXNID = AttributesEnum.SrcDocTxnId.index();
    public static final int ITMUOMBS = AttributesEnum.ItmUomBs.index();
    public static final int ITMPRICEUOMBS = AttributesEnum.ItmPriceUomBs.index();
    public static final int UOMCONVFCTR = AttributesEnum.UomConvFctr.index();
    public static final int CURRIDSP = AttributesEnum.CurrIdSp.index();

    /**This is the default constructor (do not remove)
     */
    public MmEoItmEOImpl() {
    }

    /**
     * Getters cast whatever is stored at the attribute's position, so a value of another type held
     * there throws ClassCastException on read. A null stored value comes back as null.
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Setters write through setAttributeInternal to the same position the matching getter reads,
     * so each pair shares one slot.
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    public Integer getEoId() {
        return (Integer)getAttributeInternal(EOID);
    }

    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    public String getItmId() {
        return (String)getAttributeInternal(ITMID);
    }

    public void setItmId(String value) {
        setAttributeInternal(ITMID, value);
    }

    public String getItmUom() {
        return (String)getAttributeInternal(ITMUOM);
    }

    public void setItmUom(String value) {
        setAttributeInternal(ITMUOM, value);
    }

    /**
     * Price and the other amount attributes use the framework's oracle.jbo.domain.Number, written
     * out in full, not java.lang.Number.
     */
    public oracle.jbo.domain.Number getItmPrice() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ITMPRICE);
    }

    public void setItmPrice(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMPRICE, value);
    }

    public Integer getLeadTime() {
        return (Integer)getAttributeInternal(LEADTIME);
    }

    public void setLeadTime(Integer value) {
        setAttributeInternal(LEADTIME, value);
    }

    public String getActv() {
        return (String)getAttributeInternal(ACTV);
    }

    public void setActv(String value) {
        setAttributeInternal(ACTV, value);
    }

    public String getInactvResn() {
        return (String)getAttributeInternal(INACTVRESN);
    }

    public void setInactvResn(String value) {
        setAttributeInternal(INACTVRESN, value);
    }

    public Date getInactvDt() {
        return (Date)getAttributeInternal(INACTVDT);
    }

    public void setInactvDt(Date value) {
        setAttributeInternal(INACTVDT, value);
    }

    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * The creation date has a getter but no public setter; it is written only through the enum's
     * put, which calls setAttributeInternal directly.
     */
    public Date getUsrIdCreateDt() {
        return (Date)getAttributeInternal(USRIDCREATEDT);
    }

    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Like the creation date, this has no typed setter, and AttributesEnum.UsrIdModDt.put writes
     * it by position.
     */
    public Date getUsrIdModDt() {
        return (Date)getAttributeInternal(USRIDMODDT);
    }

    public Integer getEntityId() {
        return (Integer)getAttributeInternal(ENTITYID);
    }

    public void setEntityId(Integer value) {
        setAttributeInternal(ENTITYID, value);
    }

    public String getDiscType() {
        return (String)getAttributeInternal(DISCTYPE);
    }

    public void setDiscType(String value) {
        setAttributeInternal(DISCTYPE, value);
    }

    public oracle.jbo.domain.Number getDiscVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DISCVAL);
    }

    public void setDiscVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(DISCVAL, value);
    }

    public String getTlrncType() {
        return (String)getAttributeInternal(TLRNCTYPE);
    }

    public void setTlrncType(String value) {
        setAttributeInternal(TLRNCTYPE, value);
    }

    public oracle.jbo.domain.Number getTlrncVal() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TLRNCVAL);
    }

    public void setTlrncVal(oracle.jbo.domain.Number value) {
        setAttributeInternal(TLRNCVAL, value);
    }

    public oracle.jbo.domain.Number getOrdQty() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ORDQTY);
    }

    public void setOrdQty(oracle.jbo.domain.Number value) {
        setAttributeInternal(ORDQTY, value);
    }

    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    public Integer getSrcDocId() {
        return (Integer)getAttributeInternal(SRCDOCID);
    }

    public void setSrcDocId(Integer value) {
        setAttributeInternal(SRCDOCID, value);
    }

    public String getSrcDocTxnId() {
        return (String)getAttributeInternal(SRCDOCTXNID);
    }

    public void setSrcDocTxnId(String value) {
        setAttributeInternal(SRCDOCTXNID, value);
    }

    public String getItmUomBs() {
        return (String)getAttributeInternal(ITMUOMBS);
    }

    public void setItmUomBs(String value) {
        setAttributeInternal(ITMUOMBS, value);
    }

    public oracle.jbo.domain.Number getItmPriceUomBs() {
        return (oracle.jbo.domain.Number)getAttributeInternal(ITMPRICEUOMBS);
    }

    public void setItmPriceUomBs(oracle.jbo.domain.Number value) {
        setAttributeInternal(ITMPRICEUOMBS, value);
    }

    public oracle.jbo.domain.Number getUomConvFctr() {
        return (oracle.jbo.domain.Number)getAttributeInternal(UOMCONVFCTR);
    }

    public void setUomConvFctr(oracle.jbo.domain.Number value) {
        setAttributeInternal(UOMCONVFCTR, value);
    }

    public Integer getCurrIdSp() {
        return (Integer)getAttributeInternal(CURRIDSP);
    }

    public void setCurrIdSp(Integer value) {
        setAttributeInternal(CURRIDSP, value);
    }

    /**@return the definition object for this instance class.
     */
    public static synchronized EntityDefImpl getDefinitionObject() {
        // Looks the definition up by its full dotted name on each call, so the string must match
        // the name under which the entity definition is registered.
        return EntityDefImpl.findDefObject("obriza.model.entities.MmEoItmEO");
    }

    /**
     * @param slocId key constituent
     * @param orgId key constituent
     * @param eoId key constituent
     * @param itmId key constituent
     * @param cldId key constituent
     */
    public static Key createPrimaryKey(Integer slocId, String orgId, Integer eoId, String itmId,
                                       String cldId) {
        // Key parts go in this fixed order: sloc, org, eo, item, cloud. A key built from the same
        // values in another order does not match. Three of the five, SlocId, OrgId and CldId, are
        // filled by create from page-flow scope.
        return new Key(new Object[] { slocId, orgId, eoId, itmId, cldId });
    }
    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        /**
         * Each constant pairs one attribute with its typed getter and setter. get returns the
         * value as Object, and put casts the incoming Object to the setter's type, so a value of
         * the wrong class throws ClassCastException.
         */
        SlocId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getSlocId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setSlocId((Integer)v);
                      }
                  }
        ,
        OrgId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getOrgId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setOrgId((String)v);
                      }
                  }
        ,
        EoId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getEoId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setEoId((Integer)v);
                      }
                  }
        ,
        ItmId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getItmId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setItmId((String)v);
                      }
                  }
        ,
        ItmUom {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getItmUom();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setItmUom((String)v);
                      }
                  }
        ,
        ItmPrice {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getItmPrice();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setItmPrice((oracle.jbo.domain.Number)v);
                      }
                  }
        ,
        LeadTime {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getLeadTime();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setLeadTime((Integer)v);
                      }
                  }
        ,
        Actv {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getActv();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setActv((String)v);
                      }
                  }
        ,
        InactvResn {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getInactvResn();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setInactvResn((String)v);
                      }
                  }
        ,
        InactvDt {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getInactvDt();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setInactvDt((Date)v);
                      }
                  }
        ,
        UsrIdCreate {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getUsrIdCreate();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setUsrIdCreate((Integer)v);
                      }
                  }
        ,
        UsrIdCreateDt {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getUsrIdCreateDt();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          // UsrIdCreateDt has no typed setter, so put stores the raw value at this
                          // constant's own index without a cast.
                          obj.setAttributeInternal(index(), v);
                      }
                  }
        ,
        UsrIdMod {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getUsrIdMod();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setUsrIdMod((Integer)v);
                      }
                  }
        ,
        UsrIdModDt {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getUsrIdModDt();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          // As with the creation date, no setter exists, so the value is stored by
                          // index with no cast here.
                          obj.setAttributeInternal(index(), v);
                      }
                  }
        ,
        EntityId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getEntityId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setEntityId((Integer)v);
                      }
                  }
        ,
        DiscType {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getDiscType();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setDiscType((String)v);
                      }
                  }
        ,
        DiscVal {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getDiscVal();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setDiscVal((oracle.jbo.domain.Number)v);
                      }
                  }
        ,
        TlrncType {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getTlrncType();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setTlrncType((String)v);
                      }
                  }
        ,
        TlrncVal {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getTlrncVal();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setTlrncVal((oracle.jbo.domain.Number)v);
                      }
                  }
        ,
        OrdQty {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getOrdQty();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setOrdQty((oracle.jbo.domain.Number)v);
                      }
                  }
        ,
        CldId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getCldId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setCldId((String)v);
                      }
                  }
        ,
        SrcDocId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getSrcDocId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setSrcDocId((Integer)v);
                      }
                  }
        ,
        SrcDocTxnId {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getSrcDocTxnId();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setSrcDocTxnId((String)v);
                      }
                  }
        ,
        ItmUomBs {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getItmUomBs();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setItmUomBs((String)v);
                      }
                  }
        ,
        ItmPriceUomBs {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getItmPriceUomBs();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setItmPriceUomBs((oracle.jbo.domain.Number)v);
                      }
                  }
        ,
        UomConvFctr {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getUomConvFctr();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setUomConvFctr((oracle.jbo.domain.Number)v);
                      }
                  }
        ,
        CurrIdSp {
                      public Object get(MmEoItmEOImpl obj) {
                          return obj.getCurrIdSp();
                      }
                      public void put(MmEoItmEOImpl obj, Object v) {
                          obj.setCurrIdSp((Integer)v);
                      }
                  };
        /**
         * Lazily filled cache of values(), which returns a fresh array copy on each call; the
         * accessor hooks index into this array on every attribute read and write that goes through
         * them.
         */
        private static AttributesEnum[] vals = null;
        /**
         * Offset added to each ordinal; at 0 an attribute's index equals its ordinal, so ItmUom,
         * the fifth constant, is 4.
         */
        private static int firstIndex = 0;

        /**
         * Every constant must implement both; the accessor hooks call them with the entity
         * instance that holds the values.
         */
        public abstract Object get(MmEoItmEOImpl object);
        public abstract void put(MmEoItmEOImpl object, Object value);

        public int index() {
            // Example: DiscVal is the seventeenth constant, ordinal 16, so with firstIndex 0 its
            // index is 16, matching DISCVAL.
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        public static int count() {
            // One past the last valid index: 0 plus 27 constants gives 27, so valid indexes are 0
            // through 26.
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // Filled on first use; the check is not locked, so two threads may each call values(),
            // but both arrays hold the same constants in the same order.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }

    /**
     * Serves index-based reads from the enum. An index inside [firstIndex, count) selects the
     * constant at index minus firstIndex and calls its get, so index 5 gives ItmPrice and reaches
     * getItmPrice. Indexes outside that range, such as 27 or higher, fall back to the inherited
     * lookup.
     */
    @Override
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * Write counterpart of the read hook. An in-range index calls the constant's put, which casts
     * and calls the typed setter, so index 2 with an Integer calls setEoId. Out-of-range indexes
     * go to the inherited implementation.
     */
    @Override
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            // Returning here keeps the inherited setter from also running for an attribute the
            // enum has already written.
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
    
    /**
     * Evaluates #{data.<name>.dataProvider} through the JSF context, so passing
     * vendorpriceAMDataControl yields the object behind that data control. It needs a current JSF
     * request, since FacesContext.getCurrentInstance returns null outside one.
     */
    public Object resolvElDC(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory =app.getExpressionFactory();
        ELContext elContext =fc.getELContext();
        ValueExpression valueExp =elFactory.createValueExpression(elContext, "#{data."+data+".dataProvider}", 
        Object.class);
        return valueExp.getValue(elContext);
    }

    /**
     * Fills context values into a new row before the inherited create runs. The creating user,
     * organisation, cloud id and service location come from page-flow scope. The supplier currency
     * comes from the current row of the view returned by getAppEoPrf. A parse or lookup failure
     * here throws before super.create is reached.
     */
    @Override
    protected void create(AttributeList attributeList) {
        // The cast requires the data control's provider to be a vendorpriceAMImpl; any other class
        // throws ClassCastException.
        vendorpriceAMImpl am = (vendorpriceAMImpl)resolvElDC("vendorpriceAMDataControl");
        // The current row is read once and used only for its SuppCurrId below.
        Row curr = am.getAppEoPrf().getCurrentRow();
        // resolvEl returns text, so the user id is parsed back to an int. A non-numeric value
        // throws NumberFormatException, and a null result already fails inside resolvEl.
        Integer usrid = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
        this.setUsrIdCreate(usrid);

        String org = resolvEl("#{pageFlowScope.GLBL_APP_USR_ORG}");
        this.setOrgId(org);
        String cld = resolvEl("#{pageFlowScope.GLBL_APP_CLD_ID}");
        this.setCldId(cld);
        // Same parse rule as the user id: a service location whose text is 7 becomes 7, and
        // anything non-numeric throws.
        Integer sloc = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        this.setSlocId(sloc);
        // CurrIdSp defaults to 0 when the current row has no SuppCurrId. Otherwise the value is
        // turned into text and parsed, so a stored 12 gives 12, while text like 12.5 throws
        // NumberFormatException.
        Integer currsp =0;
        if(curr.getAttribute("SuppCurrId")!=null){
           currsp =Integer.parseInt(curr.getAttribute("SuppCurrId").toString());}
        // Prints the chosen currency id to standard output, including the default 0 when
        // SuppCurrId was null.
        System.out.println("going to set curr id with this value"+currsp);
        this.setCurrIdSp(currsp);
        // Called last, so every value set above is already on the row when the inherited create
        // step runs.
        super.create(attributeList);
    }
    /**
     * Evaluates a full EL expression through ADFContext rather than FacesContext and returns its
     * text. create and doDML pass pageFlowScope expressions to it and parse the numeric ones
     * afterwards.
     */
    public String resolvEl(String data) {
        // A EL resolver is a utility class, which plugs into the JSF EL engine and resolves your backing bean properties, if any exist.
        ADFContext adfCtx = ADFContext.getCurrent();
        //..ELContext : Context information for expression evaluation. An instance of this class is used during the parsing and evaluation of EL expressions. 
        ELContext elContext = adfCtx.getELContext();
        // An expression factory to create value and method binding instances. 
        ExpressionFactory elFactory = adfCtx.getExpressionFactory();
        //..Evaluate an expression for a value within this Expression / getCurrent: Return ADFContext instance. ADFContext is a class analogues to JSF FacesContext. 
        ValueExpression valueExp = 
            elFactory.createValueExpression(elContext, data, Object.class);
        // toString is called on the result directly, so an expression that evaluates to null
        // throws NullPointerException rather than returning null.
        return valueExp.getValue(elContext).toString();

    }

    /**
     * The body is empty and does not call super.lock(), so calling lock on this entity runs none
     * of the inherited locking.
     */
    public void lock() {
    }

    /**
     * The modifier id is set before super.doDML, so it is already on the row when the inherited
     * DML runs. Like create, it parses GLBL_APP_USR and throws on a non-numeric value. UsrIdModDt
     * is not set here.
     */
    @Override
    protected void doDML(int operation, TransactionEvent e) {
        // Only updates stamp UsrIdMod. Inserts and deletes leave it as it is.
        if (operation == DML_UPDATE) {
            Integer usridMod = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}"));
            this.setUsrIdMod(usridMod);
        }
        super.doDML(operation, e);
    }
}
