/*
 * Backs a managed ProvinceListBean with a Realm row that holds an int primary key and a list of
 * links to PackLocalCity objects. A nested ColumnInfo maps the two property names to column keys.
 * realm$injectObjectContext pulls the realm, the row and those keys from a thread-local context,
 * which every construction site in this class fills just before calling the constructor and clears
 * afterwards. The accessors read and write that row directly. The static helpers bring data in
 * from JSON objects or streams, by copying or updating unmanaged beans through an identity cache
 * that also breaks cycles, or by inserting rows straight through native tables. createDetachedCopy
 * goes the other way, building unmanaged beans up to a depth limit, while equals and hashCode
 * identify a proxy by realm path, table name and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.ProvinceListBean;

import io.realm.com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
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
public class com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy extends ProvinceListBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted properties, looked up by name from the schema;
     * every row read and write in the proxy goes through these keys.
     */
    static final class ProvinceListBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long provinceColKey;

        /**
         * super(2) sizes the base for two columns, and each addColumnDetails call registers a
         * property name against the ProvinceListBean schema and returns that property's column
         * key.
         */
        ProvinceListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProvinceListBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.provinceColKey = addColumnDetails("province", "province", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; copy(src, this) is what carries the two
         * key fields over, so any new key field must be added to that method as well.
         */
        ProvinceListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProvinceListBeanColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to this type, so passing the ColumnInfo of another model here throws
         * ClassCastException instead of copying wrong keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProvinceListBeanColumnInfo src = (ProvinceListBeanColumnInfo) rawSrc;
            final ProvinceListBeanColumnInfo dst = (ProvinceListBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.provinceColKey = src.provinceColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext, together with proxyState; neither is set on an
     * object that was never given a context.
     */
    private ProvinceListBeanColumnInfo columnInfo;
    private ProxyState<ProvinceListBean> proxyState;
    /**
     * Filled lazily by realmGet$province and then reused, so repeated reads on one proxy return
     * the same RealmList instance over the row's list.
     */
    private RealmList<PackLocalCity> provinceRealmList;

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * proxyState is assigned only by realm$injectObjectContext from the thread-local context, so
     * each place in this class that constructs a proxy sets that context first; calling this
     * constructor without it would dereference a null proxyState.
     */
    com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen once per instance; a later call keeps the existing realm and row
        // even if the thread's context now holds different values.
        if (this.proxyState != null) {
            return;
        }
        // Besides realm and row, the context carries acceptDefaultValue and the exclude list,
        // which realmSet$province consults while the object is still under construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProvinceListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProvinceListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        // The owning realm's validity is checked before each row read, here and in the list
        // getter.
        proxyState.getRealm$realm().checkIfValid();
        // The row returns the key as a long; the cast back to int matches the int values written
        // by copy, update and the insert helpers.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    public void realmSet$primaryKeyValue(int value) {
        // During construction the call is ignored so the key given to the row at creation stands;
        // afterwards every call throws once the validity check passes, so a managed object's key
        // cannot change through this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the moment.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<PackLocalCity> realmGet$province() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (provinceRealmList != null) {
            return provinceRealmList;
        } else {
            // The RealmList wraps the row's native link list, so adds and removes made through the
            // returned list act on the stored links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.provinceColKey);
            provinceRealmList = new RealmList<PackLocalCity>(PackLocalCity.class, osList, proxyState.getRealm$realm());
            return provinceRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list's elements, in order; a null value leaves the
     * stored list empty.
     */
    public void realmSet$province(RealmList<PackLocalCity> value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction the value is dropped unless the context accepts defaults
            // and "province" is not excluded; newProxyInstance turns defaults off, and
            // createOrUpdateUsingJsonObject excludes the field when the JSON carries its own list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("province")) {
                return;
            }
            // An unmanaged list is rebuilt so it holds managed items: nulls and already managed
            // items go in as they are, the rest are copied into the realm first; for example
            // [managedA, unmanagedB] becomes [managedA, copy of B].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PackLocalCity> original = value;
                value = new RealmList<PackLocalCity>();
                for (PackLocalCity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.provinceColKey);
        // Same length means overwrite in place; e.g. with 3 stored links and a new list of 3 this
        // makes three setRow calls, while a new list of 2 takes the else branch: removeAll and
        // then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must pass checkValidObject before its object key is read, and the
                // cast to RealmObjectProxy means only managed elements can reach this point.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing before the null check is what makes a null value empty the stored list
            // rather than leave it untouched.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: class name ProvinceListBean, with capacity for
        // the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ProvinceListBean", false, 2, 0);
        // Flags true, false, true make primaryKeyValue an integer primary key that is not indexed
        // and is required, matching the non-null int accessor.
        builder.addPersistedProperty(NO_ALIAS, "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // province is stored as a list of links into the PackLocalCity table, whose column info
        // copy and update look up through realm.getSchema().
        builder.addPersistedLinkProperty(NO_ALIAS, "province", RealmFieldType.LIST, "PackLocalCity");
        return builder.build();
    }

    /**
     * Resolves the column keys of this model against the given schema by delegating to the
     * ColumnInfo constructor.
     */
    public static ProvinceListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProvinceListBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProvinceListBean";
    }

    /**
     * Holds the same string that getSimpleClassName returns; both name the table used as the
     * internal class name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProvinceListBean";
    }

    /**
     * Returns a managed object for the JSON: with update set an existing row with the same key is
     * reused, otherwise a new row is created; any "province" array is then written through
     * PackLocalCity's own JSON method.
     */
    @SuppressWarnings("cast")
    public static ProvinceListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because "province" is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        ProvinceListBean obj = null;
        if (update) {
            Table table = realm.getTable(ProvinceListBean.class);
            final ProvinceListBeanColumnInfo columnInfo = (ProvinceListBeanColumnInfo) realm.getSchema().getColumnInfo(ProvinceListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // The key lookup runs only when update is set and the JSON key is present and not
            // null; a missing or null key leaves rowIndex at NO_MATCH.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are turned off because the row already exists; the finally block
                    // clears the thread's context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProvinceListBean.class), false, Collections.<String> emptyList());
                    obj = new com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched, so a new object is created from the JSON
        // key.
        if (obj == null) {
            // Excluding "province" keeps a default list from being applied, since the JSON list
            // replaces the contents below.
            if (json.has("province")) {
                excludeFields.add("province");
            }
            // The key field has to be present: a JSON null is passed on as a null key, and any
            // other value is read with getInt, whereas the lookup above used getLong.
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy) realm.createObjectInternal(ProvinceListBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy) realm.createObjectInternal(ProvinceListBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }
        final com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) obj;
        // A missing "province" leaves the list as it is, a JSON null empties it, and an array
        // clears it and then appends one linked city per element; e.g.
        // {"primaryKeyValue":1,"province":[{...},{...}]} yields object 1 linked to two cities.
        if (json.has("province")) {
            if (json.isNull("province")) {
                objProxy.realmSet$province(null);
            } else {
                objProxy.realmGet$province().clear();
                JSONArray array = json.getJSONArray("province");
                for (int i = 0; i < array.length(); i++) {
                    PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$province().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged bean and stores it with one
     * copyToRealmOrUpdate call, so a stored object with the same key is updated rather than
     * rejected.
     */
    @SuppressWarnings("cast")
    public static ProvinceListBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final ProvinceListBean obj = new ProvinceListBean();
        final com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                // A null key is consumed before throwing, and the exception ends parsing of this
                // object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("province")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$province(null);
                } else {
                    // A fresh empty RealmList is assigned first so each city read from the array,
                    // created by PackLocalCity's stream method, is appended to it.
                    objProxy.realmSet$province(new RealmList<PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$province().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, so extra JSON fields are ignored rather than failing
                // the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A missing key is only detected after the whole object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row with defaults turned off; the context is cleared straight after
     * construction, not in a finally block.
     */
    static com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProvinceListBean.class), false, Collections.<String>emptyList());
        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy obj = new com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one: a live proxy of this realm file comes back as it
     * is, a cached result is reused, and otherwise the row with the same key is updated when
     * update is set and exists, or a new row is copied.
     */
    public static ProvinceListBean copyOrUpdate(Realm realm, ProvinceListBeanColumnInfo columnInfo, ProvinceListBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live proxy from another thread throws; one from the same thread and the same
                // file is returned unchanged; one from the same thread but another file is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed result, so an object reached twice during
        // one call maps to a single row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ProvinceListBean) cachedRealmObject;
        }

        ProvinceListBean realmObject = null;
        boolean canUpdate = update;
        // With update, the key decides: a match wraps that row and caches the proxy before update
        // runs, so links that lead back to this object reuse it; no match turns canUpdate off and
        // falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(ProvinceListBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object: the key goes in through the builder, then the
     * province links are added on the new proxy.
     */
    public static ProvinceListBean copy(Realm realm, ProvinceListBeanColumnInfo columnInfo, ProvinceListBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProvinceListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(ProvinceListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        UncheckedRow row = builder.createNewObject();
        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list skips this block; each city is taken from the cache or passed to
        // PackLocalCity's copyOrUpdate with the same update flag.
        RealmList<PackLocalCity> provinceList = realmObjectSource.realmGet$province();
        if (provinceList != null) {
            RealmList<PackLocalCity> provinceRealmList = realmObjectCopy.realmGet$province();
            // Clearing first leaves the new list holding exactly the source elements, in source
            // order.
            provinceRealmList.clear();
            for (int i = 0; i < provinceList.size(); i++) {
                PackLocalCity item = provinceList.get(i);
                PackLocalCity cacheitem = (PackLocalCity) cache.get(item);
                if (cacheitem != null) {
                    provinceRealmList.add(cacheitem);
                } else {
                    provinceRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table without building a proxy and returns its object
     * key; a stored row with the same key makes it throw instead of overwriting.
     */
    public static long insert(Realm realm, ProvinceListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A live, non-frozen proxy of this realm file is not written again; its existing key
            // is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProvinceListBean.class);
        long tableNativePtr = table.getNativePtr();
        ProvinceListBeanColumnInfo columnInfo = (ProvinceListBeanColumnInfo) realm.getSchema().getColumnInfo(ProvinceListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        // No match creates the row with the key; a match raises the duplicate key exception, so
        // insert never overwrites an existing row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the cities are written, so any city path that reaches this
        // object again finds its key rather than inserting it twice.
        cache.put(object, rowIndex);
        RealmList<PackLocalCity> provinceList = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$province();
        if (provinceList != null) {
            // Cities are appended to the new row's list: ones already in the cache are linked by
            // their cached key, the rest are inserted through PackLocalCity's insert first.
            OsList provinceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.provinceColKey);
            for (PackLocalCity provinceItem : provinceList) {
                Long cacheItemIndexprovince = cache.get(provinceItem);
                if (cacheItemIndexprovince == null) {
                    cacheItemIndexprovince = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, provinceItem, cache);
                }
                provinceOsList.addRow(cacheItemIndexprovince);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and key column are fetched once, objects
     * already in the cache are skipped, and live proxies of this file only have their key
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProvinceListBean.class);
        long tableNativePtr = table.getNativePtr();
        ProvinceListBeanColumnInfo columnInfo = (ProvinceListBeanColumnInfo) realm.getSchema().getColumnInfo(ProvinceListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<PackLocalCity> provinceList = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$province();
                if (provinceList != null) {
                    OsList provinceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.provinceColKey);
                    for (PackLocalCity provinceItem : provinceList) {
                        Long cacheItemIndexprovince = cache.get(provinceItem);
                        if (cacheItemIndexprovince == null) {
                            cacheItemIndexprovince = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, provinceItem, cache);
                        }
                        provinceOsList.addRow(cacheItemIndexprovince);
                    }
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused instead of raising an error, and
     * the stored list is brought into line with the object's list the same way realmSet$province
     * does it.
     */
    public static long insertOrUpdate(Realm realm, ProvinceListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProvinceListBean.class);
        long tableNativePtr = table.getNativePtr();
        ProvinceListBeanColumnInfo columnInfo = (ProvinceListBeanColumnInfo) realm.getSchema().getColumnInfo(ProvinceListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);
        // The list is opened even when the source list is null, because a null list must clear the
        // stored links.
        OsList provinceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.provinceColKey);
        RealmList<PackLocalCity> provinceList = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$province();
        // Equal lengths overwrite by index; e.g. 4 stored and 4 new gives four setRow calls, while
        // 2 new or a null list removes all links and then adds whatever the source holds.
        if (provinceList != null && provinceList.size() == provinceOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = provinceList.size();
            for (int i = 0; i < objects; i++) {
                PackLocalCity provinceItem = provinceList.get(i);
                Long cacheItemIndexprovince = cache.get(provinceItem);
                if (cacheItemIndexprovince == null) {
                    // Cities not yet in the cache are written through PackLocalCity's
                    // insertOrUpdate, and their returned keys are cached for later references.
                    cacheItemIndexprovince = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, provinceItem, cache);
                }
                provinceOsList.setRow(i, cacheItemIndexprovince);
            }
        } else {
            provinceOsList.removeAll();
            if (provinceList != null) {
                for (PackLocalCity provinceItem : provinceList) {
                    Long cacheItemIndexprovince = cache.get(provinceItem);
                    if (cacheItemIndexprovince == null) {
                        cacheItemIndexprovince = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, provinceItem, cache);
                    }
                    provinceOsList.addRow(cacheItemIndexprovince);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps; table, pointer and key column
     * are looked up once, and cached objects are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProvinceListBean.class);
        long tableNativePtr = table.getNativePtr();
        ProvinceListBeanColumnInfo columnInfo = (ProvinceListBeanColumnInfo) realm.getSchema().getColumnInfo(ProvinceListBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);
                OsList provinceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.provinceColKey);
                RealmList<PackLocalCity> provinceList = ((com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) object).realmGet$province();
                if (provinceList != null && provinceList.size() == provinceOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsSize = provinceList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        PackLocalCity provinceItem = provinceList.get(i);
                        Long cacheItemIndexprovince = cache.get(provinceItem);
                        if (cacheItemIndexprovince == null) {
                            cacheItemIndexprovince = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, provinceItem, cache);
                        }
                        provinceOsList.setRow(i, cacheItemIndexprovince);
                    }
                } else {
                    provinceOsList.removeAll();
                    if (provinceList != null) {
                        for (PackLocalCity provinceItem : provinceList) {
                            Long cacheItemIndexprovince = cache.get(provinceItem);
                            if (cacheItemIndexprovince == null) {
                                cacheItemIndexprovince = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, provinceItem, cache);
                            }
                            provinceOsList.addRow(cacheItemIndexprovince);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows the province links down to maxDepth, sharing one cache
     * so each managed object reached maps to a single unmanaged copy.
     */
    public static ProvinceListBean createDetachedCopy(ProvinceListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null; a list element at that point is
        // added to its list as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProvinceListBean unmanagedObject;
        // First visit: the new copy is cached with its depth before the fields are filled, so
        // cycles back to this object stop at the cache.
        if (cachedObject == null) {
            unmanagedObject = new ProvinceListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProvinceListBean)cachedObject.object;
            }
            unmanagedObject = (ProvinceListBean)cachedObject.object;
            // Seen again at a shallower depth, the same copy is refilled with more depth to spare;
            // e.g. first met at depth 2 with maxDepth 2, it got a null list, and met again at
            // depth 1 it now gets its cities.
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of province
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null rather than empty; e.g. with maxDepth 0 the copy
            // carries only its key.
            unmanagedCopy.realmSet$province(null);
        } else {
            RealmList<PackLocalCity> managedprovinceList = realmSource.realmGet$province();
            RealmList<PackLocalCity> unmanagedprovinceList = new RealmList<PackLocalCity>();
            // The new list is attached first and then filled with copies made at currentDepth + 1
            // through PackLocalCity's createDetachedCopy.
            unmanagedCopy.realmSet$province(unmanagedprovinceList);
            int nextDepth = currentDepth + 1;
            int size = managedprovinceList.size();
            for (int i = 0; i < size; i++) {
                PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedprovinceList.get(i), nextDepth, maxDepth, cache);
                unmanagedprovinceList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with newObject's values and returns
     * realmObject itself.
     */
    static ProvinceListBean update(Realm realm, ProvinceListBeanColumnInfo columnInfo, ProvinceListBean realmObject, ProvinceListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(ProvinceListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyValueColKey, realmObjectSource.realmGet$primaryKeyValue());

        // Add all inner RealmModel objects in fake RealmList an update other.
        RealmList<PackLocalCity> provinceList = realmObjectSource.realmGet$province();
        // Cities come from the cache or from PackLocalCity's copyOrUpdate with update forced on; a
        // null source list is written as an empty list, so the stored links are always replaced as
        // a whole.
        if (provinceList != null) {
            RealmList<PackLocalCity> provinceManagedCopy = new RealmList<PackLocalCity>();
            for (int i = 0; i < provinceList.size(); i++) {
                PackLocalCity provinceItem = provinceList.get(i);
                PackLocalCity cache_provinceItem = (PackLocalCity) cache.get(provinceItem);
                if (cache_provinceItem != null) {
                    provinceManagedCopy.add(cache_provinceItem);
                } else {
                    provinceManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(PackLocalCity.class), provinceItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.provinceColKey, provinceManagedCopy);
        } else {
            builder.addObjectList(columnInfo.provinceColKey, new RealmList<PackLocalCity>());
        }

        // Writes the key and the list collected in the builder onto the existing row that has the
        // same key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading a row it can no longer use.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Gives e.g. "ProvinceListBean =
        // proxy[{primaryKeyValue:5},{province:RealmList<PackLocalCity>[3]}]"; the list shows only
        // its size.
        StringBuilder stringBuilder = new StringBuilder("ProvinceListBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{province:");
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$province().size()).append("]");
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
        // Combines realm path, table name and object key, the same three values equals compares,
        // so objects that are equal share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long key into an int by XORing its high and low halves; a key of 5 contributes
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they share a class, realm path, frozen state, realm
        // version, table name and object key; the same row read at different versions compares
        // unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy aProvinceListBean = (com_solmevex_knowing_weather_cache_bean_city_ProvinceListBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProvinceListBean.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProvinceListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() !=
                aProvinceListBean.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
