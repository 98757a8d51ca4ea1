/*
 * Maps the PackWarnCity model onto a Realm table of seven nullable string columns and one list of
 * strings, so field reads and writes go to a database row held in ProxyState instead of Java
 * fields. PackWarnCityColumnInfo looks up each column key once by name from the schema.
 * newProxyInstance places the realm, row and column info in the per-thread object context, and
 * realm$injectObjectContext copies them into the proxy while it is being constructed. The static
 * methods move data in and out: JSON objects and streams, copy and copyOrUpdate through an
 * OsObjectBuilder, insert and insertOrUpdate through direct native table calls, and
 * createDetachedCopy back into plain objects. equals and hashCode identify a proxy by realm path,
 * table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy extends PackWarnCity
    implements RealmObjectProxy,
               com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface {

    /**
     * Holds the key of each of the eight PackWarnCity columns, and every accessor reads its column
     * through one of these keys. super(8) sizes the base class for exactly these eight columns, so
     * the count must change whenever a column is added or removed.
     */
    static final class PackWarnCityColumnInfo extends ColumnInfo {
        long IDColKey;
        long PARENT_IDColKey;
        long NAMEColKey;
        long LONGITUDEColKey;
        long LATITUDEColKey;
        long STATIONIDColKey;
        long CODEColKey;
        long MAP_NAMEColKey;

        /**
         * Resolves each key by looking up its column by name in the "PackWarnCity" object schema.
         * The Java field name and the stored column name are passed as the same string, so
         * renaming one of them here without the other breaks the lookup.
         */
        PackWarnCityColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackWarnCity");
            this.IDColKey = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.PARENT_IDColKey = addColumnDetails("PARENT_ID", "PARENT_ID", objectSchemaInfo);
            this.NAMEColKey = addColumnDetails("NAME", "NAME", objectSchemaInfo);
            this.LONGITUDEColKey = addColumnDetails("LONGITUDE", "LONGITUDE", objectSchemaInfo);
            this.LATITUDEColKey = addColumnDetails("LATITUDE", "LATITUDE", objectSchemaInfo);
            this.STATIONIDColKey = addColumnDetails("STATIONID", "STATIONID", objectSchemaInfo);
            this.CODEColKey = addColumnDetails("CODE", "CODE", objectSchemaInfo);
            this.MAP_NAMEColKey = addColumnDetails("MAP_NAME", "MAP_NAME", objectSchemaInfo);
        }

        /**
         * Builds a copy of src as either a mutable or an immutable instance. The base constructor
         * copies the shared column data, then copy(src, this) fills in the eight typed keys, which
         * the base class does not know about.
         */
        PackWarnCityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Used by the base class to take snapshots of the column info; it delegates to the copy
         * constructor so the typed keys travel with the snapshot.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PackWarnCityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackWarnCityColumnInfo src = (PackWarnCityColumnInfo) rawSrc;
            final PackWarnCityColumnInfo dst = (PackWarnCityColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.PARENT_IDColKey = src.PARENT_IDColKey;
            dst.NAMEColKey = src.NAMEColKey;
            dst.LONGITUDEColKey = src.LONGITUDEColKey;
            dst.LATITUDEColKey = src.LATITUDEColKey;
            dst.STATIONIDColKey = src.STATIONIDColKey;
            dst.CODEColKey = src.CODEColKey;
            dst.MAP_NAMEColKey = src.MAP_NAMEColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared, so every caller of
     * getExpectedObjectSchemaInfo receives the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, and null until that has run; every accessor depends
     * on it to map a field name to a column key.
     */
    private PackWarnCityColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded-field list of this proxy. Every getter
     * and setter goes through it.
     */
    private ProxyState<PackWarnCity> proxyState;
    /**
     * Caches the managed list wrapper built on the first call to realmGet$MAP_NAME, so later calls
     * return the same RealmList object.
     */
    private RealmList<String> MAP_NAMERealmList;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. newProxyInstance prepares that context before calling this constructor. Marking
     * construction as finished switches the setters from their default-value branch to their
     * normal write branch.
     */
    com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once if already injected, so a second call cannot replace the realm or row
        // the proxy was first bound to.
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance stored for the current thread. Building a proxy
        // without setting that context first would leave this with nothing valid to read.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PackWarnCityColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<PackWarnCity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default and exclude-fields values tell the setters what to do with
        // assignments made while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$ID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IDColKey);
    }

    @Override
    public void realmSet$ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // A null is stored as a real null rather than an empty string, which the nullable
            // column allows.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.IDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.IDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        // Normal write path; it needs an open write transaction on the owning realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IDColKey, value);
    }

    @Override
    public String realmGet$PARENT_ID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.PARENT_IDColKey);
    }

    @Override
    public void realmSet$PARENT_ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.PARENT_IDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.PARENT_IDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PARENT_IDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PARENT_IDColKey, value);
    }

    @Override
    public String realmGet$NAME() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.NAMEColKey);
    }

    @Override
    public void realmSet$NAME(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.NAMEColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.NAMEColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NAMEColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NAMEColKey, value);
    }

    @Override
    public String realmGet$LONGITUDE() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LONGITUDEColKey);
    }

    @Override
    public void realmSet$LONGITUDE(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.LONGITUDEColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.LONGITUDEColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LONGITUDEColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.LONGITUDEColKey, value);
    }

    @Override
    public String realmGet$LATITUDE() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.LATITUDEColKey);
    }

    @Override
    public void realmSet$LATITUDE(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.LATITUDEColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.LATITUDEColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.LATITUDEColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.LATITUDEColKey, value);
    }

    @Override
    public String realmGet$STATIONID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.STATIONIDColKey);
    }

    @Override
    public void realmSet$STATIONID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.STATIONIDColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.STATIONIDColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.STATIONIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.STATIONIDColKey, value);
    }

    @Override
    public String realmGet$CODE() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.CODEColKey);
    }

    @Override
    public void realmSet$CODE(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.CODEColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.CODEColKey, row$realm.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CODEColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CODEColKey, value);
    }

    @Override
    public RealmList<String> realmGet$MAP_NAME() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (MAP_NAMERealmList != null) {
            return MAP_NAMERealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.MAP_NAMEColKey, RealmFieldType.STRING_LIST);
            MAP_NAMERealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return MAP_NAMERealmList;
        }
    }

    @Override
    public void realmSet$MAP_NAME(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts MAP_NAME on this list when the JSON contains that
            // key, so a default list written during construction cannot be stored ahead of the
            // JSON value.
            if (proxyState.getExcludeFields$realm().contains("MAP_NAME")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.MAP_NAMEColKey, RealmFieldType.STRING_LIST);
        // Clearing first makes the call a replacement; without it, each call would append to the
        // existing entries.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            // Null elements are kept as null entries instead of being skipped, so the list keeps
            // its length and positions.
            if (linkedObject == null) {
                osList.addNull();
            } else {
                osList.addString(linkedObject);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two numbers give room for eight persisted and zero computed properties, which
        // matches the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PackWarnCity", false, 8, 0);
        // Each string column is added as not a primary key, not indexed and not required. Because
        // of this, every field can hold null, and nothing in this class looks up an existing row
        // by key.
        builder.addPersistedProperty(NO_ALIAS, "ID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "PARENT_ID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "NAME", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "LONGITUDE", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "LATITUDE", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "STATIONID", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "CODE", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // MAP_NAME is a list of string values rather than a link to other objects, so copying it
        // copies the strings themselves.
        builder.addPersistedValueListProperty(NO_ALIAS, "MAP_NAME", RealmFieldType.STRING_LIST, !Property.PRIMARY_KEY);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call creates a new column-info object that resolves its keys from the given schema.
     */
    public static PackWarnCityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PackWarnCityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PackWarnCity";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PackWarnCity";
    }

    @SuppressWarnings("cast")
    public static PackWarnCity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because MAP_NAME is the only field this method ever excludes.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("MAP_NAME")) {
            excludeFields.add("MAP_NAME");
        }
        // Excluding MAP_NAME here keeps its construction-time default from being written when the
        // JSON will supply the list anyway.
        PackWarnCity obj = realm.createObjectInternal(PackWarnCity.class, true, excludeFields);

        final com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) obj;
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                objProxy.realmSet$ID(null);
            } else {
                // getString returns non-string JSON values in string form, so a number given for
                // ID is stored as its text.
                objProxy.realmSet$ID((String) json.getString("ID"));
            }
        }
        if (json.has("PARENT_ID")) {
            if (json.isNull("PARENT_ID")) {
                objProxy.realmSet$PARENT_ID(null);
            } else {
                objProxy.realmSet$PARENT_ID((String) json.getString("PARENT_ID"));
            }
        }
        if (json.has("NAME")) {
            if (json.isNull("NAME")) {
                objProxy.realmSet$NAME(null);
            } else {
                objProxy.realmSet$NAME((String) json.getString("NAME"));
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
        if (json.has("STATIONID")) {
            if (json.isNull("STATIONID")) {
                objProxy.realmSet$STATIONID(null);
            } else {
                objProxy.realmSet$STATIONID((String) json.getString("STATIONID"));
            }
        }
        if (json.has("CODE")) {
            if (json.isNull("CODE")) {
                objProxy.realmSet$CODE(null);
            } else {
                objProxy.realmSet$CODE((String) json.getString("CODE"));
            }
        }
        // Reached even when the JSON has no MAP_NAME key; ProxyUtils gets the key name and the
        // update flag and handles the list.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$MAP_NAME(), json, "MAP_NAME", update);
        return obj;
    }

    @SuppressWarnings("cast")
    public static PackWarnCity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PackWarnCity obj = new PackWarnCity();
        final com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // nextString also accepts a number token and returns it as text; any other token
                // type makes the reader throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ID((String) reader.nextString());
                } else {
                    // The null token still has to be consumed; otherwise the next nextName call
                    // would find a value where it expects a name.
                    reader.skipValue();
                    objProxy.realmSet$ID(null);
                }
            } else if (name.equals("PARENT_ID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PARENT_ID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PARENT_ID(null);
                }
            } else if (name.equals("NAME")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$NAME((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$NAME(null);
                }
            } else if (name.equals("LONGITUDE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LONGITUDE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LONGITUDE(null);
                }
            } else if (name.equals("LATITUDE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$LATITUDE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$LATITUDE(null);
                }
            } else if (name.equals("STATIONID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$STATIONID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$STATIONID(null);
                }
            } else if (name.equals("CODE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CODE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CODE(null);
                }
            } else if (name.equals("MAP_NAME")) {
                // The list reader consumes the whole JSON array at this point, so the loop goes on
                // at the next key.
                objProxy.realmSet$MAP_NAME(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Inside copyToRealm, the realm creates the managed row from the plain object's values and
        // returns a managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the per-thread context, builds the proxy, then clears the context. Accepted defaults
     * are set to false, so setter calls made while the proxy is being constructed write nothing to
     * the row. Clearing afterwards keeps this realm and row from being picked up by the next proxy
     * built on the same thread.
     */
    static com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PackWarnCity.class), false, Collections.<String> emptyList());
        com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the same object when it is an unfrozen proxy already managed by a realm at the same
     * path. It throws IllegalArgumentException when that realm belongs to another thread.
     * Otherwise it looks in the cache and finally makes a new copy. Frozen objects, plain objects
     * and objects from a realm at another path all end up being copied.
     */
    public static PackWarnCity copyOrUpdate(Realm realm, PackWarnCityColumnInfo columnInfo, PackWarnCity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already created in this operation, so an
        // object reached twice becomes a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PackWarnCity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads all eight values from the source, builds one new row from them in a single
     * createNewObject call, and wraps that row in a new proxy. Nothing here searches for an
     * existing row, so each uncached call adds a row.
     */
    public static PackWarnCity copy(Realm realm, PackWarnCityColumnInfo columnInfo, PackWarnCity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PackWarnCity) cachedRealmObject;
        } else {
            com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) newObject;
            Table table = realm.getTable(PackWarnCity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.IDColKey, realmObjectSource.realmGet$ID());
            builder.addString(columnInfo.PARENT_IDColKey, realmObjectSource.realmGet$PARENT_ID());
            builder.addString(columnInfo.NAMEColKey, realmObjectSource.realmGet$NAME());
            builder.addString(columnInfo.LONGITUDEColKey, realmObjectSource.realmGet$LONGITUDE());
            builder.addString(columnInfo.LATITUDEColKey, realmObjectSource.realmGet$LATITUDE());
            builder.addString(columnInfo.STATIONIDColKey, realmObjectSource.realmGet$STATIONID());
            builder.addString(columnInfo.CODEColKey, realmObjectSource.realmGet$CODE());
            // addStringList copies the string elements into the new row's list, so the new row
            // does not share the source's list.
            builder.addStringList(columnInfo.MAP_NAMEColKey, realmObjectSource.realmGet$MAP_NAME());

            // Create the underlying object and cache it
            Row row = builder.createNewObject();
            com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Recorded before returning so that a later request for the same source object returns
            // this copy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes the object into a new row without creating a proxy and returns the row key. An
     * unfrozen object already managed at this realm path returns its existing key and writes
     * nothing. Null strings are skipped, so those columns keep the value they had when the row was
     * created. A null list leaves the row's list as it was created.
     */
    public static long insert(Realm realm, PackWarnCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PackWarnCity.class);
        long tableNativePtr = table.getNativePtr();
        PackWarnCityColumnInfo columnInfo = (PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class);
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, so the object is mapped to its key as soon as the
        // row exists.
        cache.put(object, objKey);
        com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) object;
        String realmGet$ID = objProxy.realmGet$ID();
        if (realmGet$ID != null) {
            // The final false argument marks the write as a normal value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        }
        String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
        if (realmGet$PARENT_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
        }
        String realmGet$NAME = objProxy.realmGet$NAME();
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        }
        String realmGet$LONGITUDE = objProxy.realmGet$LONGITUDE();
        if (realmGet$LONGITUDE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, realmGet$LONGITUDE, false);
        }
        String realmGet$LATITUDE = objProxy.realmGet$LATITUDE();
        if (realmGet$LATITUDE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.LATITUDEColKey, objKey, realmGet$LATITUDE, false);
        }
        String realmGet$STATIONID = objProxy.realmGet$STATIONID();
        if (realmGet$STATIONID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
        }
        String realmGet$CODE = objProxy.realmGet$CODE();
        if (realmGet$CODE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, objKey, realmGet$CODE, false);
        }

        RealmList<String> realmGet$MAP_NAME = objProxy.realmGet$MAP_NAME();
        if (realmGet$MAP_NAME != null) {
            // The list is built on the new row's column and filled in order; null elements become
            // null entries.
            OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.MAP_NAMEColKey);
            for (String target : realmGet$MAP_NAME) {
                if (target == null) {
                    osList.addNull();
                } else {
                    osList.addString(target);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert that reuses one table, native pointer and column info for all objects.
     * An object already in the cache is skipped, so an object appearing twice in the iterator is
     * written once. An already-managed object is only recorded with its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PackWarnCity.class);
        long tableNativePtr = table.getNativePtr();
        PackWarnCityColumnInfo columnInfo = (PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class);
        PackWarnCity object = null;
        while (objects.hasNext()) {
            object = (PackWarnCity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing key lets later lookups resolve this object
                        // without writing a second row.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) object;
                String realmGet$ID = objProxy.realmGet$ID();
                if (realmGet$ID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
                }
                String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
                if (realmGet$PARENT_ID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
                }
                String realmGet$NAME = objProxy.realmGet$NAME();
                if (realmGet$NAME != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
                }
                String realmGet$LONGITUDE = objProxy.realmGet$LONGITUDE();
                if (realmGet$LONGITUDE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LONGITUDEColKey, objKey, realmGet$LONGITUDE, false);
                }
                String realmGet$LATITUDE = objProxy.realmGet$LATITUDE();
                if (realmGet$LATITUDE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.LATITUDEColKey, objKey, realmGet$LATITUDE, false);
                }
                String realmGet$STATIONID = objProxy.realmGet$STATIONID();
                if (realmGet$STATIONID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
                }
                String realmGet$CODE = objProxy.realmGet$CODE();
                if (realmGet$CODE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, objKey, realmGet$CODE, false);
                }

                RealmList<String> realmGet$MAP_NAME = objProxy.realmGet$MAP_NAME();
                if (realmGet$MAP_NAME != null) {
                    OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.MAP_NAMEColKey);
                    for (String target : realmGet$MAP_NAME) {
                        if (target == null) {
                            osList.addNull();
                        } else {
                            osList.addString(target);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like insert, but nulls are written explicitly and the list is cleared before it is filled,
     * so every column ends up matching the source. The schema has no primary key, so this creates
     * a new row through createRow instead of finding a matching row.
     */
    public static long insertOrUpdate(Realm realm, PackWarnCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PackWarnCity.class);
        long tableNativePtr = table.getNativePtr();
        PackWarnCityColumnInfo columnInfo = (PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) object;
        String realmGet$ID = objProxy.realmGet$ID();
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        } else {
            // An explicit null write keeps a value from an earlier write on this row from
            // surviving when the source field is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
        }
        String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
        if (realmGet$PARENT_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, false);
        }
        String realmGet$NAME = objProxy.realmGet$NAME();
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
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
        String realmGet$STATIONID = objProxy.realmGet$STATIONID();
        if (realmGet$STATIONID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.STATIONIDColKey, objKey, false);
        }
        String realmGet$CODE = objProxy.realmGet$CODE();
        if (realmGet$CODE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, objKey, realmGet$CODE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CODEColKey, objKey, false);
        }

        // Cleared even when the source list is null, so in that case the row ends up with an empty
        // list.
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.MAP_NAMEColKey);
        osList.removeAll();
        RealmList<String> realmGet$MAP_NAME = objProxy.realmGet$MAP_NAME();
        if (realmGet$MAP_NAME != null) {
            for (String target : realmGet$MAP_NAME) {
                if (target == null) {
                    osList.addNull();
                } else {
                    osList.addString(target);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object short cut as the
     * batch insert. Each new object gets a fresh row, with explicit nulls and a cleared list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PackWarnCity.class);
        long tableNativePtr = table.getNativePtr();
        PackWarnCityColumnInfo columnInfo = (PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class);
        PackWarnCity object = null;
        while (objects.hasNext()) {
            object = (PackWarnCity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) object;
                String realmGet$ID = objProxy.realmGet$ID();
                if (realmGet$ID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
                }
                String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
                if (realmGet$PARENT_ID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, false);
                }
                String realmGet$NAME = objProxy.realmGet$NAME();
                if (realmGet$NAME != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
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
                String realmGet$STATIONID = objProxy.realmGet$STATIONID();
                if (realmGet$STATIONID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.STATIONIDColKey, objKey, realmGet$STATIONID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.STATIONIDColKey, objKey, false);
                }
                String realmGet$CODE = objProxy.realmGet$CODE();
                if (realmGet$CODE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CODEColKey, objKey, realmGet$CODE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CODEColKey, objKey, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.MAP_NAMEColKey);
                osList.removeAll();
                RealmList<String> realmGet$MAP_NAME = objProxy.realmGet$MAP_NAME();
                if (realmGet$MAP_NAME != null) {
                    for (String target : realmGet$MAP_NAME) {
                        if (target == null) {
                            osList.addNull();
                        } else {
                            osList.addString(target);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. Each source object maps to one plain copy
     * through the cache, which also records the shallowest depth at which it was reached. Example:
     * if an object is first copied at depth 2 and later reached at depth 1, the same copy is
     * filled again and minDepth becomes 1; reaching it again at depth 3 just returns the cached
     * copy.
     */
    public static PackWarnCity createDetachedCopy(PackWarnCity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PackWarnCity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PackWarnCity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PackWarnCity)cachedObject.object;
            }
            unmanagedObject = (PackWarnCity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Strings are plain values, so assigning them gives the copy values that stay put when the
        // managed row changes.
        unmanagedCopy.realmSet$ID(realmSource.realmGet$ID());
        unmanagedCopy.realmSet$PARENT_ID(realmSource.realmGet$PARENT_ID());
        unmanagedCopy.realmSet$NAME(realmSource.realmGet$NAME());
        unmanagedCopy.realmSet$LONGITUDE(realmSource.realmGet$LONGITUDE());
        unmanagedCopy.realmSet$LATITUDE(realmSource.realmGet$LATITUDE());
        unmanagedCopy.realmSet$STATIONID(realmSource.realmGet$STATIONID());
        unmanagedCopy.realmSet$CODE(realmSource.realmGet$CODE());

        // Deep copy of MAP_NAME
        unmanagedCopy.realmSet$MAP_NAME(new RealmList<String>());
        unmanagedCopy.realmGet$MAP_NAME().addAll(realmSource.realmGet$MAP_NAME());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackWarnCity = proxy[");
        stringBuilder.append("{ID:");
        stringBuilder.append(realmGet$ID() != null ? realmGet$ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PARENT_ID:");
        stringBuilder.append(realmGet$PARENT_ID() != null ? realmGet$PARENT_ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAME:");
        stringBuilder.append(realmGet$NAME() != null ? realmGet$NAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LONGITUDE:");
        stringBuilder.append(realmGet$LONGITUDE() != null ? realmGet$LONGITUDE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{LATITUDE:");
        stringBuilder.append(realmGet$LATITUDE() != null ? realmGet$LATITUDE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{STATIONID:");
        stringBuilder.append(realmGet$STATIONID() != null ? realmGet$STATIONID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CODE:");
        stringBuilder.append(realmGet$CODE() != null ? realmGet$CODE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MAP_NAME:");
        // Only the element count is shown; the strings in the list are not printed.
        stringBuilder.append("RealmList<String>[").append(realmGet$MAP_NAME().size()).append("]");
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy aPackWarnCity = (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy)o;

        BaseRealm otherRealm = ((com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy)o).proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing version IDs ties equality to one snapshot of the database, not only to one
        // row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPackWarnCity.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after the realm and table checks have shown that both
        // keys refer to the same table.
        if (proxyState.getRow$realm().getObjectKey() != aPackWarnCity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
