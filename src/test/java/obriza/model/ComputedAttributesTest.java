/*
 * Checks the price row's computed attributes: org currency, converted prices, descriptions and
 * lists of values. Each test reads them from rows of ModuleTestBase's test data under its page
 * flow scope. The price helper takes the first match from the unfiltered price list, so these
 * tests need no location load. Changing pageFlowScope inside a test changes what the next read
 * returns.
 */
package obriza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowSet;

import obriza.model.views.MmEoItmVORowImpl;

import org.junit.jupiter.api.Test;

class ComputedAttributesTest extends ModuleTestBase {

    /**
     * @return the price row of that item, from the unfiltered price list
     */
    private Row price(String itmId) {
        // Indexing [0] throws ArrayIndexOutOfBoundsException when no price row has that item.
        return am.getMmEoItm().getFilteredRows("ItmId", itmId)[0];
    }

    /**
     * TransOrgCurrId follows GLBL_APP_USR_ORG on each read: 73 for org 01 and 5 once the scope
     * says 02. After setTransOrgCurrId stores 9, the stored value is returned instead.
     */
    @Test
    void orgCurrencyComesFromTheStoredFunctionUnlessOneIsStored() {
        MmEoItmVORowImpl row = (MmEoItmVORowImpl)price("I1");
        assertEquals(73, row.getAttribute("TransOrgCurrId"));
        pageFlowScope.put("GLBL_APP_USR_ORG", "02");
        assertEquals(5, row.getAttribute("TransOrgCurrId"));
        row.setTransOrgCurrId(9);
        assertEquals(9, row.getAttribute("TransOrgCurrId"));
    }

    @Test
    void pricesAreConvertedByTheRateOfTheSuppliersCurrency() {
        // Worked example for I1, whose price is 120. Rate 80 gives 120 × 80 = 9600 in the base
        // currency. Over the factor 12 (PriceRowTest shows 240 giving 20) that is 800 per base
        // unit.
        Row row = price("I1");
        assertEquals(List.of("80", "9600", "800"),
                     List.of(row.getAttribute("TransCurrConvFctr").toString(),
                             row.getAttribute("TransPriceBsCurr").toString(),
                             row.getAttribute("TransPriceBsCurrBsUnit").toString()));

        // I2's supplier currency has no rate, so the factor reads null, yet TransPriceBsCurr still
        // has a value.
        Row withoutRate = price("I2");
        assertNull(withoutRate.getAttribute("TransCurrConvFctr"));
        assertEquals("35", withoutRate.getAttribute("TransPriceBsCurr").toString());
    }

    @Test
    void descriptionsAreLookedUpForTheRow() {
        Row row = price("I1");
        assertEquals(List.of("Item one", "Numbers", "Box", "Dollar", "01"),
                     List.of(row.getAttribute("TransItmDesc"), row.getAttribute("TransItmUomBsDesc"),
                             row.getAttribute("TransItmUomSpDesc"), row.getAttribute("TransCurrIdSp"),
                             row.getAttribute("TransHoOrgId")));
        // Where I2 has no special-unit description, the placeholder -- is returned rather than
        // null.
        assertEquals("--", price("I2").getAttribute("TransItmUomSpDesc"));

        // A current supplier is needed before MmEoItm1 can create a row. An item id that matches
        // no item then leaves its description null.
        am.getAppEoPrf().setBindVar("01", 1, "C1");
        am.getAppEoPrf().first();
        Row unknownItem = am.getMmEoItm1().createRow();
        unknownItem.setAttribute("ItmId", "NONE");
        assertNull(unknownItem.getAttribute("TransItmDesc"));
    }

    @Test
    void listsOfValuesHoldTheRowsChoices() {
        // Each list depends on the row: units follow the row's item (BOX, NOS for I1; MTR for I2),
        // and items follow the row's location (I3 sits at location 2).
        Row row = price("I1");
        assertEquals(List.of("10", "11", "12"), values((RowSet)row.getAttribute("supIdLOV1"), "EoId"));
        assertEquals(List.of("BOX", "NOS"), values((RowSet)row.getAttribute("uomLOV1"), "UomId"));
        assertEquals(List.of("MTR"), values((RowSet)price("I2").getAttribute("uomLOV1"), "UomId"));
        assertEquals(List.of("I1", "I2"), values((RowSet)row.getAttribute("ItmIdLOV1"), "ItmId"));
        assertEquals(List.of("I3"), values((RowSet)price("I3").getAttribute("ItmIdLOV1"), "ItmId"));
        assertEquals(List.of("A", "P"), values((RowSet)row.getAttribute("DiscountVO1"), "DiscType"));
        assertEquals(List.of("80"), values((RowSet)row.getAttribute("CurrencyVO1"), "CcBuy"));
    }
}
