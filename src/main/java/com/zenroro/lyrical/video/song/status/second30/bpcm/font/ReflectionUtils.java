/*
 * Static reflection helpers that absorb failures. Lookups return null when nothing matches. Failed
 * reads and writes are ignored, and failed calls are only logged.
 */
package com.zenroro.lyrical.video.song.status.second30.bpcm.font;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ReflectionUtils {
    private static final String LOG_TAG = ReflectionUtils.class.getSimpleName();

    /**
     * Looks only at fields declared on clazz itself, not inherited ones, and makes any field it
     * finds accessible.
     */
    static Field findField(Class clazz, String fieldName) {
        Field field = null;
        try {
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
        } catch (NoSuchFieldException ignored) {
        }

        return field;
    }


    static Object readField(Field field, Object target) {
        Object retVal = null;
        try {
            // Returns null both when access fails and when the field really holds null, and
            // callers cannot tell the two apart.
            retVal = field.get(target);
        } catch (IllegalAccessException ignored) {
        }
        return retVal;
    }


    static void writeField(Field field, Object target, Object newValue) {
        try {
            field.set(target, newValue);
        } catch (IllegalAccessException ignored) {
        }
    }


    /**
     * Searches public methods, including inherited ones, and returns the first whose name matches,
     * whatever its parameters. When a method is overloaded, the one returned depends on the order
     * getMethods gives.
     */
    static Method findMethod(Class clazz, String methodName) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName)) {
                method.setAccessible(true);
                return method;
            }
        }

        return null;
    }


    static void invokeMethod(Object target, Method method, Object... params) {
        if (method != null) {
            try {
                method.invoke(target, params);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.d(LOG_TAG, "Can't invoke method using reflection", e);
            }
        }
    }
}
