// Stands in for Oracle ADF (not served by any registry here): written from this project's
// callers. The host sets the current context for each request.
package oracle.adf.share;

import javax.el.ELContext;
import javax.el.ExpressionFactory;

/**
 * The current request's EL context and expression factory.
 */
public class ADFContext {
    private static ADFContext current;

    private final ELContext elContext;
    private final ExpressionFactory expressionFactory;

    public ADFContext(ELContext elContext, ExpressionFactory expressionFactory) {
        this.elContext = elContext;
        this.expressionFactory = expressionFactory;
    }

    public static ADFContext getCurrent() {
        return current;
    }

    public static void setCurrent(ADFContext context) {
        current = context;
    }

    public ELContext getELContext() {
        return elContext;
    }

    public ExpressionFactory getExpressionFactory() {
        return expressionFactory;
    }
}
