/*
 * Steps through ints from start toward end, keeping the value to return next and a flag saying
 * whether any remain.
 */
package range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

/**
 * Iterates the ints from start to end (inclusive) by the given step.
 */
public final class RangeIterator extends IntIterator {

    private final int step;
    private final int end;
    private boolean hasRemaining;
    private int next;

    public RangeIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // An empty range parks next at end with no values remaining, so nextInt throws at once.
        if (step > 0 ? start <= end : start >= end) {
            hasRemaining = true;
            next = start;
        } else {
            hasRemaining = false;
            next = end;
        }
    }

    @Override
    public int nextInt() {
        final int next = this.next;
        if (next == end) {
            if (hasRemaining) {
                hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else if (step > 0 ? (long) end - next < step : (long) end - next > step) {
            hasRemaining = false;
            this.next = end;
        } else {
            this.next = next + step;
        }
        return next;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }
}
