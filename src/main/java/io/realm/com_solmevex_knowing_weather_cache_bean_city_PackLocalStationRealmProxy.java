/*
 * Maps the five nullable string properties of the PackLocalStation model onto a Realm table and
 * back. Column keys are resolved once into a PackLocalStationColumnInfo, which the accessors use
 * to read and write the current row through the ProxyState. The static helpers import data from a
 * JSON object, a JSON stream or plain unmanaged instances, through a builder or direct native
 * table writes, and createDetachedCopy goes the other way to produce unmanaged copies. A proxy
 * gets its realm, row and column info from a thread-local object context, so it must be built
 * through newProxyInstance, which fills that context before construction and clears it after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy
            extends com.solmevex.knowing_weather.cache.bean.city.PackLocalStation
                    implements RealmObjectProxy,
                    com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface {
    /**
     * Holds the resolved column key of each property in the table, so accessors and insert paths
     * index columns by key instead of looking them up by name on every access.
     */
    static final class PackLocalStationColumnInfo extends ColumnInfo {
        /**
         * Each key is set once from the schema in the first constructor, or copied from another
         * instance in the second; all later reads of these fields assume that has happened.
         */
        long IDColKey;
        long STATIONIDColKey;
        long STATIONNAMEColKey;
        long LONGITUDEColKey;
        long LATITUDEColKey;

        PackLocalStationColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of five matches the five addColumnDetails calls below and the five
            // properties declared in createExpectedObjectSchemaInfo.
            super(5);
            // The class name passed here must match the one used in
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // schema lookup will not find this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackLocalStation");
            // The Java field name and the stored column name are passed as the same string for
            // every property, so no column is renamed in storage.
            this.IDColKey = this.addColumnDetails("ID", "ID", objectSchemaInfo);
            this.STATIONIDColKey = this.addColumnDetails("STATIONID", "STATIONID", objectSchemaInfo);
            this.STATIONNAMEColKey = this.addColumnDetails("STATIONNAME", "STATIONNAME", objectSchemaInfo);
            this.LONGITUDEColKey = this.addColumnDetails("LONGITUDE", "LONGITUDE", objectSchemaInfo);
            this.LATITUDEColKey = this.addColumnDetails("LATITUDE", "LATITUDE", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class copies its own state and the
         * mutable flag, then the five keys are copied over by the override below.
         */
        PackLocalStationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PackLocalStationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackLocalStationColumnInfo src = (PackLocalStationColumnInfo) rawSrc;
            final PackLocalStationColumnInfo dst = (PackLocalStationColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.STATIONIDColKey = src.STATIONIDColKey;
            dst.STATIONNAMEColKey = src.STATIONNAMEColKey;
            dst.LONGITUDEColKey = src.LONGITUDEColKey;
            dst.LATITUDEColKey = src.LATITUDEColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a null check.
     */
    private PackLocalStationColumnInfo columnInfo;
    private ProxyState<PackLocalStation> proxyState;

    /**
     * By the time this body runs, proxyState must already be set by realm$injectObjectContext from
     * the thread-local context filled in newProxyInstance, or this call fails on null.
     */
    com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes repeated calls harmless: the first injected state stays and later
        // context contents are ignored.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PackLocalStationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PackLocalStation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$ID() {
        // The Realm instance is validated before the row is read, so a closed or wrong-thread
        // Realm fails here instead of returning stale data; every getter below follows the same
        // order.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IDColKey);
    }

    /**
     * Writes go one of two ways: while the proxy is still being constructed the value goes
     * straight to the table by object key, otherwise it goes through the row after a validity
     * check.
     */
    public void realmSet$ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a write is kept only when the context accepted default values;
            // newProxyInstance passes false, so proxies it builds drop such writes and keep what
            // is already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null maps to setNull because the column was declared nullable; a non-null string is
            // stored as is, with no trimming or parsing.
            if (value == null) {
                row.getTable().setNull(columnInfo.IDColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.IDColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        // Outside construction the Realm is validated first so the write fails before touching a
        // row of a closed or wrong-thread instance.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.IDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$STATIONID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.STATIONIDColKey);
    }

    /**
     * Same two-path write as realmSet$ID, aimed at the STATIONID column.
     */
    public void realmSet$STATIONID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.STATIONIDColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.STATIONIDColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.STATIONIDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.STATIONIDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$STATIONNAME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.STATIONNAMEColKey);
    }

    /**
     * Same two-path write as realmSet$ID, aimed at the STATIONNAME column.
     */
    public void realmSet$STATIONNAME(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.STATIONNAMEColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.STATIONNAMEColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.STATIONNAMEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.STATIONNAMEColKey, value);
        }
    }

    /**
     * Returns the stored text exactly; no numeric parsing happens here, so callers that need a
     * number must convert it themselves.
     */
    @SuppressWarnings("cast")
    public String realmGet$LONGITUDE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LONGITUDEColKey);
    }

    /**
     * Same two-path write as realmSet$ID, aimed at the LONGITUDE column; the value is kept as a
     * string, not as a number.
     */
    public void realmSet$LONGITUDE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LONGITUDEColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.LONGITUDEColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LONGITUDEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.LONGITUDEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$LATITUDE() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.LATITUDEColKey);
    }

    /**
     * Same two-path write as realmSet$ID, aimed at the LATITUDE column; the value is kept as a
     * string, not as a number.
     */
    public void realmSet$LATITUDE(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.LATITUDEColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.LATITUDEColKey, row.getObjectKey(), value, true);
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LATITUDEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.LATITUDEColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one table with five persisted properties and zero computed ones; the counts
        // must stay in step with the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PackLocalStation", false, 5, 0);
        // Every property is a STRING with the primary-key, indexed and required flags all false,
        // which is why the setters and insert paths accept and store null for each column.
        builder.addPersistedProperty(NO_ALIAS, "ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "STATIONID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "STATIONNAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "LONGITUDE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "LATITUDE", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the schema must already contain this table,
     * since the constructor looks it up by name.
     */
    public static PackLocalStationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PackLocalStationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PackLocalStation";
    }

    /**
     * Exposes the table name as a compile-time constant; it must equal the name used in the schema
     * builder and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PackLocalStation";
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalStation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The true argument asks for default values to be accepted while the object is
        // constructed; the empty list means no field is excluded.
        com.solmevex.knowing_weather.cache.bean.city.PackLocalStation obj = realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class, true, excludeFields);
        // The managed object is used through the accessor interface, so each assignment below
        // takes the outside-construction path of the setters and writes straight to the row.
        final com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) obj;
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                objProxy.realmSet$ID(null);
            } else {
                objProxy.realmSet$ID((String) json.getString("ID"));
            }
        }
        if (json.has("STATIONID")) {
            if (json.isNull("STATIONID")) {
                objProxy.realmSet$STATIONID(null);
            } else {
                objProxy.realmSet$STATIONID((String) json.getString("STATIONID"));
            }
        }
        if (json.has("STATIONNAME")) {
            if (json.isNull("STATIONNAME")) {
                objProxy.realmSet$STATIONNAME(null);
            } else {
                objProxy.realmSet$STATIONNAME((String) json.getString("STATIONNAME"));
            }
        }
        if (json.has("LONGITUDE")) {
            if (json.isNull("LONGITUDE")) {
                objProxy.realmSet$LONGITUDE(null);
            } else {
                objProxy.realmSet$LONGITUDE((String) json.getString("LONGITUDE"));
            }
        }
        if (json.has("LATITUDE")) {
            if (json.isNull("LATITUDE")) {
                objProxy.realmSet$LATITUDE(null);
            } else {
                objProxy.realmSet$LATITUDE((String) json.getString("LATITUDE"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalStation createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final com.solmevex.knowing_weather.cache.bean.city.PackLocalStation obj = new com.solmevex.knowing_weather.cache.bean.city.PackLocalStation();
        final com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // A null token still has to be consumed with skipValue, otherwise the reader would
                // stay on it and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ID(null);
                } else {
                    objProxy.realmSet$ID((String) reader.nextString());
                }
            } else if (name.equals("STATIONID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$STATIONID(null);
                } else {
                    objProxy.realmSet$STATIONID((String) reader.nextString());
                }
            } else if (name.equals("STATIONNAME")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$STATIONNAME(null);
                } else {
                    objProxy.realmSet$STATIONNAME((String) reader.nextString());
                }
            } else if (name.equals("LONGITUDE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$LONGITUDE(null);
                } else {
                    objProxy.realmSet$LONGITUDE((String) reader.nextString());
                }
            } else if (name.equals("LATITUDE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$LATITUDE(null);
                } else {
                    objProxy.realmSet$LATITUDE((String) reader.nextString());
                }
            } else {
                // Any key other than the five known names is skipped along with its whole value,
                // nested objects included, so unknown input does not abort the import.
                reader.skipValue();
            }
        }
        // endObject must pair with beginObject above; it leaves the reader after the closing
        // brace, ready for a following value in an enclosing array.
        reader.endObject();
        // The result is the managed copy returned by copyToRealm, not the unmanaged instance built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is already managed by a Realm with the same path; frozen
     * objects skip that check and are always copied. Objects managed on another thread are refused
     * with IllegalArgumentException, and an object already copied during this call tree is taken
     * from the cache instead of being copied twice.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalStation copyOrUpdate(Realm realm, PackLocalStationColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.PackLocalStation object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is refused even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all five values from the source, writes them into a new row through an
     * OsObjectBuilder, and wraps that row in a fresh proxy. The cache lookup first means repeated
     * references to one source object within the same operation yield a single stored copy.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalStation copy(Realm realm, PackLocalStationColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.PackLocalStation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface newObjectProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) newObject;

        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        // The import flags are given to the builder, so they govern how createNewObject writes the
        // values collected below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.IDColKey, newObjectProxy.realmGet$ID());
        builder.addString(columnInfo.STATIONIDColKey, newObjectProxy.realmGet$STATIONID());
        builder.addString(columnInfo.STATIONNAMEColKey, newObjectProxy.realmGet$STATIONNAME());
        builder.addString(columnInfo.LONGITUDEColKey, newObjectProxy.realmGet$LONGITUDE());
        builder.addString(columnInfo.LATITUDEColKey, newObjectProxy.realmGet$LATITUDE());

        // Insert the object
        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy realmObjectCopy =
                newProxyInstance(realm, builder.createNewObject());
        // The copy is cached against the source object so later lookups in the same call tree
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls and returns its object key, without
     * building a proxy for the new row. An object already managed by a Realm with the same path is
     * not inserted again; its existing key is returned.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.PackLocalStation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        long tableNativePtr = table.getNativePtr();
        PackLocalStationColumnInfo columnInfo = (PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so a later lookup of this object in the
        // same operation finds the row already created.
        cache.put(object, objKey);
        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) object;

        String realmGet$ID = objProxy.realmGet$ID();
        // Null values are skipped here rather than written, so such a column keeps whatever the
        // newly created row already holds; insertOrUpdate writes null explicitly instead.
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        }
        String realmGet$STATIONID = objProxy.realmGet$STATIONID();
        if (realmGet$STATIONID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
        }
        String realmGet$STATIONNAME = objProxy.realmGet$STATIONNAME();
        if (realmGet$STATIONNAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.STATIONNAMEColKey, objKey, realmGet$STATIONNAME, false);
        }
        String realmGet$LONGITUDE = objProxy.realmGet$LONGITUDE();
        if (realmGet$LONGITUDE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, realmGet$LONGITUDE, false);
        }
        String realmGet$LATITUDE = objProxy.realmGet$LATITUDE();
        if (realmGet$LATITUDE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LATITUDEColKey, objKey, realmGet$LATITUDE, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once and
     * reused for every element. Objects already in the cache are skipped, and objects already
     * managed by a Realm with the same path only have their existing key recorded, so no row is
     * created for them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        long tableNativePtr = table.getNativePtr();
        PackLocalStationColumnInfo columnInfo = (PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        com.solmevex.knowing_weather.cache.bean.city.PackLocalStation object = null;
        // The iterator may yield any RealmModel, but each element is cast to PackLocalStation, so
        // a mixed sequence fails with ClassCastException at the first element of another type.
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) objects.next();
            // The cache is shared across the whole operation, so an object that appears twice in
            // the sequence produces only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) object;
            String realmGet$ID = objProxy.realmGet$ID();
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            }
            String realmGet$STATIONID = objProxy.realmGet$STATIONID();
            if (realmGet$STATIONID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
            }
            String realmGet$STATIONNAME = objProxy.realmGet$STATIONNAME();
            if (realmGet$STATIONNAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.STATIONNAMEColKey, objKey, realmGet$STATIONNAME, false);
            }
            String realmGet$LONGITUDE = objProxy.realmGet$LONGITUDE();
            if (realmGet$LONGITUDE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, realmGet$LONGITUDE, false);
            }
            String realmGet$LATITUDE = objProxy.realmGet$LATITUDE();
            if (realmGet$LATITUDE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LATITUDEColKey, objKey, realmGet$LATITUDE, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that every column is written: a null value
     * becomes an explicit nativeSetNull instead of being skipped. It returns the object key of the
     * row that was written, or the existing key when the object already belongs to a Realm with
     * the same path.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.PackLocalStation object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        long tableNativePtr = table.getNativePtr();
        PackLocalStationColumnInfo columnInfo = (PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) object;
        // Unlike insert, both branches write the column, so each of the five columns of the row is
        // set by this call whether the value is null or not.
        String realmGet$ID = objProxy.realmGet$ID();
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
        }
        String realmGet$STATIONID = objProxy.realmGet$STATIONID();
        if (realmGet$STATIONID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.STATIONIDColKey, objKey, false);
        }
        String realmGet$STATIONNAME = objProxy.realmGet$STATIONNAME();
        if (realmGet$STATIONNAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.STATIONNAMEColKey, objKey, realmGet$STATIONNAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.STATIONNAMEColKey, objKey, false);
        }
        String realmGet$LONGITUDE = objProxy.realmGet$LONGITUDE();
        if (realmGet$LONGITUDE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, realmGet$LONGITUDE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, false);
        }
        String realmGet$LATITUDE = objProxy.realmGet$LATITUDE();
        if (realmGet$LATITUDE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LATITUDEColKey, objKey, realmGet$LATITUDE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.LATITUDEColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup, pointer and column info across all
     * elements. As in the batch insert, cached objects are skipped and objects already managed by
     * a Realm with the same path only have their key recorded; for the rest every column is
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        long tableNativePtr = table.getNativePtr();
        PackLocalStationColumnInfo columnInfo = (PackLocalStationColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class);
        com.solmevex.knowing_weather.cache.bean.city.PackLocalStation object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) objects.next();
            // An object appearing twice in the sequence is written only once, because the first
            // pass puts its key into the shared cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) object;
            String realmGet$ID = objProxy.realmGet$ID();
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
            }
            String realmGet$STATIONID = objProxy.realmGet$STATIONID();
            if (realmGet$STATIONID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.STATIONIDColKey, objKey, false);
            }
            String realmGet$STATIONNAME = objProxy.realmGet$STATIONNAME();
            if (realmGet$STATIONNAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.STATIONNAMEColKey, objKey, realmGet$STATIONNAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.STATIONNAMEColKey, objKey, false);
            }
            String realmGet$LONGITUDE = objProxy.realmGet$LONGITUDE();
            if (realmGet$LONGITUDE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, realmGet$LONGITUDE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, false);
            }
            String realmGet$LATITUDE = objProxy.realmGet$LATITUDE();
            if (realmGet$LATITUDE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.LATITUDEColKey, objKey, realmGet$LATITUDE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.LATITUDEColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, bounded by maxDepth. Returns null when
     * currentDepth is past the limit or the input is null: with maxDepth 0, a call at depth 0
     * proceeds and one at depth 1 returns null. The cache maps each source to its copy and the
     * smallest depth at which it was reached.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalStation createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.PackLocalStation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.PackLocalStation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A source already copied at the same or a shallower depth is returned as is. If it
            // was first reached at depth 2 and is now reached at depth 1, the same unmanaged
            // instance is reused, its minDepth drops to 1 and its fields are filled again.
            if (currentDepth >= cachedObject.minDepth){
                return (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) cachedObject.object;
            }
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.PackLocalStation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface unmanagedObjectProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface realmObjectProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // All five fields are plain strings, so each is copied directly and none recurses with
        // currentDepth + 1.
        unmanagedObjectProxy.realmSet$ID(realmObjectProxy.realmGet$ID());
        unmanagedObjectProxy.realmSet$STATIONID(realmObjectProxy.realmGet$STATIONID());
        unmanagedObjectProxy.realmSet$STATIONNAME(realmObjectProxy.realmGet$STATIONNAME());
        unmanagedObjectProxy.realmSet$LONGITUDE(realmObjectProxy.realmGet$LONGITUDE());
        unmanagedObjectProxy.realmSet$LATITUDE(realmObjectProxy.realmGet$LATITUDE());
        return unmanagedObject;
    }

    /**
     * Creates a proxy for an existing row. The thread-local context must hold the realm, row and
     * column info before construction, because realm$injectObjectContext reads them from there.
     */
    static com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused (false) and no fields are excluded, so any value assigned
        // while the object is being constructed does not overwrite the stored row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalStation.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy obj;
        obj = new com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy();
        // Clearing right after construction keeps this row's context from leaking into the next
        // proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackLocalStation = proxy[");
        stringBuilder.append("{ID:");
        // Each getter is called twice, once for the null test and once for the value, so each call
        // repeats the Realm validity check.
        stringBuilder.append(realmGet$ID() != null ? realmGet$ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{STATIONID:");
        stringBuilder.append(realmGet$STATIONID() != null ? realmGet$STATIONID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{STATIONNAME:");
        stringBuilder.append(realmGet$STATIONNAME() != null ? realmGet$STATIONNAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LONGITUDE:");
        stringBuilder.append(realmGet$LONGITUDE() != null ? realmGet$LONGITUDE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LATITUDE:");
        stringBuilder.append(realmGet$LATITUDE() != null ? realmGet$LATITUDE() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR-ing its high half into its low half; for
        // key 5 the high half is zero and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact runtime classes means a proxy never equals an unmanaged
        // PackLocalStation, even one holding identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy aPackLocalStation = (com_solmevex_knowing_weather_cache_bean_city_PackLocalStationRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPackLocalStation.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version check makes proxies for the same row unequal when they come from Realm
        // instances at different versions, for example a frozen snapshot and a newer one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPackLocalStation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper path, frozen-state, version and
        // table-name checks have already passed.
        if (proxyState.getRow$realm().getObjectKey() != aPackLocalStation.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
