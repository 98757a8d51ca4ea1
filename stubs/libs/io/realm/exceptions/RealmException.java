package io.realm.exceptions;

/**
 * Stand-in for Realm's RealmException: a failure of the Realm stand-in.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
