// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.jbo.JboException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads the project's XML definitions from the class path: a definition named a.b.C is the
 * resource a/b/C.xml.
 */
public final class XmlDefinitions {
    private static final Map<String, Element> definitions = new HashMap<>();

    private XmlDefinitions() {
    }

    static synchronized Element find(String definitionName) {
        return definitions.computeIfAbsent(definitionName,
                                           name -> parse(name.replace('.', '/') + ".xml"));
    }

    public static Element parse(String resource) {
        try (InputStream in = XmlDefinitions.class.getClassLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new JboException("Definition not found: " + resource);
            }
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getDocumentElement();
        } catch (IOException | ParserConfigurationException | SAXException e) {
            throw new JboException(e);
        }
    }

    /**
     * @return the elements of that name anywhere under the parent, in document order
     */
    public static List<Element> elements(Element parent, String tagName) {
        NodeList nodes = parent.getElementsByTagName(tagName);
        List<Element> elements = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            elements.add((Element)nodes.item(i));
        }
        return elements;
    }

    /**
     * @return the attribute's value, or null where the element has none
     */
    public static String attribute(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    static Object newInstance(String className, Class<?> defaultClass) {
        Class<?> type = className == null ? defaultClass : type(className);
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }

    static Class<?> type(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new JboException(e);
        }
    }
}
