/*
 * Type resolver holding a supplier of the ClassLoader to use and a function that turns a class
 * name and a loader into an Outcome holding a Class. The static block creates a logger bound to
 * this class and fixes the path separator.
 */
package unnamed;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public class ClassResolver2 implements TypeResolver {
    public static final LogHandle LOGGER;
    public static final String PATH_SEPARATOR;
    public final Supplier<ClassLoader> classLoaderSupplier;
    public final BiFunction<String, ClassLoader, Outcome<Class<?>>> classLoaderFunction;

    public ClassResolver2(Supplier<ClassLoader> classLoaderSupplier, BiFunction<String, ClassLoader, Outcome<Class<?>>> classLoaderFunction) {
        this.classLoaderSupplier = classLoaderSupplier;
        this.classLoaderFunction = classLoaderFunction;
    }

    static {
        LogHandle logger = LogHandles.create(ClassResolver2.class);
        LOGGER = logger;
        // The separator ends up as the one-character string "/".
        char separator = '/';
        String separatorText = String.valueOf(separator);
        PATH_SEPARATOR = separatorText;
    }
}
