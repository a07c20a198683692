/*
 * Binds a controller parameter annotated with Spring's @RequestAttribute to the request attribute
 * it names. RequestAttributeAnnotationTransformer gives the annotation the Bindable stereotype that
 * Micronaut needs to choose this binder.
 */
package io.micronaut.spring.web.bind;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.convert.ArgumentConversionContext;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.binders.AnnotatedRequestArgumentBinder;

import java.util.Optional;

import org.springframework.web.bind.annotation.RequestAttribute;

/**
 * Binds Spring's {@link RequestAttribute}: the attribute named by {@code value} or {@code name},
 * else by the parameter's name, converted to the parameter's type.
 */
public class RequestAttributeArgumentBinder implements AnnotatedRequestArgumentBinder<RequestAttribute, Object> {

    @Override
    public Class<RequestAttribute> getAnnotationType() {
        return RequestAttribute.class;
    }

    @Override
    public BindingResult<Object> bind(ArgumentConversionContext<Object> context, HttpRequest<?> source) {
        AnnotationMetadata metadata = context.getAnnotationMetadata();
        String name = metadata.stringValue(RequestAttribute.class)
                .or(() -> metadata.stringValue(RequestAttribute.class, "name"))
                .orElse(context.getArgument().getName());
        Optional<Object> value = source.getAttributes().get(name, context);
        if (value.isEmpty() && metadata.booleanValue(RequestAttribute.class, "required").orElse(true)) {
            return BindingResult.unsatisfied();
        }
        return () -> value;
    }
}
