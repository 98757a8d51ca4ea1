/*
 * Maps the LifeNumber model onto a stored table of twelve columns: eleven nullable strings and the
 * non-null boolean checked. Managed instances get accessors that read and write their bound row
 * directly instead of Java fields. LifeNumberColumnInfo resolves each column key once from the
 * schema. Each proxy picks up those keys, plus a ProxyState holding realm, row and default-value
 * flag, from the per-realm object context that newProxyInstance fills and clears around
 * construction. Static helpers bring data in (JSON objects and streams, copy and copyOrUpdate
 * through an OsObjectBuilder, insert and insertOrUpdate through native table calls) and take it
 * out again through createDetachedCopy; copy, copyOrUpdate and the bulk inserts consult a
 * caller-supplied cache so a source object met twice maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solmevex.knowing_weather.net.pack.main.LifeNumber;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses LifeNumber so a managed object can be used wherever the model type is expected. Its
 * two instance fields stay null until realm$injectObjectContext runs, and every accessor and the
 * equals and hashCode methods below dereference them, so none of these may be called before that
 * point.
 */
public class com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy extends LifeNumber
    implements RealmObjectProxy, com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the LifeNumber object schema.
     * Accessors and the insert helpers read these keys directly instead of resolving columns by
     * name on each access.
     */
    static final class LifeNumberColumnInfo extends ColumnInfo {
        /**
         * Each key field is filled by the schema constructor and otherwise changed only by
         * copy(ColumnInfo, ColumnInfo). They are package-private so the static helpers in the
         * enclosing class can read them without accessors.
         */
        long index_nameColKey;
        long ico_nameColKey;
        long lvColKey;
        long simple_desColKey;
        long desColKey;
        long create_timeColKey;
        long ico_pathColKey;
        long ico2_pathColKey;
        long ico3_pathColKey;
        long shzs_urlColKey;
        long idColKey;
        long checkedColKey;

        /**
         * super(12) sizes the superclass details for the twelve addColumnDetails calls that
         * follow. A new persisted field therefore needs the count raised, one more key field, one
         * more call here and one more line in copy, all kept in step.
         */
        LifeNumberColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            // The lookup uses the same name that createExpectedObjectSchemaInfo registers and that
            // ClassNameHelper and getSimpleClassName expose, so these four places must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LifeNumber");
            // The Java field name and the stored column name are passed as the same string for all
            // twelve fields here, so each name maps to itself.
            this.index_nameColKey = addColumnDetails("index_name", "index_name", objectSchemaInfo);
            this.ico_nameColKey = addColumnDetails("ico_name", "ico_name", objectSchemaInfo);
            this.lvColKey = addColumnDetails("lv", "lv", objectSchemaInfo);
            this.simple_desColKey = addColumnDetails("simple_des", "simple_des", objectSchemaInfo);
            this.desColKey = addColumnDetails("des", "des", objectSchemaInfo);
            this.create_timeColKey = addColumnDetails("create_time", "create_time", objectSchemaInfo);
            this.ico_pathColKey = addColumnDetails("ico_path", "ico_path", objectSchemaInfo);
            this.ico2_pathColKey = addColumnDetails("ico2_path", "ico2_path", objectSchemaInfo);
            this.ico3_pathColKey = addColumnDetails("ico3_path", "ico3_path", objectSchemaInfo);
            this.shzs_urlColKey = addColumnDetails("shzs_url", "shzs_url", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.checkedColKey = addColumnDetails("checked", "checked", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass takes over its own shared details and the mutable
         * flag, and copy(src, this) then carries over the twelve key fields, which only this
         * subclass declares.
         */
        LifeNumberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Duplicates these keys into a new instance and hands the mutable flag on to the
         * superclass unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LifeNumberColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both arguments are cast to LifeNumberColumnInfo,
         * so passing any other ColumnInfo subtype throws ClassCastException before any key is
         * copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            LifeNumberColumnInfo src = (LifeNumberColumnInfo) rawSrc;
            LifeNumberColumnInfo dst = (LifeNumberColumnInfo) rawDst;
            dst.index_nameColKey = src.index_nameColKey;
            dst.ico_nameColKey = src.ico_nameColKey;
            dst.lvColKey = src.lvColKey;
            dst.simple_desColKey = src.simple_desColKey;
            dst.desColKey = src.desColKey;
            dst.create_timeColKey = src.create_timeColKey;
            dst.ico_pathColKey = src.ico_pathColKey;
            dst.ico2_pathColKey = src.ico2_pathColKey;
            dst.ico3_pathColKey = src.ico3_pathColKey;
            dst.shzs_urlColKey = src.shzs_urlColKey;
            dst.idColKey = src.idColKey;
            dst.checkedColKey = src.checkedColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned together in realm$injectObjectContext. That method returns early once proxyState is
     * set, so neither field is replaced afterwards.
     */
    private LifeNumberColumnInfo columnInfo;
    private ProxyState<LifeNumber> proxyState;

    /**
     * proxyState has no initializer and is assigned only in realm$injectObjectContext, so that
     * method must already have run on this instance before this line, or the call throws
     * NullPointerException. Marking construction finished moves every setter from its
     * under-construction branch to its live-row branch.
     */
    com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields out of
     * BaseRealm.objectContext. newProxyInstance sets that context just before constructing a proxy
     * and clears it right after, so this must run inside that window to see the intended row. The
     * guard makes repeated calls harmless.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with LifeNumber column info, as newProxyInstance
        // does; other column info would fail here with ClassCastException.
        this.columnInfo = (LifeNumberColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LifeNumber>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads from the bound row on each call and caches nothing in the proxy, so the result follows
     * the row as the realm currently holds it. checkIfValid runs first and anything it throws
     * stops the read. A null column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$index_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.index_nameColKey);
    }

    /**
     * Two paths. While the proxy is under construction, the write goes through the table using the
     * row's object key with a trailing true flag. It is dropped entirely when the context refuses
     * default values. After construction, the realm is checked and the value is written through
     * the row. Null maps to setNull because the column is nullable.
     */
    @Override
    public void realmSet$index_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // newProxyInstance sets this flag to false, so a call that reaches this setter
                // before construction finishes leaves the stored value alone. For example, a
                // stored index_name of "A" stays "A" even if the call passes null.
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.index_nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.index_nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.index_nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.index_nameColKey, value);
            }
        }
    }

    /**
     * Same row read as realmGet$index_name, taken from the ico_name column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ico_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ico_nameColKey);
    }

    /**
     * Mirrors realmSet$index_name for ico_name: gated by the default-value flag during
     * construction, checked and written through the row afterwards, with null clearing the column.
     */
    @Override
    public void realmSet$ico_name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ico_nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ico_nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ico_nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ico_nameColKey, value);
            }
        }
    }

    /**
     * Returns the lv column of the bound row, or null when that column is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$lv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lvColKey);
    }

    /**
     * The lv write follows the same construction gate and live-row path as the other string
     * setters; no format is checked, so any string, including an empty one, is stored.
     */
    @Override
    public void realmSet$lv(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lvColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lvColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lvColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lvColKey, value);
            }
        }
    }

    /**
     * Reads the simple_des column through lvColKey's sibling key simple_desColKey, after the same
     * validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$simple_des() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.simple_desColKey);
    }

    /**
     * Writes simple_des, which is independent of des; setting one never touches the other column.
     */
    @Override
    public void realmSet$simple_des(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.simple_desColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.simple_desColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.simple_desColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.simple_desColKey, value);
            }
        }
    }

    /**
     * Returns the des column as stored, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$des() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.desColKey);
    }

    /**
     * Same two-branch write for des. Outside construction, the realm check runs before either
     * setNull or setString.
     */
    @Override
    public void realmSet$des(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.desColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.desColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.desColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.desColKey, value);
            }
        }
    }

    /**
     * create_time is kept as a plain string column, so the value is returned exactly as it was
     * written and is not parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$create_time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.create_timeColKey);
    }

    /**
     * Stores create_time as given. Nothing converts or validates it, so callers decide its format.
     */
    @Override
    public void realmSet$create_time(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.create_timeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.create_timeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.create_timeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.create_timeColKey, value);
            }
        }
    }

    /**
     * Returns the ico_path column of the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ico_path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ico_pathColKey);
    }

    /**
     * Writes ico_path through the usual construction-gated or live-row branch.
     */
    @Override
    public void realmSet$ico_path(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ico_pathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ico_pathColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ico_pathColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ico_pathColKey, value);
            }
        }
    }

    /**
     * Returns ico2_path; it has its own column key, separate from ico_path and ico3_path.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ico2_path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ico2_pathColKey);
    }

    /**
     * Writes only the ico2_path column; the other two path columns keep their values.
     */
    @Override
    public void realmSet$ico2_path(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ico2_pathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ico2_pathColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ico2_pathColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ico2_pathColKey, value);
            }
        }
    }

    /**
     * Returns ico3_path after the realm validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$ico3_path() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ico3_pathColKey);
    }

    /**
     * Writes ico3_path; null clears it in both branches.
     */
    @Override
    public void realmSet$ico3_path(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ico3_pathColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.ico3_pathColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.ico3_pathColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.ico3_pathColKey, value);
            }
        }
    }

    /**
     * Returns the shzs_url column as a plain string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shzs_url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shzs_urlColKey);
    }

    /**
     * Stores shzs_url unchanged; no URL checking happens here.
     */
    @Override
    public void realmSet$shzs_url(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shzs_urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shzs_urlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shzs_urlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shzs_urlColKey, value);
            }
        }
    }

    /**
     * id is an ordinary nullable string column. copy and the insert helpers always create a new
     * row for an unmanaged source, so nothing in this class finds an existing row by id.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Writes id like any other string field, so two rows can hold the same id and null is
     * accepted.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.idColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.idColKey, value);
            }
        }
    }

    /**
     * checked is the one non-null column, so the value comes back as a primitive with no null
     * branch.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$checked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.checkedColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. The same default-value gate applies while the
     * proxy is under construction.
     */
    @Override
    public void realmSet$checked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.checkedColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.checkedColKey, value);
        }
    }

    /**
     * Describes the table shape this class expects: one class sized for 12 persisted and 0
     * computed properties, matching the twelve addPersistedProperty calls. Of the three trailing
     * booleans per property, only checked has the last one set. That is the field whose setters
     * take a primitive and whose JSON readers reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LifeNumber", false, 12, 0);
        builder.addPersistedProperty("", "index_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ico_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "simple_des", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "des", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "create_time", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ico_path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ico2_path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "ico3_path", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shzs_url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "checked", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh keys from a live schema through the schema constructor. copy(boolean) instead
     * duplicates keys that were already resolved.
     */
    public static LifeNumberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LifeNumberColumnInfo(schemaInfo);
    }

    /**
     * The same name used for the object schema and for ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "LifeNumber";
    }

    /**
     * Creates a new managed LifeNumber and then assigns only the keys present in json. An absent
     * key leaves the new object's value alone, and an explicit JSON null clears a string column.
     * Example: {"lv":"3","des":null} sets lv to "3" and des to null and touches nothing else. Each
     * call creates one new object through createObjectInternal before any key is read.
     */
    public static LifeNumber createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        // The object is managed from this point on, so each setter below writes straight through
        // the proxy's live-row branch.
        LifeNumber obj = realm.createObjectInternal(LifeNumber.class, true, excludeFields);
        final com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface objProxy = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) obj;
        // has() and isNull() together separate three cases: key missing (skip), JSON null (store
        // null), and any other value (read it with getString).
        if (json.has("index_name")) {
            if (json.isNull("index_name")) {
                objProxy.realmSet$index_name(null);
            } else {
                objProxy.realmSet$index_name((String) json.getString("index_name"));
            }
        }
        if (json.has("ico_name")) {
            if (json.isNull("ico_name")) {
                objProxy.realmSet$ico_name(null);
            } else {
                objProxy.realmSet$ico_name((String) json.getString("ico_name"));
            }
        }
        if (json.has("lv")) {
            if (json.isNull("lv")) {
                objProxy.realmSet$lv(null);
            } else {
                objProxy.realmSet$lv((String) json.getString("lv"));
            }
        }
        if (json.has("simple_des")) {
            if (json.isNull("simple_des")) {
                objProxy.realmSet$simple_des(null);
            } else {
                objProxy.realmSet$simple_des((String) json.getString("simple_des"));
            }
        }
        if (json.has("des")) {
            if (json.isNull("des")) {
                objProxy.realmSet$des(null);
            } else {
                objProxy.realmSet$des((String) json.getString("des"));
            }
        }
        if (json.has("create_time")) {
            if (json.isNull("create_time")) {
                objProxy.realmSet$create_time(null);
            } else {
                objProxy.realmSet$create_time((String) json.getString("create_time"));
            }
        }
        if (json.has("ico_path")) {
            if (json.isNull("ico_path")) {
                objProxy.realmSet$ico_path(null);
            } else {
                objProxy.realmSet$ico_path((String) json.getString("ico_path"));
            }
        }
        if (json.has("ico2_path")) {
            if (json.isNull("ico2_path")) {
                objProxy.realmSet$ico2_path(null);
            } else {
                objProxy.realmSet$ico2_path((String) json.getString("ico2_path"));
            }
        }
        if (json.has("ico3_path")) {
            if (json.isNull("ico3_path")) {
                objProxy.realmSet$ico3_path(null);
            } else {
                objProxy.realmSet$ico3_path((String) json.getString("ico3_path"));
            }
        }
        if (json.has("shzs_url")) {
            if (json.isNull("shzs_url")) {
                objProxy.realmSet$shzs_url(null);
            } else {
                objProxy.realmSet$shzs_url((String) json.getString("shzs_url"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        // A JSON null for checked throws IllegalArgumentException. By then the object already
        // exists and the string keys handled above have been written to it.
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
            } else {
                objProxy.realmSet$checked((boolean) json.getBoolean("checked"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged LifeNumber, in whatever key order the stream has,
     * and then copies it into the realm. The returned object is the managed result of copyToRealm,
     * not obj. Unknown keys are skipped. A repeated key is written again, so its last occurrence
     * wins.
     */
    @SuppressWarnings("cast")
    public static LifeNumber createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LifeNumber obj = new LifeNumber();
        final com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface objProxy = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("index_name")) {
                // peek decides between string and null without consuming anything. A null token
                // still has to be consumed with skipValue, or the next nextName call would find a
                // value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$index_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$index_name(null);
                }
            } else if (name.equals("ico_name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ico_name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ico_name(null);
                }
            } else if (name.equals("lv")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lv((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lv(null);
                }
            } else if (name.equals("simple_des")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$simple_des((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$simple_des(null);
                }
            } else if (name.equals("des")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$des((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$des(null);
                }
            } else if (name.equals("create_time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$create_time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$create_time(null);
                }
            } else if (name.equals("ico_path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ico_path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ico_path(null);
                }
            } else if (name.equals("ico2_path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ico2_path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ico2_path(null);
                }
            } else if (name.equals("ico3_path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ico3_path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ico3_path(null);
                }
            } else if (name.equals("shzs_url")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shzs_url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shzs_url(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("checked")) {
                // A non-null token must be a boolean here; nextBoolean fails on any other token
                // type, such as a string "true".
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$checked((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed first, but the exception still ends the read. Nothing
                    // has reached the realm at that point, because copyToRealm has not run yet.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'checked' to null.");
                }
            } else {
                // Unknown names are consumed with their whole value, nested objects or arrays
                // included, so the loop stays positioned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any caller that
        // reads further.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a proxy to an existing row. The context is set with acceptDefaultValue false and no
     * excluded fields, the constructor picks it up, and clear() follows right away so a later
     * construction does not inherit this row.
     */
    static com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema rather than from a caller, so the keys match
        // the realm the row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LifeNumber.class), false, Collections.<String> emptyList());
        com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy obj = new com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static LifeNumber copyOrUpdate(Realm realm, LifeNumberColumnInfo columnInfo,
        LifeNumber object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        // A non-frozen proxy already attached to a realm short-circuits here. One from another
        // thread is rejected with IllegalArgumentException, and one from the same realm file is
        // returned as is without copying. Frozen objects, and proxies from a different file on the
        // same thread, fall through and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = ((RealmObjectProxy) object);
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object copied earlier in the same operation
        // yields the same managed copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LifeNumber) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Repeats the cache check so direct callers also get one copy per source. All twelve values
     * are read from the source into an OsObjectBuilder, and one createNewObject call then creates
     * a new row holding them. The new proxy is cached under the source before it is returned.
     */
    public static LifeNumber copy(Realm realm, LifeNumberColumnInfo columnInfo, LifeNumber newObject,
        boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LifeNumber) cachedRealmObject;
        }

        final com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface realmObjectSource = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) newObject;

        // The table comes from the realm, while column keys come from the columnInfo argument, so
        // that argument must describe this realm's LifeNumber table.
        Table table = realm.getTable(LifeNumber.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.index_nameColKey, realmObjectSource.realmGet$index_name());
        builder.addString(columnInfo.ico_nameColKey, realmObjectSource.realmGet$ico_name());
        builder.addString(columnInfo.lvColKey, realmObjectSource.realmGet$lv());
        builder.addString(columnInfo.simple_desColKey, realmObjectSource.realmGet$simple_des());
        builder.addString(columnInfo.desColKey, realmObjectSource.realmGet$des());
        builder.addString(columnInfo.create_timeColKey, realmObjectSource.realmGet$create_time());
        builder.addString(columnInfo.ico_pathColKey, realmObjectSource.realmGet$ico_path());
        builder.addString(columnInfo.ico2_pathColKey, realmObjectSource.realmGet$ico2_path());
        builder.addString(columnInfo.ico3_pathColKey, realmObjectSource.realmGet$ico3_path());
        builder.addString(columnInfo.shzs_urlColKey, realmObjectSource.realmGet$shzs_url());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addBoolean(columnInfo.checkedColKey, realmObjectSource.realmGet$checked());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // newProxyInstance ignores default values, so wrapping the row just created by the builder
        // keeps the values the builder wrote.
        com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object's values into a new row with native table calls and returns the object key
     * without building a proxy. A non-frozen proxy already in this realm file returns its own key
     * and writes nothing. This overload does not read cache before creating the row.
     */
    public static long insert(Realm realm, LifeNumber object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy)object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LifeNumber.class);
        long tableNativePtr = table.getNativePtr();
        LifeNumberColumnInfo columnInfo = (LifeNumberColumnInfo) realm.getSchema().getColumnInfo(LifeNumber.class);
        // A new row is created before any field is read, so the row exists even if a getter on the
        // source throws partway through.
        long objKey = OsObject.createRow(table);

        // The key is recorded at once, so later bulk calls sharing this map skip the object
        // instead of creating a second row.
        cache.put(object, objKey);
        final com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface objectSource = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) object;
        String realmGet$index_name = objectSource.realmGet$index_name();
        // A null string is not written at all, so the column keeps the value a freshly created row
        // holds. insertOrUpdate writes an explicit null in the same case.
        if (realmGet$index_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index_nameColKey, objKey, realmGet$index_name, false);
        }

        String realmGet$ico_name = objectSource.realmGet$ico_name();
        if (realmGet$ico_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico_nameColKey, objKey, realmGet$ico_name, false);
        }

        String realmGet$lv = objectSource.realmGet$lv();
        if (realmGet$lv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lvColKey, objKey, realmGet$lv, false);
        }

        String realmGet$simple_des = objectSource.realmGet$simple_des();
        if (realmGet$simple_des != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simple_desColKey, objKey, realmGet$simple_des, false);
        }

        String realmGet$des = objectSource.realmGet$des();
        if (realmGet$des != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desColKey, objKey, realmGet$des, false);
        }

        String realmGet$create_time = objectSource.realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeColKey, objKey, realmGet$create_time, false);
        }

        String realmGet$ico_path = objectSource.realmGet$ico_path();
        if (realmGet$ico_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico_pathColKey, objKey, realmGet$ico_path, false);
        }

        String realmGet$ico2_path = objectSource.realmGet$ico2_path();
        if (realmGet$ico2_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico2_pathColKey, objKey, realmGet$ico2_path, false);
        }

        String realmGet$ico3_path = objectSource.realmGet$ico3_path();
        if (realmGet$ico3_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico3_pathColKey, objKey, realmGet$ico3_path, false);
        }

        String realmGet$shzs_url = objectSource.realmGet$shzs_url();
        if (realmGet$shzs_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shzs_urlColKey, objKey, realmGet$shzs_url, false);
        }

        String realmGet$id = objectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }

        // checked is a primitive and is written unconditionally, unlike the strings above.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, objectSource.realmGet$checked(), false);
        return objKey;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole batch, then
     * handles each object as the single insert does. An object whose key is already in cache is
     * skipped, so one listed twice gets one row. Non-frozen objects already managed by this realm
     * file are recorded with their existing key and not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LifeNumber.class);
        long tableNativePtr = table.getNativePtr();
        LifeNumberColumnInfo columnInfo = (LifeNumberColumnInfo) realm.getSchema().getColumnInfo(LifeNumber.class);
        LifeNumber object = null;
        while (objects.hasNext()) {
            // Each element is cast to LifeNumber, so a batch holding any other model type fails
            // with ClassCastException when it reaches that element.
            object = (LifeNumber) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = ((RealmObjectProxy)object);
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Same per-field rules as the single insert: null strings are skipped and checked is
            // written unconditionally.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface objectSource = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) object;
            String realmGet$index_name = objectSource.realmGet$index_name();
            if (realmGet$index_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.index_nameColKey, objKey, realmGet$index_name, false);
            }

            String realmGet$ico_name = objectSource.realmGet$ico_name();
            if (realmGet$ico_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico_nameColKey, objKey, realmGet$ico_name, false);
            }

            String realmGet$lv = objectSource.realmGet$lv();
            if (realmGet$lv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lvColKey, objKey, realmGet$lv, false);
            }

            String realmGet$simple_des = objectSource.realmGet$simple_des();
            if (realmGet$simple_des != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.simple_desColKey, objKey, realmGet$simple_des, false);
            }

            String realmGet$des = objectSource.realmGet$des();
            if (realmGet$des != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desColKey, objKey, realmGet$des, false);
            }

            String realmGet$create_time = objectSource.realmGet$create_time();
            if (realmGet$create_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.create_timeColKey, objKey, realmGet$create_time, false);
            }

            String realmGet$ico_path = objectSource.realmGet$ico_path();
            if (realmGet$ico_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico_pathColKey, objKey, realmGet$ico_path, false);
            }

            String realmGet$ico2_path = objectSource.realmGet$ico2_path();
            if (realmGet$ico2_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico2_pathColKey, objKey, realmGet$ico2_path, false);
            }

            String realmGet$ico3_path = objectSource.realmGet$ico3_path();
            if (realmGet$ico3_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico3_pathColKey, objKey, realmGet$ico3_path, false);
            }

            String realmGet$shzs_url = objectSource.realmGet$shzs_url();
            if (realmGet$shzs_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shzs_urlColKey, objKey, realmGet$shzs_url, false);
            }

            String realmGet$id = objectSource.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, objectSource.realmGet$checked(), false);
        }
    }

    /**
     * Differs from insert only in writing an explicit null for a null string instead of skipping
     * it. For an object not already managed in this realm file it creates a new row, the same as
     * insert; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, LifeNumber object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = ((RealmObjectProxy)object);
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LifeNumber.class);
        long tableNativePtr = table.getNativePtr();
        LifeNumberColumnInfo columnInfo = (LifeNumberColumnInfo) realm.getSchema().getColumnInfo(LifeNumber.class);
        long objKey = OsObject.createRow(table);
        // Recorded before the field writes, as in insert, so the bulk overload sharing this map
        // will skip the object.
        cache.put(object, objKey);
        com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface objectSource = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) object;
        String realmGet$index_name = objectSource.realmGet$index_name();
        if (realmGet$index_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.index_nameColKey, objKey, realmGet$index_name, false);
        } else {
            // Writing null explicitly leaves the column null after the call, whatever a fresh row
            // would otherwise hold.
            Table.nativeSetNull(tableNativePtr, columnInfo.index_nameColKey, objKey, false);
        }
        String realmGet$ico_name = objectSource.realmGet$ico_name();
        if (realmGet$ico_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico_nameColKey, objKey, realmGet$ico_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ico_nameColKey, objKey, false);
        }
        String realmGet$lv = objectSource.realmGet$lv();
        if (realmGet$lv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lvColKey, objKey, realmGet$lv, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lvColKey, objKey, false);
        }
        String realmGet$simple_des = objectSource.realmGet$simple_des();
        if (realmGet$simple_des != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.simple_desColKey, objKey, realmGet$simple_des, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.simple_desColKey, objKey, false);
        }
        String realmGet$des = objectSource.realmGet$des();
        if (realmGet$des != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.desColKey, objKey, realmGet$des, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.desColKey, objKey, false);
        }
        String realmGet$create_time = objectSource.realmGet$create_time();
        if (realmGet$create_time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.create_timeColKey, objKey, realmGet$create_time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.create_timeColKey, objKey, false);
        }
        String realmGet$ico_path = objectSource.realmGet$ico_path();
        if (realmGet$ico_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico_pathColKey, objKey, realmGet$ico_path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ico_pathColKey, objKey, false);
        }
        String realmGet$ico2_path = objectSource.realmGet$ico2_path();
        if (realmGet$ico2_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico2_pathColKey, objKey, realmGet$ico2_path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ico2_pathColKey, objKey, false);
        }
        String realmGet$ico3_path = objectSource.realmGet$ico3_path();
        if (realmGet$ico3_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ico3_pathColKey, objKey, realmGet$ico3_path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ico3_pathColKey, objKey, false);
        }
        String realmGet$shzs_url = objectSource.realmGet$shzs_url();
        if (realmGet$shzs_url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shzs_urlColKey, objKey, realmGet$shzs_url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shzs_urlColKey, objKey, false);
        }
        String realmGet$id = objectSource.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        // checked has no null case, so this write is identical to the one in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, objectSource.realmGet$checked(), false);
        return objKey;
    }

    /**
     * Batch form combining the bulk insert's skip rules (already cached, or already managed in
     * this file) with the single insertOrUpdate's explicit-null writes.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LifeNumber.class);
        long tableNativePtr = table.getNativePtr();
        LifeNumberColumnInfo columnInfo = (LifeNumberColumnInfo) realm.getSchema().getColumnInfo(LifeNumber.class);
        LifeNumber object = null;
        while (objects.hasNext()) {
            object = (LifeNumber) objects.next();
            // Objects already in cache, whether from earlier in this batch or from an earlier call
            // sharing the map, are not written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = ((RealmObjectProxy)object);
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface objectSource = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) object;
            String realmGet$index_name = objectSource.realmGet$index_name();
            if (realmGet$index_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.index_nameColKey, objKey, realmGet$index_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.index_nameColKey, objKey, false);
            }
            String realmGet$ico_name = objectSource.realmGet$ico_name();
            if (realmGet$ico_name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico_nameColKey, objKey, realmGet$ico_name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ico_nameColKey, objKey, false);
            }
            String realmGet$lv = objectSource.realmGet$lv();
            if (realmGet$lv != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lvColKey, objKey, realmGet$lv, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lvColKey, objKey, false);
            }
            String realmGet$simple_des = objectSource.realmGet$simple_des();
            if (realmGet$simple_des != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.simple_desColKey, objKey, realmGet$simple_des, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.simple_desColKey, objKey, false);
            }
            String realmGet$des = objectSource.realmGet$des();
            if (realmGet$des != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.desColKey, objKey, realmGet$des, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.desColKey, objKey, false);
            }
            String realmGet$create_time = objectSource.realmGet$create_time();
            if (realmGet$create_time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.create_timeColKey, objKey, realmGet$create_time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.create_timeColKey, objKey, false);
            }
            String realmGet$ico_path = objectSource.realmGet$ico_path();
            if (realmGet$ico_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico_pathColKey, objKey, realmGet$ico_path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ico_pathColKey, objKey, false);
            }
            String realmGet$ico2_path = objectSource.realmGet$ico2_path();
            if (realmGet$ico2_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico2_pathColKey, objKey, realmGet$ico2_path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ico2_pathColKey, objKey, false);
            }
            String realmGet$ico3_path = objectSource.realmGet$ico3_path();
            if (realmGet$ico3_path != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ico3_pathColKey, objKey, realmGet$ico3_path, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ico3_pathColKey, objKey, false);
            }
            String realmGet$shzs_url = objectSource.realmGet$shzs_url();
            if (realmGet$shzs_url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shzs_urlColKey, objKey, realmGet$shzs_url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shzs_urlColKey, objKey, false);
            }
            String realmGet$id = objectSource.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.checkedColKey, objKey, objectSource.realmGet$checked(), false);
        }
    }

    /**
     * Builds an unmanaged LifeNumber holding the managed object's current values. A null source,
     * or a depth beyond maxDepth, yields null; for example, currentDepth 1 with maxDepth 0 returns
     * null at once.
     */
    public static LifeNumber createDetachedCopy(LifeNumber realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers the shallowest depth at which each source was met. If a source was
        // cached at depth 2 and is met again at depth 1, then 1 < 2, so the cached copy is
        // refilled and its minDepth lowered to 1. Met again at depth 3, 3 >= 2, so the cached copy
        // is returned unchanged.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LifeNumber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LifeNumber();
            // The copy is cached before its fields are filled, so a later lookup of the same
            // source during this walk finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LifeNumber)cachedObject.object;
            }
            unmanagedObject = (LifeNumber) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface unmanagedCopy = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) unmanagedObject;
        com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface realmSource = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxyInterface) realmObject;
        Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the managed row once and set on the unmanaged object. Later
        // changes to the row do not reach the copy, since strings and the boolean are values, not
        // row references.
        unmanagedCopy.realmSet$index_name(realmSource.realmGet$index_name());
        unmanagedCopy.realmSet$ico_name(realmSource.realmGet$ico_name());
        unmanagedCopy.realmSet$lv(realmSource.realmGet$lv());
        unmanagedCopy.realmSet$simple_des(realmSource.realmGet$simple_des());
        unmanagedCopy.realmSet$des(realmSource.realmGet$des());
        unmanagedCopy.realmSet$create_time(realmSource.realmGet$create_time());
        unmanagedCopy.realmSet$ico_path(realmSource.realmGet$ico_path());
        unmanagedCopy.realmSet$ico2_path(realmSource.realmGet$ico2_path());
        unmanagedCopy.realmSet$ico3_path(realmSource.realmGet$ico3_path());
        unmanagedCopy.realmSet$shzs_url(realmSource.realmGet$shzs_url());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$checked(realmSource.realmGet$checked());
        return unmanagedObject;
    }

    /**
     * Reads every field from the row; an invalid object yields "Invalid object" instead. Null
     * strings print as the word null, so a null des and a des of "null" look the same. Example: a
     * row with only lv set to "3" and checked false prints LifeNumber =
     * proxy[{index_name:null},{ico_name:null},{lv:3}, and so on, ending {checked:false}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LifeNumber = proxy[");
        stringBuilder.append("{index_name:");
        // A non-null field is read twice, once for the test and once for the append.
        stringBuilder.append(realmGet$index_name() != null ? realmGet$index_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ico_name:");
        stringBuilder.append(realmGet$ico_name() != null ? realmGet$ico_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lv:");
        stringBuilder.append(realmGet$lv() != null ? realmGet$lv() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simple_des:");
        stringBuilder.append(realmGet$simple_des() != null ? realmGet$simple_des() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{des:");
        stringBuilder.append(realmGet$des() != null ? realmGet$des() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_time:");
        stringBuilder.append(realmGet$create_time() != null ? realmGet$create_time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ico_path:");
        stringBuilder.append(realmGet$ico_path() != null ? realmGet$ico_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ico2_path:");
        stringBuilder.append(realmGet$ico2_path() != null ? realmGet$ico2_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ico3_path:");
        stringBuilder.append(realmGet$ico3_path() != null ? realmGet$ico3_path() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shzs_url:");
        stringBuilder.append(realmGet$shzs_url() != null ? realmGet$shzs_url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers reach the realm and row behind any proxy. It returns null before
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with multiplier 31, starting from 17. Field
     * values play no part, so the hash stays the same while the row's contents change. Two proxies
     * that equals accepts share all three inputs and therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high and low halves. A key of 5 gives
        // 5; a key of 4294967297 (2^32 + 1) has both halves equal to 1 and gives 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when they share realm path, frozen state, realm version, table name
     * and object key; stored field values are never compared. Any object of another class, a plain
     * LifeNumber included, is unequal because of the getClass check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy aLifeNumber = (com_solmevex_knowing_weather_net_pack_main_LifeNumberRealmProxy)o;

        final BaseRealm otherRealm = aLifeNumber.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two frozen proxies of the same row taken at different versions compare unequal here,
        // even though hashCode gives them the same value.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLifeNumber.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after path, version and table name have matched, because
        // a key alone does not identify a row across tables or realms.
        if (proxyState.getRow$realm().getObjectKey() != aLifeNumber.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Exposes the stored class name as a constant. It matches the schema name in
     * createExpectedObjectSchemaInfo and the value returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LifeNumber";
    }
}
