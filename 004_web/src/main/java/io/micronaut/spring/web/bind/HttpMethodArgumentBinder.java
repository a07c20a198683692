/*
 * Binds a controller parameter of Spring's HttpMethod to the request's method.
 */
package io.micronaut.spring.web.bind;

import io.micronaut.core.convert.ArgumentConversionContext;
import io.micronaut.core.type.Argument;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.bind.binders.TypedRequestArgumentBinder;

import java.util.Optional;

import org.springframework.http.HttpMethod;

/**
 * Binds Spring's {@link HttpMethod} from the request.
 */
public class HttpMethodArgumentBinder implements TypedRequestArgumentBinder<HttpMethod> {

    @Override
    public Argument<HttpMethod> argumentType() {
        return Argument.of(HttpMethod.class);
    }

    @Override
    public BindingResult<HttpMethod> bind(ArgumentConversionContext<HttpMethod> context, HttpRequest<?> source) {
        HttpMethod method = HttpMethod.valueOf(source.getMethodName());
        return () -> Optional.of(method);
    }
}
