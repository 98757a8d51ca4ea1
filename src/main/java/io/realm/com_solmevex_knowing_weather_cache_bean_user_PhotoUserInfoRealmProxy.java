/*
 * Binds PhotoUserInfo objects to rows of the "PhotoUserInfo" table in a Realm database, a table
 * with one int primary key column and eleven nullable string columns. A managed proxy reads and
 * writes its own row through realmGet$/realmSet$ accessors. Each accessor first checks that the
 * owning Realm is still valid, then addresses the column by a key cached in
 * PhotoUserInfoColumnInfo. Static helpers build the expected schema, create or update rows from a
 * JSONObject or a JsonReader stream, copy plain objects in (copyOrUpdate, copy, update), bulk
 * insert through native table calls, and copy managed objects back out (createDetachedCopy). A new
 * proxy takes its realm, row and column info from the thread-local BaseRealm.objectContext, which
 * the creating code must set just before construction and clear just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of PhotoUserInfo whose accessors are overridden to read and write a database row, so a
 * managed instance's values live in the table and not in the inherited fields.
 */
@SuppressWarnings("all")
public class com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy extends PhotoUserInfo
    implements RealmObjectProxy, com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface {

    /**
     * Holds the column key of each of the 12 persisted properties, resolved once from a schema so
     * accessors can address a column by key without a name lookup on every call.
     */
    static final class PhotoUserInfoColumnInfo extends ColumnInfo {
        /**
         * A column key, not a row value; every key field here is valid only for the schema it was
         * read from, and a key left unset stays at Java's default of zero.
         */
        long primaryKeyColKey;
        long user_idColKey;
        long platform_typeColKey;
        long nick_nameColKey;
        long head_urlColKey;
        long mobileColKey;
        long platform_user_idColKey;
        long user_typeColKey;
        long jc_authColKey;
        long platform_idColKey;
        long typeColKey;
        long industry_authColKey;

        /**
         * Resolves each key by property name from the "PhotoUserInfo" object schema; the public
         * and internal names passed are the same string because no property has an alias.
         */
        PhotoUserInfoColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 is the number of columns registered below; it has to match the count of
            // addColumnDetails calls and the property count given to the builder in
            // createExpectedObjectSchemaInfo.
            super(12);
            // Looks the class up by the same name that getSimpleClassName returns, so a rename
            // must change both strings together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhotoUserInfo");
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.user_idColKey = addColumnDetails("user_id", "user_id", objectSchemaInfo);
            this.platform_typeColKey = addColumnDetails("platform_type", "platform_type", objectSchemaInfo);
            this.nick_nameColKey = addColumnDetails("nick_name", "nick_name", objectSchemaInfo);
            this.head_urlColKey = addColumnDetails("head_url", "head_url", objectSchemaInfo);
            this.mobileColKey = addColumnDetails("mobile", "mobile", objectSchemaInfo);
            this.platform_user_idColKey = addColumnDetails("platform_user_id", "platform_user_id", objectSchemaInfo);
            this.user_typeColKey = addColumnDetails("user_type", "user_type", objectSchemaInfo);
            this.jc_authColKey = addColumnDetails("jc_auth", "jc_auth", objectSchemaInfo);
            this.platform_idColKey = addColumnDetails("platform_id", "platform_id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.industry_authColKey = addColumnDetails("industry_auth", "industry_auth", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); the superclass takes the mutable flag and the
         * explicit copy below fills the twelve subclass key fields.
         */
        PhotoUserInfoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this the twelve key fields of the new instance would stay at their default
            // of zero and every accessor using it would address the wrong column.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this one, so the caller gets its own copy with
            // the requested mutability while this object keeps its keys.
            return new PhotoUserInfoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are PhotoUserInfoColumnInfo instances; any other
            // ColumnInfo type throws ClassCastException here.
            final PhotoUserInfoColumnInfo src = (PhotoUserInfoColumnInfo) rawSrc;
            final PhotoUserInfoColumnInfo dst = (PhotoUserInfoColumnInfo) rawDst;
            // Each key is copied one by one; a column added to the class must also be copied here,
            // or the copy would keep zero for its key.
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.user_idColKey = src.user_idColKey;
            dst.platform_typeColKey = src.platform_typeColKey;
            dst.nick_nameColKey = src.nick_nameColKey;
            dst.head_urlColKey = src.head_urlColKey;
            dst.mobileColKey = src.mobileColKey;
            dst.platform_user_idColKey = src.platform_user_idColKey;
            dst.user_typeColKey = src.user_typeColKey;
            dst.jc_authColKey = src.jc_authColKey;
            dst.platform_idColKey = src.platform_idColKey;
            dst.typeColKey = src.typeColKey;
            dst.industry_authColKey = src.industry_authColKey;
        }
    }

    /**
     * Passed as the public name of the class and of every property in
     * createExpectedObjectSchemaInfo, which registers them all without an alias.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialisation, and getExpectedObjectSchemaInfo hands out this same
     * instance on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor reads its column key from here, so it
     * must be set before any getter or setter runs.
     */
    private PhotoUserInfoColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; a non-null value is what turns a second injection
     * into a no-op.
     */
    private ProxyState<PhotoUserInfo> proxyState;

    /**
     * Package-private: instances are created inside this class only after BaseRealm.objectContext
     * holds the realm, row and column info the new proxy should bind to.
     */
    com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy() {
        // Dereferences proxyState, so realm$injectObjectContext must already have filled it when
        // this body runs; after this call isUnderConstruction no longer holds and the setters
        // write through the Row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a repeated call from rebinding an already bound proxy to whatever
        // row the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by the creating code (newProxyInstance,
        // createOrUpdateUsingJsonObject, copyOrUpdate) and cleared right after the constructor, so
        // injection only works during construction on that same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with column info for PhotoUserInfo; the helpers in
        // this class always pass exactly that.
        this.columnInfo = (PhotoUserInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PhotoUserInfo>(this);
        // From here on the realm and row stored in proxyState are what every accessor checks and
        // reads.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the object is still being constructed are
        // written to the row or dropped (see the realmSet$ methods).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The proxies built directly in this class all receive an empty exclude list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$primaryKey() {
        // Throws when the Realm has been closed or is used from another thread, before any native
        // row data is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer that is narrowed to int, so a stored value outside the
        // int range wraps, e.g. 4294967297 comes back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.primaryKeyColKey);
    }

    @Override
    public void realmSet$primaryKey(int value) {
        // During construction the call is dropped because the key is already fixed when the row is
        // created; after construction any call, even with the current value, throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        } else {
            // The validity check runs first, so a closed or wrong-thread Realm reports that
            // problem rather than the primary key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Validity check, then a direct read by column key; a null cell comes back as null.
     */
    @Override
    public String realmGet$user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.user_idColKey);
    }

    @Override
    public void realmSet$user_id(String value) {
        // Under construction, the write goes through the Table with the row's object key and true
        // as the last argument; after construction it goes through the Row once the Realm has been
        // checked.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With acceptDefaultValue false, which the lookups and newProxyInstance in this
                // class set, writes made during construction are dropped so they cannot overwrite
                // what the row already holds.
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            // Null is stored as a null cell, not as an empty string; the column was registered as
            // optional.
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.user_idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.user_idColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        // The check applies only outside construction; the construction path above writes without
        // it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.user_idColKey, value);
        }
    }

    /**
     * Same read pattern as user_id, for the platform_type column.
     */
    @Override
    public String realmGet$platform_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.platform_typeColKey);
    }

    /**
     * Same construction rule as realmSet$user_id: dropped unless default values are accepted,
     * otherwise written through the Table; after construction, written through the Row, with null
     * stored as null.
     */
    @Override
    public void realmSet$platform_type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.platform_typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.platform_typeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.platform_typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.platform_typeColKey, value);
        }
    }

    /**
     * Reads nick_name from the row after the validity check; null cells return null.
     */
    @Override
    public String realmGet$nick_name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nick_nameColKey);
    }

    /**
     * Setter for nick_name, with the same three cases as realmSet$user_id: construction write
     * dropped, construction write through the Table, or normal write through the Row.
     */
    @Override
    public void realmSet$nick_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.nick_nameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.nick_nameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nick_nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nick_nameColKey, value);
        }
    }

    /**
     * Reads head_url from its cached column key.
     */
    @Override
    public String realmGet$head_url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.head_urlColKey);
    }

    /**
     * Setter for head_url; a null argument clears the cell instead of storing text.
     */
    @Override
    public void realmSet$head_url(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.head_urlColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.head_urlColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.head_urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.head_urlColKey, value);
        }
    }

    /**
     * Reads mobile from the row; the value is whatever string was stored, with no formatting
     * applied.
     */
    @Override
    public String realmGet$mobile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mobileColKey);
    }

    /**
     * Setter for mobile, following the same construction and null rules as the other string
     * setters.
     */
    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.mobileColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.mobileColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mobileColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mobileColKey, value);
        }
    }

    /**
     * Reads platform_user_id by its own column key, which is separate from the user_id column.
     */
    @Override
    public String realmGet$platform_user_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.platform_user_idColKey);
    }

    /**
     * Setter for platform_user_id, following the same pattern as realmSet$user_id.
     */
    @Override
    public void realmSet$platform_user_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.platform_user_idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.platform_user_idColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.platform_user_idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.platform_user_idColKey, value);
        }
    }

    /**
     * Reads user_type as stored text; no conversion to another type is done here.
     */
    @Override
    public String realmGet$user_type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.user_typeColKey);
    }

    /**
     * Setter for user_type; during construction it writes only when the context accepts default
     * values.
     */
    @Override
    public void realmSet$user_type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.user_typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.user_typeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.user_typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.user_typeColKey, value);
        }
    }

    /**
     * Reads jc_auth from the row after the validity check.
     */
    @Override
    public String realmGet$jc_auth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.jc_authColKey);
    }

    /**
     * Setter for jc_auth, following the same construction and null handling as the other string
     * columns.
     */
    @Override
    public void realmSet$jc_auth(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.jc_authColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.jc_authColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jc_authColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.jc_authColKey, value);
        }
    }

    /**
     * Reads platform_id, a string column distinct from platform_type and platform_user_id.
     */
    @Override
    public String realmGet$platform_id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.platform_idColKey);
    }

    /**
     * Setter for platform_id, following the same pattern as realmSet$user_id.
     */
    @Override
    public void realmSet$platform_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.platform_idColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.platform_idColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.platform_idColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.platform_idColKey, value);
        }
    }

    /**
     * Reads the type column; it is separate from user_type and platform_type.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Setter for type; a null argument is stored as a null cell.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.typeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Reads industry_auth, the last of the eleven string columns.
     */
    @Override
    public String realmGet$industry_auth() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.industry_authColKey);
    }

    /**
     * Setter for industry_auth, following the same construction and null rules as the other string
     * setters.
     */
    @Override
    public void realmSet$industry_auth(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.industry_authColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.industry_authColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.industry_authColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.industry_authColKey, value);
        }
    }

    /**
     * Describes the table this class expects: the builder is sized for 12 persisted and 0 computed
     * properties, and the columns are added in the same order in which PhotoUserInfoColumnInfo
     * resolves them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PhotoUserInfo", false, 12, 0);
        // The only column with flags set, marking it as the primary key and required, so it cannot
        // hold null; the eleven string columns pass false for all three flags and are optional.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "platform_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "nick_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "head_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "mobile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "platform_user_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "user_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "jc_auth", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "platform_id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "industry_auth", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation, not a fresh copy.
        return expectedObjectSchemaInfo;
    }

    public static PhotoUserInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds column info from a live schema, so the keys come from that schema and not from
        // the expected one above.
        return new PhotoUserInfoColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        // Must match the class name used in createExpectedObjectSchemaInfo, in the column info
        // lookup and in ClassNameHelper.
        return "PhotoUserInfo";
    }

    /**
     * Creates or updates a managed object from a JSONObject. With update set, an existing row
     * whose key equals json's primaryKey is reused; otherwise a new row is created. Each property
     * present in json is then written, with JSON null becoming null, while absent properties keep
     * their current values.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty: no property is excluded when a new row is created below.
        List<String> excludeFields = Collections.<String> emptyList();
        com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo obj = null;
        if (update) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
            PhotoUserInfoColumnInfo columnInfo = (PhotoUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // Stays NO_MATCH when update is false or when json's primaryKey is null or missing.
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for a missing key, so either case skips the
            // lookup and falls through to the creation step.
            if (!json.isNull("primaryKey")) {
                // Looks up by the long value, e.g. {"primaryKey": 7} selects the first row whose
                // key column holds 7.
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Fills the thread-local context so the proxy constructor binds to the found row;
                // acceptDefaultValue false keeps construction from changing that row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy();
                } finally {
                    // Cleared in finally, so a failing constructor cannot leave this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Unlike isNull, has is false only for an absent key, so a present JSON null passes
            // this check.
            if (!json.has("primaryKey")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
            if (json.isNull("primaryKey")) {
                // Passes null as the key, with true so that setter calls made during construction
                // are written, and the empty exclude list.
                obj = (io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class, null, true, excludeFields);
            } else {
                // The key is read with getInt here while the lookup above used getLong; the new
                // row's key is taken as an int, matching the int field.
                obj = (io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy) realm.createObjectInternal(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class, json.getInt("primaryKey"), true, excludeFields);
            }
        }

        // Each optional field is written only when its key is present; an explicit null clears the
        // column and an absent key leaves it untouched, e.g. {"primaryKey":1,"mobile":null}
        // changes only mobile.
        if (json.has("user_id")) {
            if (json.isNull("user_id")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_id(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_id((String) json.getString("user_id"));
            }
        }
        // platform_type follows the same present/null/value handling as user_id.
        if (json.has("platform_type")) {
            if (json.isNull("platform_type")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_type(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_type((String) json.getString("platform_type"));
            }
        }
        // nick_name: a missing key keeps the stored value during an update.
        if (json.has("nick_name")) {
            if (json.isNull("nick_name")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$nick_name(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$nick_name((String) json.getString("nick_name"));
            }
        }
        // head_url: JSON null clears it; any other value is taken through getString.
        if (json.has("head_url")) {
            if (json.isNull("head_url")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$head_url(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$head_url((String) json.getString("head_url"));
            }
        }
        // mobile is read with getString, which returns a JSON number as its text, so the column
        // always receives a string.
        if (json.has("mobile")) {
            if (json.isNull("mobile")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$mobile(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$mobile((String) json.getString("mobile"));
            }
        }
        // platform_user_id is handled independently of platform_type and user_id.
        if (json.has("platform_user_id")) {
            if (json.isNull("platform_user_id")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_user_id(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_user_id((String) json.getString("platform_user_id"));
            }
        }
        // user_type: same three-way handling (absent, null, value).
        if (json.has("user_type")) {
            if (json.isNull("user_type")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_type(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_type((String) json.getString("user_type"));
            }
        }
        // jc_auth: same handling as the fields above.
        if (json.has("jc_auth")) {
            if (json.isNull("jc_auth")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$jc_auth(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$jc_auth((String) json.getString("jc_auth"));
            }
        }
        // platform_id: same handling as the fields above.
        if (json.has("platform_id")) {
            if (json.isNull("platform_id")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_id(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_id((String) json.getString("platform_id"));
            }
        }
        // type: same handling as the fields above.
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // industry_auth, the last optional field, uses the same handling.
        if (json.has("industry_auth")) {
            if (json.isNull("industry_auth")) {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$industry_auth(null);
            } else {
                ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$industry_auth((String) json.getString("industry_auth"));
            }
        }
        // The returned object is already a managed proxy; the setter calls above have written each
        // value through to its row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged PhotoUserInfo, then hands it
     * to copyToRealmOrUpdate, which inserts it or overwrites the row with the same primary key.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The key may appear at any position in the object, so whether it was seen is only checked
        // after endObject.
        boolean jsonHasPrimaryKey = false;
        // A plain model object, not a proxy: nothing reaches the database until the final
        // copyToRealmOrUpdate call.
        final com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo obj = new com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // The null token is consumed before throwing, so the reader has moved past the
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'primaryKey' to null.");
                } else {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$primaryKey((int) reader.nextInt());
                }
                // Set only after a non-null key has been read, since a null key has already
                // thrown.
                jsonHasPrimaryKey = true;
            } else if (name.equals("user_id")) {
                // Android's JsonReader.nextString also accepts a number and returns its text, so
                // {"user_id": 123} stores "123".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_id((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue before the next name can be
                    // read; the field is then set to null explicitly.
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_id(null);
                }
            } else if (name.equals("platform_type")) {
                // platform_type uses the same null-or-string read as user_id.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_type(null);
                }
            } else if (name.equals("nick_name")) {
                // nick_name: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$nick_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$nick_name(null);
                }
            } else if (name.equals("head_url")) {
                // head_url: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$head_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$head_url(null);
                }
            } else if (name.equals("mobile")) {
                // mobile: same null-or-string read, so a numeric JSON value becomes its text.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$mobile((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$mobile(null);
                }
            } else if (name.equals("platform_user_id")) {
                // platform_user_id: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_user_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_user_id(null);
                }
            } else if (name.equals("user_type")) {
                // user_type: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$user_type(null);
                }
            } else if (name.equals("jc_auth")) {
                // jc_auth: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$jc_auth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$jc_auth(null);
                }
            } else if (name.equals("platform_id")) {
                // platform_id: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$platform_id(null);
                }
            } else if (name.equals("type")) {
                // type: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$type(null);
                }
            } else if (name.equals("industry_auth")) {
                // industry_auth: same null-or-string read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$industry_auth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) obj).realmSet$industry_auth(null);
                }
            } else {
                // An unknown name has its whole value skipped, nested objects and arrays included,
                // so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"user_id":"a"} is read to the end and only then rejected, because no
        // primaryKey was seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // The unmanaged object is copied in by primary key, so reading the same JSON twice updates
        // one row rather than adding a second.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: fill the thread-local context, run the constructor
     * (which calls realm$injectObjectContext), then clear the context.
     */
    static com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are ignored for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false and an empty exclude list: writes made during construction are dropped, so a row
        // just filled by the builder keeps its values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class), false, Collections.<String> emptyList());
        io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy obj = new io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy();
        // Clearing here keeps the next proxy built on this thread from binding to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Brings an object into this Realm. It returns the object unchanged when it is already a live
     * proxy of the same Realm file; otherwise it reuses a cached copy, updates the row with the
     * same primary key when update is true and such a row exists, or creates a new row via copy.
     */
    @SuppressWarnings("cast")
    public static com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo copyOrUpdate(Realm realm, PhotoUserInfoColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are treated like unmanaged objects, going through
        // the lookup and copy path below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same database file, so the object is already managed
                // here and is returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object met twice ends up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) cachedRealmObject;
        }

        com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo realmObject = null;
        // Becomes false when no row has the key, so the final step creates a row instead of
        // updating one.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            // Looks up the source object's key, e.g. key 42 with an existing row holding 42
            // selects that row for update.
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy();
                    // Cached before update runs, so later references to the same source within
                    // this operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every field of the found row; copy creates a new row and passes the
        // update flag along.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, primary key included, and caches the
     * resulting proxy under newObject.
     */
    public static com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo copy(Realm realm, PhotoUserInfoColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well because copy can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) cachedRealmObject;
        }

        com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        // Collects column values and writes them together when createNewObject is called; the
        // import flags are passed to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is added with the other columns, so the row is created with its key already set
        // and realmSet$primaryKey is never needed.
        builder.addInteger(columnInfo.primaryKeyColKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) newObject).realmGet$primaryKey());
        // Null strings are added as well, so the new row gets null in those columns.
        builder.addString(columnInfo.user_idColKey, realmObjectSource.realmGet$user_id());
        builder.addString(columnInfo.platform_typeColKey, realmObjectSource.realmGet$platform_type());
        builder.addString(columnInfo.nick_nameColKey, realmObjectSource.realmGet$nick_name());
        builder.addString(columnInfo.head_urlColKey, realmObjectSource.realmGet$head_url());
        builder.addString(columnInfo.mobileColKey, realmObjectSource.realmGet$mobile());
        builder.addString(columnInfo.platform_user_idColKey, realmObjectSource.realmGet$platform_user_id());
        builder.addString(columnInfo.user_typeColKey, realmObjectSource.realmGet$user_type());
        builder.addString(columnInfo.jc_authColKey, realmObjectSource.realmGet$jc_auth());
        builder.addString(columnInfo.platform_idColKey, realmObjectSource.realmGet$platform_id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.industry_authColKey, realmObjectSource.realmGet$industry_auth());

        // Create the underlying object and cache it under the source object
        io.realm.com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy lets the same source reuse this row later in the operation.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row with native table calls, without building a proxy, and returns
     * the row's object key; an object already managed by this Realm file returns its own key and
     * is not copied.
     */
    public static long insert(Realm realm, com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Same-file managed objects are not copied; the key of their existing row is
                // returned.
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        // The native pointer lets the field writes below go straight to the table without going
        // through Row objects.
        long tableNativePtr = table.getNativePtr();
        PhotoUserInfoColumnInfo columnInfo = (PhotoUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        // The int is boxed, so primaryKeyValue is never null here and the lookup below always
        // runs.
        Number primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface)object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey());
        }
        // No match: a row is created with its key set in one step. A match means the key is taken,
        // and insert throws instead of overwriting.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface)object).realmGet$primaryKey());
        } else {
            // Throws, so insert never changes an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for this object before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_id();
        // Null values are not written at all, leaving the cell as createRowWithPrimaryKey created
        // it; the final false is the default-value flag.
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idColKey, rowIndex, realmGet$user_id, false);
        }
        String realmGet$platform_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_type();
        if (realmGet$platform_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platform_typeColKey, rowIndex, realmGet$platform_type, false);
        }
        String realmGet$nick_name = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$nick_name();
        if (realmGet$nick_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nick_nameColKey, rowIndex, realmGet$nick_name, false);
        }
        String realmGet$head_url = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$head_url();
        if (realmGet$head_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.head_urlColKey, rowIndex, realmGet$head_url, false);
        }
        String realmGet$mobile = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
        }
        String realmGet$platform_user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_user_id();
        if (realmGet$platform_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platform_user_idColKey, rowIndex, realmGet$platform_user_id, false);
        }
        String realmGet$user_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_type();
        if (realmGet$user_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_typeColKey, rowIndex, realmGet$user_type, false);
        }
        String realmGet$jc_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$jc_auth();
        if (realmGet$jc_auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jc_authColKey, rowIndex, realmGet$jc_auth, false);
        }
        String realmGet$platform_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_id();
        if (realmGet$platform_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platform_idColKey, rowIndex, realmGet$platform_id, false);
        }
        String realmGet$type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$industry_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$industry_auth();
        if (realmGet$industry_auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.industry_authColKey, rowIndex, realmGet$industry_auth, false);
        }
        // The key of the row just created and filled.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are read once and
     * shared by all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        PhotoUserInfoColumnInfo columnInfo = (PhotoUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) objects.next();
            // Objects already in the cache, repeats within this iterator included, are skipped, so
            // each source object is inserted at most once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file managed object is recorded with its own key and not copied.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey());
            }
            // Same rule as single insert: create when the key is free, otherwise throw.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey());
            } else {
                // Throws at the first duplicate key, so objects after it in the iterator are not
                // reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before writing fields, so a later repeat of this object in the iterator is
            // skipped.
            cache.put(object, rowIndex);
            String realmGet$user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_idColKey, rowIndex, realmGet$user_id, false);
            }
            String realmGet$platform_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_type();
            if (realmGet$platform_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platform_typeColKey, rowIndex, realmGet$platform_type, false);
            }
            String realmGet$nick_name = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$nick_name();
            if (realmGet$nick_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nick_nameColKey, rowIndex, realmGet$nick_name, false);
            }
            String realmGet$head_url = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$head_url();
            if (realmGet$head_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.head_urlColKey, rowIndex, realmGet$head_url, false);
            }
            String realmGet$mobile = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
            }
            String realmGet$platform_user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_user_id();
            if (realmGet$platform_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platform_user_idColKey, rowIndex, realmGet$platform_user_id, false);
            }
            String realmGet$user_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_type();
            if (realmGet$user_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_typeColKey, rowIndex, realmGet$user_type, false);
            }
            String realmGet$jc_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$jc_auth();
            if (realmGet$jc_auth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jc_authColKey, rowIndex, realmGet$jc_auth, false);
            }
            String realmGet$platform_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_id();
            if (realmGet$platform_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platform_idColKey, rowIndex, realmGet$platform_id, false);
            }
            String realmGet$type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            String realmGet$industry_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$industry_auth();
            if (realmGet$industry_auth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.industry_authColKey, rowIndex, realmGet$industry_auth, false);
            }
        }
    }

    /**
     * Like insert, but a row with a matching key is reused and overwritten instead of rejected.
     */
    public static long insertOrUpdate(Realm realm, com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        PhotoUserInfoColumnInfo columnInfo = (PhotoUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        Number primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface)object).realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey());
        }
        // There is no else branch: on a match, rowIndex keeps pointing at the existing row and its
        // fields are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface)object).realmGet$primaryKey());
        }
        cache.put(object, rowIndex);
        String realmGet$user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_id();
        if (realmGet$user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_idColKey, rowIndex, realmGet$user_id, false);
        } else {
            // Null is written explicitly so that an old value in a reused row is cleared, e.g. a
            // stored mobile of "123" and a null mobile in the object leave the cell null.
            Table.nativeSetNull(tableNativePtr, columnInfo.user_idColKey, rowIndex, false);
        }
        String realmGet$platform_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_type();
        if (realmGet$platform_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platform_typeColKey, rowIndex, realmGet$platform_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platform_typeColKey, rowIndex, false);
        }
        String realmGet$nick_name = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$nick_name();
        if (realmGet$nick_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nick_nameColKey, rowIndex, realmGet$nick_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nick_nameColKey, rowIndex, false);
        }
        String realmGet$head_url = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$head_url();
        if (realmGet$head_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.head_urlColKey, rowIndex, realmGet$head_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.head_urlColKey, rowIndex, false);
        }
        String realmGet$mobile = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
        }
        String realmGet$platform_user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_user_id();
        if (realmGet$platform_user_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platform_user_idColKey, rowIndex, realmGet$platform_user_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platform_user_idColKey, rowIndex, false);
        }
        String realmGet$user_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_type();
        if (realmGet$user_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.user_typeColKey, rowIndex, realmGet$user_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.user_typeColKey, rowIndex, false);
        }
        String realmGet$jc_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$jc_auth();
        if (realmGet$jc_auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jc_authColKey, rowIndex, realmGet$jc_auth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jc_authColKey, rowIndex, false);
        }
        String realmGet$platform_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_id();
        if (realmGet$platform_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platform_idColKey, rowIndex, realmGet$platform_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platform_idColKey, rowIndex, false);
        }
        String realmGet$type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$industry_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$industry_auth();
        if (realmGet$industry_auth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.industry_authColKey, rowIndex, realmGet$industry_auth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.industry_authColKey, rowIndex, false);
        }
        // The key of the row that was created or overwritten.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-file skips as the batch insert;
     * existing rows are overwritten field by field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        long tableNativePtr = table.getNativePtr();
        PhotoUserInfoColumnInfo columnInfo = (PhotoUserInfoColumnInfo) realm.getSchema().getColumnInfo(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo object = null;
        while (objects.hasNext()) {
            object = (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) objects.next();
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
            long rowIndex = Table.NO_MATCH;
            Number primaryKeyValue = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey());
            }
            // A missing key creates a row; a found key reuses that row without throwing.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$primaryKey());
            }
            cache.put(object, rowIndex);
            String realmGet$user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_id();
            if (realmGet$user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_idColKey, rowIndex, realmGet$user_id, false);
            } else {
                // Explicit null clears any earlier value in a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.user_idColKey, rowIndex, false);
            }
            String realmGet$platform_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_type();
            if (realmGet$platform_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platform_typeColKey, rowIndex, realmGet$platform_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platform_typeColKey, rowIndex, false);
            }
            String realmGet$nick_name = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$nick_name();
            if (realmGet$nick_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nick_nameColKey, rowIndex, realmGet$nick_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nick_nameColKey, rowIndex, false);
            }
            String realmGet$head_url = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$head_url();
            if (realmGet$head_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.head_urlColKey, rowIndex, realmGet$head_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.head_urlColKey, rowIndex, false);
            }
            String realmGet$mobile = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$mobile();
            if (realmGet$mobile != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mobileColKey, rowIndex, realmGet$mobile, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileColKey, rowIndex, false);
            }
            String realmGet$platform_user_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_user_id();
            if (realmGet$platform_user_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platform_user_idColKey, rowIndex, realmGet$platform_user_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platform_user_idColKey, rowIndex, false);
            }
            String realmGet$user_type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$user_type();
            if (realmGet$user_type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.user_typeColKey, rowIndex, realmGet$user_type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.user_typeColKey, rowIndex, false);
            }
            String realmGet$jc_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$jc_auth();
            if (realmGet$jc_auth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jc_authColKey, rowIndex, realmGet$jc_auth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jc_authColKey, rowIndex, false);
            }
            String realmGet$platform_id = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$platform_id();
            if (realmGet$platform_id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platform_idColKey, rowIndex, realmGet$platform_id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platform_idColKey, rowIndex, false);
            }
            String realmGet$type = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String realmGet$industry_auth = ((com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) object).realmGet$industry_auth();
            if (realmGet$industry_auth != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.industry_authColKey, rowIndex, realmGet$industry_auth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.industry_authColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged PhotoUserInfo, stopping once currentDepth
     * exceeds maxDepth. The cache, keyed by the managed object, records the shallowest depth at
     * which each copy was made.
     */
    public static com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo createDetachedCopy(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the top object at depth 0 is copied, and anything reached at
        // depth 1 would become null; a null input also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an entry cached with minDepth 2 and visited again at depth 3 is
                // returned untouched.
                return (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) cachedObject.object;
            }
            // Example: an entry cached with minDepth 2 and now visited at depth 1 keeps the same
            // object, but minDepth drops to 1 and the fields below are copied into it again.
            unmanagedObject = (com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo();
            // Cached before the fields are copied, so a later visit to the same managed object
            // within this detach finds the entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface realmSource = (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of primaryKey
        unmanagedCopy.realmSet$primaryKey(realmSource.realmGet$primaryKey());

        // Deep copy of user_id
        unmanagedCopy.realmSet$user_id(realmSource.realmGet$user_id());

        // Deep copy of platform_type
        unmanagedCopy.realmSet$platform_type(realmSource.realmGet$platform_type());

        // Deep copy of nick_name
        unmanagedCopy.realmSet$nick_name(realmSource.realmGet$nick_name());

        // Deep copy of head_url
        unmanagedCopy.realmSet$head_url(realmSource.realmGet$head_url());

        // Deep copy of mobile
        unmanagedCopy.realmSet$mobile(realmSource.realmGet$mobile());

        // Deep copy of platform_user_id
        unmanagedCopy.realmSet$platform_user_id(realmSource.realmGet$platform_user_id());

        // Deep copy of user_type
        unmanagedCopy.realmSet$user_type(realmSource.realmGet$user_type());

        // Deep copy of jc_auth
        unmanagedCopy.realmSet$jc_auth(realmSource.realmGet$jc_auth());

        // Deep copy of platform_id
        unmanagedCopy.realmSet$platform_id(realmSource.realmGet$platform_id());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of industry_auth
        unmanagedCopy.realmSet$industry_auth(realmSource.realmGet$industry_auth());

        // The result is not managed; changes to it reach the database only if it is copied back
        // in.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject itself, not a new proxy.
     */
    static com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo update(Realm realm, PhotoUserInfoColumnInfo columnInfo, com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo realmObject, com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface realmObjectTarget = (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) realmObject;
        com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxyInterface) newObject;
        Table table = realm.getTable(com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is included; it equals the row's key, because copyOrUpdate found that row by it.
        builder.addInteger(columnInfo.primaryKeyColKey, realmObjectSource.realmGet$primaryKey());
        // Null strings are added as null, so fields that are null in newObject become null in the
        // row.
        builder.addString(columnInfo.user_idColKey, realmObjectSource.realmGet$user_id());
        builder.addString(columnInfo.platform_typeColKey, realmObjectSource.realmGet$platform_type());
        builder.addString(columnInfo.nick_nameColKey, realmObjectSource.realmGet$nick_name());
        builder.addString(columnInfo.head_urlColKey, realmObjectSource.realmGet$head_url());
        builder.addString(columnInfo.mobileColKey, realmObjectSource.realmGet$mobile());
        builder.addString(columnInfo.platform_user_idColKey, realmObjectSource.realmGet$platform_user_id());
        builder.addString(columnInfo.user_typeColKey, realmObjectSource.realmGet$user_type());
        builder.addString(columnInfo.jc_authColKey, realmObjectSource.realmGet$jc_auth());
        builder.addString(columnInfo.platform_idColKey, realmObjectSource.realmGet$platform_id());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.industry_authColKey, realmObjectSource.realmGet$industry_auth());

        // Writes all collected values onto the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted or whose Realm was closed, prints
        // "Invalid object" instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces e.g. PhotoUserInfo = proxy[{primaryKey:1},{user_id:null},...], with null fields
        // shown as the text "null".
        StringBuilder stringBuilder = new StringBuilder("PhotoUserInfo = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_id:");
        stringBuilder.append(realmGet$user_id() != null ? realmGet$user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platform_type:");
        stringBuilder.append(realmGet$platform_type() != null ? realmGet$platform_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nick_name:");
        stringBuilder.append(realmGet$nick_name() != null ? realmGet$nick_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{head_url:");
        stringBuilder.append(realmGet$head_url() != null ? realmGet$head_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platform_user_id:");
        stringBuilder.append(realmGet$platform_user_id() != null ? realmGet$platform_user_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_type:");
        stringBuilder.append(realmGet$user_type() != null ? realmGet$user_type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jc_auth:");
        stringBuilder.append(realmGet$jc_auth() != null ? realmGet$jc_auth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platform_id:");
        stringBuilder.append(realmGet$platform_id() != null ? realmGet$platform_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{industry_auth:");
        stringBuilder.append(realmGet$industry_auth() != null ? realmGet$industry_auth() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so static helpers can reach another proxy's realm and row.
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the object key; equals compares these same
     * three, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing, so the order of the three parts matters.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int, e.g. key 5 gives 5 and key 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they point at the same object key in the same table of the
        // same Realm file, with the same frozen state and version; field values are never
        // compared.
        if (this == o) return true;
        // Exact class comparison, so an unmanaged PhotoUserInfo is never equal to a proxy, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy aPhotoUserInfo = (com_solmevex_knowing_weather_cache_bean_user_PhotoUserInfoRealmProxy)o;

        BaseRealm otherRealm = aPhotoUserInfo.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen proxy and a live proxy of the same row compare unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different versions compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPhotoUserInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: the same table, but a different row, means not equal.
        if (proxyState.getRow$realm().getObjectKey() !=
            aPhotoUserInfo.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    public static final class ClassNameHelper {
        /**
         * Same text as getSimpleClassName and the schema name in createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "PhotoUserInfo";
    }
}
