/*
 * Maps the WarnCityListBean model onto a Realm table with an integer primary key, a list of links
 * to PackWarnCity rows and a nullable sign string, and moves data between that table, plain Java
 * objects and JSON. Field access goes through the realmGet$/realmSet$ accessors, which check that
 * the Realm is still valid and then read or write the bound Row through proxyState. The static
 * copy, insert, JSON and detached-copy paths all key on primaryKeyValue. They recurse into the
 * PackWarnCity proxy for each list element and pass one shared cache map, so an element met twice
 * is written or copied once. A proxy instance works only after BaseRealm.objectContext has been
 * set on the current thread, because realm$injectObjectContext takes the realm, row and column
 * keys from it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListBean;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 告警城市集合
 */
public class com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy extends WarnCityListBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface {

    /**
     * Holds the keys of the three WarnCityListBean columns, looked up by name in the schema, so
     * every accessor can address the Row by key instead of by name.
     */
    static final class WarnCityListBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long warnCityListColKey;
        long signColKey;

        WarnCityListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 sizes the column map for primaryKeyValue, warnCityList and sign; adding a
            // column means changing this count, the constructor lines below and the copy method
            // together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WarnCityListBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.warnCityListColKey = addColumnDetails("warnCityList", "warnCityList", objectSchemaInfo);
            this.signColKey = addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); it hands the source to the super constructor and
         * then copies the three keys, so the new instance keeps the same column mapping.
         */
        WarnCityListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WarnCityListBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WarnCityListBeanColumnInfo src = (WarnCityListBeanColumnInfo) rawSrc;
            final WarnCityListBeanColumnInfo dst = (WarnCityListBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.warnCityListColKey = src.warnCityListColKey;
            dst.signColKey = src.signColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same shared
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys taken from the thread-local object context in realm$injectObjectContext; the
     * accessors read column keys from nowhere else.
     */
    private WarnCityListBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; every accessor, toString, equals and hashCode
     * dereference it, so the proxy must be injected before any of them is used.
     */
    private ProxyState<WarnCityListBean> proxyState;
    /**
     * Lazily created wrapper around the native list, kept so that repeated realmGet$warnCityList
     * calls return one RealmList instance.
     */
    private RealmList<PackWarnCity> warnCityListRealmList;

    com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy() {
        // proxyState must already be set when this body runs; the methods in this file that build
        // proxies set BaseRealm.objectContext just before new, so realm$injectObjectContext can
        // fill it from there.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early stops a second call from replacing the state already bound to the row,
        // so injection happens at most once per proxy.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, and the methods here clear it right after construction, so
        // these reads must happen during construction and on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WarnCityListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WarnCityListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag and the exclude list decide whether setters called during
        // construction write anything; see realmSet$warnCityList and realmSet$sign.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed back to the int type that the model field
        // declares.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    public void realmSet$primaryKeyValue(int value) {
        // While under construction the call is ignored, because the key was already fixed when the
        // row was created with its primary key.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        // Once construction is over, every call ends in this exception after the validity check,
        // whatever the value, so a managed object's key can never be reassigned.
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    public RealmList<PackWarnCity> realmGet$warnCityList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (warnCityListRealmList != null) {
            return warnCityListRealmList;
        } else {
            // The first call binds a RealmList to this row's native list; because it wraps the
            // live OsList, the cached instance stays current after later changes.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.warnCityListColKey);
            warnCityListRealmList = new RealmList<PackWarnCity>(PackWarnCity.class, osList, proxyState.getRealm$realm());
            return warnCityListRealmList;
        }
    }

    public void realmSet$warnCityList(RealmList<PackWarnCity> value) {
        // During construction the setter writes only when the context accepts default values and
        // the field is not excluded; newProxyInstance and the update paths pass false, so a
        // default list is dropped there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("warnCityList")) {
                return;
            }
            // Unmanaged elements must become managed before their row keys can be linked: each
            // non-null unmanaged item is copied in with copyToRealm, while null and already
            // managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final io.realm.Realm realm = (io.realm.Realm) proxyState.getRealm$realm();
                final RealmList<PackWarnCity> original = value;
                value = new RealmList<PackWarnCity>();
                for (PackWarnCity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // A construction-time call that passes the checks above falls through to here and writes
        // exactly like a normal set.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.warnCityListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if ((value != null) && (value.size() == osList.size())) {
            // Example: a value of 3 elements onto a stored list of 3 overwrites slots 0, 1 and 2
            // in place; checkValidObject rejects any element that is not a valid object of this
            // Realm.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PackWarnCity linkedObject = (PackWarnCity) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null, so the stored list is emptied first; null therefore
            // leaves an empty list. Example: 2 elements onto a stored list of 3 give removeAll
            // followed by 2 addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PackWarnCity linkedObject = (PackWarnCity) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$sign() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, which the schema allows for sign.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.signColKey);
    }

    public void realmSet$sign(String value) {
        // During construction, sign is written through the Table with the default flag set to
        // true, and only when the context accepts default values; unlike warnCityList, no exclude
        // list is checked here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.signColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.signColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal set: after the validity check, null clears the nullable column and any other
        // string replaces the stored one.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.signColKey, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table WarnCityListBean as not embedded, with room for 3 persisted and 0
        // computed properties, matching the three properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "WarnCityListBean", false, 3, 0);
        // primaryKeyValue is the primary key, is not separately indexed, and is required, so it
        // never holds null.
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // warnCityList is stored as a list of links to rows of the PackWarnCity table.
        builder.addPersistedLinkProperty(NO_ALIAS, "warnCityList", RealmFieldType.LIST, "PackWarnCity");
        // sign has no key or index and is not required, so it may hold null.
        builder.addPersistedProperty(NO_ALIAS, "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys from the live schema passed in, not from expectedObjectSchemaInfo.
     */
    public static WarnCityListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WarnCityListBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "WarnCityListBean";
    }

    /**
     * Exposes the table name as a constant that other code can use in annotations and switch
     * cases.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WarnCityListBean";
    }

    /**
     * Creates or updates one object from an org.json object. With update true, a row whose
     * primaryKeyValue matches is wrapped in a proxy and changed; otherwise a new row is created
     * with the JSON key, and a missing key throws IllegalArgumentException. Only fields present in
     * the JSON are touched, so absent fields keep their values. Example: primaryKeyValue 7, a
     * warnCityList array of two objects and sign "a", on an existing row 7, clear its list, append
     * two elements built by the PackWarnCity JSON method, and set sign to "a".
     */
    @SuppressWarnings("cast")
    public static WarnCityListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the fields the new object must not receive default values for during creation.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(WarnCityListBean.class);
            final WarnCityListBeanColumnInfo columnInfo = (WarnCityListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = -1L;
            // org.json's isNull is true both for a missing key and for a JSON null, so either case
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("primaryKeyValue")) {
                // The key is read as a long for the lookup here, but as an int when a row is
                // created below.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Accept-default is false and no fields are excluded, so building the proxy
                    // over an existing row overwrites none of its columns; the finally clears the
                    // thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(WarnCityListBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding warnCityList when the JSON carries it makes realmSet$warnCityList return
            // early during creation, so the list is filled only from the JSON below.
            if (json.has("warnCityList")) {
                excludeFields.add("warnCityList");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy) realm.createObjectInternal(WarnCityListBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy) realm.createObjectInternal(WarnCityListBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                // Without a key there is no row to find or create, so the call stops here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }

        final com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) obj;
        if (json.has("warnCityList")) {
            // A JSON null goes through the setter, which empties the stored list.
            if (json.isNull("warnCityList")) {
                objProxy.realmSet$warnCityList(null);
            } else {
                // The stored list is cleared before appending, so the result holds exactly the
                // array's elements in array order; each element is created or updated with the
                // same update flag.
                objProxy.realmGet$warnCityList().clear();
                JSONArray array = json.getJSONArray("warnCityList");
                for (int i = 0; i < array.length(); i++) {
                    PackWarnCity item = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$warnCityList().add(item);
                }
            }
        }
        if (json.has("sign")) {
            // A JSON null clears sign; a string replaces it.
            if (json.isNull("sign")) {
                objProxy.realmSet$sign(null);
            } else {
                objProxy.realmSet$sign((String) json.getString("sign"));
            }
        }
        return obj;
    }

    /**
     * Reads one object from a streaming JsonReader into an unmanaged WarnCityListBean, then stores
     * it with copyToRealmOrUpdate, so a row with the same key is updated and otherwise a new one
     * is created. Unknown names are skipped. A null key throws at once, and a missing key throws
     * only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static WarnCityListBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object is built unmanaged, so the setters below act on plain fields; this
        // WarnCityListBean reaches the Realm only in the final copy.
        WarnCityListBean obj = new WarnCityListBean();
        final com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                    jsonHasPrimaryKey = true;
                }
            } else if (name.equals("warnCityList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$warnCityList(null);
                } else {
                    // The list is set to a fresh unmanaged RealmList first, then each element is
                    // read by the PackWarnCity stream method and appended, keeping array order.
                    objProxy.realmSet$warnCityList(new RealmList<PackWarnCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PackWarnCity item = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$warnCityList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sign(null);
                } else {
                    objProxy.realmSet$sign((String) reader.nextString());
                }
            } else {
                // Skipping the value of an unknown name keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        // The managed copy returned here is the result, not obj itself.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is set with accept-default false and no
     * excluded fields, and it is cleared right after construction, so a later new on this thread
     * cannot pick up this row.
     */
    static com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WarnCityListBean.class), false, Collections.<String> emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Puts an object into the Realm and returns the managed result. A live proxy from another
     * thread throws; one already in a Realm at the same path is returned unchanged; an object
     * already handled in this call tree comes from the cache. With update true and an existing row
     * holding the same primaryKeyValue, that row is overwritten through update; otherwise copy
     * creates a new row.
     */
    public static WarnCityListBean copyOrUpdate(Realm realm, WarnCityListBeanColumnInfo columnInfo, WarnCityListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already lives in this Realm, so there is
                // nothing to copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WarnCityListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy realmObject = null;
        // canUpdate drops to false when no row has the key, which sends the object to copy even
        // though update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(WarnCityListBean.class);
            long rowIndex = table.findFirstLong(columnInfo.primaryKeyValueColKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy();
                    // Caching before update means any later lookup of the same source object in
                    // this call tree returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's fields. Scalars go into an OsObjectBuilder first, then
     * the row is created and cached, and only then are the list links added. Each element is taken
     * from the cache or passed to the PackWarnCity copyOrUpdate with the same update flag.
     */
    public static WarnCityListBean copy(Realm realm, WarnCityListBeanColumnInfo columnInfo, WarnCityListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call tree returns the earlier copy, so one source object
        // never produces two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WarnCityListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(WarnCityListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());
        // A null sign is passed on as it is, since the column is nullable.
        builder.addString(columnInfo.signColKey, realmObjectSource.realmGet$sign());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Because the cache map is shared with the recursive copyOrUpdate calls below, any of them
        // that reaches this same source object gets this proxy back.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PackWarnCity> warnCityListList = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) newObject).realmGet$warnCityList();
        // A null source list leaves the new row's list as it was created.
        if (warnCityListList != null) {
            RealmList<PackWarnCity> warnCityListRealmList = realmObjectCopy.realmGet$warnCityList();
            // Clearing first makes the stored list match the source exactly.
            warnCityListRealmList.clear();
            for (int i = 0; i < warnCityListList.size(); i++) {
                PackWarnCity warnCityListItem = warnCityListList.get(i);
                PackWarnCity cachepackWarnCity = (PackWarnCity) cache.get(warnCityListItem);
                if (cachepackWarnCity != null) {
                    warnCityListRealmList.add(cachepackWarnCity);
                } else {
                    warnCityListRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class), warnCityListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through the native table without creating a proxy, and returns
     * its row key. An object already managed by this Realm returns its existing key. If a row with
     * the same primaryKeyValue is present, throwDuplicatePrimaryKeyException throws, so this path
     * only creates rows.
     */
    public static long insert(Realm realm, WarnCityListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WarnCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        WarnCityListBeanColumnInfo columnInfo = (WarnCityListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = -1L;
        // The int key is boxed into an Integer here, so the null test below holds for every
        // WarnCityListBean.
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the list is written, so later encounters of the same object in
        // the batch or in nested lists reuse this row instead of inserting it again.
        cache.put(object, rowIndex);

        RealmList<PackWarnCity> warnCityListList = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$warnCityList();
        if (warnCityListList != null) {
            OsList warnCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.warnCityListColKey);
            // Each element is linked by row key: a cached key is reused, otherwise the
            // PackWarnCity insert creates the element and returns its key; links are appended in
            // source order.
            for (PackWarnCity warnCityListItem : warnCityListList) {
                Long cacheItemIndexwarnCityList = cache.get(warnCityListItem);
                if (cacheItemIndexwarnCityList == null) {
                    cacheItemIndexwarnCityList = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insert(realm, warnCityListItem, cache);
                }
                warnCityListOsList.addRow(cacheItemIndexwarnCityList);
            }
        }

        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$sign();
        // A null sign is not written, so the new row keeps whatever createRowWithPrimaryKey left
        // in that column.
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column info are read once, and then each object
     * follows the same steps. A duplicate key throws partway through, after the earlier objects
     * have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WarnCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        WarnCityListBeanColumnInfo columnInfo = (WarnCityListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        WarnCityListBean object = null;
        while (objects.hasNext()) {
            object = (WarnCityListBean) objects.next();
            // An object seen earlier in this batch, or reached through another object's list, is
            // already written, so it is skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object managed by this Realm only gets its existing key cached; its row is not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RealmList<PackWarnCity> warnCityListList = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$warnCityList();
            if (warnCityListList != null) {
                OsList warnCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.warnCityListColKey);
                for (PackWarnCity warnCityListItem : warnCityListList) {
                    Long cacheItemIndexwarnCityList = cache.get(warnCityListItem);
                    if (cacheItemIndexwarnCityList == null) {
                        cacheItemIndexwarnCityList = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insert(realm, warnCityListItem, cache);
                    }
                    warnCityListOsList.addRow(cacheItemIndexwarnCityList);
                }
            }

            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same primaryKeyValue is reused instead of rejected, and
     * every column, list and sign included, is overwritten from the object.
     */
    public static long insertOrUpdate(Realm realm, WarnCityListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WarnCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        WarnCityListBeanColumnInfo columnInfo = (WarnCityListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);

        // The list is opened before the null check because the stored list must be reset even when
        // the source list is null.
        OsList warnCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.warnCityListColKey);
        RealmList<PackWarnCity> warnCityListList = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$warnCityList();
        if (warnCityListList != null && warnCityListList.size() == warnCityListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = warnCityListList.size();
            for (int i = 0; i < objectCount; i++) {
                PackWarnCity warnCityListItem = warnCityListList.get(i);
                Long cacheItemIndexwarnCityList = cache.get(warnCityListItem);
                if (cacheItemIndexwarnCityList == null) {
                    cacheItemIndexwarnCityList = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, warnCityListItem, cache);
                }
                warnCityListOsList.setRow(i, cacheItemIndexwarnCityList);
            }
        } else {
            // Lengths differ or the source is null, so the stored list is emptied and rebuilt.
            // Example: a source of 1 element against 4 stored links leaves exactly 1 link; a null
            // source leaves none.
            warnCityListOsList.removeAll();
            if (warnCityListList != null) {
                for (PackWarnCity warnCityListItem : warnCityListList) {
                    Long cacheItemIndexwarnCityList = cache.get(warnCityListItem);
                    if (cacheItemIndexwarnCityList == null) {
                        cacheItemIndexwarnCityList = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, warnCityListItem, cache);
                    }
                    warnCityListOsList.addRow(cacheItemIndexwarnCityList);
                }
            }
        }

        String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
        } else {
            // Unlike insert, a null sign writes null, so an old value on a reused row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; cached objects are skipped, and
     * objects managed by this Realm only get their key cached, so their columns are not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WarnCityListBean.class);
        long tableNativePtr = table.getNativePtr();
        WarnCityListBeanColumnInfo columnInfo = (WarnCityListBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        WarnCityListBean object = null;
        while (objects.hasNext()) {
            object = (WarnCityListBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            }
            cache.put(object, rowIndex);

            OsList warnCityListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.warnCityListColKey);
            RealmList<PackWarnCity> warnCityListList = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$warnCityList();
            if (warnCityListList != null && warnCityListList.size() == warnCityListOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectCount = warnCityListList.size();
                for (int i = 0; i < objectCount; i++) {
                    PackWarnCity warnCityListItem = warnCityListList.get(i);
                    Long cacheItemIndexwarnCityList = cache.get(warnCityListItem);
                    if (cacheItemIndexwarnCityList == null) {
                        cacheItemIndexwarnCityList = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, warnCityListItem, cache);
                    }
                    warnCityListOsList.setRow(i, cacheItemIndexwarnCityList);
                }
            } else {
                warnCityListOsList.removeAll();
                if (warnCityListList != null) {
                    for (PackWarnCity warnCityListItem : warnCityListList) {
                        Long cacheItemIndexwarnCityList = cache.get(warnCityListItem);
                        if (cacheItemIndexwarnCityList == null) {
                            cacheItemIndexwarnCityList = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, warnCityListItem, cache);
                        }
                        warnCityListOsList.addRow(cacheItemIndexwarnCityList);
                    }
                }
            }

            String realmGet$sign = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) object).realmGet$sign();
            if (realmGet$sign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.signColKey, rowIndex, realmGet$sign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.signColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth list levels. This object sits
     * at currentDepth and its PackWarnCity elements at currentDepth + 1; at maxDepth the list is
     * set to null instead of copied. Example with maxDepth 0: the key and sign are copied and
     * warnCityList becomes null. The cache maps each managed object to its copy and the shallowest
     * depth it was filled at, so a shared object yields one copy.
     */
    public static WarnCityListBean createDetachedCopy(WarnCityListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WarnCityListBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WarnCityListBean)cachedObject.object;
            }
            unmanagedObject = (WarnCityListBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new WarnCityListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) unmanagedObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface)realmObject).realmGet$primaryKeyValue());

        // Deep copy of warnCityList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$warnCityList(null);
        } else {
            RealmList<PackWarnCity> managedwarnCityListList = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) realmObject).realmGet$warnCityList();
            RealmList<PackWarnCity> unmanagedwarnCityListList = new RealmList<PackWarnCity>();
            // The empty list is attached before the elements are copied, so the copy already holds
            // it while the recursion runs.
            unmanagedCopy.realmSet$warnCityList(unmanagedwarnCityListList);
            int nextDepth = currentDepth + 1;
            int size = managedwarnCityListList.size();
            for (int i = 0; i < size; i++) {
                PackWarnCity item = com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createDetachedCopy(managedwarnCityListList.get(i), nextDepth, maxDepth, cache);
                unmanagedwarnCityListList.add(item);
            }
        }

        // Deep copy of sign
        unmanagedCopy.realmSet$sign(((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface)realmObject).realmGet$sign());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with the values of newObject: the key, the list and
     * sign are gathered in an OsObjectBuilder and applied in one updateExistingTopLevelObject
     * call. List elements come from the cache or from the PackWarnCity copyOrUpdate with update
     * forced to true, and a null source list stores an empty list. The same realmObject reference
     * is returned.
     */
    static WarnCityListBean update(Realm realm, WarnCityListBeanColumnInfo columnInfo, WarnCityListBean realmObject, WarnCityListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(WarnCityListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.primaryKeyValueColKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) realmObjectSource).realmGet$primaryKeyValue());

        RealmList<PackWarnCity> warnCityListList = ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) realmObjectSource).realmGet$warnCityList();
        if (warnCityListList != null) {
            RealmList<PackWarnCity> warnCityListManagedCopy = new RealmList<PackWarnCity>();
            for (int i = 0; i < warnCityListList.size(); i++) {
                PackWarnCity warnCityListItem = warnCityListList.get(i);
                PackWarnCity cachepackWarnCity = (PackWarnCity) cache.get(warnCityListItem);
                if (cachepackWarnCity != null) {
                    warnCityListManagedCopy.add(cachepackWarnCity);
                } else {
                    warnCityListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class), warnCityListItem, true, cache, flags));
                }
            }
            // The managed copies replace the stored list as a whole when the builder is applied.
            builder.addObjectList(columnInfo.warnCityListColKey, warnCityListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.warnCityListColKey, new RealmList<PackWarnCity>());
        }

        builder.addString(columnInfo.signColKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxyInterface) realmObjectSource).realmGet$sign());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, such as a deleted one, prints a fixed string instead of reading its
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WarnCityListBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warnCityList:");
        // Only the list size is printed, not the elements; for example: WarnCityListBean =
        // proxy[{primaryKeyValue:7},{warnCityList:RealmList<PackWarnCity>[2]},{sign:null}].
        stringBuilder.append("RealmList<PackWarnCity>[").append(realmGet$warnCityList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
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
        // XOR of the upper and lower halves folds the 64-bit key into an int, the same way
        // Long.hashCode does; for example, row key 5 folds to 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so only instances of this exact proxy class can
        // compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy aWarnCityListBean = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListBeanRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aWarnCityListBean.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWarnCityListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aWarnCityListBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
