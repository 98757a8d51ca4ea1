/*
 * Binds the MainCityBean model to a Realm table that has an integer primary key primaryKeyValue
 * and one object link mainCity pointing at PackLocalCity. Each instance reads and writes its row
 * through proxyState, using the column keys held in MainCityBeanColumnInfo. Both must be taken
 * from the thread's BaseRealm.objectContext, so each path in this class that builds a proxy sets
 * that context first and clears it afterwards. Static entry points turn JSON objects, JSON streams
 * or unmanaged beans into rows (copyOrUpdate, copy, update, insert, insertOrUpdate), and
 * createDetachedCopy turns rows back into unmanaged beans. These hand the mainCity link to the
 * matching PackLocalCity proxy method, and most of them share a cache keyed by source object so
 * that an object reached twice is written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.MainCityBean;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.city.MainCityBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface {

    /**
     * Holds the two column keys of the MainCityBean table, looked up by property name in the
     * schema; super(2) sizes the base for exactly these two columns.
     */
    static final class MainCityBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long mainCityColKey;

        /**
         * Resolves each key from the live schema, so the keys follow the table as it exists in the
         * opened Realm rather than any fixed position.
         */
        MainCityBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MainCityBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.mainCityColKey = addColumnDetails("mainCity", "mainCity", objectSchemaInfo);
        }

        /**
         * Copies both column keys from src through copy(src, this) after the base constructor has
         * taken over the mutability flag.
         */
        MainCityBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MainCityBeanColumnInfo(this, mutable);
        }

        /**
         * Each key field must be copied here; a field added to this class but left out of this
         * method would keep its default value in every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MainCityBeanColumnInfo src = (MainCityBeanColumnInfo) rawSrc;
            final MainCityBeanColumnInfo dst = (MainCityBeanColumnInfo) rawDst;
            dst.primaryKeyValueColKey = src.primaryKeyValueColKey;
            dst.mainCityColKey = src.mainCityColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class loads, and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both of these fields stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them without a check.
     */
    private MainCityBeanColumnInfo columnInfo;
    private ProxyState<com.solmevex.knowing_weather.cache.bean.city.MainCityBean> proxyState;

    /**
     * Relies on proxyState already being set when this line runs. The creation paths in this class
     * all put the realm, row and column info into BaseRealm.objectContext before calling new, so
     * the proxy can be bound from that context during construction.
     */
    com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column info, default-value flag and excluded fields held
     * in the thread's object context. The early return makes a second call a no-op, so a proxy
     * that is already bound is never rebound to another row.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MainCityBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.city.MainCityBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$primaryKeyValue() {
        // Validates the owning Realm before the row is touched, so a read through an invalid Realm
        // fails here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, but values only reach it from the int getter, so narrowing
        // back to int loses nothing for rows written through this class.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyValueColKey);
    }

    /**
     * While the proxy is under construction the call is ignored, because the key was already
     * written when the row was created. At any other time it throws, so the key can only be given
     * at creation: through createObjectInternal, createRowWithPrimaryKey or builder.addInteger.
     */
    public void realmSet$primaryKeyValue(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed once set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a PackLocalCity bound to the
     * linked object key, so each call gives a managed object rather than a stored Java reference.
     */
    public com.solmevex.knowing_weather.cache.bean.city.PackLocalCity realmGet$mainCity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mainCityColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class, proxyState.getRow$realm().getLink(columnInfo.mainCityColKey), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. During construction it applies the bean's default value for the field,
     * and only if the context allows defaults. Once constructed, it writes the link directly on
     * the row.
     */
    public void realmSet$mainCity(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity value) {
        Realm realm = (Realm) proxyState.getRealm$realm();

        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, any value the bean's field initializer assigns to
            // mainCity is dropped instead of being written to the new row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import lists mainCity as excluded when the JSON carries that key, so the
            // default does not get written only to be overwritten by the value set right after
            // construction.
            if (proxyState.getExcludeFields$realm().contains("mainCity")) {
                return;
            }
            // A link can only point at a row, so an unmanaged PackLocalCity is copied into this
            // Realm first and the managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mainCityColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mainCityColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Non-construction path: the Realm must be valid before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.mainCityColKey);
            return;
        }
        // Checks that the value can be linked from this row before it is cast to RealmObjectProxy
        // to read its object key.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.mainCityColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this class expects. The capacities of 2 persisted and 0 computed
     * properties match the two addPersisted calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MainCityBean", false, 2, 0);
        // Flags mark primaryKeyValue as the primary key, not separately indexed, and required, so
        // it can never hold null.
        builder.addPersistedProperty("", "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // Object link to the PackLocalCity table. Link columns are nullable, which is what lets
        // realmGet$mainCity return null.
        builder.addPersistedLinkProperty("", "mainCity", RealmFieldType.OBJECT, "PackLocalCity");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MainCityBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MainCityBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MainCityBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MainCityBean";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true and a row already
     * holding the JSON key, the proxy is bound to that row. Otherwise a new row is created with
     * that key. The mainCity link is then set from the JSON only when the key is present. Example:
     * {"primaryKeyValue":3} with update true and row 3 present binds to row 3 and leaves its
     * mainCity link as it was.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.MainCityBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        com.solmevex.knowing_weather.cache.bean.city.MainCityBean obj = null;
        if (update) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
            long pkColumnKey = ((MainCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class)).primaryKeyValueColKey;
            long rowIndex = Table.NO_MATCH;
            // A null or absent key skips the lookup, so no existing row is matched and creation
            // further down decides what happens.
            if (!json.isNull("primaryKeyValue")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKeyValue"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold the found row when the proxy constructor runs, since
                    // that is where the proxy takes its row from. The finally clears it so a later
                    // construction on this thread cannot bind to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("mainCity")) {
                excludeFields.add("mainCity");
            }
            if (json.has("primaryKeyValue")) {
                if (json.isNull("primaryKeyValue")) {
                    // An explicit JSON null is passed on as a null key, and createObjectInternal
                    // decides what happens with it. The schema marks the column required.
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class, json.getInt("primaryKeyValue"), true, excludeFields);
                }
            } else {
                // Without the key no row can be chosen or created, so a missing primaryKeyValue
                // throws whether or not update was requested.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }

        final com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) obj;
        if (json.has("mainCity")) {
            if (json.isNull("mainCity")) {
                objProxy.realmSet$mainCity(null);
            } else {
                // The nested city is imported with the same update flag, so update mode also
                // updates its PackLocalCity row rather than only this bean.
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mainCity"), update);
                objProxy.realmSet$mainCity(mainCityObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged MainCityBean, then stores it with
     * copyToRealmOrUpdate. A stream import therefore always overwrites an existing row with the
     * same key instead of failing on it.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.city.MainCityBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final com.solmevex.knowing_weather.cache.bean.city.MainCityBean obj = new com.solmevex.knowing_weather.cache.bean.city.MainCityBean();
        final com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKeyValue")) {
                // The value is consumed before throwing so the reader is not left in front of an
                // unread null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    objProxy.realmSet$primaryKeyValue((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("mainCity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mainCity(null);
                } else {
                    // The nested object is read from the same reader, which advances the stream
                    // past the whole mainCity value.
                    com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mainCity(mainCityObj);
                }
            } else {
                // Unknown keys are skipped so extra JSON fields do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is consumed, because the key may appear after
        // mainCity.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by placing it in the thread's object context around the
     * constructor call. No default values and no excluded fields apply.
     */
    static io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed MainCityBean for object. An object already managed by this same Realm is
     * returned unchanged, and one that belongs to another thread's Realm throws. With update true
     * and a row holding the same key, that row is updated in place. Otherwise a new row is created
     * through copy.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.MainCityBean copyOrUpdate(Realm realm, MainCityBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.MainCityBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects managed by a Realm at another path skip this shortcut and are
        // copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this copy pass maps to its result, so shared or circular
        // references produce one row, not duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.MainCityBean) cachedRealmObject;
        }

        io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
            long pkColumnKey = columnInfo.primaryKeyValueColKey;
            // The key is read through the proxy interface, so the search works the same whether
            // object is managed or a plain bean.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy();
                    // The proxy is cached before update runs, so a cycle leading back to this
                    // source during the nested PackLocalCity copy resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate ends up true only if update was requested and a matching row was found;
        // otherwise a new row is created even in update mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged bean. The primary key is written when the row is
     * created, the proxy is cached, and only then is the mainCity link resolved, either through
     * the cache or by copying the city.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.MainCityBean copy(Realm realm, MainCityBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.MainCityBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.city.MainCityBean) cachedRealmObject;
        }

        final com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface unmanagedSource = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) newObject;
        final Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key has to be in the builder before createNewObject, since realmSet$primaryKeyValue
        // refuses to change it afterwards.
        builder.addInteger(columnInfo.primaryKeyValueColKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) unmanagedSource).realmGet$primaryKeyValue());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        final Row row = builder.createNewObject();
        io.realm.com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        final com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) unmanagedSource).realmGet$mainCity();
        if (mainCityObj == null) {
            realmObjectCopy.realmSet$mainCity(null);
        } else {
            // A city already copied in this pass is linked as is, so two beans sharing one
            // PackLocalCity end up linked to a single row.
            com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachemainCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(mainCityObj);
            if (cachemainCity != null) {
                realmObjectCopy.realmSet$mainCity(cachemainCity);
            } else {
                // The update flag is passed on, so in update mode an existing city row with the
                // same key is updated rather than duplicated.
                realmObjectCopy.realmSet$mainCity(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), mainCityObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one bean straight to the table and returns its object key without creating proxies.
     * The cache maps each source object to its row key so nested calls can reuse it. A bean
     * already managed by this Realm just returns its own key.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.city.MainCityBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityBeanColumnInfo columnInfo = (MainCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        // A new row is created with the key set at creation. A key that already exists throws:
        // inserting key 5 while row 5 exists fails here instead of overwriting it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the link is followed, so a city that leads back to this bean
        // finds the row already there.
        cache.put(object, rowIndex);

        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$mainCity();
        // A null city writes nothing, which leaves the fresh row's link empty.
        if (mainCityObj != null) {
            Long cachemainCity = cache.get(mainCityObj);
            if (cachemainCity == null) {
                cachemainCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, mainCityObj, cache);
            }
            // cachemainCity is the row key of the linked city, either taken from this pass's cache
            // or returned by inserting it just now.
            Table.nativeSetLink(tableNativePtr, columnInfo.mainCityColKey, rowIndex, cachemainCity, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once for the
     * whole iterator rather than once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityBeanColumnInfo columnInfo = (MainCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.MainCityBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.MainCityBean) objects.next();
            // Objects already in the cache were written earlier in this pass, for example as
            // another object's link or as a repeat in the iterator, and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A bean managed by this Realm is only recorded under its own row key, so
                    // links from later objects can point at it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                } else {
                    // Same duplicate-key rule as the single insert: one existing key aborts the
                    // batch at that object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$mainCity();
                if (mainCityObj != null) {
                    Long cachemainCity = cache.get(mainCityObj);
                    if (cachemainCity == null) {
                        cachemainCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insert(realm, mainCityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mainCityColKey, rowIndex, cachemainCity, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused and overwritten instead
     * of raising a duplicate-key error. Example: with row 5 present, a bean with key 5 rewrites
     * row 5's mainCity link.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.city.MainCityBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityBeanColumnInfo columnInfo = (MainCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found row keeps its key and is simply written
            // over.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
        }
        cache.put(object, rowIndex);

        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$mainCity();
        if (mainCityObj != null) {
            Long cachemainCity = cache.get(mainCityObj);
            if (cachemainCity == null) {
                cachemainCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, mainCityObj, cache);
            }
            // The nested city goes through insertOrUpdate as well, so its existing row is updated
            // instead of throwing.
            Table.nativeSetLink(tableNativePtr, columnInfo.mainCityColKey, rowIndex, cachemainCity, false);
        } else {
            // An existing row may already hold a link, so a null city has to clear it explicitly
            // for the row to match the bean.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mainCityColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and managed-object shortcut as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long tableNativePtr = table.getNativePtr();
        MainCityBeanColumnInfo columnInfo = (MainCityBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        long pkColumnKey = columnInfo.primaryKeyValueColKey;
        com.solmevex.knowing_weather.cache.bean.city.MainCityBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.city.MainCityBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface)object).realmGet$primaryKeyValue());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$primaryKeyValue());
                }
                cache.put(object, rowIndex);
                com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) object).realmGet$mainCity();
                if (mainCityObj != null) {
                    Long cachemainCity = cache.get(mainCityObj);
                    if (cachemainCity == null) {
                        cachemainCity = com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.insertOrUpdate(realm, mainCityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mainCityColKey, rowIndex, cachemainCity, false);
                } else {
                    // Clears any old link on a reused row when the bean's city is null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mainCityColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed bean, following links down to maxDepth. Links beyond
     * that depth come back null. Example: maxDepth 0 copies the key, but the city call at depth 1
     * exceeds 0 and returns null, so the copy's mainCity is null.
     */
    public static com.solmevex.knowing_weather.cache.bean.city.MainCityBean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.city.MainCityBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.city.MainCityBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.city.MainCityBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the existing copy holds at
                // least as much of the graph.
                return (com.solmevex.knowing_weather.cache.bean.city.MainCityBean)cachedObject.object;
            }
            // First seen deeper, where fewer links fit under maxDepth. It is refilled from this
            // shallower depth so links now within reach get copied too.
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.city.MainCityBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) realmObject;
         Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKeyValue
        unmanagedCopy.realmSet$primaryKeyValue(realmSource.realmGet$primaryKeyValue());

        // Deep copy of mainCity
        unmanagedCopy.realmSet$mainCity(com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.createDetachedCopy(realmSource.realmGet$mainCity(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the row already bound to realmObject with newObject's values. It writes the key
     * and link through an OsObjectBuilder and returns the same managed proxy.
     */
    static com.solmevex.knowing_weather.cache.bean.city.MainCityBean update(Realm realm, MainCityBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.city.MainCityBean realmObject, com.solmevex.knowing_weather.cache.bean.city.MainCityBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) realmObject;
        final com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.city.MainCityBean.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key column is written with the value that located this row, so the key itself stays
        // the same.
        builder.addInteger(columnInfo.primaryKeyValueColKey, ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) realmObjectSource).realmGet$primaryKeyValue());

        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity mainCityObj = ((com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxyInterface) realmObjectSource).realmGet$mainCity();
        if (mainCityObj == null) {
            // addNull clears the link when the source bean has no city.
            builder.addNull(columnInfo.mainCityColKey);
        } else {
            com.solmevex.knowing_weather.cache.bean.city.PackLocalCity cachemainCity = (com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) cache.get(mainCityObj);
            if (cachemainCity != null) {
                builder.addObject(columnInfo.mainCityColKey, cachemainCity);
            } else {
                // Update is forced to true for the city, so an existing PackLocalCity row with the
                // same key is updated rather than duplicated.
                builder.addObject(columnInfo.mainCityColKey, com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackLocalCityRealmProxy.PackLocalCityColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.city.PackLocalCity.class), mainCityObj, true, cache, flags));
            }
        }

        // Applies the collected values to the existing row that matches the builder's primary key
        // instead of creating a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Gives "Invalid object" for a proxy whose row or Realm is no longer valid. Otherwise it shows
     * the key, with the link given only as its type name or null so a linked object is not itself
     * printed.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MainCityBean = proxy[");
        stringBuilder.append("{primaryKeyValue:");
        stringBuilder.append(realmGet$primaryKeyValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainCity:");
        stringBuilder.append(realmGet$mainCity() != null ? "PackLocalCity" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the object key, so two proxies for the same row in
     * the same file get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 1L<<32 the high word 1 is xored with the low
        // word 0, giving 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same proxy class, share the Realm path, frozen
     * state and version, and point at the same table and object key. The same row read from two
     * different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain MainCityBean is never equal to a proxy, even if it holds
        // the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy aMainCityBean = (com_solmevex_knowing_weather_cache_bean_city_MainCityBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aMainCityBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMainCityBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aMainCityBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
