package cn.pk.mylibrary.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the type arguments a screen gives its base class, e.g. {@code MainAct :
 * BaseFullscreenVMActivity<MainViewModel, ActMainBinding>}: the first is the view model, the second
 * the view binding.
 */
public class ClassUtil {

    /**
     * The view model class, the first type argument of the nearest generic superclass.
     */
    @SuppressWarnings("unchecked")
    public static <VM> Class<VM> getViewModel(Object obj) {
        return (Class<VM>) getTypeArgument(obj.getClass(), 0);
    }

    /**
     * The view binding class, the second type argument of the nearest generic superclass, or null
     * when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> Class<T> getViewBinding(Object obj) {
        return (Class<T>) getTypeArgument(obj.getClass(), 1);
    }

    /**
     * Walks up from clazz until a superclass is declared with type arguments, so a subclass of a
     * screen still finds them.
     */
    private static Class<?> getTypeArgument(Class<?> clazz, int index) {
        Class<?> current = clazz;
        while (current != null && current != Object.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length && args[index] instanceof Class) {
                    return (Class<?>) args[index];
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }
}
