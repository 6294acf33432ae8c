// Stand-in for the host (Minecraft 1.12.2), written from the mod's calls: not the real game.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;
	private final E defaultElement;

	private NonNullList(List<E> delegate, E defaultElement) {
		this.delegate = delegate;
		this.defaultElement = defaultElement;
	}

	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> func_191197_a(int size, E fill) {
		Object[] elements = new Object[size];
		Arrays.fill(elements, Objects.requireNonNull(fill));
		return new NonNullList<>(Arrays.asList((E[]) elements), fill);
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element) {
		return delegate.set(index, Objects.requireNonNull(element));
	}

	@Override
	public int size() {
		return delegate.size();
	}

	/** Puts the default element back into every place; the size stays. */
	@Override
	public void clear() {
		for (int i = 0; i < size(); ++i) {
			set(i, defaultElement);
		}
	}
}
