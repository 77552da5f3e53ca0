// The start of the example: does the host's part (sample rows, the module as the host creates it,
// the request context) and runs the model's jobs for one location. Arguments: hoOrgId cldId
// slocId orgId, by default 01 0000 1 01.
import java.util.HashMap;
import java.util.Map;

import host.RequestContext;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Number;

import obriza.model.services.vendorpriceAMImpl;

public class VendorPriceExample {
    private static final String[] PRICE_ATTRIBUTES = {
        "EoId", "ItmId", "ItmUom", "ItmPrice", "UomConvFctr", "ItmPriceUomBs", "CurrIdSp",
        "UsrIdCreate", "UsrIdMod", "TransItmDesc", "TransItmUomBsDesc", "TransItmUomSpDesc",
        "TransCurrIdSp", "TransHoOrgId", "TransOrgCurrId", "TransCurrConvFctr", "TransPriceBsCurr",
        "TransPriceBsCurrBsUnit"
    };

    /**
     * Reads up to four positional arguments and falls back to the defaults for any that are
     * missing. So "02" alone changes only the head-office org.
     */
    public static void main(String[] args) {
        String hoOrgId = args.length > 0 ? args[0] : "01";
        String cldId = args.length > 1 ? args[1] : "0000";
        // The location is parsed before the module is created. A non-numeric third argument
        // therefore fails with NumberFormatException before any database work starts.
        Integer slocId = Integer.valueOf(args.length > 2 ? args[2] : "1");
        String orgId = args.length > 3 ? args[3] : "01";

        vendorpriceAMImpl am = (vendorpriceAMImpl)Configuration
            .createRootApplicationModule("obriza.model.services.vendorpriceAM", "vendorpriceAMLocal");
        try {
            // H2's RUNSCRIPT loads the sample rows into the module's own database. The commit that
            // follows makes them committed before any list is queried.
            am.getDBTransaction().executeCommand("RUNSCRIPT FROM 'example/sample-data.sql'");
            am.getDBTransaction().commit();
            // Page flow scope values that new and changed rows read through EL. The user must be
            // integer digits: the tests show a NumberFormatException for a non-numeric user on
            // create and on commit. The location is put as an Integer, not text.
            Map<String, Object> pageFlowScope = new HashMap<>();
            pageFlowScope.put("GLBL_APP_USR", "7");
            pageFlowScope.put("GLBL_APP_USR_ORG", orgId);
            pageFlowScope.put("GLBL_APP_CLD_ID", cldId);
            pageFlowScope.put("GLBL_APP_SERV_LOC", slocId);
            pageFlowScope.put("GLBL_HO_ORG_ID", hoOrgId);
            // Constructing RequestContext makes it the current FacesContext and ADFContext. It
            // must come before any model call that resolves #{pageFlowScope...} or the data
            // control.
            new RequestContext(pageFlowScope, am);

            am.loadSupplierApplyBindVar(hoOrgId, cldId, slocId, orgId);
            print("Suppliers (AppEoPrf)", am.getAppEoPrf(), "EoId", "EoNm", "SuppCurrId");
            print("Items (ItmIdLOV1)", am.getItmIdLOV1(), "ItmId", "ItmDesc");
            print("Units (uomLOV1)", am.getuomLOV1(), "UomId", "UomDesc");
            print("Supplier choices (supIdLOV1)", am.getsupIdLOV1(), "EoId", "EoNm");
            print("Prices (MmEoItm)", am.getMmEoItm(), PRICE_ATTRIBUTES);

            // setBindVar narrows the suppliers by head-office org, location and cloud but not by
            // org. The list printed next can therefore be longer than the one after the load.
            am.getAppEoPrf().setBindVar(hoOrgId, slocId, cldId);
            print("Suppliers by setBindVar", am.getAppEoPrf(), "EoId", "EoNm", "SuppCurrId");

            // first() makes this supplier the current row, so the detail MmEoItm1 holds its
            // prices. With no suppliers it returns null and no price is added.
            Row supplier = am.getAppEoPrf().first();
            if (supplier != null) {
                addPrice(am, supplier);
            }
            // Re-runs the query so the listing reads the table as committed, including the price
            // addPrice added.
            am.getMmEoItm().executeQuery();
            print("Prices the table holds (MmEoItm)", am.getMmEoItm(), PRICE_ATTRIBUTES);
        } finally {
            // Runs even when a step throws, so the module's transaction and connection are closed
            // in every case.
            Configuration.releaseRootApplicationModule(am, true);
        }
    }

    /**
     * Adds a price for the first of the location's items that the supplier has no price for yet,
     * saves it, then changes the price and saves again.
     */
    private static void addPrice(vendorpriceAMImpl am, Row supplier) {
        // next() moves the item list's current row, and the loop ends when it returns null past
        // the last item.
        for (Row item = am.getItmIdLOV1().first(); item != null; item = am.getItmIdLOV1().next()) {
            // No detail row for this item means the current supplier has no price for it yet.
            if (am.getMmEoItm1().getFilteredRows("ItmId", item.getAttribute("ItmId")).length == 0) {
                Row price = am.getMmEoItm1().createRow();
                price.setAttribute("ItmId", item.getAttribute("ItmId"));
                // The new row's uomLOV1 lists the units offered for its item. The first one is
                // used as both the unit and the base unit.
                Row uom = ((RowSet)price.getAttribute("uomLOV1")).first();
                price.setAttribute("ItmUom", uom.getAttribute("UomId"));
                price.setAttribute("ItmUomBs", uom.getAttribute("UomId"));
                // A factor of 1 makes the base-unit price equal the price.
                price.setAttribute("UomConvFctr", new Number(1));
                price.setAttribute("ItmPrice", new Number(240));
                am.getMmEoItm1().insertRow(price);
                // The first commit inserts the row. The second posts the change to 180 as an
                // update, which the tests show also stores the modifying user.
                am.getDBTransaction().commit();
                price.setAttribute("ItmPrice", new Number(180));
                am.getDBTransaction().commit();
                print("Prices of supplier " + supplier.getAttribute("EoNm") + " (MmEoItm1)",
                      am.getMmEoItm1(), PRICE_ATTRIBUTES);
                // Stops after one item, so at most one price is added per run.
                return;
            }
        }
    }

    /**
     * Prints one line per row, as "  Name=value Name=value". Walking with first and next moves the
     * row set's current row. This is why main picks its supplier with first() after printing.
     */
    private static void print(String title, RowSet rows, String... attributes) {
        System.out.println(title + ":");
        for (Row row = rows.first(); row != null; row = rows.next()) {
            StringBuilder line = new StringBuilder(" ");
            for (String attribute : attributes) {
                // A null attribute prints as "null" through StringBuilder.append.
                line.append(' ').append(attribute).append('=').append(row.getAttribute(attribute));
            }
            System.out.println(line);
        }
    }
}
