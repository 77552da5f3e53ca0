// Stands in for the request of the ADF web tier that hosts the model (not here): a current
// FacesContext and ADFContext whose EL resolves #{pageFlowScope.NAME} from the page flow scope's
// values and #{data.vendorpriceAMDataControl.dataProvider} to the module.
package host;

import java.util.Map;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ExpressionFactory;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.FacesContextWrapper;

import oracle.adf.share.ADFContext;

/**
 * Creating one makes it the current request, for FacesContext.getCurrentInstance() and
 * ADFContext.getCurrent() alike.
 */
public class RequestContext extends FacesContextWrapper {
    private final ELContext elContext;
    private final Application application;

    /**
     * @param pageFlowScope the page flow scope's values, such as GLBL_APP_USR
     * @param dataProvider the module behind the data control vendorpriceAMDataControl
     */
    public RequestContext(Map<String, Object> pageFlowScope, Object dataProvider) {
        super(null);
        ELManager manager = new ELManager();
        manager.defineBean("pageFlowScope", pageFlowScope);
        manager.defineBean("data", Map.of("vendorpriceAMDataControl", Map.of("dataProvider", dataProvider)));
        elContext = manager.getELContext();
        ExpressionFactory expressionFactory = ELManager.getExpressionFactory();
        application = new ApplicationWrapper(null) {
            @Override
            public ExpressionFactory getExpressionFactory() {
                return expressionFactory;
            }
        };
        setCurrentInstance(this);
        ADFContext.setCurrent(new ADFContext(elContext, expressionFactory));
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public ELContext getELContext() {
        return elContext;
    }
}
