// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jbo.Row;

/**
 * Picks rows in memory by a where clause of conditions joined by and, each an attribute name,
 * =, and a quoted text, a number, or null, which matches no row.
 */
public class RowQualifier {
    private static final Pattern CONDITION =
        Pattern.compile("(\\w+)\\s*=\\s*(?:'((?:[^']|'')*)'|([^\\s']+))");

    private String whereClause;

    public RowQualifier(ViewObjectImpl viewObject) {
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    boolean matches(Row row) {
        Matcher condition = CONDITION.matcher(whereClause);
        while (condition.find()) {
            Object value = row.getAttribute(condition.group(1));
            String text = condition.group(2);
            String number = condition.group(3);
            if (value == null || "null".equalsIgnoreCase(number)) {
                return false;
            }
            boolean equal = text != null ? text.replace("''", "'").equals(value.toString())
                : new BigDecimal(number).compareTo(new BigDecimal(value.toString())) == 0;
            if (!equal) {
                return false;
            }
        }
        return true;
    }
}
