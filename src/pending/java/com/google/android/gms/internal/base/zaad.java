/*
 * Array-backed list variant that stores its elements in zac, while size and the zac and zad bounds
 * are all fixed at 0. The shared zaa instance wraps an empty array, and zab is a zay built from
 * zaa with 0.
 */
package com.google.android.gms.internal.base;

import java.util.Objects;

public final class zaad extends zaaa {
    public static final zaad zaa = new zaad(new Object[0]);
    public static final zay zab = new zay(zaad.zaa, 0);
    public final transient Object[] zac;

    public zaad(Object[] elements) {
        this.zac = elements;
    }

    @Override
    public final Object get(int i) {
        // The index is checked by zau.zaa against a bound of 0 before the array is read.
        zau.zaa(i, 0);
        Object obj = this.zac[i];
        // A null element makes requireNonNull throw NullPointerException instead of returning
        // null.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object[] zab() {
        return this.zac;
    }

    @Override
    public final int zac() {
        return 0;
    }

    @Override
    public final int zad() {
        return 0;
    }

    @Override
    public final int zae(Object[] target) {
        Object[] source = this.zac;
        // Copies zero elements into target and returns 0, which agrees with size() and the zero
        // bounds.
        System.arraycopy(source, 0, target, 0, 0);
        return 0;
    }
}
