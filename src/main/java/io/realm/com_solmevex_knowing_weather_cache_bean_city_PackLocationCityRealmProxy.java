/*
 * Maps the PackLocationCity model onto one Realm table of ten columns. Each proxy instance reads
 * and writes one row. Static members describe the expected schema, turn the live schema into
 * column keys, move data into the Realm from JSON objects, JSON streams or unmanaged instances,
 * and copy managed rows back out as detached objects. Column keys travel from the schema into
 * PackLocationCityColumnInfo, and each proxy receives them through a per-thread object context
 * that newProxyInstance fills before construction and clears after. The copy and insert paths
 * share a caller-supplied identity cache, so within one operation a source object maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so it can stand in wherever a PackLocationCity is expected, and
 * implements RealmObjectProxy so other code can reach its proxyState. Every instance is bound to
 * one row of one Realm.
 */
@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.PackLocationCity
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface {

    /**
     * Holds the column key of each of the ten persisted fields. The keys are read by name from a
     * schema once, so accessors index the row by key and never look columns up by name. The keys
     * only hold for the schema they were read from.
     */
    static final class PackLocationCityColumnInfo extends ColumnInfo {
        long IDColKey;
        long NAMEColKey;
        long PINGYINColKey;
        long PARENT_IDColKey;
        long PYColKey;
        long ISSAMEColKey;
        long CITYColKey;
        long isFjCityColKey;
        long latitudeColKey;
        long longitudeColKey;

        /**
         * super(10) sizes the info for ten columns. It must agree with the ten addColumnDetails
         * calls below and with the property count in createExpectedObjectSchemaInfo. Each call
         * passes the Java field name and the internal column name, which are identical here.
         */
        PackLocationCityColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            // Finds the table description by its internal name. This is the same string returned
            // by getSimpleClassName and held in ClassNameHelper.INTERNAL_CLASS_NAME, so changing
            // one without the others makes the lookup miss.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PackLocationCity");
            this.IDColKey = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.NAMEColKey = addColumnDetails("NAME", "NAME", objectSchemaInfo);
            this.PINGYINColKey = addColumnDetails("PINGYIN", "PINGYIN", objectSchemaInfo);
            this.PARENT_IDColKey = addColumnDetails("PARENT_ID", "PARENT_ID", objectSchemaInfo);
            this.PYColKey = addColumnDetails("PY", "PY", objectSchemaInfo);
            this.ISSAMEColKey = addColumnDetails("ISSAME", "ISSAME", objectSchemaInfo);
            this.CITYColKey = addColumnDetails("CITY", "CITY", objectSchemaInfo);
            this.isFjCityColKey = addColumnDetails("isFjCity", "isFjCity", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). super(src, mutable) handles the base
         * state, then copy(src, this) fills the ten keys. A new column key must be added both to
         * the schema constructor above and to the two-argument copy below.
         */
        PackLocationCityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PackLocationCityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PackLocationCityColumnInfo src = (PackLocationCityColumnInfo) rawSrc;
            final PackLocationCityColumnInfo dst = (PackLocationCityColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.NAMEColKey = src.NAMEColKey;
            dst.PINGYINColKey = src.PINGYINColKey;
            dst.PARENT_IDColKey = src.PARENT_IDColKey;
            dst.PYColKey = src.PYColKey;
            dst.ISSAMEColKey = src.ISSAMEColKey;
            dst.CITYColKey = src.CITYColKey;
            dst.isFjCityColKey = src.isFjCityColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this instance, assigned once in realm$injectObjectContext from the
     * per-thread context. Every getter and setter indexes the row through these keys.
     */
    private PackLocationCityColumnInfo columnInfo;
    /**
     * Links the instance to its owning Realm and row, and carries the construction-time
     * default-value flag and exclude list. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.solmevex.knowing_weather.cache.bean.city.PackLocationCity> proxyState;

    /**
     * The body depends on proxyState already having been set by realm$injectObjectContext. If it
     * were still null, this call would throw NullPointerException. Marking construction finished
     * switches the setters from the construction path to the checked live-row path.
     */
    com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy built on one thread never picks up a row staged by
        // another thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PackLocationCityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.city.PackLocationCity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IDColKey);
    }

    /**
     * Has two paths. While the proxy is still being constructed, the value is written through the
     * row's table by object key, or dropped entirely when acceptDefaultValue is false. After
     * construction, the Realm is validated and the value is written to the row, with a Java null
     * stored as a column null.
     */
    public void realmSet$ID(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance stages false for this flag. A field initializer that runs while a
            // proxy for an existing row is being built therefore leaves the stored value
            // untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is written with setNull rather than handed to setString. For example,
            // realmSet$ID(null) during construction stores a null ID in the row.
            if (value == null) {
                row.getTable().setNull(columnInfo.IDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.IDColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction every write validates the Realm first, so a write to an unusable
        // Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.IDColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$NAME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NAMEColKey);
    }

    /**
     * Follows realmSet$ID for the NAME column, including the silent drop during construction when
     * defaults are not accepted.
     */
    public void realmSet$NAME(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NAMEColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.NAMEColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NAMEColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.NAMEColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$PINGYIN() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PINGYINColKey);
    }

    /**
     * Same two-path write as the other string setters, keyed by PINGYINColKey; null becomes a
     * stored null on either path.
     */
    public void realmSet$PINGYIN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PINGYINColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.PINGYINColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PINGYINColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PINGYINColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$PARENT_ID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PARENT_IDColKey);
    }

    /**
     * Two-path write for PARENT_ID. The string is stored as given, and nothing checks that it
     * matches another row's ID.
     */
    public void realmSet$PARENT_ID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PARENT_IDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.PARENT_IDColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PARENT_IDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PARENT_IDColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$PY() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PYColKey);
    }

    /**
     * Two-path write for PY, with the same null handling and the same construction-time flag check
     * as the other string setters.
     */
    public void realmSet$PY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PYColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.PYColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PYColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.PYColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$ISSAME() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ISSAMEColKey);
    }

    /**
     * Two-path write for ISSAME; any string, or null, is stored as given.
     */
    public void realmSet$ISSAME(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ISSAMEColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.ISSAMEColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ISSAMEColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ISSAMEColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$CITY() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CITYColKey);
    }

    /**
     * Two-path write for CITY, keyed by CITYColKey.
     */
    public void realmSet$CITY(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CITYColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.CITYColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CITYColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.CITYColKey, value);
    }

    /**
     * Reads the required boolean column. Because the schema marks it required, there is no null
     * case and the row always yields true or false.
     */
    public boolean realmGet$isFjCity() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isFjCityColKey);
    }

    /**
     * Boolean setter without a null branch, since a primitive cannot be null and the column is
     * required. The construction path still honours acceptDefaultValue, so an initializer's value
     * is dropped when a proxy is built for an existing row.
     */
    public void realmSet$isFjCity(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFjCityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFjCityColKey, value);
    }

    /**
     * Returns the stored double exactly as held in the row. No range check on the value is made
     * anywhere in this class.
     */
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Double setter with the same two paths as the other setters. The column is required, so there
     * is no null branch.
     */
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Checked read of the required longitude column.
     */
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Writes longitude on the construction path or the checked live-row path; like latitude, the
     * value is stored without validation.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Declares the table's expected shape. The builder takes the alias constant, the internal
     * name, false for embedded, ten persisted properties and zero computed ones. The count of ten
     * must equal the number of addPersistedProperty calls that follow.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PackLocationCity", false, 10, 0);
        // The three booleans after the type are primary key, indexed and required. All false here
        // means no string column is a key, none is indexed, and all seven accept null.
        builder.addPersistedProperty("", "ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "NAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PINGYIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PARENT_ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "PY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ISSAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "CITY", RealmFieldType.STRING, false, false, false);
        // The boolean and the two doubles are required (last argument true). That is why both JSON
        // readers reject null for them and why their setters have no null branch.
        builder.addPersistedProperty("", "isFjCity", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from a live schema, which reflects the actual file.
     * getExpectedObjectSchemaInfo, by contrast, only describes the layout this class expects.
     */
    public static PackLocationCityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PackLocationCityColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the internal name used in the schema builder, in the column-info lookup
     * and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PackLocationCity";
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocationCity createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        // An empty list means no field is excluded when the object is created.
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        // The cast to the proxy interface lets the setters below write straight to the new row.
        com.solmevex.knowing_weather.cache.bean.city.PackLocationCity obj = realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class, true, excludeFields);
        final com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) obj;
        // has separates an absent key, which is left alone, from an explicit JSON null, which
        // stores null in this nullable column. For {"ID":null} the row gets a null ID; for {} the
        // ID setter is never called.
        if (json.has("ID")) {
            if (json.isNull("ID")) {
                objProxy.realmSet$ID(null);
            } else {
                objProxy.realmSet$ID((String) json.getString("ID"));
            }
        }
        // Same absent-versus-null handling for NAME.
        if (json.has("NAME")) {
            if (json.isNull("NAME")) {
                objProxy.realmSet$NAME(null);
            } else {
                objProxy.realmSet$NAME((String) json.getString("NAME"));
            }
        }
        // Same handling for PINGYIN; the key match is case-sensitive, so "pingyin" is ignored.
        if (json.has("PINGYIN")) {
            if (json.isNull("PINGYIN")) {
                objProxy.realmSet$PINGYIN(null);
            } else {
                objProxy.realmSet$PINGYIN((String) json.getString("PINGYIN"));
            }
        }
        // Same handling for PARENT_ID.
        if (json.has("PARENT_ID")) {
            if (json.isNull("PARENT_ID")) {
                objProxy.realmSet$PARENT_ID(null);
            } else {
                objProxy.realmSet$PARENT_ID((String) json.getString("PARENT_ID"));
            }
        }
        // Same handling for PY.
        if (json.has("PY")) {
            if (json.isNull("PY")) {
                objProxy.realmSet$PY(null);
            } else {
                objProxy.realmSet$PY((String) json.getString("PY"));
            }
        }
        // Same handling for ISSAME, which is read as a string even though the name might suggest a
        // flag.
        if (json.has("ISSAME")) {
            if (json.isNull("ISSAME")) {
                objProxy.realmSet$ISSAME(null);
            } else {
                objProxy.realmSet$ISSAME((String) json.getString("ISSAME"));
            }
        }
        // Same handling for CITY, the last of the seven nullable strings.
        if (json.has("CITY")) {
            if (json.isNull("CITY")) {
                objProxy.realmSet$CITY(null);
            } else {
                objProxy.realmSet$CITY((String) json.getString("CITY"));
            }
        }
        // A JSON null for this required boolean throws IllegalArgumentException. By then the
        // object has already been created and any string fields present have been set.
        if (json.has("isFjCity")) {
            if (json.isNull("isFjCity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFjCity' to null.");
            } else {
                objProxy.realmSet$isFjCity((boolean) json.getBoolean("isFjCity"));
            }
        }
        // A JSON null latitude throws in the same way; a missing latitude key leaves the created
        // row's value untouched.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                objProxy.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        // Same rule for longitude, the last field applied; after this check the populated managed
        // object is returned.
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                objProxy.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocationCity createUsingJsonStream(Realm realm,
        JsonReader reader) throws IOException {
        com.solmevex.knowing_weather.cache.bean.city.PackLocationCity obj = new com.solmevex.knowing_weather.cache.bean.city.PackLocationCity();
        final com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) obj;
        // beginObject requires the stream to be positioned at an object start; any other token
        // makes the reader throw before a field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched case-sensitively and may arrive in any order. A repeated name
            // simply overwrites the earlier value, since each match calls the setter again.
            String name = reader.nextName();
            if (name.equals("ID")) {
                // peek detects a null token without consuming it. skipValue then consumes the null
                // so the reader stays aligned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ID(null);
                } else {
                    objProxy.realmSet$ID((String) reader.nextString());
                }
            } else if (name.equals("NAME")) {
                // Same null-or-string handling for NAME, applied to the unmanaged instance.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$NAME(null);
                } else {
                    objProxy.realmSet$NAME((String) reader.nextString());
                }
            } else if (name.equals("PINGYIN")) {
                // Same handling for PINGYIN.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$PINGYIN(null);
                } else {
                    objProxy.realmSet$PINGYIN((String) reader.nextString());
                }
            } else if (name.equals("PARENT_ID")) {
                // Same handling for PARENT_ID.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$PARENT_ID(null);
                } else {
                    objProxy.realmSet$PARENT_ID((String) reader.nextString());
                }
            } else if (name.equals("PY")) {
                // Same handling for PY.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$PY(null);
                } else {
                    objProxy.realmSet$PY((String) reader.nextString());
                }
            } else if (name.equals("ISSAME")) {
                // Same handling for ISSAME.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ISSAME(null);
                } else {
                    objProxy.realmSet$ISSAME((String) reader.nextString());
                }
            } else if (name.equals("CITY")) {
                // Same handling for CITY.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$CITY(null);
                } else {
                    objProxy.realmSet$CITY((String) reader.nextString());
                }
            } else if (name.equals("isFjCity")) {
                // The null is consumed before the throw, but parsing stops here and the unmanaged
                // object is never copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFjCity' to null.");
                } else {
                    objProxy.realmSet$isFjCity((boolean) reader.nextBoolean());
                }
            } else if (name.equals("latitude")) {
                // A null latitude aborts the read the same way as a null isFjCity.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    objProxy.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                // A null longitude aborts the read as well; a non-null value is read with
                // nextDouble.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    objProxy.realmSet$longitude((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra data in the stream does not derail parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; the loop has already read every name before this
        // point.
        reader.endObject();
        // copyToRealm turns the filled unmanaged instance into a managed object. The returned
        // object, not obj, is the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It stages the realm, row, column info, a default flag of
     * false and an empty exclude list in the per-thread context, constructs the proxy while that
     * context is set, then clears it.
     */
    static com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from this Realm's schema for PackLocationCity, so the proxy uses the
        // keys of the file it belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class), false, Collections.<String> emptyList());
        com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy();
        // Clearing after construction stops a later construction on this thread from binding to
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input unchanged when it is already a live managed object of a Realm at the same
     * path. Otherwise it returns an earlier copy from the cache, or makes a new copy through copy.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocationCity copyOrUpdate(Realm realm,
        PackLocationCityColumnInfo columnInfo,
        com.solmevex.knowing_weather.cache.bean.city.PackLocationCity object, boolean update,
        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a managed object from another
                // thread throws even when its Realm has the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so a source
        // seen twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.PackLocationCity copy(Realm realm,
        PackLocationCityColumnInfo columnInfo,
        com.solmevex.knowing_weather.cache.bean.city.PackLocationCity newObject, boolean update,
        Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again so that a direct call to copy also reuses an earlier copy of the same
        // source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) cachedRealmObject;
        }

        // Reading through the proxy interface works whether the source is unmanaged or managed;
        // for a managed source, each getter validates its Realm and reads its row.
        com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) newObject;

        // The builder collects values by column key against this table and receives the import
        // flags passed by the caller.
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.IDColKey, realmObjectSource.realmGet$ID());
        builder.addString(columnInfo.NAMEColKey, realmObjectSource.realmGet$NAME());
        builder.addString(columnInfo.PINGYINColKey, realmObjectSource.realmGet$PINGYIN());
        builder.addString(columnInfo.PARENT_IDColKey, realmObjectSource.realmGet$PARENT_ID());
        builder.addString(columnInfo.PYColKey, realmObjectSource.realmGet$PY());
        builder.addString(columnInfo.ISSAMEColKey, realmObjectSource.realmGet$ISSAME());
        builder.addString(columnInfo.CITYColKey, realmObjectSource.realmGet$CITY());
        builder.addBoolean(columnInfo.isFjCityColKey, realmObjectSource.realmGet$isFjCity());
        builder.addDouble(columnInfo.latitudeColKey, realmObjectSource.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, realmObjectSource.realmGet$longitude());

        // Create the underlying object and cache it
        com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Keyed by the source object, so a later lookup with the same source finds this managed
        // copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row using native setters and returns its object key. Unlike
     * copyOrUpdate, it returns no proxy and does not compare thread IDs.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.PackLocationCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live managed object of a Realm at the same path is not rewritten. Its existing
            // object key is returned, and the cache is left unchanged on this path.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the Realm's current schema, so they match this file rather than
        // the expected layout.
        PackLocationCityColumnInfo columnInfo = (PackLocationCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        // The row is created before any value is read, so a column not written below keeps its
        // initial value.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, keyed by the source object.
        cache.put(object, objKey);
        String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ID();
        // A null string is not written at all, which leaves the new row's column at its initial
        // value; insertOrUpdate writes an explicit null instead.
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        }
        String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$NAME();
        // Same skip-on-null rule for NAME.
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        }
        String realmGet$PINGYIN = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PINGYIN();
        // Same rule for PINGYIN.
        if (realmGet$PINGYIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
        }
        String realmGet$PARENT_ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PARENT_ID();
        // Same rule for PARENT_ID.
        if (realmGet$PARENT_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
        }
        String realmGet$PY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PY();
        // Same rule for PY.
        if (realmGet$PY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
        }
        String realmGet$ISSAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ISSAME();
        // Same rule for ISSAME.
        if (realmGet$ISSAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
        }
        String realmGet$CITY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$CITY();
        // Same rule for CITY.
        if (realmGet$CITY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
        }
        // The primitive columns are always written, because their getters cannot yield null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$isFjCity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$longitude(), false);
        // The key of the row created above; a caller can also find it later through the cache.
        return objKey;
    }

    /**
     * Inserts a sequence with one table lookup and one column-info lookup for all elements.
     * Objects already in the cache are skipped, so duplicates in the iterator, or objects inserted
     * earlier with the same cache, produce one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        long tableNativePtr = table.getNativePtr();
        PackLocationCityColumnInfo columnInfo = (PackLocationCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        com.solmevex.knowing_weather.cache.bean.city.PackLocationCity object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) objects.next();
            // For an iterator yielding a, b, a, the second a hits this check and no third row is
            // created.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Managed objects of a Realm at the same path are recorded under their existing
                // key instead of being copied, which also makes later duplicates of them skip.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Only objects that passed both checks above get a new row.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ID();
            // As in the single-object insert, null strings are skipped and the column keeps its
            // initial value.
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            }
            String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$NAME();
            if (realmGet$NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
            }
            String realmGet$PINGYIN = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PINGYIN();
            if (realmGet$PINGYIN != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
            }
            String realmGet$PARENT_ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PARENT_ID();
            if (realmGet$PARENT_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
            }
            String realmGet$PY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PY();
            if (realmGet$PY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
            }
            String realmGet$ISSAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ISSAME();
            if (realmGet$ISSAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
            }
            String realmGet$CITY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$CITY();
            if (realmGet$CITY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
            }
            // The primitive fields are written unconditionally for each new row.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$isFjCity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$longitude(), false);
        }
    }

    /**
     * Same flow as the single-object insert, except that null strings are stored as explicit
     * nulls. No property is declared as a primary key, and this body calls createRow without
     * searching for an existing row, so each unmanaged object becomes a new row rather than
     * updating one.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.PackLocationCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object of a Realm at the same path returns its existing key and is
                // neither rewritten nor cached.
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        long tableNativePtr = table.getNativePtr();
        PackLocationCityColumnInfo columnInfo = (PackLocationCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ID();
        // Both branches write the column, so the result does not depend on the new row's initial
        // values.
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
        }
        String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$NAME();
        // Explicit null-or-value write for NAME.
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
        }
        String realmGet$PINGYIN = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PINGYIN();
        // Explicit null-or-value write for PINGYIN.
        if (realmGet$PINGYIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PINGYINColKey, objKey, false);
        }
        String realmGet$PARENT_ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PARENT_ID();
        // Explicit null-or-value write for PARENT_ID.
        if (realmGet$PARENT_ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, false);
        }
        String realmGet$PY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PY();
        // Explicit null-or-value write for PY.
        if (realmGet$PY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PYColKey, objKey, false);
        }
        String realmGet$ISSAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ISSAME();
        // Explicit null-or-value write for ISSAME.
        if (realmGet$ISSAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ISSAMEColKey, objKey, false);
        }
        String realmGet$CITY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$CITY();
        // Explicit null-or-value write for CITY.
        if (realmGet$CITY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CITYColKey, objKey, false);
        }
        // Primitive columns are written the same way as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$isFjCity(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$longitude(), false);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        long tableNativePtr = table.getNativePtr();
        PackLocationCityColumnInfo columnInfo = (PackLocationCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity.class);
        com.solmevex.knowing_weather.cache.bean.city.PackLocationCity object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) objects.next();
            // Cached objects are skipped, so an object repeated in the iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                // Managed objects from a Realm at the same path are cached under their existing
                // key and not rewritten.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a fresh row, since no column serves as a key to match
            // against.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ID();
            // Every string column is set on both branches, so null sources store null.
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
            }
            String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$NAME();
            if (realmGet$NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
            }
            String realmGet$PINGYIN = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PINGYIN();
            if (realmGet$PINGYIN != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PINGYINColKey, objKey, realmGet$PINGYIN, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PINGYINColKey, objKey, false);
            }
            String realmGet$PARENT_ID = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PARENT_ID();
            if (realmGet$PARENT_ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, realmGet$PARENT_ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PARENT_IDColKey, objKey, false);
            }
            String realmGet$PY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$PY();
            if (realmGet$PY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.PYColKey, objKey, realmGet$PY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.PYColKey, objKey, false);
            }
            String realmGet$ISSAME = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$ISSAME();
            if (realmGet$ISSAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ISSAMEColKey, objKey, realmGet$ISSAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ISSAMEColKey, objKey, false);
            }
            String realmGet$CITY = ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$CITY();
            if (realmGet$CITY != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.CITYColKey, objKey, realmGet$CITY, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.CITYColKey, objKey, false);
            }
            // Required primitives are copied for every new row.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFjCityColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$isFjCity(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$latitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) object).realmGet$longitude(), false);
        }
    }

    public static com.solmevex.knowing_weather.cache.bean.city.PackLocationCity createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.PackLocationCity realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. With maxDepth 0, a call at
        // currentDepth 0 copies and one at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject =  cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.PackLocationCity unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) cachedObject.object;
            }
            // When reached at a shallower depth, for example cached at 2 and now requested at 1,
            // the same instance is kept, its minDepth is lowered to 1, and its fields are filled
            // again below.
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.PackLocationCity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.PackLocationCity();
            // Stored before the fields are copied, keyed by the managed source.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, which validate the Realm, and written to
        // the unmanaged copy. This type has no link fields, so the depth only limits this object
        // itself.
        unmanagedCopy.realmSet$ID(realmSource.realmGet$ID());
        unmanagedCopy.realmSet$NAME(realmSource.realmGet$NAME());
        unmanagedCopy.realmSet$PINGYIN(realmSource.realmGet$PINGYIN());
        unmanagedCopy.realmSet$PARENT_ID(realmSource.realmGet$PARENT_ID());
        unmanagedCopy.realmSet$PY(realmSource.realmGet$PY());
        unmanagedCopy.realmSet$ISSAME(realmSource.realmGet$ISSAME());
        unmanagedCopy.realmSet$CITY(realmSource.realmGet$CITY());
        unmanagedCopy.realmSet$isFjCity(realmSource.realmGet$isFjCity());
        unmanagedCopy.realmSet$latitude(realmSource.realmGet$latitude());
        unmanagedCopy.realmSet$longitude(realmSource.realmGet$longitude());

        // The unmanaged instance is the same object held in the cache entry.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that is no longer valid, for example after its row is deleted, prints a fixed
        // message instead of reading columns, since those reads would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PackLocationCity = proxy[");
        stringBuilder.append("{ID:");
        // Each string getter runs twice, once for the null test and once for the value, and each
        // run repeats the validity check.
        stringBuilder.append(realmGet$ID() != null ? realmGet$ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAME:");
        stringBuilder.append(realmGet$NAME() != null ? realmGet$NAME() : "null");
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
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$isFjCity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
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
        // Folds the 64-bit key into 32 bits by XOR of its two halves. Key 0x100000002 gives
        // 0x100000003, which casts to 3, while a key of 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged PackLocationCity, or any other subclass, never
        // equals a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy aPackLocationCity = (com_solmevex_knowing_weather_cache_bean_city_PackLocationCityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPackLocationCity.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and a single null does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live object of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Snapshots of the same row taken at different versions also compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPackLocationCity.proxyState.getRow$realm().getTable().getName();
        // Null-safe table-name comparison, the same pattern as the path check.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the final identity check, once Realm and table already match.
        if (proxyState.getRow$realm().getObjectKey() != aPackLocationCity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a constant. It must match the name used in the schema
     * builder, in the column-info lookup and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PackLocationCity";
    }
}
