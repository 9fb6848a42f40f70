/*
 * Growable list of objects: the array is created on the first add with room for five and grows by
 * five whenever it is full. get returns null before the first add and for any index outside 0 to
 * count-1.
 */
package unnamed;

public final class ObjectList
{
	private Object items[];
	private int size;

	public ObjectList()
	{
		size = 0;
	}

	public final void add(Object obj)
	{
		if(items == null)
			items = new Object[5];
		if(size >= items.length)
		{
			Object newItems[] = new Object[items.length + 5];
			System.arraycopy(items, 0, newItems, 0, items.length);
			items = newItems;
		}
		items[size] = obj;
		size++;
	}

	public final Object get(int index)
	{
		if(items == null)
			return null;
		if(index < size && index >= 0)
			return items[index];
		else
			return null;
	}

	public final int count()
	{
		return size;
	}
}
