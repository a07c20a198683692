package io.micronaut.spring.boot.starter;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.beans.AbstractBeanIntrospectionReference;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * Bean introspection reference for MicronautBeanFilter.
 *
 */
@Generated(
    service = "io.micronaut.core.beans.BeanIntrospectionReference"
)
public final class $MicronautBeanFilter$IntrospectionRef extends AbstractBeanIntrospectionReference {

    /**
     * The bean annotation metadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.core.annotation.Introspected", Map.of()),
        Map.of(),
        Map.of(),
        Map.of("io.micronaut.core.annotation.Introspected", Map.of()),
        Map.of(), false, false);

    @Override
    public BeanIntrospection load() {
        return new $MicronautBeanFilter$Introspection();
    }

    @Override
    public String getName() {
        return "io.micronaut.spring.boot.starter.MicronautBeanFilter";
    }

    @Override
    public Class getBeanType() {
        return MicronautBeanFilter.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
