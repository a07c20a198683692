/*
 * Points the bean context to DataSourceTransactionManagerFactory and its definition. Both classes
 * are named by strings, getAnnotationMetadata returns one static metadata instance, and load
 * constructs a new $DataSourceTransactionManagerFactoryDefinition on each call.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $DataSourceTransactionManagerFactoryDefinitionClass extends AbstractBeanDefinitionReference {
    
    /**
     * The same instance that the definition's resolveAnnotationMetadata returns, so this reference
     * and every loaded definition share one metadata object.
     */
    public  final static AnnotationMetadata $ANNOTATION_METADATA = new $DataSourceTransactionManagerFactoryDefinitionClass$$AnnotationMetadata();
        
    public $DataSourceTransactionManagerFactoryDefinitionClass() {
        super(
            "io.micronaut.spring.tx.datasource.DataSourceTransactionManagerFactory",
            "io.micronaut.spring.tx.datasource.$DataSourceTransactionManagerFactoryDefinition");
    }
    
    public BeanDefinition load() {
        return new $DataSourceTransactionManagerFactoryDefinition();
    }
    
    @Override
    public Class getBeanDefinitionType() {
        return $DataSourceTransactionManagerFactoryDefinition.class;
    }
    
    @Override
    public Class getBeanType() {
        return DataSourceTransactionManagerFactory.class;
    }
    
    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
