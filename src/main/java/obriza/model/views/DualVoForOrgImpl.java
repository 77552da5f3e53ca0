/*
 * View object class that adds nothing to the framework's ViewObjectImpl.
 */
package obriza.model.views;

import oracle.jbo.server.ViewObjectImpl;

public class DualVoForOrgImpl extends ViewObjectImpl {
    public DualVoForOrgImpl() {
    }
}
