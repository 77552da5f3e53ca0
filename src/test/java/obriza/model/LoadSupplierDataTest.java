/*
 * Checks how the module fills its supplier, item, unit and price lists for a location. It also
 * checks how each view object's bind variables, criteria and view link narrow those lists. Results
 * are compared through values(), so the query order of the rows matters. The variables set on a
 * view object stay in place until they are set again, which the later steps of each test rely on.
 */
package obriza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import oracle.jbo.server.ViewLinkImpl;
import oracle.jbo.server.ViewObjectImpl;

import obriza.model.views.AppEoPrfVOImpl;
import obriza.model.views.DualVoForOrgImpl;
import obriza.model.views.MmEoItmVOImpl;

import org.junit.jupiter.api.Test;

class LoadSupplierDataTest extends ModuleTestBase {

    @Test
    void loadSupplierApplyBindVarLoadsEachListForThatLocationOnly() {
        // Location 1, org 01: two suppliers and the items and prices of that location. The unit
        // list holds the units of those items.
        am.loadSupplierApplyBindVar("01", "C1", 1, "01");
        assertEquals(List.of("10", "11"), values(am.getAppEoPrf(), "EoId"));
        assertEquals(List.of("I1", "I2"), values(am.getItmIdLOV1(), "ItmId"));
        assertEquals(List.of("10", "11"), values(am.getMmEoItm(), "EoId"));
        assertEquals(List.of("BOX", "NOS", "MTR"), values(am.getuomLOV1(), "UomId"));
        // supIdLOVCriteria keeps org 01's suppliers: Gamma of org 09 is not among them.
        assertEquals(List.of("10", "11"), values(am.getsupIdLOV1(), "EoId"));

        // A second load replaces every variable from the first. Location 2, org 02 therefore shows
        // none of location 1's rows.
        am.loadSupplierApplyBindVar("01", "C1", 2, "02");
        assertEquals(List.of("20"), values(am.getAppEoPrf(), "EoId"));
        assertEquals(List.of("I3"), values(am.getItmIdLOV1(), "ItmId"));
        assertEquals(List.of("I3"), values(am.getMmEoItm(), "ItmId"));
        assertEquals(List.of("LTR"), values(am.getuomLOV1(), "UomId"));
        assertEquals(List.of("20"), values(am.getsupIdLOV1(), "EoId"));
    }

    @Test
    void setBindVarShowsTheLocationsSuppliersOfEveryOrg() {
        am.loadSupplierApplyBindVar("01", "C1", 1, "01");
        // Same location, but no org filter: supplier 12 now appears beside 10 and 11.
        am.getAppEoPrf().setBindVar("01", 1, "C1");
        assertEquals(List.of("10", "11", "12"), values(am.getAppEoPrf(), "EoId"));

        // A cloud id containing a quote character still matches and finds the supplier named
        // Quote.
        am.getAppEoPrf().setBindVar("01", 1, "O'C");
        assertEquals(List.of("Quote"), values(am.getAppEoPrf(), "EoNm"));

        // A null location matches no supplier, so the list is empty rather than unfiltered.
        am.getAppEoPrf().setBindVar("01", null, "C1");
        assertEquals(List.of(), values(am.getAppEoPrf(), "EoId"));
    }

    @Test
    void priceListNarrowsBySupplierAndItem() {
        // Before any variable is set, the price list holds every location's prices.
        MmEoItmVOImpl prices = am.getMmEoItm();
        assertEquals(List.of("I1", "I2", "I3"), values(prices, "ItmId"));

        prices.setSupId(10);
        prices.executeQuery();
        assertEquals(List.of("I1"), values(prices, "ItmId"));
        assertEquals(1, prices.getEstimatedRowCount());

        // The supplier filter must be cleared explicitly. Otherwise it would still apply together
        // with the item filter.
        prices.setSupId(null);
        prices.setItemId("I2");
        prices.executeQuery();
        assertEquals(List.of("11"), values(prices, "EoId"));

        prices.setItemId(null);
        prices.setslocIdBind(2);
        prices.setorgIdBind("02");
        prices.setCldIdBindVar("C1");
        // The criteria's variables are set first. Its condition only applies once
        // applyViewCriteria adds it and the query runs again.
        prices.applyViewCriteria(prices.getViewCriteria("MmEoItmVOCriteria"));
        prices.executeQuery();
        assertEquals(List.of("I3"), values(prices, "ItmId"));
        assertEquals(1, prices.getEstimatedRowCount());
    }

    @Test
    void supplierTypedVariablesNarrowTheSuppliers() {
        AppEoPrfVOImpl suppliers = am.getAppEoPrf();
        suppliers.setorgIdBind("01");
        suppliers.setslocIdBind(1);
        suppliers.setCldIdBindVar("C1");
        suppliers.sethoOrgIdBind("01");
        // The name pattern B% narrows org 01's suppliers at location 1 to Beta.
        suppliers.setSupNameBind("B%");
        suppliers.executeQuery();
        assertEquals(List.of("Beta"), values(suppliers, "EoNm"));
    }

    @Test
    void detailHoldsThePricesOfTheCurrentSupplier() {
        // The detail follows the master's current row: first() gives supplier 10's price I1, and
        // moving to 11 gives I2.
        am.loadSupplierApplyBindVar("01", "C1", 1, "01");
        am.getAppEoPrf().first();
        assertEquals(List.of("I1"), values(am.getMmEoItm1(), "ItmId"));
        am.getAppEoPrf().setCurrentRow(am.getAppEoPrf().getFilteredRows("EoId", 11)[0]);
        assertEquals(List.of("I2"), values(am.getMmEoItm1(), "ItmId"));
    }

    @Test
    void everyGetterReturnsItsInstance() {
        assertInstanceOf(AppEoPrfVOImpl.class, am.getAppEoPrf());
        assertInstanceOf(MmEoItmVOImpl.class, am.getMmEoItm());
        assertInstanceOf(MmEoItmVOImpl.class, am.getMmEoItm1());
        assertInstanceOf(DualVoForOrgImpl.class, am.getDualVoForOrg());
        assertInstanceOf(ViewLinkImpl.class, am.getAppEoPrfToMMEoItmVL1());
        for (ViewObjectImpl instance : List.of(am.getsupIdLOV1(), am.getuomLOV1(), am.getItmIdLOV1(),
                                               am.getLovCurrVwVO1(), am.getCurrencyVO1(),
                                               am.getLovItmIdTune(), am.getLovItmDescTune())) {
            assertInstanceOf(ViewObjectImpl.class, instance);
        }
        // The dual view has exactly one row, with Dummy set to X.
        assertEquals(List.of("X"), values(am.getDualVoForOrg(), "Dummy"));
    }
}
