/*
 * Answers a controller's Spring ResponseEntity with the entity's status, headers and body.
 */
package io.micronaut.spring.web;

import io.micronaut.core.async.publisher.Publishers;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;

import org.reactivestreams.Publisher;
import org.springframework.http.ResponseEntity;

/**
 * A {@link HttpServerFilter} that unwraps a Spring {@link ResponseEntity} body into the response.
 * Any other body passes unchanged.
 */
@Filter("/**")
public class ResponseEntityServerFilter implements HttpServerFilter {

    @SuppressWarnings("unchecked")
    @Override
    public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
        return Publishers.map(chain.proceed(request), response -> {
            if (response.body() instanceof ResponseEntity<?> entity) {
                MutableHttpResponse<Object> res = (MutableHttpResponse<Object>) response;
                res.status(entity.getStatusCode().value());
                entity.getHeaders().forEach((name, values) -> values.forEach(value -> res.header(name, value)));
                res.body(entity.getBody());
            }
            return response;
        });
    }
}
