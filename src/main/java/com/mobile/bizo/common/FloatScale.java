/*
 * Maps positions in 0..count onto a piecewise-linear scale from start through middle to end, and
 * maps a value back to a position.
 */
package com.mobile.bizo.common;

public class FloatScale implements IndexedSource<Float> {

	private float start;
	private float middle;
	private float end;

	public FloatScale(float start, float end) {
		this(start, (start + end) / 2f, end);
	}

	public FloatScale(float start, float middle, float end) {
		super();
		this.start = start;
		this.middle = middle;
		this.end = end;
	}

	public float getEnd() {
		return end;
	}

	public float getMiddle() {
		return middle;
	}

	public float getStart() {
		return start;
	}

	@Override
	public Float getAt(int position, int count) {
		// Positions up to count/2 interpolate from start to middle, later ones from middle to end;
		// with start 0, middle 5, end 10 and count 10, position 2 gives 2 and position 8 gives 8.
		float halfCount = count / 2f;
		if (position <= halfCount) {
			return start + Math.max(0, (middle - start) * position / halfCount);
		} else {
			return end - Math.max(0, (end - middle) * (count - position) / halfCount);
		}
	}

	public void setEnd(float to) {
		end = to;
	}

	public void setMiddle(float to) {
		middle = to;
	}

	public void setStart(float to) {
		start = to;
	}

	@Override
	public int indexOf(Float value, int count) {
		float halfCount = count / 2f;
		if (value <= middle) {
			// Inverse of getAt, truncated to int: on the same scale, value 2 gives 2 and value 8
			// gives 10 - 2 = 8.
			return (int)Math.max(0, halfCount * (value - start) / (middle - start));
		} else {
			return count - (int)Math.max(0, halfCount * (end - value) / (end - middle));
		}
	}
}
