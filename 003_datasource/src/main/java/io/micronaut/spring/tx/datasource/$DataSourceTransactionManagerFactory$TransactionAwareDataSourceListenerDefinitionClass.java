/*
 * Lets the bean context learn about the nested TransactionAwareDataSourceListener without building
 * its definition. The constructor records the bean class and definition class as name strings, and
 * the metadata is one shared static instance. Only load builds a definition object, and it builds
 * a new one on each call.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinitionClass extends AbstractBeanDefinitionReference {
    
    /**
     * Built once when this class initializes and returned by every getAnnotationMetadata call, so
     * the listener's requirements and index can be read without calling load.
     */
    public final static AnnotationMetadata $ANNOTATION_METADATA = new $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinitionClass$$AnnotationMetadata();
    
    public $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinitionClass() {
        super(
            "io.micronaut.spring.tx.datasource.DataSourceTransactionManagerFactory$TransactionAwareDataSourceListener",
            "io.micronaut.spring.tx.datasource.$DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinition");
    }
    
    @Override
    public BeanDefinition load() {
        return new $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
    
}
