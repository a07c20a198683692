/*
 * Turns a text response body into a view to render: after the rest of the chain has produced the
 * response, a CharSequence body is read as a view name and combined with the Spring Model stored
 * under the request attribute "io.micronaut.spring.MODEL" into a ModelAndView. Responses with any
 * other body, or with no model attribute, pass through unchanged. The injected ViewsFilter is used
 * only to derive this filter's order.
 */
package io.micronaut.spring.web;

import io.micronaut.context.annotation.Requirements;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.async.publisher.Publishers;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;
import io.micronaut.views.ModelAndView;
import io.micronaut.views.ViewsFilter;
import io.micronaut.views.ViewsRenderer;

import java.util.Optional;

import org.reactivestreams.Publisher;
import org.springframework.ui.Model;

/**
 * A {@link HttpServerFilter} that wraps a Spring model and view into Micronaut's {@link io.micronaut.views.ModelAndView}.
 */
@Filter("/**")
@Requirements({@Requires(classes = {ModelAndView.class, Model.class}), @Requires(beans = ViewsRenderer.class)})
public class ModelAndViewServerFilter implements HttpServerFilter {
    private final ViewsFilter viewsFilter;

    /**
     * Constructor.
     * @param viewsFilter The views filter
     */
    public ModelAndViewServerFilter(ViewsFilter viewsFilter) {
        this.viewsFilter = viewsFilter;
    }

    @Override
    public int getOrder() {
        // Keeps this filter at a fixed offset from the views filter; for example, a views filter
        // order of 0 gives 10 here.
        return viewsFilter.getOrder() + 10;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
        // The body is rewritten only inside the mapping below, so the handler has already run when
        // the model attribute is looked up.
        Publisher<MutableHttpResponse<?>> responsePublisher = chain.proceed(request);
        return Publishers.map(responsePublisher, mutableHttpResponse -> {

            Optional<Model> attribute = request.getAttribute("io.micronaut.spring.MODEL", Model.class);

            Object body = mutableHttpResponse.body();
            if (body instanceof CharSequence) {
                if (attribute.isPresent()) {
                    String view = body.toString();
                    Model model = attribute.get();
                    MutableHttpResponse<Object> res = (MutableHttpResponse<Object>) mutableHttpResponse;
                    // The view gets the model's asMap() view, not the Model itself.
                    res.body(new ModelAndView<>(view, model.asMap()));
                    return res;
                } else {
                    // Fallback when the typed lookup is empty; only a value that is actually a
                    // Model replaces the body, and here the Model object itself is passed.
                    Optional<Object> modelMap = request.getAttribute("io.micronaut.spring.MODEL");
                    if (modelMap.isPresent()) {
                        String view = body.toString();
                        Object o = modelMap.get();
                        if (o instanceof Model) {
                            MutableHttpResponse<Object> res = (MutableHttpResponse<Object>) mutableHttpResponse;
                            res.body(new ModelAndView<>(view, (Model) o));
                            return res;
                        }
                    }
                }
            }
            // A null or non-text body, or a missing or non-Model attribute, leaves the response as
            // it was.
            return mutableHttpResponse;
        });
    }
}
