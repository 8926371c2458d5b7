// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase here): an unchanging value
// of the in-memory tree. getValue(Class) fills a bean (public no-argument constructor) from a node's
// children through its setters or fields; a node that is not an object gives null for a bean class.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(convert(value, valueType));
    }

    private static Object convert(Object node, Class<?> type) {
        if (node == null) {
            return null;
        }
        if (type == String.class) {
            // Any non-map value becomes its text here; Firebase's mapper throws DatabaseException
            // unless the value is a string.
            return node instanceof Map ? null : String.valueOf(node);
        }
        if (type == Object.class || type.isInstance(node)) {
            return node;
        }
        if (node instanceof Number) {
            Number n = (Number) node;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
        }
        if (node instanceof Boolean && type == boolean.class) {
            return node;
        }
        // Returns null here where Firebase's mapper throws DatabaseException.
        if (!(node instanceof Map) || type.isPrimitive() || type.isInterface()) {
            return null;
        }
        try {
            Constructor<?> constructor = type.getConstructor();
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                set(bean, (String) e.getKey(), e.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't make a " + type.getName() + " from the data", e);
        }
    }

    /** Sets one property through setX(value) or a public field x; a property the class lacks is skipped. */
    private static void set(Object bean, String property, Object node) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                m.invoke(bean, convert(node, m.getParameterTypes()[0]));
                return;
            }
        }
        try {
            Field field = bean.getClass().getField(property);
            field.set(bean, convert(node, field.getType()));
        } catch (NoSuchFieldException ignored) {
            // Unknown properties are ignored, as the real mapper does.
        }
    }
}
