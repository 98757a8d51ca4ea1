/*
 * Maps a HomeLayerBean's three persisted fields (columnName, columnType, checked) onto a row of a
 * Realm table. Column keys are resolved once from the schema into HomeLayerBeanColumnInfo. The
 * proxy's getters and setters then read and write its row through ProxyState. Static helpers fill
 * objects from JSON, copy unmanaged objects into the realm, write rows directly through native
 * table calls, and build detached unmanaged copies. Caches passed in by the caller are shared
 * across one operation, so a source object met twice maps to a single row or copy. Equality and
 * hashing depend on where the row lives, not on field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean;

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

@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy extends HomeLayerBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface {

    /**
     * Holds the table column key for each persisted field, so getters, setters and writers address
     * columns by key rather than by name.
     */
    static final class HomeLayerBeanColumnInfo extends ColumnInfo {
        long columnNameColKey;
        long columnTypeColKey;
        long checkedColKey;

        /**
         * Looks up the "HomeLayerBean" object schema and registers each field. The 3 passed to
         * super matches the three addColumnDetails calls, so adding a field means changing both.
         */
        HomeLayerBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeLayerBean");
            this.columnNameColKey = addColumnDetails("columnName", "columnName", objectSchemaInfo);
            this.columnTypeColKey = addColumnDetails("columnType", "columnType", objectSchemaInfo);
            this.checkedColKey = addColumnDetails("checked", "checked", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super copies the base state with the requested mutability, then
         * copy(src, this) carries the three keys across.
         */
        HomeLayerBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeLayerBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeLayerBeanColumnInfo src = (HomeLayerBeanColumnInfo) rawSrc;
            final HomeLayerBeanColumnInfo dst = (HomeLayerBeanColumnInfo) rawDst;
            dst.columnNameColKey = src.columnNameColKey;
            dst.columnTypeColKey = src.columnTypeColKey;
            dst.checkedColKey = src.checkedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor dereferences them.
     */
    private HomeLayerBeanColumnInfo columnInfo;
    private ProxyState<HomeLayerBean> proxyState;

    com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once: a second call keeps the realm and row from
        // the first.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before constructing a
        // proxy. Realm, row, column info, default handling and excluded fields therefore all come
        // from that one call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeLayerBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HomeLayerBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$columnName() {
        // Validity is checked before the row is read, so an unusable realm fails here instead of
        // returning data.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.columnNameColKey);
    }

    @Override
    public void realmSet$columnName(String value) {
        BaseRealm realm = proxyState.getRealm$realm();
        // While the object is under construction, writes go through the table and the trailing
        // true flags them as default values. If the context does not accept defaults, these writes
        // are dropped entirely. After construction, writes go straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null clears the nullable string column instead of storing a string.
                row.getTable().setNull(columnInfo.columnNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.columnNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // The validity check runs only on the post-construction path, because construction writes
        // return earlier.
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.columnNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.columnNameColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$columnType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.columnTypeColKey);
    }

    @Override
    public void realmSet$columnType(String value) {
        // This is the same two-path write as realmSet$columnName, applied to the columnType
        // column.
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.columnTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.columnTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        realm.checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.columnTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.columnTypeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$checked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkedColKey);
    }

    @Override
    public void realmSet$checked(boolean value) {
        // The column is a non-null boolean, so unlike the string setters there is no null branch.
        BaseRealm realm = proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkedColKey, row.getObjectKey(), value, true);
            return;
        }
        realm.checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.checkedColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The schema is for class "HomeLayerBean" and is sized for its three persisted properties
        // and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HomeLayerBean", false, 3, 0);
        builder.addPersistedProperty("", "columnName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "columnType", RealmFieldType.STRING, false, false, false);
        // The final true marks checked as required, which is why both JSON readers throw on a null
        // value. The two string properties are optional and accept null.
        builder.addPersistedProperty("", "checked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HomeLayerBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeLayerBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HomeLayerBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomeLayerBean";
    }

    /**
     * Creates a managed object first, then applies only the keys present in the JSON, so absent
     * keys keep whatever the new row already holds. Example: {"columnName":null,"checked":true}
     * writes null to columnName and true to checked, and leaves columnType as created.
     */
    public static HomeLayerBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true lets the construction-time setters write their values, since they are
        // dropped when defaults are not accepted.
        HomeLayerBean obj = realm.createObjectInternal(HomeLayerBean.class, true, excludeFields);
        final com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) obj;
        if (json.has("columnName")) {
            if (json.isNull("columnName")) {
                objProxy.realmSet$columnName(null);
            } else {
                objProxy.realmSet$columnName((String) json.getString("columnName"));
            }
        }
        if (json.has("columnType")) {
            if (json.isNull("columnType")) {
                objProxy.realmSet$columnType(null);
            } else {
                objProxy.realmSet$columnType((String) json.getString("columnType"));
            }
        }
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                // checked cannot hold null, so an explicit JSON null is rejected instead of being
                // turned into false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
            } else {
                objProxy.realmSet$checked((boolean) json.getBoolean("checked"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static HomeLayerBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final HomeLayerBean obj = new HomeLayerBean();
        final com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("columnName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$columnName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$columnName(null);
                }
            } else if (name.equals("columnType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$columnType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$columnType(null);
                }
            } else if (name.equals("checked")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader has moved past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
                } else {
                    objProxy.realmSet$checked((boolean) reader.nextBoolean());
                }
            } else {
                // Keys not listed above are skipped, so extra JSON fields are ignored rather than
                // rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. realm$injectObjectContext picks up the realm, row and
     * column info from the thread-local context that is set here.
     */
    static com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HomeLayerBean.class), false, Collections.emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy();
        // Cleared right after construction so a later proxy built on this thread cannot pick up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * If the object is a live, unfrozen managed object of a realm with the same path, it is
     * returned as is. If it belongs to a realm on another thread, the call throws. Otherwise the
     * object goes through the cache and then through copy. Frozen objects always take the copy
     * path.
     */
    public static HomeLayerBean copyOrUpdate(Realm realm, HomeLayerBeanColumnInfo columnInfo, HomeLayerBean object, boolean update,
            Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            ProxyState<?> realmState = cachedRealmObject.realmGet$proxyState();
            if (realmState.getRealm$realm() != null) {
                BaseRealm otherRealm = realmState.getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HomeLayerBean) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Reads the three fields through the proxy interface, which works for managed and unmanaged
     * sources alike. It then creates the row in one OsObjectBuilder call and wraps that row in a
     * new proxy.
     */
    public static HomeLayerBean copy(Realm realm, HomeLayerBeanColumnInfo columnInfo, HomeLayerBean newObject,
            boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HomeLayerBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(HomeLayerBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.columnNameColKey, realmObjectSource.realmGet$columnName());
        builder.addString(columnInfo.columnTypeColKey, realmObjectSource.realmGet$columnType());
        builder.addBoolean(columnInfo.checkedColKey, realmObjectSource.realmGet$checked());

        com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning so later references to the same source in this operation reuse
        // this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns an object key, not a proxy. An object already managed by a realm at this path yields
     * its existing key. Anything else gets a new row, and null strings are skipped rather than
     * written.
     */
    public static long insert(Realm realm, HomeLayerBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeLayerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeLayerBeanColumnInfo columnInfo = (HomeLayerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeLayerBean.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is added before the fields are written, mapping the source object to its
        // new key.
        cache.put(object, objKey);
        String realmGet$columnName = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnName();
        if (realmGet$columnName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnNameColKey, objKey, realmGet$columnName, false);
        }
        String realmGet$columnType = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnType();
        if (realmGet$columnType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnTypeColKey, objKey, realmGet$columnType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$checked(), false);
        return objKey;
    }

    /**
     * The table, pointer and column info are looked up once for the whole batch. Objects already
     * in the cache are skipped. Managed objects of a realm at the same path are recorded with
     * their existing key instead of being written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeLayerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeLayerBeanColumnInfo columnInfo = (HomeLayerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeLayerBean.class);
        HomeLayerBean object = null;
        while (objects.hasNext()) {
            object = (HomeLayerBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$columnName = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnName();
            if (realmGet$columnName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnNameColKey, objKey, realmGet$columnName, false);
            }
            String realmGet$columnType = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnType();
            if (realmGet$columnType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnTypeColKey, objKey, realmGet$columnType, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$checked(), false);
        }
    }

    /**
     * Follows the same path as the single-object insert, except that null strings are written as
     * explicit nulls. Any object that is not already managed here gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, HomeLayerBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HomeLayerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeLayerBeanColumnInfo columnInfo = (HomeLayerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeLayerBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$columnName = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnName();
        if (realmGet$columnName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnNameColKey, objKey, realmGet$columnName, false);
        } else {
            // An explicit null is written so the column is null, rather than left unwritten as
            // insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.columnNameColKey, objKey, false);
        }
        String realmGet$columnType = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnType();
        if (realmGet$columnType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.columnTypeColKey, objKey, realmGet$columnType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnTypeColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$checked(), false);
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate, with the same skip rules as the batch insert and explicit
     * nulls for absent strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(HomeLayerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeLayerBeanColumnInfo columnInfo = (HomeLayerBeanColumnInfo) realm.getSchema().getColumnInfo(HomeLayerBean.class);
        HomeLayerBean object = null;
        while (objects.hasNext()) {
            object = (HomeLayerBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$columnName = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnName();
            if (realmGet$columnName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnNameColKey, objKey, realmGet$columnName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnNameColKey, objKey, false);
            }
            String realmGet$columnType = ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$columnType();
            if (realmGet$columnType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.columnTypeColKey, objKey, realmGet$columnType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnTypeColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) object).realmGet$checked(), false);
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the input is null. The cache records the
     * shallowest depth at which each managed object was met. Example: an object first copied at
     * depth 2 and met again at depth 1 is refilled into the same instance, and its minDepth
     * becomes 1. Met later at depth 3, since 3 >= 1, it is returned without copying.
     */
    public static HomeLayerBean createDetachedCopy(HomeLayerBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HomeLayerBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HomeLayerBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (HomeLayerBean) cachedObject.object;
            }
            // The existing unmanaged instance is kept so references already handed out see the
            // refreshed fields.
            unmanagedObject = (HomeLayerBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All three fields are scalars copied by value. With no nested objects, depth affects only
        // cache reuse.
        unmanagedCopy.realmSet$columnName(realmSource.realmGet$columnName());
        unmanagedCopy.realmSet$columnType(realmSource.realmGet$columnType());
        unmanagedCopy.realmSet$checked(realmSource.realmGet$checked());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose realm or row is no longer valid prints a placeholder instead of being
        // read through the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: HomeLayerBean = proxy[{columnName:a},{columnType:null},{checked:true}].
        StringBuilder stringBuilder = new StringBuilder("HomeLayerBean = proxy[");
        stringBuilder.append("{columnName:");
        stringBuilder.append(realmGet$columnName() != null ? realmGet$columnName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columnType:");
        stringBuilder.append(realmGet$columnType() != null ? realmGet$columnType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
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
        // Hashes the realm path, table name and object key. Two proxies for the same row in the
        // same realm file get the same hash regardless of field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int. Example: key 0x100000001 gives 0x100000001 ^ 0x1 =
        // 0x100000000, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged HomeLayerBean never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy aHomeLayerBean = (com_solmevex_knowing_weather_cache_bean_home_HomeLayerBeanRealmProxy)o;

        BaseRealm otherRealm = aHomeLayerBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Proxies of the same row are unequal if one realm is frozen and the other is not, or if
        // their realm versions differ. hashCode ignores both, so equal proxies still share a hash.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeLayerBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the row's object key within the matching table.
        if (proxyState.getRow$realm().getObjectKey() != aHomeLayerBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
