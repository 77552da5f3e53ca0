/*
 * Checks creating, changing, removing and finding price rows. What reaches MM_EO_ITM is read
 * through tableValue, which uses its own connection and so sees only committed data. Every test
 * first loads location 1, org 01, and the create tests then make a supplier current so MmEoItm1
 * can create under it. Defaults for a new row come from the page flow scope and the current
 * supplier. A user id that is not an integer makes both create and commit throw.
 */
package obriza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;

import obriza.model.entities.MmEoItmEOImpl;
import obriza.model.views.MmEoItmVORowImpl;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PriceRowTest extends ModuleTestBase {
    /**
     * Parameters are bound in order: supplier id, then item id.
     */
    private static final String PRICE_OF =
        "SELECT ITM_PRICE FROM MM_EO_ITM WHERE EO_ID = ? AND ITM_ID = ?";

    @BeforeEach
    void loadLocation() {
        am.loadSupplierApplyBindVar("01", "C1", 1, "01");
    }

    @Test
    void newPriceTakesTheRequestsValuesAndTheSuppliersAndIsInserted() throws Exception {
        // With supplier 10 current, a new row takes its id and currency 12. User 7 (as an
        // Integer), org, cloud and location come from the page flow scope.
        am.getAppEoPrf().first();
        Row row = am.getMmEoItm1().createRow();
        assertEquals(List.of(7, "01", "C1", 1, 12, 10),
                     List.of(row.getAttribute("UsrIdCreate"), row.getAttribute("OrgId"),
                             row.getAttribute("CldId"), row.getAttribute("SlocId"),
                             row.getAttribute("CurrIdSp"), row.getAttribute("EoId")));
        row.setAttribute("ItmId", "I2");
        row.setAttribute("ItmPrice", new Number(50));
        am.getMmEoItm1().insertRow(row);
        am.getDBTransaction().commit();

        assertEquals("50", tableValue(PRICE_OF, 10, "I2"));
        // Only an update sets the modifying user, so an inserted row leaves it null.
        assertNull(tableValue("SELECT USR_ID_MOD FROM MM_EO_ITM WHERE EO_ID = 10 AND ITM_ID = 'I2'"));
        am.getMmEoItm1().executeQuery();
        assertEquals(List.of("I1", "I2"), values(am.getMmEoItm1(), "ItmId"));

        // Moving to supplier 11 makes new rows take that supplier's currency, which reads 0.
        am.getAppEoPrf().next();
        assertEquals(0, am.getMmEoItm1().createRow().getAttribute("CurrIdSp"));
    }

    @Test
    void userThatIsNoIntegerStopsTheCreate() throws Exception {
        // With a non-integer user, createRow throws. The commit that follows still finds only the
        // two earlier prices of suppliers 10 and 11, so nothing partly made was posted.
        am.getAppEoPrf().first();
        pageFlowScope.put("GLBL_APP_USR", "admin");
        assertThrows(NumberFormatException.class, () -> am.getMmEoItm1().createRow());
        am.getDBTransaction().commit();
        assertEquals(2L, tableValue("SELECT COUNT(*) FROM MM_EO_ITM WHERE EO_ID IN (10, 11)"));
    }

    @Test
    void priceOrFactorChangeDerivesTheBaseUnitPriceAndIsSavedWithTheModifyingUser() throws Exception {
        // With factor 12, a price of 240 gives a base-unit price of 20. Setting price and discount
        // to null makes all three read 0. Then 360 with factor 36 gives 10 on commit, and user 7
        // is stored as the modifier.
        Row row = am.getMmEoItm().first();
        row.setAttribute("ItmPrice", new Number(240));
        assertEquals("20", row.getAttribute("ItmPriceUomBs").toString());
        row.setAttribute("ItmPrice", null);
        row.setAttribute("DiscVal", null);
        assertEquals(List.of("0", "0", "0"),
                     List.of(row.getAttribute("ItmPrice").toString(),
                             row.getAttribute("ItmPriceUomBs").toString(),
                             row.getAttribute("DiscVal").toString()));
        ((MmEoItmVORowImpl)row).setItmPrice(new Number(360));
        row.setAttribute("UomConvFctr", new Number(36));
        am.getDBTransaction().commit();

        assertEquals("360", tableValue(PRICE_OF, 10, "I1"));
        assertEquals("10",
                     tableValue("SELECT ITM_PRICE_UOM_BS FROM MM_EO_ITM WHERE EO_ID = 10"));
        assertEquals("7", tableValue("SELECT USR_ID_MOD FROM MM_EO_ITM WHERE EO_ID = 10"));
    }

    @Test
    void updateWithAUserThatIsNoIntegerIsNotPosted() throws Exception {
        // The failing user id is read during commit, so the update is not posted and the table
        // keeps 120.
        am.getMmEoItm().first().setAttribute("ItmPrice", new Number(240));
        pageFlowScope.put("GLBL_APP_USR", "admin");
        assertThrows(NumberFormatException.class, () -> am.getDBTransaction().commit());
        assertEquals("120", tableValue(PRICE_OF, 10, "I1"));
    }

    @Test
    void removedPriceIsDeletedOnCommitAndKeptOnRollback() throws Exception {
        // remove() drops the row from the list at once, but the table changes only on commit. The
        // second remove, now of supplier 11's I2, is undone by rollback, so the later commit keeps
        // it.
        am.getMmEoItm().first().remove();
        assertEquals(List.of("I2"), values(am.getMmEoItm(), "ItmId"));
        am.getDBTransaction().commit();
        assertNull(tableValue(PRICE_OF, 10, "I1"));

        am.getMmEoItm().first().remove();
        am.getDBTransaction().rollback();
        am.getDBTransaction().commit();
        assertNotNull(tableValue(PRICE_OF, 11, "I2"));
    }

    @Test
    void priceRowIsFoundByItsKeyInKeyOrderOnly() {
        // Key values compare by position: location, org, supplier, item, cloud. The same values
        // with org and cloud swapped find no row.
        MmEoItmEOImpl price = (MmEoItmEOImpl)MmEoItmEOImpl.getDefinitionObject()
            .findByPrimaryKey(am.getDBTransaction(), MmEoItmEOImpl.createPrimaryKey(1, "01", 10, "I1", "C1"));
        assertEquals("120", price.getItmPrice().toString());
        assertNull(MmEoItmEOImpl.getDefinitionObject()
                   .findByPrimaryKey(am.getDBTransaction(), MmEoItmEOImpl.createPrimaryKey(1, "C1", 10, "I1", "01")));
    }
}
