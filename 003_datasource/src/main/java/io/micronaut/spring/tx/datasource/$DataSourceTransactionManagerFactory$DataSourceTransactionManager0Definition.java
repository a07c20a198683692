/*
 * Describes to Micronaut the DataSourceTransactionManager made by the factory's
 * dataSourceTransactionManager method, and builds it. The no-argument constructor names the
 * produced type, the factory class, the method and its one DataSource argument. It takes its
 * annotation metadata from the companion reference class, so the two share one instance. On build,
 * the factory bean and the data source are fetched from the context, the method is called, and the
 * result goes through injectBean.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

public class $DataSourceTransactionManagerFactory$DataSourceTransactionManager0Definition extends AbstractBeanDefinition<DataSourceTransactionManager> implements BeanFactory<DataSourceTransactionManager> {

    protected $DataSourceTransactionManagerFactory$DataSourceTransactionManager0Definition(Class producedType, Class declaringType, String methodName, AnnotationMetadata methodMetadata, boolean requiresReflection, Argument[] arguments) {
        super(producedType, declaringType, methodName, methodMetadata, requiresReflection, arguments);
    }

    public $DataSourceTransactionManagerFactory$DataSourceTransactionManager0Definition() {
        // requiresReflection is false: the factory method is package-private, but this class is in
        // the same package and calls it directly.
        this(
                DataSourceTransactionManager.class,
                DataSourceTransactionManagerFactory.class,
                "dataSourceTransactionManager",
                $DataSourceTransactionManagerFactory$DataSourceTransactionManager0DefinitionClass.$ANNOTATION_METADATA,
                false,
                new Argument[] {Argument.of(DataSource.class, "dataSource")});
    }

    @Override
    public DataSourceTransactionManager build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition<DataSourceTransactionManager> definition) {
        // The cast means build needs the context to be a DefaultBeanContext, whose getBean takes
        // the resolution context so that the factory lookup joins the current resolution path.
        DataSourceTransactionManagerFactory factory = ((DefaultBeanContext) beanContext).getBean(resolutionContext, DataSourceTransactionManagerFactory.class);
        // Argument 0 is the DataSource declared in the constructor's argument array; the manager
        // the method returns goes through injectBean before it is handed back.
        return (DataSourceTransactionManager) injectBean(resolutionContext, beanContext,
                     factory.dataSourceTransactionManager((DataSource) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0))
        );
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $DataSourceTransactionManagerFactory$DataSourceTransactionManager0DefinitionClass.$ANNOTATION_METADATA;
    }

}
