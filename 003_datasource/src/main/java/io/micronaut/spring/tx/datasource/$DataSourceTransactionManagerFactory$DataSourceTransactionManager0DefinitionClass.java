/*
 * A light reference through which Micronaut reads the bean type, the definition type and the
 * annotation metadata of the factory-made DataSourceTransactionManager, and gets the full
 * definition by calling load. It owns the one metadata instance that the definition also returns.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

public class $DataSourceTransactionManagerFactory$DataSourceTransactionManager0DefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Created once when the class initialises; the definition's resolveAnnotationMetadata returns
     * this same object.
     */
    public final static AnnotationMetadata $ANNOTATION_METADATA = new $DataSourceTransactionManagerFactory$DataSourceTransactionManager0DefinitionClass$$AnnotationMetadata();

    public $DataSourceTransactionManagerFactory$DataSourceTransactionManager0DefinitionClass() {
        // Passed as names: the bean type and the definition class, matching getBeanType and
        // getBeanDefinitionType below.
        super(
            "org.springframework.jdbc.datasource.DataSourceTransactionManager",
            "io.micronaut.spring.tx.datasource.$DataSourceTransactionManagerFactory$DataSourceTransactionManager0Definition");
    }

    @Override
    public BeanDefinition load() {
        // Makes a new definition on each call.
        return new $DataSourceTransactionManagerFactory$DataSourceTransactionManager0Definition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $DataSourceTransactionManagerFactory$DataSourceTransactionManager0Definition.class;
    }

    @Override
    public Class getBeanType() {
        return DataSourceTransactionManager.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }

}
