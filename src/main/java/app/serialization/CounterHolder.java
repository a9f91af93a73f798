/*
 * Abstract holder of a value and an int count; ensureNext reads the current count and passes count
 * + 1 to ensureCount.
 */
package app.serialization;

public abstract class CounterHolder {

	public CounterHolder() {
	}

	public CounterHolder(int unused) {
	}

	public static void ensureNext(CounterHolder holder) {
		holder.ensureCount(holder.getCount() + 1);
	}

	public abstract Object getValue();

	public abstract void ensureCount(int count);

	public abstract int getCount();

}
