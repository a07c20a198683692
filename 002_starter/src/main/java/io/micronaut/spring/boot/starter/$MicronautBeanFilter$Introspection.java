package io.micronaut.spring.boot.starter;

import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.beans.AbstractInitializableBeanIntrospection;

import java.lang.reflect.Method;

/**
 * Bean introspection class for MicronautBeanFilter.
 *
 */
@Generated
final class $MicronautBeanFilter$Introspection extends AbstractInitializableBeanIntrospection<MicronautBeanFilter> {

    /**
     * Default constructor.
     */
    public $MicronautBeanFilter$Introspection() {
        super(MicronautBeanFilter.class, $MicronautBeanFilter$IntrospectionRef.$ANNOTATION_METADATA, null, null, null, null);
    }

    @Override
    protected final Method getTargetMethodByIndex(int index) {
        throw unknownDispatchAtIndexException(index);
    }

    @Override
    public boolean isBuildable() {
        return false;

    }

    @Override
    public boolean hasBuilder() {
        return false;

    }
}
