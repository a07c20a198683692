/*
 * Checks the single-candidate condition by starting contexts with different sets of Store beans
 * switched on, and seeing whether two users are created: one names the type as a class and one as
 * a string.
 */
package io.micronaut.spring.boot.condition;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Primary;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.cli.CommandLine;
import jakarta.inject.Singleton;
import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RequiresSingleCandidateConditionTest {

    static boolean userPresent(String... stores) {
        Map<String, Object> properties = new java.util.HashMap<>();
        for (String store : stores) {
            properties.put("stores." + store, true);
        }
        // Both users must be present, so each result checks the class-valued route and the
        // name-valued route at once.
        try (ApplicationContext context = ApplicationContext.builder().properties(properties).singletons(CommandLine.parse(new String[0])).start()) {
            return context.containsBean(StoreUser.class) && context.containsBean(NamedStoreUser.class);
        }
    }

    @Test
    void presentOnlyWithASingleOrOnePrimaryCandidate() {
        assertEquals(true, userPresent("first"));
        assertEquals(false, userPresent());
        // Two candidates and no primary: the condition fails, and neither user is created.
        assertEquals(false, userPresent("first", "second"));
        // Three candidates with one @Primary satisfy the condition again.
        assertEquals(true, userPresent("first", "second", "primary"));
    }

    interface Store {
    }

    @Singleton
    @Requires(property = "stores.first")
    static class FirstStore implements Store {
    }

    @Singleton
    @Requires(property = "stores.second")
    static class SecondStore implements Store {
    }

    @Singleton
    @Primary
    @Requires(property = "stores.primary")
    static class PrimaryStore implements Store {
    }

    @Singleton
    @ConditionalOnSingleCandidate(Store.class)
    @Requires(condition = RequiresSingleCandidateCondition.class)
    static class StoreUser {
    }

    @Singleton
    @ConditionalOnSingleCandidate(type = "io.micronaut.spring.boot.condition.RequiresSingleCandidateConditionTest$Store")
    @Requires(condition = RequiresSingleCandidateCondition.class)
    static class NamedStoreUser {
    }
}
