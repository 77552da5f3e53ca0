// Stands in for Oracle ADF Business Components (not served by any registry here): written from
// this project's callers.
package oracle.jbo.server;

import oracle.jbo.Row;

import org.w3c.dom.Element;

/**
 * Joins a detail view object instance to a master instance by one attribute pair (ViewLink):
 * the detail holds the rows of the master's current row.
 */
public class ViewLinkImpl {
    private final ViewObjectImpl source;
    final String sourceAttribute;
    final AttributeDefImpl destinationAttribute;

    ViewLinkImpl(Element definition, ViewObjectImpl source, ViewObjectImpl destination) {
        String sourceName = null;
        String destinationName = null;
        for (Element end : XmlDefinitions.elements(definition, "ViewLinkDefEnd")) {
            String item = XmlDefinitions.elements(end, "Item").get(0).getAttribute("Value");
            String attribute = item.substring(item.lastIndexOf('.') + 1);
            if ("true".equals(end.getAttribute("Source"))) {
                sourceName = attribute;
            } else {
                destinationName = attribute;
            }
        }
        this.source = source;
        sourceAttribute = sourceName;
        destinationAttribute = destination.findAttributeDef(destinationName);
        destination.masterLink = this;
    }

    Row masterRow() {
        return source.getCurrentRow();
    }
}
