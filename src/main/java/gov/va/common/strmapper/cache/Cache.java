package gov.va.common.strmapper.cache;

import gov.va.common.strmapper.tree.Node;

/**
 * Cache implementation is used for caching {@code Node} tree to avoid
 * rebuilding tree on the same class. Keep in mind the implementation of the
 * {@code Cache} interface has to preserve insert order of the class. Class is
 * used as a key for the cache.
 * 
 * 
 */
public interface Cache {
	Node put(Class<?> key, Node value);
	
	Node get(Class<?> key);
	
	Node remove(Class<?> key);
	
	void destroy();
}
