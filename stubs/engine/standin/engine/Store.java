// Stands in for the native heap of the engine libraries: the handle store behind every SWIG proxy.
package standin.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the native heap of the engine library (navigation_system, ad_api, prayertimings,
 * weather_api, gamification_api). Every SWIG proxy only holds an address; here an address is a key
 * into this table and the struct behind it is a map of field name to value. new_X allocates,
 * delete_X frees (also from the finalizer thread), X_field_get/set read and write, a struct-valued
 * field is a child struct created zeroed on first read (so pointer getters never give 0), and a
 * std::vector is a list of child structs or plain values.
 */
public final class Store {

    /** Length of a fixed-size array field that was never written. */
    static final int ARRAY_LENGTH = 8;

    /** A struct-valued field or vector element: the address of a child owned by its parent. */
    static final class Ref {
        final long handle;

        Ref(long handle) {
            this.handle = handle;
        }
    }

    static final class Node {
        final String type;
        final HashMap<String, Object> fields = new HashMap<String, Object>();
        ArrayList<Object> items;
        long reserved;

        Node(String type) {
            this.type = type;
        }

        ArrayList<Object> items() {
            if (items == null) {
                items = new ArrayList<Object>();
            }
            return items;
        }
    }

    private static final Map<Long, Node> NODES = new HashMap<Long, Node>();
    private static long next = 0x10000;

    private Store() {
    }

    public static synchronized long alloc(String type) {
        long h = next;
        next += 16;
        NODES.put(h, new Node(type));
        return h;
    }

    /** A stale or unknown address reads as a zeroed struct, as freshly allocated memory would. */
    static synchronized Node node(long h) {
        Node n = NODES.get(h);
        if (n == null) {
            n = new Node("?");
            if (h != 0) {
                NODES.put(h, n);
            }
        }
        return n;
    }

    public static synchronized boolean exists(long h) {
        return NODES.containsKey(h);
    }

    public static synchronized void free(long h) {
        Node n = NODES.remove(h);
        if (n == null) {
            return;
        }
        for (Object v : n.fields.values()) {
            if (v instanceof Ref) {
                free(((Ref) v).handle);
            }
        }
        if (n.items != null) {
            for (Object v : n.items) {
                if (v instanceof Ref) {
                    free(((Ref) v).handle);
                }
            }
        }
    }

    // ---- plain fields ----

    private static synchronized Object raw(long h, String k) {
        return node(h).fields.get(k);
    }

    public static synchronized void put(long h, String k, Object v) {
        if (v instanceof int[]) {
            v = ((int[]) v).clone();
        } else if (v instanceof float[]) {
            v = ((float[]) v).clone();
        } else if (v == null) {
            v = "";
        }
        node(h).fields.put(k, v);
    }

    public static int i(long h, String k) {
        Object v = raw(h, k);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        if (v instanceof Boolean) {
            return ((Boolean) v) ? 1 : 0;
        }
        if (v instanceof Character) {
            return (Character) v;
        }
        return 0;
    }

    public static long l(long h, String k) {
        Object v = raw(h, k);
        return v instanceof Number ? ((Number) v).longValue() : i(h, k);
    }

    public static double d(long h, String k) {
        Object v = raw(h, k);
        return v instanceof Number ? ((Number) v).doubleValue() : i(h, k);
    }

    public static float f(long h, String k) {
        return (float) d(h, k);
    }

    public static short s(long h, String k) {
        return (short) i(h, k);
    }

    public static byte b(long h, String k) {
        return (byte) i(h, k);
    }

    public static char c(long h, String k) {
        return (char) i(h, k);
    }

    public static boolean z(long h, String k) {
        return i(h, k) != 0;
    }

    /** Strings are never null: an unset char array reads as "". */
    public static String str(long h, String k) {
        Object v = raw(h, k);
        return v instanceof String ? (String) v : "";
    }

    public static synchronized int[] ia(long h, String k) {
        Object v = raw(h, k);
        if (!(v instanceof int[])) {
            v = new int[ARRAY_LENGTH];
            node(h).fields.put(k, v);
        }
        return ((int[]) v).clone();
    }

    public static synchronized float[] fa(long h, String k) {
        Object v = raw(h, k);
        if (!(v instanceof float[])) {
            v = new float[ARRAY_LENGTH];
            node(h).fields.put(k, v);
        }
        return ((float[]) v).clone();
    }

    // ---- struct-valued fields ----

    /** Address of the embedded struct k, created zeroed on first read. */
    public static synchronized long sub(long h, String k, String type) {
        Node n = node(h);
        Object v = n.fields.get(k);
        if (v instanceof Ref && NODES.containsKey(((Ref) v).handle)) {
            return ((Ref) v).handle;
        }
        long child = alloc(type);
        if (h != 0) {
            n.fields.put(k, new Ref(child));
        }
        return child;
    }

    /** Assignment of a struct field copies the value, as a C++ struct assignment does. */
    public static synchronized void setSub(long h, String k, String type, long src) {
        long child = sub(h, k, type);
        if (src != child) {
            copyInto(src, child);
        }
    }

    public static synchronized long copy(long src) {
        long h = alloc(node(src).type);
        copyInto(src, h);
        return h;
    }

    public static synchronized long copy(long src, String type) {
        long h = alloc(type);
        copyInto(src, h);
        return h;
    }

    public static synchronized void copyInto(long src, long dst) {
        if (src == dst) {
            return;
        }
        Node s = node(src);
        Node d = node(dst);
        HashMap<String, Object> fields = new HashMap<String, Object>();
        for (Map.Entry<String, Object> e : s.fields.entrySet()) {
            fields.put(e.getKey(), dup(e.getValue()));
        }
        ArrayList<Object> items = null;
        if (s.items != null) {
            items = new ArrayList<Object>();
            for (Object v : s.items) {
                items.add(dup(v));
            }
        }
        clearNode(d);
        d.fields.putAll(fields);
        d.items = items;
    }

    private static Object dup(Object v) {
        if (v instanceof Ref) {
            return new Ref(copy(((Ref) v).handle));
        }
        if (v instanceof int[]) {
            return ((int[]) v).clone();
        }
        if (v instanceof float[]) {
            return ((float[]) v).clone();
        }
        return v;
    }

    private static void clearNode(Node d) {
        for (Object v : d.fields.values()) {
            if (v instanceof Ref) {
                free(((Ref) v).handle);
            }
        }
        d.fields.clear();
        if (d.items != null) {
            for (Object v : d.items) {
                if (v instanceof Ref) {
                    free(((Ref) v).handle);
                }
            }
            d.items = null;
        }
    }

    /** Zeroes a struct in place (memset). */
    public static synchronized void clear(long h) {
        clearNode(node(h));
    }

    // ---- std::vector ----

    /** A vector of count zeroed structs of elementType, or of count default values if elementType is null. */
    public static synchronized long newVector(String type, long count, String elementType, Object zero) {
        long h = alloc(type);
        ArrayList<Object> items = node(h).items();
        for (long n = 0; n < count; n++) {
            items.add(elementType != null ? new Ref(alloc(elementType)) : zero);
        }
        return h;
    }

    public static synchronized long size(long h) {
        Node n = node(h);
        return n.items == null ? 0 : n.items.size();
    }

    public static synchronized long capacity(long h) {
        Node n = node(h);
        return Math.max(size(h), n.reserved);
    }

    public static synchronized void reserve(long h, long count) {
        Node n = node(h);
        n.reserved = Math.max(n.reserved, count);
    }

    public static synchronized boolean isEmpty(long h) {
        return size(h) == 0;
    }

    public static synchronized void clearVector(long h) {
        Node n = node(h);
        if (n.items != null) {
            for (Object v : n.items) {
                if (v instanceof Ref) {
                    free(((Ref) v).handle);
                }
            }
            n.items.clear();
        }
    }

    private static void check(Node n, int i) {
        if (i < 0 || n.items == null || i >= n.items.size()) {
            throw new IndexOutOfBoundsException("vector index out of range");
        }
    }

    /** Address of element i of a vector of structs (owned by the vector). */
    public static synchronized long getRef(long h, int i) {
        Node n = node(h);
        check(n, i);
        return ((Ref) n.items.get(i)).handle;
    }

    public static synchronized void setRef(long h, int i, long src) {
        copyInto(src, getRef(h, i));
    }

    /** push_back of a struct: the vector keeps its own copy. */
    public static synchronized void addRef(long h, long src) {
        long c = copy(src);
        node(h).items().add(new Ref(c));
    }

    public static synchronized Object get(long h, int i) {
        Node n = node(h);
        check(n, i);
        return n.items.get(i);
    }

    public static synchronized void set(long h, int i, Object v) {
        Node n = node(h);
        check(n, i);
        n.items.set(i, v);
    }

    public static synchronized void add(long h, Object v) {
        node(h).items().add(v);
    }

    public static int getInt(long h, int i) {
        Object v = get(h, i);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public static String getString(long h, int i) {
        Object v = get(h, i);
        return v instanceof String ? (String) v : "";
    }
}
