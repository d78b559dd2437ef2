/*
 * A serializable pair that acts as a Map.Entry: getKey and getValue forward to the abstract
 * accessors a and b, and equality, hashing and text are built on them.
 */
package org.apache.commons.lang3.b;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

public abstract class a_2<L, R> implements Serializable, Comparable<a_2<L, R>>, Map.Entry<L, R> {
    private static final long serialVersionUID = 4954918890077093841L;

    public abstract L a();

    public abstract R b();

    @Override // java.util.Map.Entry
    public final L getKey() {
        return a();
    }

    @Override // java.util.Map.Entry
    public R getValue() {
        return b();
    }

    public boolean equals(Object obj) {
        // Equal to any Map.Entry whose key and value match null-safely, whatever its class.
        return obj == this ? true : obj instanceof Map.Entry ? ObjectUtils.equals(getKey(), ((Map.Entry) obj).getKey()) && ObjectUtils.equals(getValue(), ((Map.Entry) obj).getValue()) : false;
    }

    public int hashCode() {
        int i = 0;
        int hashCode = getKey() == null ? 0 : getKey().hashCode();
        if (getValue() != null) {
            i = getValue().hashCode();
        }
        // Key hash XOR value hash, with null counting as 0, as Map.Entry requires: hashes 5 and 3
        // give 6.
        return hashCode ^ i;
    }

    public String toString() {
        return "(" + a() + "," + b() + ")";
    }
}
