/*
 * Declares the client-callable method that filters and reloads the service's queries for one
 * location context.
 */
package obriza.model.services.common;

import oracle.jbo.ApplicationModule;

public interface vendorpriceAM extends ApplicationModule {
    void loadSupplierApplyBindVar(String hoOrgId, String cldId, Integer slocId,
                                  String orgId);
}
