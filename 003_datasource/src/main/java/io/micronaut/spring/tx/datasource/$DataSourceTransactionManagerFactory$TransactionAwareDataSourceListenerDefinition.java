/*
 * Describes to Micronaut the nested TransactionAwareDataSourceListener bean, and builds it with
 * its no-argument constructor followed by injectBean. Its annotation metadata comes from a static
 * field of the companion definition class. It declares the listener's type argument, so that
 * Micronaut knows which bean type's creation events the listener handles.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.Map;

import javax.sql.DataSource;

public class $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinition extends AbstractBeanDefinition<DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener> implements BeanFactory<DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener> {

    protected $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isAbstract, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isAbstract, constructorArguments);
    }

    public $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinition() {
        // No metadata and no constructor arguments are passed: the listener's constructor takes
        // none, and resolveAnnotationMetadata supplies the metadata.
        this(DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener.class, null, false, null);
    }

    @Override
    public DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition<DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener> definition) {
        // The nested listener class is package-private; it can be built here because this class
        // shares its package.
        return (DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener) injectBean(resolutionContext, beanContext,
                     new DataSourceTransactionManagerFactory.TransactionAwareDataSourceListener()
        );
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $DataSourceTransactionManagerFactory$TransactionAwareDataSourceListenerDefinitionClass.$ANNOTATION_METADATA;
    }

    // The listened type: without it Micronaut never calls the listener for DataSource beans
    @Override
    protected Map<String, Argument<?>[]> getTypeArgumentsMap() {
        // Keyed by the interface's fully qualified name, with one Argument per type variable:
        // BeanCreatedEventListener has the single variable T, bound here to DataSource.
        return CollectionUtils.mapOf(
                "io.micronaut.context.event.BeanCreatedEventListener", new Argument[] {Argument.of(DataSource.class, "T")});
    }

}
