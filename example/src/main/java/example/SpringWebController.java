/*
 * A controller with one endpoint for each supported Spring web type: a view model, the request
 * method, a request attribute and a ResponseEntity. The nested filter runs first and fills the
 * attribute that /attribute reads.
 */
package example;

import io.micronaut.http.HttpRequest;
import io.micronaut.http.MediaType;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;
import org.reactivestreams.Publisher;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestAttribute;

/**
 * One endpoint for each Spring web type that 004_web supports.
 */
@Controller("/spring")
public class SpringWebController {

    @Get("/model")
    String model(Model model) {
        model.addAttribute("name", "Micronaut");
        // The returned string is used as the view name, and the model carries name=Micronaut to
        // that view.
        return "home";
    }

    @Get(uri = "/method", produces = MediaType.TEXT_PLAIN)
    String method(HttpMethod method) {
        return "Method: " + method.name();
    }

    @Get(uri = "/attribute", produces = MediaType.TEXT_PLAIN)
    String attribute(@RequestAttribute("visitor") String visitor) {
        return "Visitor: " + visitor;
    }

    @Get(uri = "/entity", produces = MediaType.TEXT_PLAIN)
    ResponseEntity<String> entity() {
        // The status, the header and the body all come from the ResponseEntity, so a client gets
        // 202, X-Example: spring and Accepted.
        return ResponseEntity.status(202).header("X-Example", "spring").body("Accepted");
    }

    /**
     * Sets the request attribute that the attribute endpoint reads.
     */
    @Filter("/spring/**")
    static class VisitorFilter implements HttpServerFilter {
        @Override
        public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
            // The value falls back to guest when the X-Visitor header is absent, so
            // /spring/attribute returns Visitor: guest rather than failing as a missing required
            // attribute.
            request.setAttribute("visitor", request.getHeaders().get("X-Visitor", String.class).orElse("guest"));
            return chain.proceed(request);
        }
    }
}
