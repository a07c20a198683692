/*
 * Hands a controller parameter of Spring's Model a new model, kept as the request attribute that
 * ModelAndViewServerFilter reads.
 */
package io.micronaut.spring.web.bind;

import io.micronaut.core.convert.ArgumentConversionContext;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.binders.TypedRequestArgumentBinder;

import java.util.Optional;

import org.springframework.ui.ExtendedModelMap;
import org.springframework.ui.Model;

/**
 * Binds a new Spring {@link Model} and stores it under the request attribute {@code io.micronaut.spring.MODEL}.
 */
public class ModelRequestArgumentBinder implements TypedRequestArgumentBinder<Model> {

    @Override
    public Argument<Model> argumentType() {
        return Argument.of(Model.class);
    }

    @Override
    public BindingResult<Model> bind(ArgumentConversionContext<Model> context, HttpRequest<?> source) {
        Model model = new ExtendedModelMap();
        source.setAttribute("io.micronaut.spring.MODEL", model);
        return () -> Optional.of(model);
    }
}
