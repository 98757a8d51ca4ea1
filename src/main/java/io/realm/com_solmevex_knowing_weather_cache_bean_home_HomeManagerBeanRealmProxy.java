/*
 * Connects the HomeManagerBean model to one row of its Realm table. Getters and setters read and
 * write that row through a ProxyState, using column keys held in HomeManagerBeanColumnInfo; the
 * five list fields are wrapped in cached RealmLists and the single mode link is resolved on each
 * read. Static helpers bring data into a Realm (JSON object, JSON stream, copyOrUpdate with copy
 * and update, insert and insertOrUpdate), produce unmanaged copies (createDetachedCopy) and
 * describe the expected schema. A proxy is only built while BaseRealm.objectContext holds a realm,
 * row and column info, and the context is cleared after the constructor returns. Identity maps
 * passed through every copy and insert helper, and on to the linked classes' proxies, let a source
 * object already handled resolve to the same managed row, which also ends cycles.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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

/** Proxy to manage access and update to the backed object of HomeManagerBean. **/
public class com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy extends com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean
        implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted properties, looked up by name in the
     * schema rather than by position. Every accessor and every static helper in this class reaches
     * a cell through one of these keys, so one instance has to be set up before any row access
     * happens.
     */
    static final class HomeManagerBeanColumnInfo extends ColumnInfo {
        /**
         * Key of the integer primary key column; besides the getter, the findFirstLong and
         * nativeFindFirstInt lookups that choose between creating a row and reusing one search
         * this column.
         */
        long primaryKeyColKey;
        long isInitColKey;
        /**
         * The four list keys below and modeColKey point at link columns whose targets live in
         * other tables; this class only stores and reads the linked object keys.
         */
        long layerListColKey;
        long columnListColKey;
        long productListColKey;
        long productDeletedListColKey;
        long serviceFavoriteListColKey;
        long modeColKey;

        /**
         * Resolves each key from the "HomeManagerBean" object schema. The 8 passed to super, the
         * eight addColumnDetails calls and the property count given to the schema builder must
         * match, so adding a persisted field means changing all three.
         */
        HomeManagerBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeManagerBean");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.isInitColKey = addColumnDetails("isInit", "isInit", objectSchemaInfo);
            this.layerListColKey = addColumnDetails("layerList", "layerList", objectSchemaInfo);
            this.columnListColKey = addColumnDetails("columnList", "columnList", objectSchemaInfo);
            this.productListColKey = addColumnDetails("productList", "productList", objectSchemaInfo);
            this.productDeletedListColKey = addColumnDetails("productDeletedList", "productDeletedList", objectSchemaInfo);
            this.serviceFavoriteListColKey = addColumnDetails("serviceFavoriteList", "serviceFavoriteList", objectSchemaInfo);
            this.modeColKey = addColumnDetails("mode", "mode", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info; super records the source and the mutability flag,
         * then copy transfers every key so the new instance resolves the same columns.
         */
        HomeManagerBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the ColumnInfo base class make mutable or immutable snapshots of this type without
         * knowing its key fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HomeManagerBeanColumnInfo(this, mutable);
        }

        /**
         * Both casts assume the two arguments are HomeManagerBeanColumnInfo; another ColumnInfo
         * subclass would raise ClassCastException. Each key field needs a line here, since a key
         * left out would keep its value in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeManagerBeanColumnInfo src = (HomeManagerBeanColumnInfo) rawSrc;
            final HomeManagerBeanColumnInfo dst = (HomeManagerBeanColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.isInitColKey = src.isInitColKey;
            dst.layerListColKey = src.layerListColKey;
            dst.columnListColKey = src.columnListColKey;
            dst.productListColKey = src.productListColKey;
            dst.productDeletedListColKey = src.productDeletedListColKey;
            dst.serviceFavoriteListColKey = src.serviceFavoriteListColKey;
            dst.modeColKey = src.modeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState are assigned only in realm$injectObjectContext; until that
     * runs, any getter or setter would dereference null.
     */
    private HomeManagerBeanColumnInfo columnInfo;
    private ProxyState<com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean> proxyState;
    /**
     * Each of these fields caches the RealmList wrapper made by the matching getter on first use.
     * Nothing in this class resets them, so one proxy hands back the same wrapper for its whole
     * life.
     */
    private RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListRealmList;
    private RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListRealmList;
    private RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListRealmList;
    private RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListRealmList;
    private RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListRealmList;

    /**
     * The body dereferences proxyState, so the object context must already have been injected when
     * it runs. Because proxyState and columnInfo have no field initializers, values set by
     * realm$injectObjectContext before this body executes are not overwritten. Ending construction
     * here switches every setter from its default-value branch to its normal write branch.
     */
    com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded field names out of the
     * thread-local object context that newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject fill just before calling the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing state, so a proxy stays bound to the row it was first
        // built for.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeManagerBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are consulted only while construction is
        // unfinished; they decide whether setter calls made during construction reach the row at
        // all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row. checkIfValid runs before every read and write
     * in this class, so the row is never touched through a realm that fails that check.
     */
    @SuppressWarnings("cast")
    public int realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit value; the cast keeps the low 32 bits. Keys written by this
        // class come from int values, so they read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyColKey);
    }

    /**
     * The primary key is fixed once the row exists. It is only written when a row is created, by
     * createObjectInternal, OsObjectBuilder.addInteger or OsObject.createRowWithPrimaryKey.
     */
    public void realmSet$primaryKey(int value) {
        // Calls made while construction is unfinished are dropped quietly, so the row keeps the
        // key it was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call ends in this exception, even when the value equals the
        // stored key, once the validity check passes.
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public boolean realmGet$isInit() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInitColKey);
    }

    /**
     * Writes the boolean flag. During construction the value is written only when defaults are
     * accepted, and it is marked as a default value through the table; otherwise the row keeps
     * what it already has.
     */
    public void realmSet$isInit(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isInitColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal path once construction is finished: a validated write straight to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isInitColKey, value);
    }

    /**
     * Wraps the row's layerList link list. The wrapper is live, so after the first call it
     * reflects later changes to the row without being rebuilt.
     */
    @SuppressWarnings("cast")
    public RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> realmGet$layerList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (layerListRealmList != null) {
            return layerListRealmList;
        } else {
            // getModelList returns the list stored in the row for this column key; the RealmList
            // built on it is tied to this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.layerListColKey);
            layerListRealmList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class, osList, proxyState.getRealm$realm());
            return layerListRealmList;
        }
    }

    /**
     * Replaces the whole layerList. A null value ends with an empty list, since the else branch
     * clears the list before returning; a non-null value ends with the list holding the object
     * keys of its elements in the same order.
     */
    public void realmSet$layerList(RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> value) {
        // Unmanaged elements are copied into this Realm before the backing OsList is updated.
        if (proxyState.isUnderConstruction()) {
            // During construction, nothing is written when defaults are not accepted or when
            // layerList is excluded; createOrUpdateUsingJsonObject excludes it when the JSON
            // carries the field, so the JSON value lands alone.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("layerList")) {
                return;
            }
            // Copying into the realm happens only inside the construction branch. After
            // construction, unmanaged elements go straight to checkValidObject below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> original = value;
                value = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item : original) {
                    // Null and managed elements are carried over as they are; only unmanaged ones
                    // are copied. The result is a new list, so the caller's list is not modified.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here both the construction and the normal path write the same way: each element's
        // row object key is stored in the OsList.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.layerListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the receiver list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean linkedObject = value.get(i);
                // Each element goes through checkValidObject before its proxy state is read,
                // because the cast to RealmObjectProxy and the row lookup rely on a managed
                // object.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes, or a null value: the list is emptied first. Example: the row holds
            // [A, B, C] and the value is [D, E], so removeAll runs and then D and E are appended;
            // with [D, E, F] the branch above overwrites positions 0 to 2 instead.
            osList.removeAll();
            // Null stops right after the clear, so the column ends as an empty list rather than a
            // missing one.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching pattern as realmGet$layerList, over the columnList column.
     */
    @SuppressWarnings("cast")
    public RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> realmGet$columnList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (columnListRealmList != null) {
            return columnListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.columnListColKey);
            columnListRealmList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class, osList, proxyState.getRealm$realm());
            return columnListRealmList;
        }
    }

    /**
     * Same rules as realmSet$layerList applied to columnList: construction gating, copying
     * unmanaged elements, then an in-place overwrite for equal sizes or clear and append
     * otherwise.
     */
    public void realmSet$columnList(RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> value) {
        // Unmanaged elements are copied into this Realm before the backing OsList is updated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name must match the string that createOrUpdateUsingJsonObject adds for
            // this field, or the JSON value would be written twice.
            if (proxyState.getExcludeFields$realm().contains("columnList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> original = value;
                value = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.columnListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the receiver list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same caching pattern as the other list getters; the elements here are HomeColumnBean rather
     * than HomeSubColumnBean.
     */
    @SuppressWarnings("cast")
    public RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> realmGet$productList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productListRealmList != null) {
            return productListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
            productListRealmList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean>(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class, osList, proxyState.getRealm$realm());
            return productListRealmList;
        }
    }

    /**
     * Replaces productList using the same clear-or-overwrite logic as the other list setters, with
     * HomeColumnBean elements and their own copyToRealm call during construction.
     */
    public void realmSet$productList(RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> value) {
        // Unmanaged elements are copied into this Realm before the backing OsList is updated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> original = value;
                value = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean>();
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the receiver list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live, cached wrapper over the productDeletedList column, built the same way as the other
     * list getters.
     */
    @SuppressWarnings("cast")
    public RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> realmGet$productDeletedList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productDeletedListRealmList != null) {
            return productDeletedListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDeletedListColKey);
            productDeletedListRealmList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class, osList, proxyState.getRealm$realm());
            return productDeletedListRealmList;
        }
    }

    /**
     * Replaces productDeletedList with the same construction gating, copying and reconciliation
     * used for layerList.
     */
    public void realmSet$productDeletedList(RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> value) {
        // Unmanaged elements are copied into this Realm before the backing OsList is updated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productDeletedList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> original = value;
                value = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDeletedListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the receiver list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Live, cached wrapper over the serviceFavoriteList column of ServiceFavoriteBean links.
     */
    @SuppressWarnings("cast")
    public RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> realmGet$serviceFavoriteList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (serviceFavoriteListRealmList != null) {
            return serviceFavoriteListRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serviceFavoriteListColKey);
            serviceFavoriteListRealmList = new RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean>(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class, osList, proxyState.getRealm$realm());
            return serviceFavoriteListRealmList;
        }
    }

    /**
     * Replaces serviceFavoriteList. Unlike the other list setters, unmanaged elements are stored
     * with copyToRealmOrUpdate during construction.
     */
    public void realmSet$serviceFavoriteList(RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> value) {
        // Unmanaged elements are copied into this Realm before the backing OsList is updated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("serviceFavoriteList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> original = value;
                value = new RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean>();
                for (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealmOrUpdate updates an existing row whose primary key matches
                        // the item instead of adding a second one, so a favorite already stored is
                        // reused and overwritten with the item's values.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.serviceFavoriteListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
        // list is a subset of the receiver list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Unlike the lists, the mode link is not cached: each call asks the realm for a fresh proxy of
     * the linked row, so two calls return different objects that point at one row.
     */
    @SuppressWarnings("cast")
    public com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean realmGet$mode() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link column reads as null, so callers must handle a missing mode.
        if (proxyState.getRow$realm().isNullLink(columnInfo.modeColKey)) {
            return null;
        }
        // The false and empty list give the new proxy no default values and no excluded fields,
        // the same settings newProxyInstance uses.
        return proxyState.getRealm$realm().get(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class, proxyState.getRow$realm().getLink(columnInfo.modeColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the mode link. During construction an unmanaged value is first copied into
     * the realm; after construction no copy is made, and the value has to pass checkValidObject
     * before its key is stored.
     */
    public void realmSet$mode(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mode")) {
                return;
            }
            @SuppressWarnings("unchecked") final Realm realm = (Realm) proxyState.getRealm$realm();
            // copyToRealm here adds a new HomeSubColumnBean row, so each unmanaged value set
            // during construction yields its own row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // Null clears the link through the row while construction is unfinished, with the same
            // result as the normal path below.
            if (value == null) {
                row.nullifyLink(columnInfo.modeColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written through the table with the default-value flag set, matching how
            // construction-time values are written in realmSet$isInit.
            row.getTable().setLink(columnInfo.modeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // Normal path after construction: null clears the link, any other value must be a valid
        // managed object and only its row key is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.modeColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.modeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the table this proxy expects: its name, the eight persisted properties in order,
     * and the target class of each link. The realm compares its schema with this description.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks the class as not embedded; 8 persisted and 0 computed properties must stay
        // equal to the number of add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HomeManagerBean", false, 8, 0);
        // The three flags mark primaryKey as the primary key, not indexed and required, so the
        // column never stores null.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.INTEGER, true, false, true);
        // isInit is required, which is why the JSON paths reject a null isInit instead of storing
        // it.
        builder.addPersistedProperty(NO_ALIAS, "isInit", RealmFieldType.BOOLEAN, false, false, true);
        // List and object link properties name their target by its internal class name; the five
        // lists and the mode link below follow the same pattern.
        builder.addPersistedLinkProperty(NO_ALIAS, "layerList", RealmFieldType.LIST, "HomeSubColumnBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "columnList", RealmFieldType.LIST, "HomeSubColumnBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "productList", RealmFieldType.LIST, "HomeColumnBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "productDeletedList", RealmFieldType.LIST, "HomeSubColumnBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "serviceFavoriteList", RealmFieldType.LIST, "ServiceFavoriteBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "mode", RealmFieldType.OBJECT, "HomeSubColumnBean");
        return builder.build();
    }

    /**
     * Returns the schema description built at class initialization; repeated calls return the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from a realm's actual schema, resolving each key by property name.
     */
    public static HomeManagerBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HomeManagerBeanColumnInfo(schemaInfo);
    }

    /**
     * Internal table name used in the schema and by ClassNameHelper; the three places have to stay
     * in step.
     */
    public static String getSimpleClassName() {
        return "HomeManagerBean";
    }

    /**
     * Applies one JSON object to a HomeManagerBean row and returns the managed proxy. With update
     * set and a row matching "primaryKey", that row is changed in place; otherwise a new row is
     * created and a missing "primaryKey" raises an exception. Only fields present in the JSON are
     * written. Example: {"primaryKey":5,"isInit":true} with update true and row 5 existing sets
     * isInit and leaves all lists and mode as they were.
     */
    public static com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Initial capacity 6 matches the number of fields that can be excluded: the five lists and
        // mode.
        final List<String> excludeFields = new ArrayList<String>(6);
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy obj = null;
        // Without update, the lookup is skipped and a new row is always requested, so an existing
        // key leads to whatever createObjectInternal does with a duplicate.
        if (update) {
            final Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
            final HomeManagerBeanColumnInfo columnInfo = (HomeManagerBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key skips the lookup, so rowIndex stays NO_MATCH and control falls
            // through to the create branch.
            if (!json.isNull("primaryKey")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy for the found row is built with defaults off, so the constructor does
                // not write defaults over stored values; the finally block clears the thread-local
                // context even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; here link fields present in the JSON are
        // excluded, so defaults for them are not written before the JSON values below.
        if (obj == null) {
            if (json.has("layerList")) {
                excludeFields.add("layerList");
            }
            if (json.has("columnList")) {
                excludeFields.add("columnList");
            }
            if (json.has("productList")) {
                excludeFields.add("productList");
            }
            if (json.has("productDeletedList")) {
                excludeFields.add("productDeletedList");
            }
            if (json.has("serviceFavoriteList")) {
                excludeFields.add("serviceFavoriteList");
            }
            if (json.has("mode")) {
                excludeFields.add("mode");
            }
            // The create path needs the key up front because createObjectInternal sets it when
            // making the row; the proxy setter refuses to change it afterwards.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class, null, true, excludeFields);
                } else {
                    obj = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class, json.getInt("primaryKey"), true, excludeFields);
                }
            } else {
                // Thrown only on the create path; an update that matched an existing row never
                // reaches it.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // From here obj is fully constructed, so each setter below takes its normal write path
        // rather than its construction branch.
        if (json.has("isInit")) {
            if (json.isNull("isInit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isInit' to null.");
            } else {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$isInit((boolean) json.getBoolean("isInit"));
            }
        }
        // A JSON null empties layerList through the setter; an array clears the list and appends
        // one managed item per element, parsed by the element proxy with the same update flag,
        // keeping the JSON order.
        if (json.has("layerList")) {
            if (json.isNull("layerList")) {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$layerList(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$layerList().clear();
                // Array elements must be JSON objects; getJSONObject throws JSONException for any
                // other value.
                JSONArray array = json.getJSONArray("layerList");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$layerList().add(item);
                }
            }
        }
        // columnList follows the same null-or-array handling as layerList.
        if (json.has("columnList")) {
            if (json.isNull("columnList")) {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$columnList(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$columnList().clear();
                JSONArray array = json.getJSONArray("columnList");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$columnList().add(item);
                }
            }
        }
        // productList elements are parsed by the HomeColumnBean proxy; otherwise the handling
        // matches layerList.
        if (json.has("productList")) {
            if (json.isNull("productList")) {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$productList(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$productList().clear();
                JSONArray array = json.getJSONArray("productList");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$productList().add(item);
                }
            }
        }
        if (json.has("productDeletedList")) {
            if (json.isNull("productDeletedList")) {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$productDeletedList(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$productDeletedList().clear();
                JSONArray array = json.getJSONArray("productDeletedList");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$productDeletedList().add(item);
                }
            }
        }
        // serviceFavoriteList elements are parsed by the ServiceFavoriteBean proxy with the same
        // update flag, then appended in order.
        if (json.has("serviceFavoriteList")) {
            if (json.isNull("serviceFavoriteList")) {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$serviceFavoriteList(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$serviceFavoriteList().clear();
                JSONArray array = json.getJSONArray("serviceFavoriteList");
                for (int i = 0; i < array.length(); i++) {
                    com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean item = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmGet$serviceFavoriteList().add(item);
                }
            }
        }
        // A JSON null clears the mode link; an object is parsed into a managed HomeSubColumnBean
        // first and then linked.
        if (json.has("mode")) {
            if (json.isNull("mode")) {
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$mode(null);
            } else {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mode"), update);
                ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj).realmSet$mode(modeObj);
            }
        }
        // Returns the managed proxy; fields absent from the JSON keep either their stored values
        // (update) or their construction-time defaults (new row).
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged HomeManagerBean, then stores it with
     * copyToRealmOrUpdate. Names that are not fields are skipped, so unknown keys do not stop
     * parsing.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object starts unmanaged, so the setters below are the model's own setters rather
        // than this proxy's row writers; nothing reaches the realm until the final copy.
        final com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean obj = new com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean();
        final com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface objProxy = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) obj;
        // Tracks whether the stream carried a key, because the check can only happen after the
        // whole object is read.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The null token is consumed before throwing, so the reader is positioned past the
                // value when the exception leaves.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    // nextInt fails for numbers that do not fit an int, so an out-of-range key
                    // ends parsing with an exception.
                    objProxy.realmSet$primaryKey((int) reader.nextInt());
                    hasPrimaryKey = true;
                }
            } else if (name.equals("isInit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isInit' to null.");
                } else {
                    // A null isInit is rejected the same way as a null key, matching the required
                    // flag in the schema.
                    objProxy.realmSet$isInit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("layerList")) {
                // A null list token stores a null list on the unmanaged object; the realm copy at
                // the end then handles it as a missing list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$layerList(null);
                } else {
                    // A fresh list is installed before the array is read so each parsed element
                    // can be appended through the getter.
                    objProxy.realmSet$layerList(new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed from the same reader by the element proxy, which
                        // consumes exactly that element's object.
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$layerList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("columnList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$columnList(null);
                } else {
                    objProxy.realmSet$columnList(new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$columnList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productList(null);
                } else {
                    objProxy.realmSet$productList(new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productDeletedList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productDeletedList(null);
                } else {
                    objProxy.realmSet$productDeletedList(new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productDeletedList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("serviceFavoriteList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$serviceFavoriteList(null);
                } else {
                    objProxy.realmSet$serviceFavoriteList(new RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean item = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$serviceFavoriteList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mode(null);
                } else {
                    // The mode object is parsed in place from the stream and attached to the
                    // unmanaged object, then copied with it at the end.
                    com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mode(modeObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream without a key is fully consumed before the
        // exception is raised.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // Creates a new row or updates the row with the same key; the returned object is the
        // managed one, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled just before the constructor so
     * realm$injectObjectContext can read it, and is cleared afterwards so the next construction on
     * this thread does not pick up this row.
     */
    static com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class), false, Collections.<String>emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed HomeManagerBean for object. A managed, unfrozen object from this realm is
     * returned as it is; otherwise the cache is checked, then with update the row with the same
     * key is changed in place, else a new row is copied. Example: update true, unmanaged key 7
     * with row 7 stored, goes to update; key 8 with no row goes to copy.
     */
    public static com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean copyOrUpdate(Realm realm, HomeManagerBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this block and are treated as data to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final io.realm.BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from another thread's realm is rejected outright, even when the
            // path matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread, same path: the object already lives here, so no copy is made. A managed
            // object from another path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results; a hit means this object was
        // already handled earlier in the same operation, possibly through a link cycle.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) cachedRealmObject;
        }

        com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean realmObject = null;
        boolean canUpdate = update;
        // Only update mode looks for an existing row; when the key is not found, canUpdate turns
        // false and the object is copied as new.
        if (canUpdate) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // The source's primary key is read through the proxy interface, which works for
            // unmanaged and managed sources alike.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is built with defaults off and no exclusions,
                    // so construction leaves the stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy();
                    // Caching the target before update runs lets links that lead back to this
                    // object resolve to the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every field of the found row; copy creates a row, so exactly one of
        // the two runs for each object.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject. Scalar fields go into the builder, the row is created and
     * cached, then each list is refilled and the mode link set, reusing cached managed objects or
     * calling the linked class's copyOrUpdate with the same update flag.
     */
    public static com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean copy(Realm realm, HomeManagerBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats copyOrUpdate's cache check so a direct call also returns an object already
        // copied in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        // The flags are passed to the builder, which applies them when it creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addBoolean(columnInfo.isInitColKey, realmObjectSource.realmGet$isInit());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before any links are followed, so an element that links back to
        // newObject finds this copy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListList = realmObjectSource.realmGet$layerList();
        // A null source list is skipped, leaving the new row's list empty.
        if (layerListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListRealmList = realmObjectCopy.realmGet$layerList();
            // Clearing the fresh list discards anything written into it during creation, so the
            // row holds only the source elements.
            layerListRealmList.clear();
            for (int i = 0; i < layerListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem = layerListList.get(i);
                // Elements already copied in this operation are reused by identity; others are
                // copied with the same update flag, which lets nested objects update rows with
                // matching keys.
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedlayerList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(layerListItem);
                if (cachedlayerList != null) {
                    layerListRealmList.add(cachedlayerList);
                } else {
                    layerListRealmList.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), layerListItem, update, cache, flags));
                }
            }
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListList = realmObjectSource.realmGet$columnList();
        if (columnListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListRealmList = realmObjectCopy.realmGet$columnList();
            columnListRealmList.clear();
            for (int i = 0; i < columnListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem = columnListList.get(i);
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedcolumnList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(columnListItem);
                if (cachedcolumnList != null) {
                    columnListRealmList.add(cachedcolumnList);
                } else {
                    columnListRealmList.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), columnListItem, update, cache, flags));
                }
            }
        }

        // productList is copied the same way, with HomeColumnBean's own column info and
        // copyOrUpdate.
        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListList = realmObjectSource.realmGet$productList();
        if (productListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListRealmList = realmObjectCopy.realmGet$productList();
            productListRealmList.clear();
            for (int i = 0; i < productListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem = productListList.get(i);
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean cachedproductList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean) cache.get(productListItem);
                if (cachedproductList != null) {
                    productListRealmList.add(cachedproductList);
                } else {
                    productListRealmList.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.HomeColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class), productListItem, update, cache, flags));
                }
            }
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListList = realmObjectSource.realmGet$productDeletedList();
        if (productDeletedListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListRealmList = realmObjectCopy.realmGet$productDeletedList();
            productDeletedListRealmList.clear();
            for (int i = 0; i < productDeletedListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem = productDeletedListList.get(i);
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedproductDeletedList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(productDeletedListItem);
                if (cachedproductDeletedList != null) {
                    productDeletedListRealmList.add(cachedproductDeletedList);
                } else {
                    productDeletedListRealmList.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), productDeletedListItem, update, cache, flags));
                }
            }
        }

        // serviceFavoriteList elements are resolved through the ServiceFavoriteBean proxy's
        // copyOrUpdate.
        RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListList = realmObjectSource.realmGet$serviceFavoriteList();
        if (serviceFavoriteListList != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListRealmList = realmObjectCopy.realmGet$serviceFavoriteList();
            serviceFavoriteListRealmList.clear();
            for (int i = 0; i < serviceFavoriteListList.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem = serviceFavoriteListList.get(i);
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean cachedserviceFavoriteList = (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean) cache.get(serviceFavoriteListItem);
                if (cachedserviceFavoriteList != null) {
                    serviceFavoriteListRealmList.add(cachedserviceFavoriteList);
                } else {
                    serviceFavoriteListRealmList.add(com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.ServiceFavoriteBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class), serviceFavoriteListItem, update, cache, flags));
                }
            }
        }

        // The mode link is set through the proxy setter, which now runs its normal path because
        // construction has finished.
        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = realmObjectSource.realmGet$mode();
        // A null source link is written as an explicit null.
        if (modeObj == null) {
            realmObjectCopy.realmSet$mode(null);
        } else {
            com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedmode = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(modeObj);
            if (cachedmode != null) {
                realmObjectCopy.realmSet$mode(cachedmode);
            } else {
                realmObjectCopy.realmSet$mode(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), modeObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, which is also the value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without creating proxies and returns its object key. A managed
     * object from this realm returns its own key with no writes. An existing row with the same key
     * ends in a duplicate primary key exception, so this path only adds rows.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean object, Map<RealmModel,Long> cache) {
        // Frozen objects, unmanaged ones and managed ones from another path all go through the
        // insert below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanColumnInfo columnInfo = (HomeManagerBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        // The int key is boxed only to provide a value for the duplicate-key exception message.
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
        }
        // A new row is created with its primary key in one step; its object key is then used for
        // every later write.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
        } else {
            // An existing row with the same key is treated as an error on this path;
            // insertOrUpdate takes this row over instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are written so a linked object that refers back to this one
        // resolves to this row and stops recursing.
        cache.put(object, rowIndex);
        // The trailing false writes isInit as a real value rather than a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$isInit(), false);

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$layerList();
        // The row is new, so its lists start empty and elements are only appended; a null source
        // list leaves the list empty.
        if (layerListList != null) {
            OsList layerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerListColKey);
            for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem : layerListList) {
                // Elements already inserted in this operation are reused through their cached key;
                // others are inserted recursively and return theirs.
                Long cacheItemIndexlayerList = cache.get(layerListItem);
                if (cacheItemIndexlayerList == null) {
                    cacheItemIndexlayerList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, layerListItem, cache);
                }
                layerListOsList.addRow(cacheItemIndexlayerList);
            }
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$columnList();
        if (columnListList != null) {
            OsList columnListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.columnListColKey);
            for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem : columnListList) {
                Long cacheItemIndexcolumnList = cache.get(columnListItem);
                if (cacheItemIndexcolumnList == null) {
                    cacheItemIndexcolumnList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, columnListItem, cache);
                }
                columnListOsList.addRow(cacheItemIndexcolumnList);
            }
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productList();
        if (productListList != null) {
            OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
            for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem : productListList) {
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, productListItem, cache);
                }
                productListOsList.addRow(cacheItemIndexproductList);
            }
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productDeletedList();
        if (productDeletedListList != null) {
            OsList productDeletedListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDeletedListColKey);
            for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem : productDeletedListList) {
                Long cacheItemIndexproductDeletedList = cache.get(productDeletedListItem);
                if (cacheItemIndexproductDeletedList == null) {
                    cacheItemIndexproductDeletedList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, productDeletedListItem, cache);
                }
                productDeletedListOsList.addRow(cacheItemIndexproductDeletedList);
            }
        }

        RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$serviceFavoriteList();
        if (serviceFavoriteListList != null) {
            OsList serviceFavoriteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceFavoriteListColKey);
            for (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem : serviceFavoriteListList) {
                Long cacheItemIndexserviceFavoriteList = cache.get(serviceFavoriteListItem);
                if (cacheItemIndexserviceFavoriteList == null) {
                    cacheItemIndexserviceFavoriteList = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insert(realm, serviceFavoriteListItem, cache);
                }
                serviceFavoriteListOsList.addRow(cacheItemIndexserviceFavoriteList);
            }
        }

        // A null mode leaves the new row's link unset; a non-null one is inserted or reused and
        // then linked.
        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$mode();
        if (modeObj != null) {
            Long cachemode = cache.get(modeObj);
            if (cachemode == null) {
                cachemode = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, modeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modeColKey, rowIndex, cachemode, false);
        }
        // The value returned is the object key of the new row, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Inserts many objects with one table lookup and one column info lookup for the whole batch.
     * Each element has to be a HomeManagerBean or the cast throws. Objects already in the cache
     * are skipped, so duplicates in the iterator are written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanColumnInfo columnInfo = (HomeManagerBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean object = null;
        // Each pass repeats the single-object insert: same duplicate-key rule, same caching before
        // links and same recursive handling of lists and mode.
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) objects.next();
            // Skipping cached objects also skips ones inserted earlier as links of another object
            // in this batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from this realm needs no write; only its key is recorded so
                    // later links to it resolve.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
                } else {
                    // A key that already has a row stops the batch here; rows written earlier in
                    // the loop are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$isInit(), false);

                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$layerList();
                if (layerListList != null) {
                    OsList layerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerListColKey);
                    for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem : layerListList) {
                        Long cacheItemIndexlayerList = cache.get(layerListItem);
                        if (cacheItemIndexlayerList == null) {
                            cacheItemIndexlayerList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, layerListItem, cache);
                        }
                        layerListOsList.addRow(cacheItemIndexlayerList);
                    }
                }

                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$columnList();
                if (columnListList != null) {
                    OsList columnListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.columnListColKey);
                    for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem : columnListList) {
                        Long cacheItemIndexcolumnList = cache.get(columnListItem);
                        if (cacheItemIndexcolumnList == null) {
                            cacheItemIndexcolumnList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, columnListItem, cache);
                        }
                        columnListOsList.addRow(cacheItemIndexcolumnList);
                    }
                }

                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productList();
                if (productListList != null) {
                    OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
                    for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem : productListList) {
                        Long cacheItemIndexproductList = cache.get(productListItem);
                        if (cacheItemIndexproductList == null) {
                            cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insert(realm, productListItem, cache);
                        }
                        productListOsList.addRow(cacheItemIndexproductList);
                    }
                }

                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productDeletedList();
                if (productDeletedListList != null) {
                    OsList productDeletedListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDeletedListColKey);
                    for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem : productDeletedListList) {
                        Long cacheItemIndexproductDeletedList = cache.get(productDeletedListItem);
                        if (cacheItemIndexproductDeletedList == null) {
                            cacheItemIndexproductDeletedList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, productDeletedListItem, cache);
                        }
                        productDeletedListOsList.addRow(cacheItemIndexproductDeletedList);
                    }
                }

                RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$serviceFavoriteList();
                if (serviceFavoriteListList != null) {
                    OsList serviceFavoriteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceFavoriteListColKey);
                    for (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem : serviceFavoriteListList) {
                        Long cacheItemIndexserviceFavoriteList = cache.get(serviceFavoriteListItem);
                        if (cacheItemIndexserviceFavoriteList == null) {
                            cacheItemIndexserviceFavoriteList = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insert(realm, serviceFavoriteListItem, cache);
                        }
                        serviceFavoriteListOsList.addRow(cacheItemIndexserviceFavoriteList);
                    }
                }

                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$mode();
                if (modeObj != null) {
                    Long cachemode = cache.get(modeObj);
                    if (cachemode == null) {
                        cachemode = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insert(realm, modeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.modeColKey, rowIndex, cachemode, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of raising an
     * exception. Every list is brought to the source's contents and the mode link is set or
     * cleared, so the row ends up matching object field by field.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanColumnInfo columnInfo = (HomeManagerBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
        }
        // With no matching row a new one is created; with a match the existing row key is kept and
        // every field is rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
        }
        // Cached before links are followed so cycles back to this object resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$isInit(), false);

        // The OsList is opened on the row first because its current size decides which
        // reconciliation branch runs.
        OsList layerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerListColKey);
        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$layerList();
        // Equal sizes overwrite each position in place. Example: row list [A, B, C] and source [D,
        // E, F] set positions 0, 1 and 2; a source of [D, E] instead empties the list and appends
        // D and E.
        if (layerListList != null && layerListList.size() == layerListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a subset of the receiver list.
            int objects = layerListList.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem = layerListList.get(i);
                Long cacheItemIndexlayerList = cache.get(layerListItem);
                if (cacheItemIndexlayerList == null) {
                    cacheItemIndexlayerList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, layerListItem, cache);
                }
                layerListOsList.setRow(i, cacheItemIndexlayerList);
            }
        } else {
            // A null source list ends as an empty list, so stale links from an earlier write do
            // not survive.
            layerListOsList.removeAll();
            if (layerListList != null) {
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem : layerListList) {
                    Long cacheItemIndexlayerList = cache.get(layerListItem);
                    if (cacheItemIndexlayerList == null) {
                        cacheItemIndexlayerList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, layerListItem, cache);
                    }
                    layerListOsList.addRow(cacheItemIndexlayerList);
                }
            }
        }

        OsList columnListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.columnListColKey);
        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$columnList();
        if (columnListList != null && columnListList.size() == columnListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a subset of the receiver list.
            int objects = columnListList.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem = columnListList.get(i);
                Long cacheItemIndexcolumnList = cache.get(columnListItem);
                if (cacheItemIndexcolumnList == null) {
                    cacheItemIndexcolumnList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, columnListItem, cache);
                }
                columnListOsList.setRow(i, cacheItemIndexcolumnList);
            }
        } else {
            columnListOsList.removeAll();
            if (columnListList != null) {
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem : columnListList) {
                    Long cacheItemIndexcolumnList = cache.get(columnListItem);
                    if (cacheItemIndexcolumnList == null) {
                        cacheItemIndexcolumnList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, columnListItem, cache);
                    }
                    columnListOsList.addRow(cacheItemIndexcolumnList);
                }
            }
        }

        OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productList();
        if (productListList != null && productListList.size() == productListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a subset of the receiver list.
            int objects = productListList.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem = productListList.get(i);
                Long cacheItemIndexproductList = cache.get(productListItem);
                if (cacheItemIndexproductList == null) {
                    cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                }
                productListOsList.setRow(i, cacheItemIndexproductList);
            }
        } else {
            productListOsList.removeAll();
            if (productListList != null) {
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem : productListList) {
                    Long cacheItemIndexproductList = cache.get(productListItem);
                    if (cacheItemIndexproductList == null) {
                        cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                    }
                    productListOsList.addRow(cacheItemIndexproductList);
                }
            }
        }

        OsList productDeletedListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDeletedListColKey);
        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productDeletedList();
        if (productDeletedListList != null && productDeletedListList.size() == productDeletedListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a subset of the receiver list.
            int objects = productDeletedListList.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem = productDeletedListList.get(i);
                Long cacheItemIndexproductDeletedList = cache.get(productDeletedListItem);
                if (cacheItemIndexproductDeletedList == null) {
                    cacheItemIndexproductDeletedList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, productDeletedListItem, cache);
                }
                productDeletedListOsList.setRow(i, cacheItemIndexproductDeletedList);
            }
        } else {
            productDeletedListOsList.removeAll();
            if (productDeletedListList != null) {
                for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem : productDeletedListList) {
                    Long cacheItemIndexproductDeletedList = cache.get(productDeletedListItem);
                    if (cacheItemIndexproductDeletedList == null) {
                        cacheItemIndexproductDeletedList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, productDeletedListItem, cache);
                    }
                    productDeletedListOsList.addRow(cacheItemIndexproductDeletedList);
                }
            }
        }

        OsList serviceFavoriteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceFavoriteListColKey);
        RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$serviceFavoriteList();
        if (serviceFavoriteListList != null && serviceFavoriteListList.size() == serviceFavoriteListOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
            // list is a subset of the receiver list.
            int objects = serviceFavoriteListList.size();
            for (int i = 0; i < objects; i++) {
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem = serviceFavoriteListList.get(i);
                Long cacheItemIndexserviceFavoriteList = cache.get(serviceFavoriteListItem);
                if (cacheItemIndexserviceFavoriteList == null) {
                    cacheItemIndexserviceFavoriteList = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insertOrUpdate(realm, serviceFavoriteListItem, cache);
                }
                serviceFavoriteListOsList.setRow(i, cacheItemIndexserviceFavoriteList);
            }
        } else {
            serviceFavoriteListOsList.removeAll();
            if (serviceFavoriteListList != null) {
                for (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem : serviceFavoriteListList) {
                    Long cacheItemIndexserviceFavoriteList = cache.get(serviceFavoriteListItem);
                    if (cacheItemIndexserviceFavoriteList == null) {
                        cacheItemIndexserviceFavoriteList = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insertOrUpdate(realm, serviceFavoriteListItem, cache);
                    }
                    serviceFavoriteListOsList.addRow(cacheItemIndexserviceFavoriteList);
                }
            }
        }

        // Unlike insert, a null mode actively clears any link the reused row already had.
        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$mode();
        if (modeObj != null) {
            Long cachemode = cache.get(modeObj);
            if (cachemode == null) {
                cachemode = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, modeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.modeColKey, rowIndex, cachemode, false);
        } else {
            // Needed because the row may be an existing one whose link was set earlier.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.modeColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table and column info lookup, then for each object not yet
     * cached, the same reuse-or-create of the row, list reconciliation and mode update.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long tableNativePtr = table.getNativePtr();
        HomeManagerBeanColumnInfo columnInfo = (HomeManagerBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) objects.next();
            // Objects already cached, whether from earlier in the batch or as links of another
            // object, are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$primaryKey();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
                }
                // An existing key reuses its row here instead of throwing, which separates this
                // loop from the insert batch.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface)object).realmGet$primaryKey());
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isInitColKey, rowIndex, ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$isInit(), false);

                OsList layerListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.layerListColKey);
                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$layerList();
                if (layerListList != null && layerListList.size() == layerListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a subset of the receiver list.
                    int objectcount = layerListList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem = layerListList.get(i);
                        Long cacheItemIndexlayerList = cache.get(layerListItem);
                        if (cacheItemIndexlayerList == null) {
                            cacheItemIndexlayerList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, layerListItem, cache);
                        }
                        layerListOsList.setRow(i, cacheItemIndexlayerList);
                    }
                } else {
                    layerListOsList.removeAll();
                    if (layerListList != null) {
                        for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem : layerListList) {
                            Long cacheItemIndexlayerList = cache.get(layerListItem);
                            if (cacheItemIndexlayerList == null) {
                                cacheItemIndexlayerList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, layerListItem, cache);
                            }
                            layerListOsList.addRow(cacheItemIndexlayerList);
                        }
                    }
                }

                OsList columnListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.columnListColKey);
                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$columnList();
                if (columnListList != null && columnListList.size() == columnListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a subset of the receiver list.
                    int objectcount = columnListList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem = columnListList.get(i);
                        Long cacheItemIndexcolumnList = cache.get(columnListItem);
                        if (cacheItemIndexcolumnList == null) {
                            cacheItemIndexcolumnList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, columnListItem, cache);
                        }
                        columnListOsList.setRow(i, cacheItemIndexcolumnList);
                    }
                } else {
                    columnListOsList.removeAll();
                    if (columnListList != null) {
                        for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem : columnListList) {
                            Long cacheItemIndexcolumnList = cache.get(columnListItem);
                            if (cacheItemIndexcolumnList == null) {
                                cacheItemIndexcolumnList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, columnListItem, cache);
                            }
                            columnListOsList.addRow(cacheItemIndexcolumnList);
                        }
                    }
                }

                OsList productListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productListColKey);
                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productList();
                if (productListList != null && productListList.size() == productListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a subset of the receiver list.
                    int objectcount = productListList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem = productListList.get(i);
                        Long cacheItemIndexproductList = cache.get(productListItem);
                        if (cacheItemIndexproductList == null) {
                            cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                        }
                        productListOsList.setRow(i, cacheItemIndexproductList);
                    }
                } else {
                    productListOsList.removeAll();
                    if (productListList != null) {
                        for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem : productListList) {
                            Long cacheItemIndexproductList = cache.get(productListItem);
                            if (cacheItemIndexproductList == null) {
                                cacheItemIndexproductList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.insertOrUpdate(realm, productListItem, cache);
                            }
                            productListOsList.addRow(cacheItemIndexproductList);
                        }
                    }
                }

                OsList productDeletedListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDeletedListColKey);
                RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$productDeletedList();
                if (productDeletedListList != null && productDeletedListList.size() == productDeletedListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a subset of the receiver list.
                    int objectcount = productDeletedListList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem = productDeletedListList.get(i);
                        Long cacheItemIndexproductDeletedList = cache.get(productDeletedListItem);
                        if (cacheItemIndexproductDeletedList == null) {
                            cacheItemIndexproductDeletedList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, productDeletedListItem, cache);
                        }
                        productDeletedListOsList.setRow(i, cacheItemIndexproductDeletedList);
                    }
                } else {
                    productDeletedListOsList.removeAll();
                    if (productDeletedListList != null) {
                        for (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem : productDeletedListList) {
                            Long cacheItemIndexproductDeletedList = cache.get(productDeletedListItem);
                            if (cacheItemIndexproductDeletedList == null) {
                                cacheItemIndexproductDeletedList = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, productDeletedListItem, cache);
                            }
                            productDeletedListOsList.addRow(cacheItemIndexproductDeletedList);
                        }
                    }
                }

                OsList serviceFavoriteListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.serviceFavoriteListColKey);
                RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListList = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$serviceFavoriteList();
                if (serviceFavoriteListList != null && serviceFavoriteListList.size() == serviceFavoriteListOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input
                    // list is a subset of the receiver list.
                    int objectcount = serviceFavoriteListList.size();
                    for (int i = 0; i < objectcount; i++) {
                        com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem = serviceFavoriteListList.get(i);
                        Long cacheItemIndexserviceFavoriteList = cache.get(serviceFavoriteListItem);
                        if (cacheItemIndexserviceFavoriteList == null) {
                            cacheItemIndexserviceFavoriteList = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insertOrUpdate(realm, serviceFavoriteListItem, cache);
                        }
                        serviceFavoriteListOsList.setRow(i, cacheItemIndexserviceFavoriteList);
                    }
                } else {
                    serviceFavoriteListOsList.removeAll();
                    if (serviceFavoriteListList != null) {
                        for (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem : serviceFavoriteListList) {
                            Long cacheItemIndexserviceFavoriteList = cache.get(serviceFavoriteListItem);
                            if (cacheItemIndexserviceFavoriteList == null) {
                                cacheItemIndexserviceFavoriteList = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.insertOrUpdate(realm, serviceFavoriteListItem, cache);
                            }
                            serviceFavoriteListOsList.addRow(cacheItemIndexserviceFavoriteList);
                        }
                    }
                }

                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = ((com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) object).realmGet$mode();
                if (modeObj != null) {
                    Long cachemode = cache.get(modeObj);
                    if (cachemode == null) {
                        cachemode = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.insertOrUpdate(realm, modeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.modeColKey, rowIndex, cachemode, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.modeColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. At
     * currentDepth equal to maxDepth the lists are set to null rather than copied; mode is always
     * copied one level deeper, so it comes back null when that level passes maxDepth. Example:
     * maxDepth 0 gives scalars only, with null lists and null mode; maxDepth 1 also copies each
     * list element and mode with their own links cut off.
     */
    public static com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean createDetachedCopy(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a level beyond the limit, yields null; the caller stores that null as
        // the list element or link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // it was filled, so shared objects map to a single copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at this depth or a shallower one already holds at least as many
                // levels as this call would add, so it is reused.
                return (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) cachedObject.object;
            }
            // The object was reached earlier at a deeper level, so it has fewer levels filled; it
            // is refilled at this shallower depth and its recorded depth lowered so later visits
            // reuse it.
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged object's own setters take the values, so the copy holds plain data with no
        // tie to the row.
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());
        unmanagedCopy.realmSet$isInit(realmSource.realmGet$isInit());

        // Deep copy of layerList
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are not followed; null marks them as not loaded rather
            // than empty.
            unmanagedCopy.realmSet$layerList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> managedlayerListList = realmSource.realmGet$layerList();
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> unmanagedlayerListList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
            unmanagedCopy.realmSet$layerList(unmanagedlayerListList);
            // Elements are copied one level deeper, so an element list at maxDepth is itself cut
            // off to null.
            int nextDepth = currentDepth + 1;
            int size = managedlayerListList.size();
            for (int i = 0; i < size; i++) {
                // Each element goes through its own proxy's detached copy with the shared cache,
                // so an element that appears twice maps to a single unmanaged object.
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createDetachedCopy(managedlayerListList.get(i), nextDepth, maxDepth, cache);
                unmanagedlayerListList.add(item);
            }
        }

        // Deep copy of columnList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$columnList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> managedcolumnListList = realmSource.realmGet$columnList();
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> unmanagedcolumnListList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
            unmanagedCopy.realmSet$columnList(unmanagedcolumnListList);
            int nextDepth = currentDepth + 1;
            int size = managedcolumnListList.size();
            for (int i = 0; i < size; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createDetachedCopy(managedcolumnListList.get(i), nextDepth, maxDepth, cache);
                unmanagedcolumnListList.add(item);
            }
        }

        // Deep copy of productList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> managedproductListList = realmSource.realmGet$productList();
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> unmanagedproductListList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean>();
            unmanagedCopy.realmSet$productList(unmanagedproductListList);
            int nextDepth = currentDepth + 1;
            int size = managedproductListList.size();
            for (int i = 0; i < size; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.createDetachedCopy(managedproductListList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductListList.add(item);
            }
        }

        // Deep copy of productDeletedList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productDeletedList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> managedproductDeletedListList = realmSource.realmGet$productDeletedList();
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> unmanagedproductDeletedListList = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
            unmanagedCopy.realmSet$productDeletedList(unmanagedproductDeletedListList);
            int nextDepth = currentDepth + 1;
            int size = managedproductDeletedListList.size();
            for (int i = 0; i < size; i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean item = com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createDetachedCopy(managedproductDeletedListList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductDeletedListList.add(item);
            }
        }

        // Deep copy of serviceFavoriteList
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$serviceFavoriteList(null);
        } else {
            RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> managedserviceFavoriteListList = realmSource.realmGet$serviceFavoriteList();
            RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> unmanagedserviceFavoriteListList = new RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean>();
            unmanagedCopy.realmSet$serviceFavoriteList(unmanagedserviceFavoriteListList);
            int nextDepth = currentDepth + 1;
            int size = managedserviceFavoriteListList.size();
            for (int i = 0; i < size; i++) {
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean item = com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.createDetachedCopy(managedserviceFavoriteListList.get(i), nextDepth, maxDepth, cache);
                unmanagedserviceFavoriteListList.add(item);
            }
        }

        // Deep copy of mode
        unmanagedCopy.realmSet$mode(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.createDetachedCopy(realmSource.realmGet$mode(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every field of the existing row realmObject with newObject's values through one
     * OsObjectBuilder and returns realmObject. Linked objects are stored with update true, so
     * nested objects with matching keys are updated rather than duplicated.
     */
    static com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean update(Realm realm, HomeManagerBeanColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean realmObject, com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean.class);
        // Every field is collected into the builder first and written in a single
        // updateExistingTopLevelObject call at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes into the builder so the update targets the row that copyOrUpdate found by
        // the same key.
        builder.addInteger(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        builder.addBoolean(columnInfo.isInitColKey, realmObjectSource.realmGet$isInit());

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListList = realmObjectSource.realmGet$layerList();
        // Links are collected into a new list of managed objects; a null source list writes an
        // empty list, so stale links are removed.
        if (layerListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> layerListManagedCopy = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
            for (int i = 0; i < layerListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean layerListItem = layerListList.get(i);
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedlayerList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(layerListItem);
                if (cachedlayerList != null) {
                    layerListManagedCopy.add(cachedlayerList);
                } else {
                    // Uncached elements are always copied with update true here, whatever flag the
                    // caller gave copyOrUpdate.
                    layerListManagedCopy.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), layerListItem, true, cache, flags));
                }
            }
            // The built list replaces the stored list completely; element order follows the source
            // list.
            builder.addObjectList(columnInfo.layerListColKey, layerListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.layerListColKey, new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>());
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListList = realmObjectSource.realmGet$columnList();
        if (columnListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> columnListManagedCopy = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
            for (int i = 0; i < columnListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean columnListItem = columnListList.get(i);
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedcolumnList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(columnListItem);
                if (cachedcolumnList != null) {
                    columnListManagedCopy.add(cachedcolumnList);
                } else {
                    columnListManagedCopy.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), columnListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.columnListColKey, columnListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.columnListColKey, new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>());
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListList = realmObjectSource.realmGet$productList();
        if (productListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean> productListManagedCopy = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean>();
            for (int i = 0; i < productListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean productListItem = productListList.get(i);
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean cachedproductList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean) cache.get(productListItem);
                if (cachedproductList != null) {
                    productListManagedCopy.add(cachedproductList);
                } else {
                    productListManagedCopy.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeColumnBeanRealmProxy.HomeColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean.class), productListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productListColKey, productListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productListColKey, new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean>());
        }

        RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListList = realmObjectSource.realmGet$productDeletedList();
        if (productDeletedListList != null) {
            RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean> productDeletedListManagedCopy = new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>();
            for (int i = 0; i < productDeletedListList.size(); i++) {
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean productDeletedListItem = productDeletedListList.get(i);
                com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedproductDeletedList = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(productDeletedListItem);
                if (cachedproductDeletedList != null) {
                    productDeletedListManagedCopy.add(cachedproductDeletedList);
                } else {
                    productDeletedListManagedCopy.add(com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), productDeletedListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productDeletedListColKey, productDeletedListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productDeletedListColKey, new RealmList<com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean>());
        }

        RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListList = realmObjectSource.realmGet$serviceFavoriteList();
        if (serviceFavoriteListList != null) {
            RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean> serviceFavoriteListManagedCopy = new RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean>();
            for (int i = 0; i < serviceFavoriteListList.size(); i++) {
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean serviceFavoriteListItem = serviceFavoriteListList.get(i);
                com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean cachedserviceFavoriteList = (com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean) cache.get(serviceFavoriteListItem);
                if (cachedserviceFavoriteList != null) {
                    serviceFavoriteListManagedCopy.add(cachedserviceFavoriteList);
                } else {
                    serviceFavoriteListManagedCopy.add(com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_cache_bean_user_ServiceFavoriteBeanRealmProxy.ServiceFavoriteBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean.class), serviceFavoriteListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.serviceFavoriteListColKey, serviceFavoriteListManagedCopy);
        } else {
            builder.addObjectList(columnInfo.serviceFavoriteListColKey, new RealmList<com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean>());
        }

        com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean modeObj = realmObjectSource.realmGet$mode();
        if (modeObj == null) {
            // A null mode writes an empty link, clearing any stored link.
            builder.addNull(columnInfo.modeColKey);
        } else {
            com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean cachedmode = (com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean) cache.get(modeObj);
            if (cachedmode != null) {
                // A cached target means the linked object was already handled in this operation
                // and its managed copy is reused.
                builder.addObject(columnInfo.modeColKey, cachedmode);
            } else {
                builder.addObject(columnInfo.modeColKey, com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.copyOrUpdate(realm, (com_solmevex_knowing_weather_net_pack_columnmanager_HomeSubColumnBeanRealmProxy.HomeSubColumnBeanColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean.class), modeObj, true, cache, flags));
            }
        }

        // Applies all collected values to the existing row with the key set above; nothing is
        // written before this call.
        builder.updateExistingTopLevelObject();
        // The returned proxy is the one made for the existing row, not newObject.
        return realmObject;
    }

    /**
     * Builds a one-line summary of the row; lists are shown as their sizes and mode only as
     * present or null, so linked objects are never expanded. Example: "HomeManagerBean =
     * proxy[{primaryKey:5},{isInit:true},{layerList:RealmList<HomeSubColumnBean>[2]},…,{mode:null}]".
     */
    @Override
    public String toString() {
        // A deleted row or closed realm gives a fixed text instead of throwing from the getters
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HomeManagerBean = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isInit:");
        stringBuilder.append(realmGet$isInit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layerList:");
        // Calling the list getter here also creates and caches its wrapper as a side effect.
        stringBuilder.append("RealmList<HomeSubColumnBean>[").append(realmGet$layerList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{columnList:");
        stringBuilder.append("RealmList<HomeSubColumnBean>[").append(realmGet$columnList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productList:");
        stringBuilder.append("RealmList<HomeColumnBean>[").append(realmGet$productList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productDeletedList:");
        stringBuilder.append("RealmList<HomeSubColumnBean>[").append(realmGet$productDeletedList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceFavoriteList:");
        stringBuilder.append("RealmList<ServiceFavoriteBean>[").append(realmGet$serviceFavoriteList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mode:");
        // Calling realmGet$mode builds a proxy just to test for null; the linked object's fields
        // are not printed.
        stringBuilder.append(realmGet$mode() != null ? "HomeSubColumnBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to other proxies and helpers, which read the realm and object key
     * from it when linking or copying.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on realm path, table name and object key, never on field values, so
     * editing fields does not change it. Example: path hash p, table hash t and key 3 give ((17*31
     * + p)*31 + t)*31 + 3.
     */
    @Override
    public int hashCode() {
        // The realm path and table name are read fresh on each call; a null value contributes 0.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the high 32 bits into the low ones keeps keys larger than an int in the hash;
        // for keys from 0 to 2^31 − 1 the term equals the key.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of
     * realms with the same path, the same frozen state and the same version. Field values are not
     * compared, so proxies of one row from realms at different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact runtime class must match, so an unmanaged HomeManagerBean is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy aHomeManagerBean = (com_solmevex_knowing_weather_cache_bean_home_HomeManagerBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHomeManagerBean.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null handled, so two null paths count as equal here.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are not equal, even at the same version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version is part of equality but not of hashCode; equal objects still share a hash, since
        // both depend on path, table name and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHomeManagerBean.proxyState.getRow$realm().getTable().getName();
        // Comparing the table name means keys from different tables that happen to share a number
        // are not confused.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final identity check; everything before it only narrows down whether the two rows
        // can be the same.
        if (proxyState.getRow$realm().getObjectKey() != aHomeManagerBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the internal table name as a compile-time constant; it must match getSimpleClassName
     * and the name used in the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HomeManagerBean";
    }
}
