package com.cytero.sh.util;

import java.lang.reflect.Field;

public class ReflectUtil {
	/**
	 * 获取字段值
	 * @param clazz		清注意类名
	 * @param value		错误时，返回默认值
	 */
	public static <T> T getStaticFieldValue(String fieldName,Class<?> clazz,T value) {
		// Any failure, such as a missing field or an instance field read with a null target,
		// returns the default. A field of the wrong type is not caught here, because the cast is
		// unchecked.
		try {
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			@SuppressWarnings("unchecked")
			T t = (T) field.get(null);
			value = t;
		} catch (Exception e) {
			// do nothing
		}
		
		return value;
	}
}
