package de.mibetix.pos.repl.slave;

import de.mibetix.pos.db.replication.TCopyRows;

import java.util.LinkedHashMap;
import java.util.Vector;

import net.taldatec.client.HttpObjClient;
import net.taldatec.transaction.TRow;
import net.taldatec.transaction.TransactException;

/**
 * Makes the satellite's rows of the satellite reader equal to the planet's rows of the planet
 * reader. The copy runs as soon as the copiier is constructed.
 */
public abstract class AbstractRowCopiier {

    /**
     * Reads both sides, then deletes on the satellite each row that no planet row equals and inserts
     * each planet row that no satellite row equals, in one transaction.
     * 
     * @param satellite
     * @param planet
     * @param keyValues
     * @throws TransactException
     */
    public AbstractRowCopiier(HttpObjClient satellite, HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException {
        Vector<TRow> pRows = createPlanetReader(planet, keyValues).getRows();
        Vector<TRow> sRows = createSatelliteReader(satellite, keyValues).getRows();
        Vector<TRow> deleteRows = new Vector<TRow>();
        for (TRow sRow : sRows) {
            if (pRows.stream().noneMatch(pRow -> isEqual(sRow, pRow))) {
                deleteRows.add(sRow);
            }
        }
        Vector<TRow> insertRows = new Vector<TRow>();
        for (TRow pRow : pRows) {
            if (sRows.stream().noneMatch(sRow -> isEqual(sRow, pRow))) {
                insertRows.add(pRow);
            }
        }
        satellite.execute(satellite.getUrl(), new TCopyRows(deleteRows, insertRows), result -> false);
    }

    protected abstract AbstractRowReader createPlanetReader(HttpObjClient planet, LinkedHashMap<String, Object> keyValues)
                    throws TransactException;

    protected abstract AbstractRowReader createSatelliteReader(HttpObjClient satellite,
                    LinkedHashMap<String, Object> keyValues) throws TransactException;

    protected abstract boolean isEqual(TRow sRow, TRow pRow);

}
