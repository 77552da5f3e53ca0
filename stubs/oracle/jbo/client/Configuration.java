// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.client;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.XmlDefinitions;

import org.w3c.dom.Element;

/**
 * Creates modules by the configurations in bc4j.xcfg, which lies in the package common beside the
 * module's definition.
 */
public class Configuration {
    private Configuration() {
    }

    /**
     * @param qualifiedAMDefName the module definition's full name, such as a.b.SomeAM
     * @param configName the AppModuleConfig whose Custom JDBCURL names the database
     */
    public static ApplicationModule createRootApplicationModule(String qualifiedAMDefName,
                                                                String configName) {
        String packageName = qualifiedAMDefName.substring(0, qualifiedAMDefName.lastIndexOf('.'));
        Element configurations = XmlDefinitions.parse(packageName.replace('.', '/') + "/common/bc4j.xcfg");
        for (Element configuration : XmlDefinitions.elements(configurations, "AppModuleConfig")) {
            if (configuration.getAttribute("name").equals(configName)) {
                Element custom = XmlDefinitions.elements(configuration, "Custom").get(0);
                return ApplicationModuleImpl.createRoot(qualifiedAMDefName, custom.getAttribute("JDBCURL"));
            }
        }
        throw new JboException("Configuration " + configName + " not found");
    }

    /**
     * Closes the module's transaction and its database connection.
     */
    public static void releaseRootApplicationModule(ApplicationModule module, boolean remove) {
        module.remove();
    }
}
