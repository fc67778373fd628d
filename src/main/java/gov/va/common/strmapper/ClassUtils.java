package gov.va.common.strmapper;

import gov.va.common.strmapper.exception.ClassInstantiationException;
import gov.va.common.strmapper.exception.IllegalFieldAccessException;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Various utility methods needed by processor to read <T> value of the List<T>
 * or a "dot" name that identify particular field e.g.
 * gov.va.common.temp.Simple.value
 * 
 * 
 */
public class ClassUtils {
	/**
	 * Return the name of the field
	 * 
	 * @param field
	 *            the Field
	 * @return the "dot" full name of the field
	 */
	public static String getName(Field field) {
		return field.getDeclaringClass().getName() + '.' + field.getName();
	}
	
	/**
	 * Create a new instance of the class
	 * 
	 * @param clazz
	 *            Class of which we want to create instance
	 * @return newly created instance of the clazz
	 */
	public static Object getInstance(Class<?> clazz) {
		try {
			return clazz.newInstance();
		} catch (IllegalAccessException e) {
			throw new ClassInstantiationException(clazz, e);
		} catch (InstantiationException e) {
			throw new ClassInstantiationException(clazz, e);
		}
	}
	
	/**
	 * Finds all generic types used in the type (like List<String>,
	 * Entry<String, Integer> etc). Note that it works only for types that are
	 * derived from ParametrizedType. TypeVariable type is not supported
	 * 
	 * @param genericType
	 *            the type to inspect
	 * @return List of classes of generic types
	 */
	public static Class<?>[] getGenericTypes(Type genericType) {
		if (genericType instanceof ParameterizedType) {
			ParameterizedType pType = (ParameterizedType) genericType;
			Type[] types = pType.getActualTypeArguments();
			Class<?>[] classes = new Class<?>[types.length];
			for (int i = 0; i < types.length; i++) {
				classes[i] = (Class<?>) types[i];
			}
			return classes;
		} else {
			return new Class<?>[0];
		}
	}
	
	/**
	 * Find first generic type used in the type (like List<String>,
	 * Map<String, Integer>) for Map it returns only Key Note that it works only
	 * for types that are derived from ParametrizedType. TypeVariable type is
	 * not supported
	 * 
	 * @param type
	 *            the type to inspect
	 * @return Class of the first generic type
	 */
	public static Class<?> getFirstGenericType(Type type) {
		Class<?>[] classes = getGenericTypes(type);
		if (classes.length == 0)
			return null;
		return classes[0];
	}
	
	/**
	 * wrap of Field.set() which catch the IllegalAccessException
	 * 
	 * @param field
	 *            Field to set
	 * @param object
	 *            object to which we refer the field
	 * @param value
	 *            the value
	 */
	public static void set(Field field, Object object, Object value) {
		try {
			field.set(object, value);
		} catch (IllegalAccessException e) {
			throw new IllegalFieldAccessException(field, e);
		}
	}
	
	/**
	 * wrap of Field.get() which catch IllegalAccessException
	 * 
	 * @param field
	 *            the Field
	 * @param object
	 *            object to which we refer the field
	 * @return the value of the field
	 */
	public static Object get(Field field, Object object) {
		if (object == null)
			return null;
		try {
			return field.get(object);
		} catch (IllegalAccessException e) {
			throw new IllegalFieldAccessException(field, e);
		}
	}
}
