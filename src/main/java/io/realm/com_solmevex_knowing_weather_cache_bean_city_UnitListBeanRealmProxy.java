/*
 * Maps the UnitListBean model onto a Realm table that has an integer primary key column and a list
 * of links to PackLocalCityUnit rows. A proxy instance reads and writes through a native Row and
 * the column keys that realm$injectObjectContext takes from the thread-local
 * BaseRealm.objectContext, which callers fill just before construction and clear right after.
 * Static helpers bring data in from JSON, copy unmanaged object graphs in (copyOrUpdate chooses
 * between update and copy), bulk-insert using raw row keys, and build detached copies back out.
 * Each helper passes every list element to the matching PackLocalCityUnit proxy method and shares
 * one identity cache across the whole operation, so an element reached twice maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCityUnit;
import com.solmevex.knowing_weather.cache.bean.city.UnitListBean;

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

@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy extends UnitListBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface {

    /**
     * Holds the native column keys of the two persisted fields, resolved by name from the schema's
     * "UnitListBean" object. The accessors below address columns only through these keys, never
     * through names.
     */
    static final class UnitListBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long unitListColKey;

        /**
         * super(2) sizes the base for two columns. Each addColumnDetails call maps the Java field
         * name to its internal column name (the same string here) and returns that column's key.
         */
        UnitListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UnitListBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.unitListColKey = addColumnDetails("unitList", "unitList", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability; the base constructor takes the flag and
         * copy(src, this) then carries over both keys.
         */
        UnitListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UnitListBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UnitListBeanColumnInfo src = (UnitListBeanColumnInfo) rawSrc;
            final UnitListBeanColumnInfo dst = (UnitListBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.unitListColKey = src.unitListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every call to getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext and null before then; every accessor dereferences it
     * without a check.
     */
    private UnitListBeanColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext; it holds the Realm, the Row and the
     * construction-time flags that the setters consult.
     */
    private ProxyState<UnitListBean> proxyState;
    /**
     * Lazily created by realmGet$unitList, so that later calls return the same RealmList wrapper
     * over the row's native list.
     */
    private RealmList<PackLocalCityUnit> unitListRealmList;

    /**
     * proxyState must already be non-null when this body runs, so realm$injectObjectContext has to
     * have run first with the thread's object context filled, as newProxyInstance does. Marking
     * construction finished is what makes realmSet$primaryKeyValue throw from then on and makes
     * realmSet$unitList stop applying its default-value rules.
     */
    com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: a second call keeps the first Realm and Row instead of
        // re-reading a context that may have been cleared.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local and is only valid between the caller's objectContext.set and
        // objectContext.clear, so this must run during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UnitListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UnitListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        // checkIfValid fails if the owning Realm is closed or used from the wrong thread, before
        // any native read is attempted.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer and the model field is an int, so the value is
        // narrowed on read.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    @Override
    public void realmSet$primaryKeyValue(int value) {
        // While the proxy is under construction this is a silent no-op, because the key was
        // already written when the row was created (by createObjectInternal, OsObjectBuilder or
        // createRowWithPrimaryKey). After that every call throws, so a managed object's key can
        // never change.
        if (proxyState.isUnderConstruction()) {
            // The primary key is left untouched while the object is under construction.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<PackLocalCityUnit> realmGet$unitList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (unitListRealmList != null) {
            return unitListRealmList;
        } else {
            @SuppressWarnings("UnnecessaryLocalVariable")
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unitListColKey);
            unitListRealmList = new RealmList<PackLocalCityUnit>(PackLocalCityUnit.class, osList, proxyState.getRealm$realm());
            return unitListRealmList;
        }
    }

    @Override
    public void realmSet$unitList(RealmList<PackLocalCityUnit> value) {
        // Construction-time calls come from field initializers. They are applied only when
        // defaults are accepted and unitList is not in the exclude list, which stops a default
        // list from creating unwanted rows.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("unitList")) {
                return;
            }
            // An unmanaged list is rebuilt so that every element has a row key. For example,
            // [managed A, unmanaged B, null] becomes [A, copyToRealm(B), null]; managed elements
            // and nulls pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PackLocalCityUnit> original = value;
                value = new RealmList<PackLocalCityUnit>();
                for (PackLocalCityUnit item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.unitListColKey);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCityUnit linkedObject = value.get(i);
                // Each element is validated before its proxy state is read for the object key that
                // is stored in the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // On any length difference or a null value the native list is emptied first, so a null
            // value leaves the list empty rather than unset. For example, an existing list of 3
            // and a new list of 2 give one removeAll followed by two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCityUnit linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Reserves room for two persisted properties and zero computed ones, matching the two
        // addPersisted calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UnitListBean", false, 2, 0);
        // The three flags make primaryKeyValue the primary key, not separately indexed, and
        // required.
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // Declares unitList as a LIST of links into the PackLocalCityUnit table rather than as a
        // value column.
        builder.addPersistedLinkProperty(NO_ALIAS, "unitList", RealmFieldType.LIST, "PackLocalCityUnit");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The returned info resolves its column keys from the live schema, so the keys reflect the
     * actual file rather than expectedObjectSchemaInfo.
     */
    public static UnitListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnitListBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UnitListBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UnitListBean";
    }

    @SuppressWarnings("cast")
    public static UnitListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        UnitListBean obj = null;
        if (update) {
            Table table = realm.getTable(UnitListBean.class);
            UnitListBeanColumnInfo columnInfo = (UnitListBeanColumnInfo) realm.getSchema().getColumnInfo(UnitListBean.class);
            long colKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and control falls
            // through to creating a row with a null key.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(colKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused for the wrapped row, so wrapping an existing object
                    // never runs initializers that could overwrite or create links.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UnitListBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON supplies unitList, it is excluded from defaults so that an initializer
            // list is not written first and then discarded.
            if (json.has("unitList")) {
                excludeFields.add("unitList");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    // The null key is passed to createObjectInternal as is; the call below fills
                    // unitList only when the JSON has it.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy) realm.createObjectInternal(UnitListBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy) realm.createObjectInternal(UnitListBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }
        final com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) obj;
        if (json.has("unitList")) {
            if (json.isNull("unitList")) {
                objProxy.realmSet$unitList(null);
            } else {
                // The list is cleared before appending, so an update replaces the list rather than
                // merging. For example, a stored list of 4 units and a JSON array of 2 ends with
                // exactly those 2.
                objProxy.realmGet$unitList().clear();
                JSONArray array = json.getJSONArray("unitList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated with the same update flag, so the whole
                    // JSON tree follows one policy.
                    PackLocalCityUnit item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$unitList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static UnitListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        UnitListBean obj = new UnitListBean();
        com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left past the
                    // value and not stuck on it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                // The flag is set only after a non-null value, since the null branch has already
                // thrown.
                foundPrimaryKey = true;
            } else if (name.equals("unitList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unitList(null);
                } else {
                    // A fresh list is installed before reading the array, so that elements are
                    // appended to an empty list.
                    objProxy.realmSet$unitList(new RealmList<PackLocalCityUnit>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PackLocalCityUnit item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$unitList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence of the key can only be known once the whole object has been read, so the check
        // comes after endObject.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Fills the thread-local context with the row and column info, constructs the proxy, and then
     * clears the context so that a later construction on this thread cannot pick up this row.
     * Defaults are refused (false) as the comment inside explains.
     */
    static com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UnitListBean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A non-frozen proxy that already belongs to a Realm at the same path is returned unchanged.
     * One from another thread throws, and frozen or unmanaged objects are copied. With update, a
     * row that matches the source's key is updated in place; otherwise a new row is copied in. For
     * example, update=true with key 5 and no row 5 falls back to copy.
     */
    public static UnitListBean copyOrUpdate(Realm realm, UnitListBeanColumnInfo columnInfo, UnitListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a cross-thread object throws
                // even when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result for this operation, so an object
        // met again, including through a cycle, resolves to the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitListBean) cachedRealmObject;
        }
        UnitListBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UnitListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                // No row with this key exists, so the update request is downgraded and the object
                // is created through copy.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy();
                    // The proxy is cached before update runs, so that list elements leading back
                    // to this source resolve to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding only the key, wraps it, caches it, and then fills the link list.
     * Caching before the list is what lets circular references end at this row.
     */
    public static UnitListBean copy(Realm realm, UnitListBeanColumnInfo columnInfo, UnitListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnitListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface unitListBeanRealmProxySource = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(UnitListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, unitListBeanRealmProxySource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<PackLocalCityUnit> unitListList = unitListBeanRealmProxySource.realmGet$unitList();
        if (unitListList != null) {
            RealmList<PackLocalCityUnit> unitListRealmList = realmObjectCopy.realmGet$unitList();
            // Clears whatever the new row's list holds so that it ends up mirroring the source
            // exactly.
            unitListRealmList.clear();
            for (int i = 0; i < unitListList.size(); i++) {
                PackLocalCityUnit unitListItem = unitListList.get(i);
                // The lookup is keyed on the source element, so a repeated element maps to one
                // row. For example, a source list [u1, u2, u1] yields three entries, where the
                // first and third point at the same row.
                PackLocalCityUnit cacheunitList = (PackLocalCityUnit) cache.get(unitListItem);
                if (cacheunitList != null) {
                    unitListRealmList.add(cacheunitList);
                } else {
                    // Elements that have not been seen yet go through PackLocalCityUnit's
                    // copyOrUpdate with this call's update flag and shared cache.
                    unitListRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.PackLocalCityUnitColumnInfo) realm.getSchema().getColumnInfo(PackLocalCityUnit.class), unitListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast insert that works on native table pointers and row keys without creating proxies, and
     * returns the new row's key. A managed object from the same Realm path only returns its own
     * key. An existing row with the same key is not updated; it raises a duplicate-key exception
     * instead.
     */
    public static long insert(Realm realm, UnitListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UnitListBean.class);
        long tableNativePtr = table.getNativePtr();
        UnitListBeanColumnInfo columnInfo = (UnitListBeanColumnInfo) realm.getSchema().getColumnInfo(UnitListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            // For example, inserting a bean with key 7 when row 7 already exists throws here,
            // before any list links are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is walked, so that elements leading back to this
        // bean reuse it.
        cache.put(object, rowIndex);
        RealmList<PackLocalCityUnit> unitListList = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$unitList();
        if (unitListList != null) {
            // Only appends, since this branch runs only for a row that was just created.
            OsList unitListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitListColKey);
            for (PackLocalCityUnit unitListItem : unitListList) {
                Long cacheItemIndexunitList = cache.get(unitListItem);
                if (cacheItemIndexunitList == null) {
                    // Uncached elements are inserted recursively, and the key that comes back is
                    // cached by that call for later repeats.
                    cacheItemIndexunitList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insert(realm, unitListItem, cache);
                }
                unitListOsList.addRow(cacheItemIndexunitList);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert: it resolves the table and column keys once and then handles each
     * object the same way. Objects already in the cache are skipped, so the same instance
     * appearing twice in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UnitListBean.class);
        long tableNativePtr = table.getNativePtr();
        UnitListBeanColumnInfo columnInfo = (UnitListBeanColumnInfo) realm.getSchema().getColumnInfo(UnitListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        UnitListBean object = null;
        while (objects.hasNext()) {
            object = (UnitListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A same-path managed object only records its existing key, so later links
                        // to it resolve without writing anything.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                } else {
                    // A key that already exists in the table aborts the whole batch at this
                    // object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<PackLocalCityUnit> unitListList = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$unitList();
                if (unitListList != null) {
                    OsList unitListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitListColKey);
                    for (PackLocalCityUnit unitListItem : unitListList) {
                        Long cacheItemIndexunitList = cache.get(unitListItem);
                        if (cacheItemIndexunitList == null) {
                            cacheItemIndexunitList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insert(realm, unitListItem, cache);
                        }
                        unitListOsList.addRow(cacheItemIndexunitList);
                    }
                }

            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same key is reused instead of raising
     * an error, and its link list is always rewritten to match the source. For example, a stored
     * list of 3 and a source of 2 give removeAll followed by 2 appends, while a null source list
     * leaves the stored list empty.
     */
    public static long insertOrUpdate(Realm realm, UnitListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(UnitListBean.class);
        long tableNativePtr = table.getNativePtr();
        UnitListBeanColumnInfo columnInfo = (UnitListBeanColumnInfo) realm.getSchema().getColumnInfo(UnitListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        // The native list is opened for both new and existing rows, because both may need it
        // rewritten.
        OsList unitListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitListColKey);
        RealmList<PackLocalCityUnit> unitListList = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$unitList();
        if (unitListList != null && unitListList.size() == unitListOsList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = unitListList.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCityUnit unitListItem = unitListList.get(i);
                Long cacheItemIndexunitList = cache.get(unitListItem);
                if (cacheItemIndexunitList == null) {
                    // Elements go through insertOrUpdate too, so an element whose key already
                    // exists is updated rather than rejected.
                    cacheItemIndexunitList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insertOrUpdate(realm, unitListItem, cache);
                }
                unitListOsList.setRow(i, cacheItemIndexunitList);
            }
        } else {
            unitListOsList.removeAll();
            if (unitListList != null) {
                for (PackLocalCityUnit unitListItem : unitListList) {
                    Long cacheItemIndexunitList = cache.get(unitListItem);
                    if (cacheItemIndexunitList == null) {
                        cacheItemIndexunitList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insertOrUpdate(realm, unitListItem, cache);
                    }
                    unitListOsList.addRow(cacheItemIndexunitList);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object not already cached is upserted and its list
     * rewritten. The table and column keys are looked up once for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UnitListBean.class);
        long tableNativePtr = table.getNativePtr();
        UnitListBeanColumnInfo columnInfo = (UnitListBeanColumnInfo) realm.getSchema().getColumnInfo(UnitListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        UnitListBean object = null;
        while (objects.hasNext()) {
            object = (UnitListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);
                OsList unitListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.unitListColKey);
                RealmList<PackLocalCityUnit> unitListList = ((com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) object).realmGet$unitList();
                if (unitListList != null && unitListList.size() == unitListOsList.size()) {
                    // For lists of equal lengths, set each element directly.
                    int objects2 = unitListList.size();
                    for (int i = 0; i < objects2; i++) {
                        PackLocalCityUnit unitListItem = unitListList.get(i);
                        Long cacheItemIndexunitList = cache.get(unitListItem);
                        if (cacheItemIndexunitList == null) {
                            cacheItemIndexunitList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insertOrUpdate(realm, unitListItem, cache);
                        }
                        unitListOsList.setRow(i, cacheItemIndexunitList);
                    }
                } else {
                    unitListOsList.removeAll();
                    if (unitListList != null) {
                        for (PackLocalCityUnit unitListItem : unitListList) {
                            Long cacheItemIndexunitList = cache.get(unitListItem);
                            if (cacheItemIndexunitList == null) {
                                cacheItemIndexunitList = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.insertOrUpdate(realm, unitListItem, cache);
                            }
                            unitListOsList.addRow(cacheItemIndexunitList);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy, following links until maxDepth, and returns null for a null input
     * or for any depth past maxDepth. The cache stores each copy with the smallest depth at which
     * it was reached. A later visit at the same or a greater depth reuses that copy, while a visit
     * at a shallower depth refills it so that it reaches further.
     */
    public static UnitListBean createDetachedCopy(UnitListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UnitListBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UnitListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UnitListBean)cachedObject.object;
            }
            unmanagedObject = (UnitListBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of unitList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$unitList(null);
        } else {
            RealmList<PackLocalCityUnit> managedunitListList = realmSource.realmGet$unitList();
            RealmList<PackLocalCityUnit> unmanagedunitListList = new RealmList<PackLocalCityUnit>();
            // The new list is attached before it is filled, so the copy already holds it while the
            // elements are copied in.
            unmanagedCopy.realmSet$unitList(unmanagedunitListList);
            int nextDepth = currentDepth + 1;
            int size = managedunitListList.size();
            for (int i = 0; i < size; i++) {
                // Elements are copied one level deeper and share the same cache. For example, with
                // maxDepth 1 and a root at depth 0, the elements are copied at depth 1 and their
                // own links are cut.
                PackLocalCityUnit item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.createDetachedCopy(managedunitListList.get(i), nextDepth, maxDepth, cache);
                unmanagedunitListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject onto the existing row through OsObjectBuilder and returns
     * the given managed proxy. The key is written again unchanged. The list is rebuilt from the
     * cache or through copyOrUpdate, and a null source list writes an empty list, which clears the
     * stored links.
     */
    static UnitListBean update(Realm realm, UnitListBeanColumnInfo columnInfo, UnitListBean realmObject, UnitListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(UnitListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());
        RealmList<PackLocalCityUnit> unitListList = realmObjectSource.realmGet$unitList();
        if (unitListList != null) {
            RealmList<PackLocalCityUnit> managedunitListList = new RealmList<PackLocalCityUnit>();
            for (int i = 0; i < unitListList.size(); i++) {
                PackLocalCityUnit unitListItem = unitListList.get(i);
                PackLocalCityUnit cacheunitList = (PackLocalCityUnit) cache.get(unitListItem);
                if (cacheunitList != null) {
                    managedunitListList.add(cacheunitList);
                } else {
                    // Elements are always copied with update=true here, whatever flag the
                    // top-level caller used.
                    managedunitListList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityUnitRealmProxy.PackLocalCityUnitColumnInfo) realm.getSchema().getColumnInfo(PackLocalCityUnit.class), unitListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.unitListColKey, managedunitListList);
        } else {
            builder.addObjectList(columnInfo.unitListColKey, new RealmList<PackLocalCityUnit>());
        }

        // Applies the builder to the existing row found by its primary key, so this must only be
        // called when such a row exists, as copyOrUpdate ensures.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or one from a closed Realm prints a fixed marker instead of touching
        // its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitListBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitList:");
        // The list is shown only by its size. For example, key 3 with two units prints
        // "UnitListBean = proxy[{primaryKeyValue:3},{unitList:RealmList<PackLocalCityUnit>[2]}]".
        stringBuilder.append("RealmList<PackLocalCityUnit>[").append(realmGet$unitList().size()).append("]");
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
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy aUnitListBean = (com_solmevex_knowing_weather_cache_bean_city_UnitListBeanRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aUnitListBean.proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUnitListBean.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow$realm().getObjectKey() == aUnitListBean.proxyState.getRow$realm().getObjectKey();
    }
}
