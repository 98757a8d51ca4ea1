/*
 * Binds BookmarkListBean objects to rows of a Realm table that has an integer primary key and a
 * list of links to PackLocalCity rows. Each proxy instance reads and writes its row through a
 * ProxyState filled in from the thread-local BaseRealm.objectContext, so every path that creates a
 * proxy sets that context, constructs the proxy and then clears the context. Static helpers
 * describe the expected schema and column keys, import from JSON objects or streams, copy plain
 * objects into the database (copyOrUpdate, copy, update), write rows directly through native table
 * calls (insert, insertOrUpdate) and build unmanaged detached copies. Identity maps passed in as
 * cache let shared or cyclic links be written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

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
 * Managed subclass of BookmarkListBean: each instance stands for one row, and its accessor methods
 * go to that row through proxyState and columnInfo.
 */
public class com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean
        implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Native column keys for this table in the realm that owns this row; set only in
     * realm$injectObjectContext.
     */
    private BookmarkListBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it is never replaced, because that
     * method returns early once it is set.
     */
    private ProxyState<com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean> proxyState;
    /**
     * RealmList wrapper over the row's native link list, created on the first realmGet$travelList
     * call and reused after that, so repeated calls return the same instance.
     */
    private RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListRealmList;

    /**
     * Holds the native keys of the two columns, primaryKey and travelList, looked up by property
     * name in the schema.
     */
    static final class BookmarkListBeanColumnInfo extends ColumnInfo {
        long primaryKeyColKey;
        long travelListColKey;

        BookmarkListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookmarkListBean");
            // addColumnDetails resolves the column by name in the table's schema and returns its
            // key; the same name is passed as both the Java and the internal name.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.travelListColKey = addColumnDetails("travelList", "travelList", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag, and the
         * keys are then copied over field by field.
         */
        BookmarkListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Gives a separate ColumnInfo with the same keys, so changes to the copy do not touch
            // this one.
            return new BookmarkListBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume two instances of this exact class; any other ColumnInfo makes them
            // throw ClassCastException.
            final BookmarkListBeanColumnInfo src = (BookmarkListBeanColumnInfo) rawSrc;
            final BookmarkListBeanColumnInfo dst = (BookmarkListBeanColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.travelListColKey = src.travelListColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * By the time this runs, realm$injectObjectContext must already have set proxyState from the
     * thread-local context, or this call throws NullPointerException; each factory in this class
     * sets that context before constructing a proxy.
     */
    com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent, so a proxy stays bound to the row it was first given.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have filled this thread-local context just before constructing the
        // proxy; it supplies the realm, the row, the column keys and the construction flags.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BookmarkListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Tells the setters whether values written while the object is still under construction,
        // such as field initializers, are kept or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time values are dropped, because the caller writes
        // them itself afterwards.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKey() {
        // Checks that the realm can still be used on this thread before reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a 64-bit long; the int cast keeps only the low 32 bits, which is
        // enough for the int keys written elsewhere in this file.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyColKey);
    }

    public void realmSet$primaryKey(int value) {
        // A key assigned during construction, for example by a field initializer, is dropped,
        // because the row already got its key when it was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, any call throws, even one that passes the key the row
        // already has.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    public RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> realmGet$travelList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (travelListRealmList != null) {
            return travelListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.travelListColKey);
            // Wraps the native OsList without copying its elements; adds and removes through this
            // RealmList write straight to the row.
            travelListRealmList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class, osList, proxyState.getRealm$realm());
            return travelListRealmList;
        }
    }

    /**
     * Replaces the row's links with the elements of value, in order; a null or empty value leaves
     * the list empty.
     */
    public void realmSet$travelList(RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> value) {
        if (proxyState.isUnderConstruction()) {
            // When the construction context does not accept defaults, as in newProxyInstance and
            // the update lookups, a list set by a field initializer is ignored, so no unwanted
            // linked rows are created.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON importer adds travelList here when the JSON carries that key, because it
            // fills the list itself after the object exists.
            if (proxyState.getExcludeFields$realm().contains("travelList")) {
                return;
            }
            // Unmanaged lists are rebuilt so that every element has a row to link to; null and
            // already managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> original = value;
                value = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged element is copied into the realm first; for example,
                        // [managedA, plainB] becomes [managedA, copy of plainB].
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.travelListColKey);
        // A null value counts as zero elements, so it matches an empty row list and takes the
        // equal-size path.
        int objects = (value == null) ? 0 : value.size();
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (objects == osList.size()) {
            com.solmevex.knowing_weather.cache.bean.city.PackLocalCity linkedObject;
            // For example, a 3-element value written onto a 3-element row list overwrites
            // positions 0, 1 and 2 in place, with no removals.
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Each element must pass the proxy state's validity check before its row key is
                // read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ, the row list is emptied and then rebuilt by appending in
            // order; a 2-element row list given 3 elements ends with exactly those 3.
            osList.removeAll();
            if (value == null) {
                // A null value stops here, after the clear, so the row keeps an empty list.
                return;
            }
            com.solmevex.knowing_weather.cache.bean.city.PackLocalCity linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the BookmarkListBean table with two persisted properties: primaryKey as an INTEGER
     * property and travelList as a LIST of links to the PackLocalCity table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookmarkListBean", false, 2, 0);
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("", "travelList", RealmFieldType.LIST, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema, so the schema must already contain the
     * BookmarkListBean table.
     */
    public static BookmarkListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookmarkListBeanColumnInfo(schemaInfo);
    }

    /**
     * Name of the table in the schema, shared by the column lookup and the schema builder in this
     * class.
     */
    public static String getSimpleClassName() {
        return "BookmarkListBean";
    }

    /**
     * Makes or finds a managed BookmarkListBean from a JSON object; with update set, an existing
     * row with the same primaryKey is reused, and otherwise a new row is created with the key from
     * the JSON.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized for the one non-key field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
            BookmarkListBeanColumnInfo columnInfo = (BookmarkListBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A null JSON key skips the lookup, leaving rowIndex at NO_MATCH, so the code falls
            // through to creating a new object.
            if (!json.isNull("primaryKey")) {
                // For example, {"primaryKey": 5} looks for the first row whose key column holds 5.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for default values keeps field initializers in the bean from
                    // overwriting the existing row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy();
                } finally {
                    // Clearing in finally keeps this context from leaking into the next proxy
                    // created on this thread, even when construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            if (json.has("travelList")) {
                // The travelList default is dropped at creation, since the JSON value replaces it
                // below.
                excludeFields.add("travelList");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // A JSON null key is passed on to createObjectInternal as a null key value.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                // A JSON object without a primaryKey entry cannot be matched or created, so it is
                // rejected.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        final com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) obj;
        // When the JSON has no travelList entry, the list is left as it is, so an updated row
        // keeps its existing links.
        if (json.has("travelList")) {
            if (json.isNull("travelList")) {
                objProxy.realmSet$travelList(null);
            } else {
                // The list is emptied and then refilled from the array, so the JSON array replaces
                // the stored list instead of being merged into it.
                objProxy.realmGet$travelList().clear();
                JSONArray array = json.getJSONArray("travelList");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element goes through PackLocalCity's own JSON importer with the
                    // same update flag, which gives back a managed object that can be linked.
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$travelList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged BookmarkListBean, then writes
     * it with copyToRealmOrUpdate, so a row with the same key is updated rather than duplicated.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean obj = new com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean();
        final com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, leaving the
                    // reader positioned after that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    // Sets the key on the plain object; only the managed setter above refuses key
                    // changes.
                    objProxy.realmSet$primaryKey((int) reader.nextInt());
                }
                foundPrimaryKey = true;
            } else if (name.equals("travelList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$travelList(null);
                } else {
                    // A fresh list is installed first, then every array element is read by
                    // PackLocalCity's stream reader and appended in order.
                    objProxy.realmSet$travelList(new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$travelList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped, so extra JSON fields are ignored instead of causing
                // an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear after other
        // fields.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; the row must belong to a BookmarkListBean table in the
     * given realm.
     */
    static com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class), false, Collections.<String>emptyList());
        // The constructor picks up the realm, row and column info from the context set just above.
        io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy();
        // Clears the context so that later proxy constructions on this thread do not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Gives back a managed object for the given bean: the same object when it is already managed
     * in this realm file, a cached result when one exists, an updated row when update is set and
     * the key is found, and a new row otherwise.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean copyOrUpdate(Realm realm, BookmarkListBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live managed object from a realm opened on another thread cannot be read here, so
            // it is rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in this same realm file needs no copy and is returned unchanged;
            // one from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed results of this whole copy, so an object
        // reached twice, or through a cycle, is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean) cachedRealmObject;
        }

        com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
            // Looks up an existing row by the source object's primaryKey value.
            long rowIndex = table.findFirstLong(columnInfo.primaryKeyColKey, ((com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object).realmGet$primaryKey());
            // With no matching row, the object is created through copy, but the original update
            // flag is still passed on so that linked objects can be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy();
                    // Caching before update runs lets a cycle that leads back to this object
                    // resolve to this proxy instead of recursing without end.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and key 7 already stored, the row for 7 is overwritten;
        // with key 8 not stored, a new row for 8 is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject; the caller must have made sure that no row with this key
     * exists.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean copy(Realm realm, BookmarkListBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the key is written at creation; links are added once the row exists.
        builder.addInteger(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListList = realmObjectSource.realmGet$travelList();
        if (travelListList != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListRealmList = realmObjectCopy.realmGet$travelList();
            // Clears the new row's list before filling it in the source order.
            travelListRealmList.clear();
            for (int i = 0; i < travelListList.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem = travelListList.get(i);
                // Elements already copied in this operation are linked to their existing managed
                // copy.
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachetravelList = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(travelListItem);
                if (cachetravelList != null) {
                    travelListRealmList.add(cachetravelList);
                } else {
                    // Other elements are copied or updated through PackLocalCity's own
                    // copyOrUpdate, using the same update flag and cache.
                    travelListRealmList.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), travelListItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object and its linked PackLocalCity objects straight into native tables without
     * building proxies, and returns the row's object key; a key that is already stored is an
     * error.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean object, Map<RealmModel,Long> cache) {
        // An object already managed in this realm file is not written again; its own object key is
        // returned.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkListBeanColumnInfo columnInfo = (BookmarkListBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface object_BookmarkListBean = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object;
        Integer primaryKeyValue = object_BookmarkListBean.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_BookmarkListBean.realmGet$primaryKey());
        }
        // A key that is not yet stored gets a new row created with that key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_BookmarkListBean.realmGet$primaryKey());
        } else {
            // A key that is already stored is rejected with a duplicate-key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the list is written, so links that lead back to this object reuse this
        // row.
        cache.put(object, rowIndex);

        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListList = object_BookmarkListBean.realmGet$travelList();
        if (travelListList != null) {
            OsList travelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.travelListColKey);
            for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem : travelListList) {
                // Elements written earlier in this call reuse their row key; others are inserted
                // recursively through PackLocalCity's insert.
                Long l = cache.get(travelListItem);
                if (l == null) {
                    l = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, travelListItem, cache);
                }
                // Links are appended in the source order to the list of the freshly created row.
                travelListOsList.addRow(l);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insert: table, native pointer and column keys are looked up once, then each
     * object is handled as in the single-object form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkListBeanColumnInfo columnInfo = (BookmarkListBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean) objects.next();
            // Objects already in the cache, for example ones written earlier as links of another
            // object, are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm file only get their existing key recorded,
                    // so later links can point at them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }

                long rowIndex = Table.NO_MATCH;
                com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface object_BookmarkListBean = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object;
                Integer primaryKeyValue = object_BookmarkListBean.realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object_BookmarkListBean.realmGet$primaryKey());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object_BookmarkListBean.realmGet$primaryKey());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListList = object_BookmarkListBean.realmGet$travelList();
                if (travelListList != null) {
                    OsList travelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.travelListColKey);
                    for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem : travelListList) {
                        Long l = cache.get(travelListItem);
                        if (l == null) {
                            l = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, travelListItem, cache);
                        }
                        travelListOsList.addRow(l);
                    }
                }

            }
        }
    }

    /**
     * Like insert, except that an object whose key is already stored overwrites that row instead
     * of raising an error; returns the row's object key.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkListBeanColumnInfo columnInfo = (BookmarkListBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface object_BookmarkListBean = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object_BookmarkListBean.realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object).realmGet$primaryKey());
        }
        // A row is created only when no row has this key; otherwise the existing row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object).realmGet$primaryKey());
        }
        cache.put(object, rowIndex);

        // The list of an existing row may already hold links, so it is reconciled with the source
        // list instead of being appended to.
        OsList travelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.travelListColKey);
        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListList = object_BookmarkListBean.realmGet$travelList();
        // When the sizes are equal, positions are overwritten in place; for example, source [A, B]
        // onto row [X, Y] sets position 0 to A and position 1 to B.
        if (travelListList != null && travelListList.size() == travelListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objectCount = travelListList.size();
            for (int i = 0; i < objectCount; i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem = travelListList.get(i);
                Long l = cache.get(travelListItem);
                if (l == null) {
                    l = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, travelListItem, cache);
                }
                travelListOsList.setRow(i, l);
            }
        } else {
            // Otherwise the row list is emptied and refilled; a null source list therefore leaves
            // it empty.
            travelListOsList.removeAll();
            if (travelListList != null) {
                for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem : travelListList) {
                    Long l = cache.get(travelListItem);
                    if (l == null) {
                        // Elements not yet written in this call are inserted or updated
                        // recursively, and the row key that comes back is linked.
                        l = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, travelListItem, cache);
                    }
                    travelListOsList.addRow(l);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate with the lookups hoisted out of the loop; objects already in
     * the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long tableNativePtr = table.getNativePtr();
        BookmarkListBeanColumnInfo columnInfo = (BookmarkListBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                     // Managed objects from this realm file are only recorded with their existing
                     // key and are not rewritten.
                     cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                     continue;
                }
                long rowIndex = Table.NO_MATCH;
                com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface object_BookmarkListBean = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object;
                Integer primaryKeyValue = object_BookmarkListBean.realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object).realmGet$primaryKey());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) object).realmGet$primaryKey());
                }
                cache.put(object, rowIndex);

                // As in the single-object form, the existing links of a reused row are overwritten
                // or rebuilt to match the source list.
                OsList travelListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.travelListColKey);
                RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListList = object_BookmarkListBean.realmGet$travelList();
                // Equal sizes mean position-by-position overwrite; for example, 4 source elements
                // onto 4 stored links replace all 4 in place.
                if (travelListList != null && travelListList.size() == travelListOsList.size()) {
                    int objectCount = travelListList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem = travelListList.get(i);
                        Long l = cache.get(travelListItem);
                        if (l == null) {
                            l = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, travelListItem, cache);
                        }
                        travelListOsList.setRow(i, l);
                    }
                } else {
                    // Different sizes, or a null source list, clear the stored links first; the
                    // source elements are then appended in order.
                    travelListOsList.removeAll();
                    if (travelListList != null) {
                        for (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem : travelListList) {
                            Long l = cache.get(travelListItem);
                            if (l == null) {
                                l = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, travelListItem, cache);
                            }
                            travelListOsList.addRow(l);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object that follows links down to maxDepth; the cache
     * maps each managed object to its copy and the shallowest depth at which it was reached.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, there is no copy; for example, with maxDepth
        // 0 the top object is copied at depth 0 without its links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean)cachedObject.object;
            } else {
                unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean();
            // Registered before the links are followed, so a cycle that leads back to this object
            // gets this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKey
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());

        // Deep copy of travelList
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null instead of being followed.
            unmanagedCopy.realmSet$travelList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> managedtravelListList = realmSource.realmGet$travelList();
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> unmanagedtravelListList = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            // The empty list is attached before it is filled, so the copy already holds it while
            // the elements are copied.
            unmanagedCopy.realmSet$travelList(unmanagedtravelListList);
            int nextDepth = currentDepth + 1;
            int size = managedtravelListList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied one level deeper through PackLocalCity's
                // createDetachedCopy, which shares the same cache.
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity item = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(managedtravelListList.get(i), nextDepth, maxDepth, cache);
                unmanagedtravelListList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject and returns
     * realmObject; linked elements are copied or updated first so the list holds managed objects.
     */
    static com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean update(Realm realm, BookmarkListBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean realmObject, com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.BookmarkListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key written equals the key of the row that was found, so it does not change.
        builder.addInteger(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());

        RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListList = realmObjectSource.realmGet$travelList();
        if (travelListList != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity> travelListManagedCopy = new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>();
            for (int i = 0; i < travelListList.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity travelListItem = travelListList.get(i);
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachetravelList = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(travelListItem);
                if (cachetravelList != null) {
                    // Elements already handled in this operation are linked to their cached
                    // managed copy.
                    travelListManagedCopy.add(cachetravelList);
                } else {
                    // Other elements are copied or updated with the update flag forced to true.
                    travelListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), travelListItem, true, cache, flags));
                }
            }
            // The whole list is handed to the builder and replaces the stored list.
            builder.addObjectList(columnInfo.travelListColKey, travelListManagedCopy);
        } else {
            // A null source list is written as an empty list, so the row's links are removed.
            builder.addObjectList(columnInfo.travelListColKey, new RealmList<com.solmevex.knowing_weather.cache.bean.city.PackLocalCity>());
        }

        // Applies every collected value to the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the row; the list is shown only by its size, for example "BookmarkListBean =
     * proxy[{primaryKey:3},{travelList:RealmList<PackLocalCity>[2]}]".
     */
    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, is not read, so this check
        // comes before any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookmarkListBean = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{travelList:");
        stringBuilder.append("RealmList<PackLocalCity>[").append(realmGet$travelList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, the table name and the object key, which are fields that equals
     * also compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table in the same
     * realm file, with the same frozen state and the same version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so an unmanaged BookmarkListBean never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy aBookmarkListBean = (com_solmevex_knowing_weather_cache_bean_city_BookmarkListBeanRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aBookmarkListBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies that point to the same row but come from different versions of the realm compare
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBookmarkListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aBookmarkListBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Gives the table's internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BookmarkListBean";
    }

}
