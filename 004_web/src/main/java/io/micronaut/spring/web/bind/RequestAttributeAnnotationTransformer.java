/*
 * Runs inside the Micronaut annotation processor of an application that uses this part: it gives
 * Spring's @RequestAttribute the Bindable stereotype, so that Micronaut picks
 * RequestAttributeArgumentBinder for it, and marks a parameter with required = false as nullable.
 */
package io.micronaut.spring.web.bind;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.AnnotationValueBuilder;
import io.micronaut.core.bind.annotation.Bindable;
import io.micronaut.inject.annotation.NamedAnnotationTransformer;
import io.micronaut.inject.visitor.VisitorContext;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Adds the {@link Bindable} stereotype to Spring's {@code @RequestAttribute}.
 */
public class RequestAttributeAnnotationTransformer implements NamedAnnotationTransformer {

    @Override
    public String getName() {
        return "org.springframework.web.bind.annotation.RequestAttribute";
    }

    @Override
    public List<AnnotationValue<?>> transform(AnnotationValue<Annotation> annotation, VisitorContext visitorContext) {
        AnnotationValueBuilder<Annotation> builder = AnnotationValue.builder(annotation)
                .stereotype(AnnotationValue.builder(Bindable.class).build());
        if (!annotation.booleanValue("required").orElse(true)) {
            builder.stereotype(AnnotationValue.builder(AnnotationUtil.NULLABLE).build());
        }
        return List.of(builder.build());
    }
}
