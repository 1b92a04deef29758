/*
 * View over a range of another zaaa list. Index i maps to i + zaa in the delegate, size is zab,
 * and the backing array and bounds are derived from the delegate.
 */
package com.google.android.gms.internal.base;

public final class zaz extends zaaa {
    public final zaaa zac;
    public final transient int zaa;
    public final transient int zab;

    public zaz(zaaa delegate, int offset, int length) {
        this.zac = delegate;
        this.zaa = offset;
        this.zab = length;
    }

    @Override
    public final Object get(int i) {
        zau.zaa(i, this.zab);
        // Example: with offset 2, get(0) reads delegate index 2 after the index is checked against
        // length zab.
        return this.zac.get(i + this.zaa);
    }

    @Override
    public final int size() {
        return this.zab;
    }

    @Override
    public final Object[] zab() {
        return this.zac.zab();
    }

    @Override
    public final int zac() {
        return this.zac.zac() + this.zaa;
    }

    @Override
    public final int zad() {
        // The end bound is the delegate start plus offset plus length; for example, delegate start
        // 0, offset 2 and length 3 give 5.
        return this.zac.zac() + this.zaa + this.zab;
    }

    @Override
    public final zaaa subList(int fromIndex, int toIndex) {
        zau.zac(fromIndex, toIndex, this.zab);
        zaaa delegate = this.zac;
        int offset = this.zaa;
        // Nested ranges are taken directly from the delegate with shifted indices, so views do not
        // stack; with offset 2, fromIndex 1 becomes 3.
        return delegate.subList(fromIndex + offset, toIndex + offset);
    }
}
