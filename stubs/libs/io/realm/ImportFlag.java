package io.realm;

/**
 * Stand-in for Realm's ImportFlag, the options of a copy into a Realm that the generated proxies
 * pass along. The stand-in reads none.
 */
public enum ImportFlag {
}
