package com.ralnoro.metadata;

import java.util.HashMap;
import java.util.Map;

/**
 * This class creates a repository (pool) of HashMaps, which allow null values. The metadata
 * objects take their attribute and association maps from it and hand them back with returnMap,
 * which clears them for reuse.
 */
public class MapPool extends AbstractPool {

	/**
	 * Passed to setMaxSize in the constructor, so the pool keeps at most 50 spare maps.
	 */
	public static final int MAX_SIZE = 50;
	private static MapPool _instance = new MapPool();

	private MapPool()
	{
		super("MapPool");
		setMaxSize(MAX_SIZE);
	}

	public static MapPool instance()
	{
		return _instance;
	}

	public static Map getMap()
	{
		return (Map) _instance.getObj();
	}

	public static void returnMap(Map map)
	{
		_instance.returnObj(map);
	}

	protected void sanitize(Object obj) {
		((Map) obj).clear();
	}

	protected Object createNewObj() {
		return new HashMap();
	}

	protected boolean isClassAcceptable(Object obj) {
		// Exact class check. Null, a LinkedHashMap or any other HashMap subclass is not taken
		// back, even though sanitize could clear it.
		return obj != null && obj.getClass() == HashMap.class;
	}
}
