/*
 * Maps WarnCityListNewBean objects onto a Realm table with three columns: a required integer
 * primary key, a list of links to PackWarnCity rows, and a nullable string. The static methods
 * move data into that table by several routes: copyOrUpdate (which picks copy or update), JSON
 * object and stream import, and native insert/insertOrUpdate that write rows without building
 * proxies. Each route hands list elements to the PackWarnCity proxy and shares one identity map,
 * so an object met twice maps to one row or proxy. Managed instances get their realm, row and
 * column keys from a thread-local object context that callers set just before construction and
 * clear after it. The realmGet$/realmSet$ accessors then read and write that row through the
 * column keys held in columnInfo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy extends WarnCityListNewBean
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for the table that holds this proxy's row. Set once in realm$injectObjectContext
     * and read by every accessor.
     */
    private WarnCityListNewBeanColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue flag and excluded field names. It stays null until
     * realm$injectObjectContext fills it, so no accessor works before that.
     */
    private ProxyState<WarnCityListNewBean> proxyState;
    /**
     * Lazily built wrapper over the row's link list. Caching it makes repeated
     * realmGet$warnCityList calls return the same RealmList instance.
     */
    private RealmList<PackWarnCity> warnCityListRealmList;

    /**
     * Holds the table's internal class name, which is used by the schema builder and returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "WarnCityListNewBean";
    }

    /**
     * Resolves each persisted field to its column key in the opened Realm's schema. The keys are
     * looked up by name once, then read by the accessors and by the static writers.
     */
    static final class WarnCityListNewBeanColumnInfo extends ColumnInfo {
        long primaryKeyValueColKey;
        long signColKey;
        long warnCityListColKey;

        /**
         * super(3) sizes the info for three columns. Each addColumnDetails call finds the named
         * property in the object schema and returns its key, which is stored in the matching
         * field.
         */
        WarnCityListNewBeanColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("WarnCityListNewBean");
            this.primaryKeyValueColKey = addColumnDetails("primaryKeyValue", "primaryKeyValue", objectSchemaInfo);
            this.warnCityListColKey = addColumnDetails("warnCityList", "warnCityList", objectSchemaInfo);
            this.signColKey = addColumnDetails("sign", "sign", objectSchemaInfo);
        }

        /**
         * Duplicates another column info. The base constructor takes the mutability flag, and copy
         * then transfers the three keys.
         */
        WarnCityListNewBeanColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        /**
         * Produces a duplicate through the copy constructor and passes the mutability flag through
         * unchanged.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean z) {
            return new WarnCityListNewBeanColumnInfo(this, z);
        }

        /**
         * Both arguments must be WarnCityListNewBeanColumnInfo, or the casts throw
         * ClassCastException. All three keys are copied from the first argument into the second.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo = (WarnCityListNewBeanColumnInfo) columnInfo;
            WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo2 = (WarnCityListNewBeanColumnInfo) columnInfo2;
            warnCityListNewBeanColumnInfo2.primaryKeyValueColKey = warnCityListNewBeanColumnInfo.primaryKeyValueColKey;
            warnCityListNewBeanColumnInfo2.warnCityListColKey = warnCityListNewBeanColumnInfo.warnCityListColKey;
            warnCityListNewBeanColumnInfo2.signColKey = warnCityListNewBeanColumnInfo.signColKey;
        }
    }

    /**
     * proxyState must already be non-null when this body runs. realm$injectObjectContext fills it
     * from the thread-local context, so every construction here is wrapped by a context set and
     * clear.
     */
    com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three persisted properties and no computed ones. The count must match the three
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, false, 3, 0);
        // Flag order is primary key, indexed, required. This column is the required primary key
        // and is not separately indexed.
        builder.addPersistedProperty("", "primaryKeyValue", RealmFieldType.INTEGER, true, false, true);
        // Stored as a list of links to rows of the PackWarnCity table, not as embedded values.
        builder.addPersistedLinkProperty("", "warnCityList", RealmFieldType.LIST, "PackWarnCity");
        // All three flags are false, so sign may hold null.
        builder.addPersistedProperty("", "sign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns a managed object for the given bean; z asks for an existing row with the same key to
     * be overwritten. A proxy that is not frozen and already belongs to this Realm's file is
     * returned as is. With z set, the primary key is looked up: if 7 sits at some row, a proxy for
     * that row is built and update overwrites its fields. If the lookup gives -1, z2 becomes false
     * and copy inserts a new row. Without z, copy is always used.
     */
    public static WarnCityListNewBean copyOrUpdate(Realm realm, WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo, WarnCityListNewBean warnCityListNewBean, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean z2;
        // A frozen proxy skips this shortcut and falls through to be copied like an unmanaged
        // object.
        if ((warnCityListNewBean instanceof RealmObjectProxy) && !RealmObject.isFrozen(warnCityListNewBean)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) warnCityListNewBean;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live object's realm is tied to its thread, so an object from another thread is
                // rejected rather than read here.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return warnCityListNewBean;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map holds objects already handled in this call tree. A bean reached again through
        // another reference resolves to the same proxy instead of a second row.
        RealmObjectProxy realmObjectProxy2 = map.get(warnCityListNewBean);
        if (realmObjectProxy2 != null) {
            return (WarnCityListNewBean) realmObjectProxy2;
        }
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = null;
        if (z) {
            Table table = realm.getTable(WarnCityListNewBean.class);
            long findFirstLong = table.findFirstLong(warnCityListNewBeanColumnInfo.primaryKeyValueColKey, ((com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean).realmGet$primaryKeyValue());
            // -1 means no row carries this key. The update path is abandoned and a fresh copy is
            // made.
            if (findFirstLong == -1) {
                z2 = false;
            } else {
                try {
                    // The context must hold the found row while the proxy is constructed. The
                    // finally clears it even if construction fails, so no stale row is handed to
                    // the next proxy built on this thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), warnCityListNewBeanColumnInfo, false, Collections.emptyList());
                    com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = new com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy();
                    // Registered before update runs, so nested references back to this bean during
                    // the list update resolve to this proxy.
                    map.put(warnCityListNewBean, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy);
                } finally {
                    realmObjectContext.clear();
                }
                z2 = z;
            }
        } else {
            z2 = z;
        }
        // z2 is true only when z was set and an existing row was found. In that case the proxy
        // cannot be null.
        return z2 ? update(realm, warnCityListNewBeanColumnInfo, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy, warnCityListNewBean, map, set) : copy(realm, warnCityListNewBeanColumnInfo, warnCityListNewBean, z, map, set);
    }

    /**
     * Creates a new row holding the bean's primary key and sign, wraps it in a proxy, then fills
     * the link list. An earlier copy recorded in the map wins and is returned at once.
     */
    public static WarnCityListNewBean copy(Realm realm, WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo, WarnCityListNewBean warnCityListNewBean, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(warnCityListNewBean);
        if (realmObjectProxy != null) {
            return (WarnCityListNewBean) realmObjectProxy;
        }
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
        Table table = realm.getTable(WarnCityListNewBean.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(warnCityListNewBeanColumnInfo.primaryKeyValueColKey, Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()));
        osObjectBuilder.addString(warnCityListNewBeanColumnInfo.signColKey, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$sign());
        // createNewObject inserts the row with the scalar values added to the builder. The list is
        // filled afterwards through the managed proxy.
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Mapped before the list is walked, so a PackWarnCity that leads back to this bean finds
        // this proxy instead of copying it again.
        map.put(warnCityListNewBean, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy);
        RealmList<PackWarnCity> realmGet$warnCityList = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$warnCityList();
        // A null source list leaves the new row's list empty. A non-null one is cleared and then
        // appended to in source order.
        if (realmGet$warnCityList != null) {
            RealmList<PackWarnCity> realmGet$warnCityList2 = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.realmGet$warnCityList();
            realmGet$warnCityList2.clear();
            for (int i = 0; i < realmGet$warnCityList.size(); i++) {
                PackWarnCity packWarnCity = realmGet$warnCityList.get(i);
                // An element already copied earlier in this call is linked again rather than
                // duplicated.
                PackWarnCity packWarnCity2 = (PackWarnCity) map.get(packWarnCity);
                if (packWarnCity2 != null) {
                    realmGet$warnCityList2.add(packWarnCity2);
                } else {
                    // Other elements are copied or updated by the PackWarnCity proxy with the same
                    // update flag and the same map.
                    realmGet$warnCityList2.add(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class), packWarnCity, z, map, set));
                }
            }
        }
        return com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy;
    }

    /**
     * Resolves this class's column keys from the given schema info through the schema-reading
     * constructor.
     */
    public static WarnCityListNewBeanColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new WarnCityListNewBeanColumnInfo(osSchemaInfo);
    }

    /**
     * Builds an unmanaged copy of a managed bean. i is the current depth and i2 the maximum.
     * Returns null past the maximum depth or for a null bean. The map records, for each source,
     * the copy made and the shallowest depth at which it was reached. Sharing that map across the
     * recursion keeps one copy per source and lets a shallower visit deepen a copy made lower
     * down. With i=0 and i2=1, the list elements are copied at depth 1, and their own links are
     * cut there.
     */
    public static WarnCityListNewBean createDetachedCopy(WarnCityListNewBean warnCityListNewBean, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        WarnCityListNewBean warnCityListNewBean2;
        if (i > i2 || warnCityListNewBean == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(warnCityListNewBean);
        if (cacheData == null) {
            warnCityListNewBean2 = new WarnCityListNewBean();
            map.put(warnCityListNewBean, new RealmObjectProxy.CacheData<>(i, warnCityListNewBean2));
        } else if (i >= cacheData.minDepth) {
            return (WarnCityListNewBean) cacheData.object;
        } else {
            // Reached shallower than before, for example depth 0 after depth 1. The same copy is
            // refilled and minDepth lowered, so links below it get copied one level further.
            WarnCityListNewBean warnCityListNewBean3 = (WarnCityListNewBean) cacheData.object;
            cacheData.minDepth = i;
            warnCityListNewBean2 = warnCityListNewBean3;
        }
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean2;
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2 = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
        // The source must be a managed proxy of a Realm instance. An unmanaged bean fails the
        // RealmObjectProxy cast.
        Realm realm = (Realm) ((RealmObjectProxy) warnCityListNewBean).realmGet$proxyState().getRealm$realm();
        com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$primaryKeyValue(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2.realmGet$primaryKeyValue());
        // At the maximum depth the link list is not followed and the copy's list is set to null.
        if (i == i2) {
            com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$warnCityList(null);
        } else {
            RealmList<PackWarnCity> realmGet$warnCityList = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2.realmGet$warnCityList();
            // The new list is attached to the copy first and then filled, one element per source
            // link in order.
            RealmList<PackWarnCity> realmList = new RealmList<>();
            com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$warnCityList(realmList);
            // Children are copied one level deeper with the same maximum and map.
            int i3 = i + 1;
            int size = realmGet$warnCityList.size();
            for (int i4 = 0; i4 < size; i4++) {
                realmList.add(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createDetachedCopy(realmGet$warnCityList.get(i4), i3, i2, map));
            }
        }
        // Scalar fields are copied at every depth. Only the link list depends on depth.
        com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$sign(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2.realmGet$sign());
        return warnCityListNewBean2;
    }

    /**
     * Applies a JSON object to the table and returns the managed bean. With z set and a non-null
     * primaryKeyValue that matches a row, that row is updated. Otherwise a new object is created
     * with the JSON key, and a missing key throws IllegalArgumentException. warnCityList and sign
     * are written only when their keys appear, so absent keys leave an updated row's fields
     * unchanged. For example, {"primaryKeyValue":5,"sign":"x"} creates or updates row 5 and writes
     * only sign.
     */
    public static WarnCityListNewBean createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = null;
        // Names of fields the JSON supplies. createObjectInternal leaves them out of default value
        // handling because they are set explicitly below.
        ArrayList arrayList = new ArrayList(1);
        long j = -1;
        if (z) {
            Table table = realm.getTable(WarnCityListNewBean.class);
            long j2 = ((WarnCityListNewBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListNewBean.class)).primaryKeyValueColKey;
            // JSONObject.isNull is also true for a missing key, so an absent or null key skips the
            // lookup and j stays -1.
            if (!jSONObject.isNull("primaryKeyValue")) {
                j = table.findFirstLong(j2, jSONObject.getLong("primaryKeyValue"));
            }
            if (j != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The column info is fetched from the schema again here. The context is
                    // cleared in finally so it does not leak to later constructions on this
                    // thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(j), realm.getSchema().getColumnInfo(WarnCityListNewBean.class), false, Collections.emptyList());
                    com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = new com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy == null) {
            // Recorded before creation so the new object is built with warnCityList excluded.
            if (jSONObject.has("warnCityList")) {
                arrayList.add("warnCityList");
            }
            if (jSONObject.has("primaryKeyValue")) {
                // A present but null key creates the object with a null key. Otherwise the value
                // is read with getInt, so {"primaryKeyValue":5} yields key 5.
                com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = jSONObject.isNull("primaryKeyValue") ? (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy) realm.createObjectInternal(WarnCityListNewBean.class, null, true, arrayList) : (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy) realm.createObjectInternal(WarnCityListNewBean.class, Integer.valueOf(jSONObject.getInt("primaryKeyValue")), true, arrayList);
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
            }
        }
        if (jSONObject.has("warnCityList")) {
            // A JSON null goes through realmSet$warnCityList(null), which empties the managed
            // list.
            if (jSONObject.isNull("warnCityList")) {
                com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.realmSet$warnCityList(null);
            } else {
                // The list is cleared and then refilled in array order. Each element is created or
                // updated by the PackWarnCity proxy with the same update flag.
                com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.realmGet$warnCityList().clear();
                JSONArray jSONArray = jSONObject.getJSONArray("warnCityList");
                for (int i = 0; i < jSONArray.length(); i++) {
                    com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.realmGet$warnCityList().add(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), z));
                }
            }
        }
        if (jSONObject.has("sign")) {
            // A JSON null stores null. Any other value is read with getString.
            if (jSONObject.isNull("sign")) {
                com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.realmSet$sign(null);
            } else {
                com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.realmSet$sign(jSONObject.getString("sign"));
            }
        }
        return com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy;
    }

    /**
     * Reads one JSON object into an unmanaged bean, then stores it with copyToRealmOrUpdate, so a
     * row with the same key is overwritten. Names other than the three fields are skipped.
     * primaryKeyValue must appear with a non-null value; otherwise IllegalArgumentException is
     * thrown, either when the null is met or after the object is closed.
     */
    public static WarnCityListNewBean createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        WarnCityListNewBean warnCityListNewBean = new WarnCityListNewBean();
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
        jsonReader.beginObject();
        // Set once a primaryKeyValue is read, and checked after the object closes.
        boolean z = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("primaryKeyValue")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKeyValue' to null.");
                } else {
                    com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$primaryKeyValue(jsonReader.nextInt());
                    z = true;
                }
            } else if (nextName.equals("warnCityList")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // A JSON null leaves the bean's list null. copyToRealmOrUpdate then handles
                    // that null list.
                    com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$warnCityList(null);
                } else {
                    // A fresh list is attached, and each array element is parsed by the
                    // PackWarnCity stream reader in order.
                    com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$warnCityList(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$warnCityList().add(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else if (!nextName.equals("sign")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$sign(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
                com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmSet$sign(null);
            }
        }
        jsonReader.endObject();
        if (z) {
            return realm.copyToRealmOrUpdate(warnCityListNewBean);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKeyValue'.");
    }

    /**
     * Returns the shared layout built at class load. No new schema object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the table's internal class name held by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Writes the bean straight into the table through native calls and returns its row key; no
     * proxy is built. A live proxy already in this file returns its own row key. An existing row
     * with the same primary key throws, so key 7 present means failure and key 7 absent means a
     * new row 7. The map records source to row key so shared PackWarnCity elements link to one
     * row.
     */
    public static long insert(Realm realm, WarnCityListNewBean warnCityListNewBean, Map<RealmModel, Long> map) {
        if ((warnCityListNewBean instanceof RealmObjectProxy) && !RealmObject.isFrozen(warnCityListNewBean)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) warnCityListNewBean;
            if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WarnCityListNewBean.class);
        long nativePtr = table.getNativePtr();
        WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo = (WarnCityListNewBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListNewBean.class);
        long j = warnCityListNewBeanColumnInfo.primaryKeyValueColKey;
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
        Integer valueOf = Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue());
        // Looks up the row whose primary key column equals the bean's key. -1 means none.
        long nativeFindFirstInt = valueOf != null ? Table.nativeFindFirstInt(nativePtr, j, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()) : -1;
        if (nativeFindFirstInt == -1) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j, Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()));
        } else {
            // An existing row with this key makes insert fail instead of overwriting.
            Table.throwDuplicatePrimaryKeyException(valueOf);
        }
        long j2 = nativeFindFirstInt;
        // Recorded before the list is walked, so an element that leads back to this bean reuses
        // this row key.
        map.put(warnCityListNewBean, Long.valueOf(j2));
        RealmList<PackWarnCity> realmGet$warnCityList = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$warnCityList();
        if (realmGet$warnCityList != null) {
            // The OsList is bound to the new row's link column. addRow appends a link to the given
            // object key.
            OsList osList = new OsList(table.getUncheckedRow(j2), warnCityListNewBeanColumnInfo.warnCityListColKey);
            Iterator<PackWarnCity> it = realmGet$warnCityList.iterator();
            while (it.hasNext()) {
                PackWarnCity next = it.next();
                Long l = map.get(next);
                // An element not yet written in this call is inserted by the PackWarnCity proxy
                // first, and its new row key is linked.
                if (l == null) {
                    l = Long.valueOf(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insert(realm, next, map));
                }
                osList.addRow(l.longValue());
            }
        }
        String realmGet$sign = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$sign();
        // A null sign is not written, so the new row keeps the column's initial value.
        if (realmGet$sign != null) {
            Table.nativeSetString(nativePtr, warnCityListNewBeanColumnInfo.signColKey, j2, realmGet$sign, false);
        }
        return j2;
    }

    /**
     * Bulk form of insert. The table pointer and column keys are resolved once and then applied to
     * every bean from the iterator. Beans already in the map are skipped. Live proxies in this
     * file only record their existing row key. Any other bean follows the same steps as single
     * insert, including the duplicate key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(WarnCityListNewBean.class);
        long nativePtr = table.getNativePtr();
        WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo = (WarnCityListNewBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListNewBean.class);
        long j = warnCityListNewBeanColumnInfo.primaryKeyValueColKey;
        while (it.hasNext()) {
            WarnCityListNewBean warnCityListNewBean = (WarnCityListNewBean) it.next();
            if (!map.containsKey(warnCityListNewBean)) {
                if ((warnCityListNewBean instanceof RealmObjectProxy) && !RealmObject.isFrozen(warnCityListNewBean)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) warnCityListNewBean;
                    if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                        map.put(warnCityListNewBean, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        // Nothing is written for an object already stored in this file. The loop
                        // moves on to the next bean.
                        continue;
                    }
                }
                com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
                Integer valueOf = Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue());
                long nativeFindFirstInt = valueOf != null ? Table.nativeFindFirstInt(nativePtr, j, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()) : -1;
                if (nativeFindFirstInt == -1) {
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j, Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()));
                } else {
                    // Raised for the first bean whose key already exists. Beans earlier in the
                    // iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(valueOf);
                }
                long j2 = nativeFindFirstInt;
                map.put(warnCityListNewBean, Long.valueOf(j2));
                RealmList<PackWarnCity> realmGet$warnCityList = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$warnCityList();
                if (realmGet$warnCityList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(j2), warnCityListNewBeanColumnInfo.warnCityListColKey);
                    Iterator<PackWarnCity> it2 = realmGet$warnCityList.iterator();
                    while (it2.hasNext()) {
                        PackWarnCity next = it2.next();
                        Long l = map.get(next);
                        if (l == null) {
                            l = Long.valueOf(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insert(realm, next, map));
                        }
                        osList.addRow(l.longValue());
                    }
                }
                String realmGet$sign = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(nativePtr, warnCityListNewBeanColumnInfo.signColKey, j2, realmGet$sign, false);
                }
            }
        }
    }

    /**
     * Writes the bean into the row with its primary key, creating that row if none exists, and
     * returns the row key. Unlike insert, an existing key is reused and every field is
     * overwritten, including a null sign. List elements are written through PackWarnCity
     * insertOrUpdate and the shared map.
     */
    public static long insertOrUpdate(Realm realm, WarnCityListNewBean warnCityListNewBean, Map<RealmModel, Long> map) {
        if ((warnCityListNewBean instanceof RealmObjectProxy) && !RealmObject.isFrozen(warnCityListNewBean)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) warnCityListNewBean;
            if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(WarnCityListNewBean.class);
        long nativePtr = table.getNativePtr();
        WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo = (WarnCityListNewBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListNewBean.class);
        long j = warnCityListNewBeanColumnInfo.primaryKeyValueColKey;
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
        long nativeFindFirstInt = Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()) != null ? Table.nativeFindFirstInt(nativePtr, j, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()) : -1;
        // Either the row found by key or a new row created with that key.
        long createRowWithPrimaryKey = nativeFindFirstInt == -1 ? OsObject.createRowWithPrimaryKey(table, j, Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue())) : nativeFindFirstInt;
        map.put(warnCityListNewBean, Long.valueOf(createRowWithPrimaryKey));
        // The stored link list of the target row. For a row just created it starts empty.
        OsList osList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), warnCityListNewBeanColumnInfo.warnCityListColKey);
        RealmList<PackWarnCity> realmGet$warnCityList = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$warnCityList();
        // With matching sizes, links are overwritten slot by slot. Otherwise the list is cleared
        // and rebuilt. A stored list of 3 and a source of 3 rewrites slots 0 to 2; a source of 2
        // clears it and appends 2. A null source leaves the list empty.
        if (realmGet$warnCityList == null || ((long) realmGet$warnCityList.size()) != osList.size()) {
            osList.removeAll();
            if (realmGet$warnCityList != null) {
                Iterator<PackWarnCity> it = realmGet$warnCityList.iterator();
                while (it.hasNext()) {
                    PackWarnCity next = it.next();
                    Long l = map.get(next);
                    if (l == null) {
                        l = Long.valueOf(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, next, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            // Sizes match here, so setRow replaces each slot in place without changing the list's
            // length.
            int size = realmGet$warnCityList.size();
            for (int i = 0; i < size; i++) {
                PackWarnCity packWarnCity = realmGet$warnCityList.get(i);
                Long l2 = map.get(packWarnCity);
                if (l2 == null) {
                    l2 = Long.valueOf(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, packWarnCity, map));
                }
                osList.setRow((long) i, l2.longValue());
            }
        }
        String realmGet$sign = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(nativePtr, warnCityListNewBeanColumnInfo.signColKey, createRowWithPrimaryKey, realmGet$sign, false);
        } else {
            // A null sign is written as null so that an update clears a value stored before.
            Table.nativeSetNull(nativePtr, warnCityListNewBeanColumnInfo.signColKey, createRowWithPrimaryKey, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Bulk form of insertOrUpdate. Column keys are resolved once, beans already in the map are
     * skipped, and live proxies in this file only record their row key. Every other bean has its
     * row found or created by key and then fully overwritten, as in the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(WarnCityListNewBean.class);
        long nativePtr = table.getNativePtr();
        WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo = (WarnCityListNewBeanColumnInfo) realm.getSchema().getColumnInfo(WarnCityListNewBean.class);
        long j = warnCityListNewBeanColumnInfo.primaryKeyValueColKey;
        while (it.hasNext()) {
            WarnCityListNewBean warnCityListNewBean = (WarnCityListNewBean) it.next();
            if (!map.containsKey(warnCityListNewBean)) {
                if ((warnCityListNewBean instanceof RealmObjectProxy) && !RealmObject.isFrozen(warnCityListNewBean)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) warnCityListNewBean;
                    if (!(realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                        map.put(warnCityListNewBean, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
                long nativeFindFirstInt = Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()) != null ? Table.nativeFindFirstInt(nativePtr, j, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()) : -1;
                if (nativeFindFirstInt == -1) {
                    // No duplicate check in this path. A missing key creates the row, and an
                    // existing one is reused.
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j, Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$primaryKeyValue()));
                }
                long j2 = nativeFindFirstInt;
                map.put(warnCityListNewBean, Long.valueOf(j2));
                OsList osList = new OsList(table.getUncheckedRow(j2), warnCityListNewBeanColumnInfo.warnCityListColKey);
                RealmList<PackWarnCity> realmGet$warnCityList = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$warnCityList();
                // Same list sync as the single form: overwrite in place when the sizes match,
                // otherwise clear and append. A null source leaves the list empty.
                if (realmGet$warnCityList == null || ((long) realmGet$warnCityList.size()) != osList.size()) {
                    osList.removeAll();
                    if (realmGet$warnCityList != null) {
                        Iterator<PackWarnCity> it2 = realmGet$warnCityList.iterator();
                        while (it2.hasNext()) {
                            PackWarnCity next = it2.next();
                            Long l = map.get(next);
                            if (l == null) {
                                l = Long.valueOf(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, next, map));
                            }
                            osList.addRow(l.longValue());
                        }
                    }
                } else {
                    int size = realmGet$warnCityList.size();
                    for (int i = 0; i < size; i++) {
                        PackWarnCity packWarnCity = realmGet$warnCityList.get(i);
                        Long l2 = map.get(packWarnCity);
                        if (l2 == null) {
                            l2 = Long.valueOf(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.insertOrUpdate(realm, packWarnCity, map));
                        }
                        osList.setRow((long) i, l2.longValue());
                    }
                }
                String realmGet$sign = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface.realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(nativePtr, warnCityListNewBeanColumnInfo.signColKey, j2, realmGet$sign, false);
                } else {
                    // A null sign clears the stored value on an existing row.
                    Table.nativeSetNull(nativePtr, warnCityListNewBeanColumnInfo.signColKey, j2, false);
                }
            }
        }
    }

    /**
     * Builds a proxy for an existing row. The context is filled with the realm, row and this
     * class's column info, with default values off and no excluded fields. The constructor reads
     * that context through realm$injectObjectContext, and the context is then cleared for the next
     * construction.
     */
    static com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(WarnCityListNewBean.class), false, Collections.emptyList());
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = new com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy();
        realmObjectContext.clear();
        return com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy;
    }

    /**
     * Overwrites every field of the managed row behind the first bean with the values of the
     * second, unmanaged-style bean, then returns the first. List elements are resolved through the
     * map or copied with update enabled, so linked PackWarnCity rows with matching keys are
     * overwritten too. A null source list is written as an empty list.
     */
    static WarnCityListNewBean update(Realm realm, WarnCityListNewBeanColumnInfo warnCityListNewBeanColumnInfo, WarnCityListNewBean warnCityListNewBean, WarnCityListNewBean warnCityListNewBean2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean;
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2 = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface) warnCityListNewBean2;
        Table table = realm.getTable(WarnCityListNewBean.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(warnCityListNewBeanColumnInfo.primaryKeyValueColKey, Integer.valueOf(com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2.realmGet$primaryKeyValue()));
        RealmList<PackWarnCity> realmGet$warnCityList = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2.realmGet$warnCityList();
        if (realmGet$warnCityList != null) {
            // The new links are collected into a fresh list and handed to the builder in one call.
            // The stored list then matches the source order exactly.
            RealmList realmList = new RealmList();
            for (int i = 0; i < realmGet$warnCityList.size(); i++) {
                PackWarnCity packWarnCity = realmGet$warnCityList.get(i);
                PackWarnCity packWarnCity2 = (PackWarnCity) map.get(packWarnCity);
                if (packWarnCity2 != null) {
                    realmList.add(packWarnCity2);
                } else {
                    realmList.add(com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_city_PackWarnCityRealmProxy.PackWarnCityColumnInfo) realm.getSchema().getColumnInfo(PackWarnCity.class), packWarnCity, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(warnCityListNewBeanColumnInfo.warnCityListColKey, realmList);
        } else {
            osObjectBuilder.addObjectList(warnCityListNewBeanColumnInfo.warnCityListColKey, new RealmList());
        }
        // sign is passed exactly as read, so a null in the source is handed to the builder as
        // well.
        osObjectBuilder.addString(warnCityListNewBeanColumnInfo.signColKey, com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxyinterface2.realmGet$sign());
        // Applies all collected columns to the existing row that matches the primary key, rather
        // than creating a new row.
        osObjectBuilder.updateExistingTopLevelObject();
        return warnCityListNewBean;
    }

    /**
     * Shows the key, the number of links and the sign, but not the linked objects themselves. Key
     * 3, two links and a null sign give WarnCityListNewBean =
     * proxy[{primaryKeyValue:3},{warnCityList:RealmList<PackWarnCity>[2]},{sign:null}]. An invalid
     * object prints Invalid object instead.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("WarnCityListNewBean = proxy[");
        sb.append("{primaryKeyValue:");
        sb.append(realmGet$primaryKeyValue());
        sb.append("}");
        sb.append(",");
        sb.append("{warnCityList:");
        sb.append("RealmList<PackWarnCity>[");
        sb.append(realmGet$warnCityList().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{sign:");
        sb.append(realmGet$sign() != null ? realmGet$sign() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Runs during construction and copies the realm, row, column info, default value flag and
     * excluded fields from the thread-local context. The null check makes it run once, so later
     * calls do not rebind the proxy to another row.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (WarnCityListNewBeanColumnInfo) realmObjectContext.getColumnInfo();
            ProxyState<WarnCityListNewBean> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * checkIfValid rejects use on a closed realm or a wrong thread. The stored integer is then
     * read and narrowed to int.
     */
    @Override // com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface
    public int realmGet$primaryKeyValue() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.primaryKeyValueColKey);
    }

    /**
     * While the object is under construction the call is ignored, since the key is set when the
     * row is created. Afterwards any call throws RealmException, even with an equal value.
     */
    @Override // com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface
    public void realmSet$primaryKeyValue(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primaryKeyValue' cannot be changed after object was created.");
        }
    }

    /**
     * The wrapper over the row's link list is created on first use and cached. Later calls return
     * the same live list, which reflects changes to the row.
     */
    @Override // com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface
    public RealmList<PackWarnCity> realmGet$warnCityList() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<PackWarnCity> realmList = this.warnCityListRealmList;
        if (realmList != null) {
            return realmList;
        }
        RealmList<PackWarnCity> realmList2 = new RealmList<>(PackWarnCity.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.warnCityListColKey), this.proxyState.getRealm$realm());
        this.warnCityListRealmList = realmList2;
        return realmList2;
    }

    /**
     * While under construction the value applies only if default values are accepted and
     * warnCityList is not excluded; otherwise the call does nothing. The list is then written to
     * the row. Each element must pass checkValidObject, meaning a valid managed object this proxy
     * can link to.
     */
    @Override // com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface
    public void realmSet$warnCityList(RealmList<PackWarnCity> realmList) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("warnCityList")) {
                return;
            }
            // Unmanaged items are copied into the Realm before being linked
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList realmList2 = new RealmList();
                Iterator<PackWarnCity> it = realmList.iterator();
                while (it.hasNext()) {
                    PackWarnCity next = it.next();
                    // Null entries and already managed elements are kept as they are. Only
                    // unmanaged ones are copied in.
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.warnCityListColKey);
        // Same size as the stored list means each slot is overwritten in place. For example, two
        // stored links and two given elements set index 0 and then index 1.
        if (realmList != null && ((long) realmList.size()) == modelList.size()) {
            int size = realmList.size();
            int i = 0;
            while (i < size) {
                PackWarnCity packWarnCity = realmList.get(i);
                this.proxyState.checkValidObject(packWarnCity);
                modelList.setRow((long) i, ((RealmObjectProxy) packWarnCity).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
            return;
        }
        // Otherwise the stored list is cleared and the elements appended in order. A null argument
        // just leaves the list empty.
        modelList.removeAll();
        if (realmList != null) {
            int size2 = realmList.size();
            int i2 = 0;
            while (i2 < size2) {
                PackWarnCity packWarnCity2 = realmList.get(i2);
                this.proxyState.checkValidObject(packWarnCity2);
                modelList.addRow(((RealmObjectProxy) packWarnCity2).realmGet$proxyState().getRow$realm().getObjectKey());
                i2++;
            }
        }
    }

    /**
     * Reads the string column after the validity check. A stored null comes back as null.
     */
    @Override // com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface
    public String realmGet$sign() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.signColKey);
    }

    /**
     * On a finished object the value is written, or the column set to null. While under
     * construction it is written only when default values are accepted; otherwise it is dropped.
     */
    @Override // com.solmevex.knowing_weather.cache.bean.city.WarnCityListNewBean, io.realm.com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxyInterface
    public void realmSet$sign(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.signColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.signColKey, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                // During construction the write goes through the table by object key. The final
                // true marks it as a default value.
                row$realm.getTable().setNull(this.columnInfo.signColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.signColKey, row$realm.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Combines the realm file path, table name and object key, starting from 527 and multiplying
     * by 31 at each step. The 64-bit key is folded to int as (key >>> 32) ^ key. Two proxies for
     * the same row in the same file hash alike, whatever their field values.
     */
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int i = 0;
        int hashCode = (527 + (path != null ? path.hashCode() : 0)) * 31;
        if (name != null) {
            i = name.hashCode();
        }
        return ((hashCode + i) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Equal only for the same proxy class, realm path, frozen state, realm version, table name and
     * object key. A frozen and a live proxy of the same row are therefore unequal, and so are two
     * frozen ones taken at different versions. Field values are never compared.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy = (com_solmevex_knowing_weather_cache_bean_city_WarnCityListNewBeanRealmProxy) obj;
        BaseRealm realm$realm = this.proxyState.getRealm$realm();
        BaseRealm realm$realm2 = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.proxyState.getRealm$realm();
        String path = realm$realm.getPath();
        String path2 = realm$realm2.getPath();
        // Null-safe path comparison. Two null paths count as equal, and a null against a non-null
        // path does not.
        if (path == null) {
            if (path2 != null) {
                return false;
            }
        } else if (!path.equals(path2)) {
            return false;
        }
        if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
            return false;
        }
        // Version IDs must match too, so snapshots of one row taken at different versions differ.
        if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
            return false;
        }
        String name = this.proxyState.getRow$realm().getTable().getName();
        String name2 = com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.proxyState.getRow$realm().getTable().getName();
        if (name == null) {
            if (name2 != null) {
                return false;
            }
        } else if (!name.equals(name2)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == com_solmevex_knowing_weather_cache_bean_city_warncitylistnewbeanrealmproxy.proxyState.getRow$realm().getObjectKey();
    }
}
