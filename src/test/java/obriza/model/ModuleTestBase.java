package obriza.model;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.RequestContext;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.client.Configuration;

import obriza.model.services.vendorpriceAMImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * The host's part for each test: the module as Configuration creates it over the test rows, and
 * a request whose page flow scope is user 7 at head-office org 01, cloud C1, location 1, org 01.
 */
abstract class ModuleTestBase {
    protected vendorpriceAMImpl am;
    protected final Map<String, Object> pageFlowScope = new HashMap<>();

    @BeforeEach
    void createModule() {
        am = (vendorpriceAMImpl)Configuration
            .createRootApplicationModule("obriza.model.services.vendorpriceAM", "vendorpriceAMLocal");
        am.getDBTransaction().executeCommand("RUNSCRIPT FROM 'classpath:test-data.sql'");
        am.getDBTransaction().commit();
        pageFlowScope.put("GLBL_APP_USR", "7");
        pageFlowScope.put("GLBL_APP_USR_ORG", "01");
        pageFlowScope.put("GLBL_APP_CLD_ID", "C1");
        pageFlowScope.put("GLBL_APP_SERV_LOC", 1);
        pageFlowScope.put("GLBL_HO_ORG_ID", "01");
        new RequestContext(pageFlowScope, am);
    }

    @AfterEach
    void releaseModule() {
        Configuration.releaseRootApplicationModule(am, true);
    }

    /**
     * @return the attribute's value in each row, in order, as text
     */
    protected static List<String> values(RowSet rows, String attribute) {
        List<String> values = new ArrayList<>();
        for (Row row = rows.first(); row != null; row = rows.next()) {
            values.add(String.valueOf(row.getAttribute(attribute)));
        }
        return values;
    }

    /**
     * @return the first column of the first row that the SQL reads on a connection of its own, so
     * only committed rows, with a number as its plain digits, or null where there is none
     */
    protected static Object tableValue(String sql, Object... parameters) throws SQLException {
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:APP");
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            ResultSet result = statement.executeQuery();
            Object value = result.next() ? result.getObject(1) : null;
            return value instanceof BigDecimal ? ((BigDecimal)value).stripTrailingZeros().toPlainString() : value;
        }
    }
}
