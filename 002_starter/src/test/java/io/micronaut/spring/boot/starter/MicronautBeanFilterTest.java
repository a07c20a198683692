/*
 * Checks that a MicronautBeanFilter that overrides nothing keeps every bean definition of a
 * freshly run context: includes gives true and excludes gives false for each one.
 */
package io.micronaut.spring.boot.starter;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.beans.BeanIntrospection;
import io.micronaut.core.beans.BeanIntrospector;
import io.micronaut.inject.BeanDefinition;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MicronautBeanFilterTest {

    @Test
    void aFilterThatOverridesNothingKeepsEveryDefinition() {
        BeanIntrospection<MicronautBeanFilter> introspection = BeanIntrospector.SHARED.findIntrospection(MicronautBeanFilter.class).orElseThrow();
        // The introspection must exist, or orElseThrow fails the test, yet it reports the type as
        // not buildable; the filter is then made as an empty anonymous subclass.
        assertFalse(introspection.isBuildable());
        MicronautBeanFilter filter = new MicronautBeanFilter() { };
        try (ApplicationContext context = ApplicationContext.run()) {
            for (BeanDefinition<?> definition : context.getAllBeanDefinitions()) {
                assertTrue(filter.includes(definition));
                assertFalse(filter.excludes(definition));
            }
        }
    }
}
