/*
 * Steps aside where Hibernate would manage transactions.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.condition.Condition;
import io.micronaut.context.condition.ConditionContext;
import io.micronaut.core.reflect.ClassUtils;

/**
 * Matches while {@code org.hibernate.SessionFactory} is absent from the classpath.
 */
public class HibernatePresenceCondition implements Condition {

    @Override
    public boolean matches(ConditionContext context) {
        if (ClassUtils.isPresent("org.hibernate.SessionFactory", context.getBeanContext().getClassLoader())) {
            context.fail("Hibernate is present: it manages the transactions");
            return false;
        }
        return true;
    }
}
