/*
 * Caches tree nodes by class in a LinkedHashMap kept in access order, so each get or put marks a
 * class as newest and the least recently used class is evicted once the size passes the cap.
 */
package gov.va.common.strmapper.cache;

import gov.va.common.strmapper.tree.Node;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Default implementation of the cache is LRU cache keeping last accessed classes
 * 
 * 
 */
public final class DefaultCacheImplementation extends LinkedHashMap<Class<?>, Node> implements Cache {
	private static final long serialVersionUID = 3592745513729365298L;
	public static final int DEFAULT_CAPACITY = 6;
	private int maxCapacity;
	
	public DefaultCacheImplementation(int capacity) {
		// Access order (the true flag) is what makes the eviction below drop the least recently
		// used class rather than the oldest inserted one.
		super(capacity, 0.75F, true);
		this.maxCapacity = capacity;
	}
	
	public DefaultCacheImplementation() {
		this(DEFAULT_CAPACITY);
	}
	
	@Override
	public void destroy() {
		clear();
	}
	
	@Override
	public Node remove(Class<?> key) {
		return super.remove(key);
	}
	
	@Override
	public Node get(Class<?> key) {
		return super.get(key);
	}
	
	@Override
	protected boolean removeEldestEntry(Map.Entry<Class<?>, Node> eldest) {
		// Checked after each insert: with the default cap of 6, adding a seventh class gives size
		// 7 and the eldest entry is dropped.
		if (size() > maxCapacity) {
			return true;
		}
		return false;
	}
	
	@Override
	public Object clone() {
		DefaultCacheImplementation dci = (DefaultCacheImplementation) super.clone();
		dci.maxCapacity = maxCapacity;
		dci.putAll(this);
		return dci;
	}
}
