/*
 * The Micronaut side of Spring Boot's @ConditionalOnSingleCandidate, for use as
 * @Requires(condition = RequiresSingleCandidateCondition.class).
 */
package io.micronaut.spring.boot.condition;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.reflect.ClassUtils;
import io.micronaut.inject.BeanDefinition;

import java.util.Collection;
import java.util.Optional;

/**
 * Matches when the context holds exactly one bean of the type that the component's
 * {@code @ConditionalOnSingleCandidate} names, or several of which one is primary.
 */
public class RequiresSingleCandidateCondition implements Condition {
    /**
     * Named by string, so the annotation is looked up by name in the component's metadata.
     */
    private static final String CONDITIONAL_ON_SINGLE_CANDIDATE = "org.springframework.boot.autoconfigure.condition.ConditionalOnSingleCandidate";

    @Override
    public boolean matches(ConditionContext context) {
        AnnotationMetadata metadata = context.getComponent().getAnnotationMetadata();
        // Reads the annotation's class value first; Object.class is dropped, because it stands for
        // no class given, as when only the string type member is set.
        Optional<Class> type = metadata.classValue(CONDITIONAL_ON_SINGLE_CANDIDATE)
                .filter(value -> value != Object.class);
        if (type.isEmpty()) {
            // Falls back to the type member, a class name loaded with the bean context's class
            // loader; a nested class needs its binary name with '$', and a name that cannot be
            // loaded leaves the Optional empty.
            type = metadata.stringValue(CONDITIONAL_ON_SINGLE_CANDIDATE, "type")
                    .flatMap(name -> ClassUtils.forName(name, context.getBeanContext().getClassLoader()))
                    .map(Class.class::cast);
        }
        if (type.isEmpty()) {
            context.fail("No candidate type given by @ConditionalOnSingleCandidate");
            return false;
        }
        Collection<BeanDefinition<?>> candidates = context.getBeanContext().getBeanDefinitions(type.get());
        // True for a single candidate of any kind, or for several of which exactly one is primary:
        // three beans with one primary pass, two beans with none fail, and zero beans fail both
        // tests.
        if (candidates.size() == 1
                || candidates.stream().filter(BeanDefinition::isPrimary).count() == 1) {
            return true;
        }
        // Reached with zero candidates, or with two or more whose primary count is zero or above
        // one; the message tells which of the two cases it is.
        context.fail(candidates.isEmpty()
                ? "No bean of type " + type.get().getName() + " is present"
                : "Several beans of type " + type.get().getName() + " are present and not exactly one of them is primary");
        return false;
    }
}
