package com.mobile.bizo.common;

/**
 * Generic interface for indexed access source of elements of given type.
 */
public interface IndexedSource<T> {

    /**
     * Returns the element at given position.
     */
    T getAt(int position, int direction);

    /**
     * Returns index of given element.
     */
    int indexOf(T element, int hint);

}
