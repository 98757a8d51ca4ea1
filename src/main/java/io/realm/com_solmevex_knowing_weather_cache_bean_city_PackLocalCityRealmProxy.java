/*
 * Stores PackLocalCity objects in a table of twelve columns: eight string columns that accept
 * null, two booleans and two doubles. A managed instance reads and writes its row through the
 * accessor overrides. These index the row with column keys held in a PackLocalCityColumnInfo and
 * with a ProxyState that realm$injectObjectContext fills from a thread-local context;
 * newProxyInstance sets that context just before construction and clears it just after. Static
 * helpers bring data in from a JSONObject, a JsonReader stream or an unmanaged object
 * (copyOrUpdate, copy, insert, insertOrUpdate), and createDetachedCopy copies a row back out to a
 * plain object. equals and hashCode identify an instance by Realm path, table name and object key,
 * not by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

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

/**
 * Subclassing the model lets any code that holds a PackLocalCity reference receive a row-backed
 * instance. Both instance fields stay null until realm$injectObjectContext runs, so every accessor
 * assumes the instance was built through newProxyInstance and never as a plain object.
 */
public class com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface {

    /**
     * Holds one long key per persisted field. The getters, setters and static copy and insert
     * helpers pass these keys to the Row and Table calls instead of looking columns up by name on
     * every access.
     */
    static final class PackLocalCityColumnInfo extends ColumnInfo {
        /**
         * Each key is set either by addColumnDetails in the schema constructor or by the copy
         * method. A key only has meaning against the schema it was read from.
         */
        long IDColKey;
        long NAMEColKey;
        long CUSTOM_NAMEColKey;
        long PINGYINColKey;
        long PARENT_IDColKey;
        long PYColKey;
        long ISSAMEColKey;
        long CITYColKey;
        long isFjCityColKey;
        long stationLonColKey;
        long stationLatColKey;
        long isCustomCityColKey;

        /**
         * super(12) sizes the base for twelve columns. Each addColumnDetails call resolves a
         * field's column in the "PackLocalCity" object schema and returns its key. The Java name
         * and the internal name are identical for every field. Adding or removing a model field
         * means changing this count, these calls, the copy method and
         * createExpectedObjectSchemaInfo together, or keys and schema fall out of step.
         */
        PackLocalCityColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackLocalCity");
            this.IDColKey = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.NAMEColKey = addColumnDetails("NAME", "NAME", objectSchemaInfo);
            this.CUSTOM_NAMEColKey = addColumnDetails("CUSTOM_NAME", "CUSTOM_NAME", objectSchemaInfo);
            this.PINGYINColKey = addColumnDetails("PINGYIN", "PINGYIN", objectSchemaInfo);
            this.PARENT_IDColKey = addColumnDetails("PARENT_ID", "PARENT_ID", objectSchemaInfo);
            this.PYColKey = addColumnDetails("PY", "PY", objectSchemaInfo);
            this.ISSAMEColKey = addColumnDetails("ISSAME", "ISSAME", objectSchemaInfo);
            this.CITYColKey = addColumnDetails("CITY", "CITY", objectSchemaInfo);
            this.isFjCityColKey = addColumnDetails("isFjCity", "isFjCity", objectSchemaInfo);
            this.stationLonColKey = addColumnDetails("stationLon", "stationLon", objectSchemaInfo);
            this.stationLatColKey = addColumnDetails("stationLat", "stationLat", objectSchemaInfo);
            this.isCustomCityColKey = addColumnDetails("isCustomCity", "isCustomCity", objectSchemaInfo);
        }

        /**
         * Runs the base constructor with the mutable flag and then pulls every key across with
         * copy(src, this). src must really be a PackLocalCityColumnInfo, or the cast inside copy
         * throws ClassCastException.
         */
        PackLocalCityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PackLocalCityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackLocalCityColumnInfo src = (PackLocalCityColumnInfo) rawSrc;
            final PackLocalCityColumnInfo dst = (PackLocalCityColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.NAMEColKey = src.NAMEColKey;
            dst.CUSTOM_NAMEColKey = src.CUSTOM_NAMEColKey;
            dst.PINGYINColKey = src.PINGYINColKey;
            dst.PARENT_IDColKey = src.PARENT_IDColKey;
            dst.PYColKey = src.PYColKey;
            dst.ISSAMEColKey = src.ISSAMEColKey;
            dst.CITYColKey = src.CITYColKey;
            dst.isFjCityColKey = src.isFjCityColKey;
            dst.stationLonColKey = src.stationLonColKey;
            dst.stationLatColKey = src.stationLatColKey;
            dst.isCustomCityColKey = src.isCustomCityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It holds no per-Realm state.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the column info in the thread-local context. It
     * must belong to the same schema as the row held in proxyState.
     */
    private PackLocalCityColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded fields. It also tracks
     * whether construction has finished, which decides which branch each setter takes.
     */
    private ProxyState<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> proxyState;

    /**
     * proxyState must already be non-null when this body runs, because it is dereferenced straight
     * away. Once setConstructionFinished is called, every setter leaves its under-construction
     * branch and goes through the validity check and the normal Row writes.
     */
    com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PackLocalCityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IDColKey);
    }

    @Override
    public void realmSet$ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.IDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.IDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$NAME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NAMEColKey);
    }

    @Override
    public void realmSet$NAME(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NAMEColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.NAMEColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NAMEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NAMEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CUSTOM_NAME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CUSTOM_NAMEColKey);
    }

    @Override
    public void realmSet$CUSTOM_NAME(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CUSTOM_NAMEColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CUSTOM_NAMEColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CUSTOM_NAMEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CUSTOM_NAMEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PINGYIN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PINGYINColKey);
    }

    @Override
    public void realmSet$PINGYIN(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PINGYINColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PINGYINColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PINGYINColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PINGYINColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PARENT_ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PARENT_IDColKey);
    }

    @Override
    public void realmSet$PARENT_ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PARENT_IDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PARENT_IDColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PARENT_IDColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PARENT_IDColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$PY() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PYColKey);
    }

    @Override
    public void realmSet$PY(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PYColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.PYColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PYColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PYColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ISSAME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ISSAMEColKey);
    }

    @Override
    public void realmSet$ISSAME(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ISSAMEColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ISSAMEColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ISSAMEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ISSAMEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$CITY() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CITYColKey);
    }

    @Override
    public void realmSet$CITY(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CITYColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.CITYColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CITYColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CITYColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isFjCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFjCityColKey);
    }

    @Override
    public void realmSet$isFjCity(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFjCityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFjCityColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$stationLon() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.stationLonColKey);
    }

    @Override
    public void realmSet$stationLon(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.stationLonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.stationLonColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$stationLat() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.stationLatColKey);
    }

    @Override
    public void realmSet$stationLat(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.stationLatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.stationLatColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isCustomCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isCustomCityColKey);
    }

    @Override
    public void realmSet$isCustomCity(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isCustomCityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isCustomCityColKey, value);
    }

    /**
     * Describes the table this class expects: class name "PackLocalCity" with room for 12
     * persisted and 0 computed properties. In each property call the two middle flags are false,
     * so no column is a primary key or indexed, and nothing here looks an existing row up by key.
     * The last flag is false for the eight strings, leaving them nullable, and true for the two
     * booleans and two doubles, which is why the JSON readers reject null for exactly those four.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PackLocalCity", false, 12, 0);
        builder.addPersistedProperty("", "ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "NAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CUSTOM_NAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PINGYIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PARENT_ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ISSAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CITY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isFjCity", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "stationLon", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "stationLat", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "isCustomCity", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers receive the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema info. Callers need a new result for each
     * schema, because keys from one schema do not carry over to another.
     */
    public static PackLocalCityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PackLocalCityColumnInfo(schemaInfo);
    }

    /**
     * The plain model name, matching the internal table name used in the schema and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PackLocalCity";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PackLocalCity";
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalCity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The second argument asks the Realm to accept default values, so model initializers run
        // against the new row before the JSON values overwrite them.
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity obj = realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class, true, excludeFields);

        // All writes go through the proxy interface so that they hit the managed row, not Java
        // fields.
        final com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) obj;
        if (json.has("ID")) {
            // isNull distinguishes an explicit JSON null from a key that is absent; has alone
            // would treat both the same way.
            if (json.isNull("ID")) {
                objProxy.realmSet$ID(null);
            } else {
                objProxy.realmSet$ID((String) json.getString("ID"));
            }
        }
        if (json.has("NAME")) {
            if (json.isNull("NAME")) {
                objProxy.realmSet$NAME(null);
            } else {
                objProxy.realmSet$NAME((String) json.getString("NAME"));
            }
        }
        if (json.has("CUSTOM_NAME")) {
            if (json.isNull("CUSTOM_NAME")) {
                objProxy.realmSet$CUSTOM_NAME(null);
            } else {
                objProxy.realmSet$CUSTOM_NAME((String) json.getString("CUSTOM_NAME"));
            }
        }
        if (json.has("PINGYIN")) {
            if (json.isNull("PINGYIN")) {
                objProxy.realmSet$PINGYIN(null);
            } else {
                objProxy.realmSet$PINGYIN((String) json.getString("PINGYIN"));
            }
        }
        if (json.has("PARENT_ID")) {
            if (json.isNull("PARENT_ID")) {
                objProxy.realmSet$PARENT_ID(null);
            } else {
                objProxy.realmSet$PARENT_ID((String) json.getString("PARENT_ID"));
            }
        }
        if (json.has("PY")) {
            if (json.isNull("PY")) {
                objProxy.realmSet$PY(null);
            } else {
                objProxy.realmSet$PY((String) json.getString("PY"));
            }
        }
        if (json.has("ISSAME")) {
            if (json.isNull("ISSAME")) {
                objProxy.realmSet$ISSAME(null);
            } else {
                objProxy.realmSet$ISSAME((String) json.getString("ISSAME"));
            }
        }
        if (json.has("CITY")) {
            if (json.isNull("CITY")) {
                objProxy.realmSet$CITY(null);
            } else {
                objProxy.realmSet$CITY((String) json.getString("CITY"));
            }
        }
        // The four primitive columns are required, so an explicit null here is an error instead of
        // being silently stored as false or 0.
        if (json.has("isFjCity")) {
            if (json.isNull("isFjCity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFjCity' to null.");
            } else {
                objProxy.realmSet$isFjCity((boolean) json.getBoolean("isFjCity"));
            }
        }
        if (json.has("stationLon")) {
            if (json.isNull("stationLon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stationLon' to null.");
            } else {
                objProxy.realmSet$stationLon((double) json.getDouble("stationLon"));
            }
        }
        if (json.has("stationLat")) {
            if (json.isNull("stationLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'stationLat' to null.");
            } else {
                objProxy.realmSet$stationLat((double) json.getDouble("stationLat"));
            }
        }
        if (json.has("isCustomCity")) {
            if (json.isNull("isCustomCity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomCity' to null.");
            } else {
                objProxy.realmSet$isCustomCity((boolean) json.getBoolean("isCustomCity"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalCity createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity obj = new com.solmevex.knowing_weather.cache.bean.city.PackLocalCity();
        final com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // peek is checked before reading so that a JSON null is consumed with skipValue;
                // nextString would throw on a null token, and leaving the token unread would break
                // the next nextName call.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ID(null);
                }
            } else if (name.equals("NAME")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$NAME((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$NAME(null);
                }
            } else if (name.equals("CUSTOM_NAME")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CUSTOM_NAME((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CUSTOM_NAME(null);
                }
            } else if (name.equals("PINGYIN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PINGYIN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PINGYIN(null);
                }
            } else if (name.equals("PARENT_ID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PARENT_ID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PARENT_ID(null);
                }
            } else if (name.equals("PY")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$PY((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$PY(null);
                }
            } else if (name.equals("ISSAME")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ISSAME((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ISSAME(null);
                }
            } else if (name.equals("CITY")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CITY((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CITY(null);
                }
            } else if (name.equals("isFjCity")) {
                // The null token is consumed before throwing, but the reader is still left partway
                // through the object, so callers cannot keep reading it as if nothing happened.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFjCity' to null.");
                } else {
                    objProxy.realmSet$isFjCity((boolean) reader.nextBoolean());
                }
            } else if (name.equals("stationLon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stationLon' to null.");
                } else {
                    objProxy.realmSet$stationLon((double) reader.nextDouble());
                }
            } else if (name.equals("stationLat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'stationLat' to null.");
                } else {
                    objProxy.realmSet$stationLat((double) reader.nextDouble());
                }
            } else if (name.equals("isCustomCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCustomCity' to null.");
                } else {
                    objProxy.realmSet$isCustomCity((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input never cause a failure.
                reader.skipValue();
            }
        }
        // Closing the object before the copy keeps the reader correctly positioned for any caller
        // reading a surrounding array.
        reader.endObject();
        // The single point where data enters the Realm on this path; it runs only after every
        // field has parsed successfully.
        return realm.copyToRealm(obj);
    }

    /**
     * An unfrozen managed object from the same Realm file is returned as is, with nothing copied.
     * One owned by a Realm on another thread is rejected with IllegalArgumentException. A frozen
     * object, an unmanaged object or one from a different file falls through to copy. The cache
     * map makes an object met twice in one operation map to a single new row.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalCity copyOrUpdate(Realm realm, PackLocalCityColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.PackLocalCity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a cross-thread object is rejected even
                // when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a copy already made earlier in the same operation instead of creating a second
        // row for the same source instance.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all twelve values from the source through its accessors and hands them to an
     * OsObjectBuilder, which creates the row in one step. It then wraps the row in a new proxy and
     * records it in the cache. The cache is checked again here so that direct callers also get one
     * row per source instance.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalCity copy(Realm realm, PackLocalCityColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.PackLocalCity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface newObjectProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) newObject;

        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        // The flags passed in control how the builder writes the values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.IDColKey, newObjectProxy.realmGet$ID());
        builder.addString(columnInfo.NAMEColKey, newObjectProxy.realmGet$NAME());
        builder.addString(columnInfo.CUSTOM_NAMEColKey, newObjectProxy.realmGet$CUSTOM_NAME());
        builder.addString(columnInfo.PINGYINColKey, newObjectProxy.realmGet$PINGYIN());
        builder.addString(columnInfo.PARENT_IDColKey, newObjectProxy.realmGet$PARENT_ID());
        builder.addString(columnInfo.PYColKey, newObjectProxy.realmGet$PY());
        builder.addString(columnInfo.ISSAMEColKey, newObjectProxy.realmGet$ISSAME());
        builder.addString(columnInfo.CITYColKey, newObjectProxy.realmGet$CITY());
        builder.addBoolean(columnInfo.isFjCityColKey, newObjectProxy.realmGet$isFjCity());
        builder.addDouble(columnInfo.stationLonColKey, newObjectProxy.realmGet$stationLon());
        builder.addDouble(columnInfo.stationLatColKey, newObjectProxy.realmGet$stationLat());
        builder.addBoolean(columnInfo.isCustomCityColKey, newObjectProxy.realmGet$isCustomCity());

        // Only at this point does the row exist in the table; before this, the values are held
        // only in the builder.
        Row row = builder.createNewObject();
        // The returned proxy sees the new row, not the source object, so later changes to the
        // source are not reflected.
        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source instance, so a repeat visit with the same object returns this proxy
        // rather than creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its object key without building a proxy. An
     * unfrozen object already managed by a Realm at the same path is not written again; its
     * existing key is returned instead. Null strings are skipped, leaving those columns as the new
     * row has them, while the four primitive columns are always written.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.PackLocalCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        // The native table pointer and the column info are fetched once, so each field write is a
        // single static native call.
        long tableNativePtr = table.getNativePtr();
        PackLocalCityColumnInfo columnInfo = (PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so the cache maps this source to its
        // row even though the fields are still being filled.
        cache.put(object, objKey);
        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) object;
        String realmGet$ID = objProxy.realmGet$ID();
        if (realmGet$ID != null) {
            // The final false marks this as an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        }
        String realmGet$NAME = objProxy.realmGet$NAME();
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        }
        String realmGet$CUSTOM_NAME = objProxy.realmGet$CUSTOM_NAME();
        if (realmGet$CUSTOM_NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CUSTOM_NAMEColKey, objKey, realmGet$CUSTOM_NAME, false);
        }
        String realmGet$PINGYIN = objProxy.realmGet$PINGYIN();
        if (realmGet$PINGYIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
        }
        String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
        if (realmGet$PARENT_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
        }
        String realmGet$PY = objProxy.realmGet$PY();
        if (realmGet$PY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
        }
        String realmGet$ISSAME = objProxy.realmGet$ISSAME();
        if (realmGet$ISSAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
        }
        String realmGet$CITY = objProxy.realmGet$CITY();
        if (realmGet$CITY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
        }
        // Primitive values always exist, so these four are written unconditionally, even when they
        // are false or 0.0.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, objProxy.realmGet$isFjCity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stationLonColKey, objKey, objProxy.realmGet$stationLon(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stationLatColKey, objKey, objProxy.realmGet$stationLat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomCityColKey, objKey, objProxy.realmGet$isCustomCity(), false);
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are looked up once for the whole
     * iterator. An object already in the cache is skipped, so the same instance appearing twice
     * produces one row. A same-path managed object is recorded with its existing key, and every
     * other object gets a new row filled the same way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        long tableNativePtr = table.getNativePtr();
        PackLocalCityColumnInfo columnInfo = (PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) objects.next();
            // Skips objects already handled, whether earlier in this iterator or by an earlier
            // call that shared the same cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // No thread check is made here, unlike copyOrUpdate; only the Realm path is
                // compared.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) object;
            String realmGet$ID = objProxy.realmGet$ID();
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            }
            String realmGet$NAME = objProxy.realmGet$NAME();
            if (realmGet$NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
            }
            String realmGet$CUSTOM_NAME = objProxy.realmGet$CUSTOM_NAME();
            if (realmGet$CUSTOM_NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CUSTOM_NAMEColKey, objKey, realmGet$CUSTOM_NAME, false);
            }
            String realmGet$PINGYIN = objProxy.realmGet$PINGYIN();
            if (realmGet$PINGYIN != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
            }
            String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
            if (realmGet$PARENT_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
            }
            String realmGet$PY = objProxy.realmGet$PY();
            if (realmGet$PY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
            }
            String realmGet$ISSAME = objProxy.realmGet$ISSAME();
            if (realmGet$ISSAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
            }
            String realmGet$CITY = objProxy.realmGet$CITY();
            if (realmGet$CITY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, objProxy.realmGet$isFjCity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stationLonColKey, objKey, objProxy.realmGet$stationLon(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stationLatColKey, objKey, objProxy.realmGet$stationLat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomCityColKey, objKey, objProxy.realmGet$isCustomCity(), false);
        }
    }

    /**
     * Same flow as the single-object insert, except that a null string is written explicitly with
     * nativeSetNull instead of being skipped, so every column is set. With no primary key in the
     * schema, an object that is not already managed in this Realm gets a new row here too; no
     * existing row is searched for.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.PackLocalCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        long tableNativePtr = table.getNativePtr();
        PackLocalCityColumnInfo columnInfo = (PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) object;
        String realmGet$ID = objProxy.realmGet$ID();
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        } else {
            // The explicit null makes the stored value match the source even when a column default
            // would otherwise differ.
            Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
        }
        String realmGet$NAME = objProxy.realmGet$NAME();
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
        }
        String realmGet$CUSTOM_NAME = objProxy.realmGet$CUSTOM_NAME();
        if (realmGet$CUSTOM_NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CUSTOM_NAMEColKey, objKey, realmGet$CUSTOM_NAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CUSTOM_NAMEColKey, objKey, false);
        }
        String realmGet$PINGYIN = objProxy.realmGet$PINGYIN();
        if (realmGet$PINGYIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PINGYINColKey, objKey, false);
        }
        String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
        if (realmGet$PARENT_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, false);
        }
        String realmGet$PY = objProxy.realmGet$PY();
        if (realmGet$PY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PYColKey, objKey, false);
        }
        String realmGet$ISSAME = objProxy.realmGet$ISSAME();
        if (realmGet$ISSAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ISSAMEColKey, objKey, false);
        }
        String realmGet$CITY = objProxy.realmGet$CITY();
        if (realmGet$CITY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CITYColKey, objKey, false);
        }
        // Primitive columns are written the same way as in insert, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, objProxy.realmGet$isFjCity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stationLonColKey, objKey, objProxy.realmGet$stationLon(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.stationLatColKey, objKey, objProxy.realmGet$stationLat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomCityColKey, objKey, objProxy.realmGet$isCustomCity(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it shares insert's cache skip and same-path reuse, and writes
     * explicit nulls for string fields that are null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        long tableNativePtr = table.getNativePtr();
        PackLocalCityColumnInfo columnInfo = (PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class);
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) object;
            String realmGet$ID = objProxy.realmGet$ID();
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
            }
            String realmGet$NAME = objProxy.realmGet$NAME();
            if (realmGet$NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
            }
            String realmGet$CUSTOM_NAME = objProxy.realmGet$CUSTOM_NAME();
            if (realmGet$CUSTOM_NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CUSTOM_NAMEColKey, objKey, realmGet$CUSTOM_NAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CUSTOM_NAMEColKey, objKey, false);
            }
            String realmGet$PINGYIN = objProxy.realmGet$PINGYIN();
            if (realmGet$PINGYIN != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PINGYINColKey, objKey, false);
            }
            String realmGet$PARENT_ID = objProxy.realmGet$PARENT_ID();
            if (realmGet$PARENT_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, false);
            }
            String realmGet$PY = objProxy.realmGet$PY();
            if (realmGet$PY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PYColKey, objKey, false);
            }
            String realmGet$ISSAME = objProxy.realmGet$ISSAME();
            if (realmGet$ISSAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ISSAMEColKey, objKey, false);
            }
            String realmGet$CITY = objProxy.realmGet$CITY();
            if (realmGet$CITY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CITYColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, objProxy.realmGet$isFjCity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stationLonColKey, objKey, objProxy.realmGet$stationLon(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.stationLatColKey, objKey, objProxy.realmGet$stationLat(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCustomCityColKey, objKey, objProxy.realmGet$isCustomCity(), false);
        }
    }

    /**
     * Copies a managed object into a new unmanaged one. The result is null when the object is null
     * or when currentDepth is past maxDepth; for example, depth 1 with maxDepth 0 gives null,
     * while depth 0 with maxDepth 0 copies. The cache records the shallowest depth at which each
     * source was met. A later visit at the same or a greater depth returns the cached copy
     * unchanged, while a shallower visit refills that same instance and lowers minDepth.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocalCity createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.PackLocalCity();
            // A new cache entry starts with minDepth set to the current depth and points at the
            // empty copy, which the code below then fills.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cachedObject.object;
            }
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cachedObject.object;
            // Lowering minDepth here means any later visit at this depth or deeper reuses the
            // refilled instance.
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each value is read from the managed row and written to the unmanaged instance through
        // the same accessor interface. Because this model has only scalar columns, every field is
        // copied at every depth that passes the check.
        unmanagedCopy.realmSet$ID(realmSource.realmGet$ID());
        unmanagedCopy.realmSet$NAME(realmSource.realmGet$NAME());
        unmanagedCopy.realmSet$CUSTOM_NAME(realmSource.realmGet$CUSTOM_NAME());
        unmanagedCopy.realmSet$PINGYIN(realmSource.realmGet$PINGYIN());
        unmanagedCopy.realmSet$PARENT_ID(realmSource.realmGet$PARENT_ID());
        unmanagedCopy.realmSet$PY(realmSource.realmGet$PY());
        unmanagedCopy.realmSet$ISSAME(realmSource.realmGet$ISSAME());
        unmanagedCopy.realmSet$CITY(realmSource.realmGet$CITY());
        unmanagedCopy.realmSet$isFjCity(realmSource.realmGet$isFjCity());
        unmanagedCopy.realmSet$stationLon(realmSource.realmGet$stationLon());
        unmanagedCopy.realmSet$stationLat(realmSource.realmGet$stationLat());
        unmanagedCopy.realmSet$isCustomCity(realmSource.realmGet$isCustomCity());

        return unmanagedObject;
    }

    /**
     * Sets the thread-local context first, because the constructor's call into
     * realm$injectObjectContext reads it. acceptDefaultValue is false, so initializers run during
     * construction cannot overwrite the existing row. The context is cleared straight afterwards
     * so that a later construction on this thread cannot pick up this row or column info.
     */
    static com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's own schema, so the keys match the table that holds
        // this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // Checked first because every getter below would throw on an invalid object; this returns
        // a fixed marker instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as PackLocalCity = proxy[{ID:a1},{NAME:null},...,{isCustomCity:false}],
        // writing the literal null for empty string columns.
        StringBuilder stringBuilder = new StringBuilder("PackLocalCity = proxy[");
        stringBuilder.append("{ID:");
        // Each string getter runs twice, once for the null test and once for the value, and every
        // read goes through the validity check.
        stringBuilder.append(realmGet$ID() != null ? realmGet$ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAME:");
        stringBuilder.append(realmGet$NAME() != null ? realmGet$NAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CUSTOM_NAME:");
        stringBuilder.append(realmGet$CUSTOM_NAME() != null ? realmGet$CUSTOM_NAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PINGYIN:");
        stringBuilder.append(realmGet$PINGYIN() != null ? realmGet$PINGYIN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PARENT_ID:");
        stringBuilder.append(realmGet$PARENT_ID() != null ? realmGet$PARENT_ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PY:");
        stringBuilder.append(realmGet$PY() != null ? realmGet$PY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ISSAME:");
        stringBuilder.append(realmGet$ISSAME() != null ? realmGet$ISSAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CITY:");
        stringBuilder.append(realmGet$CITY() != null ? realmGet$CITY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFjCity:");
        // Primitive values are appended directly, since they can never be null.
        stringBuilder.append(realmGet$isFjCity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stationLon:");
        stringBuilder.append(realmGet$stationLon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stationLat:");
        stringBuilder.append(realmGet$stationLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustomCity:");
        stringBuilder.append(realmGet$isCustomCity());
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
        // Keeps bits from both halves of the key so that keys differing only in their upper 32
        // bits still tend to hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy aPackLocalCity = (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPackLocalCity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-aware comparison: two null paths count as equal, while a single null path makes the
        // objects unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen object and a live object for the same row are never equal, even when every
        // other check would pass.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row seen at different Realm versions compare unequal, so
        // equality also reflects which snapshot each one reads.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPackLocalCity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last and decisive check; matching path, version and table still
        // need the same row.
        if (proxyState.getRow$realm().getObjectKey() != aPackLocalCity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
