// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * A database NUMBER value. NUMBER columns are read into it and bound from it.
 */
public class Number {
    private final BigDecimal value;

    public Number(int value) {
        this(BigDecimal.valueOf(value));
    }

    public Number(BigDecimal value) {
        this.value = value;
    }

    public Number multiply(Number other) {
        return new Number(value.multiply(other.value));
    }

    public Number divide(Number other) {
        return new Number(value.divide(other.value, MathContext.DECIMAL128));
    }

    public BigDecimal bigDecimalValue() {
        return value;
    }

    /**
     * @return the plain digits without trailing zeros, so 120.000 reads 120
     */
    @Override
    public String toString() {
        return value.stripTrailingZeros().toPlainString();
    }
}
