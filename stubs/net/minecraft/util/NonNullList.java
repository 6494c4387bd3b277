// Stand-in for Minecraft/Forge: a fixed-size or growing list that refuses null.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;
	private final E defaultElement;

	protected NonNullList(List<E> delegate, E defaultElement) {
		this.delegate = delegate;
		this.defaultElement = defaultElement;
	}

	/**
	 * A null fill is accepted in this stub, unlike Minecraft, which throws a NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] a = new Object[size];
		Arrays.fill(a, fill);
		return new NonNullList<E>(Arrays.asList((E[]) a), fill);
	}

	@Override
	public E get(int i) {
		return delegate.get(i);
	}

	@Override
	public E set(int i, E e) {
		if (e == null)
			throw new NullPointerException();
		return delegate.set(i, e);
	}

	@Override
	public void add(int i, E e) {
		if (e == null)
			throw new NullPointerException();
		delegate.add(i, e);
	}

	@Override
	public E remove(int i) {
		return delegate.remove(i);
	}

	@Override
	public int size() {
		return delegate.size();
	}

	@Override
	public void clear() {
		if (defaultElement == null) {
			delegate.clear();
		} else {
			for (int i = 0; i < size(); i++)
				set(i, defaultElement);
		}
	}
}
