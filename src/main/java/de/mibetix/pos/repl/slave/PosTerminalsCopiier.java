/*
 * Supplies terminal specifics to the shared copier. The planet reader is keyed by tenant_no and
 * pos_cd, the satellite reader (AllPosTerminalsReader) by tenant_no alone. Each pair of satellite
 * and planet rows is compared with PosTerminal.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosTerminal;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PosTerminalsCopiier extends AbstractRowCopiier {

    private PosTerminal key;

    public PosTerminalsCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        PosTerminal key = new PosTerminal();
        // For {tenant_no=5, pos_cd="K2"} the planet key becomes 5/"K2". A value of the wrong type
        // throws ClassCastException here.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setPosCd((String) keyValues.get("pos_cd"));
        return new PosTerminalsReader(planet, planet.getUrl(), key);
    }

    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String,Object> keyValues) throws TransactException {
        PosTerminal key = new PosTerminal();
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllPosTerminalsReader(satellite, satellite.getUrl(), key);
    }

    protected boolean isEqual(TRow sRow, TRow pRow) {
    	// Both rows must be PosTerminal instances; equality is decided entirely by the bean.
    	return ((PosTerminal) sRow).isEqual((PosTerminal) pRow);
    }

}
