/*
 * Conditions here are only stored as closures until findAll or findFirst tests them against each
 * object, so a field name is looked up only when an object is tested, and never over an empty
 * source; Realm resolves field names when each condition is added.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stand-in for Realm's RealmQuery: conditions on the field values of a model class (read by
 * reflection), over the stored objects of a class or over the elements of a list or of results.
 * Conditions follow one another as AND; or() starts an alternative; beginGroup/endGroup bracket
 * them.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object object);
    }

    /** The alternatives of one group; each alternative holds conditions that must all hold. */
    private static final class Group {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Condition>());
        }

        boolean test(Object object) {
            for (List<Condition> all : alternatives) {
                boolean holds = true;
                for (Condition condition : all) {
                    if (!condition.test(object)) {
                        holds = false;
                        break;
                    }
                }
                if (holds) {
                    return true;
                }
            }
            return false;
        }
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final Collection<E> source;
    private final Deque<Group> groups = new ArrayDeque<>();

    /** A query over the stored objects of clazz. */
    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        this.source = null;
        groups.push(new Group());
    }

    /** A query over the elements of a list or of results. */
    RealmQuery(Collection<E> source) {
        this.store = null;
        this.clazz = null;
        this.source = source;
        groups.push(new Group());
    }

    /**
     * None of the condition methods here check the thread or whether the Realm is closed, unlike
     * Realm, whose query methods call checkIfValid first.
     */
    private RealmQuery<E> add(Condition condition) {
        Group group = groups.peek();
        group.alternatives.get(group.alternatives.size() - 1).add(condition);
        return this;
    }

    private static Object value(Object object, String fieldName) {
        Field field = RealmStore.info(object.getClass()).field(fieldName);
        return RealmStore.get(field, object);
    }

    // ----------------------------------------------------------------- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(equal(fieldName, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        final Condition equal = equal(fieldName, value);
        return add(object -> !equal.test(object));
    }

    private static Condition equal(String fieldName, String value) {
        return object -> {
            Object actual = value(object, fieldName);
            return actual == null ? value == null : actual.equals(value);
        };
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(object -> {
            Object actual = value(object, fieldName);
            return actual != null && value != null && actual.toString().contains(value);
        });
    }

    /** '*' matches any run of characters, '?' one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        final Pattern pattern = value == null ? null : wildcard(value, casing);
        return add(object -> {
            Object actual = value(object, fieldName);
            if (actual == null || pattern == null) {
                return actual == null && pattern == null;
            }
            return pattern.matcher(actual.toString()).matches();
        });
    }

    // ----------------------------------------------------------------- grouping

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subgroup has to be opened before closing it.");
        }
        final Group group = groups.pop();
        return add(group::test);
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    // ----------------------------------------------------------------- results

    public RealmResults<E> findAll() {
        // Stored objects come back as copies made at this call, so later writes don't change these
        // results, unlike Realm, whose results are live.
        return new RealmResults<>(handOut(matching()));
    }

    public E findFirst() {
        List<Object> found = matching();
        if (found.isEmpty()) {
            return null;
        }
        return handOut(found.subList(0, 1)).get(0);
    }

    private List<Object> matching() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing close group");
        }
        Group root = groups.peek();
        List<Object> found = new ArrayList<>();
        Collection<?> objects = source != null ? source : store.rows(clazz);
        for (Object object : objects) {
            if (object != null && root.test(object)) {
                found.add(object);
            }
        }
        return found;
    }

    /** Stored objects are handed out as linked copies; list elements are already such copies. */
    @SuppressWarnings("unchecked")
    private List<E> handOut(List<Object> found) {
        List<E> result = new ArrayList<>();
        if (source != null) {
            for (Object object : found) {
                result.add((E) object);
            }
            return result;
        }
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (Object row : found) {
            result.add(store.<E>copyOut((RealmModel) row, done));
        }
        return result;
    }

    // ----------------------------------------------------------------- values

    private static Pattern wildcard(String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '*' || c == '?') {
                if (literal.length() > 0) {
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                regex.append(c == '*' ? ".*" : ".");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        int flags = Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        return Pattern.compile(regex.toString(), flags);
    }
}
