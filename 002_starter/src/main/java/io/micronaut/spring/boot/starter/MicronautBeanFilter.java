/*
 * Declares an introspected filter over bean definitions; its default methods accept every
 * definition unless an implementation overrides them.
 */
package io.micronaut.spring.boot.starter;

import io.micronaut.core.annotation.Introspected;
import io.micronaut.core.annotation.NonNull;
import io.micronaut.inject.BeanDefinition;

@Introspected
public interface MicronautBeanFilter {
    /**
     * Returns true for any definition, so nothing is left out until overridden.
     */
    default boolean includes(@NonNull BeanDefinition<?> definition) {
        return true;
    }

    /**
     * Returns false for any definition.
     */
    default boolean excludes(@NonNull BeanDefinition<?> definition) {
        return false;
    }
}
