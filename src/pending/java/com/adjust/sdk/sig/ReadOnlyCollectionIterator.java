/*
 * Walks a read-only collection from front to back by position, asking it for its size and items
 * through getSize and get, and refuses removal.
 */
package com.adjust.sdk.sig;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReadOnlyCollectionIterator
    implements Iterator, CollectionIterator
{

    public final ReadOnlyCollection collection;
    /**
     * Position of the next item to return, starting at 0.
     */
    public int index;

    public ReadOnlyCollectionIterator(ReadOnlyCollection collection)
    {
        this.collection = collection;
    }

    @Override
    public final boolean hasNext()
    {
        // Reads the size again on every call instead of caching it.
        return index < collection.getSize();
    }

    @Override
    public final Object next()
    {
        if (hasNext())
        {
            ReadOnlyCollection items = collection;
            // The index moves forward before get runs, so a get that fails still skips that slot.
            int i = index;
            index = i + 1;
            return items.get(i);
        } else
        {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
