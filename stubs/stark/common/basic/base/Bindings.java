package stark.common.basic.base;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Part of the stand-in for the maker's SDK, which no registry serves: makes a binding for a base
 * activity or dialog. The binding class is the type argument, found along the owner's generic
 * superclass chain, whose class lives in a package ending in ".databinding"; its (View)
 * constructor builds it.
 */
final class Bindings {

    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <DB> DB create(Object owner, View root) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class) {
                    String name = ((Class<?>) arg).getName();
                    if (name.substring(0, name.lastIndexOf('.')).endsWith(".databinding")) {
                        try {
                            return (DB) ((Class<?>) arg).getConstructor(View.class).newInstance(root);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        return null;
    }
}
