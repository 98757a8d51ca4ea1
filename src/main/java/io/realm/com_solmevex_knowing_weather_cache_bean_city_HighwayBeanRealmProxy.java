/*
 * Maps a HighwayBean onto one row of a Realm table with seven columns: five nullable strings and
 * two required doubles. A managed proxy instance reads and writes its row through column keys held
 * in HighwayBeanColumnInfo and a ProxyState that carries the Realm, the row and the construction
 * flags. newProxyInstance fills a per-thread context, constructs the proxy and clears the context,
 * and realm$injectObjectContext takes its state from that context. Static helpers describe the
 * expected schema, import JSON, copy unmanaged objects into a Realm, bulk-insert through native
 * table calls and build detached unmanaged copies. All of them address columns only through the
 * keys resolved in HighwayBeanColumnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.HighwayBean;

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
 * Managed view of a HighwayBean row: every realmGet$ and realmSet$ override goes to the row
 * instead of to Java fields, so values are read fresh from storage on each call.
 */
public class com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy extends HighwayBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface {

    /**
     * Holds the runtime column key of each of the seven persisted fields. The keys are resolved
     * from the schema instead of being fixed, so every read and write in the proxy and in the
     * static helpers must go through these fields.
     */
    static final class HighwayBeanColumnInfo extends ColumnInfo {
        long IDColKey;
        long NAMEColKey;
        long SEARCH_NAMEColKey;
        long SHOW_LATITUDEColKey;
        long SHOW_LONGITUDEColKey;
        long IMAGE_PATHColKey;
        long DETAIL_IMAGEColKey;

        /**
         * super(7) sizes the base column map for exactly the seven addColumnDetails calls below;
         * adding a persisted field means raising this count and adding a call here.
         */
        HighwayBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            // The lookup name must match the class name given to the builder in
            // createExpectedObjectSchemaInfo and returned by getSimpleClassName, or the schema
            // lookup finds no table for these columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HighwayBean");
            // Each call records a field under its Java name and its internal column name, which
            // are the same here, and returns the key that is stored for fast access later.
            this.IDColKey = addColumnDetails("ID", "ID", objectSchemaInfo);
            this.NAMEColKey = addColumnDetails("NAME", "NAME", objectSchemaInfo);
            this.SEARCH_NAMEColKey = addColumnDetails("SEARCH_NAME", "SEARCH_NAME", objectSchemaInfo);
            this.SHOW_LATITUDEColKey = addColumnDetails("SHOW_LATITUDE", "SHOW_LATITUDE", objectSchemaInfo);
            this.SHOW_LONGITUDEColKey = addColumnDetails("SHOW_LONGITUDE", "SHOW_LONGITUDE", objectSchemaInfo);
            this.IMAGE_PATHColKey = addColumnDetails("IMAGE_PATH", "IMAGE_PATH", objectSchemaInfo);
            this.DETAIL_IMAGEColKey = addColumnDetails("DETAIL_IMAGE", "DETAIL_IMAGE", objectSchemaInfo);
        }

        /**
         * Used only by copy(boolean): the base constructor copies the shared column map and the
         * mutable flag, then copy(src, this) fills in the seven typed keys the base class does not
         * know about.
         */
        HighwayBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HighwayBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing any other ColumnInfo subclass throws
         * ClassCastException. A field left out of this list would keep key 0 in the copy and point
         * at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HighwayBeanColumnInfo src = (HighwayBeanColumnInfo) rawSrc;
            final HighwayBeanColumnInfo dst = (HighwayBeanColumnInfo) rawDst;
            dst.IDColKey = src.IDColKey;
            dst.NAMEColKey = src.NAMEColKey;
            dst.SEARCH_NAMEColKey = src.SEARCH_NAMEColKey;
            dst.SHOW_LATITUDEColKey = src.SHOW_LATITUDEColKey;
            dst.SHOW_LONGITUDEColKey = src.SHOW_LONGITUDEColKey;
            dst.IMAGE_PATHColKey = src.IMAGE_PATHColKey;
            dst.DETAIL_IMAGEColKey = src.DETAIL_IMAGEColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes, so every caller of getExpectedObjectSchemaInfo shares
     * the same description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext; both stay null on an instance
     * that never had a context injected.
     */
    private HighwayBeanColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the backing row, the accept-default-value flag and the
     * under-construction flag that every getter and setter consults.
     */
    private ProxyState<HighwayBean> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or the call throws
     * NullPointerException. The only assignment to it in this class is in
     * realm$injectObjectContext, which reads the context that newProxyInstance fills just before
     * construction. Marking construction finished switches the setters from their construction
     * branch to normal checked writes.
     */
    com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent: a second call returns at once instead of replacing the live
        // proxy state with whatever the thread's context currently holds.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context, so this must run while the context is populated;
        // newProxyInstance clears it right after the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HighwayBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HighwayBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // With this flag false, values assigned by field initializers during construction are
        // dropped instead of overwriting data already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ID() {
        // The validity check runs before the row is touched, so a read on a closed or otherwise
        // invalid Realm fails here rather than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IDColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$ID(String value) {
        // During construction the write goes through the table with a final true argument, marking
        // the value as a default; after construction the normal path below checks the Realm first
        // and writes through the row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // ID is a nullable string column, so null is stored as a null cell with setNull rather
            // than passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.IDColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.IDColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction every write first checks the Realm; writing on a closed Realm
        // therefore fails here before the row changes.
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
        return proxyState.getRow$realm().getString(columnInfo.NAMEColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$NAME(String value) {
        // Same two-branch pattern as realmSet$ID, applied to the NAME column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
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
    public String realmGet$SEARCH_NAME() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.SEARCH_NAMEColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$SEARCH_NAME(String value) {
        // Same two-branch pattern as realmSet$ID, applied to the SEARCH_NAME column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SEARCH_NAMEColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.SEARCH_NAMEColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SEARCH_NAMEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SEARCH_NAMEColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$SHOW_LATITUDE() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast is a no-op, since getDouble already returns the double value stored in the
        // column.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.SHOW_LATITUDEColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$SHOW_LATITUDE(double value) {
        // A primitive double can never be null, so unlike the string setters there is no setNull
        // branch here or after construction.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            // The final true marks this as a default-value write, matching the string setters
            // during construction.
            row.getTable().setDouble(columnInfo.SHOW_LATITUDEColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.SHOW_LATITUDEColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$SHOW_LONGITUDE() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.SHOW_LONGITUDEColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$SHOW_LONGITUDE(double value) {
        // Same construction and checked-write branches as realmSet$SHOW_LATITUDE, applied to the
        // SHOW_LONGITUDE column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.SHOW_LONGITUDEColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.SHOW_LONGITUDEColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$IMAGE_PATH() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.IMAGE_PATHColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$IMAGE_PATH(String value) {
        // Same two-branch pattern as realmSet$ID, applied to the IMAGE_PATH column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IMAGE_PATHColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.IMAGE_PATHColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IMAGE_PATHColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.IMAGE_PATHColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$DETAIL_IMAGE() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.DETAIL_IMAGEColKey);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$DETAIL_IMAGE(String value) {
        // Same two-branch pattern as realmSet$ID, applied to the DETAIL_IMAGE column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.DETAIL_IMAGEColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.DETAIL_IMAGEColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.DETAIL_IMAGEColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.DETAIL_IMAGEColKey, value);
        }
    }

    /**
     * The builder is told to expect seven persisted and zero computed properties. Each
     * addPersistedProperty call passes false for primary key and indexing, so the table has no
     * primary key and no indexed column. The last flag is true only for the two double columns,
     * which the JSON importers treat as non-nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HighwayBean", false, 7, 0);
        builder.addPersistedProperty("", "ID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "NAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "SEARCH_NAME", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "SHOW_LATITUDE", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "SHOW_LONGITUDE", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "IMAGE_PATH", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "DETAIL_IMAGE", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built during class initialization, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the seven column keys against the given schema; the result is what the proxy and
     * the static helpers cast to HighwayBeanColumnInfo.
     */
    public static HighwayBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HighwayBeanColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in the schema builder, in the column lookup and in
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "HighwayBean";
    }

    /**
     * Creates a managed object first and then applies only the keys present in the JSON, in the
     * fixed order ID through DETAIL_IMAGE regardless of their order in the text. Absent keys leave
     * the new object's values untouched. For {"NAME":"A","SHOW_LATITUDE":null}, NAME is set to "A"
     * and the method then throws at SHOW_LATITUDE; the object created above is not removed here.
     */
    @SuppressWarnings("cast")
    public static HighwayBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // No fields are excluded, so any field initializer values are eligible while the object is
        // created.
        final List<String> excludeFields = Collections.<String> emptyList();
        HighwayBean obj = realm.createObjectInternal(HighwayBean.class, true, excludeFields);

        final com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface) obj;
        if (json.has("ID")) {
            // An explicit JSON null clears a string field, while a missing key leaves it as
            // created; the two cases take different paths.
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
        if (json.has("SEARCH_NAME")) {
            if (json.isNull("SEARCH_NAME")) {
                objProxy.realmSet$SEARCH_NAME(null);
            } else {
                objProxy.realmSet$SEARCH_NAME((String) json.getString("SEARCH_NAME"));
            }
        }
        if (json.has("SHOW_LATITUDE")) {
            // A JSON null on a double column throws IllegalArgumentException, since a primitive
            // double has no null to store.
            if (json.isNull("SHOW_LATITUDE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SHOW_LATITUDE' to null.");
            } else {
                objProxy.realmSet$SHOW_LATITUDE((double) json.getDouble("SHOW_LATITUDE"));
            }
        }
        if (json.has("SHOW_LONGITUDE")) {
            if (json.isNull("SHOW_LONGITUDE")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'SHOW_LONGITUDE' to null.");
            } else {
                objProxy.realmSet$SHOW_LONGITUDE((double) json.getDouble("SHOW_LONGITUDE"));
            }
        }
        if (json.has("IMAGE_PATH")) {
            if (json.isNull("IMAGE_PATH")) {
                objProxy.realmSet$IMAGE_PATH(null);
            } else {
                objProxy.realmSet$IMAGE_PATH((String) json.getString("IMAGE_PATH"));
            }
        }
        if (json.has("DETAIL_IMAGE")) {
            if (json.isNull("DETAIL_IMAGE")) {
                objProxy.realmSet$DETAIL_IMAGE(null);
            } else {
                objProxy.realmSet$DETAIL_IMAGE((String) json.getString("DETAIL_IMAGE"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain HighwayBean in memory and copies it into the Realm only after the whole object
     * is read, so a stream error or a null double leaves nothing written. Keys may appear in any
     * order; a repeated key overwrites the earlier value, and unknown keys are skipped.
     */
    @SuppressWarnings("cast")
    public static HighwayBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final HighwayBean obj = new HighwayBean();
        final com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ID")) {
                // peek decides the branch without consuming the token, so the null case must still
                // call skipValue to advance past it before the next nextName.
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
            } else if (name.equals("SEARCH_NAME")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SEARCH_NAME((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SEARCH_NAME(null);
                }
            } else if (name.equals("SHOW_LATITUDE")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so the reader is left past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SHOW_LATITUDE' to null.");
                } else {
                    objProxy.realmSet$SHOW_LATITUDE((double) reader.nextDouble());
                }
            } else if (name.equals("SHOW_LONGITUDE")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'SHOW_LONGITUDE' to null.");
                } else {
                    objProxy.realmSet$SHOW_LONGITUDE((double) reader.nextDouble());
                }
            } else if (name.equals("IMAGE_PATH")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$IMAGE_PATH((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$IMAGE_PATH(null);
                }
            } else if (name.equals("DETAIL_IMAGE")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$DETAIL_IMAGE((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$DETAIL_IMAGE(null);
                }
            } else {
                // Unknown keys are skipped as whole values, including nested objects or arrays, so
                // extra JSON members do not break the import.
                reader.skipValue();
            }
        }
        // endObject must be reached before the copy, so a truncated stream throws here and the
        // copy below never runs.
        reader.endObject();
        // The returned object is the managed copy, not the in-memory HighwayBean filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set before construction so
     * realm$injectObjectContext can read the Realm, row and column info, and it passes false for
     * accepting defaults so field initializers do not overwrite the row.
     */
    static com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HighwayBean.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy();
        // Clearing right after construction keeps this row from leaking into the next object
        // constructed on the same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed, unfrozen and in a Realm at the same
     * path; frozen objects skip this check and are always copied. The update argument is passed
     * through to copy unchanged.
     */
    public static HighwayBean copyOrUpdate(Realm realm, HighwayBeanColumnInfo columnInfo,
        HighwayBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a Realm opened on another thread cannot be read here, so the
                // copy is refused instead of attempted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this Realm, so no
                // new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during this operation, so an
        // object met twice yields one row.
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (HighwayBean) proxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all seven values from the source through its getters, builds the row in a single
     * createNewObject call, wraps it with newProxyInstance and records it in the cache. copy
     * re-checks the cache because it can be called without going through copyOrUpdate.
     */
    public static HighwayBean copy(Realm realm, HighwayBeanColumnInfo columnInfo,
        HighwayBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy proxy = cache.get(newObject);
        if (proxy != null) {
            return (HighwayBean) proxy;
        }

        com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(HighwayBean.class);
        // The import flags given by the caller are handed to the builder, which applies them when
        // the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.IDColKey, realmObjectSource.realmGet$ID());
        builder.addString(columnInfo.NAMEColKey, realmObjectSource.realmGet$NAME());
        builder.addString(columnInfo.SEARCH_NAMEColKey, realmObjectSource.realmGet$SEARCH_NAME());
        builder.addDouble(columnInfo.SHOW_LATITUDEColKey, realmObjectSource.realmGet$SHOW_LATITUDE());
        builder.addDouble(columnInfo.SHOW_LONGITUDEColKey, realmObjectSource.realmGet$SHOW_LONGITUDE());
        builder.addString(columnInfo.IMAGE_PATHColKey, realmObjectSource.realmGet$IMAGE_PATH());
        builder.addString(columnInfo.DETAIL_IMAGEColKey, realmObjectSource.realmGet$DETAIL_IMAGE());

        com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added after creation so later references to the same source object in
        // this operation reuse this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the stored row. A managed, unfrozen object already in a Realm at
     * this path is not copied; its existing key is returned. Otherwise a new row is created and
     * its fields are written straight through the native table.
     */
    public static long insert(Realm realm, HighwayBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Only the path is compared here; unlike copyOrUpdate there is no thread check.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HighwayBean.class);
        long tableNativePtr = table.getNativePtr();
        HighwayBeanColumnInfo columnInfo = (HighwayBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayBean.class);
        // The row is created and its key cached before any field is written, so the key is
        // available under this object while the row is filled.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$ID();
        // A null string is simply not written, leaving the new row's cell as created;
        // insertOrUpdate instead writes an explicit null.
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        }
        String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$NAME();
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        }
        String realmGet$SEARCH_NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SEARCH_NAME();
        if (realmGet$SEARCH_NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SEARCH_NAMEColKey, objKey, realmGet$SEARCH_NAME, false);
        }
        // Doubles are always written, since a primitive value cannot be absent.
        Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LATITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LATITUDE(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LONGITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LONGITUDE(), false);
        String realmGet$IMAGE_PATH = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$IMAGE_PATH();
        if (realmGet$IMAGE_PATH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IMAGE_PATHColKey, objKey, realmGet$IMAGE_PATH, false);
        }
        String realmGet$DETAIL_IMAGE = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$DETAIL_IMAGE();
        if (realmGet$DETAIL_IMAGE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DETAIL_IMAGEColKey, objKey, realmGet$DETAIL_IMAGE, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are resolved once
     * outside the loop rather than per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HighwayBean.class);
        long tableNativePtr = table.getNativePtr();
        HighwayBeanColumnInfo columnInfo = (HighwayBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayBean.class);
        HighwayBean object = null;
        while (objects.hasNext()) {
            object = (HighwayBean) objects.next();
            // Objects already in the cache, from earlier in this batch or an earlier call with the
            // same map, are skipped so no duplicate row is made.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // A managed object already in a Realm at this path gets its existing key recorded
                // in the cache instead of a new row.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$ID();
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            }
            String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$NAME();
            if (realmGet$NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
            }
            String realmGet$SEARCH_NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SEARCH_NAME();
            if (realmGet$SEARCH_NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SEARCH_NAMEColKey, objKey, realmGet$SEARCH_NAME, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LATITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LATITUDE(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LONGITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LONGITUDE(), false);
            String realmGet$IMAGE_PATH = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$IMAGE_PATH();
            if (realmGet$IMAGE_PATH != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IMAGE_PATHColKey, objKey, realmGet$IMAGE_PATH, false);
            }
            String realmGet$DETAIL_IMAGE = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$DETAIL_IMAGE();
            if (realmGet$DETAIL_IMAGE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DETAIL_IMAGEColKey, objKey, realmGet$DETAIL_IMAGE, false);
            }
        }
    }

    /**
     * With no primary key in the schema, nothing here looks up an existing row: an unmanaged
     * object always gets a new row from createRow. The difference from insert is that null strings
     * are written as explicit nulls instead of being left out.
     */
    public static long insertOrUpdate(Realm realm, HighwayBean object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HighwayBean.class);
        long tableNativePtr = table.getNativePtr();
        HighwayBeanColumnInfo columnInfo = (HighwayBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$ID();
        if (realmGet$ID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
        } else {
            // The null cell is written explicitly with nativeSetNull, so the stored value matches
            // the object exactly instead of relying on the new row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
        }
        String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$NAME();
        if (realmGet$NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
        }
        String realmGet$SEARCH_NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SEARCH_NAME();
        if (realmGet$SEARCH_NAME != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SEARCH_NAMEColKey, objKey, realmGet$SEARCH_NAME, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SEARCH_NAMEColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LATITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LATITUDE(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LONGITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LONGITUDE(), false);
        String realmGet$IMAGE_PATH = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$IMAGE_PATH();
        if (realmGet$IMAGE_PATH != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IMAGE_PATHColKey, objKey, realmGet$IMAGE_PATH, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IMAGE_PATHColKey, objKey, false);
        }
        String realmGet$DETAIL_IMAGE = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$DETAIL_IMAGE();
        if (realmGet$DETAIL_IMAGE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.DETAIL_IMAGEColKey, objKey, realmGet$DETAIL_IMAGE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.DETAIL_IMAGEColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate; it skips cached objects and reuses existing rows for managed
     * objects exactly as the bulk insert does, but writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HighwayBean.class);
        long tableNativePtr = table.getNativePtr();
        HighwayBeanColumnInfo columnInfo = (HighwayBeanColumnInfo) realm.getSchema().getColumnInfo(HighwayBean.class);
        HighwayBean object = null;
        while (objects.hasNext()) {
            object = (HighwayBean) objects.next();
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
            String realmGet$ID = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$ID();
            if (realmGet$ID != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IDColKey, objKey, realmGet$ID, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IDColKey, objKey, false);
            }
            String realmGet$NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$NAME();
            if (realmGet$NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.NAMEColKey, objKey, realmGet$NAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.NAMEColKey, objKey, false);
            }
            String realmGet$SEARCH_NAME = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SEARCH_NAME();
            if (realmGet$SEARCH_NAME != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.SEARCH_NAMEColKey, objKey, realmGet$SEARCH_NAME, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.SEARCH_NAMEColKey, objKey, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LATITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LATITUDE(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.SHOW_LONGITUDEColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$SHOW_LONGITUDE(), false);
            String realmGet$IMAGE_PATH = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$IMAGE_PATH();
            if (realmGet$IMAGE_PATH != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.IMAGE_PATHColKey, objKey, realmGet$IMAGE_PATH, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.IMAGE_PATHColKey, objKey, false);
            }
            String realmGet$DETAIL_IMAGE = ((com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface)object).realmGet$DETAIL_IMAGE();
            if (realmGet$DETAIL_IMAGE != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.DETAIL_IMAGEColKey, objKey, realmGet$DETAIL_IMAGE, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.DETAIL_IMAGEColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged HighwayBean holding the managed object's current values. Past maxDepth
     * or for a null input it returns null; with maxDepth 0, depth 0 is copied and depth 1 returns
     * null. The cache lets one managed object map to one unmanaged copy across the caller's whole
     * graph.
     */
    public static HighwayBean createDetachedCopy(HighwayBean realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HighwayBean unmanagedObject;
        // First sighting: a new unmanaged object is cached with the depth at which it was met
        // before any values are copied.
        if (cachedObject == null) {
            unmanagedObject = new HighwayBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper depth, for example cached at 1 and met at 2,
                // the existing copy is returned unchanged.
                return (HighwayBean) cachedObject.object;
            }
            // Met at a shallower depth, for example cached at 2 and met at 1, the same instance is
            // refilled and minDepth drops to 1.
            unmanagedObject = (HighwayBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of ID
        unmanagedCopy.realmSet$ID(realmSource.realmGet$ID());

        // Deep copy of NAME
        unmanagedCopy.realmSet$NAME(realmSource.realmGet$NAME());

        // Deep copy of SEARCH_NAME
        unmanagedCopy.realmSet$SEARCH_NAME(realmSource.realmGet$SEARCH_NAME());

        // Deep copy of SHOW_LATITUDE
        unmanagedCopy.realmSet$SHOW_LATITUDE(realmSource.realmGet$SHOW_LATITUDE());

        // Deep copy of SHOW_LONGITUDE
        unmanagedCopy.realmSet$SHOW_LONGITUDE(realmSource.realmGet$SHOW_LONGITUDE());

        // Deep copy of IMAGE_PATH
        unmanagedCopy.realmSet$IMAGE_PATH(realmSource.realmGet$IMAGE_PATH());

        // Deep copy of DETAIL_IMAGE
        unmanagedCopy.realmSet$DETAIL_IMAGE(realmSource.realmGet$DETAIL_IMAGE());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or closed Realm yields a fixed text instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like HighwayBean = proxy[{ID:a},{NAME:b},...,{DETAIL_IMAGE:null}], with
        // null strings printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("HighwayBean = proxy[");
        stringBuilder.append("{ID:");
        // Each nullable string getter runs twice, once for the null test and once for the value,
        // and each call reads the row again.
        stringBuilder.append(realmGet$ID() != null ? realmGet$ID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NAME:");
        stringBuilder.append(realmGet$NAME() != null ? realmGet$NAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SEARCH_NAME:");
        stringBuilder.append(realmGet$SEARCH_NAME() != null ? realmGet$SEARCH_NAME() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SHOW_LATITUDE:");
        stringBuilder.append(realmGet$SHOW_LATITUDE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SHOW_LONGITUDE:");
        stringBuilder.append(realmGet$SHOW_LONGITUDE());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IMAGE_PATH:");
        stringBuilder.append(realmGet$IMAGE_PATH() != null ? realmGet$IMAGE_PATH() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{DETAIL_IMAGE:");
        stringBuilder.append(realmGet$DETAIL_IMAGE() != null ? realmGet$DETAIL_IMAGE() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derives the hash from the Realm path, table name and object key, never from field values, so
     * editing a field does not change it. For objKey 0x100000001 the fold gives 0x100000001 ^ 0x1
     * = 0x100000000, whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, Realm path, frozen state, Realm version,
     * table name and object key. Field values are not compared, so two rows with identical values
     * are not equal, and the same row seen through Realms at different versions is not equal
     * either.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy aHighwayBean = (com_solmevex_knowing_weather_cache_bean_city_HighwayBeanRealmProxy)o;

        BaseRealm otherRealm = aHighwayBean.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal here.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different snapshot versions make proxies of the same row unequal; hashCode ignores the
        // version, which is consistent because equal proxies always share path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHighwayBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared as primitive longs, so identity of the row, not its content,
        // decides the result.
        if (proxyState.getRow$realm().getObjectKey() != aHighwayBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal class name as a constant; it must stay equal to getSimpleClassName and
     * the name used in the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HighwayBean";
    }
}
