/*
 * Starts an embedded Micronaut server with a controller that uses Spring web types, then checks
 * what each endpoint returns through a blocking HTTP client. The nested filter runs before every
 * /spring request and sets the attributes that the @RequestAttribute endpoints read. The server,
 * the client and its blocking view are shared by all tests: they are created once before the tests
 * and closed once after them.
 */
package io.micronaut.spring.web;

import io.micronaut.context.ApplicationContext;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.HttpResponse;
import io.micronaut.http.HttpStatus;
import io.micronaut.http.MediaType;
import io.micronaut.http.MutableHttpResponse;
import io.micronaut.http.annotation.Controller;
import io.micronaut.http.annotation.Filter;
import io.micronaut.http.annotation.Get;
import io.micronaut.http.annotation.Post;
import io.micronaut.http.client.BlockingHttpClient;
import io.micronaut.http.client.HttpClient;
import io.micronaut.http.client.exceptions.HttpClientResponseException;
import io.micronaut.http.filter.HttpServerFilter;
import io.micronaut.http.filter.ServerFilterChain;
import io.micronaut.runtime.server.EmbeddedServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.reactivestreams.Publisher;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestAttribute;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SpringWebTest {
    static EmbeddedServer server;
    static HttpClient httpClient;
    static BlockingHttpClient client;

    @BeforeAll
    static void start() {
        // Starting the server also registers the nested controller and filter as beans, so no
        // routes or filters are set up by hand.
        server = ApplicationContext.run(EmbeddedServer.class);
        httpClient = HttpClient.create(server.getURL());
        client = httpClient.toBlocking();
    }

    @AfterAll
    static void stop() {
        httpClient.close();
        server.close();
    }

    @Test
    void modelAndViewNameRenderTheView() {
        HttpResponse<String> response = client.exchange("/spring/model", String.class);
        // The model attribute name=Ada is expected to reach the rendered greeting view, while
        // /text, which returns plain text, sends back the bare string.
        assertTrue(response.body().contains("Hello Ada"), response.body());
        assertEquals("greeting", client.retrieve("/spring/text"));
    }

    @Test
    void httpMethodParameterGetsTheRequestMethod() {
        assertEquals("GET", client.retrieve("/spring/method"));
        // One path answers both GET and POST through two methods, and each method receives the
        // request's own method as Spring's HttpMethod.
        assertEquals("POST", client.retrieve(HttpRequest.POST("/spring/method", "")));
    }

    @Test
    void requestAttributeParameterGetsTheNamedAttribute() {
        // The filter sets count as the string 42, and the binder converts it to the int parameter,
        // so the endpoint returns Ada 43.
        assertEquals("Ada 43", client.retrieve("/spring/attribute"));
        // No request attribute named absent is ever set; with required=false the binder gives an
        // empty value, the parameter is null, and String.valueOf turns it into the text null.
        assertEquals("null", client.retrieve("/spring/optional"));
        // Here required keeps its default of true, so the binder returns an unsatisfied result,
        // which the client sees as status 400.
        HttpClientResponseException missing = assertThrows(HttpClientResponseException.class, () -> client.retrieve("/spring/missing"));
        assertEquals(HttpStatus.BAD_REQUEST, missing.getStatus());
    }

    @Test
    void responseEntityGivesStatusHeadersAndBody() {
        HttpResponse<String> response = client.exchange("/spring/entity", String.class);
        assertEquals(201, response.code());
        assertEquals("yes", response.header("X-Spring"));
        assertEquals("created", response.body());
    }

    @Controller("/spring")
    static class SpringController {
        @Get("/model")
        String model(Model model) {
            model.addAttribute("name", "Ada");
            return "greeting";
        }

        @Get(uri = "/text", produces = MediaType.TEXT_PLAIN)
        String text() {
            return "greeting";
        }

        @Get(uri = "/method", produces = MediaType.TEXT_PLAIN)
        String method(HttpMethod method) {
            return method.name();
        }

        @Post(uri = "/method", produces = MediaType.TEXT_PLAIN)
        String postMethod(HttpMethod method) {
            return method.name();
        }

        @Get(uri = "/attribute", produces = MediaType.TEXT_PLAIN)
        String attribute(@RequestAttribute String visitor, @RequestAttribute(name = "count") int count) {
            return visitor + " " + (count + 1);
        }

        @Get(uri = "/optional", produces = MediaType.TEXT_PLAIN)
        String optional(@RequestAttribute(value = "absent", required = false) String absent) {
            return String.valueOf(absent);
        }

        @Get(uri = "/missing", produces = MediaType.TEXT_PLAIN)
        String missing(@RequestAttribute("absent") String absent) {
            return absent;
        }

        @Get(uri = "/entity", produces = MediaType.TEXT_PLAIN)
        ResponseEntity<String> entity() {
            return ResponseEntity.status(201).header("X-Spring", "yes").body("created");
        }
    }

    @Filter("/spring/**")
    static class AttributeFilter implements HttpServerFilter {
        @Override
        public Publisher<MutableHttpResponse<?>> doFilter(HttpRequest<?> request, ServerFilterChain chain) {
            // Both values are set as strings before the chain proceeds, so every /spring route
            // gets them, even routes that read neither.
            request.setAttribute("visitor", "Ada").setAttribute("count", "42");
            return chain.proceed(request);
        }
    }
}
