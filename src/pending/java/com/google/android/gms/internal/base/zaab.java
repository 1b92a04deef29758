/*
 * Gives set implementations value equality: another Set is equal when it has the same size and
 * this set contains every one of its elements.
 */
package com.google.android.gms.internal.base;

import java.util.Set;

public abstract class zaab extends zax implements Set {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set = (Set) obj;
        try {
            if (size() != set.size()) {
                return false;
            }
            return containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
