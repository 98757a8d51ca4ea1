package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Stand-in for Realm's Row: a stored row as the generated proxies read and write it. The Realm
 * stand-in stores objects, not rows (see io.realm.RealmStore); nothing implements this.
 */
public interface Row {

    long getObjectKey();

    Table getTable();

    boolean isNull(long columnKey);

    void setNull(long columnKey);

    long getLong(long columnKey);

    void setLong(long columnKey, long value);

    boolean getBoolean(long columnKey);

    void setBoolean(long columnKey, boolean value);

    double getDouble(long columnKey);

    void setDouble(long columnKey, double value);

    String getString(long columnKey);

    void setString(long columnKey, String value);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);
}
