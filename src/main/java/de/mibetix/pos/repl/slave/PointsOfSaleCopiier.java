/*
 * Supplies point-of-sale specifics to the shared copier, which receives both clients and the key
 * map. The planet reader is keyed by tenant_no and pos_cd, while the satellite reader gets a key
 * holding only tenant_no. Rows from the two sides are compared with the bean's own isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PointsOfSale;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PointsOfSaleCopiier extends AbstractRowCopiier {

    private PointsOfSale key;

    public PointsOfSaleCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        PointsOfSale key = new PointsOfSale();
        // Map values are cast by column name: {tenant_no=3, pos_cd="A1"} gives key 3/"A1". A
        // missing entry yields null, and a wrongly typed value throws ClassCastException.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setPosCd((String) keyValues.get("pos_cd"));
        return new PointsOfSaleReader(planet, planet.getUrl(), key);
    }

    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String,Object> keyValues) throws TransactException {
        PointsOfSale key = new PointsOfSale();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllPointsOfSaleReader(satellite, satellite.getUrl(), key);
    }

    protected boolean isEqual(TRow sRow, TRow pRow) {
        return ((PointsOfSale) sRow).isEqual((PointsOfSale) pRow);
    }

}
