// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;

/**
 * A module built from its XML (AppModule): its ComponentClass, a view object instance for each
 * ViewUsage and a view link instance for each ViewLinkUsage, over one database transaction.
 */
public class ApplicationModuleImpl implements ApplicationModule {
    private final Map<String, ViewObjectImpl> viewObjects = new HashMap<>();
    private final Map<String, ViewLinkImpl> viewLinks = new HashMap<>();
    private DBTransaction transaction;

    /**
     * @param definitionName the module definition's full name
     * @param jdbcUrl the database of its transaction
     */
    public static ApplicationModuleImpl createRoot(String definitionName, String jdbcUrl) {
        Element xml = XmlDefinitions.find(definitionName);
        ApplicationModuleImpl module = (ApplicationModuleImpl)XmlDefinitions
            .newInstance(XmlDefinitions.attribute(xml, "ComponentClass"), ApplicationModuleImpl.class);
        module.transaction = new DBTransaction(jdbcUrl);
        for (Element usage : XmlDefinitions.elements(xml, "ViewUsage")) {
            module.viewObjects.put(usage.getAttribute("Name"),
                                   ViewObjectImpl.create(usage.getAttribute("ViewObjectName"), module));
        }
        for (Element usage : XmlDefinitions.elements(xml, "ViewLinkUsage")) {
            module.viewLinks.put(usage.getAttribute("Name"),
                                 new ViewLinkImpl(XmlDefinitions.find(usage.getAttribute("ViewLinkObjectName")),
                                                  module.usage(usage.getAttribute("SrcViewUsageName")),
                                                  module.usage(usage.getAttribute("DstViewUsageName"))));
        }
        return module;
    }

    private ViewObjectImpl usage(String qualifiedName) {
        return viewObjects.get(qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1));
    }

    /**
     * @return the view object instance of that name, or null
     */
    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    /**
     * @return the view link instance of that name, or null
     */
    public ViewLinkImpl findViewLink(String name) {
        return viewLinks.get(name);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    @Override
    public void remove() {
        transaction.close();
    }
}
