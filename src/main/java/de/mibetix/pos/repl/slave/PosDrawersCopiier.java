/*
 * Supplies cash-drawer specifics to the shared copier. The planet side is read through
 * PosDrawersReader, keyed by tenant_no and pos_cd. The satellite side uses AllPosDrawersReader
 * with a key holding only tenant_no, and pairs of rows are compared with PosDrawer.isEqual.
 */
package de.mibetix.pos.repl.slave;

import de.mibetix.pos.beans.PosDrawer;

import java.util.LinkedHashMap;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

public class PosDrawersCopiier extends AbstractRowCopiier {

    private PosDrawer key;

    public PosDrawersCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        super(satellite, planet, keyValues);
    }

    protected AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String,Object> keyValues) throws TransactException {
        PosDrawer key = new PosDrawer();
        // Both values are cast from the map by column name; an absent entry leaves the field null
        // rather than failing here.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        key.setPosCd((String) keyValues.get("pos_cd"));
        return new PosDrawersReader(planet, planet.getUrl(), key);
    }

    protected AbstractRowReader createSatelliteReader(HttpObjClient satellite, LinkedHashMap<String,Object> keyValues) throws TransactException {
        PosDrawer key = new PosDrawer();
        // Only tenant_no is set, so any pos_cd in keyValues does not reach the satellite reader.
        key.setTenantNo((Integer) keyValues.get("tenant_no"));
        return new AllPosDrawersReader(satellite, satellite.getUrl(), key);
    }

    protected boolean isEqual(TRow sRow, TRow pRow) {
        return ((PosDrawer) sRow).isEqual((PosDrawer) pRow);
    }

}
